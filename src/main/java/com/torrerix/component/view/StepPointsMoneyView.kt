/*
 * Hosts a StepFragment inside this view. setDataJson parses JSON into pointsData, and initView
 * serializes that data back to JSON and passes it as a fragment argument. It then adds the
 * fragment through the host fragment's child manager, into this view's own id. So setDataJson must
 * run before initView for the data to reach the fragment.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.page_step.fragment.StepFragment
import com.torrerix.component.data.StepViewData
import unnamed.StringCodec

class StepPointsMoneyView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {
    private var pointsData = StepViewData()

    init {
        // A generated id lets add(id, ...) target this view as the fragment container; the default
        // View.NO_ID would not.
        id = FrameLayout.generateViewId()
    }

    constructor(context: Context) : this(context, null)

    override fun initView() {
        val discountInfoFragment = StepFragment()
        val bundle = Bundle()
        val data = Gson().toJson(pointsData)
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
    }

    override fun onClear() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous or default StepViewData.
        if (dataJson.isNotBlank()) {
            pointsData = Gson().fromJson(dataJson, StepViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRefresh() {

    }

    override fun onRelease() {
    }
}
