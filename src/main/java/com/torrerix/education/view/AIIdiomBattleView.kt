/*
 * Shows an idiom battle entry card built from JSON data, and launches AIIdiomActivity when its
 * button is tapped. setDataJson parses the JSON into viewData. initView then uses viewData to load
 * both images, and the click passes it on as an Intent extra. So setDataJson must run before
 * initView. The other JsonBaseView hooks do nothing here.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.AIIdiomActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.databinding.EducationViewAiIdiomBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class AIIdiomBattleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    /**
     * Uninitialized until setDataJson runs, so reading it earlier throws.
     */
    private lateinit var viewData: AIIdiomViewData

    /**
     * Inflated without a parent; initView attaches the root.
     */
    private val binding = EducationViewAiIdiomBinding.inflate(
        LayoutInflater.from(context)
    )

    override fun initView() {
        addView(binding.root)

        binding.btn.setOnClickListener {
            openIdiomActivity()
        }

        loadImages()
    }

    private fun openIdiomActivity() {
        context.startActivity(
            Intent(context, AIIdiomActivity::class.java)
                .apply {
                    putExtra(StringCodec.encode(""), viewData)
                }
        )
    }

    override fun setDataJson(dataJson: String) {
        // Replaces viewData on each call, parsing with a fresh Gson instance.
        viewData = Gson().fromJson(dataJson, AIIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun resetState() {

    }

    override fun releaseResources() {}

    override fun onDetach() {}

    private fun loadImages() {
        ImageLoader2.with(context)
            .load(viewData.frontImgUrl)
            .into(binding.img)

        ImageLoader2.with(context)
            .load(viewData.frontBtnIMGUrl)
            .into(binding.btn)
    }
}
