/*
 * Renders a daily check-in card and keeps a saved map from a day-start timestamp to the star count
 * chosen that day. The host passes data through setDataJson before init, because init and the
 * redraw read the parsed data. Init then adds the layout, applies the theme colour and icon, loads
 * the saved map and wires the check button to a dialog. The dialog's result is stored under
 * today's key and triggers a redraw, refresh redraws the same way, and save writes the whole map
 * back through the view model.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.DailyCheckInViewData
import com.torrerix.education.databinding.EducationViewDailyCheckInBinding
import com.torrerix.education.dialog.DailyCheckInDialog
import com.torrerix.education.viewmodel.StepGreatViewModel
import unnamed.ImageLoader2
import unnamed.StringCodec

class DailyCheckInView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : JsonBaseView(context, attrs) {

    private lateinit var data: DailyCheckInViewData

    private val binding = EducationViewDailyCheckInBinding.inflate(LayoutInflater.from(context))
    private val viewModel = StepGreatViewModel()
    /**
     * Computed once when the view is built, so every read and write in this instance uses that one
     * key even if the view stays alive past the day.
     */
    private val today = CalendarUtil.dayStartOf(System.currentTimeMillis())

    // Day key -> index into imagePairs chosen for that day
    private var checkedDays: MutableMap<Long, Int> = mutableMapOf()

    // Image URLs (check button, container) shown once a day has been checked in
    private val imagePairs: MutableList<Pair<String, String>> = mutableListOf(
        StringCodec.decode("") to StringCodec.decode(""),
        StringCodec.decode("") to StringCodec.decode(""),
        StringCodec.decode("") to StringCodec.decode(""),
        StringCodec.decode("") to StringCodec.decode(""),
        StringCodec.decode("") to StringCodec.decode(""),
        StringCodec.decode("") to StringCodec.decode(""),
        StringCodec.decode("") to StringCodec.decode(""),
        StringCodec.decode("") to StringCodec.decode(""),
        StringCodec.decode("") to StringCodec.decode("")
    )

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, DailyCheckInViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun refresh() {
        updateCheckImages()
    }

    override fun init() {
        addView(binding.root)
        applyThemeColors()

        // Replaces the initial empty map with saved progress, so taps before init would have been
        // lost.
        checkedDays = viewModel.loadProgressMap(context)

        binding.check.setOnClickListener {
            DailyCheckInDialog(context) { stars ->
                checkedDays[today] = stars
                updateCheckImages()
            }.show()
        }
    }

    override fun save() {
        viewModel.saveProgressMap(context, checkedDays)
    }

    override fun onDetach() {
    }

    /**
     * With an entry for today, the stored stars pick a pair (stars 2 loads imagePairs[2]) and the
     * tip is hidden; otherwise the default URLs from data are shown and the tip stays visible.
     */
    private fun updateCheckImages() {
        if (checkedDays.containsKey(today)) {
            val stars = checkedDays[today]!!
            val (first, second) = imagePairs[stars]
            ImageLoader2.with(context).load(first).into(binding.check)
            ImageLoader2.with(context).load(second).into(binding.container)
            binding.tip.visibility = INVISIBLE
        } else {
            ImageLoader2.with(context).load(data.checkImgUrl).into(binding.check)
            ImageLoader2.with(context).load(data.containerImgUrl).into(binding.container)
            binding.tip.visibility = VISIBLE
        }
    }

    private fun applyThemeColors() {
        // Color.parseColor throws IllegalArgumentException unless themeColor is a colour string
        // such as "#RRGGBB".
        binding.tip.setTextColor(Color.parseColor(data.themeColor))
        ImageLoader2.with(context).load(data.iconImgUrl).into(binding.icon)
    }
}
