package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The SDK's start applies the global ad config it stored from an earlier server answer: its version, the ad types'
 * cache and timeout settings, and the report rate (positions on the miss list always report).
 */
@RunWith(RobolectricTestRunner::class)
class AdRuntimeStateTest {

    /** the stored config is kept in memory too: later tests start without it */
    @After
    fun forgetTheAdConfig() {
        AdConfigCache::class.java.getDeclaredField("cachedAdConfig").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun sdkStartAppliesTheStoredGlobalConfig() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AdConfigCache.saveShowCount(AdConfig4().apply {
            projectId = "v-runtime-1"
            uploadRate = 0
            uploadMissPositions = listOf("v-runtime-pos")
            positionAdTypeConfigs = listOf(AdConfig4.TypeShowCountItem().apply { adType = 97; expireTime = 1234; overTime = 99 })
        })

        SdkManager.init(app, AdConfig3.builder().build())

        val state = AdRuntimeState.getInstance()
        assertEquals("v-runtime-1", state.configVersion)
        assertEquals(1234, state.getTypeItem(97).expireTime)
        assertEquals(AdConfig4.TypeShowCountItem.createDefault().overTime, state.getTypeItem(96).overTime)
        assertTrue(state.shouldShowAd("v-runtime-pos"))
        assertFalse(state.shouldShowAd("v-runtime-other"))
    }
}
