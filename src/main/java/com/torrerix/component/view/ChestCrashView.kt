/*
 * Hosts a CrashRedPacketFragment inside this view and hands it the red-packet data as a JSON
 * string in its arguments. The data comes from setDataJson or setData, and it must be set before
 * initView, because the bundle is built there. The view generates its own id so the fragment
 * transaction can use it as the container.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.page_step.fragment.CrashRedPacketFragment
import com.google.gson.Gson
import com.torrerix.component.data.CrashRedPacketData
import unnamed.StringCodec

class ChestCrashView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {
    constructor(context: Context) : this(context, null)

    private var redPacketData: CrashRedPacketData = CrashRedPacketData()
    fun getData() = redPacketData
    fun setData(it: CrashRedPacketData) {
        this.redPacketData = it
    }

    init {
        // add(id, fragment) looks up the container by this id, so the view needs a unique one.
        id = FrameLayout.generateViewId()
    }

    override fun initView() {
        try {
            val fragment =
                CrashRedPacketFragment()
            val bundle = Bundle()
            // The data is copied as a JSON string, so later changes to redPacketData do not reach
            // the fragment.
            bundle.putString(StringCodec.encode(""), Gson().toJson(redPacketData))
            fragment.arguments = bundle

            // commitAllowingStateLoss still adds the fragment after the host has saved its state,
            // but the add may then be lost on restore. If any exception is thrown here, it is
            // printed and no fragment is added.
            hostFragment().childFragmentManager.beginTransaction().add(id, fragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            System.out.println(e)
        }
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the default CrashRedPacketData.
        if (dataJson.isNotBlank()) {
            redPacketData = Gson().fromJson(dataJson, CrashRedPacketData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }
}
