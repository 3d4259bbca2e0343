/*
 * Plays the idiom true-or-false quiz, and its blank mode, through the rendered widget. In type 1
 * the four idiom tiles and a meaning are shown, and the player judges whether they match. A right
 * answer brings up IdiomTrueDialog and a wrong one IdiomFaultDialog. The four-idiom test answers
 * each round from a known meaning map and expects two matching and two non-matching pairs. The
 * blank-mode test checks that tapping an empty slot changes no tile.
 */
package com.torrerix.education

import android.view.ViewGroup
import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.education.databinding.EducationViewIdiomExplainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class IdiomTestJobTest {

    // off the home page (the shared storage key holds other widgets' values there): its own entry
    private val entry = """{"type": "idiom_test_view", "dataJson": {"type": "1"},
        "dataListJson": [{"name": "画龙点睛", "explain": "比喻在关键处用几句话点明实质，使内容生动有力。"}]}"""

    @Test
    fun aSingleIdiomIsTrueSoTrueIsRightAndFalseIsWrong() {
        // With a single idiom the explanation shown is its own, so true is the right answer.
        val view = EducationWidgetHost.render("idiom_test_view", entry)
        val binding = EducationViewIdiomExplainBinding.bind(view.getChildAt(0))
        assertEquals("比喻在关键处用几句话点明实质，使内容生动有力。", binding.idiomExplain.text.toString())
        binding.idiomTrue.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is IdiomTrueDialog)
        // On the same question, the opposite answer brings up the fault dialog.
        binding.idiomFault.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is IdiomFaultDialog)
    }

    @Test
    fun eachOfFourPairsIsJudgedRightWhenAnsweredAsItsPairIsTrueOrNot() {
        val meanings = mapOf(
            "亡羊补牢" to "比喻出了问题以后想办法补救，可以防止继续受损失。",
            "对牛弹琴" to "比喻对不懂道理的人讲道理，对外行人说内行话。",
            "守株待兔" to "比喻死守狭隘经验，不知变通。",
            "画蛇添足" to "比喻做了多余的事，非但无益，反而不合适。"
        )
        // The meanings become a JSON list; none of them contains a quote, so plain string
        // templating keeps the JSON valid.
        val list = meanings.entries.joinToString(", ") { """{"name": "${it.key}", "explain": "${it.value}"}""" }
        val view = EducationWidgetHost.render("idiom_test_view", """{"type": "idiom_test_view", "dataJson": {"type": "1"}, "dataListJson": [$list]}""")
        val binding = EducationViewIdiomExplainBinding.bind(view.getChildAt(0))
        val answers = mutableListOf<Boolean>()
        repeat(4) {
            // The idiom on screen is spelled by the four tiles, joined into one string to look up
            // in meanings.
            val name = listOf(binding.idiom1, binding.idiom2, binding.idiom3, binding.idiom4).joinToString("") { it.idiomTv.text }
            // A pair is true when the shown explanation equals the map's meaning for the shown
            // idiom.
            val pairIsTrue = meanings[name] == binding.idiomExplain.text.toString()
            answers += pairIsTrue
            (if (pairIsTrue) binding.idiomTrue else binding.idiomFault).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            // Every round is answered correctly, so the true dialog must appear each time.
            assertTrue(dialog is IdiomTrueDialog)
            // "next question"
            ((dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        }
        // Sorting ignores order: of the four rounds, two must pair an idiom with its own meaning
        // and two must not.
        assertEquals(listOf(false, false, true, true), answers.sorted())
    }

    @Test
    fun anEmptyChoiceInBlankModeLeavesTheBlanksOpen() {
        // The same entry with its type changed switches the widget to its blank mode.
        val view = EducationWidgetHost.render("idiom_test_view", entry.replace("\"type\": \"1\"", "\"type\": \"\""))
        val binding = EducationViewIdiomExplainBinding.bind(view.getChildAt(0))
        val tiles = { listOf(binding.idiom1, binding.idiom2, binding.idiom3, binding.idiom4).joinToString("") { it.idiomTv.text } }
        // The tile text before the tap is the baseline for the final assertion.
        val blanked = tiles()
        // The first of the six answer slots with empty text is tapped; first throws if every slot
        // has text.
        listOf(binding.idiomTop1, binding.idiomTop2, binding.idiomTop3, binding.idiomBo1, binding.idiomBo2, binding.idiomBo3)
            .first { it.idiomTv.text.isEmpty() }.idiomBg.performClick()
        assertEquals(blanked, tiles())
    }
}
