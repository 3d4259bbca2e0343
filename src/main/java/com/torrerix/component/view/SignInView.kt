/*
 * Embeds a SignInFragment in this view. Data JSON is parsed into SignInViewData, and loadFragment
 * serializes it back into the fragment's arguments, then adds the fragment to this view's
 * container through the host fragment's child manager.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.page_step.fragment.SignInFragment
import com.google.gson.Gson
import com.torrerix.component.data.SignInViewData

import unnamed.StringCodec

/**
 * 签到View
 *
 */
class SignInView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    var data: SignInViewData = SignInViewData()

    init {
        // A generated id is needed because transaction.add uses this view's id as the fragment
        // container.
        id = FrameLayout.generateViewId()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the current data, which starts as a default instance.
        if(dataJson.isNotBlank()){
            this.data = Gson().fromJson(dataJson, SignInViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onPrepare() {
    }

    override fun onRefresh() {
    }

    override fun loadFragment() {
        try {
            val signInFragment = SignInFragment()
            val bundle = Bundle()
            val json = Gson().toJson(data)
            // The JSON is stored under the key returned by StringCodec.decode, which the fragment
            // reads.
            bundle.putString(StringCodec.decode(""), json)
            signInFragment.arguments = bundle
            val transaction = hostFragment().childFragmentManager.beginTransaction()
            transaction.add(this.id, signInFragment)
            // Allows the add even after the host has saved its state; any exception in this block
            // is printed and swallowed.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            println(e)
        }
    }

    override fun onRecycle() {
    }

}
