/*
 * Renders the score-keeping timer widget with only a theme colour and clicks through its tabs in
 * order: start, three seconds of simulated main-looper time, start again, reset, then back. The
 * final back tap must finish the host activity.
 */
package com.torrerix.component

import com.torrerix.component.databinding.ComponentWinScoreKeepingTimerViewBinding
import com.torrerix.component.jsonview.consts.WidgetType
import com.torrerix.component.view.WinScoreKeepingTimerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ComponentScoreTimerTest {

    @Test
    fun timerStartsStopsResetsAndBackLeavesThePage() {
        val view = ComponentWidgetHost.render(
            WidgetType.WIN_SCORE_KEEPING_TIMER_VIEW.value,
            """{"themeColor": "#1565C0"}"""
        )
        val binding = ComponentWinScoreKeepingTimerViewBinding.bind(view.getChildAt(0))
        binding.winScoreKeepingTabStart.performClick()
        // Advancing the looper clock by three seconds runs any work the running timer posted in
        // that span.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        binding.winScoreKeepingTabStart.performClick()
        binding.winScoreKeepingTabFresh.performClick()
        binding.winScoreKeepingTabBack.performClick()
        assertTrue(view.getActivity().isFinishing)
    }
}
