/*
 * Shows a daily idiom card with four characters, their pinyin, a definition and an example.
 * setDataListJson parses the phrase list, falls back to a built-in list when the input is empty,
 * and appends the result to phrases. It then restores the stored index or picks a new one. The
 * index and the day it was picked are kept in the default MMKV store, so the same idiom is shown
 * until the date changes. The refresh text picks a new idiom on demand, and background setters
 * style the inner card layout.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.PhraseData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.databinding.EducationIdiomCardLayoutBinding
import com.tencent.mmkv.MMKV
import kotlin.random.Random
import unnamed.DateUtils3
import unnamed.StringCodec

class IdiomPlainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Inflated without a parent; the init block attaches it as the only child.
     */
    private val binding = EducationIdiomCardLayoutBinding.inflate(LayoutInflater.from(context))


    /**
     * Grows on every setDataListJson call and is never cleared.
     */
    private val phrases = mutableListOf<PhraseData>()
    /**
     * Persisted index of the shown idiom; it is reduced modulo the list size before use.
     */
    var item = 0

    init {
        addView(binding.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Needs at least four phrase characters and four comma-separated pinyin parts, otherwise
     * indexing throws.
     */
    private fun setTextItems(item: PhraseData) {
        val pinyinList = splitPinyin(item.pinyin)
        val word1 = item.phrase[0]
        val word2 = item.phrase[1]
        val word3 = item.phrase[2]
        val word4 = item.phrase[3]
        val pinyin1 = pinyinList[0]
        val pinyin2 = pinyinList[1]
        val pinyin3 = pinyinList[2]
        val pinyin4 = pinyinList[3]
        val desc = item.definition
        val example = item.example
        binding.apply {
            idiomLabel1.text = word1.toString()
            idiomLabel2.text = word2.toString()
            idiomLabel3.text = word3.toString()
            idiomLabel4.text = word4.toString()
            idiomLabel11.text = pinyin1
            idiomLabel22.text = pinyin2
            idiomLabel33.text = pinyin3
            idiomLabel44.text = pinyin4
            shiyiText.text = desc
            exampleText.text = example
        }
    }

    /**
     * Splits on commas with no trimming, so "yī, jǔ" gives "yī" and " jǔ"; an empty input gives
     * one empty element.
     */
    fun splitPinyin(pinyinString: String): List<String> {
        val pinyins = pinyinString.split(',')
        val spiltList = mutableListOf<String>()
        spiltList.addAll(pinyins)
        return spiltList
    }

    fun pickRandomItem() {
        // The upper bound is exclusive, so five phrases give 0 to 4; an empty list makes nextInt
        // throw.
        item = Random.nextInt(0, phrases.size)
        Log.d(StringCodec.encode(""), StringCodec.encode("") + item)
        doSaveState()
    }

    // Stores the picked index together with the day it was picked on
    fun doSaveState() {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(StringCodec.encode(""), item)
        mmkv.encode(StringCodec.encode(""), DateUtils3.instance.getTodayDotted())
    }

    fun getLastDay(): String {
        // An empty default is returned when no day is stored, so a first run counts as a new day.
        return MMKV.defaultMMKV().decodeString(StringCodec.encode(""), "")!!
    }


    fun getLastRandom(): Int {
        // Returns 0 when no index has been stored.
        return MMKV.defaultMMKV().decodeInt(StringCodec.encode(""), 0)
    }

    /**
     * Background calls are redirected to the inner card layout instead of this frame.
     */
    override fun setBackground(background: Drawable?) {
        binding.backgroundLayout.background = background
    }

    override fun setBackgroundColor(color: Int) {
        binding.backgroundLayout.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        binding.backgroundLayout.setBackgroundResource(resid)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
        val json = StringCodec.encode("")
        // A null parse result becomes an empty list so the fallback check below can run.
        val idiomBeanList = Gson().fromJson<MutableList<PhraseData>>(dataListJson, object : TypeToken<MutableList<PhraseData>>() {}.type) ?: mutableListOf()
        // Falls back to the built-in list when no data was given
        if (idiomBeanList.isEmpty()) {
            idiomBeanList.addAll(Gson().fromJson<MutableList<PhraseData>>(json, object : TypeToken<MutableList<PhraseData>>() {}.type))
        }
        Log.d(StringCodec.encode(""), StringCodec.encode("") + idiomBeanList)
        if (idiomBeanList.isNotEmpty()) {
            phrases.addAll(idiomBeanList)
        }

        Log.d(StringCodec.encode(""), StringCodec.encode("") + phrases)
        // A new idiom is picked once per day, otherwise the stored one is shown
        if (getLastDay() != DateUtils3.instance.getTodayDotted()) {
            pickRandomItem()
            doSaveState()
        } else {
            // The stored index may exceed the current list size, which is why it is reduced modulo
            // the size below.
            item = getLastRandom()
        }
        // For example, a stored index of 7 with five idioms shows the idiom at position 2.
        setTextItems(phrases[item % idiomBeanList.size])
        // Each tap picks, saves and redraws, replacing any earlier listener.
        binding.refreshText.setOnClickListener {
            pickRandomItem()
            setTextItems(phrases[item % idiomBeanList.size])
        }
    }

    override fun onViewDestroy() {
    }

    override fun onViewCreate() {

    }

    override fun onViewResume() {
    }

    override fun onViewPause() {
    }

}
