/*
 * Runs one timed rhythm round. initViewData builds a random grid of cells, each holding 1 to 4
 * dots, and the start button shows a 3-second countdown. nextCell then steps through the cells
 * every speed milliseconds and lights each cell's dots evenly across that beat. The click button
 * counts hits, capped at the dots lit so far, and finishRound passes the share of all dots that
 * were hit to RhythmPracticeEndActivity before closing. All timing runs on one main-looper
 * Handler, which onDestroy clears.
 */
package com.torrerix.education.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.RhythmPracticeAdapter1
import com.torrerix.education.adapter.RhythmPracticeAdapter2
import com.torrerix.education.adapter.RhythmPracticeAdapter3
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationActivityPhythmPracticeBinding
import com.torrerix.education.databinding.EducationDialogRhythmCountdownBinding
import com.torrerix.education.dialog.RhythmPracticeDialog
import com.torrerix.education.view.DiceView
import unnamed.StringCodec

/**
 * 节奏练习：三档难度分别为 2×2、3×3、4×4 个节奏格。倒数后每拍走到下一格，格内圆点依次点亮，
 * 跟着点亮的圆点点击按钮；一轮结束后按点中的比例给出准确率。
 */
class RhythmPracticeActivity : BaseActivity<EducationActivityPhythmPracticeBinding>() {
    private lateinit var viewData: RhythmPracticeViewData
    private var level = 1
    /**
     * Milliseconds per cell. The speed dialog replaces it, and the label shows the raw number.
     */
    private var speed = 1000L
    /**
     * Dot count of each cell, from 1 to 4, in grid order.
     */
    private var items = listOf<Int>()
    /**
     * Current cell position. It is -1 before the first step, so the first increment in nextCell
     * lands on 0.
     */
    private var cellIndex = -1
    /**
     * Dots lit so far this round, counted even when a cell's view is off screen.
     */
    private var litDots = 0
    private var hits = 0
    private var running = false
    private val handler = Handler(Looper.getMainLooper())

    override fun inflateBinding(): EducationActivityPhythmPracticeBinding {
        return EducationActivityPhythmPracticeBinding.inflate(layoutInflater)
    }

    override fun initViewData() {
        viewData = intent.getSerializableExtra(StringCodec.decode("")) as? RhythmPracticeViewData ?: RhythmPracticeViewData()
        // The level is clamped to 1..3 whatever the extra holds, so the grid side below is 2, 3 or
        // 4.
        level = intent.getIntExtra(StringCodec.decode(""), 1).coerceIn(1, 3)
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // themeColor must be a string that Color.parseColor accepts, such as #RRGGBB, or this call
        // throws.
        val color = Color.parseColor(viewData.themeColor)
        binding.start.setBackgroundColor(color)
        binding.click.setBackgroundColor(color)

        val side = level + 1
        // For example, level 3 gives side 4, so 16 cells, each with a random 1 to 4 dots.
        items = List(side * side) { (1..4).random() }
        binding.recycler.layoutManager = GridLayoutManager(this, side)
        binding.recycler.adapter = when (level) {
            1 -> RhythmPracticeAdapter1(viewData).apply { setList(items) }
            2 -> RhythmPracticeAdapter2(viewData).apply { setList(items) }
            else -> RhythmPracticeAdapter3(viewData).apply { setList(items) }
        }
        binding.speed.text = "$speed"

        binding.back.setOnClickListener { finish() }
        binding.speed.setOnClickListener {
            RhythmPracticeDialog(this, speed, viewData) {
                speed = it
                binding.speed.text = "$it"
            }.show()
        }
        binding.start.setOnClickListener { if (!running) showCountdown() }
        binding.click.setOnClickListener { onTap() }
    }

    /** 点一次：在已点亮而未点中的圆点上记一次点中 */
    private fun onTap() {
        // Taps beyond the lit dots are dropped, so hits never exceeds litDots.
        if (running && hits < litDots) hits++
    }

    private fun showCountdown() {
        val countdownBinding = EducationDialogRhythmCountdownBinding.inflate(layoutInflater)
        val dialog = Dialog(this).apply { setContentView(countdownBinding.root) }
        dialog.show()
        // Shows 3, 2 and 1 one second apart. On the fourth run, about 3 s after the first, it
        // dismisses the dialog and starts the round.
        var count = 3
        val tick = object : Runnable {
            override fun run() {
                if (count == 0) {
                    dialog.dismiss()
                    startRound()
                } else {
                    countdownBinding.countdownText.text = "$count"
                    count--
                    handler.postDelayed(this, 1000L)
                }
            }
        }
        tick.run()
    }

    private fun startRound() {
        // From here on, the start button ignores taps and the click button counts hits.
        running = true
        cellIndex = -1
        litDots = 0
        hits = 0
        binding.start.visibility = View.INVISIBLE
        nextCell()
    }

    /** 走到下一格，格内圆点在一拍内依次点亮 */
    private fun nextCell() {
        // Clears the highlight of the cell just finished. holderAt returns null for -1 on the
        // first call, so nothing is cleared then.
        holderAt(cellIndex)?.findViewById<View>(R.id.stroke)?.visibility = View.INVISIBLE
        cellIndex++
        if (cellIndex >= items.size) {
            finishRound()
            return
        }
        val cell = holderAt(cellIndex)
        cell?.findViewById<View>(R.id.stroke)?.visibility = View.VISIBLE
        val dice = cell?.findViewById<DiceView>(R.id.diceView)
        dice?.clearDots()
        val dots = items[cellIndex]
        // Integer split of the beat. For example, speed 1000 with 3 dots gives 333, lighting dots
        // at 0, 333 and 666 ms, all before the next step at 1000.
        val interval = speed / dots
        for (i in 0 until dots) {
            handler.postDelayed({
                litDots++
                dice?.fillNextDot()
            }, interval * i)
        }
        handler.postDelayed({ nextCell() }, speed)
    }

    /**
     * Finds the cell view through its view holder, then through the layout manager. It is null for
     * negative positions or cells with no laid-out view; the highlight and dots are then skipped,
     * but the dots still count.
     */
    private fun holderAt(position: Int): View? =
        if (position < 0) null else binding.recycler.findViewHolderForAdapterPosition(position)?.itemView
            ?: (binding.recycler.layoutManager as? GridLayoutManager)?.findViewByPosition(position)

    private fun finishRound() {
        running = false
        // Sum of all dots. For example, 9 cells with 2 dots each give 18, and 12 hits yield
        // accuracy 12/18 ≈ 0.67.
        val total = items.sum()
        val accuracy = if (total == 0) 0f else hits.toFloat() / total
        startActivity(Intent(this, RhythmPracticeEndActivity::class.java).apply {
            putExtra(StringCodec.decode(""), viewData)
            putExtra(StringCodec.decode(""), level)
            putExtra(StringCodec.decode(""), accuracy)
            putExtra(StringCodec.decode(""), 1L)
        })
        finish()
    }

    override fun onDestroy() {
        // Drops pending countdown, dot and step callbacks, so none of them touch views after the
        // page is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
