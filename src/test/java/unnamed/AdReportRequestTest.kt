package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.volley.Request
import com.android.volley.VolleyError
import com.yao.guang.base.net.YGServerError
import com.yao.guang.convert.Convert
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The SDK's report request (JsonRequest2 on Volley, as IndicatorUploader sends it) against a local server.
 * (The OkHttp requests of JsonRequest3 stop before sending under the stand-in cipher: their header names are hidden, so empty.)
 */
@RunWith(RobolectricTestRunner::class)
class AdReportRequestTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() = server.shutdown()

    private fun post(event: JSONObject, answers: MutableList<Any?>) {
        JsonRequest2.createBuilder(app)
            .setUrl(server.url("/report").toString())
            .setJsonObject(event)
            .setListener { answer: JSONObject? -> answers += answer }
            .setErrorListener { error: VolleyError -> answers += error }
            .setMethod(Request.Method.POST)
            .build()
            .executeAsync()
    }

    private fun awaitAnswer(answers: List<Any?>) {
        val deadline = System.currentTimeMillis() + 10_000
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun eventIsPostedEncodedAndTheAnswersDataReachesTheListener() {
        // the body is encoded by the SDK's codec; the answer's data sits under the hidden key "" (empty under the stand-in cipher)
        server.enqueue(MockResponse().setBody(Convert.encrypt(JSONObject().put("", "{\"accepted\":true}").toString())))
        val answers = mutableListOf<Any?>()
        post(JSONObject().put("event", "ad_show"), answers)

        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertEquals("/report", request.path)
        assertTrue(Convert.decrypt(request.body.readUtf8()).contains("ad_show"))
        awaitAnswer(answers)
        assertTrue((answers.single() as JSONObject).getBoolean("accepted"))
    }

    @Test
    fun anAnswerWithAnErrorCodeReachesTheErrorListenerWithThatCode() {
        // hidden keys are "" under the stand-in cipher: the answer's code sits under ""
        server.enqueue(MockResponse().setBody(Convert.encrypt("{\"\":403}")))
        val answers = mutableListOf<Any?>()
        post(JSONObject().put("event", "ad_click"), answers)

        awaitAnswer(answers)
        val error = answers.single() as YGServerError
        assertEquals(403, error.errorCode)
    }

    @Test
    fun anUnreachableServerReachesTheErrorListener() {
        server.shutdown()
        val answers = mutableListOf<Any?>()
        post(JSONObject().put("event", "ad_close"), answers)

        awaitAnswer(answers)
        assertNull(answers.single() as? YGServerError)
        assertTrue(answers.single() is VolleyError)
    }
}
