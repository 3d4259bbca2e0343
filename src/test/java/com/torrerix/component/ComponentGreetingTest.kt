/*
 * Renders the greeting template widget and taps its image, then builds the card editor from the
 * recorded intent. The test checks that the widget's theme colour reached the editor, that the
 * photo slot opens a picker, and that saving shows a toast.
 */
package com.torrerix.component

import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import com.torrerix.component.activity.GreetingCommonTempleActivity
import com.torrerix.component.jsonview.consts.WidgetType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.StringCodec

@RunWith(RobolectricTestRunner::class)
class ComponentGreetingTest {

    @Test
    fun templateOpensTheCardEditorWhichPicksAPhotoAndSavesTheCard() {
        val view = ComponentWidgetHost.render(
            WidgetType.GREETING_FIXED_TEMPLE_VIEW.value,
            """{"type": 0, "themeColor": "#AD1457", "bgColorStart": "#FCE4EC", "bgColorEnd": "#F8BBD0"}"""
        )
        (view.getChildAt(0) as ImageView).performClick()
        val intent = shadowOf(view.getActivity()).nextStartedActivity
        // The editor is opened by an explicit intent, so only its class name is checked here.
        assertEquals(GreetingCommonTempleActivity::class.java.name, intent.component!!.className)

        // The captured intent is replayed into a real editor activity, which runs through setup().
        val editor = Robolectric.buildActivity(GreetingCommonTempleActivity::class.java, intent).setup().get()
        val binding = editor.viewBinding()
        // The template's themeColor shows up in the editor's text colour, so the widget data
        // travels in the intent.
        assertEquals(Color.parseColor("#AD1457"), binding.tv1.currentTextColor)

        // the permissions the editor asks for are named by hidden strings
        shadowOf(editor.application).grantPermissions(StringCodec.encode(""))
        // With the permission already granted, the tap goes straight to the picker rather than to
        // a permission request.
        binding.ivPhoto1.performClick()
        // The picker is started for a result, so the editor can receive the chosen photo back.
        assertEquals(Intent.ACTION_PICK, shadowOf(editor).nextStartedActivityForResult.intent.action)

        binding.downLoad.performClick()
        // Only the presence of a toast is checked, not its text.
        assertNotNull(ShadowToast.getLatestToast())
    }
}
