/*
 * Shows strings as single-choice radio labels and tracks the choice by its text. A click stores
 * the tapped text, passes text and position to the callback, then rebinds every row so the old and
 * new choices repaint. setSelectedText redraws the same way from outside, and setSelectable can
 * turn clicks off without changing the choice.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationItemRadioBinding
import unnamed.StringCodec

class RadioBoxAdapter(private val viewData: BaseJsonViewData, private var items: List<String> = listOf(), defaultRadioText: String? = null) : BaseViewBindingRecycleViewAdapter<EducationItemRadioBinding>(
    EducationItemRadioBinding::inflate
) {



    /**
     * Matching is by text equality, so duplicate strings would all appear selected together.
     */
    private var selectedText: String? = defaultRadioText

    private var onItemSelected: ((String, Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newData: List<String>) {
        items = newData
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private var selectable = true;
    fun setSelectable(select: Boolean) {
        selectable = select
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(binding: EducationItemRadioBinding, position: Int) {
        super.bindItem(binding, position)
        val item = items[position]
        if (item == selectedText) {
            binding.text.setTextColor(Color.WHITE);
            binding.text.setBackgroundColor(Color.parseColor(viewData.themeColor))
        } else {
            binding.text.setTextColor(Color.parseColor(StringCodec.decode("")))
            binding.text.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
        }
        // The click handler captures item and position at bind time, so a full rebind is needed
        // whenever items change.
        binding.text.setOnClickListener { view ->
            if(!selectable){
                return@setOnClickListener
            }
            // The selection is stored before the callback runs, so the callback sees the adapter
            // already updated.
            selectedText = item
            onItemSelected?.invoke(item, position)
           notifyDataSetChanged()
        }
        binding.text.text = item
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedText(text: String?){
        selectedText = text
        notifyDataSetChanged()
    }

    fun setOnItemSelectedListener(callback: ((String, Int) -> Unit)?){
        this.onItemSelected = callback
    }
}
