package com.garmeren.bbld

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obraren.game.commongamenew.adapter.FragmentPageAdapter

/** 启动页：用 ViewPager2 承载主页各个标签 */
class MainActivity : AppCompatActivity() {

    lateinit var viewPager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewPager = ViewPager2(this)
        viewPager.id = android.R.id.tabcontent
        viewPager.isUserInputEnabled = false
        setContentView(viewPager)
        viewPager.adapter = FragmentPageAdapter(supportFragmentManager, lifecycle, createTabs())
    }

    private fun createTabs(): List<Fragment> = listOf()
}
