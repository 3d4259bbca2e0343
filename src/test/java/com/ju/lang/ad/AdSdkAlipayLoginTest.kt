package com.ju.lang.ad

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringCodec

/** The payout pages' Alipay binding signs in through the ad SDK's payment module (AliPayManager). */
@RunWith(RobolectricTestRunner::class)
class AdSdkAlipayLoginTest {

    @Test
    fun signInAsksTheSdkServerAndReportsItsFailureOnceASecond() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<Pair<Boolean, String?>>()
        TorreRixAdSdk.instance.checkLogin(activity) { ok, message -> results += ok to message }
        // a second attempt within a second is ignored
        TorreRixAdSdk.instance.checkLogin(activity) { ok, message -> results += ok to message }
        // no user is signed in: the auth request to the SDK server (hidden address) fails
        val end = System.currentTimeMillis() + 5000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false to StringCodec.encode("")), results)
    }
}
