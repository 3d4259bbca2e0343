/*
 * Shows a daily drinking plan as a horizontal row of cups with a consumed/total label, and keeps
 * the progress in MMKV. setDataJson parses the view data, setupViews inflates the layout, builds
 * the adapter and applies the theme color, and restoreState then reloads the counters into that
 * adapter. restoreState uses the adapter, which is created only in setupViews, so the two must run
 * in that order. Each cup tap adds one cup volume, and saveState writes every counter plus today's
 * date so that a new day starts over.
 */
package com.torrerix.component.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.WalkEasilyDrinkActivity
import com.torrerix.component.adapter.WalkEasilyDrinkAdapter
import com.torrerix.component.data.WalkEasilyDrinkViewData
import com.torrerix.component.databinding.ComponentWalkEasilyDrinkViewBinding
import com.torrerix.component.dialog.WalkEasilyDrinkChangePlanDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel

import unnamed.DateUtils3
import unnamed.MmkvProvider
import unnamed.StringCodec

class WalkEasilyDrinkView @JvmOverloads constructor (context: Context, attrs: AttributeSet? =null) :JsonBaseView(context,attrs) {
    private val binding = ComponentWalkEasilyDrinkViewBinding.inflate(LayoutInflater.from(context))
    private val viewModel = WalkEasilyDrinkViewModel()
    private var viewData: WalkEasilyDrinkViewData? = null
    private var drinkCount = 0
    /**
     * With the default six cups, the planned total is 6 × 200 = 1200.
     */
    private var cupVolume = 200
    private var cupCount = 6
    private var selectedIndex = 0
    private lateinit var adapter: WalkEasilyDrinkAdapter
    /**
     * Holds one entry per cup. The adapter callback and restoreState replace this reference rather
     * than edit it.
     */
    var list = mutableListOf<Int>()



    private fun applyThemeColor() {
        // Reads the color from the viewData set by setDataJson.
        val color = Color.parseColor(viewData?.themeColor)
        binding.history.setTextColor(color)
        binding.changePlan.setBackgroundColor(color)
    }

    private fun initClick() {
        binding.changePlan.setOnClickListener {
            // The dialog hands back a new plan, and the day's progress restarts under it. For
            // example, 8 cups of 250 shows 0/2000 with eight zero entries, and the first cup is
            // selected.
            WalkEasilyDrinkChangePlanDialog(context,cupCount, cupVolume) { count, volume ->
                cupCount = count
                cupVolume = volume
                drinkCount = 0
                binding.have.text = "${StringCodec.decode("")}$drinkCount/${cupCount * cupVolume}${StringCodec.decode("")}"
                list.clear()
                selectedIndex = 0
                repeat(cupCount) {
                    list.add(0)
                }
                adapter.refreshItems(list)
                adapter.setCurrentIndex(selectedIndex)
            }.show()
        }
        binding.history.setOnClickListener {
            val intent = Intent(context, WalkEasilyDrinkActivity::class.java)
            intent.putExtra(StringCodec.decode(""),viewData)
            context.startActivity(intent)
        }
    }

    private fun doInitView() {
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.HORIZONTAL
        // Called when a cup is tapped, with the updated list and the new selected index. Each call
        // adds one cupVolume, so the first tap on the default plan shows 200/1200.
        adapter = WalkEasilyDrinkAdapter(context,selectedIndex,list) { newList, index ->
            drinkCount += cupVolume
            list = newList
            selectedIndex = index
            binding.have.text = "${StringCodec.decode("")}$drinkCount/${cupCount * cupVolume}${StringCodec.decode("")}"
            adapter.refreshItems(list)
            adapter.setCurrentIndex(selectedIndex)

        }
        binding.recycler.layoutManager = manager
        binding.recycler.adapter = adapter

        initClick()
    }
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, WalkEasilyDrinkViewData::class.java)

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setupViews() {
        // Loaded before doInitView because the adapter takes the selected index when it is
        // constructed.
        selectedIndex = MmkvProvider.getMmkv(context).getInt(StringCodec.decode(""),0)
        addView(binding.root)
        doInitView()
        applyThemeColor()
    }

    override fun saveState() {
        // The day written below lets restoreState tell whether these values belong to today.
        MmkvProvider.getMmkv(context).putInt(StringCodec.decode(""),drinkCount)
        MmkvProvider.getMmkv(context).putInt(StringCodec.decode(""),cupVolume)
        MmkvProvider.getMmkv(context).putInt(StringCodec.decode(""),cupCount)
        val milk = Gson().toJson(list)
        MmkvProvider.getMmkv(context).putString(StringCodec.decode(""),milk)
        MmkvProvider.getMmkv(context).putInt(StringCodec.decode(""),selectedIndex)
        val today = DateUtils3.todayDotted
        MmkvProvider.getMmkv(context).putString(StringCodec.decode(""),today)
        // Also records the current drinkCount through the view model, dated from the current time.
        viewModel.saveDrinkRecord(drinkCount,context, CalendarUtil.formatTimestampDate(System.currentTimeMillis()))
    }

    override fun restoreState() {
        drinkCount = MmkvProvider.getMmkv(context).getInt(StringCodec.decode(""),0)
        cupVolume = MmkvProvider.getMmkv(context).getInt(StringCodec.decode(""),200)
        cupCount = MmkvProvider.getMmkv(context).getInt(StringCodec.decode(""),6)
        val milk = MmkvProvider.getMmkv(context).getString(StringCodec.decode(""), "")
        // With nothing stored, cupCount zeros are appended to the list already held, not put in
        // place of it.
        if (milk.isNullOrBlank()) {
            repeat(cupCount) {
                list.add(0)
            }
        }
        else {
            // A TypeToken keeps the generic element type that Gson needs to rebuild the list.
            val type = object : TypeToken<MutableList<Int?>?>() {}.type
            list = Gson().fromJson(milk,type)
        }
        val today = DateUtils3.todayDotted
        val milkDay = MmkvProvider.getMmkv(context).getString(StringCodec.decode(""),"")
        // Saved progress belongs to another day: start over with the default plan
        if (today != milkDay) {
            list.clear()
            drinkCount = 0
            selectedIndex = 0
            cupVolume = 200
            cupCount = 6
            repeat(6) {
                list.add(0)
            }
        }
        // The label is rebuilt here because the counters may have been reset just above.
        binding.have.text = "${StringCodec.decode("")}$drinkCount/${cupCount * cupVolume}${StringCodec.decode("")}"
        adapter.refreshItems(list)
        adapter.setCurrentIndex(selectedIndex)
    }

    override fun release() {

    }

}
