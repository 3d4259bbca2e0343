/*
 * Checks that four network adapters each report ready only when the AdConfig3 passed to init holds
 * app ids under that adapter's own SDK name. It also checks that GuardedInitializer starts its
 * provider just once while several callers wait. The results list records each init callback in
 * call order, so a configured then an unconfigured adapter must yield true, false.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ad networks' SDK adapters start their SDK (stand-ins) from the app's ad config and report the result. */
@RunWith(RobolectricTestRunner::class)
class AdNetworkInitTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun initSdk() {
        SdkManager.init(app, AdConfig3.builder().build())
    }

    @Test
    fun eachNetworkAdapterStartsWithItsConfiguredKeysAndNoneWithout() {
        // Each constructor reference is called twice, so the configured and unconfigured checks
        // run on separate instances.
        for (make in listOf(::AdSdkInitializer3, ::AdSdkManager, ::KuaishouSdkAdapter, ::WindAdsInitializer)) {
            val results = mutableListOf<Boolean>()
            val configured = make()
            // The key list is filed under the adapter's own getSdkName, so each adapter is handed
            // keys addressed to it.
            configured.init(app, AdConfig3.builder().appIds(configured.getSdkName(), listOf("app-id", "app-key")).build()) { ok, _ -> results += ok }
            assertTrue(configured.javaClass.simpleName, configured.isReady)

            val unconfigured = make()
            unconfigured.init(app, AdConfig3.builder().build()) { ok, _ -> results += ok }
            assertFalse(unconfigured.javaClass.simpleName, unconfigured.isReady)
            assertEquals(configured.javaClass.simpleName, listOf(true, false), results)
        }
    }
    @Test
    fun guardedInitializerStartsItsProviderOnceAndAnswersEveryWaitingCaller() {
        var starts = 0
        var finish: AdSlot3.InitCallback? = null
        val provider = object : AdapterProvider {
            override fun getProviderName() = "plugin"
            override fun getAdapterVersion() = "1"
            override fun setActivity(activity: Activity?) {}
            // Counts the starts and holds on to the callback instead of answering, so the second
            // init call arrives while the first start is still pending.
            override fun initialize(context: Context?, config: AdConfig3?, callback: AdSlot3.InitCallback?) {
                starts++
                finish = callback
            }
        }
        val adapter = GuardedInitializer(provider)
        val results = mutableListOf<Boolean>()
        adapter.init(app, AdConfig3.builder().build()) { ok, _ -> results += ok }
        adapter.init(app, AdConfig3.builder().build()) { ok, _ -> results += ok }
        assertEquals(1, starts)
        assertFalse(adapter.isReady)

        // One answer from the provider must reach both waiting callers and leave the adapter
        // ready.
        finish!!.onResult(true, null)
        assertEquals(listOf(true, true), results)
        assertTrue(adapter.isReady)
    }
}
