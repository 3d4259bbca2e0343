/*
 * Follows the idiom-chain game from the battle widget. The widget's button must start
 * AIIdiomActivity with an AIIdiomViewData extra. The game, built from that intent, must refuse an
 * empty answer with a toast and start no page.
 */
package com.torrerix.education

import android.content.Intent
import com.torrerix.education.activity.AIIdiomActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.databinding.EducationViewAiIdiomBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IdiomAiBattleJobTest {

    @Test
    fun battleWidgetOpensTheChainGameWhichRefusesAnEmptyAnswer() {
        val view = EducationWidgetHost.render("ai_idiom_battle_view")
        EducationViewAiIdiomBinding.bind(view.getChildAt(0)).btn.performClick()
        val started: Intent = shadowOf(view.getActivity()).nextStartedActivity
        assertEquals(AIIdiomActivity::class.java.name, started.component!!.className)
        // The extra's key is not fixed here; any extra holding AIIdiomViewData passes.
        assertTrue(started.extras!!.keySet().any { started.extras!!.get(it) is AIIdiomViewData })

        // an empty answer is refused with a tip and the game does not go on
        val game = Robolectric.buildActivity(AIIdiomActivity::class.java, started).setup().get()
        // The answer field is left untouched, so this click submits nothing.
        game.binding.btn.performClick()
        assertTrue(ShadowToast.shownToastCount() > 0)
        // A null next intent means the game started no page after refusing the answer.
        assertNull(shadowOf(game).nextStartedActivity)
    }
}
