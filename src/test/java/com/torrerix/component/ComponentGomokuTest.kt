/*
 * Tests the five-in-a-row widget, its game page and ChessBoardView. Before each test the MMKV
 * store is wiped, so a stored authentication flag cannot carry over between tests. Without the
 * flag, the computer-play button leads to the authentication dialogs and never to the size dialog.
 * With the flag, a 9-size pick starts StepFiveChessActivity, whose board is played by synthetic
 * taps. The last test drives a bare board through play, undo and surrender, where each player move
 * is answered by a computer move.
 */
package com.torrerix.component

import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import com.torrerix.component.activity.StepFiveChessActivity
import com.torrerix.component.databinding.ComponentStepFiveChessViewBinding
import com.torrerix.component.dialog.AuthenticationResultDialog
import com.torrerix.component.dialog.StartAuthenticationDialog
import com.torrerix.component.dialog.StepFiveChessFinalPVPDialog
import com.torrerix.component.dialog.StepFiveChessFinalPveDialog
import com.torrerix.component.dialog.StepFiveChessSizeDialog
import com.torrerix.component.view.ChessBoardView
import com.torrerix.component.view.StepFiveChessView
import com.torrerix.component.jsonview.consts.WidgetType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.MmkvProvider
import unnamed.StringCodec

@RunWith(RobolectricTestRunner::class)
class ComponentGomokuTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Before
    fun clearStore() {
        // clearAll runs before every test, so each starts without the stored flag.
        MmkvProvider.getMmkv(context).clearAll()
    }

    /**
     * The cast assumes the renderer returns the StepFiveChessView itself, not a wrapper.
     */
    private fun chessWidget(): StepFiveChessView = ComponentWidgetHost.render(
        WidgetType.STEP_FIVE_CHESS_VIEW.value,
        """{"themeColor": "#8D6E63"}"""
    ) as StepFiveChessView

    private fun pveButton(view: StepFiveChessView) = ComponentStepFiveChessViewBinding.bind(view.getChildAt(0)).pve

    @Test
    fun unauthenticatedPlayerIsAskedToAuthenticateAndToldItFailed() {
        val view = chessWidget()
        pveButton(view).performClick()
        val start = ShadowDialog.getLatestDialog() as StartAuthenticationDialog
        start.binding.startAuthen.performClick()
        // Idling lets the result dialog that follows the tap show.
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowDialog.getLatestDialog() is AuthenticationResultDialog)
        // getShownDialogs covers every dialog shown so far, so the size dialog never appeared at
        // any point.
        assertTrue(ShadowDialog.getShownDialogs().none { it is StepFiveChessSizeDialog })
    }

    @Test
    fun authenticatedPlayerPicksBoardSizeAndPlaysToFive() {
        // True is stored under the key the widget checks, so the size dialog opens instead of the
        // authentication one.
        MmkvProvider.getMmkv(context).putBoolean(StringCodec.encode(""), true)
        val view = chessWidget()
        pveButton(view).performClick()
        val sizeDialog = ShadowDialog.getLatestDialog() as StepFiveChessSizeDialog
        sizeDialog.binding.chessSize9.performClick()
        val intent = shadowOf(view.getActivity()).nextStartedActivity
        assertEquals(StepFiveChessActivity::class.java.name, intent.component!!.className)

        val game = Robolectric.buildActivity(StepFiveChessActivity::class.java, intent).setup().get()
        val board: ChessBoardView = game.binding.board
        // A 900 × 900 layout on a 9-cell board makes each cell 100 px wide.
        board.layout(0, 0, 900, 900)
        val cell = 900f / 9
        // black along row 0, white along row 1: black completes five first
        for (col in 0 until 5) {
            // Taps alternate: black at (col, 0), then white at (col, 1). The fifth black stone, at
            // col 4, comes with no white reply, making nine taps in all.
            tap(board, col, 0, cell)
            if (col < 4) tap(board, col, 1, cell)
        }
        // Winner 1 is black, the side that moved first.
        assertEquals(1, board.winner)
        assertTrue(ShadowDialog.getLatestDialog() is StepFiveChessFinalPVPDialog)
    }

    private fun tap(board: ChessBoardView, col: Int, row: Int, cell: Float) {
        // The tap lands at the cell centre; col 2 gives x = 2 × 100 + 50 = 250.
        val x = col * cell + cell / 2
        val y = row * cell + cell / 2
        val now = SystemClock.uptimeMillis()
        // DOWN and UP at the same point and time make one tap; both carry meta state 0.
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun computerAnswersEachMoveUndoTakesBackThePairAndSurrenderEndsTheGame() {
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val board = ChessBoardView(activity)
        // The board is 10 × 10, so a 9 × 9 count covers rows and columns 0–8 only.
        board.setRows(10)
        board.setCols(10)
        board.setMode(true)
        // reset is repeated until the human is player 1, so the player moves first as black.
        while (board.humanPlayer != 1) board.reset()
        // the player (black) plays three stones; the computer (white) answers each one
        board.play(4, 2)
        board.play(4, 3)
        board.play(4, 4)
        // Three player stones plus three computer replies inside rows and columns 0–8 give 6.
        val before = (0 until 9).sumOf { r -> (0 until 9).count { c -> board.stoneAt(r, c) != 0 } }
        assertEquals(6, before)
        // undo removes both the player's last stone and the computer's reply, taking the count
        // from 6 to 4 and clearing (4, 4).
        board.undo()
        val after = (0 until 9).sumOf { r -> (0 until 9).count { c -> board.stoneAt(r, c) != 0 } }
        assertEquals(4, after)
        assertEquals(0, board.stoneAt(4, 4))

        board.surrenderPve()
        // Surrender hands the win to player 2, the computer.
        assertEquals(2, board.winner)
        assertTrue(ShadowDialog.getLatestDialog() is StepFiveChessFinalPveDialog)
        // play returns false once the game has ended.
        assertFalse(board.play(0, 0))
    }
}
