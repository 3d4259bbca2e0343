/*
 * Checks the page engine at two levels. The launch tests start MainActivity, find its single
 * HomePageFragment and compare the widgets in the fragment's first column with the page file's
 * types that the registry maps to JsonBaseView classes. The widgets must match in order and be
 * resumed, and a second start after stored edits must build the same list. The renderer tests feed
 * inline JSON into a plain LinearLayout. They check that dataJson colours reach the widget's
 * gradient, that unknown types are dropped, and that a missing dataJson gives white defaults.
 */
package com.torrerix.component.jsonview

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.garmeren.bbld.MainActivity
import com.google.gson.JsonParser
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.TextShowView
import com.torrerix.education.R
import com.torrerix.education.view.IdiomNoteView
import com.torrerix.education.view.IdiomPlainView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.WidgetRegistry

/** The home page: the launcher's first tab, built by the page engine from assets/home_page.json. */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {

    private fun startHome(): Pair<MainActivity, HomePageFragment> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Idling after setup lets work the activity posted finish before its fragments are
        // searched.
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        return activity to home
    }

    private fun widgetsOf(home: HomePageFragment): List<View> {
        // Widgets sit in the first child of the fragment's root, not in the root itself.
        val column = (home.requireView() as ViewGroup).getChildAt(0) as ViewGroup
        return (0 until column.childCount).map { column.getChildAt(it) }
    }

    @Test
    fun appStartsOnHomePageShowingTheWidgetsThePageFileNames() {
        val (activity, home) = startHome()
        val pageJson = activity.assets.open(HomePageFragment.PAGE_FILE).bufferedReader().use { it.readText() }
        // Types the registry maps to null are dropped by mapNotNull, and classes that are not
        // JsonBaseView are filtered out, since only JsonBaseView children are compared below.
        val named = JsonParser.parseString(pageJson).asJsonObject.getAsJsonArray("widgets")
            .mapNotNull { WidgetRegistry.getWidgetClassName(it.asJsonObject.get("type").asString) }
            .filter { JsonBaseView::class.java.isAssignableFrom(Class.forName(it)) }
        // Guards against a pass with nothing compared when the page file names no JsonBaseView
        // widget.
        assertTrue(named.isNotEmpty())
        val shown = widgetsOf(home).filterIsInstance<JsonBaseView>()
        // Order matters: the class names must match the on-screen order one for one.
        assertEquals(named, shown.map { it.javaClass.name })
        assertTrue(shown.all { it.lifecycle.currentState == Lifecycle.State.RESUMED })
    }

    /** Every widget's value sits under the one hidden key "": what the page's storing actions leave must not stop the next start. */
    @Test
    fun appStartsAgainAfterThePageStoredItsValues() {
        val (_, home) = startHome()
        val widgets = widgetsOf(home)
        val notes = widgets.filterIsInstance<IdiomNoteView>().single()
        // Each pass adds one type through the notes widget's dialog and confirms it with the
        // dialog's sure button, idling so the save completes.
        for (type in listOf("历史类", "神话类")) {
            notes.findViewById<View>(R.id.addTypeRoot).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.typeEd).setText(type)
            dialog.findViewById<View>(R.id.addSure).performClick()
            ShadowLooper.idleMainLooper()
        }
        widgets.filterIsInstance<IdiomPlainView>().single().findViewById<View>(R.id.refresh).performClick()

        // The second launch in the same test reads whatever the first left in storage.
        val (_, again) = startHome()
        // Compares the classes of all children, not only the JsonBaseView ones.
        assertEquals(widgets.map { it.javaClass }, widgetsOf(again).map { it.javaClass })
        assertTrue(widgetsOf(again).filterIsInstance<JsonBaseView>().all { it.lifecycle.currentState == Lifecycle.State.RESUMED })
    }

    @Test
    fun widgetGetsTheDataItsJsonGives() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = LinearLayout(activity)
        activity.setContentView(page)
        // The two colours are expected to become the start and end of the widget's gradient
        // background, checked as RED then BLUE.
        val json = """{"widgets": [{"type": "text_show_view", "dataJson": {"bgColorStart": "#FF0000", "bgColorEnd": "#0000FF"}}]}"""
        val widget = JsonPageRenderer(WidgetRegistry::getWidgetClassName).render(page, json).single()
        assertTrue(widget is TextShowView)
        val background = widget.background as GradientDrawable
        assertArrayEquals(intArrayOf(Color.RED, Color.BLUE), background.colors)
    }

    @Test
    fun unknownTypesAreSkippedAndMissingJsonGivesDefaults() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = LinearLayout(activity)
        activity.setContentView(page)
        // no_such_widget has no class and is skipped, while view still renders as a plain View.
        val json = """{"widgets": [{"type": "no_such_widget"}, {"type": "text_show_view"}, {"type": "view"}]}"""
        val widgets = JsonPageRenderer(WidgetRegistry::getWidgetClassName).render(page, json)
        assertEquals(listOf(TextShowView::class.java, View::class.java), widgets.map { it.javaClass })
        // A skipped type adds no child, so the page holds two children, not three.
        assertEquals(2, page.childCount)
        // Without dataJson, both gradient colours are expected to default to white.
        assertArrayEquals(intArrayOf(Color.WHITE, Color.WHITE), (widgets[0].background as GradientDrawable).colors)
    }
}
