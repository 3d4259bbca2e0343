/*
 * Renders a card with a front image and a button that opens DailyNewIdiomActivity, handing it the
 * whole parsed data object. setDataJson must run before init, since init reads data for both the
 * image and the click handler. The refresh, save, detach, view JSON and list JSON hooks do nothing
 * here.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.DailyNewIdiomActivity
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationViewDailyNewIdiomBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class DailyNewIdiomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : JsonBaseView(context, attrs) {

    private lateinit var data: DailyNewIdiomViewData

    private val binding = EducationViewDailyNewIdiomBinding.inflate(LayoutInflater.from(context))

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, DailyNewIdiomViewData::class.java)
    }

    override fun refresh() {
    }

    override fun init() {
        addView(binding.root)
        ImageLoader2.with(context).load(data.frontImgUrl).into(binding.image)

        binding.button.setOnClickListener {
            val intent = Intent(context, DailyNewIdiomActivity::class.java)
            // Passing the object as an extra needs DailyNewIdiomViewData to be Serializable or
            // Parcelable, and the activity must read it back with the same decoded key.
            intent.putExtra(StringCodec.decode(""), data)
            context.startActivity(intent)
        }
    }

    override fun save() {
    }

    override fun onDetach() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
