/*
 * Keeps the views returned by JsonPageRenderer in widgets so lifecycle can be forwarded. Only
 * JsonBaseView entries receive showWidget on resume, hideWidget on pause and releaseWidget when
 * the view is destroyed. column must exist before onViewCreated renders into it, which
 * onCreateView guarantees.
 */
package com.torrerix.component.jsonview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.torrerix.component.view.JsonBaseView
import unnamed.WidgetRegistry

/**
 * 首页：读出 assets 里的页面描述（home_page.json），由 JsonPageRenderer 按 WidgetRegistry 建出各个组件，
 * 自上而下排在可滚动的列里；页面可见/不可见/销毁时通知各组件。
 */
class HomePageFragment : Fragment() {

    private val widgets = mutableListOf<View>()
    private lateinit var column: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        column = LinearLayout(inflater.context)
        column.orientation = LinearLayout.VERTICAL
        val scroll = NestedScrollView(inflater.context)
        scroll.addView(column)
        return scroll
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole asset is read into one string before rendering; a missing file makes open
        // throw an IOException.
        val pageJson = requireContext().assets.open(PAGE_FILE).bufferedReader().use { it.readText() }
        widgets += JsonPageRenderer(WidgetRegistry::getWidgetClassName).render(column, pageJson)
    }

    override fun onResume() {
        super.onResume()
        widgets.filterIsInstance<JsonBaseView>().forEach { it.showWidget() }
    }

    override fun onPause() {
        // Widgets are hidden before super.onPause, the reverse of onResume, where they are shown
        // after super.
        widgets.filterIsInstance<JsonBaseView>().forEach { it.hideWidget() }
        super.onPause()
    }

    override fun onDestroyView() {
        widgets.filterIsInstance<JsonBaseView>().forEach { it.releaseWidget() }
        // Clearing the list keeps a recreated view from adding a second set of widgets beside
        // stale ones.
        widgets.clear()
        super.onDestroyView()
    }

    companion object {
        const val PAGE_FILE = "home_page.json"
    }
}
