/*
 * A pick dialog laid out as a three-column grid of twelve shuffled items. onViewInflate loads
 * StringCodec images into the title and exit views, makes exit dismiss, builds the items, then
 * hands them to RedBagPickAdapter. When the adapter's callback fires, this dialog closes and a
 * RedBagPickEndDialog is shown in its place.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.adapter.RedBagPickAdapter
import com.torrerix.page_step.databinding.RedBagPickDialogBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class RedBagPickDialog(context: Context) : BaseDialog<RedBagPickDialogBinding>(context) {
    private val items = ArrayList<PickItem>()
    private lateinit var adapter: RedBagPickAdapter
    /**
     * Rebuilds the list from scratch on each call: types 1 to 6 are each added twice with state 0,
     * giving 12 entries. The shuffle scatters each pair across random cells.
     */
    private fun initItems() {
        items.clear()
        repeat(6) {
            items.add(PickItem(0, it + 1))
            items.add(PickItem(0, it + 1))
        }
        items.shuffle()
    }

    override fun createBinding(): RedBagPickDialogBinding {
        return RedBagPickDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        ImageLoader2.with(context).load(StringCodec.encode("")).into(binding.pickTitle)
        ImageLoader2.with(context).load(StringCodec.encode("")).into(binding.pickExit)
        binding.pickExit.setOnClickListener {
            dismiss()
        }
        initItems()
        adapter = RedBagPickAdapter(items, context) {
            dismiss()
            RedBagPickEndDialog(context).show()
        }
        // With 3 columns, the 12 items fill exactly four rows.
        binding.pickRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.pickRecycler.adapter = adapter
    }


    inner class PickItem(var state: Int, val type: Int)
}
