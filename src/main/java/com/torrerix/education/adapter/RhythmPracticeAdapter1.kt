/*
 * Shows one DiceView per item, where each Int item sets how many dots that view displays. A stroke
 * tinted with viewData.themeColor surrounds the view and is hidden again on every bind. Dot-fill
 * events from a row go to dotFilledCallback with the row's position and current fill count. Stay
 * handling comes from outside: the caller invokes dispatchStay, which calls the registered
 * ItemStayListener and then stamps the row with the current time.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationItemRhythmPractice1Binding
import com.torrerix.education.view.DiceView

class RhythmPracticeAdapter1(val viewData: RhythmPracticeViewData) :
    BaseQuickAdapter<Int, RhythmPracticeAdapter1.ViewHolder>(R.layout.education_item_rhythm_practice1) {

    private var stayListener: ItemStayListener? = null
    /**
     * Null by default, so dot-fill events are dropped until a caller assigns it.
     */
    var dotFilledCallback: ((position: Int, count: Int) -> Unit)? = null

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemRhythmPractice1Binding =
            EducationItemRhythmPractice1Binding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: Int) {
        bindDots(holder, item)
    }

    /**
     * Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
     * accepts.
     */
    private fun bindDots(holder: ViewHolder, item: Int) = holder.binding.run {
        underwayCurrentPoints.setPointCount(item)

        // 设置描边颜色
        stroke.setStrokeColor(Color.parseColor(viewData.themeColor))
        // 默认不显示描边
        stroke.visibility = View.INVISIBLE

        // 清除之前的监听器
        underwayCurrentPoints.setOnDotFilledListener(null)

        // 设置新的监听器
        underwayCurrentPoints.setOnDotFilledListener(object : DiceView.OnDotFilledListener {
            // The old listener is cleared first, so a reused DiceView reports only through this
            // one; the position is read when the event fires, so a moved row reports where it is
            // now.
            override fun onDotFilled(currentFilledCount: Int) {
                // 通过 layoutPosition 获取条目的位置
                val position = holder.layoutPosition
                dotFilledCallback?.invoke(position, currentFilledCount)
            }
        })
    }


    /**
     * Holds a single listener, and a later call replaces the earlier one.
     */
    fun setStayListener(listener: ItemStayListener) {
        this.stayListener = listener
    }

    // 触发 stayListener 的公共方法
    fun dispatchStay(holder: ViewHolder, position: Int, stayTime: Long) {
        // 触发 stayListener 回调
        stayListener?.onItemStay(holder, position, stayTime)
        // 记录开始时间
        holder.itemView.setTag(R.id.tag_stroke_start_time, System.currentTimeMillis())
    }

    /**
     * Receives the holder, position and stay time passed to dispatchStay, which afterwards saves
     * the current time under tag_stroke_start_time on the row's view.
     */
    interface ItemStayListener {
        fun onItemStay(holder: ViewHolder, position: Int, stayTime: Long)
    }
}
