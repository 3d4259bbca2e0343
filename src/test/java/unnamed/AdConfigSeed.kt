package unnamed

import androidx.test.core.app.ApplicationProvider
import com.yao.guang.adcore.ad.data.PositionConfigBean

/**
 * What the ad SDK's server answer would have stored, for tests whose page loads an ad: the global config's ad-network
 * list (a platform with its app id, as `AdRuntimeState` stores it and hands to `AdManager.loadSdkConfigs`), the platform
 * started with that app id, and a position's config with one source of that platform. Default: Kuaishou (its adapter's
 * name) with ad type 5, which its loader factory makes a reward video.
 */
object AdConfigSeed {

    fun seed(positionId: String, platform: String = KuaishouSdkAdapter().getSdkName(), adType: Int = 5) {
        MmkvProvider.getMmkv(StringCodec.encode("")).encode(StringCodec.encode(""), """[{"platform":"$platform","appId":"app-id"}]""")
        AdManager.getInstance().loadSdkConfigs()
        AdManager.getInstance().getAdapter(platform)
            ?.init(ApplicationProvider.getApplicationContext(), AdConfig3.builder().appIds(platform, listOf("app-id")).build())
        AdConfigCache.putMemoryPositionConfig(positionId, PositionConfigBean().apply {
            adPosId = positionId
            adConfig = arrayListOf(PositionConfigBean.PositionConfigItem().also {
                it.adPlatform = platform
                it.adId = "1001" // the Kuaishou scene takes a numeric code id
                it.adType = adType
            })
        })
    }

    /** A network adapter named [platform], for a network that no adapter the app builds in is named for. */
    fun registerAdapter(platform: String) = AdapterCache.put(object : AdSlot3() {
        init {
            sdkName = platform
        }
    })

    /** The position's config is kept in a static map: a test seeding a position the app shares takes it away again. */
    fun clear(positionId: String) = AdConfigCache.putMemoryPositionConfig(positionId, null)
}
