/*
 * Renders an animated panel of falling image pairs with a start button that opens
 * StepActiveActivity carrying the parsed data. setDataJson must run before populateViews, because
 * viewData is lateinit and reading it earlier throws UninitializedPropertyAccessException.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepActiveActivity
import com.torrerix.education.data.StepActiveViewData
import com.torrerix.education.databinding.EducationViewStepActiveBinding
import unnamed.StringCodec

class StepActiveView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {
    private val binding = EducationViewStepActiveBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: StepActiveViewData

    private fun applyExtraStyle() {

    }

    private fun bindFallingNotes() {
        binding.nodeView.setAllLit(true)
        binding.nodeView.setFallSpeed(10f)
        binding.nodeView.setSpawnFrequency(350)
        // Four pairs are registered in order 1 to 4, each giving the unImgUrl before the matching
        // imgUrl.
        binding.nodeView.addImagePair(viewData.unImgUrl1, viewData.imgUrl1)
        binding.nodeView.addImagePair(viewData.unImgUrl2, viewData.imgUrl2)
        binding.nodeView.addImagePair(viewData.unImgUrl3, viewData.imgUrl3)
        binding.nodeView.addImagePair(viewData.unImgUrl4, viewData.imgUrl4)
        binding.start.setTextColor(Color.parseColor(viewData.themeColor))

        // The click lambda reads the viewData property when tapped, so it sends whatever
        // setDataJson stored last.
        binding.start.setOnClickListener({
            val learnIntent = Intent(context, StepActiveActivity::class.java)
            learnIntent.putExtra(StringCodec.decode(""), viewData)
            context.startActivity(learnIntent)
        })
    }

    override fun populateViews() {
        // The root is attached here rather than in init, so populateViews should run once per
        // view; adding the same root a second time throws IllegalStateException because it already
        // has a parent.
        addView(binding.root)
        bindFallingNotes()
        applyExtraStyle()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, StepActiveViewData::class.java)
    }

    override fun onReset() {
    }

    override fun onClear() {
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }

}
