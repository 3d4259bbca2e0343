package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.yao.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A Kuaishou reward position loads through the Kuaishou loader factory to the Kuaishou SDK's (stand-in) ad, once the
 * config server's ad-network list names Kuaishou and its adapter has started the SDK.
 */
@RunWith(RobolectricTestRunner::class)
class KuaishouAdLoadTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun kuaishouRewardPositionLoadsItsSdkAdThroughTheFactory() {
        val kuaishou = KuaishouSdkAdapter().getSdkName()
        SdkManager.init(app, AdConfig3.builder().appIds(kuaishou, listOf("app-id", "app-key")).build())
        // the config server's ad-network list, as the SDK stores it: Kuaishou with its app id
        MmkvProvider.getMmkv(StringCodec.encode("")).encode(StringCodec.encode(""), """[{"platform":"$kuaishou","appId":"app-id"}]""")
        AdManager.getInstance().loadSdkConfigs()
        AdManager.getInstance().initAdapter(kuaishou)
        AdConfigCache.putMemoryPositionConfig("ks-reward", PositionConfigBean().apply {
            adPosId = "ks-reward"
            adConfig = arrayListOf(PositionConfigBean.PositionConfigItem().apply { adPlatform = kuaishou; adId = "1001"; adType = 5 })
        })
        val events = mutableListOf<String>()

        val controller = AdLoadController(app, TextHolder("ks-reward"), null, object : AdListener2 {
            override fun onAdLoaded() {
                events += "loaded"
            }

            override fun onAdFailed(msg: String?) {
                events += "failed"
            }
        })
        controller.release()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("loaded"), events)
        assertEquals("1001", controller.loaderInfo.label)
    }
}
