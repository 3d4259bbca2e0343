/*
 * Binds check-in diary entries to rows with an editable task, a checkbox and a cancel image; taps
 * on the container, checkbox and cancel image go through the base adapter's child-click mechanism.
 * Typing writes back into the item's task through a TextWatcher kept in the EditText's tag. Each
 * bind removes that watcher before attaching a fresh one, so a recycled row stops updating the
 * item it showed before.
 */
package com.torrerix.education.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.CompoundButtonCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CheckInDiary
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationItemCheckinBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class CheckInAdapter(val viewData: CheckInDiaryViewData) : BaseQuickAdapter<CheckInDiary, CheckInAdapter.ViewHolder>(
    R.layout.education_item_checkin
) {

    init {
        addChildClickViewIds(R.id.container)
        addChildClickViewIds(R.id.checkBox)
        addChildClickViewIds(R.id.cancel)
    }

    override fun convert(holder: ViewHolder, item: CheckInDiary) {
        val binding = holder.binding
        // The previous watcher is still attached at this point, so this setText fires it; the
        // guard in afterTextChanged keeps that text out of the old item.
        binding.edit.setText(item.task)
        binding.checkBox.isChecked = item.isFinish

        // Detach the watcher left over from the previously bound item
        (binding.edit.getTag() as? TextWatcher)?.let {
            binding.edit.removeTextChangedListener(it)
        }

        if (item.isFinish) {
            binding.container.setBackgroundColor(Color.parseColor(viewData.docColor))
        } else {
            binding.container.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        }

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Writes only while the holder has a position and still shows this item.
                if (holder.adapterPosition != -1 && this@CheckInAdapter.getItem(holder.adapterPosition) == item)
                    item.task = p0?.toString() ?: ""
            }
        }
        binding.edit.addTextChangedListener(textWatcher)
        binding.edit.setTag(textWatcher)

        ImageLoader2.with(context)
            .load(StringCodec.decode(""))
            .into(binding.cancel)

        // ColorStateList uses the first matching state set: the theme colour when checked and a
        // fixed colour when unchecked.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
        val colors = intArrayOf(Color.parseColor(viewData.themeColor), Color.parseColor(StringCodec.decode("")))
        val csl = ColorStateList(states, colors)
        CompoundButtonCompat.setButtonTintList(binding.checkBox, csl)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemCheckinBinding.bind(view)
    }

}
