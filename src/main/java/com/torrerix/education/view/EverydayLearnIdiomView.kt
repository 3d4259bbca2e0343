/*
 * Shows one idiom a day, one character per tile with images, plus an explanation and an allusion,
 * and moves to the next idiom in a fixed list once per calendar day. The list is parsed once in
 * init. setDataJson must supply viewData before restoreAndRefresh, which reloads the saved index
 * from MMKV and then calls refreshIdiom. refreshIdiom compares the stored last-shown time with
 * today, moves and wraps the index if needed, and then writes both the time and the index back, so
 * later calls on the same day keep the same idiom.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.EverydayIdiomData
import com.torrerix.education.data.EverydayIdiomDataList
import com.torrerix.education.data.EverydayLearnIdiomViewData
import com.torrerix.education.databinding.EducationViewEverydayLearnIdiomBinding
import com.relax.game.utils.util.DateTimeUtil
import com.tencent.mmkv.MMKV
import unnamed.MmkvProvider
import unnamed.ModelLoader
import unnamed.StringCodec

class EverydayLearnIdiomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : JsonBaseView(context, attrs) {

    private val binding = EducationViewEverydayLearnIdiomBinding.inflate(LayoutInflater.from(context))
    private var idiomList: List<EverydayIdiomData> = mutableListOf()
    private var viewData: EverydayLearnIdiomViewData? = null
    private val cache: MMKV
    /**
     * Position in idiomList of the idiom on screen; it is saved in cache and read back by
     * restoreAndRefresh.
     */
    private var index: Int = 0
    private var currentIdiom: EverydayIdiomData? = null

    init {
        addView(binding.root)

        idiomList = ModelLoader.parse(
            context,
            StringCodec.encode(""),
            EverydayIdiomDataList::class.java
        )
        cache = MmkvProvider.get(context)
    }


    private fun refreshIdiom() {
        binding.apply {
            // Nothing is bound while viewData is null, so setDataJson has to run before
            // restoreAndRefresh.
            viewData?.apply {
                back.setOnClickListener {
                    hostActivity.finish()
                }
                //上次展示不是今天时，切换到下一个成语
                if (!DateTimeUtil.isToday(
                        cache.getLong(
                            StringCodec.encode(""),
                            System.currentTimeMillis()
                        )
                    )
                ) {
                    currentIdiom = idiomList[index]
                    // Wraps at the end of the list: with 10 idioms and index 9, 9 + 1 > 9 resets
                    // index to 0. An empty idiomList would throw on the read just above.
                    if (index + 1 > idiomList.size - 1) {
                        index = 0
                    } else index++
                    currentIdiom = idiomList[index]
                } else {
                    // Reached on the same day, and also on a first show with no stored time,
                    // because the getLong default is the current time and so counts as today.
                    currentIdiom = idiomList[index]
                }
                // Both the time and the index are saved on every refresh, which lets later calls
                // on the same day reuse this idiom.
                cache.putLong(
                    StringCodec.encode(""),
                    System.currentTimeMillis()
                )
                cache.putInt(StringCodec.encode(""), index)
                currentIdiom?.apply {
                    // name needs at least four characters, one for each tile, or these reads
                    // throw.
                    idiom1.text.text = name[0].toString()
                    idiom2.text.text = name[1].toString()
                    idiom3.text.text = name[2].toString()
                    idiom4.text.text = name[3].toString()
                    GlideUtils.loadImage(img, roundImage)
                    GlideUtils.loadImage(StringCodec.encode(""), idiom1.image)
                    GlideUtils.loadImage(StringCodec.encode(""), idiom2.image)
                    GlideUtils.loadImage(StringCodec.encode(""), idiom3.image)
                    GlideUtils.loadImage(StringCodec.encode(""), idiom4.image)
                    tvExplain.text = explain
                    tvAllusion.text = allusion
                }
            }
        }
    }

    override fun restoreAndRefresh() {
        // Falls back to the first idiom when no index has been saved.
        index = cache.getInt(StringCodec.encode(""), 0)
        refreshIdiom()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, EverydayLearnIdiomViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun onRelease() {
    }


}
