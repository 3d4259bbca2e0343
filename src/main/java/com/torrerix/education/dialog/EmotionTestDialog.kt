/*
 * Asks the user to start an emotion test, tinting the confirm and cancel buttons with the theme
 * colour from viewData. Confirm dismisses the dialog, then runs the lambda, then notifies any
 * Callback. Cancel only dismisses.
 */
package com.torrerix.education.dialog

import android.app.Dialog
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

    /** 点"开始"后回调，带上本窗口 */
    interface Callback {
        fun onGoClick(dialog: Dialog, startTest: Boolean)
    }

    private var callback: Callback? = null

    /**
     * Passes an empty lambda, so only the Callback reacts to confirm. With the primary
     * constructor, callback stays null and only the lambda runs.
     */
    constructor(dialogContext: Context, viewData: BaseJsonViewData, callback: Callback) : this(dialogContext, viewData, {}) {
        this.callback = callback
    }

    fun getClick() = onClick

    override fun bindViews() {
        val themeColor = Color.parseColor(viewData.themeColor)
        getBinding().yes.setBackgroundColor(themeColor)
        getBinding().cancel.setTextColor(themeColor)
        getBinding().yes.setOnClickListener {
            dismiss()
            getClick().invoke()
            // startTest is always true here, because the cancel path never calls the Callback.
            callback?.onGoClick(this, true)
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
