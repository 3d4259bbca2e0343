/*
 * Hosts a TabPayoutsFragment inside this FrameLayout-based view. setDataJson parses JSON into the
 * TabPayoutsData kept in tabPayoutsData. initViews serializes that object back to JSON and passes
 * it to a new fragment through its arguments. Because initViews reads the field when it runs, data
 * must be set before initViews for the fragment to receive it.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.page_step.fragment.TabPayoutsFragment
import com.google.gson.Gson
import com.torrerix.component.data.TabPayoutsData
import unnamed.StringCodec

class TopPayoutsView @JvmOverloads constructor(context: Context,
                                               attributeSet: AttributeSet? = null):JsonBaseView(context,attributeSet){


    private var tabPayoutsData : TabPayoutsData = TabPayoutsData()



    var data: TabPayoutsData
        get()  {
            return tabPayoutsData
        }
        set(value) {
            tabPayoutsData = value
        }


    init {
        // A generated id is needed because the fragment transaction in initViews adds the fragment
        // into the container with this id.
        id = FrameLayout.generateViewId()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onShow() {

    }

    override fun onHide() {

    }


    override fun initViews() {

        try {
            // 通过类名反射创建 Fragment，并把数据以 JSON 形式传入
            val any = TabPayoutsFragment()

            val bundle = Bundle()
            // The fragment gets a JSON string made from the data at this moment, so later changes
            // to tabPayoutsData do not reach it.
            bundle.putString(StringCodec.encode(""), Gson().toJson(tabPayoutsData))

            any.arguments = bundle
            // commitAllowingStateLoss lets the transaction go ahead even after the host's state
            // was saved; if anything here throws, the exception is printed and no fragment is
            // added.
            hostFragment().childFragmentManager.beginTransaction()
                .add(id, any)
                .commitAllowingStateLoss()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previously stored data instead of replacing it.
        if (dataJson.isNullOrBlank()){
            return
        }
        val any = Gson().fromJson(dataJson, TabPayoutsData::class.java)
        tabPayoutsData = any
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRecycle() {

    }

}
