/*
 * Hosts TopGeniusGameFragment inside this view and passes it the view's data object and list as
 * JSON strings in the fragment arguments. Both setters must run before initContent, because the
 * arguments are serialized at that moment and later changes never reach the fragment.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.page_step.fragment.TopGeniusGameFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.TopGeniusGameViewData
import com.torrerix.component.data.TopGeniusListData
import unnamed.StringCodec

class StepPointGameView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * A generated id lets the fragment transaction use this view as its container.
     */
    init {
        id = FrameLayout.generateViewId()
    }

    /**
     * Starts as a default object, so initContent still has data to serialize when no data JSON
     * arrives.
     */
    var data: TopGeniusGameViewData =
        TopGeniusGameViewData()

    val dataList = mutableListOf<TopGeniusListData>()

    /**
     * Adds the fragment through the host fragment's child manager. commitAllowingStateLoss avoids
     * an exception if state was already saved, and any failure is only printed, which leaves the
     * view empty.
     */
    override fun initContent() {
        try {
            val gamePage = TopGeniusGameFragment()
            val args = Bundle()
            args.putString(
                StringCodec.encode(""),
                Gson().toJson(data)
            )
            args.putString(
                StringCodec.encode(""),
                Gson().toJson(dataList)
            )
            gamePage.arguments = args
            this.hostFragment()
                .childFragmentManager
                .beginTransaction()
                .add(id, gamePage)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setViewJson(viewJson: String) {}

    /**
     * Blank input keeps the current data instead of resetting it.
     */
    override fun setDataJson(dataJson: String) {
        if (!dataJson.isNullOrBlank()) {
            data = Gson().fromJson(dataJson, TopGeniusGameViewData::class.java)
        }
    }

    /**
     * Non-blank input replaces the whole list, while blank input keeps the old one.
     */
    override fun setDataListJson(dataListJson: String) {
        if (!dataListJson.isNullOrBlank()) {
            dataList.clear()
            dataList.addAll(
                Gson().fromJson(dataListJson, object : TypeToken<List<TopGeniusListData>>() {}.type)
            )
        }
    }

    override fun onDataReset() {}

    override fun onViewReset() {}

    override fun onRelease() {}
}
