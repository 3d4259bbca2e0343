/*
 * Embeds a StepViewFragment in this view and passes it the style data as a JSON string argument.
 * The style comes either from setDataJson or from the public data property. initView reads
 * whatever styleData holds at that moment, so later changes don't reach a fragment that is already
 * added. The fragment goes into this view's generated id through the host fragment's child
 * manager, with state loss allowed.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.page_step.fragment.StepViewFragment
import com.google.gson.Gson
import com.torrerix.component.data.StepViewStyleData
import unnamed.StringCodec

class StepStyleView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {
    private var styleData = StepViewStyleData()

    var data: StepViewStyleData
        get() = styleData
        set(value) {
            styleData = value
        }

    init {
        id = FrameLayout.generateViewId()
    }

    constructor(context: Context) : this(context, null)

    override fun initView() {
        // Any exception while building or committing the transaction is printed and swallowed, so
        // the view stays empty instead of crashing.
        try {
            val discountInfoFragment = StepViewFragment()
            val bundle = Bundle()
            val data = Gson().toJson(styleData)
            bundle.putString(
                StringCodec.encode(""),
                data,
            )
            discountInfoFragment.arguments = bundle
            hostFragment()
                .childFragmentManager
                .beginTransaction()
                .add(id, discountInfoFragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClear() {

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            styleData = Gson().fromJson(dataJson, StepViewStyleData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRefresh() {

    }

    override fun onRelease() {

    }
}
