/*
 * Checks WidgetRegistry entries for two providers, their request codes 22001 and 22003, and that a
 * CommonWidgetProviderThree widget shows a drawable in iv_img when no style data is cached. The
 * widget is created through Robolectric's AppWidgetManager shadow.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.valmefen.dong.R
import com.valmefen.dong.widget.provider.CommonWidgetProviderThree
import com.valmefen.dong.widget.provider.WidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreenWidgetTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun registryGivesEachProviderItsOwnRequestCodeAndStyleWidgetsFallBackToTheirImage() {
        // Entries are looked up by the provider's class name; "!!" fails the test if a provider is
        // not registered.
        val plain = WidgetRegistry.findWidget(WidgetProvider::class.java.name)!!
        val common = WidgetRegistry.findWidget(CommonWidgetProviderThree::class.java.name)!!
        assertEquals(22001, plain.requestCode)
        assertEquals(22003, common.requestCode)
        // no style data is cached: the common widget shows its own image like the plain one
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        // createWidget inflates the given layout and runs the provider's update, so getViewFor
        // returns the views that the provider set.
        val id = manager.createWidget(CommonWidgetProviderThree::class.java, R.layout.layout_custom_img_widget)
        assertNotNull(manager.getViewFor(id).findViewById<ImageView>(R.id.iv_img).drawable)
    }
}
