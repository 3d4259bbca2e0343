/*
 * Shows two images and a theme-coloured button over a background, all taken from the
 * DailyNewIdiomViewData in its intent. Tapping the button starts DailyNewIdiomActivity with that
 * same data and an int extra of 1. It then finishes this screen so it drops off the back stack.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color

import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationActivityDailyNewIdiomEndBinding
import com.page.travel.util.GlideUtils

import unnamed.StringCodec
import unnamed.ImageLoader2

class DailyNewIdiomEndActivity : BaseActivity<EducationActivityDailyNewIdiomEndBinding>() {

    override fun inflateBinding(): EducationActivityDailyNewIdiomEndBinding {
        return EducationActivityDailyNewIdiomEndBinding.inflate(layoutInflater)
    }

    override fun initViews() {

        val apiData = intent.getSerializableExtra(StringCodec.encode("")) as DailyNewIdiomViewData
        GlideUtils.loadBackground(apiData.bgImgUrl, getBinding().root)

        ImageLoader2.with(this).load(apiData.endImgUrl1).into(getBinding().imgView)
        ImageLoader2.with(this).load(apiData.endImgUrl2).into(getBinding().img2View)
        // Color.parseColor throws IllegalArgumentException when themeColor is not a colour string
        // such as #RRGGBB, which aborts initViews here.
        getBinding().btnView.setBackgroundColor(Color.parseColor(apiData.themeColor))
        getBinding().btnView.setOnClickListener {

            val intent = Intent(this, DailyNewIdiomActivity::class.java)
            intent.putExtra(StringCodec.encode(""), apiData)
            intent.putExtra(StringCodec.encode(""), 1)
            startActivity(intent)
            finish()
        }
    }
}
