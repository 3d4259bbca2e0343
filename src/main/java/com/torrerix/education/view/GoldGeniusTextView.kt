/*
 * Shows two image buttons: study opens GoldGeniusTextActivity and history opens
 * GoldGeniusRecordActivity, and each is given the parsed viewData as an extra. In initViews it
 * checks MMKV for a stored string, and when that string is blank or absent it loads text data and
 * passes it to GoldGeniusTextViewModel.saveTexts. setDataJson must have run before either button
 * is tapped, because both click handlers put viewData into the intent.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GoldGeniusRecordActivity
import com.torrerix.education.activity.GoldGeniusTextActivity
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationViewGoldGeniusTextBinding
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.ImageLoader
import unnamed.MmkvProvider
import unnamed.StringCodec

class GoldGeniusTextView : JsonBaseView {

    private lateinit var viewData: BaseJsonViewData

    private val binding = EducationViewGoldGeniusTextBinding.inflate(LayoutInflater.from(context))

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
        ImageLoader.with(context).load(StringCodec.decode("")).into(binding.history)
        ImageLoader.with(context).load(StringCodec.decode("")).into(binding.study)
        // Texts are fetched only when nothing has been stored yet
        if ((MmkvProvider.getMmkv(context).getString(StringCodec.decode(""), "") ?: "").isBlank()) {
            loadTextData()
        }
        // Listeners are set whether or not loading started, so navigation does not wait for the
        // text data.
        binding.study.setOnClickListener(this::onTextClick)
        binding.history.setOnClickListener(this::onRecordClick)
    }

    private fun onRecordClick(view: View) {
        val intent = Intent(context, GoldGeniusRecordActivity::class.java)
        intent.putExtra(StringCodec.decode(""), viewData)
        context.startActivity(intent)
    }

    private fun onTextClick(view: View) {
        val intent = Intent(context, GoldGeniusTextActivity::class.java)
        intent.putExtra(StringCodec.decode(""), viewData)
        context.startActivity(intent)
    }

    fun refreshViews() {

    }

    private fun loadTextData() {
        val model = JsonEducationViewModel()
        // Every value the LiveData emits is turned back into JSON and handed to saveTexts.
        model.goldGeniusTexts.observe(this) {
            GoldGeniusTextViewModel().saveTexts(context, Gson().toJson(it))
        }
        // A second JsonEducationViewModel does the loading, but results arrive through
        // model.goldGeniusTexts, the LiveData observed above. That is why the observer is
        // registered before the load starts.
        JsonEducationViewModel().loadSplitData(
            StringCodec.decode(""),
            1,
            500,
            GoldGeniusTextData::class.java,
            model.goldGeniusTexts
        )
    }

    override fun onRelease() {

    }

    override fun onReset() {

    }
}
