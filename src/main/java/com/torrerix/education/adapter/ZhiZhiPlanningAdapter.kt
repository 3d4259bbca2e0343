/*
 * Binds each TaskData to a task row with its time, editable name, finished checkbox, icon and
 * delete button. The name field writes typed text back into the bound TaskData. updateEditMode
 * sets a flag that convert reads to show or hide the delete button, then rebinds every row.
 */
package com.torrerix.education.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.TaskData
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationItemZhizhiTaskBinding

import unnamed.ImageLoader2
import unnamed.StringCodec

class ZhiZhiPlanningAdapter(val viewData : ZhiZhiViewData) : BaseQuickAdapter<TaskData, ZhiZhiPlanningAdapter.ViewHolder>(R.layout.education_item_zhizhi_task) {

    init {
        // Taps on the icon, checkbox and delete views go to the adapter's child click listener,
        // not to code here.
        addChildClickViewIds(R.id.img, R.id.checkBox, R.id.del)
    }

    private var editMode = false

    fun updateEditMode(flag : Boolean){
        editMode = flag
        notifyDataSetChanged()
    }

    public override fun convert(holder: ViewHolder, item: TaskData) {
        // item.iconId must be 0 to 15: indexes 0 to 14 are the fixed entries and index 15 is
        // viewData.addImgUrl, so an iconId of 15 loads that URL, and any other value throws.
        val data = mutableListOf(
            StringCodec.encode(""),
            StringCodec.encode(""),
            StringCodec.encode(""),
            StringCodec.encode(""),
            StringCodec.encode(""),
            StringCodec.encode(""),
            StringCodec.encode(""),
            StringCodec.encode(""),
            StringCodec.encode(""),
            StringCodec.encode(""),
            StringCodec.encode(""),
            StringCodec.encode(""),
            StringCodec.encode(""),
            StringCodec.encode(""),
            StringCodec.encode(""),
            viewData.addImgUrl
        )

        val binding = holder.binding

        binding.container.text = item.time
        (binding.edit.getTag() as? TextWatcher)?.let {
            binding.edit.removeTextChangedListener(it)
        }
        binding.edit.setText(item.name)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Writes only while the holder is bound (position not -1) and still shows this
                // same item, so edits never land in another task.
                if (holder.adapterPosition !=-1 && getItem(holder.adapterPosition) == item)item.name = s?.toString() ?: ""
            }

        }
        binding.edit.addTextChangedListener(watcher)
        binding.edit.setTag(watcher)

        binding.checkBox.isChecked = item.isFinished
        ImageLoader2.with(context).load(data[item.iconId]).into(binding.img)

        // INVISIBLE keeps the button's space, so row layout does not shift when edit mode changes.
        binding.del.visibility = if (editMode)View.VISIBLE else View.INVISIBLE
    }

    class ViewHolder(view : View) : BaseViewHolder(view) {
        val binding = EducationItemZhizhiTaskBinding.bind(view)
    }
}
