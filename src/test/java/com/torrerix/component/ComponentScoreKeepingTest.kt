/*
 * Renders the score-keeping widget from its JSON through ComponentWidgetHost and drives it by
 * clicks. A plus tap before starting leaves the score at zero. The start button needs both team
 * names and then disables the second name field. Each group's score shows as separate tens and
 * ones digits. A start tap during a game opens WinScoreKeepingExistDialog, whose yes button
 * finishes the activity.
 */
package com.torrerix.component

import com.torrerix.component.databinding.ComponentWinScoreKeepingViewBinding
import com.torrerix.component.dialog.WinScoreKeepingExistDialog
import com.torrerix.component.jsonview.consts.WidgetType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ComponentScoreKeepingTest {

    @Test
    fun scoresCountOnlyAfterTheStartAndExitAsksFirst() {
        val view = ComponentWidgetHost.render(
            WidgetType.WIN_SCORE_KEEPING_VIEW.value, """{"keepingType": 1, "themeColor": "#C62828"}"""
        )
        val binding = ComponentWinScoreKeepingViewBinding.bind(view.getChildAt(0))
        binding.winScoreKeepingGroup1Plus.performClick()
        // Trimming zeros lets the assert pass whether the ones digit shows 0 or nothing.
        assertEquals("", binding.winScoreKeepingGroup1OneScoreText.text.toString().trim('0'))

        // both team names are needed to start
        binding.winScoreKeepingGroup1.setText("Red")
        // With only the first name set, start is expected to do nothing, so the second field stays
        // enabled.
        binding.winScoreKeepingStart.performClick()
        assertTrue(binding.winScoreKeepingGroup2.isEnabled)
        binding.winScoreKeepingGroup2.setText("Blue")
        binding.winScoreKeepingStart.performClick()
        assertFalse(binding.winScoreKeepingGroup2.isEnabled)

        // Twelve plus taps and one minus give 11, shown as 1 in the tens text and 1 in the ones
        // text.
        repeat(12) { binding.winScoreKeepingGroup1Plus.performClick() }
        binding.winScoreKeepingGroup1Minus.performClick()
        assertEquals("1", binding.winScoreKeepingGroup1TenScoreText.text.toString())
        assertEquals("1", binding.winScoreKeepingGroup1OneScoreText.text.toString())
        // Minus on group 2's zero score is expected not to go below zero.
        binding.winScoreKeepingGroup2Minus.performClick()
        assertEquals("", binding.winScoreKeepingGroup2OneScoreText.text.toString().trim('0'))

        // Start pressed while a game is running is expected to ask before leaving, through the
        // exit dialog.
        binding.winScoreKeepingStart.performClick()
        val exit = ShadowDialog.getLatestDialog() as WinScoreKeepingExistDialog
        exit.binding.yes.performClick()
        assertTrue(view.getActivity().isFinishing)
    }
}
