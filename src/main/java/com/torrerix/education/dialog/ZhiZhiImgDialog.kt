/*
 * Shows a five-column grid of fifteen fixed entries and reports the index of the chosen entry to
 * the click lambda. A tap passes the position to the adapter and stores it in selectedIndex.
 * Confirm needs a selection: without one it shows a toast and stays open, otherwise it calls click
 * and then dismisses. Cancel dismisses without calling click.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.adapter.ZhiZhiImgAdapter
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationDialogZhizhiImgBinding
import unnamed.StringCodec

class ZhiZhiImgDialog(
    val dialogContext: Context, val viewData: ZhiZhiViewData, val click: (Int) -> Unit
) : BaseDialog<EducationDialogZhizhiImgBinding>(dialogContext) {

    /**
     * Fifteen entries fill three rows of five. The index given to click is a position in this
     * list.
     */
    private val items = mutableListOf(
        StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""),
        StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""),
        StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode("")
    )
    /**
     * -1 is the "nothing picked" sentinel that confirm checks for.
     */
    private var selectedIndex = -1
    override fun createViewBinding(): EducationDialogZhizhiImgBinding {
        val binding = EducationDialogZhizhiImgBinding.inflate(LayoutInflater.from(dialogContext))
        return binding
    }

    override fun setupViews() {
        binding.containerButton.setTextColor(Color.parseColor(viewData.themeColor))
        binding.confirmButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        val adapter = ZhiZhiImgAdapter(viewData)
        // A later tap overwrites the earlier one, so the last tapped position wins.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectedPosition(position)
            selectedIndex = position
        }
        adapter.setList(items)
        // Five columns is what makes the fifteen items form exactly three rows.
        binding.imageList.layoutManager = GridLayoutManager(dialogContext, 5)
        binding.imageList.adapter = adapter
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            if (selectedIndex == -1) {
                ToastUtils.showShort(StringCodec.decode(""))
                return@setOnClickListener
            }
            // The index is passed on before dismiss, and only once per confirm tap.
            click(selectedIndex)
            dismiss()
        }
    }
}
