/*
 * Hosts a PuzzleFragment inside this view and passes it the parsed view settings and item list as
 * Bundle arguments. The setters store parsed data, and initViews turns it back into JSON and adds
 * the fragment into this view by id. The setters must therefore run before initViews.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.page_step.fragment.PuzzleFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.PuzzleListData
import com.torrerix.component.data.PuzzleViewData
import unnamed.StringCodec

class PuzzleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    private var listData: List<PuzzleListData> = arrayListOf()
    private var viewData: PuzzleViewData = PuzzleViewData()

    init {
        // The fragment transaction uses this generated id as its container.
        id = FrameLayout.generateViewId()
    }

    override fun initViews() {
        try {
            // The fragment class is instantiated by name via reflection
            val any = PuzzleFragment()
            val bundle = Bundle()
            // The data goes back to JSON strings because the fragment reads its arguments as
            // strings.
            bundle.putString(StringCodec.encode(""), Gson().toJson(viewData))
            bundle.putString(StringCodec.encode(""), Gson().toJson(listData))
            any.arguments = bundle
            // commitAllowingStateLoss lets the add go through after state is saved; any exception
            // is only printed, and the view stays empty.
            getHostFragment().childFragmentManager.beginTransaction()
                .add(id, any)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            viewData = Gson().fromJson(dataJson, PuzzleViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            listData = Gson().fromJson(dataListJson, object : TypeToken<List<PuzzleListData>>() {}.type)
        }
    }

    override fun onViewResume() {}

    override fun onViewPause() {}

    override fun setViewJson(viewJson: String) {}

    override fun onViewDestroy() {}
}
