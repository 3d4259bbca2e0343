package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogEmotionTestBinding

/**
 * 情绪测试-开始测试窗口
 * */
class EmotionTestDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    private val onClick: () -> Unit
) : BaseDialog<EducationDialogEmotionTestBinding>(dialogContext) {

    fun getClick() = onClick

    override fun bindViews() {
        val themeColor = Color.parseColor(viewData.themeColor)
        getBinding().yes.setBackgroundColor(themeColor)
        getBinding().cancel.setTextColor(themeColor)
        getBinding().yes.setOnClickListener {
            dismiss()
            getClick().invoke()
        }
        getBinding().cancel.setOnClickListener {
            dismiss()
        }

    }

    override fun inflateBinding(): EducationDialogEmotionTestBinding {
        val view = EducationDialogEmotionTestBinding.inflate(LayoutInflater.from(dialogContext))
        return view
    }
}
