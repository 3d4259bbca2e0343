/*
 * Hosts WrongBookFragment inside this view. loadLayoutXml serializes the data that setDataJson
 * stored into the fragment's arguments and adds the fragment by this view's id.
 */
package com.torrerix.education.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import com.google.gson.Gson
import com.torrerix.component.data.WrongBookViewData
import com.torrerix.component.fragment.WrongBookFragment
import com.torrerix.component.view.JsonBaseView
import unnamed.StringCodec

class WrongBookView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    JsonBaseView(context, attributeSet) {

    private var viewData = WrongBookViewData()

    init {
        // The generated id gives the fragment transaction a container to add into.
        id = generateViewId()
    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the default WrongBookViewData.
        if (dataJson.isNotBlank()) {
            viewData = Gson().fromJson(dataJson, WrongBookViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {}
    override fun setViewJson(viewJson: String) {}
    override fun onReset() {}
    override fun onDestroy() {}

    override fun loadLayoutXml() {
        val fragment = WrongBookFragment()
        val bundle = Bundle()
        bundle.putString(StringCodec.decode(""), Gson().toJson(viewData))
        fragment.arguments = bundle
        // commitAllowingStateLoss lets the commit proceed even after the host's state is saved,
        // where commit would throw.
        hostFragment().childFragmentManager.beginTransaction().add(id, fragment)
            .commitAllowingStateLoss()
    }
}
