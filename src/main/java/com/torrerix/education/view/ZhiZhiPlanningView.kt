/*
 * A day planner: a horizontal strip of one month's dates, the task list for the chosen day below
 * it, and a progress bar for today's tasks. Tasks live in taskMap, keyed by day-start
 * milliseconds; the view model loads it when the view is built and saveTasks writes it back in
 * loadData. setDataJson must run before initView, because applyTheme and both adapters read
 * viewData. Each click handler updates selectedDate or monthOffset, looks up that day's list in
 * taskMap, hands it to the planning adapter, shows or hides the empty tip and refreshes the
 * progress bar.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.data.CalenderData
import com.torrerix.component.dialog.TimePickerDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.ZhiZhiDateAdapter
import com.torrerix.education.adapter.ZhiZhiPlanningAdapter
import com.torrerix.education.data.TaskData
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationViewZhizhiPlainningBinding
import com.torrerix.education.dialog.ZhiZhiImgDialog
import com.torrerix.education.viewmodel.ZhiZhiViewModel

import unnamed.StringCodec
import unnamed.TimeUtils2

import java.util.ArrayList
import java.util.Calendar

class ZhiZhiPlanningView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    private val binding: EducationViewZhizhiPlainningBinding =
        EducationViewZhizhiPlainningBinding.inflate(LayoutInflater.from(context))

    /**
     * Set only by setDataJson; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: ZhiZhiViewData
    private lateinit var dateAdapter: ZhiZhiDateAdapter
    private lateinit var planningAdapter: ZhiZhiPlanningAdapter

    /**
     * Position of today in the filtered date strip, recorded by setTodayData and restored whenever
     * month navigation returns to monthOffset 0.
     */
    private var selectedIndex = 0
    /**
     * Months away from the starting month: prev subtracts one, next adds one, so prev then next
     * gives 0 again.
     */
    private var monthOffset = 0
    private var editMode = false
    /**
     * Fixed when the view is built; it is the progress key and the fallback day whenever
     * selectedDate is 0.
     */
    private val todayDate: Long = CalendarUtil.dayStartOf(System.currentTimeMillis())
    /**
     * 0 means no day chosen yet; the add and task handlers then use todayDate.
     */
    private var selectedDate: Long = 0

    private val viewModel = ZhiZhiViewModel()
    /**
     * Keys must equal the CalenderData.Date.date values in the strip, because every lookup is by
     * exact millisecond value.
     */
    private var taskMap: MutableMap<Long, MutableList<TaskData>> = viewModel.loadTasks(context)

    /**
     * Order matters: the root is attached first, then themed, and then adapters and listeners are
     * wired.
     */
    override fun initView() {
        addView(binding.root)
        applyTheme()
        doInitViews()
    }

    private fun applyTheme() {
        // Color.parseColor throws IllegalArgumentException if the theme string is not a recognised
        // color.
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.container1.setBackgroundColor(themeColor)
        binding.add.setTextColor(themeColor)
        binding.edit.setTextColor(themeColor)
        binding.progressView.setFgColor(themeColor)
    }

    private fun doInitViews() {
        val context = getContext()
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        dateAdapter = ZhiZhiDateAdapter(viewData)
        binding.recycler1.adapter = dateAdapter
        binding.recycler1.layoutManager = manager

        planningAdapter = ZhiZhiPlanningAdapter(viewData)
        binding.recycler2.adapter = planningAdapter
        val lm2 = LinearLayoutManager(getContext())
        binding.recycler2.layoutManager = lm2

        // Rebuilds the date strip whenever the view model's date changes, which month navigation
        // triggers.
        viewModel.selectedDate.observe(this) { dto ->
            binding.date.text = TimeUtils2.formatDateSimple(dto)
            // The calendar time has to be set first, because currentYearMonthDay reads back from
            // it to get the year and month.
            TimeUtils2.setCalendarTime(dto)
            val triple = TimeUtils2.currentYearMonthDay()
            val dataList = CalendarUtil.getMonthDates(triple.first, triple.second)
            val newList: MutableList<CalenderData.Date> = ArrayList()
            // Entries flagged isGrey are dropped, so adapter positions count only the remaining
            // dates.
            dataList.forEach {
                if (!it.isGrey) newList.add(it)
            }
            dateAdapter.setList(newList)
        }
        // Runs after the observer is registered, so the first strip and task list are those of
        // today's month.
        setTodayData(todayDate)

        bindListeners()
        updateProgress()
    }

    private fun bindListeners() {
        binding.add.setOnClickListener { onAddTaskClick(it) }
        binding.edit.setOnClickListener { onEditToggleClick(it) }
        binding.prev.setOnClickListener { onPrevMonthClick(it) }
        binding.next.setOnClickListener { onNextMonthClick(it) }
        dateAdapter.setOnItemClickListener { adapter, view, position ->
            onDateItemClick(adapter, view, position)
        }
        planningAdapter.setOnItemChildClickListener { adapter, view, position ->
            onTaskItemClick(adapter, view, position)
        }
    }

    private fun onAddTaskClick(view: View) {
        val picker = TimePickerDialog(context) { timeInfo ->
            val targetDate = if (selectedDate == 0L) todayDate else selectedDate
            val timeStr = String.format(
                StringCodec.decode(""),
                timeInfo.hour,
                timeInfo.minute
            )

            // getOrPut records an empty list for a new day, and toMutableList makes a copy; the
            // copy is edited and stored back below.
            val taskList = taskMap.getOrPut(targetDate) { mutableListOf() }.toMutableList()
            // At most 20 tasks per day: a 20th is accepted (19 becomes 20), but a 21st only shows
            // a toast and leaves the stored list unchanged.
            if (taskList.size >= 20) {
                Toast.makeText(context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                return@TimePickerDialog
            }
            taskList.add(TaskData(timeStr))
            if (taskList.size > 1) {
                // Sort tasks by their time of day in minutes
                taskList.sortBy { task ->
                    val (hours, minutes) = task.time
                        .split(StringCodec.decode("fQ=="))
                        .map { it.toInt() }
                    // The time splits into two integer parts, so 9 and 30 give 570 and sort ahead
                    // of 10 and 5 at 605; sortBy is stable, so equal times keep the order they
                    // were added in. Fewer than two parts fails the destructuring, and non-digit
                    // text makes toInt throw.
                    hours * 60 + minutes
                }
            }
            taskMap[targetDate] = taskList
            // The adapter receives its own read-only copy instead of the stored list.
            planningAdapter.setList(taskList.toList())
            binding.tip.visibility = INVISIBLE
            // The bar changes only when the target day is today.
            updateProgress()
        }
        picker.show()
    }

    private fun onEditToggleClick(view: View) {
        editMode = !editMode
        // The adapter decides how edit mode changes each row.
        planningAdapter.updateEditMode(editMode)
    }

    private fun onPrevMonthClick(view: View) {
        monthOffset--
        viewModel.goToPreviousMonth()
        // Coming back to the starting month restores today's position, task list and selection.
        if (monthOffset == 0) {
            dateAdapter.setSelectedPosition(selectedIndex)
            binding.recycler1.scrollToPosition(selectedIndex)

            val tasks = taskMap[todayDate] ?: mutableListOf()
            planningAdapter.setList(tasks)
            selectedDate = todayDate
            if (tasks.isEmpty()) binding.tip.visibility = VISIBLE else binding.tip.visibility = INVISIBLE
        } else {
            dateAdapter.setSelectedPosition(0)
            binding.recycler1.scrollToPosition(0)

            // Reads whatever the date adapter holds after the view model call and selects its
            // first entry, so moving one month back selects that list's first date.
            val dataList = dateAdapter.data
            val tasks = taskMap[(dataList[0] as CalenderData.Date).date] ?: mutableListOf()
            selectedDate = (dataList[0] as CalenderData.Date).date
            planningAdapter.setList(tasks)
            if (tasks.isEmpty()) binding.tip.visibility = VISIBLE else binding.tip.visibility = INVISIBLE
        }
    }

    private fun onNextMonthClick(view: View) {
        // Mirrors onPrevMonthClick; going from -1 back to 0 brings back today.
        monthOffset++
        viewModel.goToNextMonth()
        if (monthOffset == 0) {
            dateAdapter.setSelectedPosition(selectedIndex)
            binding.recycler1.scrollToPosition(selectedIndex)

            val tasks = taskMap[todayDate] ?: mutableListOf()
            planningAdapter.setList(tasks)
            selectedDate = todayDate
            if (tasks.isEmpty()) binding.tip.visibility = VISIBLE else binding.tip.visibility = INVISIBLE
        } else {
            dateAdapter.setSelectedPosition(0)
            binding.recycler1.scrollToPosition(0)

            val dataList = dateAdapter.data
            val tasks = taskMap[(dataList[0] as CalenderData.Date).date] ?: mutableListOf()
            selectedDate = (dataList[0] as CalenderData.Date).date
            planningAdapter.setList(tasks)
            if (tasks.isEmpty()) binding.tip.visibility = VISIBLE else binding.tip.visibility = INVISIBLE
        }
    }

    private fun onDateItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dateAdapter.setSelectedPosition(position)
        // This local shadows the field, so the field is set through this.
        val selectedDate = adapter.data[position] as CalenderData.Date
        this.selectedDate = selectedDate.date
        if (taskMap.containsKey(selectedDate.date)) {
            planningAdapter.setList(taskMap[selectedDate.date])
            binding.tip.visibility = INVISIBLE
        } else {
            // A day with no key shows the tip and gives the adapter no list.
            binding.tip.visibility = VISIBLE
            planningAdapter.setList(null)
        }
        updateProgress()
    }

    private fun onTaskItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position) as TaskData
        val useDate = if (selectedDate == 0L) todayDate else selectedDate
        // Inserts an empty list when the day has none, so the delete branch always has a list to
        // remove from.
        val dayTasks = taskMap.getOrPut(useDate) { mutableListOf() }

        when (view.id) {
            R.id.img -> {
                // The icon is changed only when the dialog returns an id, and then the row is
                // redrawn.
                ZhiZhiImgDialog(context, viewData) { imgId ->
                    item.iconId = imgId
                    adapter.notifyItemChanged(position)
                }.show()
            }
            R.id.checkBox -> {
                // Toggling the finished flag changes the completed count that updateProgress
                // reads.
                item.isFinished = !item.isFinished
                adapter.notifyItemChanged(position)
                updateProgress()
            }
            R.id.del -> {
                dayTasks.remove(item)
                // Removing a day's last task also removes its key, so later containsKey checks
                // show the tip for that day.
                if (dayTasks.isEmpty()) {
                    taskMap.remove(useDate)
                    binding.tip.visibility = VISIBLE
                } else {
                    taskMap[useDate] = dayTasks
                }
                adapter.removeAt(position)
                updateProgress()
            }
        }
    }

    private fun setTodayData(mDate: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mDate
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so March gives 2, and adding 1 makes it 3 for
        // getMonthDates.
        val month = calendar.get(Calendar.MONTH) + 1
        val dataList = CalendarUtil.getMonthDates(year, month)
        val newList: MutableList<CalenderData.Date> = ArrayList()
        dataList.forEach {
            if (!it.isGrey) newList.add(it)
        }

        // The match uses exact equality, so mDate must be a day start; todayDate is one because it
        // comes from dayStartOf.
        val dayIndex = newList.indexOfFirst { it.date == mDate }

        if (dayIndex != -1) {
            dateAdapter.setSelectedPosition(dayIndex)

            val selectedDate = newList[dayIndex]
            binding.date.text = TimeUtils2.formatDateSimple(selectedDate.date)
            selectedIndex = dayIndex
        } else {
            // No match clears the highlight and leaves selectedIndex unchanged.
            dateAdapter.setSelectedPosition(-1)

            binding.date.text = TimeUtils2.formatDateSimple(mDate)
        }

        if (taskMap.containsKey(mDate)) {
            planningAdapter.setList(taskMap[mDate])
            binding.tip.visibility = INVISIBLE
        } else {
            planningAdapter.setList(null)
            binding.tip.visibility = VISIBLE
        }

        selectedDate = mDate
        updateProgress()
        // The highlight is set before the new list is installed; the scroll then uses the stored
        // selectedIndex.
        dateAdapter.setNewInstance(newList.toMutableList())
        binding.recycler1.scrollToPosition(selectedIndex)
    }

    // Progress always reflects today's tasks
    private fun updateProgress() {
        val taskList = taskMap[todayDate] ?: emptyList()
        if (taskList.isEmpty()) {
            binding.percent.text = StringCodec.decode("")
            binding.progressView.setProgress(0f)
            return
        }
        val completedCount = taskList.count { it.isFinished }
        // For example, 3 of 4 finished gives 0.75 and shows 75%; toInt truncates, so 2 of 3 shows
        // 66%.
        val progress = completedCount.toFloat() / taskList.size
        binding.progressView.setProgress(progress)
        binding.percent.text = (progress * 100).toInt().toString() + "%"
    }


    override fun reset() {

    }

    override fun loadData() {
        // Saving is the only place taskMap is written back through the view model.
        viewModel.saveTasks(context, taskMap)
    }

    override fun setDataJson(dataJson: String) {
        val gson = Gson()
        // Must be called before initView, because applyTheme and the adapters read viewData.
        viewData = gson.fromJson(dataJson, ZhiZhiViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun release() {
    }
}
