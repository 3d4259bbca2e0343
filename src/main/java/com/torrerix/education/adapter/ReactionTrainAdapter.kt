/*
 * Runs a tap-the-numbers-in-order drill on a grid of numbered cells: taps must go from 1 up to 25.
 * The click listener first updates the raw timing totals for every tap. handleClick then sends the
 * tap to handleCorrect or handleWrong by comparing the cell's number with expectedNumber. Both
 * handlers change item state and refresh cells, and onBindViewHolder colours each cell from that
 * state. Tapping 25 reports the averaged timings and the wrong-tap count through callback, and
 * setNumberPositions must run before any wrong tap because handleWrong reads numberPositions.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.ReactionTrainAdapterViewData
import java.math.BigDecimal
import java.math.RoundingMode

class ReactionTrainAdapter(
    val dataList: List<ReactionTrainAdapterViewData>,
    val callback: (Double, Double, Int) -> Unit
) : RecyclerView.Adapter<ReactionTrainAdapter.ViewHolder>() {

    /**
     * Timing across every tap, right or wrong: this sums the gaps between consecutive taps, so the
     * click average divides by clickCount - 1 gaps.
     */
    private var lastClickTime: Long? = null
    private var totalClickInterval: Long = 0
    private var clickCount: Int = 0
    private var expectedNumber = 1 // 从1开始
    /**
     * Positions of wrongly tapped cells now in state 2; the next correct tap resets them to state
     * 0 and empties the list.
     */
    val pendingPositions = mutableListOf<Int>()
    private var firstAverageTime: Double = 0.0
    private var secondAverageTime: Double = 0.0
    /**
     * Maps a number to its adapter position, so handleWrong can highlight the expected cell; it is
     * lateinit, so reading it before setNumberPositions throws.
     */
    private lateinit var numberPositions: Map<Int, Int>
    /**
     * Timing across correct taps only, with tapCount counting those taps.
     */
    private var lastSelectTime: Long? = null
    private var totalSelectInterval: Long = 0
    private var tapCount: Int = 0
    /**
     * Counts taps on numbers above the expected one; taps on lower numbers are not counted.
     */
    private var wrongCount: Int = 0

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.reaction_train_recycler_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.reaction_train_recycler_item, parent, false)
        val holder = ViewHolder(view)
        // Counters are updated before handleClick so the tap that finishes the drill already has
        // its interval in the reported totals.
        holder.itemView.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            clickCount+=1
            lastClickTime?.let {
                totalClickInterval += currentTime - it
            }
            lastClickTime = currentTime

            handleClick(holder, currentTime)
        }
        return holder
    }

    fun setNumberPositions(map: Map<Int, Int>) {
        numberPositions = map
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.textView.text = item.number.toString()

        when (item.state) {
            1 -> {
                holder.textView.setBackgroundColor(Color.parseColor(""))
                holder.textView.setTextColor(Color.parseColor(""))
            }

            2 -> {
                holder.textView.setBackgroundColor(Color.parseColor(""))
                holder.textView.setTextColor(Color.parseColor(""))
            }

            else -> {
                holder.textView.setBackgroundColor(Color.parseColor(""))
                holder.textView.setTextColor(Color.parseColor(""))
            }
        }
    }

    private fun handleClick(holder: ViewHolder, currentTime: Long) {
        // layoutPosition is read at tap time, so the lookup follows the holder's current position.
        val position = holder.layoutPosition
        val item = dataList[position]

        when (item.number) {
            expectedNumber -> handleCorrect(holder, currentTime)
            else -> handleWrong(holder)
        }
    }

    private fun handleCorrect(holder: ViewHolder, currentTime: Long) {
        tapCount++ // 每次选择正确+1
        lastSelectTime?.let {
            totalSelectInterval += currentTime - it
        }
        lastSelectTime = currentTime

        val position = holder.layoutPosition

        // On the tap of 25 the averages are reported, and the method returns before marking that
        // cell or resetting pending wrong cells.
        if (expectedNumber == 25) {
            val averageSelectTime = if (tapCount > 1) {
                // The gap total is divided by a fixed 24, the gaps between 25 correct taps, e.g.
                // 12000 ms gives 500.0 ms.
                totalSelectInterval.toDouble() / (24) // 使用已完成的点击次数
            } else {
                0.0
            }
            // Rounded to two decimals in milliseconds, then divided by 1000, so 500.0 ms is
            // reported as 0.5 seconds.
            firstAverageTime = roundToTwoDecimals(averageSelectTime) / 1000

            val averageClickTime = if (clickCount > 1) {
                // E.g. taps at 0, 400 and 1000 ms give 1000 / 2 = 500.0 ms.
                totalClickInterval.toDouble() / (clickCount - 1)
            } else {
                0.0
            }
            secondAverageTime = roundToTwoDecimals(averageClickTime) / 1000
            callback(firstAverageTime, secondAverageTime, wrongCount)
            return
        }

        if (pendingPositions.isNotEmpty()) {
            pendingPositions.forEach {
                dataList[it].state = 0
                notifyItemChanged(it)
            }
            pendingPositions.clear()
        }

        // 更新当前数字状态
        dataList[position].state = 1
        expectedNumber++
        notifyItemChanged(position)
    }

    private fun roundToTwoDecimals(value: Double): Double {
        // Rounds HALF_UP to two decimal places through BigDecimal, e.g. 416.666… becomes 416.67.
        return BigDecimal(value)
            .setScale(2, RoundingMode.HALF_UP)
            .toDouble()
    }

    private fun handleWrong(holder: ViewHolder) {
        val position = holder.layoutPosition
        // Only a number above the expected one counts as wrong; lower numbers were already tapped
        // correctly, so tapping them does nothing.
        if (expectedNumber < dataList[position].number) {
            // 更新点击的数字
            dataList[position].state = 2
            val correctNumberState = numberPositions[expectedNumber]
            // Both lookups use !!, so an expected number missing from numberPositions throws
            // NullPointerException.
            dataList[correctNumberState!!].state = 1
            notifyItemChanged(position) // 更新点击错误的数组
            val op = numberPositions[expectedNumber]
            notifyItemChanged(op!!) // 更新可以点击的数组，显示可以点击状态
            pendingPositions.add(position) // 记录需要重置的位置
            wrongCount++
        }

    }
}
