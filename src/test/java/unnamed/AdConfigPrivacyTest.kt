package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.yao.guang.convert.Convert
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.TimeUnit

/**
 * The SDK's config centre (ConfigManager) and the privacy flow on it (PrivacyManager, StartupGate):
 * the SDK server is a local MockWebServer, named by the SDK config's url setting.
 */
@RunWith(RobolectricTestRunner::class)
class AdConfigPrivacyTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private val states = mutableListOf<Int>()
    private var dismissed = false
    private val listener = object : AdStateListener {
        override fun onStateChanged(newState: Int) {
            states += newState
        }

        override fun onAdDismissed() {
            dismissed = true
        }
    }

    @Before
    fun start() {
        server.start()
        SdkManager.init(app, AdConfig3.builder().url(server.url("/").toString()).build())
        // the SDK's singletons start afresh with this test's application
        for (type in listOf(ConfigManager::class.java, PrivacyManager::class.java, StartupGate::class.java)) {
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    @After
    fun stop() = server.shutdown()

    /** the server's answer: its data (a JSON text) under the hidden key, "" under the stand-in cipher */
    private fun answer(data: String) = MockResponse().setBody(Convert.encrypt(JSONObject().put("", data).toString()))

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun configFromTheServerIsParsedAndApplied() {
        server.enqueue(answer("{\"storeName\":\"store_a\",\"updated\":false,\"version\":3,\"extra\":{\"appState\":2}}"))
        server.enqueue(answer("{}"))
        val manager = ConfigManager.getInstance()

        // signed in, then in the foreground: the config centre asks the SDK server
        manager.onUserStateChanged(true)
        manager.postAppState(3)
        idleUntil { manager.cachedText != null }

        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.path!!.startsWith("/config"))
        assertEquals("store_a", manager.cachedText)
        assertEquals(2, manager.config.extra.appState)
        assertFalse(manager.isFeatureEnabled)
        // (its copies in the store are left unread: under the stand-in cipher every store key is "", so they overwrite each other)
    }

    @Test
    fun aConfigThatAsksForConsentShowsThePolicyDialogAndAcceptingAgrees() {
        // a load result that asks for consent (updated), as the device-info upload answers it
        val result = ConfigParser.parseLoadResult(JSONObject("{\"storeName\":\"store_b\",\"updated\":true,\"version\":1}"))
        val manager = ConfigManager.getInstance()
        ConfigManager.applyLoadResult(manager, result, null)
        assertEquals("store_b", manager.cachedText)
        assertTrue(manager.isFeatureEnabled)
        assertTrue(ConfigStore.load().contains("store_b"))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrivacyManager.getInstance().requestPrivacyPolicy(activity, listener)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0), states)
        assertFalse(PrivacyManager.getInstance().isPrivacyAgreed)

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(0, 1), states)
        assertTrue(dismissed)
        assertTrue(PrivacyManager.getInstance().isPrivacyAgreed)
    }
}
