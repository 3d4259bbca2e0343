/*
 * Asks the user to confirm deleting one idiom. Confirming reports the list position through an
 * optional listener and then closes the dialog, while cancel and the close icon only close it. The
 * theme color arrives as a string and is parsed to style the cancel and confirm buttons.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import com.torrerix.education.databinding.EducationDialogIdiomDeleteBinding
import com.tencent.mmkv.MMKV

import unnamed.MmkvProvider
import unnamed.StringCodec

/**
 * position is passed back unchanged in onDelete, so it must index the caller's list; the dialog
 * itself removes nothing from any list.
 */
class IdiomDeleteDialog (context: Context, private val position: Int, private val idiom:String, private val viewData: IdiomAccViewData, private val callback: OnDeleteListener?) : BaseDialog<EducationDialogIdiomDeleteBinding>(context) {
    private val context: Context
    private lateinit var mmkv:MMKV
    private var dataList: List<IdiomAccData> = ArrayList()
    init {
        this.context = context
    }
    interface OnDeleteListener {
        fun onDelete(position: Int)
    }
    override fun initView() {
        doInitViews()
    }
    private fun doInitViews(){
        mmkv = MmkvProvider.getMmkv(context)
        val savedJson = mmkv.getString(StringCodec.decode(""), "")
        if(!savedJson.isNullOrEmpty()){
            dataList = Gson().fromJson(savedJson, object : TypeToken<List<IdiomAccData>>() {}.type)
        }
        binding.tip.text = StringCodec.decode("") + idiom
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.sure.setOnClickListener {
            // With a null callback, confirming only dismisses the dialog.
            callback?.onDelete(position)
            dismiss()
        }
        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
        // string such as #RRGGBB, so viewData must hold one before the dialog is shown.
        binding.cancel.setTextColor(Color.parseColor(viewData.themeColor))
        binding.cancelCircle.setStrokeColor(Color.parseColor(viewData.themeColor))
        binding.sure.setBackgroundColor(Color.parseColor(viewData.themeColor))
        
    }
    override fun inflateBinding(): EducationDialogIdiomDeleteBinding {
        return EducationDialogIdiomDeleteBinding.inflate(layoutInflater)
    }
}
