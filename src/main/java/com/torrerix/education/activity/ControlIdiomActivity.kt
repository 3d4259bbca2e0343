/*
 * Shows the day's idioms in a vertical list, or a tip when there are none, over a background taken
 * from the DailyNewIdiomViewData in the launching intent. initViews reads that data, makes the
 * back button finish the screen, loads idioms through DailyNewIdiomViewModel, and hands them with
 * the view data to ControlIdiomAdapter.
 */
package com.torrerix.education.activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.ControlIdiomAdapter
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationActivityControllIdiomBinding
import com.torrerix.education.viewmodel.DailyNewIdiomViewModel
import com.page.travel.util.GlideUtils

import unnamed.StringCodec

class ControlIdiomActivity : BaseActivity<EducationActivityControllIdiomBinding>() {
    override fun inflateBinding(): EducationActivityControllIdiomBinding {
        return EducationActivityControllIdiomBinding.inflate(layoutInflater)
    }

    override fun initViews() {

        // The cast throws if the extra is missing or is not a DailyNewIdiomViewData, so the caller
        // must put it in the intent.
        val apiData = intent.getSerializableExtra(StringCodec.encode("")) as DailyNewIdiomViewData
        GlideUtils.loadBackground(apiData.bgImgUrl, getBinding().root)

        getBinding().back.setOnClickListener { finish() }


        val viewModel = DailyNewIdiomViewModel()

        val idioms = viewModel.loadDailyIdioms(this)

        // With an empty list the recycler gets no adapter and only the tip is shown.
        if (idioms.isEmpty()) {
            getBinding().tip.visibility = View.VISIBLE
        } else {

            val apiViewData = intent.getSerializableExtra(StringCodec.encode("")) as DailyNewIdiomViewData
            val adapter = ControlIdiomAdapter(apiViewData)
            adapter.setList(idioms)
            getBinding().recycler.adapter = adapter
            getBinding().recycler.layoutManager = LinearLayoutManager(this)
        }

    }
}
