/*
 * Forwards text to Convert.encrypt or ShaHelper.hashSha and returns their result unchanged.
 */
package unnamed

import com.yao.guang.convert.Convert

object HashUtils {

    @Throws(Exception::class)
    fun hash(content: String): String = Convert.encrypt(content)

    fun hashSha(shaText: String): String = ShaHelper.hashSha(shaText)
}
