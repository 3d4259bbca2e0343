/*
 * Shows a dialog with a seven-column month grid for picking a day, starting from the timestamp
 * passed in. setupDialog registers the observer on the view model's date first, then wires the
 * clicks, then seeds the view model and adapter with the initial date. The previous and next
 * arrows only ask the view model to change period. Each date it emits rewrites the header and
 * reloads that month's cells through CalendarUtil. Tapping a cell stores its date in the view
 * model and highlights it. Confirm hands the view model's selected date to onDateSelected and
 * closes the dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.adapter.ExcellenceCalendarAdapter
import com.torrerix.education.databinding.EducationDialogExcellencePlanBinding
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import java.util.Calendar
import unnamed.ImageLoader2
import unnamed.StringCodec
import unnamed.TimeUtils2

class ExcellenceCalendarDialog(
    context: Context,
    private var date: Long,
    private val lifecycleOwner: LifecycleOwner,
    private val color: String,
    private val onDateSelected: (Long) -> Unit
) : BaseDialog<EducationDialogExcellencePlanBinding>(context) {

    private val adapter = ExcellenceCalendarAdapter()
    private val viewModel: ExcellenceViewmodel = ExcellenceViewmodel()
    private var selectedPosition = -1


    private fun doInitViews() {
        // Seven columns, so each grid row holds one week of the list built by loadMonth.
        binding.recycler.layoutManager = GridLayoutManager(context, 7)
        binding.recycler.adapter = adapter
        binding.dateText.text = TimeUtils2.formatDateSimple(date)

        binding.backImage.setOnClickListener {
            viewModel.goToPreviousPeriod()
        }

        binding.upImage.setOnClickListener {
            viewModel.goToNextPeriod()
        }


        binding.cancelText.setOnClickListener { dismiss() }

        // The selected date is kept in the view model rather than read back from the adapter,
        // because confirm reads it from there.
        adapter.setOnItemClickListener { _, _, position ->
            val selectedDate = adapter.data[position].date
            viewModel.setSelectedDate(selectedDate)
            adapter.setSelectedPosition(position)
        }

        binding.certainText.setOnClickListener {
            onDateSelected(viewModel.getSelectedDate())
            dismiss()
        }
    }

    private fun observeData() {
        viewModel.date.observe(lifecycleOwner) { date ->
            binding.dateText.post {
                binding.dateText.text = TimeUtils2.formatDateSimple(date)
            }
            loadMonth(date)
        }
    }

    private fun bindData() {
        ImageLoader2.with(context.applicationContext).load(StringCodec.decode("")).into(binding.iv1)
        ImageLoader2.with(context.applicationContext).load(StringCodec.decode("")).into(binding.iv2)
        ImageLoader2.with(context.applicationContext).load(StringCodec.decode("")).into(binding.upImage)
        ImageLoader2.with(context.applicationContext).load(StringCodec.decode("")).into(binding.backImage)
        binding.backgroundText.setBackgroundColor(Color.parseColor(color))
        // Seeding order matters: the selected date is set before any tap, so confirming without a
        // tap returns the initial date.
        viewModel.setSelectedDate(date)
        viewModel.mutableDate.postValue(date)
        // The month is also loaded directly so that adapter.data is filled before the preselection
        // loop below, without waiting for the posted value to reach the observer.
        loadMonth(date)
        binding.dateText.text = TimeUtils2.formatDateSimple(date)
        // Preselect the day that matches the initial date
        adapter.data.forEachIndexed { index, it ->
            if (it.date == date) {
                selectedPosition = index
                return@forEachIndexed
            }
        }
        // If no cell's date equals the initial timestamp exactly, selectedPosition is still -1
        // here.
        adapter.setSelectedPosition(selectedPosition)
    }


    private fun loadMonth(timeStamp: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so a March timestamp reads 2 and is passed on as 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val dates = CalendarUtil.getMonthDates(year, month)
        adapter.setList(dates)
    }

    override fun inflateBinding() = EducationDialogExcellencePlanBinding.inflate(LayoutInflater.from(this.context))

    /**
     * The observer is attached before bindData posts the first date, so that first emission is
     * observed.
     */
    override fun setupDialog() {
        observeData()
        doInitViews()
        bindData()
    }
}
