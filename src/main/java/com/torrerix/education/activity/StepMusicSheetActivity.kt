/*
 * Shows step music sheets in one of two layouts, chosen by an integer intent extra: a single list
 * of every sheet from StepMusicSheetViewModel, or three day-grouped sections built from
 * BrowseHistoryStore. initViews reads the extras, loads the background and images, picks the
 * layout and wires the click handlers, and bindSections fills the grouped layout. Tapping a row
 * opens StepMusicSheetImgActivity with the tapped sheet, the viewData this activity received, and
 * an integer flag: 2 from the single list, 1 from any section. viewData is shared state that
 * initViews must assign before any detail screen can open.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.StepMusicSheetAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationActivityStepMusicSheetsBinding
import com.torrerix.education.viewmodel.StepMusicSheetViewModel
import unnamed.BrowseHistoryStore
import unnamed.ImageLoader2
import unnamed.StringCodec

class StepMusicSheetActivity : BaseActivity<EducationActivityStepMusicSheetsBinding>() {

    /**
     * Assigned from the intent in initViews and passed unchanged to every detail screen. Reading
     * it before initViews throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: BaseJsonViewData

    /**
     * The single-list adapter is built with 2 and the three section adapters with 1. Each section
     * needs its own instance because each is attached to a different RecyclerView.
     */
    private val singleAdapter = StepMusicSheetAdapter(2)
    private val todayAdapter = StepMusicSheetAdapter(1)
    private val yesterdayAdapter = StepMusicSheetAdapter(1)
    private val beforeAdapter = StepMusicSheetAdapter(1)

    override fun inflateBinding() = EducationActivityStepMusicSheetsBinding.inflate(layoutInflater)

    override fun initViews() {
        // A missing extra yields -1, which takes the history branch, since only 1 selects the full
        // list.
        val type = intent.getIntExtra(StringCodec.decode(""), -1)
        // The cast throws if the extra is absent or is not a BaseJsonViewData, so initViews stops
        // before any view is bound.
        viewData = intent.getSerializableExtra(StringCodec.decode("")) as BaseJsonViewData
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        binding.back.setOnClickListener { finish() }
        ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.back)
        ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.container)

        // The sheets are loaded in both branches. The history branch never displays this list, but
        // the singleAdapter listener below captures it.
        val stepMusicData = StepMusicSheetViewModel().loadMusicSheets(this)

        // Type 1 lists all sheets; any other type shows the browse history grouped by day
        if (type == 1) {
            binding.innerContainer.visibility = View.GONE
            binding.tip.visibility = View.GONE
            binding.title.text = StringCodec.decode("")

            // With no sheets, the recycler is hidden and the empty image is loaded. The
            // placeholder keeps whatever visibility the layout gave it.
            if (stepMusicData.isEmpty()) {
                binding.recycler.visibility = View.GONE
                ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.empty)
            } else {
                binding.empty.visibility = View.GONE
                binding.placeholder.visibility = View.GONE
                binding.recycler.layoutManager = LinearLayoutManager(this)
                singleAdapter.setList(stepMusicData)
                binding.recycler.adapter = singleAdapter
            }
        } else {
            val browseHistories = BrowseHistoryStore.getHistoryByDay(this)
            binding.title.text = StringCodec.decode("")
            // A missing day key falls back to an empty list, so bindSections never receives null.
            // For example, if only the yesterday key has entries, today and before are empty and
            // only the second section stays visible.
            val todayStepMusicData = browseHistories[StringCodec.decode("")]?.map { it.stepMusicData }?.toMutableList() ?: mutableListOf()
            val yesterdayStepMusicData = browseHistories[StringCodec.decode("")]?.map { it.stepMusicData }?.toMutableList() ?: mutableListOf()
            val beforeStepMusicData = browseHistories[StringCodec.decode("")]?.map { it.stepMusicData }?.toMutableList() ?: mutableListOf()
            Log.d(StringCodec.decode(""), StringCodec.decode("") + todayStepMusicData.size)
            Log.d(StringCodec.decode(""), StringCodec.decode("") + yesterdayStepMusicData.size)
            Log.d(StringCodec.decode(""), StringCodec.decode("") + beforeStepMusicData.size)
            bindSections(
                todayStepMusicData, yesterdayStepMusicData, beforeStepMusicData
            )
        }

        // Positions index stepMusicData directly. This matches the rows because
        // singleAdapter.setList was given the same list.
        singleAdapter.setOnItemClickListener { _, _, position ->
            openSingleDetail(
                stepMusicData, position
            )
        }

        binding.back.setOnClickListener {
            finish()
        }

    }

    /**
     * The position must lie inside stepMusicData, or the list lookup throws
     * IndexOutOfBoundsException before the intent is sent.
     */
    private fun openSingleDetail(
        stepMusicData: List<StepMusicSheetData>, position: Int
    ) {
        Intent(
            this, StepMusicSheetImgActivity::class.java
        ).apply {
            putExtra(StringCodec.decode(""), stepMusicData[position])
            putExtra(StringCodec.decode(""), viewData)
            putExtra(StringCodec.decode(""), 2)
        }.also(::startActivity)
    }

    /**
     * The three section launchers differ only in the list they receive, and each sends the flag 1.
     */
    private fun openTodayDetail(
        stepMusicData: List<StepMusicSheetData>, position: Int
    ) {
        Intent(
            this, StepMusicSheetImgActivity::class.java
        ).apply {
            putExtra(StringCodec.decode(""), stepMusicData[position])
            putExtra(StringCodec.decode(""), viewData)
            putExtra(StringCodec.decode(""), 1)
        }.also(::startActivity)
    }

    private fun openYesterdayDetail(
        stepMusicData: List<StepMusicSheetData>, position: Int
    ) {
        Intent(
            this, StepMusicSheetImgActivity::class.java
        ).apply {
            putExtra(StringCodec.decode(""), stepMusicData[position])
            putExtra(StringCodec.decode(""), viewData)
            putExtra(StringCodec.decode(""), 1)
        }.also(::startActivity)
    }

    private fun openBeforeDetail(
        stepMusicData: List<StepMusicSheetData>, position: Int
    ) {
        Intent(
            this, StepMusicSheetImgActivity::class.java
        ).apply {
            putExtra(StringCodec.decode(""), stepMusicData[position])
            putExtra(StringCodec.decode(""), viewData)
            putExtra(StringCodec.decode(""), 1)
        }.also(::startActivity)
    }

    private fun bindSections(
        today: List<StepMusicSheetData>,
        yesterday: List<StepMusicSheetData>,
        before: List<StepMusicSheetData>
    ) {
        // When all three sections are empty, innerContainer becomes INVISIBLE, so it keeps its
        // space, and the empty image is shown. The early return leaves all section recyclers
        // without layout managers or adapters.
        if (today.isEmpty() && yesterday.isEmpty() && before.isEmpty()) {
            binding.innerContainer.visibility = View.INVISIBLE
            ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.empty)
            return
        }

        binding.innerContainer.visibility = View.VISIBLE
        binding.empty.visibility = View.INVISIBLE
        binding.placeholder.visibility = View.GONE

        // An empty section hides its header view, its label and its recycler with GONE, so the
        // remaining sections close up. Sections that have entries keep their layout visibility.
        if (today.isEmpty()) {
            binding.firstView.visibility = View.GONE
            binding.first.visibility = View.GONE
            binding.recyclerTwo.visibility = View.GONE
        }

        if (yesterday.isEmpty()) {
            binding.secondView.visibility = View.GONE
            binding.second.visibility = View.GONE
            binding.recyclerThree.visibility = View.GONE
        }

        if (before.isEmpty()) {
            binding.thirdView.visibility = View.GONE
            binding.third.visibility = View.GONE
            binding.recyclerFour.visibility = View.GONE
        }

        // Layout managers and adapters are set even for hidden sections. An empty list there
        // simply renders no rows.
        binding.recyclerTwo.layoutManager = LinearLayoutManager(this)
        binding.recyclerThree.layoutManager = LinearLayoutManager(this)
        binding.recyclerFour.layoutManager = LinearLayoutManager(this)

        todayAdapter.setList(today)
        yesterdayAdapter.setList(yesterday)
        beforeAdapter.setList(before)

        // Each listener captures its own section list, so a position maps back to the list passed
        // to that adapter's setList.
        todayAdapter.setOnItemClickListener { _, _, position ->
            openTodayDetail(
                today, position
            )
        }
        yesterdayAdapter.setOnItemClickListener { _, _, position ->
            openYesterdayDetail(
                yesterday, position
            )
        }
        beforeAdapter.setOnItemClickListener { _, _, position ->
            openBeforeDetail(
                before, position
            )
        }

        binding.recyclerTwo.adapter = todayAdapter
        binding.recyclerThree.adapter = yesterdayAdapter
        binding.recyclerFour.adapter = beforeAdapter
    }
}
