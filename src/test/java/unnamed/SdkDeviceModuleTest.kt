/*
 * Tests the device module that the app's start registers in ModuleRegistry under DeviceInfo2. Its
 * minVersion must match the package versionCode, and its app id must match the SDK config. Its
 * test mode and filtered events must follow the config saved through AdConfigCache.saveShowCount.
 * The @After method clears that cached config so it does not carry into later tests.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.garmeren.bbld.BbldApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ad SDK's device module (SdkConfigImpl), which the SDK's start registers and every SDK request signs with. */
@RunWith(RobolectricTestRunner::class)
class SdkDeviceModuleTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** the server's ad config is kept in memory too: later tests start without it */
    @After
    fun forgetTheAdConfig() {
        // The field is static, so set uses a null receiver. The reflective lookup depends on the
        // exact field name "cachedAdConfig".
        AdConfigCache::class.java.getDeclaredField("cachedAdConfig").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun appStartRegistersTheDeviceModule() {
        // The manifest's application is BbldApplication, and its start is what registers the
        // module.
        assertTrue(app is BbldApplication)
        val module = ModuleRegistry.getInstance(DeviceInfo2::class.java)
        assertTrue(module is SdkConfigImpl)
        val versionCode = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        assertEquals(versionCode, module!!.minVersion)
        // A null app id is compared as "" on both sides.
        assertEquals(SdkManager.getConfig()!!.appId ?: "", module.appId ?: "")
    }

    @Test
    fun testModeAndFilteredEventsFollowTheServersAdConfig() {
        val module = ModuleRegistry.getInstance(DeviceInfo2::class.java)!!
        val types = listOf(AdConfig4.TypeShowCountItem())
        AdConfigCache.saveShowCount(AdConfig4().apply { positionAdTypeConfigs = types })
        // The same module object later reports different values, so it reads the cached config
        // each time it is asked. Here uploadMarkStatus is left unset and test mode is off.
        assertFalse(module.isTestMode)
        AdConfigCache.saveShowCount(AdConfig4().apply {
            positionAdTypeConfigs = types
            uploadMarkStatus = 1
            filterEventList = listOf("ad_show")
        })
        // Setting uploadMarkStatus to 1 turns test mode on, and filterEventList becomes the
        // module's tags.
        assertTrue(module.isTestMode)
        assertEquals(listOf("ad_show"), module.tags)
    }
}
