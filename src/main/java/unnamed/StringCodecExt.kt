/*
 * Kotlin extension forms: stringDecode and encodeSC call StringCodec.decode and encode on the
 * receiver.
 */
package unnamed

/** 隐藏串的扩展写法：同 StringCodec.decode / encode。 */
fun String.stringDecode(): String = StringCodec.decode(this)

val String.encodeSC: String
    get() = StringCodec.encode(this)
