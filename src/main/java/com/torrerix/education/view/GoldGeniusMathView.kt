/*
 * Shows fourteen numbered level tiles, colours those below a count stored in MMKV with the theme
 * colour, and opens GoldGeniusMathActivity for the tapped level. setDataJson must run before
 * refresh, because refresh and the click handler both read the parsed viewData. refresh reads the
 * count, recolours every tile, attaches the click handler to the unlocked tiles and re-arms
 * clickEnabled. onItemClick clears clickEnabled, so only one launch can happen between refreshes.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.activity.GoldGeniusMathActivity
import com.torrerix.education.databinding.EducationViewGoldGeniusMathBinding
import unnamed.ImageLoader
import unnamed.MmkvProvider
import unnamed.StringCodec

class GoldGeniusMathView : JsonBaseView {

    private lateinit var viewData: BaseJsonViewData

    private val binding = EducationViewGoldGeniusMathBinding.inflate(LayoutInflater.from(context))

    private val textViews = arrayListOf<RoundTextView>(
        binding.number1,
        binding.number2,
        binding.number3,
        binding.number4,
        binding.number5,
        binding.number6,
        binding.number7,
        binding.number8,
        binding.number9,
        binding.number10,
        binding.number11,
        binding.number12,
        binding.number13,
        binding.number14
    )
    /**
     * Number of unlocked levels, reread from MMKV on every refresh.
     */
    private var activeCount = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun initViews() {
        addView(binding.root)
        ImageLoader.with(context).load(StringCodec.decode("")).into(binding.image)
    }

    override fun refresh() {
        // A missing key yields 1, so on first run only number1 is themed and clickable.
        activeCount = MmkvProvider.getMmkv(context).getInt(StringCodec.decode(""), 1)
        // Items up to the saved count get the theme colour and become clickable
        var index = 0
        while (index < textViews.size) {
            if (index < activeCount) {
                textViews[index].setBackgroundColor(Color.parseColor(viewData.themeColor))
            } else {
                textViews[index].setBackgroundColor(Color.parseColor(StringCodec.decode("")))
            }
            index++
        }
        index = 0
        // With activeCount 3, tiles 0 to 2 get the listener and the other tiles are left as they
        // are.
        while (index < activeCount) {
            textViews[index].setOnClickListener(this::onItemClick)
            index++
        }
        // Re-arms taps that onItemClick blocked, so the next launch needs a refresh first.
        clickEnabled = true
    }

    // Blocks repeated launches until the views are refreshed again
    private var clickEnabled = true
    private fun onItemClick(view: View) {
        if (!clickEnabled) return
        clickEnabled = false
        // The level is the tile's 1-based position: tapping number3 gives indexOf 2, so level 3 is
        // sent.
        val level = textViews.indexOf(view) + 1
        val intent = Intent(context, GoldGeniusMathActivity::class.java)
        intent.putExtra(StringCodec.decode(""), level)
        intent.putExtra(StringCodec.decode(""), viewData)
        context.startActivity(intent)
    }

    override fun onRelease() {

    }

    override fun onReset() {

    }
}
