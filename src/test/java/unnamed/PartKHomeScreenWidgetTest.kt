package unnamed

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.valmefen.dong.R
import com.garmeren.bbld.MainActivity
import com.valmefen.dong.widget.provider.CommonWidgetProviderThree
import com.valmefen.dong.widget.provider.WidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PartKHomeScreenWidgetTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun homeScreenWidgetShowsItsImageAndATapOpensTheApp() {
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        // the system updates the provider declared in the manifest; it finds its widget in the registry
        val id = manager.createWidget(WidgetProvider::class.java, R.layout.layout_custom_img_widget)
        val image = manager.getViewFor(id).findViewById<ImageView>(R.id.iv_img)
        assertNotNull(image.drawable)

        image.performClick()
        ShadowLooper.idleMainLooper()
        val started: Intent = shadowOf(app).nextStartedActivity
        // the start module hands the app's launch intent: the tap opens the main screen
        assertEquals(MainActivity::class.java.name, started.component?.className)
    }

    @Test
    fun registryGivesEachProviderItsOwnRequestCodeAndStyleWidgetsFallBackToTheirImage() {
        val plain = WidgetRegistry.findWidget(WidgetProvider::class.java.name)!!
        val common = WidgetRegistry.findWidget(CommonWidgetProviderThree::class.java.name)!!
        assertEquals(22001, plain.requestCode)
        assertEquals(22003, common.requestCode)
        // no style data is cached: the common widget shows its own image like the plain one
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val id = manager.createWidget(CommonWidgetProviderThree::class.java, R.layout.layout_custom_img_widget)
        assertNotNull(manager.getViewFor(id).findViewById<ImageView>(R.id.iv_img).drawable)
    }
}
