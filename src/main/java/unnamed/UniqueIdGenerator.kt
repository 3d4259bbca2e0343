package unnamed

import com.relax.game.business.api.GameBusinessSdk

/**
 * 唯一ID生成器。
 *
 * 根据 SDK 的状态选用不同的前缀与分隔符，由随机数和时间戳拼接出ID字符串。
 */
object UniqueIdGenerator {
    /**
     * Generates an ID made of a prefix, a random number, a separator and a timestamp.
     *
     * @return A unique ID as a String.
     */
    fun generateId(): String {
        // Generate random number in 0..9999
        val randomPart = (0..9999).random().toString()

        // Get current timestamp in milliseconds
        val timestampPart = System.currentTimeMillis().toString()

        // Prefix and separator depend on the SDK status
        return if (GameBusinessSdk.Companion.isFunctionEnabled()) {
            StringDecoder.decode("") + StringDecoder.decode("") + randomPart + StringDecoder.decode("") + timestampPart
        } else {
            StringDecoder.decode("") + StringDecoder.decode("") + randomPart + StringDecoder.decode("") + timestampPart
        }
    }
}
