/*
 * Shows a daily idiom card and a daily poem card whose images come from a JSON payload, and opens
 * a detail screen when either card is tapped. The host must call setDataJson before loadContent,
 * because doLoadData does nothing while the parsed content is null. For each card, a stored
 * timestamp goes to the view model, which decides whether the persisted done flag still counts.
 * The timestamp is then rewritten with the current time. A tap asks the view model for the item
 * that matches the stored time, starts the detail activity with it and the background settings,
 * and sets the done flag.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ColumIdiomDetailActivity
import com.torrerix.education.activity.PoemDetailActivity
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.EverydayIdiomPoemViewData
import com.torrerix.education.data.PoemsData
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationViewEverydayIdiomPoemBinding
import com.torrerix.education.viewmodel.EverydayIdiomPoemViewModel
import com.tencent.mmkv.MMKV
import unnamed.ModelLoader
import unnamed.MmkvProvider

class EverydayIdiomPoemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * Inflated in init without a parent, then added as this view's only child.
     */
    private val binding: EducationViewEverydayIdiomPoemBinding
    private val viewModel by lazy { EverydayIdiomPoemViewModel() }
    /**
     * The key-value store from MmkvProvider keeps the timestamps and done flags between launches.
     */
    private var mmkv: MMKV
    /**
     * Stays null until setDataJson parses a payload.
     */
    private var everydayIdiomPoemBgContent: EverydayIdiomPoemViewData? = null
    private var poemList: MutableList<PoemsDataItem> = mutableListOf()
    private var columnIdiomList: MutableList<ColumnIdiomItem> = mutableListOf()

    init {
        binding = EducationViewEverydayIdiomPoemBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        mmkv = MmkvProvider.getMmkv(context)
        // Each list is merged from three bundled data files
        poemList =
            (ModelLoader.loadList(context, "", PoemsData::class.java) + ModelLoader.loadList(context, "", PoemsData::class.java) + ModelLoader.loadList(context, "", PoemsData::class.java)).toMutableList()
        columnIdiomList =
            (ModelLoader.loadList(context, "", ColumnIdiom::class.java) + ModelLoader.loadList(context, "", ColumnIdiom::class.java) + ModelLoader.loadList(context, "", ColumnIdiom::class.java)).toMutableList()
    }

    /**
     * Each call registers the click listeners again, replacing the old ones. Done marks are only
     * ever made visible here and never hidden, so a mark already shown stays shown until the view
     * is rebuilt.
     */
    private fun doLoadData() {
        everydayIdiomPoemBgContent?.let { everydayIdiomPoemBgContent ->
            GlideUtils.loadImage(
                everydayIdiomPoemBgContent.everydayIdiomImg,
                binding.idiomImage
            )
            GlideUtils.loadImage(everydayIdiomPoemBgContent.everydayPoemImg, binding.poemImage)
            GlideUtils.loadImage("", binding.idiomDoneImage)
            GlideUtils.loadImage("", binding.poemDoneImage)

            // Show the done mark only while the stored day still applies, otherwise clear the flag
            val idiomTime = mmkv.getLong("", System.currentTimeMillis())
            val idiomNeed = viewModel.isIdiomDueToday(idiomTime)
            if (idiomNeed) {
                val alreadyDoneFlag = mmkv.getBoolean("", false)
                if (alreadyDoneFlag) {
                    binding.idiomDoneImage.visibility = VISIBLE
                }
            } else {
                mmkv.putBoolean("", false)
            }
            // The current time is written after the check, so the next load compares against this
            // load's time rather than the time the card was first shown.
            mmkv.putLong("", System.currentTimeMillis())

            val poemTime = mmkv.getLong("", System.currentTimeMillis())
            val poemNeed = viewModel.isPoemDueToday(poemTime)
            if (poemNeed) {
                val alreadyDoneFlag = mmkv.getBoolean("", false)
                if (alreadyDoneFlag) {
                    binding.poemDoneImage.visibility = VISIBLE
                }
            } else {
                mmkv.putBoolean("", false)
            }
            mmkv.putLong("", System.currentTimeMillis())

            binding.idiomImage.setOnClickListener {
                val idiomDayLong = mmkv.getLong("", System.currentTimeMillis())
                // The item is chosen from the stored time, which the last load overwrote, and from
                // the merged idiom list.
                val idiomDayData = viewModel.getIdiomOfDay(context, idiomDayLong, columnIdiomList)
                val intent = Intent(context, ColumIdiomDetailActivity::class.java)
                intent.putExtra("", idiomDayData)
                intent.putExtra("", everydayIdiomPoemBgContent.bgImgUrl)
                intent.putExtra("", "")
                context.startActivity(intent)
                // The flag is set as soon as the activity is started, without waiting for any
                // result from the detail screen.
                mmkv.putBoolean("", true)
                binding.idiomDoneImage.visibility = VISIBLE
            }

            binding.poemImage.setOnClickListener {
                val poemDayLong = mmkv.getLong("", System.currentTimeMillis())
                val poemDayData = viewModel.getPoemOfDay(context, poemDayLong, poemList)
                val intent = Intent(context, PoemDetailActivity::class.java)
                intent.putExtra("", poemDayData)
                intent.putExtra("", everydayIdiomPoemBgContent.bgImgUrl)
                intent.putExtra("", everydayIdiomPoemBgContent.themeColor)
                intent.putExtra("", everydayIdiomPoemBgContent.analysisBgImgUrl)
                intent.putExtra("", "")
                context.startActivity(intent)
                mmkv.putBoolean("", true)
                binding.poemDoneImage.visibility = VISIBLE
            }
        }
    }

    override fun onDestroyView() {
    }

    /**
     * The view JSON is ignored; only the data JSON drives this view.
     */
    override fun setViewJson(viewJson: String) {


    }

    override fun setDataJson(dataJson: String) {
        // If the JSON is malformed, Gson throws JsonSyntaxException, and nothing here catches it.
        everydayIdiomPoemBgContent =
            Gson().fromJson(dataJson, EverydayIdiomPoemViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Everything is set up in doLoadData, so calling this before setDataJson shows nothing.
     */
    override fun loadContent() {
        doLoadData()
    }

    override fun onRecycle() {

    }

    override fun onRelease() {
    }


}
