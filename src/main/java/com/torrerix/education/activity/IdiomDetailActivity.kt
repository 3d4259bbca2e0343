/*
 * Shows one idiom's details from JSON passed in the launching intent: four character tiles, an
 * explanation, an example and a source, plus a background taken from a second JSON extra.
 * setupContent runs initView before initData. initView fills the idiom content and initData only
 * styles the root view, so neither depends on the other. Both parse their extra with Gson and do
 * nothing when it is absent or blank.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.ACommonData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationActivityIdiomDetailBinding

import unnamed.ImageLoader
import unnamed.StringCodec

class IdiomDetailActivity : BaseActivity<EducationActivityIdiomDetailBinding>() {

    override fun setupContent() {
        initView()
        initData()
    }

    override fun inflateBinding(): EducationActivityIdiomDetailBinding {
        return EducationActivityIdiomDetailBinding.inflate(LayoutInflater.from(this))
    }

    private fun initView() {
        binding.idiomBack.setOnClickListener{
            finish()
        }

        // ScrollingMovementMethod lets these three text views scroll their own long text inside a
        // limited height.
        binding.idiomExplain.movementMethod = ScrollingMovementMethod.getInstance()
        binding.idiomFrom.movementMethod = ScrollingMovementMethod.getInstance()
        binding.idiomExample.movementMethod = ScrollingMovementMethod.getInstance()

        // A missing extra becomes an empty string, so the blank check below skips all idiom
        // content and leaves the layout's defaults.
        val idiomJson = intent.getStringExtra(StringCodec.decode("")) ?: ""

        if(idiomJson.isNotBlank()) {
            val ideiomViewData = Gson().fromJson(idiomJson, IdiomStoreData::class.java)
            // The name is split one character per tile, so it must hold at least four characters.
            // Only the first four are shown; for a five-character name the last one is dropped.
            binding.idiom1.text.text = ideiomViewData.name[0].toString()
            binding.idiom2.text.text = ideiomViewData.name[1].toString()
            binding.idiom3.text.text = ideiomViewData.name[2].toString()
            binding.idiom4.text.text = ideiomViewData.name[3].toString()

            // Each tile's image view is loaded from its own decoded constant, not from the idiom
            // data, so the images stay the same for every idiom.
            ImageLoader.with(applicationContext)
                .load(StringCodec.decode(""))
                .into(binding.idiom1.image)
            ImageLoader.with(applicationContext)
                .load(StringCodec.decode(""))
                .into(binding.idiom2.image)
            ImageLoader.with(applicationContext)
                .load(StringCodec.decode(""))
                .into(binding.idiom3.image)
            ImageLoader.with(applicationContext)
                .load(StringCodec.decode(""))
                .into(binding.idiom4.image)

            binding.idiomExplain.text = ideiomViewData.explain
            binding.idiomExample.text = ideiomViewData.example
            binding.idiomFrom.text = ideiomViewData.from
        }

    }

    private fun initData(){
        val commJson = intent.getStringExtra(StringCodec.decode("")) ?: ""
        if(commJson.isNotBlank()){
            val commViewData = Gson().fromJson(commJson, ACommonData::class.java)
            //设置背景
            if(!commViewData.bgImgUrl.isNullOrBlank())
                GlideUtils.loadBackground(commViewData.bgImgUrl?:"", binding.root)
            else if(!commViewData.bgColorStart.isNullOrBlank() && !commViewData.bgColorEnd.isNullOrBlank()) {
                // This builds a left-to-right gradient from start to end color. Color.parseColor
                // accepts forms such as "#RRGGBB" and throws IllegalArgumentException on text it
                // cannot parse.
                binding.root.background =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            Color.parseColor(commViewData.bgColorStart),
                            Color.parseColor(commViewData.bgColorEnd),
                        )
                    )
            }
        }
    }
}
