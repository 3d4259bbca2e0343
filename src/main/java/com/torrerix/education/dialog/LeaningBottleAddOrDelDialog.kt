/*
 * Shows a list picker whose rows depend on type: type 1 lists the fixed entries not yet in
 * dataList, and type 2 lists those already in it. Rows are rendered by LeaningBottleDialogAdapter
 * with viewData. Tapping a row's btn opens a DeleteOrAddDialog and closes this one. The tapped
 * entry reaches click only through the callback given to that second dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.R
import com.torrerix.education.adapter.LeaningBottleDialogAdapter
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.databinding.EducationDialogLeaningBottleAddOrDelBinding
import unnamed.StringCodec

class LeaningBottleAddOrDelDialog(
    val dialogContext: Context,
    val type: Int,
    val dataList: List<String>,
    val viewData: LeaningBottleViewData,
    val click: (String) -> Unit
) : BaseDialog<EducationDialogLeaningBottleAddOrDelBinding>(dialogContext) {

    /**
     * Fixed pool of nine candidate entries. The shown list is always a subset of this pool,
     * filtered against dataList by equality, so dataList entries outside the pool never appear.
     */
    private val allItems = mutableListOf(
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),
        StringCodec.decode(""),//9
    )

    override fun createBinding(): EducationDialogLeaningBottleAddOrDelBinding {
        return EducationDialogLeaningBottleAddOrDelBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun onViewInflate() {

        val adapter = LeaningBottleDialogAdapter(type, viewData)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        // Any type other than 1 or 2 sets no list, so the recycler stays empty and the container
        // keeps its layout text.
        when (type) {
            // 1: items that can be added, 2: items that can be removed
            1 -> {
                binding.container.text = StringCodec.decode("")
                adapter.setList(allItems.filter {
                    !dataList.contains(it)
                })
            }
            2 -> {
                binding.container.text = StringCodec.decode("")
                adapter.setList(allItems.filter {
                    dataList.contains(it)
                })
            }
        }
        // Only clicks on child views with id btn are handled; other child clicks do nothing.
        adapter.setOnItemChildClickListener { a, v, p ->
            when (v.id) {
                R.id.btn -> {
                    DeleteOrAddDialog(context, type, {
                        // The entry is looked up by position only when this callback runs, which
                        // is after this dialog has been dismissed.
                        val item = a.getItem(p) as String
                        click.invoke(item)
                    }).show()
                    // Dismissed right after the follow-up dialog is shown, so the choice is
                    // finished in DeleteOrAddDialog rather than here.
                    dismiss()
                }
            }
        }
    }


}
