package unnamed

/**
 * 隐藏字符串的取用入口：交给 StringCodec 处理。
 */
object eh {
    @JvmStatic
    fun `O8〇oO8〇88bbld289738`(value: String): String = StringCodec.decode(value)
}
