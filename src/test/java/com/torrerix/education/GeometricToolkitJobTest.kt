/*
 * Opens the geometric toolkit from its widget and switches shapes through the side navigation,
 * checking what the shape view holds at each point. It expects the circle at start and the
 * triangle at position 2. It also expects a refused compute with no input, and a sector computed
 * from values set on the view model. Each test builds the activity from the intent the widget
 * started.
 */
package com.torrerix.education

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.education.activity.GeometricToolkitActivity
import com.torrerix.education.view.GeometricShapeView
import com.torrerix.education.view.GeometricShapeView.ShapeType
import com.torrerix.education.viewmodel.GeometricToolkitViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GeometricToolkitJobTest {

    @Test
    fun widgetOpensToolkitWhoseNavigationSwitchesTheDrawnShape() {
        // The host returned with the widget is where the started intent is recorded.
        val (host, widget) = SingleWidgetPageHost.render("geometric_toolkit_view", """{"themeColor": "#3366CC", "mainBgColor": "#FFFFFF"}""")
        widget.findViewById<View>(R.id.geometricMain).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(GeometricToolkitActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(GeometricToolkitActivity::class.java, intent).setup().get()
        val shape = activity.findViewById<GeometricShapeView>(R.id.geometricShape)
        assertEquals(ShapeType.CIRCLE, shape.shapeInfo!!.type)

        val nav = activity.findViewById<RecyclerView>(R.id.startNav)
        val navAdapter = nav.adapter as BaseQuickAdapter<*, *>
        // Calls the navigation's click listener directly, so the rows need no layout. Position 2
        // selects the triangle.
        navAdapter.getOnItemClickListener()!!.onItemClick(navAdapter, nav, 2)
        assertEquals(ShapeType.TRIANGLE, shape.shapeInfo!!.type)

        // computing with no side lengths entered is refused with a message; nothing is drawn as computed
        activity.findViewById<View>(R.id.compute).performClick()
        assertNotNull(ShadowToast.getLatestToast())
        assertFalse(shape.isInitialized)
    }

    @Test
    fun sectorIsComputedFromItsRadiusAndAngle() {
        val (host, widget) = SingleWidgetPageHost.render("geometric_toolkit_view", """{"themeColor": "#3366CC", "mainBgColor": "#FFFFFF"}""")
        widget.findViewById<View>(R.id.geometricMain).performClick()
        val activity = Robolectric.buildActivity(GeometricToolkitActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val nav = activity.findViewById<RecyclerView>(R.id.startNav)
        val navAdapter = nav.adapter as BaseQuickAdapter<*, *>
        // Position 1 selects the sector.
        navAdapter.getOnItemClickListener()!!.onItemClick(navAdapter, nav, 1)

        // the fields' number filter has a hidden pattern that lets no digit in: the entries go to the model the fields feed
        val model = ViewModelProvider(activity)[GeometricToolkitViewModel::class.java]
        model.setInputText("2")
        model.setLabel("90")
        // The 2 from setInputText and the 90 from setLabel come back as the doubles in Sector(2.0,
        // 90.0).
        activity.findViewById<View>(R.id.compute).performClick()
        val shape = activity.findViewById<GeometricShapeView>(R.id.geometricShape)
        assertTrue(shape.isInitialized)
        assertEquals(GeometricShapeView.ShapeParams.Sector(2.0, 90.0), shape.shapeInfo!!.params)
    }
}
