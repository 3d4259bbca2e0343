/*
 * Hashes the UTF-8 bytes of the text; each of the 32 digest bytes becomes two lowercase hex
 * digits, 64 in all.
 */
package unnamed

import java.security.MessageDigest

/** SHA-256 摘要（十六进制小写） */
object ShaHelper {

    fun hashSha(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
