/*
 * Binds a list of integers to dice rows, where each row shows that many points and a theme-colored
 * stroke that starts hidden. When a dot on a row's DiceView is filled, the event goes to an
 * optional callback along with the row's current layout position. notifyItemStayed passes stay
 * events to an optional listener and then stamps the row with the current time. Both handlers sit
 * in mutable fields that are read only when an event happens, so setting them after rows are bound
 * still takes effect.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationItemRhythmPractice2Binding
import com.torrerix.education.view.DiceView

class RhythmPracticeAdapter2(val viewData: RhythmPracticeViewData):
    BaseQuickAdapter<Int, RhythmPracticeAdapter2.ViewHolder>(
        R.layout.education_item_rhythm_practice2
    ){
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemRhythmPractice2Binding.bind(view)
    }

    private var stayListener: OnStayListener? = null
    /**
     * Receives (layout position, filled count); while null, fill events are dropped.
     */
    private var filledCountCallback: ((Int, Int) -> Unit)? = null

    fun setFilledCountCallback(callback: ((position: Int, filledCount: Int) -> Unit)?) {
        filledCountCallback = callback
    }

    fun getFilledCountCallback(): ((Int, Int) -> Unit)? {
        return filledCountCallback
    }

    interface OnStayListener {
        fun onStay(holder: ViewHolder, position: Int, stayTime: Long)
    }

    override fun convert(holder: ViewHolder, item: Int) {
        bindDiceView(holder, item)
    }

    fun notifyItemStayed(holder: ViewHolder, position: Int, stayTime: Long) {
        stayListener?.onStay(holder, position, stayTime)
        // The stamp is written after the listener runs, so a listener reading this tag still sees
        // the value from before this call.
        holder.itemView.setTag(R.id.tag_stroke_start_time, System.currentTimeMillis())
    }

    fun bindDiceView(holder: ViewHolder, item: Int) {
        holder.binding.diceView.setPointCount(item)
        // The color is parsed on every bind, and Color.parseColor throws IllegalArgumentException
        // if themeColor is not a valid color string.
        holder.binding.stroke.setStrokeColor(Color.parseColor(viewData.themeColor))
        // The stroke is reset to hidden on each bind, so a recycled view does not keep the visible
        // stroke of the row it showed before.
        holder.binding.stroke.setVisibility(View.INVISIBLE)

        holder.binding.diceView.setOnDotFilledListener(null)
        holder.binding.diceView.setOnDotFilledListener(object : DiceView.OnDotFilledListener {
            override fun onDotFilled(currentFilledCount: Int) {
                // layoutPosition is read when the dot is filled, not at bind time, so a row that
                // has moved reports its current slot.
                filledCountCallback?.invoke(holder.layoutPosition, currentFilledCount)
            }
        })

    }

    fun setStayListener(listener: OnStayListener) {
        stayListener = listener
    }
}
