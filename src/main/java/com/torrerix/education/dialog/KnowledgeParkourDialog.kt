/*
 * Shows a themed prompt dialog with an avatar, a title, optional body text and optional confirm
 * and cancel buttons. The Builder collects these values and hands them to the private constructor,
 * then applies the cancelable flag. Each dialog setter stores its value in a field and calls
 * updateView, which redraws every view from the fields. The fields are therefore the single source
 * of the displayed state, and onRefresh reuses the same redraw.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.view.isVisible

import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationDialogKnowledgeParkourAnswerBinding

import unnamed.StringCodec

/**
 * 知识跑酷提示框
 */
internal class KnowledgeParkourDialog private constructor(
    private val context: Context,
    private var avatar: Any? = null,
    private var title: String = "",
    private var bodyText: String? = StringCodec.decode(""),
    private var confirmText: String? = StringCodec.decode(""),
    private var cancelText: String? = StringCodec.decode(""),
    private var confirmCallback: (() -> Unit)? = null,
    private var cancelCallback: (() -> Unit)? = null,
    private var viewData: BaseJsonViewData? = null
) : BaseDialog<EducationDialogKnowledgeParkourAnswerBinding>(context) {

    init {
        createViewBinding()
    }

    /**
     * 清除正文、按钮文字、回调和头像
     */
    fun clear() {
        setBodyText(null)
        setCancelText(null)
        setConfirmText(null)
        setCancelCallback(null)
        setConfirmCallback(null)
        setAvatar(null)
    }

    override fun createViewBinding(): EducationDialogKnowledgeParkourAnswerBinding {
        return EducationDialogKnowledgeParkourAnswerBinding.inflate(LayoutInflater.from(context))
    }

    fun setTitle(newTitle: String) {
        title = newTitle
        binding.title.text = newTitle
        updateView()
    }

    /**
     * The direct write to the view is repeated by updateView, which reads the same field. The same
     * holds for the other text setters.
     */
    fun setBodyText(newBody: String?) {
        bodyText = newBody
        binding.body.text = newBody
        updateView()
    }

    fun setConfirmText(newConfirm: String?) {
        confirmText = newConfirm
        binding.confirm.text = newConfirm
        updateView()
    }

    fun setCancelText(newCancel: String?) {
        cancelText = newCancel
        binding.cancel.text = newCancel
        updateView()
    }

    /**
     * The avatar is loaded here and then loaded again inside updateView.
     */
    fun setAvatar(newAvatar: Any?) {
        avatar = newAvatar
        GlideUtils.loadImage(context, binding.avatar, newAvatar)
        updateView()
    }

    fun setConfirmCallback(callback: (() -> Unit)?) {
        this.confirmCallback = callback
        updateView()
    }

    fun setCancelCallback(callback: (() -> Unit)?) {
        this.cancelCallback = callback
        updateView()
    }

    fun setViewData(viewData: KnowledgeParkourViewData?) {
        this.viewData = viewData
        updateView()
    }

    /**
     * Rebuilds the whole dialog from the fields, so any order of setter calls ends in the same
     * result. In this class, values passed through the constructor reach the views only once this
     * method runs from a setter or from onRefresh.
     */
    private fun updateView() {
        GlideUtils.loadImage(context, binding.avatar, avatar)
        binding.confirm.text = confirmText
        binding.cancel.text = cancelText
        // The listeners are replaced on every redraw, so they always call the callback that is
        // current at click time. The dialog is dismissed even when that callback is null.
        binding.confirm.setOnClickListener {
            confirmCallback?.invoke()
            dismiss()
        }
        binding.cancel.setOnClickListener {
            cancelCallback?.invoke()
            dismiss()
        }
        binding.title.text = title
        binding.body.text = bodyText
        // A null text hides its view. For example, after setCancelText(null) only the confirm
        // button remains.
        binding.cancel.isVisible = cancelText != null
        binding.confirm.isVisible = confirmText != null
        binding.body.isVisible = bodyText != null
        // With no view data, the button and stroke colours are left as they already are.
        // Color.parseColor throws IllegalArgumentException if the theme colour string is not a
        // format it recognises.
        viewData?.run {
            val color = Color.parseColor(themeColor)
            binding.cancelContainer.setStrokeColor(color)
            binding.cancel.setTextColor(color)
            binding.confirm.setBackgroundColor(color)
        }
    }

    override fun onRefresh() {
        updateView()
    }

    /**
     * Builder to create an instance of KnowledgeParkourDialog
     */
    class Builder(private val context: Context) {

        /**
         * The defaults here mirror the constructor defaults. Fields that are never set therefore
         * produce the same dialog as calling the constructor directly.
         */
        private var avatar: Any? = null
        private var title: String = ""
        private var bodyText: String? = StringCodec.decode("")
        private var confirmText: String? = StringCodec.decode("")
        private var cancelText: String? = StringCodec.decode("")
        private var cancelable: Boolean = true
        private var confirmCallback: (() -> Unit)? = null
        private var cancelCallback: (() -> Unit)? = null
        private var viewData: BaseJsonViewData? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Unlike the dialog's setters, this setter and the two callback setters do not accept
         * null.
         */
        fun setAvatar(newAvatar: Any): Builder {
            this.avatar = newAvatar
            return this
        }


        fun setBodyText(newBody: String?): Builder {
            this.bodyText = newBody
            return this
        }

        fun setConfirmText(newConfirm: String?): Builder {
            this.confirmText = newConfirm
            return this
        }

        fun setCancelText(newCancel: String?): Builder {
            this.cancelText = newCancel
            return this
        }

        fun setConfirmCallback(callback: () -> Unit): Builder {
            confirmCallback = callback
            return this
        }

        fun setCancelCallback(callback: () -> Unit): Builder {
            cancelCallback = callback
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setViewData(viewData: BaseJsonViewData?): Builder {
            this.viewData = viewData
            return this
        }

        /**
         * The cancelable flag is not a constructor parameter, so it is applied to the built dialog
         * instead. Its default of true lets the dialog be dismissed unless the caller turns that
         * off.
         */
        fun build(): KnowledgeParkourDialog {
            val dialog =
                KnowledgeParkourDialog(
                    context,
                    avatar,
                    title,
                    bodyText,
                    confirmText,
                    cancelText,
                    confirmCallback,
                    cancelCallback,
                    viewData
                )
            dialog.setCancelable(cancelable)
            return dialog
        }
    }
}
