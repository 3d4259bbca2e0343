/*
 * Shows the idioms the user has already learned as a two-column grid over a themed background, and
 * opens a detail screen for a tapped card. initView reads the style data from the launching intent
 * and the learned list as JSON from MMKV, then applies the background and gradient.
 * setupRecyclerView then binds that list to the adapter. Tapping a card's idiom view passes the
 * same style data, a false flag and the card position to IdiomLearnDetailActivity.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.IdiomLearnAdapter
import com.torrerix.education.data.IdiomLearnViewData
import com.torrerix.education.databinding.EducationActivityIdiomLearnReviewBinding
import unnamed.MmkvProvider
import unnamed.StringCodec

class IdiomLearnReviewActivity : BaseActivity<EducationActivityIdiomLearnReviewBinding>() {

    private var learnData: IdiomLearnViewData? = null

    private val idiomAdapter by lazy { IdiomLearnAdapter() }    ///成语卡片 Adapter
    private var idiomList = mutableListOf<IdiomStoreData>()     ///已学的成语列表

    override fun onSetup() {
        initView()
    }

    private fun initView() {
        // The launching intent must carry this extra, because the non-null cast throws if it is
        // missing.
        learnData = intent.getSerializableExtra(StringCodec.decode("")) as IdiomLearnViewData

        //已学的成语列表
        val str = MmkvProvider.getMmkv(this).getString(StringCodec.decode(""), "")
        // A missing or empty stored string keeps the empty list, so the grid then shows no cards.
        if (str != null && str.isNotEmpty())
            idiomList =
                Gson().fromJson(str, object : TypeToken<MutableList<IdiomStoreData>>() {}.type)

        binding.apply {
            learnData?.apply {
                //设置背景
                if (!bgImgUrl.isNullOrBlank())
                    // The image URL takes precedence, and themeColor is used only when the URL is
                    // null or blank. Color.parseColor throws IllegalArgumentException on a string
                    // it cannot parse.
                    GlideUtils.loadCenterCrop(bgImgUrl, binding.root)
                else
                    binding.root.setBackgroundColor(Color.parseColor(themeColor))

                //设置渐变背景色
                val bg = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor(bgColorStart), Color.parseColor(bgColorEnd))
                )
                // The gradient sits on the container, so it is drawn over whatever background the
                // root received above.
                binding.container.background = bg

                //设置其他元素
                back.setOnClickListener { finish() }
                // This runs inside learnData?.apply, so the grid is set up only when learnData is
                // non-null.
                setupRecyclerView()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.learnedRv.layoutManager = GridLayoutManager(this, 2)
        binding.learnedRv.adapter = idiomAdapter
        // Only taps on the R.id.idiom child reach openIdiomDetail, so taps elsewhere on a card do
        // nothing here.
        idiomAdapter.addChildClickViewIds(R.id.idiom)
        idiomAdapter.setOnItemChildClickListener(::openIdiomDetail)
        idiomAdapter.setList(idiomList)
    }

    private fun openIdiomDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(this, IdiomLearnDetailActivity::class.java)
        intent.putExtra(StringCodec.decode(""), learnData)
        intent.putExtra(StringCodec.decode(""), false)
        // The position indexes the list given to the adapter; for example, the second card of the
        // first row passes 1.
        intent.putExtra(StringCodec.decode(""), position)
        startActivity(intent)
    }

    override fun inflateBinding(): EducationActivityIdiomLearnReviewBinding {
        return EducationActivityIdiomLearnReviewBinding.inflate(layoutInflater)
    }
}
