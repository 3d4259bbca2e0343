/*
 * Hosts a tab layout over a view pager and labels each tab from a fixed list of titles through a
 * TabLayoutMediator. Its other JsonBaseView hooks have empty bodies, so the view neither loads nor
 * saves data.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.android.material.tabs.TabLayoutMediator
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.databinding.EducationViewHyxTestBinding

import unnamed.StringCodec

class HYXTestView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    private val binding = EducationViewHyxTestBinding.inflate(LayoutInflater.from(context))
    /**
     * Read by tab position, so a pager with more than five pages would throw
     * IndexOutOfBoundsException in the configuration callback.
     */
    val titles = listOf<String>(StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""))

    override fun setupViews() {
        addView(binding.root)

        // The strategy is called with each tab and its position and sets that tab's text from
        // titles.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy() { tab, position ->
                // Configure the tab here
                tab.text = titles[position]
            })
    }

    /**
     * Empty, like every hook that follows.
     */
    override fun refreshData() {

    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun saveData() {

    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun release() {

    }
}
