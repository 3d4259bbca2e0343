/*
 * Shows the answer options of one exam question, puts a label before each option by its position,
 * and marks the option that was picked. After a pick, the caller passes the result and the
 * position to updateSelection, which redraws every row. The chosen row gets a right or wrong icon,
 * and every row is disabled so that no second pick is taken. Until then selectedPosition stays -1,
 * no row is marked and every row stays enabled.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationFragmentDriverExercisePageOptionBinding

import unnamed.StringCodec

class CivilAdapter : BaseQuickAdapter<String, CivilAdapter.CivilViewHolder>(R.layout.education_fragment_driver_exercise_page_option) {
    /**
     * Whether the answer at selectedPosition was right; it only matters once selectedPosition is
     * no longer -1.
     */
    private var isCorrect = false
    private var selectedPosition = -1 // 存储选择的position

    override fun convert(holder: CivilViewHolder, item: String) {
        // Reset to the unselected icon first, because rows are recycled and may still show an
        // earlier mark.
        holder.binding.optionIcon.setImageResource(R.mipmap.education_ic_driver_class_exam_unselected)
        // 根据选择的位置和答案的正确性更新图标
        if (selectedPosition == holder.layoutPosition && isCorrect) {
            holder.binding.optionIcon.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
        } else if (selectedPosition == holder.layoutPosition && !isCorrect) {
            holder.binding.optionIcon.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
        }

        // 禁用所有条目中的根视图，如果有选择了
        if (selectedPosition != -1) {
            holder.binding.root.isEnabled = false
        } else {
            holder.binding.root.isEnabled = true
        }
        // Only positions 0 to 3 set the label text, each with its own prefix before the option
        // text.
        when (holder.layoutPosition) {
            0 -> {
                holder.binding.optionLabel.text = StringCodec.decode("") + item
            }

            1 -> {
                holder.binding.optionLabel.text = StringCodec.decode("") + item
            }

            2 -> {
                holder.binding.optionLabel.text = StringCodec.decode("") + item
            }

            3 -> {
                holder.binding.optionLabel.text = StringCodec.decode("") + item
            }
        }
    }

    // 用于更新答案的正确性和选择的位置
    fun updateSelection(isCorrect: Boolean, selectPosition: Int) {
        // Example: updateSelection(false, 2) gives row 2 the wrong-answer icon and disables all
        // rows on redraw.
        this.isCorrect = isCorrect
        selectedPosition = selectPosition
        notifyDataSetChanged()
    }

    class CivilViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationFragmentDriverExercisePageOptionBinding.bind(view)
    }
}
