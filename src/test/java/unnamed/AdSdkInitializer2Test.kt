/*
 * Initialises two AdSdkInitializer2 instances, one given an app id and app name and one given an
 * empty config. For each it checks isReady and the callback result: true for the first, false for
 * the second, recorded in call order in one shared list.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Baidu adapter (a built-in adapter of AdapterCache) starts Baidu's SDK only with the app id of the ad config. */
@RunWith(RobolectricTestRunner::class)
class AdSdkInitializer2Test {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun baiduAdapterStartsWithTheConfiguredAppIdAndNotWithout() {
        val results = mutableListOf<Boolean>()
        val configured = AdSdkInitializer2()
        configured.init(app, AdConfig3.builder().appId("baidu-sid").appName("bbld").build()) { ok, _ -> results += ok }
        assertTrue(configured.isReady)

        val unconfigured = AdSdkInitializer2()
        unconfigured.init(app, AdConfig3.builder().build()) { ok, _ -> results += ok }
        assertFalse(unconfigured.isReady)
        assertEquals(listOf(true, false), results)
    }
}
