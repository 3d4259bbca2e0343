/*
 * Runs a Gomoku game on a grid of line intersections and draws it. A tap or a call to play() goes
 * through put(), which stores the stone, hands the turn to the other side and checks for five in a
 * row or a full board; finish() then records the result and shows a result dialog. In computer
 * mode play() answers each accepted human move with computerMove(), which rates every empty point
 * with score(). The fields grid, moves, currentPlayer and winner are the shared game state that
 * reset() rebuilds, and setRows, setCols and setMode each call reset(), so changing size or mode
 * discards the game in progress.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.torrerix.component.dialog.StepFiveChessFinalPVPDialog
import com.torrerix.component.dialog.StepFiveChessFinalPveDialog
import kotlin.math.min
import kotlin.random.Random

/**
 * 五子棋棋盘: 棋子落在交叉点上, 黑(1)先白(2)后, 五子连珠获胜。
 * 人机模式下电脑按棋形打分落子; 对局结束弹出结果弹窗。
 */
class ChessBoardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * finish() reads getMessage for the dialog text, and the dialog's two actions call onExit and
     * onRestart as the comments below describe.
     */
    interface GameCallback {
        /** 对局结束时的提示(用时) */
        fun getMessage(): String

        /** 结束弹窗后重新开一局 */
        fun onExit()

        /** 离开对局 */
        fun onRestart()
    }

    /**
     * rows and cols count cells, and stones sit on the lines between them, so 10 rows give 9
     * playable lines.
     */
    private var rows = 10
    private var cols = 10
    private var pve = true
    /**
     * Indexed as grid[row][col]; 0 is empty, 1 is black and 2 is white.
     */
    private var grid = Array(rows - 1) { IntArray(cols - 1) }
    /**
     * Move history in play order, each entry holding row, column and mover; undo pops from it and
     * put compares its size with the board size to detect a draw.
     */
    private val moves = ArrayList<IntArray>()
    private var callback: GameCallback? = null

    /** 当前该落子的一方 */
    var currentPlayer = 1
        private set

    /** 人机模式下玩家执子: 1 黑, 2 白 */
    var humanPlayer = 1
        private set

    /** 胜方, 0 未分胜负, -1 和棋 */
    var winner = 0
        private set

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#5D4037")
        strokeWidth = 2f
    }
    private val blackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private val whitePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val edgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }

    init {
        setBackgroundColor(Color.parseColor("#E8C07A"))
    }

    fun setGameCallback(callback: GameCallback) {
        this.callback = callback
    }

    /** true 人机对战, false 双人对战 */
    fun setMode(pve: Boolean) {
        this.pve = pve
        reset()
    }

    fun setRows(rows: Int) {
        this.rows = rows
        reset()
    }

    fun setCols(cols: Int) {
        this.cols = cols
        reset()
    }

    private fun lineCount() = rows - 1

    private fun columnCount() = cols - 1

    /**
     * No bounds check, so row and column must lie inside the current grid or the array access
     * throws.
     */
    fun stoneAt(row: Int, col: Int): Int = grid[row][col]

    /** 清空棋盘, 人机模式重新分配执子, 电脑执黑时先落子 */
    fun reset() {
        // A new array is built because setRows and setCols may have changed the size.
        grid = Array(lineCount()) { IntArray(columnCount()) }
        moves.clear()
        currentPlayer = 1
        winner = 0
        if (pve) {
            // nextInt(1, 3) draws 1 or 2, so the human is black or white with equal chance; if
            // white, the computer opens on the centre point.
            humanPlayer = Random.nextInt(1, 3)
            if (humanPlayer != 1) {
                computerMove()
            }
        }
        invalidate()
    }

    /** 悔棋: 双人模式退一步, 人机模式退回玩家上一步 */
    fun undo() {
        // Nothing is undone after the game ends or on an empty board.
        if (winner != 0 || moves.isEmpty()) return
        if (pve) {
            // In computer mode undo works only on the human's turn, and removes the computer's
            // reply together with the human's last move.
            if (currentPlayer != humanPlayer) return
            // keep is how many moves must remain: when the human is white, the computer's opening
            // stone cannot be taken back. With moves [computer, human, computer] the size is 3 and
            // 3 - 2 >= 1, so two moves go and the opening stays; with only the opening (size 1)
            // undo does nothing.
            val keep = if (humanPlayer == 1) 0 else 1
            if (moves.size - 2 < keep) return
            repeat(2) { takeBack() }
        } else {
            takeBack()
        }
        invalidate()
    }

    private fun takeBack() {
        val last = moves.removeAt(moves.size - 1)
        grid[last[0]][last[1]] = 0
        // The turn goes back to whoever made the removed move.
        currentPlayer = last[2]
    }

    /** 人机模式认输: 电脑获胜 */
    fun surrenderPve() {
        if (winner != 0) return
        // 3 - player swaps the colours (1 becomes 2, 2 becomes 1), so the computer's colour wins.
        finish(3 - humanPlayer)
    }

    /** 双人模式认输: 当前一方认输, 对方获胜 */
    fun surrenderPvp() {
        if (winner != 0) return
        // currentPlayer is the side to move, so that side forfeits and the other wins.
        finish(3 - currentPlayer)
    }

    /** 玩家在交叉点落子, 成功返回 true */
    fun play(row: Int, col: Int): Boolean {
        if (winner != 0) return false
        // In computer mode, taps are ignored while it is the computer's turn.
        if (pve && currentPlayer != humanPlayer) return false
        if (!put(row, col)) return false
        if (pve && winner == 0) {
            // The computer replies right away in the same call, unless the human's stone ended the
            // game.
            computerMove()
        }
        invalidate()
        return true
    }

    private fun put(row: Int, col: Int): Boolean {
        // Off-board points and occupied points are rejected without changing any state.
        if (row !in 0 until lineCount() || col !in 0 until columnCount() || grid[row][col] != 0) {
            return false
        }
        val player = currentPlayer
        grid[row][col] = player
        moves.add(intArrayOf(row, col, player))
        // The turn passes before the win check, so after a win currentPlayer already holds the
        // loser.
        currentPlayer = 3 - player
        // A win is checked before a draw, so a five made on the last empty point counts as a win.
        if (isFive(row, col, player)) {
            finish(player)
        } else if (moves.size == lineCount() * columnCount()) {
            finish(-1)
        }
        return true
    }

    private fun finish(result: Int) {
        winner = result
        invalidate()
        // Without a callback the dialog gets empty text and its actions do nothing.
        val timer = callback?.getMessage() ?: ""
        // 弹窗: 再来一局重新开局, 退出离开对局
        val again = { callback?.onExit(); Unit }
        val exit = { callback?.onRestart(); Unit }
        if (pve) {
            // Turns the result into the human's view of it: 1 human won, 0 draw, 2 computer won.
            // humanPlayer is always 1 or 2, so it never matches -1.
            val player = when (result) {
                humanPlayer -> 1
                -1 -> 0
                else -> 2
            }
            StepFiveChessFinalPveDialog(context, player, timer, exit, again).show()
        } else {
            // The two-player dialog gets 0 for a draw, otherwise the winning colour 1 or 2.
            StepFiveChessFinalPVPDialog(context, if (result == -1) 0 else result, timer, exit, again).show()
        }
    }

    private fun isFive(row: Int, col: Int, player: Int): Boolean =
        DIRECTIONS.any { (dr, dc) -> 1 + count(row, col, dr, dc, player) + count(row, col, -dr, -dc, player) >= 5 }

    /**
     * Walks away from (row, col) in one direction and counts consecutive stones of player, not
     * counting the start point, stopping at the edge or at any other content.
     */
    private fun count(row: Int, col: Int, dr: Int, dc: Int, player: Int): Int {
        var n = 0
        var r = row + dr
        var c = col + dc
        while (r in 0 until lineCount() && c in 0 until columnCount() && grid[r][c] == player) {
            n++
            r += dr
            c += dc
        }
        return n
    }

    /**
     * True only for an empty point on the board; the edge counts as blocked.
     */
    private fun isOpen(row: Int, col: Int): Boolean =
        row in 0 until lineCount() && col in 0 until columnCount() && grid[row][col] == 0

    /** 假设 player 落在 (row, col) 时该点的棋形分 */
    private fun score(row: Int, col: Int, player: Int): Int {
        var total = 0
        for ((dr, dc) in DIRECTIONS) {
            // The run is counted as if the stone were already placed, although the point is still
            // empty. Example: player stones at (5,3) and (5,4), rating (5,5) along (0,1): forward
            // 0, backward 2, length 3; with (5,6) and (5,2) empty, open is 2 and this axis adds
            // 1000.
            val forward = count(row, col, dr, dc, player)
            val backward = count(row, col, -dr, -dc, player)
            val length = 1 + forward + backward
            var open = 0
            // Checks the point just past each end of the run; open counts how many of the two ends
            // are free (0 to 2).
            if (isOpen(row + dr * (forward + 1), col + dc * (forward + 1))) open++
            if (isOpen(row - dr * (backward + 1), col - dc * (backward + 1))) open++
            total += when {
                // A run of five or more outweighs any sum of smaller patterns on the other axes.
                length >= 5 -> 100000
                length == 4 -> if (open == 2) 10000 else if (open == 1) 1000 else 0
                length == 3 -> if (open == 2) 1000 else if (open == 1) 100 else 0
                // A run of one adds only its number of open ends, 0 to 2.
                length == 2 -> if (open == 2) 100 else if (open == 1) 10 else 0
                else -> open
            }
        }
        return total
    }

    /** 电脑落子: 进攻与防守分之和最高的空位, 空盘下天元 */
    private fun computerMove() {
        if (winner != 0) return
        // The computer plays whichever colour is to move.
        val computer = currentPlayer
        var best: IntArray? = null
        var bestScore = -1
        for (r in 0 until lineCount()) {
            for (c in 0 until columnCount()) {
                if (grid[r][c] != 0) continue
                // Attack is weighted 11/10 against defence, using integer division: attack 1000
                // and defence 1000 give 1100 + 1000 = 2100, while attack 7 gives 77 / 10 = 7.
                val s = score(r, c, computer) * 11 / 10 + score(r, c, 3 - computer)
                // A strict comparison keeps the first point found in row-major order when scores
                // tie.
                if (s > bestScore) {
                    bestScore = s
                    best = intArrayOf(r, c)
                }
            }
        }
        // On an empty board the scan result is replaced by the centre; with 9 lines that is (4,
        // 4).
        if (moves.isEmpty()) {
            best = intArrayOf(lineCount() / 2, columnCount() / 2)
        }
        // best is null only when no empty point exists.
        best?.let { put(it[0], it[1]) }
    }

    /**
     * The cell size is chosen so the whole grid fits both dimensions; the lines are drawn half a
     * cell in from each edge.
     */
    private fun cellSize(): Float = min(width.toFloat() / columnCount(), height.toFloat() / lineCount())

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = measuredWidth
        // Height follows the width in the ratio lines to columns, e.g. 900 px wide with 9 lines
        // and 9 columns gives 900 px high.
        setMeasuredDimension(size, size * lineCount() / columnCount())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val cell = cellSize()
            if (cell > 0f) {
                // Each intersection sits at the centre of a cell, so dividing the touch position
                // by the cell size and truncating snaps it to the nearest point; put() rejects
                // points off the grid.
                play((event.y / cell).toInt(), (event.x / cell).toInt())
            }
        }
        // Returns true for every event so the view keeps receiving the gesture until ACTION_UP.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = cellSize()
        if (cell <= 0f) return
        val half = cell / 2
        for (r in 0 until lineCount()) {
            // Horizontal lines run from the first column centre to the last, one per board row.
            canvas.drawLine(half, half + r * cell, half + (columnCount() - 1) * cell, half + r * cell, linePaint)
        }
        for (c in 0 until columnCount()) {
            canvas.drawLine(half + c * cell, half, half + c * cell, half + (lineCount() - 1) * cell, linePaint)
        }
        for (r in 0 until lineCount()) {
            for (c in 0 until columnCount()) {
                val stone = grid[r][c]
                if (stone == 0) continue
                val x = half + c * cell
                val y = half + r * cell
                // Each stone is filled and then outlined with edgePaint, so white stones stay
                // visible on the light background.
                canvas.drawCircle(x, y, half * 0.85f, if (stone == 1) blackPaint else whitePaint)
                canvas.drawCircle(x, y, half * 0.85f, edgePaint)
            }
        }
    }

    companion object {
        private val DIRECTIONS = listOf(0 to 1, 1 to 0, 1 to 1, 1 to -1)
    }
}
