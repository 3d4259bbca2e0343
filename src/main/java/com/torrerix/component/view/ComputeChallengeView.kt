/*
 * Keeps a ComputeChallengeData parsed from JSON and, when addFragment runs, mounts a
 * ComputeFragment inside this view with that data object passed as a serializable argument. Call
 * setDataJson before addFragment, because the bundle captures whatever data holds at that moment.
 * The view, list and lifecycle callbacks do nothing.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.torrerix.component.data.ComputeChallengeData
import com.torrerix.component.fragment.ComputeFragment
import unnamed.StringCodec

class ComputeChallengeView(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {
    init {
        // A generated id is needed because addComputeFragment uses this view's id as the fragment
        // container.
        id = View.generateViewId()
    }

    private var data = ComputeChallengeData()

    constructor(context: Context) : this(context, null)

    override fun setViewJson(viewJson: String) {
        //NO OP
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data, which is a default instance until the first
        // non-blank call.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, ComputeChallengeData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        //NO OP
    }

    private fun addComputeFragment() {
        val fragment: Fragment = ComputeFragment()
        val bundle = Bundle()
        bundle.putSerializable(StringCodec.decode(""), data)
        fragment.arguments = bundle
        // Unlike the sibling views, this has no try/catch, so a failing transaction throws to the
        // caller of addFragment.
        hostFragment().childFragmentManager.beginTransaction().add(id, fragment).commitAllowingStateLoss()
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

    override fun addFragment() {
        addComputeFragment()
    }
}
