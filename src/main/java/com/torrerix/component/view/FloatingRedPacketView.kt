/*
 * Turns a FloatingRedPacketData JSON string into an object and later hands it, serialized back to
 * JSON, to a FloatingRedPacketFragment. That fragment is placed inside this view. The order of
 * calls matters: setDataJson fills data, then addFragment snapshots it into the bundle, so later
 * data changes do not reach a fragment that was already added. The view, list and lifecycle hooks
 * are no-ops.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.page_step.fragment.FloatingRedPacketFragment
import com.google.gson.Gson
import com.torrerix.component.data.FloatingRedPacketData
import unnamed.StringCodec

class FloatingRedPacketView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet) {
    init {
        // The fragment transaction below targets this id, so each instance needs its own unique
        // one.
        id = FrameLayout.generateViewId()
    }

    var data: FloatingRedPacketData = FloatingRedPacketData()

    constructor(context: Context) : this(context, null)

    override fun setViewJson(viewJson: String) {
        //NO OP
    }

    override fun setDataJson(dataJson: String) {
        // A blank string leaves the current data untouched rather than resetting it.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, FloatingRedPacketData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        //NO OP
    }

    override fun addFragment() {
        try {
            val fragment = FloatingRedPacketFragment()
            val bundle = Bundle()
            // The fragment receives a JSON string, not the object, and it is expected to read it
            // under the same decoded key.
            bundle.putString(StringCodec.decode(""), Gson().toJson(data))
            fragment.arguments = bundle
            hostFragment().childFragmentManager.beginTransaction().add(id, fragment).commitAllowingStateLoss()
        } catch (e: Exception) {
            println(e)
        }
    }

    override fun onStart() {
        //NO OP
    }

    override fun onFinish() {
        //NO OP
    }

    override fun onReset() {
        //NO OP
    }

}
