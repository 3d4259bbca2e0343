/*
 * Hosts the home screen as a non-swipeable ViewPager2 above a TabLayout. Pages come from
 * createTabs. Pages that implement TabPage get this activity as their callback before the adapter
 * is set. Tab selection swaps icons through tabIcon and tells each page whether it is shown
 * through onHiddenChanged. Data that one page sends through onTabData is relayed to every other
 * TabPage.
 */
package com.garmeren.bbld

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ju.lang.web.page.TorreRixSettingPage
import com.torrerix.component.jsonview.HomePageFragment
import com.obraren.game.commongamenew.adapter.FragmentPageAdapter
import org.json.JSONObject
import unnamed.FragmentCallback
import unnamed.TabPage

/** 启动页：用 ViewPager2 承载主页各个标签，底部标签栏切换 */
class MainActivity : AppCompatActivity(), FragmentCallback {

    lateinit var viewPager: ViewPager2

    lateinit var tabLayout: TabLayout

    private lateinit var tabs: List<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewPager = ViewPager2(this)
        // A fixed id lets the pager's state be saved and restored with the activity.
        viewPager.id = android.R.id.tabcontent
        // Swiping is off, so pages change only when a tab is tapped.
        viewPager.isUserInputEnabled = false
        tabLayout = TabLayout(this)
        tabLayout.tabIconTint = null
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(viewPager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(tabLayout)
        })
        tabs = createTabs()
        // Callbacks are set before the adapter exists, so a page can call onTabData as soon as it
        // is created.
        tabs.filterIsInstance<TabPage>().forEach { it.onSetCallback(this) }
        viewPager.adapter = FragmentPageAdapter(supportFragmentManager, lifecycle, tabs)
        // 各标签页一开始都建好视图，切换时由 onHiddenChanged 得知自己显示或隐藏
        viewPager.offscreenPageLimit = tabs.size - 1
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.setIcon(tabIcon(tab.position, true))
                tabs[tab.position].onHiddenChanged(false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.setIcon(tabIcon(tab.position, false))
                tabs[tab.position].onHiddenChanged(true)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The mediator creates one tab per page with its unselected icon. The listener above then
        // switches the icon on selection changes.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.setIcon(tabIcon(position, false)) }.attach()
    }

    private fun createTabs(): List<Fragment> = listOf(HomePageFragment(), TorreRixSettingPage())

    /** 标签图标：标签页自带的选中/未选中图标，主页用自己的 */
    private fun tabIcon(position: Int, selected: Boolean): Int {
        // Pages that are not TabPage fall back to the app's home icons. TabPage pages supply their
        // own selected and unselected icons.
        val page = tabs[position] as? TabPage ?: return if (selected) R.mipmap.img_tab_home_select else R.mipmap.img_tab_home_unselect
        return if (selected) page.getTabSelectIcon() else page.getTabUnSelectIcon()
    }

    /** 一个标签页发来的数据转给其他标签页 */
    override fun onTabData(tabName: String, data: JSONObject) {
        // The sender is matched by tab name. Any page whose name equals tabName is skipped, so two
        // pages sharing a name would not reach each other.
        tabs.filterIsInstance<TabPage>().filter { it.getTabName() != tabName }.forEach { it.onSendData(data) }
    }
}
