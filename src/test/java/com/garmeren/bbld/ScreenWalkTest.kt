package com.garmeren.bbld

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Walks the first screens of a 360x740 dp phone by touch: the tab row, every control of the home page's widgets,
 * scrolled into view, and the settings page. Each control the code listens to must have a size, lie on the screen
 * and be the view a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    private val faults = mutableListOf<String>()

    @Test
    fun everyControlOfTheFirstScreensHasASizeAPlaceAndTakesATouch() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val decor = main.window.decorView
        val screen = Rect(0, 0, decor.width, decor.height)

        checkControls("home", decor, screen)

        touch(decor, main.tabLayout.getTabAt(1)!!.view)
        assertEquals(1, main.viewPager.currentItem)
        checkControls("settings", decor, screen)
        touch(decor, main.tabLayout.getTabAt(0)!!.view)
        assertEquals(0, main.viewPager.currentItem)
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    /** Every shown control of the page in view: scrolled to, then touched at its centre. */
    private fun checkControls(page: String, decor: View, screen: Rect) {
        for (control in controls(decor)) {
            val name = "$page: ${describe(control)}"
            if (offInItsList(control)) continue
            if (control.width == 0 || control.height == 0) { faults += "$name is 0 px"; continue }
            control.requestRectangleOnScreen(Rect(0, 0, control.width, control.height), true)
            ShadowLooper.idleMainLooper()
            val place = placeOf(control)
            if (!Rect.intersects(place, screen) || place.right > screen.right || place.left < 0) { faults += "$name lies off the screen at $place"; continue }
            if (!reachedByTouch(decor, control, place)) faults += "$name is not reached by a touch at its centre"
        }
    }

    private fun controls(root: View): List<View> {
        val found = mutableListOf<View>()
        fun visit(v: View) {
            if (!v.isShown) return
            if (v.hasOnClickListeners() && v.isClickable) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(root)
        return found
    }

    /** A list item scrolled out of its list (a banner's next page, a long list's tail) is reached by scrolling that list. */
    private fun offInItsList(v: View): Boolean {
        var child: View = v
        var p: ViewParent? = v.parent
        while (p is View) {
            if (p is RecyclerView && (child.right <= 0 || child.left >= p.width || child.bottom <= 0 || child.top >= p.height)) return true
            child = p; p = parentOf(p)
        }
        return false
    }

    private fun parentOf(p: ViewParent): ViewParent? = p.parent

    private fun placeOf(v: View): Rect { val at = IntArray(2); v.getLocationInWindow(at); return Rect(at[0], at[1], at[0] + v.width, at[1] + v.height) }

    /** A press at the centre of the control: the control, or a view inside it, turns pressed, and no view above it. */
    private fun reachedByTouch(decor: View, control: View, place: Rect): Boolean {
        val x = place.exactCenterX(); val y = place.exactCenterY()
        val now = SystemClock.uptimeMillis()
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        val pressed = pressedWithin(control)
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_CANCEL, x, y, 0))
        ShadowLooper.idleMainLooper()
        return pressed
    }

    private fun pressedWithin(v: View): Boolean =
        v.isPressed || v is ViewGroup && (0 until v.childCount).any { pressedWithin(v.getChildAt(it)) }

    private fun touch(decor: View, target: View) {
        val place = placeOf(target)
        val now = SystemClock.uptimeMillis()
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, place.exactCenterX(), place.exactCenterY(), 0))
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, place.exactCenterX(), place.exactCenterY(), 0))
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
    }

    private fun describe(v: View): String {
        val id = if (v.id == View.NO_ID) "" else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("")
        var owner: ViewParent? = v.parent
        while (owner is View && owner.javaClass.name.startsWith("android")) owner = parentOf(owner)
        return "${v.javaClass.simpleName} $id in ${(owner as? View)?.javaClass?.simpleName}"
    }
}
