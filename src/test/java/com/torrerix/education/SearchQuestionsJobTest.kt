/*
 * Covers the question search widget's routes. A photo search from the widget must first show the
 * authentication dialog, and a text search page built from an intent navigates to its result
 * fragment. The photo result page shows an answer set on its view model. The last test sends
 * HttpClient.postJson to a MockWebServer that drops the connection mid-body, and waits up to ten
 * seconds on a latch for the callback.
 */
package com.torrerix.education

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.torrerix.education.activity.PhotoSearchResultActivity
import com.torrerix.education.activity.TextSearchOperateActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationFragmentTextSearchBinding
import com.torrerix.education.dialog.StartAuthenticationDialog
import com.torrerix.education.fragment.TextSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.HttpClient
import unnamed.StringCodec
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SearchQuestionsJobTest {

    @Test
    fun photoSearchAsksForRealNameAuthenticationBeforeTheCameraOpens() {
        val (host, widget) = SingleWidgetPageHost.render("search_questions_view", """{"themeColor": "#F39C12"}""")
        widget.findViewById<View>(R.id.captureSearchRoot).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is StartAuthenticationDialog)
        // A null next intent is the point here: no page may open until authentication has passed.
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun textSearchPageShowsTheSearchWhichGoesOnToTheResult() {
        val data = Gson().fromJson("""{"themeColor": "#F39C12", "bgColorStart": "#FFF8E1", "bgColorEnd": "#FFE0B2"}""", SearchQuestionsViewData::class.java)
        // the intent SearchQuestionUtils builds once authentication has passed
        val intent = Intent(ApplicationProvider.getApplicationContext(), TextSearchOperateActivity::class.java)
            .putExtra(StringCodec.encode(""), false).putExtra(StringCodec.encode(""), data)
        val page = Robolectric.buildActivity(TextSearchOperateActivity::class.java, intent).setup().get()
        // The search screen sits in a NavHostFragment inside fragment_container_view, and its
        // primary navigation fragment is the current destination, here TextSearchFragment.
        val host = page.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        val search = host.childFragmentManager.primaryNavigationFragment as TextSearchFragment
        val binding = EducationFragmentTextSearchBinding.bind(search.requireView())
        binding.textSearchTv.setText("床前明月光的下一句")
        binding.tvSearch.performClick()
        // Navigation runs on the main looper, so it is idled before the controller's current
        // destination is read.
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.fragment_text_search_result, host.navController.currentDestination!!.id)
    }

    @Test
    fun photoSearchResultShowsTheAnswerThatArrivesAfterThePageIsUp() {
        val data = Gson().fromJson("""{"themeColor": "#F39C12"}""", SearchQuestionsViewData::class.java)
        // the intent SearchClipActivity builds: the picture path and the config share the hidden key, the config is left
        val intent = Intent(ApplicationProvider.getApplicationContext(), PhotoSearchResultActivity::class.java)
            .putExtra(StringCodec.decode(""), data)
        val page = Robolectric.buildActivity(PhotoSearchResultActivity::class.java, intent).setup().get()
        // Binding changes apply only when pending bindings run, so they are flushed before setting
        // the result and again after the looper has delivered it.
        page.binding.executePendingBindings()
        page.binding.viewModel!!.setResult("疑是地上霜")
        ShadowLooper.idleMainLooper()
        page.binding.executePendingBindings()
        assertEquals("疑是地上霜", page.binding.answerTv.text.toString())
        // a later photo search that finds no answer (the hidden address is empty here) is no success
        page.binding.viewModel!!.searchByPhoto("")
        ShadowLooper.idleMainLooper()
        // The value is compared with false rather than null, so the failed search must post its
        // outcome and not leave successSearch unset.
        assertEquals(false, page.binding.viewModel!!.successSearch.value)
    }

    @Test
    fun anAnswerCutOffMidBodyStillEndsTheSearchWithNoResult() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"data":{"answer":"疑是地上霜"}}""")
            .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
        server.start()
        val done = CountDownLatch(1)
        // result starts as a non-null empty map, so assertNull below proves the callback ran and
        // handed over null, not that it never assigned.
        var result: Map<*, *>? = emptyMap<Any, Any>()
        HttpClient.instance.postJson(server.url("/search").toString(), JSONObject(), Map::class.java) {
            result = it
            done.countDown()
        }
        // await returns false on timeout, so a callback that never fires fails the test after ten
        // seconds instead of hanging it.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertNull(result)
        server.shutdown()
    }
}
