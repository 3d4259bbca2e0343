package com.garmeren.bbld

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ju.lang.web.page.TorreRixSettingPage
import com.torrerix.component.jsonview.HomePageFragment
import com.obraren.game.commongamenew.adapter.FragmentPageAdapter
import org.json.JSONObject
import unnamed.FragmentCallback
import unnamed.TabPage

/** 启动页：用 ViewPager2 承载主页各个标签 */
class MainActivity : AppCompatActivity(), FragmentCallback {

    lateinit var viewPager: ViewPager2

    private lateinit var tabs: List<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewPager = ViewPager2(this)
        viewPager.id = android.R.id.tabcontent
        viewPager.isUserInputEnabled = false
        setContentView(viewPager)
        tabs = createTabs()
        tabs.filterIsInstance<TabPage>().forEach { it.onSetCallback(this) }
        viewPager.adapter = FragmentPageAdapter(supportFragmentManager, lifecycle, tabs)
    }

    private fun createTabs(): List<Fragment> = listOf(HomePageFragment(), TorreRixSettingPage())

    /** 一个标签页发来的数据转给其他标签页 */
    override fun onTabData(tabName: String, data: JSONObject) {
        tabs.filterIsInstance<TabPage>().filter { it.getTabName() != tabName }.forEach { it.onSendData(data) }
    }
}
