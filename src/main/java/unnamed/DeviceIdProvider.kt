/*
 * Resolves and caches device, unique and advertising identifiers plus the install channel, each
 * held in a process-wide field once found. Ids are looked up in that field first, then in the
 * app's MMKV store (the device id checks ExternalPrefs before MMKV), then from their source, with
 * the result written back to MMKV. Device and unique ids are fetched from DeviceInfo only when no
 * privacy check is required or the user has agreed. getParityFlag and getDeviceIdModulo derive
 * small values from the last characters of getDeviceId, and isSpecialChannel compares
 * resolveChannel's result with the SDK's special channel.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.ju.lang.ad.TorreRixAdSdk
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.config.CommonConfig
import com.tencent.vasdolly.helper.ChannelReaderUtil

internal object DeviceIdProvider {

    private var cachedSuffix = ""
    /**
     * -1 means not computed yet, since charToModulo only yields 0 to 7.
     */
    private var cachedSuffixModulo = -1
    private var cachedDeviceId = ""
    private var cachedUniqueId = ""
    private var cachedAdId = ""
    private var cachedChannel = ""

    fun getParityFlag(context: Context): String {
        if (!TextUtils.isEmpty(cachedSuffix)) {
            return cachedSuffix
        }
        return try {
            val deviceId = getDeviceId(context)
            if (!TextUtils.isEmpty(deviceId)) {
                // Takes the last two characters, or the whole id if it is shorter; only the final
                // character decides the branch, by the parity of its char code.
                val suffix = deviceId.substring((deviceId.length - 2).coerceAtLeast(0))
                val lastChar = suffix.toCharArray().last()
                return if (lastChar.toInt() % 2 != 0) {
                    StringCodec.encode("")
                } else {
                    StringCodec.encode("")
                }.also {
                    // Only a non-empty id caches the result; an empty id or an exception returns a
                    // freshly encoded value on every call.
                    cachedSuffix = it
                }
            }
            StringCodec.encode("")
        } catch (e: Exception) {
            e.printStackTrace()
            StringCodec.encode("")
        }
    }

    fun getUniqueId(context: Context): String {
        // Once DeviceInfo has returned a blank id, later calls return that blank value without
        // touching storage or DeviceInfo again.
        if (channelFetchFailed) {
            return cachedUniqueId
        }

        if (cachedUniqueId.isNotBlank()) {
            return cachedUniqueId
        }


        cachedUniqueId = MmkvProvider.getMmkv(GameBusinessSdk.instance.getAppId()).getString(StringCodec.encode(""), "") ?: ""
        if (cachedUniqueId.isNotBlank()) {
            return cachedUniqueId
        }

        // Without consent where consent is required, nothing is fetched or stored and the blank id
        // is returned, so a call made after consent tries again.
        if (!GameBusinessSdk.instance.isPrivacyCheckRequired() || CommonConfig.isPrivacyAgree()) {
            cachedUniqueId = DeviceInfo.getUniqueId(context)
            if (cachedUniqueId.isBlank()) {
                channelFetchFailed = true
            }
            // The fetched value is stored even when it is blank.
            MmkvProvider.getMmkv(GameBusinessSdk.instance.getAppId()).putString(StringCodec.encode(""), cachedUniqueId)
        }
        return cachedUniqueId
    }

    fun getDeviceId(context: Context): String {
        if (cachedDeviceId.isNotBlank()) {
            return cachedDeviceId
        }

        // ExternalPrefs takes precedence over this object's own stored copy.
        cachedDeviceId = ExternalPrefs.uniqueId

        if (cachedDeviceId.isNotBlank()) {
            return cachedDeviceId
        }

        cachedDeviceId = MmkvProvider.getMmkv(GameBusinessSdk.instance.getAppId()).getString(StringCodec.encode(""), "") ?: ""
        if (cachedDeviceId.isNotBlank()) {
            return cachedDeviceId
        }

        if (!GameBusinessSdk.instance.isPrivacyCheckRequired() || CommonConfig.isPrivacyAgree()) {
            cachedDeviceId = DeviceInfo.getDeviceId(context)
            MmkvProvider.getMmkv(GameBusinessSdk.instance.getAppId()).putString(StringCodec.encode(""), cachedDeviceId)
        }
        return cachedDeviceId
    }

    fun getAdId(context: Context): String {
        if (cachedAdId.isNotBlank()) {
            return cachedAdId
        }

        cachedAdId = MmkvProvider.getMmkv(GameBusinessSdk.instance.getAppId()).getString(StringCodec.encode(""), "") ?: ""
        if (cachedAdId.isNotBlank()) {
            return cachedAdId
        }

        // There is no privacy gate here; a null ad info gives an empty id that is persisted but
        // not kept in memory, so the next call queries the ad SDK again.
        val deviceIdInfo = TorreRixAdSdk.instance().getAdInfo()
        cachedAdId = deviceIdInfo?.oaid ?: ""

        MmkvProvider.getMmkv(GameBusinessSdk.instance.getAppId()).putString(StringCodec.encode(""), cachedAdId)
        return cachedAdId
    }

    fun resolveChannel(context: Context, fallback: String): String {
        if (cachedChannel.isNotEmpty()) {
            return cachedChannel
        }

        val rawChannel = ChannelReaderUtil.getChannel(context) ?: ""
        val channel = if (rawChannel.isNotEmpty()) {
            // Keeps the text before the first separator match; an empty fallback leaves the cache
            // empty, so the channel reader runs again on the next call.
            rawChannel.split(StringCodec.encode("").toRegex())[0]
        } else {
            fallback
        }
        cachedChannel = channel
        return channel
    }

    fun getDeviceIdModulo(context: Context): Int {
        if (cachedSuffixModulo != -1) {
            return cachedSuffixModulo
        }

        try {
            val deviceId = getDeviceId(context)
            if (!TextUtils.isEmpty(deviceId)) {
                // Only the final character counts; for example, an id ending in 'c' gives 4.
                val suffixChar = deviceId[deviceId.length - 1]
                cachedSuffixModulo = charToModulo(suffixChar)
                return cachedSuffixModulo
            }
        } catch (e: Exception) {
            LogUtils.e(StringCodec.encode(""))
        }

        // An empty id or a failure returns 0 without caching it.
        return 0
    }

    private fun charToModulo(ch: Char): Int {
        return when {
            // For example, '7' gives 7, 'c' maps to 12 and gives 4, and 'Z' maps to 35 and gives
            // 3; any other character gives 0.
            ch in '0'..'9' -> (ch - '0') % 8
            ch in 'a'..'z' -> (ch - 'a' + 10) % 8
            ch in 'A'..'Z' -> (ch - 'A' + 10) % 8
            else -> 0
        }
    }

    fun isSpecialChannel(context: Context): Boolean {
        val sdk = GameBusinessSdk.instance
        return resolveChannel(context, sdk.getDefaultChannel()) == sdk.getSpecialChannel()
    }

    // Set once the unique id lookup came back blank, so later calls skip it
    private var channelFetchFailed = false
}
