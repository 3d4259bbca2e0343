/*
 * Shows one four-character idiom at a time, either stepping through a stored learned list or
 * drawing at random from a stored group. Both lists are read as JSON from MMKV. initViewData
 * obtains the MMKV instance and then runs initView, which reads the intent extras and lists,
 * styles the screen from an IdiomLearnViewData, wires the buttons and calls bindCurrentIdiom to
 * fill in the texts. The buttons switch detailGp, operateGp, tvNext and tvShowDetail between
 * reveal, judge and next states. Marking an idiom as remembered passes both lists and currentIndex
 * to the view model, and learnListLive later replaces randomList.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.ScrollingMovementMethod
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomLearnViewData
import com.torrerix.education.databinding.EducationActivityIdiomLearnDetailBinding
import com.torrerix.education.viewmodel.IdiomLearnViewModel
import com.tencent.mmkv.MMKV

import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec

class IdiomLearnDetailActivity :
    BaseActivity<EducationActivityIdiomLearnDetailBinding>() {

    /**
     * Assigned in initViewData before initView reads it, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mmkv: MMKV

    private fun initView() {
        // The cast is non-null, so a missing extra or one of another type throws here instead of
        // leaving idiomData null.
        idiomData =
            intent.getSerializableExtra(StringCodec.encode("")) as IdiomLearnViewData
        currentIndex = intent.getIntExtra(StringCodec.encode(""), 0)
        isRandomMode = intent.getBooleanExtra(StringCodec.encode(""), false)
        //获取随机组 词语列表
        val idiomJson = mmkv.getString(StringCodec.encode(""), "") ?: ""
        // An empty stored value skips parsing and leaves randomList as the empty default list.
        if (idiomJson.isNotEmpty()) {
            val type = object : TypeToken<List<IdiomStoreData>>() {}.type
            randomList = Gson().fromJson(idiomJson, type)
        }
        //获取已学习列表
        val idiomLearnedJson = mmkv.getString(StringCodec.encode(""), "") ?: ""
        if (idiomLearnedJson.isNotEmpty()) {
            val type = object : TypeToken<List<IdiomStoreData>>() {}.type
            idiomList = Gson().fromJson(idiomLearnedJson, type)
        }
        viewBinding.apply {
            idiomData?.apply {
                // In random mode the answer and the next button start hidden, so the user must
                // press tvShowDetail first. In list mode the details show at once.
                if (!isRandomMode) {
                    tvNext.visibility = View.VISIBLE
                    detailGp.visibility = View.VISIBLE
                } else {
                    tvNext.visibility = View.GONE
                    detailGp.visibility = View.GONE
                }
                if (bgImgUrl.isNullOrBlank()) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, and this applies to the two gradient colours below as well.
                    root.setBackgroundColor(Color.parseColor(themeColor))
                } else {
                    GlideUtils.loadBgImage(bgImgUrl, root)
                }
                val startColor = Color.parseColor(this.bgColorStart)
                val endColor = Color.parseColor(this.bgColorEnd)
                // Builds a vertical gradient from bgColorStart at the top to bgColorEnd at the
                // bottom for the idiom card.
                val bg = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                idiomLayout.background = bg
                // 显示折叠
                tvShowDetail.setBackgroundColor(Color.parseColor(this.themeColor))
                //内容可以滑动
                idiomExplain.movementMethod = ScrollingMovementMethod.getInstance()
                idiomFrom.movementMethod = ScrollingMovementMethod.getInstance()
                idiomExample.movementMethod = ScrollingMovementMethod.getInstance()

                //四个字的背景图
                ImageLoader2.with(applicationContext).load(StringCodec.encode(""))
                    .into(idiom1.imageView)
                ImageLoader2.with(applicationContext).load(StringCodec.encode(""))
                    .into(idiom2.imageView)
                ImageLoader2.with(applicationContext).load(StringCodec.encode(""))
                    .into(idiom3.imageView)
                ImageLoader2.with(applicationContext).load(StringCodec.encode(""))
                    .into(idiom4.imageView)

                //设置值
                bindCurrentIdiom()

                //观察列表改变
                viewModel.apply {
                    // On each emission the list held before the swap is broadcast first, and then
                    // randomList is replaced by a mutable copy of the new list.
                    learnListLive.observe(this@IdiomLearnDetailActivity) {
                        viewModel.broadcastLearnList(this@IdiomLearnDetailActivity, randomList)
                        tvNext.visibility = View.VISIBLE
                        randomList = it.toMutableList()
                    }
                }
                //显示答案
                tvShowDetail.setOnClickListener {
                    detailGp.visibility = View.VISIBLE
                    operateGp.visibility = View.VISIBLE
                    tvShowDetail.visibility = View.GONE
                }
                //不认识
                tvNotKnow.setOnClickListener {
                    tvNext.visibility = View.VISIBLE
                    operateGp.visibility = View.GONE
                }
                //记住了
                tvHaveLearned.setOnClickListener {
                    tvNext.visibility = View.VISIBLE
                    operateGp.visibility = View.GONE
                    // The view model receives currentIndex together with both lists, and the
                    // changed random group comes back through learnListLive.
                    viewModel.moveLearnedIdiom(idiomList, randomList, currentIndex, mmkv)
                }
                //点击下一个
                tvNext.setOnClickListener {
                    if (isRandomMode) {
                        // With no idioms left in the group, only a toast is shown and the current
                        // idiom stays on screen.
                        if (randomList.isEmpty()) {
                            ToastUtils.showShort(StringCodec.encode(""))
                        } else {
                            detailGp.visibility = View.GONE
                            operateGp.visibility = View.GONE
                            tvNext.visibility = View.GONE
                            tvShowDetail.visibility = View.VISIBLE
                            // Shuffling the indices and taking the first one picks a random
                            // position. For 5 items this is one of 0 to 4, and it can be the index
                            // already shown.
                            currentIndex = randomList.indices.shuffled().first()
                            bindCurrentIdiom()
                        }
                    } else {
                        detailGp.visibility = View.VISIBLE
                        operateGp.visibility = View.GONE
                        tvNext.visibility = View.VISIBLE
                        tvShowDetail.visibility = View.GONE
                        // Wraps to the start. With 3 idioms at index 2, 2 + 1 > 2 holds, so the
                        // index becomes 0.
                        if (currentIndex + 1 > idiomList.size - 1) {
                            currentIndex = 0
                        } else {
                            currentIndex++
                        }
                        bindCurrentIdiom()
                    }
                }
                btnBack.setOnClickListener {
                    finish()
                }
            }
        }
    }

    /**
     * Reads currentIndex from randomList in random mode and from idiomList otherwise, sending a
     * refresh broadcast on each list-mode bind. The name needs at least four characters and the
     * pinyin at least four space-separated parts, or indexing throws.
     */
    private fun bindCurrentIdiom() {
        val idiom = if (isRandomMode) {
            randomList[currentIndex]
        } else {
            idiomList[currentIndex].apply {
                viewModel.sendRefreshBroadcast(this@IdiomLearnDetailActivity)
            }
        }
        viewBinding.apply {
            idiom1.textView.text = idiom.name[0].toString()
            idiom2.textView.text = idiom.name[1].toString()
            idiom3.textView.text = idiom.name[2].toString()
            idiom4.textView.text = idiom.name[3].toString()

            // Splits on single spaces: "a b c d" gives four parts, but a doubled space yields an
            // empty part and shifts the later syllables.
            val pinyinList = idiom.pinyin.split(" ")
            pinyin1.text = pinyinList[0]
            pinyin2.text = pinyinList[1]
            pinyin3.text = pinyinList[2]
            pinyin4.text = pinyinList[3]

            idiomExplain.text = idiom.explain
            idiomFrom.text = idiom.from
            idiomExample.text = idiom.example
        }
    }

    // Data
    private val viewModel by lazy { IdiomLearnViewModel() }
    private var idiomData: IdiomLearnViewData? = null
    private var isRandomMode = false

    /**
     * Indexes randomList in random mode and idiomList otherwise, so it must stay within the range
     * of whichever list is active.
     */
    private var currentIndex = 0
    private var randomList: MutableList<IdiomStoreData> = arrayListOf()
    private var idiomList: MutableList<IdiomStoreData> = arrayListOf()

    override fun inflateViewBinding(): EducationActivityIdiomLearnDetailBinding {
        return EducationActivityIdiomLearnDetailBinding.inflate(
            layoutInflater
        )
    }

    /**
     * MMKV must be set before initView, because initView reads both stored lists from it
     * immediately.
     */
    override fun initViewData() {
        mmkv = MmkvProvider.getMmkv(this)
        initView()
    }
}
