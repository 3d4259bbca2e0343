/*
 * Shows a search box, header images and a list of up to 30 randomly chosen music-sheet entries,
 * and opens detail or list screens on tap. initView adds the layout and registers an observer that
 * samples the loaded list, shows the sample and copies every entry into the local database once.
 * It then wires the listeners and loads the images. highData holds the sample, while data2 holds
 * what the adapter shows and what item clicks index into. setDataJson fills data, which is passed
 * to every activity this view opens.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicSheetActivity
import com.torrerix.education.activity.StepMusicSheetImgActivity
import com.torrerix.education.adapter.StepMusicSheetAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.database.StepMusic.StepMusicDataBase
import com.torrerix.education.database.StepMusic.StepMusicSheetDao
import com.torrerix.education.databinding.EducationViewStepMusicSheetBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.launch
import unnamed.BrowseHistoryStore
import unnamed.DateUtils3
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec

class StepMusicSheetView : JsonBaseView {
    private val binding = EducationViewStepMusicSheetBinding.inflate(LayoutInflater.from(context))
    var data = BaseJsonViewData()
    /**
     * Full list from the latest observer emission; the sample is drawn from it and its entries are
     * written to the database.
     */
    private var sourceData: List<StepMusicSheetData> = ArrayList()
    /**
     * Random sample of at most 30 entries, used whenever a search is blank or finds nothing.
     */
    private val highData:MutableList<StepMusicSheetData> = mutableListOf()
    /**
     * Item clicks read data2[position], so it has to stay in step with the list last given to the
     * adapter.
     */
    private var data2: MutableList<StepMusicSheetData> = mutableListOf()
    private val adapter = StepMusicSheetAdapter(1)
    /**
     * Evaluated once when the view is built, so it keeps that value for the view's lifetime.
     */
    private val appKey= DateUtils3.todayCompact



    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun initListeners() {
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, StepMusicSheetImgActivity::class.java)
            // Sends the clicked entry, the view's config data and the value 1 to the image
            // activity, then records the entry in browse history.
            intent.putExtra(StringCodec.encode(""), data2[position])
            intent.putExtra(StringCodec.encode(""), data)
            intent.putExtra(StringCodec.encode(""), 1)
            context.startActivity(intent)
            BrowseHistoryStore.addHistory(context, data2[position])

        }
        binding.todayButton.setOnClickListener {
            val intent = Intent(context, StepMusicSheetActivity::class.java)
            // Differs from recentButton only in the extra value sent: 1 here, 2 there.
            intent.putExtra(StringCodec.encode(""), 1)
            intent.putExtra(StringCodec.encode(""), data)
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);

        }
        binding.recentButton.setOnClickListener {
            val intent = Intent(context, StepMusicSheetActivity::class.java)
            intent.putExtra(StringCodec.encode(""), 2)
            intent.putExtra(StringCodec.encode(""), data)
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);

        }
        binding.firstImage.setOnClickListener{
            val myDBHelper=StepMusicDataBase(context)
            val db=myDBHelper.writableDatabase
            val dao=StepMusicSheetDao()
            val keyword=binding.searchEdit.text.toString()
            if(keyword.isBlank()){
                // Copies are used rather than highData itself, so that data2.clear() in the
                // coroutine below cannot empty the sample.
                data2=highData.map { it.copy() }.toMutableList()
                adapter.updateItems(data2)
            }
            lifecycleScope.launch {
                data2.clear()
                // Results of likeQue replace data2 wholesale; an empty result shows a toast and
                // restores copies of the sample.
                data2=dao.likeQue(db, keyword)
                // No match: fall back to the random selection
                if(data2.size==0){
                    Toast.makeText(context, StringCodec.encode(""),Toast.LENGTH_SHORT).show()
                    data2 = highData.map { it.copy() }.toMutableList()
                    adapter.updateItems(data2)
                    }else{
                    adapter.updateItems(data2)
                    }

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it);

        }


    }

    private fun doLoadData() {
        val mParams = JsonEducationViewModel()
        // Runs on each emission; a null list is ignored.
        mParams.stepMusicSheets.observe(this) {
            sourceData=it ?: return@observe
            // Pick up to 30 distinct random entries
            var hash=LinkedHashMap<Int, Int>()
            // Stops when the sample reaches min(30, size): 12 entries yields all 12 in random
            // order, 100 yields 30, and an empty list yields 0, so the loop never starts. The hash
            // skips indices already drawn.
            while(highData.size!=minOf(30, sourceData.size))
            {
                val randKey=(sourceData.indices).random()
                val flag=hash.containsKey(randKey)
                if (!flag) {
                    highData.add(sourceData[randKey])
                    hash.put(randKey,randKey)
                }
            }
            data2.clear()
            // data2 gets copies while the adapter below receives highData itself.
            data2=highData.map{it.copy()}.toMutableList()
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            adapter.updateItems(highData)
            binding.recyclerView.adapter = adapter
            // Store all entries in the local database only once
            val flags = MmkvProvider.getPreferences(context).getBoolean(StringCodec.encode(""), false)
            if (!flags) {
                val myDBHelper = StepMusicDataBase(context)
                val db = myDBHelper.writableDatabase
                val dao = StepMusicSheetDao()
                for (i in sourceData) {
                    lifecycleScope.launch {
                        dao.insertData(db, i)
                    }
                }
                MmkvProvider.getPreferences(context).putBoolean(StringCodec.encode(""), true)
            }
        }
        // Requests the data with the arguments 1 and 50 and delivers it into
        // mParams.stepMusicSheets. The observer above has to be registered before this call to
        // receive the result.
        JsonEducationViewModel().loadSplitData(
            StringCodec.encode(""),
            1,
            50,
            StepMusicSheetData::class.java,
            mParams.stepMusicSheets
        )
    }

    private fun loadImages() {
        // Fills the background and the three header images; firstImage also serves as the search
        // trigger.
        ImageLoader2.with(context)
            .load(StringCodec.encode(""))
            .into(binding.container)
        ImageLoader2.with(context)
            .load(StringCodec.encode(""))
            .into(binding.firstImage)

        ImageLoader2.with(context)
            .load(StringCodec.encode(""))
            .into(binding.secondImage)

        ImageLoader2.with(context)
            .load(StringCodec.encode(""))
            .into(binding.thirdImage)
    }

    private fun initEvents() {
        initListeners()
    }

    override fun initView() {
        // Adds the layout, starts loading the data, attaches the listeners, then loads the images.
        addView(binding.root)
        doLoadData()
        initEvents()
        loadImages()
    }

    override fun setupViews() {

    }

    override fun setDataJson(dataJson: String) {
        // Listeners read data when they are clicked, so a later call here changes what subsequent
        // launches send.
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    /**
     * Left empty, like the other lifecycle and JSON hooks here; this view does nothing with them.
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onResume() {

    }

    override fun onDetach() {

    }
}
