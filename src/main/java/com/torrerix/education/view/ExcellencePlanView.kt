/*
 * A custom view that shows four plan-type cards and a plan layout, styled from JSON data.
 * setDataJson only replaces data, and onInit wires the listeners and then applies that data, so
 * JSON set after onInit is not drawn. The selected date lives in the viewmodel: calendar clicks,
 * the back-to-today button and plan adds go through updateSelectedDate, and the observer on
 * viewmodel.date passes each date to setDateData. The rollback dialog instead sets the date with
 * setSelectedDate and refreshes the cards itself.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.ExcellencePlanViewData
import com.torrerix.education.databinding.EducationViewExcellencePlanBinding
import com.torrerix.education.dialog.ExcellenceAddDialog
import com.torrerix.education.dialog.ExcellenceCalendarDialog
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import unnamed.StringCodec

class ExcellencePlanView : JsonBaseView {

    /**
     * Inflated with no parent; the constructor adds its root to this view.
     */
    val binding = EducationViewExcellencePlanBinding.inflate(LayoutInflater.from(context))
    val viewmodel = ExcellenceViewmodel()
    /**
     * Holds defaults until setDataJson parses non-blank JSON; blank input keeps the current value.
     */
    var data = ExcellencePlanViewData()


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    override fun onInit() {
        doInitView()
        applyPlanData()
    }

    override fun onRelease() {

    }

    override fun onDetach() {

    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, ExcellencePlanViewData::class.java)
        }
    }

    override fun onReset() {
    }

    /**
     * Cards type1 to type4 get type indexes 0 to 3 in the same chain; a null image URL becomes an
     * empty string, and each card shows the date selected now.
     */
    private fun applyPlanData() {

        data.apply {
            binding.type1.setTypeText(0).setHighlightColor(Color.parseColor(StringCodec.decode(""))).loadImage(type1 ?: "")
                .showDate(viewmodel.getSelectedDate())

            binding.type2.setTypeText(1).setHighlightColor(Color.parseColor(StringCodec.decode(""))).loadImage(type2 ?: "")
                .showDate(viewmodel.getSelectedDate())

            binding.type3.setTypeText(2).setHighlightColor(Color.parseColor(StringCodec.decode(""))).loadImage(type3 ?: "")
                .showDate(viewmodel.getSelectedDate())

            binding.type4.setTypeText(3).setHighlightColor(Color.parseColor(StringCodec.decode(""))).loadImage(type4 ?: "")
                .showDate(viewmodel.getSelectedDate())

            // Color.parseColor throws IllegalArgumentException when themeColor is not a parseable
            // color, for example when it is blank.
            binding.planLayout.setButtonColor(Color.parseColor(themeColor))

            binding.addPlan.setBgColor(Color.parseColor(themeColor))

            // A background image takes precedence over a gradient
            if (bgImgUrl.isNotBlank()) {
                binding.planLayout.setBgUrl(bgImgUrl)
                binding.type1.setBackgroundImage(bgImgUrl)
                binding.type2.setBackgroundImage(bgImgUrl)
                binding.type3.setBackgroundImage(bgImgUrl)
                binding.type4.setBackgroundImage(bgImgUrl)

            } else {
                // A gradient needs both ends; if either is blank, the layout and cards keep their
                // current backgrounds.
                if (bgColorStart.isNotBlank() && bgColorEnd.isNotBlank()) {
                    binding.planLayout.setBgGradient(bgColorStart, bgColorEnd)
                    binding.type1.setGradientBackground(bgColorStart, bgColorEnd)
                    binding.type2.setGradientBackground(bgColorStart, bgColorEnd)
                    binding.type3.setGradientBackground(bgColorStart, bgColorEnd)
                    binding.type4.setGradientBackground(bgColorStart, bgColorEnd)
                }
            }
        }
    }

    /**
     * Gives one timestamp to all four cards; both the date observer and the rollback dialog
     * callback call it.
     */
    private fun setDateData(date: Long) {
        binding.type1.showDate(date)
        binding.type2.showDate(date)
        binding.type3.showDate(date)
        binding.type4.showDate(date)
    }

    private fun doInitView() {
        binding.planLayout.setItemCalendarClickListener {
            viewmodel.updateSelectedDate(it.date)
        }

        binding.planLayout.setRollBackClickListener {
            // The dialog opens on the selected date; its callback stores the picked date, moves
            // the layout to it and refreshes the cards directly.
            ExcellenceCalendarDialog(context, viewmodel.getSelectedDate(), this, data.themeColor) {
                viewmodel.setSelectedDate(it)
                binding.planLayout.setDate(viewmodel.getSelectedDate())
                setDateData(it)
            }.show()
        }

        binding.planLayout.setBackTodayClickListener {
            // Today's time is passed through CalendarUtil.dayStartOf before the layout shows it
            // and the viewmodel stores it.
            val today = CalendarUtil.dayStartOf(System.currentTimeMillis())
            binding.planLayout.setDate(today)
            viewmodel.updateSelectedDate(today)
        }

        // This view is the lifecycle owner, so each date the LiveData emits reaches setDateData
        // while this view's lifecycle is active.
        viewmodel.date.observe(this) {
            setDateData(it)
        }

        binding.addPlan.setOnClickListener {
            ExcellenceAddDialog(context, data.themeColor) {
                // The new plan is stamped with the selected date before it is stored; passing that
                // same date to updateSelectedDate afterwards lets the cards reload.
                it.nowDate = viewmodel.getSelectedDate()
                viewmodel.addPlan(it, viewmodel.getSelectedDate(), context)
                viewmodel.updateSelectedDate(viewmodel.getSelectedDate())
            }.show()
        }


    }
}
