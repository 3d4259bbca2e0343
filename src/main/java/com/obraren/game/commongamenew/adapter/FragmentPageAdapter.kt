/*
 * Backs a ViewPager2 with a fixed list of fragments that are already built, so both the page count
 * and each page come straight from that list.
 */
package com.obraren.game.commongamenew.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter(fragment: FragmentManager, lifecycle: Lifecycle, fragmentList: List<Fragment>) : FragmentStateAdapter(fragment, lifecycle) {

    private val fragments: List<Fragment> = fragmentList;

    override fun createFragment(position: Int): Fragment {
        // Returns the held instance rather than building a new one; a position outside the list
        // throws IndexOutOfBoundsException.
        return fragments.get(position)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
