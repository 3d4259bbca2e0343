package com.garmeren.bbld.wxapi

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The WeChat client opens the app's wxapi entry pages; one that carries no WeChat message closes at once. */
@RunWith(RobolectricTestRunner::class)
class WeChatEntryTest {

    private fun entryIntent(cls: Class<*>): Intent {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent().setClassName(context, cls.name)
        // declared in the manifest, where the WeChat client looks them up
        assertTrue(context.packageManager.resolveActivity(intent, 0) != null)
        return intent
    }

    @Test
    fun loginAndPayEntriesCloseWithoutAWeChatMessage() {
        val login = Robolectric.buildActivity(WXEntryActivity::class.java, entryIntent(WXEntryActivity::class.java)).create().get()
        assertTrue(login.isFinishing)
        val pay = Robolectric.buildActivity(WXPayEntryActivity::class.java, entryIntent(WXPayEntryActivity::class.java)).create().get()
        assertTrue(pay.isFinishing)
    }
}
