package com.ju.lang.web.page.wifi

import com.ju.lang.web.page.wifi.vm.TorreRixWifiListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Wi-Fi list: without a scan the page shows two neighbouring sample networks, each locked, with a believable signal. */
@RunWith(RobolectricTestRunner::class)
class WifiListSamplesTest {

    @Test
    fun sampleListHoldsTwoLockedNetworksWithLifelikeSignal() {
        val viewModel = TorreRixWifiListViewModel()
        viewModel.postSampleWifis()
        ShadowLooper.idleMainLooper()

        val list = viewModel.wifiListLiveData.value!!
        assertEquals(2, list.size)
        assertTrue(list.all { it.needPassword && it.rate in 75..90 })
    }
}
