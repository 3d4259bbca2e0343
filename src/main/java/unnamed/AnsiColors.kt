/*
 * Defines ANSI terminal escape sequences as string constants, each the ESC control character
 * followed by a bracketed code ending in "m", and short helpers that wrap a value's text between
 * one colour code and RESET.
 */
package unnamed

// 颜色常量定义
const val ESC: Char = 0x1b.toChar()

// 标准颜色
const val RED: String = "$ESC[31m"

const val GREEN: String = "$ESC[32m"

const val YELLOW: String = "$ESC[33m"

const val BLUE: String = "$ESC[34m"

const val MAGENTA: String = "$ESC[35m"

const val CYAN: String = "$ESC[36m"

const val WHITE: String = "$ESC[37m"

const val BLACK: String = "$ESC[30m"


// 重置
const val RESET: String = "$ESC[0m"

// 带背景色的颜色
const val BG_RED: String = "$ESC[41m"

const val BG_GREEN: String = "$ESC[42m"

const val BG_YELLOW: String = "$ESC[43m"

const val BG_BLUE: String = "$ESC[44m"

const val BG_MAGENTA: String = "$ESC[45m"

const val BG_CYAN: String = "$ESC[46m"

const val BG_WHITE: String = "$ESC[47m"

const val BG_BLACK: String = "$ESC[40m"


// 样式
const val BOLD: String = "$ESC[1m"

const val BG_BLACK_BOLD: String = "$ESC[40,1m"

const val UNDERLINE: String = "$ESC[4m"

const val BLINK: String = "$ESC[5m"

const val REVERSE: String = "$ESC[7m"

// 背景色 + 加粗样式
const val BG_RED_BOLD: String = "$ESC[41,1m"

const val BG_GREEN_BOLD: String = "$ESC[42,1m"

const val BG_YELLOW_BOLD: String = "$ESC[43,1m"

const val BG_BLUE_BOLD: String = "$ESC[44,1m"

const val BG_MAGENTA_BOLD: String = "$ESC[45,1m"

const val BG_CYAN_BOLD: String = "$ESC[46,1m"

const val BG_WHITE_BOLD: String = "$ESC[47,1m"

// 加粗颜色
const val RED_BOLD: String = "$ESC[31,1m"

const val GREEN_BOLD: String = "$ESC[32,1m"

const val YELLOW_BOLD: String = "$ESC[33,1m"

const val BLUE_BOLD: String = "$ESC[34,1m"

const val MAGENTA_BOLD: String = "$ESC[35,1m"

const val CYAN_BOLD: String = "$ESC[36,1m"

const val WHITE_BOLD: String = "$ESC[37,1m"

const val BLACK_BOLD: String = "$ESC[30,1m"


// 快捷方法
fun red(s: Any): String {
    // The template calls toString() on s, so any object is accepted; RESET is appended so the
    // colour does not spill into text printed after the result.
    return "$RED$s$RESET"
}

/**
 * Wrappers do not nest: if s already holds RESET, for example red(green(x)) + "y", the outer
 * colour ends at that inner RESET instead of at the end.
 */
fun green(s: Any): String {
    return "$GREEN$s$RESET"
}

fun yellow(s: Any): String {
    return "$YELLOW$s$RESET"
}

fun blue(s: Any): String {
    return "$BLUE$s$RESET"
}

fun magenta(s: Any): String {
    return "$MAGENTA$s$RESET"
}

fun white(s: Any): String {
    return "$WHITE$s$RESET"
}

fun black(s: Any): String {
    return "$BLACK$s$RESET"
}
