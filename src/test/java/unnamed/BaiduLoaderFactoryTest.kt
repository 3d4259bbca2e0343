package unnamed

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ju.lang.ad.constants.TorreRixAdState
import com.yao.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A page's load of a position whose source is on the Baidu platform: the platform's adapter comes from the SDK's
 * source config, the Baidu loader factory builds the loader for the source's ad type (4, the express interstitial),
 * and the Baidu stand-in's ad loads, shows and closes.
 */
@RunWith(RobolectricTestRunner::class)
class BaiduLoaderFactoryTest {

    @Test
    fun baiduPositionLoadsThroughTheFactoryAndShowsTheStandInsAd() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SdkManager.init(app, AdConfig3.builder().build())
        val platform = StringDecoder.decode("JQ8OJQQ=")
        AdConfigSeed.registerAdapter(platform)
        MmkvProvider.getMmkv(StringCodec.encode("")).encode(StringCodec.encode(""), """[{"platform":"$platform","appId":"app1"}]""")
        AdManager.getInstance().loadSdkConfigs()
        AdConfigCache.putMemoryPositionConfig("pos-baidu", PositionConfigBean().apply {
            adPosId = "pos-baidu"
            adConfig = arrayListOf(PositionConfigBean.PositionConfigItem().apply { adPlatform = platform; adId = "b1"; adType = 4 })
        })
        val states = mutableListOf<TorreRixAdState>()
        val page = PopupAdLoader(app)

        page.loadAd("pos-baidu", false, false, object : InfoListener {
            override fun onInfo(info: AdStatus) {
                states.add(info.state)
            }
        })
        page.show(Robolectric.buildActivity(Activity::class.java).setup().get())

        assertEquals(listOf(TorreRixAdState.AD_LOADED, TorreRixAdState.AD_SHOWED, TorreRixAdState.AD_CLOSED), states)
    }
}
