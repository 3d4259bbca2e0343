/*
 * Embeds a BrowseBlissFragment in this view and hands it the data from setDataJson, serialized
 * back to JSON under a key from StringCodec.encode. initView adds the fragment through the host
 * fragment's child manager, with this view's generated id as the container. So the data must be
 * set first.
 */
package com.torrerix.education.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import com.google.gson.Gson
import com.torrerix.component.data.ACommonData2
import com.torrerix.component.fragment.BrowseBlissFragment
import com.torrerix.component.view.JsonBaseView
import unnamed.StringCodec

class BrowseBlissView  @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    var data = ACommonData2()

    init {
        // Needed because add(id, fragment) looks for a container with this id.
        id = generateViewId()
    }

    override fun initView() {
        loadBlissFragment()
        setupContent()
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) data = Gson().fromJson(dataJson, ACommonData2::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun resetState() {
    }

    override fun releaseResources() {
    }
    override fun onDetach() {
    }

    private fun loadBlissFragment() {
        val fragment = BrowseBlissFragment().apply {
            arguments = Bundle().apply {
                putString(
                    StringCodec.encode(""),
                    Gson().toJson(data)
                )
            }
        }
        // commitAllowingStateLoss does not throw if state was already saved, but such an add may
        // be lost when state is restored.
        hostFragment().childFragmentManager.beginTransaction()
            .add(id, fragment)
            .commitAllowingStateLoss()
    }

    private fun setupContent() {

    }
}
