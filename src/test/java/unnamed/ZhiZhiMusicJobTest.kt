package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.torrerix.education.EducationWidgetHost
import com.torrerix.education.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ZhiZhiMusicJobTest {

    @Test
    fun homePageMusicWidgetShowsItsThemedBarOnlyOnceASongIsChosen() {
        // the home page's entry, created by the page engine through the education module
        val widget = EducationWidgetHost.render("zhi_zhi_music_view")
        val bar = widget.findViewById<View>(R.id.container1)
        assertEquals(View.INVISIBLE, bar.visibility)
        // the bar runs from the theme colour to the same colour 20% brighter (each channel capped at 255)
        val theme = Color.parseColor("#6A1B9A")
        assertArrayEquals(intArrayOf(theme, Color.rgb(127, 32, 184)), (bar.background as GradientDrawable).colors)

        // no song is chosen while the song list (a server's) is absent: the play button does nothing
        widget.findViewById<View>(R.id.btn).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.INVISIBLE, bar.visibility)
    }
}
