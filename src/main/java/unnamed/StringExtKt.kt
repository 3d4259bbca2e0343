package unnamed

import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.regex.Pattern

private val identifierPattern: Pattern = Pattern.compile("[a-zA-Z_\$][a-zA-Z\\d_\$]*")

/**
 * 检查字符串是否是有效的 Java 标识符
 * 使用正则表达式匹配标识符规则
 * @return 如果是有效的 Java 标识符则返回 true，否则返回 false
 */
fun String.isJavaIdentifier() = identifierPattern.matcher(this).matches()

/**
 * 计算字符串的 MD5 哈希值
 * @return 32位十六进制的 MD5 哈希字符串
 */
fun String.md5(): String {
    val messageDigest = MessageDigest.getInstance("MD5")
    return BigInteger(1, messageDigest.digest(this.toByteArray())).toString(16).padStart(32, '0')
}

/**
 * 使用 GlobMatcher 检查字符串是否匹配通配符模式
 */
fun String.matchesWildcard(wildcard: GlobMatcher): Boolean {
    return wildcard.matches(this)
}

fun String.toNativePath(): String = if ('/' == File.separatorChar || !contains('/')) this else replace('/', File.separatorChar)

fun String.toUnixPath() = if ('/' == File.separatorChar) this else replace(File.separatorChar, '/')
