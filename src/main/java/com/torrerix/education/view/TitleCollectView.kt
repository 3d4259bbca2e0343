/*
 * A JsonBaseView widget with two tabs: a horizontal tab strip above a ViewPager2 that holds two
 * TitleCollectFragment pages, one of Title type and one of Consult type. setDataJson must run
 * before onAttach, because doInitView passes the parsed data into both fragments when it builds
 * them. Tab taps and page swipes each update the other: a tap selects the tab and scrolls the
 * pager, and the page callback marks the shown page's tab as selected.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.CommonTabAdapter
import com.torrerix.education.data.CommonTabData
import com.torrerix.education.data.TitleCollectType
import com.torrerix.education.databinding.EducationViewTitleCollectBinding
import com.torrerix.education.fragment.TitleCollectFragment
import unnamed.StringCodec

class TitleCollectView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context,
        attributeSet){

    /**
     * The lazy binding is inflated at construction, since init reads binding.root.
     */
    val binding : EducationViewTitleCollectBinding by lazy {
        EducationViewTitleCollectBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * This default adapter is replaced in doInitView, and the click listener is attached only to
     * the new one.
     */
    private var adapter : CommonTabAdapter = CommonTabAdapter()

    var data = BaseJsonViewData()

    init {
        addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data, which starts as an empty BaseJsonViewData.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onAttach() {
        doInitView()
        doInitData()
    }

    override fun onRelease() {
    }

    override fun onRefresh() {
    }

    override fun onDetach() {
    }

    private fun doInitView(){
        adapter = CommonTabAdapter(CommonTabData(StringCodec.encode(""), StringCodec.encode(""), 24f, 16f, true))
        binding.recycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recycler.adapter = adapter
        // The tab is marked selected at once, then the pager scrolls with animation. Its page
        // callback sets the same position again, which changes nothing.
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, i: Int ->
            adapter.setSelectedPosition(i)
            binding.viewPager.setCurrentItem(i, true)
        }
        // The two labels match the fragment order below: position 0 is Title and position 1 is
        // Consult.
        adapter.setNewInstance(mutableListOf(StringCodec.encode(""), StringCodec.encode("")))
        val fragments = mutableListOf<Fragment>(
            TitleCollectFragment(TitleCollectType.Title, data),
            TitleCollectFragment(TitleCollectType.Consult, data)
        )
        // The pager's fragments are hosted by the activity that getActivity() returns, and each
        // position returns one of the fragments already built.
        binding.viewPager.adapter = object : FragmentStateAdapter(getActivity()) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }
        // This keeps the tab highlight in step when the user swipes instead of tapping.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adapter.setSelectedPosition(position)
            }
        })
    }

    private fun doInitData(){

    }
}
