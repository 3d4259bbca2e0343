/*
 * Shows three tappable game images with a themed title colour and background, all taken from JSON
 * data, and opens a game screen on each tap. setDataJson parses the JSON into data. loadLayoutXml
 * then attaches the layout, wires the click listeners and calls loadImages, so data must already
 * be set when it runs. Each tap builds an Intent carrying data and starts either
 * TopGeniusCountActivity or TopGeniusTwoGamesActivity, the latter with a page number.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.TopGeniusCountActivity
import com.torrerix.education.activity.TopGeniusTwoGamesActivity
import com.torrerix.education.data.TopGeniusGameViewData
import com.torrerix.education.databinding.EducationTopGeniusGameViewBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class TopGeniusGameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Null until setDataJson runs; loadImages and the intent helpers read it through safe calls.
     */
    private var data: TopGeniusGameViewData? = null
    private val binding = EducationTopGeniusGameViewBinding.inflate(LayoutInflater.from(context))
    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson<TopGeniusGameViewData>(
            dataJson, TopGeniusGameViewData::class.java
        )
    }

    override fun setDataListJson(dataListJson: String) {}
    override fun setViewJson(viewJson: String) {}
    override fun onReset() {}
    override fun onDestroy() {}

    override fun loadLayoutXml() {
        addView(binding.root)
        binding.topGeniusGameRemember.setOnClickListener {
            openTwoGamesPageOne()
        }
        binding.topGeniusGameCount.setOnClickListener {
            openCountPage()
        }
        binding.topGeniusGameIn10.setOnClickListener {
            openTwoGamesPageTwo()
        }
        loadImages()
    }

    override fun loadLevelImage() {}

    private fun loadImages() {
        ImageLoader2.with(context).load(data?.rememberImgUrl)
            .into(binding.topGeniusGameRemember)
        ImageLoader2.with(context).load(data?.countImgUrl)
            .into(binding.topGeniusGameCount)
        ImageLoader2.with(context).load(data?.in10ImgUrl).into(binding.topGeniusGameIn10)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // themeColor and container must hold valid colour strings.
        binding.themeText.setTextColor(Color.parseColor(data?.themeColor))
        binding.container.setBackgroundColor(Color.parseColor(data?.container))
    }

    private fun openCountPage() {
        val intent = Intent(context, TopGeniusCountActivity::class.java)
        intent.putExtra(StringCodec.decode(""), data)
        context.startActivity(intent)
    }

    private fun openTwoGamesPageOne() {
        val intent = Intent(context, TopGeniusTwoGamesActivity::class.java)
        intent.putExtra(StringCodec.decode(""), data)
        // The value 1 here and the value 2 in openTwoGamesPageTwo are the only difference between
        // the two launch helpers.
        intent.putExtra(StringCodec.decode(""), 1)
        context.startActivity(intent)
    }

    private fun openTwoGamesPageTwo() {
        val intent = Intent(context, TopGeniusTwoGamesActivity::class.java)
        intent.putExtra(StringCodec.decode(""), data)
        intent.putExtra(StringCodec.decode(""), 2)
        context.startActivity(intent)
    }
}
