/*
 * Hosts four tabs, each backed by a fragment created from a URL in the data parsed by setDataJson,
 * with the selected index kept in an activity-scoped view model. Clicking a tab container writes
 * its index to that model, and the observer set up in initView recolors the labels and swaps the
 * matching fragment into the frame. setDataJson has to run before initView because title
 * visibility reads the lateinit data.
 */
package com.torrerix.education.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.activity.viewModels

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.XianFengLianXiExamViewData
import com.torrerix.education.databinding.EducationViewXianFengLianXiBinding
import com.torrerix.education.viewmodel.XianFengExamViewModel

import unnamed.PageRouter
import unnamed.StringCodec

class XianFengLianXiExamView : JsonBaseView {
    private val binding: EducationViewXianFengLianXiBinding by lazy {
        EducationViewXianFengLianXiBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Scoped to the hosting activity, so the selected position is shared with other users of this
     * view model in the same activity.
     */
    private val viewModel: XianFengExamViewModel by getActivity().viewModels<XianFengExamViewModel>()

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {}

    /**
     * navText, navContainer and fragments share one index order (0 computer, 1 teacher, 2 english,
     * 3 driver), so a single index picks the label, the container and the fragment.
     */
    private val navText by lazy {
        listOf(
            binding.computer,
            binding.teacher,
            binding.english, binding.driver
        )
    }
    private val navContainer by lazy {
        listOf(
            binding.computerContainer,
            binding.teacherContainer,
            binding.englishContainer, binding.driverContainer
        )
    }
    /**
     * Built on the first showTab call, after data is set; each fragment is created once and reused
     * on later switches.
     */
    private val fragments by lazy {
        listOf(
            PageRouter.createFragment(data.computerTabUrl),
            PageRouter.createFragment(data.teacherTabUrl),
            PageRouter.createFragment(data.englishTabUrl),
            PageRouter.createFragment(data.driverTabUrl)
        )
    }

    private fun updateTitleVisibility() {
        // The title is shown by default when the data does not say otherwise
        if (data.isShowTitle == null) {
            // Writing the default back into data makes later reads see 1 as well.
            data.isShowTitle = 1
        }
        // Any value other than 1, such as 0 or 2, hides both images.
        if (data.isShowTitle != 1) {
            binding.imageView6.visibility = View.GONE
            binding.imageView23.visibility = View.GONE
        } else {
            binding.imageView6.visibility = View.VISIBLE
            binding.imageView23.visibility = View.VISIBLE
        }
    }

    private fun setupNavClicks() {
        navContainer.forEachIndexed { index, use ->
            use.setOnClickListener {
                viewModel.updatePosition(index)
            }
        }
    }


    /**
     * tab must be 0 to 3, since fragments[tab] throws outside that range.
     */
    private fun showTab(tab: Int) {
        navText.forEachIndexed { index, textView ->
            val isSelect = index == tab
            textView.setBackgroundColor(if (isSelect) Color.parseColor(StringCodec.decode("")) else Color.TRANSPARENT)
            textView.setTextColor(if (isSelect) Color.parseColor(StringCodec.decode("")) else Color.parseColor(StringCodec.decode("")))
        }
        getActivity().supportFragmentManager.beginTransaction().also {
            // commitNow applies the replacement at once instead of queueing it.
            it.replace(binding.frame.id, fragments[tab])
        }.commitNow()
    }

    @SuppressLint("CommitTransaction")
    private fun observeTab() {
        // Observing with this view as lifecycle owner ties the observer to the view's lifecycle.
        viewModel.position.observe(this) { tab ->
            showTab(tab)
        }
    }

    override fun onViewDestroy() {}

    override fun initView() {
        addView(binding.root)
        setupNavClicks()
        observeTab()
        updateTitleVisibility()
    }

    private lateinit var data: XianFengLianXiExamViewData

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        // Fields missing from the JSON come back null, which is why updateTitleVisibility handles
        // a null isShowTitle.
        data = gson.fromJson(dataJson, XianFengLianXiExamViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun onViewResume() {}

    override fun onViewPause() {}

    private val gson = Gson()
}
