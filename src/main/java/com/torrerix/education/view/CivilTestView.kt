/*
 * Displays three cards, each with counts of correct, unanswered and incorrect answers for one of
 * three question lists loaded through the view model. A tap on any card opens CivilActivity with
 * the current data serialized to JSON. setDataJson fills the shared data field, and initViews then
 * wires the listeners, fills the counts and styles the cards. Backgrounds and card images read
 * data only inside initViews, so data set after that call leaves them unchanged until initViews
 * runs again.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.CivilActivity
import com.torrerix.education.data.CivilTestData
import com.torrerix.education.databinding.EducationViewCivilBinding
import com.torrerix.education.viewmodel.CivilTestViewmodel
import unnamed.ImageLoader2
import unnamed.MessageHub
import unnamed.StringDecoder

class CivilTestView(context: Context, attributeSet: AttributeSet?) : JsonBaseView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    /**
     * Inflated without a parent, so the init block below must attach its root for anything to
     * appear.
     */
    val binding = EducationViewCivilBinding.inflate(LayoutInflater.from(context))
    private val viewModel = CivilTestViewmodel()

    /**
     * Holds the last parsed data; it starts as a default instance so styling and launching never
     * see null before setDataJson.
     */
    var data = CivilTestData()

    init {
        addView(binding.root)
    }

    /**
     * Each card passes its own extra pair and the whole data object as JSON, so the activity gets
     * the same data this view was given.
     */
    private fun launchCivilActivity(name: String, title: String) {
        with(Intent(context, CivilActivity::class.java)) {
            putExtra(name, title)
            putExtra(StringDecoder.decode(""), Gson().toJson(this@CivilTestView.data))
            context.startActivity(this)
        }
    }

    private fun bindListeners() {
        binding.civilLayout.setOnClickListener {
            launchCivilActivity(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
        binding.rightLayout.setOnClickListener {
            launchCivilActivity(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
        binding.rightLayoutBo.setOnClickListener {
            launchCivilActivity(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
        // Every message re-reads all three lists and rewrites the nine counters, so answers
        // recorded elsewhere show up on the cards.
        MessageHub.instance.message.observe(this) {
            refreshCounts()
        }
    }

    private fun applyCardBackgrounds() {
        // An image URL takes precedence; the gradient is used only when there is no URL and both
        // colors are non-blank, otherwise backgrounds keep their layout defaults.
        if (!data.bgImgUrl.isNullOrBlank()) {
            GlideUtils.loadBackground(data.bgImgUrl, binding.civilLayout)
            GlideUtils.loadBackground(data.bgImgUrl, binding.rightLayout)
            GlideUtils.loadBackground(data.bgImgUrl, binding.rightLayoutBo)
        } else if (!data.bgColorStart.isNullOrBlank() && !data.bgColorEnd.isNullOrBlank()) {
            // Color.parseColor throws on a string it cannot parse, so both color fields must hold
            // valid color strings here.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd))
            )
            binding.civilLayout.background = drawable
            binding.rightLayout.background = drawable
            binding.rightLayoutBo.background = drawable
        }
        // Each card image loads independently and is skipped when its URL is null or blank.
        if (!data.card1Url.isNullOrBlank()) ImageLoader2.with(context.applicationContext).load(data.card1Url).into(binding.cardIv)
        if (!data.card2Url.isNullOrBlank()) ImageLoader2.with(context.applicationContext).load(data.card2Url).into(binding.cardIvPolitics)
        if (!data.card3Url.isNullOrBlank()) ImageLoader2.with(context.applicationContext).load(data.card3Url).into(binding.cardIvNumber)
    }

    override fun initViews() {
        bindListeners()
        refreshCounts()
        applyCardBackgrounds()
    }

    /**
     * View JSON, list JSON and the test lifecycle callbacks below are accepted but have no effect
     * on this view.
     */
    override fun setViewJson(viewJson: String) = Unit

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous data instead of replacing it.
        if (dataJson.isNotBlank()) data = Gson().fromJson(dataJson, CivilTestData::class.java)
    }

    override fun setDataListJson(dataListJson: String) = Unit

    override fun onTestDataReady() = Unit

    override fun onTestReset() = Unit

    override fun onTestFinished() = Unit

    // A selectPosition of -1 marks a question that has not been answered yet
    private fun refreshCounts() {
        val l1 = viewModel.loadCivilQuestions(context)
        val l2 = viewModel.loadCivilList(context)
        val l3 = viewModel.loadNumberList(context)

        // Counters are reset first, so an empty list keeps the reset text rather than a stale
        // number from an earlier refresh.
        binding.correctTv.text = StringDecoder.decode("")
        binding.unFinishTv.text = StringDecoder.decode("")
        binding.incorrectTv.text = StringDecoder.decode("")

        binding.correctTvPolitics.text = StringDecoder.decode("")
        binding.unFinishTvPolitics.text = StringDecoder.decode("")
        binding.incorrectTvPolitics.text = StringDecoder.decode("")

        binding.correctTvNumber.text = StringDecoder.decode("")
        binding.unFinishTvNumber.text = StringDecoder.decode("")
        binding.incorrectTvNumber.text = StringDecoder.decode("")

        if (l1.isNotEmpty()) {
            // For five items with two answered correctly, one answered wrongly and two at -1, the
            // counters read 2, 2 and 1. An answered item whose isCorrect is null falls into
            // neither the correct nor the incorrect count.
            binding.correctTv.text = l1.filter {
                it.isCorrect == true && it.selectPosition != -1
            }.size.toString()
            binding.unFinishTv.text = l1.filter {
                // An item at -1 counts as unfinished whatever its isCorrect value.
                it.selectPosition == -1
            }.size.toString()
            binding.incorrectTv.text = l1.filter {
                it.isCorrect == false && it.selectPosition != -1
            }.size.toString()
        }

        if (l2.isNotEmpty()) {
            binding.correctTvPolitics.text = l2.filter {
                it.isCorrect == true && it.selectPosition != -1
            }.size.toString()
            binding.unFinishTvPolitics.text = l2.filter {
                it.selectPosition == -1
            }.size.toString()
            binding.incorrectTvPolitics.text = l2.filter {
                it.isCorrect == false && it.selectPosition != -1
            }.size.toString()
        }

        if (l3.isNotEmpty()) {
            binding.correctTvNumber.text = l3.filter {
                it.isCorrect == true && it.selectPosition != -1
            }.size.toString()
            binding.unFinishTvNumber.text = l3.filter {
                it.selectPosition == -1
            }.size.toString()
            binding.incorrectTvNumber.text = l3.filter {
                it.isCorrect == false && it.selectPosition != -1
            }.size.toString()
        }
    }
}
