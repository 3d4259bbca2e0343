/*
 * Shows three image entries for a step-by-English screen and opens a matching activity when each
 * is tapped. setDataJson parses the JSON into the view's data field, and initView must run after
 * it, because doSetupViews reads that field once to load the three images and set the click
 * listeners. Each click passes the same parsed data object as an extra to its activity; refresh,
 * onPause and releaseView do nothing here.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ComponentClozeQuestionActivity
import com.torrerix.education.activity.ComponentTranslateActivity
import com.torrerix.education.activity.StepByEnglishActivity
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationViewEnglishBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class StepByEnglishView : JsonBaseView {
    /**
     * The layout is inflated with no parent and attached in the constructor, so its child views
     * exist before initView runs.
     */
    private val binding = EducationViewEnglishBinding.inflate(LayoutInflater.from(context))
    private var stepByEnglishData: StepByEnglishViewData? = null
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    override fun setDataJson(dataJson: String) {
        // A new Gson parses on each call and replaces any earlier data; images already shown are
        // only reloaded if initView runs again.
        stepByEnglishData = Gson().fromJson(dataJson, StepByEnglishViewData::class.java)
    }

    override fun releaseView() {
    }

    override fun refresh() {
    }

    override fun onPause() {
    }

    override fun initView() {
        doSetupViews()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
    }

    private fun doSetupViews() {

        with(binding) {
            // With no data parsed, no images load, but the listeners below are still set and send
            // a null extra.
            stepByEnglishData?.let {
                ImageLoader2.with(context).load(it.stepByImgUrl).into(footEnglishView)
                ImageLoader2.with(context).load(it.clozeImgUrl).into(fillBlankView)
                ImageLoader2.with(context).load(it.translateImgUrl).into(translateView)
            }
            footEnglishView.setOnClickListener {
                context.startActivity(
                    Intent(context, StepByEnglishActivity::class.java)
                        .putExtra(StringCodec.encode(""), stepByEnglishData)
                )
            }

            fillBlankView.setOnClickListener {
                context.startActivity(Intent(context, ComponentClozeQuestionActivity::class.java)
                    .putExtra(StringCodec.encode(""), stepByEnglishData))
            }

            translateView.setOnClickListener {
                context.startActivity(
                    Intent(context, ComponentTranslateActivity::class.java)
                        .putExtra(StringCodec.encode(""), stepByEnglishData)
                )
            }
        }

    }
}
