package com.torrerix.education.view

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.activity.ExtraTodoAddActivity
import com.torrerix.education.adapter.BindingAdapter
import com.torrerix.education.adapter.CalendarAdapter
import com.torrerix.education.data.ExtraTodoEntity
import com.torrerix.education.data.ExtraTodoViewData
import com.torrerix.education.databinding.EducationItemExtraTodoBinding
import com.torrerix.education.databinding.EducationViewExtraTodoBinding
import com.torrerix.education.db.todo.ExtraTodoDatabase
import com.torrerix.education.viewmodel.ExtraTodoViewModel
import kotlinx.coroutines.launch
import unnamed.ExtraTodoDao
import unnamed.StringCodec
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ExtraTodoView : JsonBaseView {
    companion object {
        // Opens the add/edit screen for a todo entry.
        fun Context.launch(
            viewData: ExtraTodoViewData,
            actionMode: Int = 0,
            todayMillis: Long = System.currentTimeMillis(),
            entity: ExtraTodoEntity? = null
        ) {
            // All four extras go into one Intent, so the add screen gets the theme data, the
            // action mode, the day to preselect and the entity to edit, which is null when adding.
            val intent = Intent(this, ExtraTodoAddActivity::class.java).apply {
                putExtra(StringCodec.decode(""), viewData)
                putExtra(StringCodec.decode(""), actionMode)
                putExtra(StringCodec.decode(""), todayMillis)
                putExtra(StringCodec.decode(""), entity)
            }
            startActivity(intent)
        }
    }

    private val binding by lazy {
        EducationViewExtraTodoBinding.inflate(LayoutInflater.from(context), this, false)
    }
    /**
     * The DAO is created lazily on first use, which is when the view model factory below is first
     * asked to build the view model.
     */
    internal val dao: ExtraTodoDao by lazy { ExtraTodoDatabase.getDatabase(context).getExtraTodoDao() }
    /**
     * The view model is scoped to the hosting activity and built through a custom factory so that
     * it receives the DAO; viewModels is lazy, so nothing is built until the first access.
     */
    internal val viewModel: ExtraTodoViewModel by activity.viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ExtraTodoViewModel(dao) as T
        }
    }
    private val calendarAdapter by lazy {
        // The adapter is built on first access and reads viewData then, so viewData must already
        // be set; it starts with today marked.
        CalendarAdapter(viewData, viewModel).apply {
            setMarkedDay(System.currentTimeMillis())
        }
    }
    /**
     * Set only by setDataJson; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewData: ExtraTodoViewData

    private fun doInitView() {
        // The nav child's index is the mode number the view model stores: 0 month, 1 week, 2 day
        // and 3 list, as handled in updateMode.
        binding.navContainer.children.forEachIndexed { index, view ->
            view.setOnClickListener {
                viewModel.setPosition(index)
            }
        }

        val calendar = Calendar.getInstance()
        // 初始化日历
        binding.calendar.layoutManager = StaggeredGridLayoutManager(7, StaggeredGridLayoutManager.VERTICAL)
        binding.calendar.adapter = calendarAdapter
        calendarAdapter.setOnDateClickListener { _, millis ->
            viewModel.selectDate(millis)
        }
        // Calendar.MONTH is zero-based, so one is added; in April it returns 3, and month becomes
        // 4, which is the value getMonthDates receives in the yearMonth observer.
        viewModel.setYearMonth(ExtraTodoViewModel.YearMonth(year = calendar.get(Calendar.YEAR), month = calendar.get(Calendar.MONTH) + 1))
        // The arrows step by a month in mode 0 and by a week in modes 1 and 2; in mode 3 or with
        // no mode set they do nothing.
        binding.leftArrow.setOnClickListener {
            when (viewModel.position.value) {
                0 -> viewModel.previousMonth()
                1, 2 -> viewModel.previousWeek()
            }
        }
        binding.rightArrow.setOnClickListener {
            when (viewModel.position.value) {
                0 -> viewModel.nextMonth()
                1, 2 -> viewModel.nextWeek()
            }
        }
        binding.todoList.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.todoList.adapter = todoAdapter
        // Opens the add screen in action mode 0 for the selected day, falling back to the current
        // time when no day is selected yet; no entity is passed.
        binding.roundCircleView8.setOnClickListener {
            context.launch(viewData, 0, viewModel.selectedDate.value ?: System.currentTimeMillis())
        }
    }

    private val startDateFormat = SimpleDateFormat(StringCodec.decode(""), Locale.getDefault())
    private val endDateFormat = SimpleDateFormat(StringCodec.decode(""), Locale.getDefault())
    /**
     * The binder receives this view so it can call formatDateRange and reach other internal
     * members while binding rows.
     */
    private val todoAdapter = BindingAdapter(ExtraTodoViewTodoAdapterInflater, ExtraTodoViewTodoAdapterBinder(this))

    /**
     * Receives query results from observeTodos; an empty result only shows the empty text in mode
     * 0, while every other case first loads the list into the adapter.
     */
    private val listObserver = Observer<List<ExtraTodoEntity>> { list ->
        if (list.isNullOrEmpty() && viewModel.position.value == 0) {
            binding.emptyText.visibility = VISIBLE
            binding.todoList.visibility = GONE
        } else {
            todoAdapter.replaceAll(list)
            binding.emptyText.visibility = GONE
            binding.todoList.visibility = VISIBLE
            // In week and day modes the list stays hidden, and the week holding the selected date
            // is looked up again so the calendar strip follows the data; if the date falls in more
            // than one week, the last match wins.
            when (viewModel.position.value) {
                1 -> {
                    binding.todoList.visibility = GONE
                    viewModel.viewModelScope.launch {
                        val weeks = CalendarUtil.getWeeksOfMonth(viewModel.selectedDate.value ?: System.currentTimeMillis())
                        for (i in weeks.indices) {
                            if (weeks[i].contains(viewModel.selectedDate.value ?: System.currentTimeMillis())) {
                                viewModel.setWeekIndex(i)
                            }
                        }
                    }
                }
                2 -> {
                    binding.todoList.visibility = GONE
                    viewModel.viewModelScope.launch {
                        val weeks = CalendarUtil.getWeeksOfMonth(
                            viewModel.selectedDate.value ?: System.currentTimeMillis()
                        )
                        for (i in weeks.indices) {
                            if (weeks[i].contains(viewModel.selectedDate.value ?: System.currentTimeMillis())) {
                                viewModel.setWeekIndex(i)
                            }
                        }
                    }
                }
                else -> {
                    binding.todoList.visibility = VISIBLE
                    // The empty check here covers mode 3, because an empty list in mode 0 was
                    // already handled by the first branch.
                    if (list.isEmpty()) {
                        binding.emptyText.visibility = VISIBLE
                        binding.todoList.visibility = GONE
                    } else {
                        binding.emptyText.visibility = GONE
                        binding.todoList.visibility = VISIBLE
                    }
                }
            }
        }
    }
    private val todayDateFormat = SimpleDateFormat(StringCodec.decode(""), Locale.getDefault())
    /**
     * A start of 0 and an end of 3,600,000 are formatted separately with the two patterns and
     * joined with a hyphen.
     */
    internal fun formatDateRange(startTime: Long, endTime: Long): String {
        return "${startDateFormat.format(startTime)}-${endDateFormat.format(endTime)}"
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onDetach() {
    }

    override fun onReset() {
    }

    /**
     * Re-reads the clock on each call, so a refresh after midnight moves the day number, the
     * marked day and the date text to the new date.
     */
    override fun onRefresh() {
        val calendar = Calendar.getInstance()
        binding.dayText.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        calendarAdapter.setMarkedDay(System.currentTimeMillis())
        binding.dateText.text = todayDateFormat.format(System.currentTimeMillis())
    }

    /**
     * The order matters: the root view must be added before its children are wired, and the year
     * and month set in doInitView are picked up when applyThemeColors registers its observers.
     */
    override fun initContent() {
        CalendarUtil.getMonthDates(2025, 4)
        addView(binding.root)
        doInitView()
        applyThemeColors()
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // A fresh Gson instance parses the JSON each call and replaces viewData entirely.
        viewData = Gson().fromJson(dataJson, ExtraTodoViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    @SuppressLint("")
    private fun applyThemeColors() {
        // Color.parseColor throws IllegalArgumentException if any colour string in viewData cannot
        // be parsed.
        val primaryColor = Color.parseColor(viewData.themeColor)
        // 应用主题色到UI元素
        binding.roundCircleView8.setBackgroundColor(primaryColor)
        binding.emptyText.setTextColor(Color.parseColor(viewData.tipTextColor))
        binding.navContainer.setBackgroundColor(Color.parseColor(viewData.surfaceColor))

        // 设置选中状态颜色
        binding.calendarContainer.setBackgroundColor(Color.parseColor(viewData.surfaceColor))
        binding.extraTodoDateView.setBarSelectedColor(primaryColor)
        binding.extraTodoDateView.setBarBackgroundColor(Color.parseColor(viewData.surfaceColor))

        viewModel.position.observe(this) {
            updateMode(primaryColor, it)
        }

        viewModel.calendarList.observe(this) {
            calendarAdapter.setDates(it)
            if (calendarAdapter.getSelectedDay() <= 0) {
                viewModel.selectDate(System.currentTimeMillis())
            }
        }

        // Each month change rebuilds the full date list; this in turn fires the calendarList
        // observer above.
        viewModel.yearMonth.observe(this) {
            viewModel.setCalendarList(CalendarUtil.getMonthDates(it.year, it.month))
            binding.calendarTitle.text = "${it.year}${it.month}"
        }

        viewModel.selectedDate.observe(this) { selectedDate ->
            calendarAdapter.setSelectedDay(selectedDate)
            // The query is re-registered for each new date; the last flag is true only when the
            // current mode is 3.
            viewModel.observeTodos(selectedDate, activity, listObserver, viewModel.position.value == 3)
            when (viewModel.position.value) {
                1 -> {
                    viewModel.viewModelScope.launch {
                        val weeks = CalendarUtil.getWeeksOfMonth(selectedDate)
                        for (i in weeks.indices) {
                            if (weeks[i].contains(selectedDate)) {
                                viewModel.setWeekIndex(i)
                            }
                        }
                    }
                }
                2 -> {
                    viewModel.viewModelScope.launch {
                        val weeks = CalendarUtil.getWeeksOfMonth(selectedDate)
                        for (i in weeks.indices) {
                            if (weeks[i].contains(selectedDate)) {
                                viewModel.setWeekIndex(i)
                            }
                        }
                    }
                }
                else -> {}
            }
        }

        viewModel.weekIndex.observe(this) {
            when (viewModel.position.value) {
                // The month's dates are cut into rows of seven and only the current row is shown;
                // 42 dates give six rows, so weekIndex must be from 0 to 5 or the lookup throws.
                1, 2 -> calendarAdapter.setDates((viewModel.calendarList.value ?: emptyList()).chunked(7)[it])
                else -> {
                }
            }
        }
    }

    private fun updateMode(primaryColor: Int, it: Int?) {
        // Every nav child is cast to RoundTextView, so any other child type throws
        // ClassCastException; the tab matching the mode gets the theme colour.
        binding.navContainer.children.forEachIndexed { index, view ->
            view as RoundTextView
            view.setTextColor(if (index == it) primaryColor else Color.parseColor(StringCodec.decode("")))
            view.setBackgroundColor(if (index == it) Color.parseColor(StringCodec.decode("")) else 0)
        }

        // Months show the full grid and the list, weeks and days show one calendar row plus the
        // date view, and mode 3 hides the calendar entirely.
        when (it) {
            0 -> {
                binding.calendarContainer.visibility = VISIBLE
                binding.todoList.visibility = VISIBLE
                binding.extraTodoDateView.visibility = GONE
                binding.emptyText.visibility = if (viewModel.todoList.value.isNullOrEmpty()) VISIBLE else GONE
                viewModel.calendarList.value?.let {
                    calendarAdapter.setDates(it)
                }
            }
            1 -> {
                binding.calendarContainer.visibility = VISIBLE
                binding.todoList.visibility = GONE
                binding.extraTodoDateView.visibility = VISIBLE
                binding.extraTodoDateView.setDisplayMode(ExtraTodoDateView.DisplayMode.Week)
                binding.emptyText.visibility = GONE
                viewModel.calendarList.value?.let {
                    // Before any week has been chosen, the row index falls back to 0, the first
                    // row.
                    calendarAdapter.setDates(it.chunked(7)[viewModel.weekIndex.value ?: 0])
                }
            }
            2 -> {
                binding.calendarContainer.visibility = VISIBLE
                binding.todoList.visibility = GONE
                binding.extraTodoDateView.visibility = VISIBLE
                binding.extraTodoDateView.setDisplayMode(ExtraTodoDateView.DisplayMode.Day)
                binding.emptyText.visibility = GONE
                viewModel.calendarList.value?.let {
                    calendarAdapter.setDates(it.chunked(7)[viewModel.weekIndex.value ?: 0])
                }
            }
            3 -> {
                binding.calendarContainer.visibility = GONE
                binding.todoList.visibility = VISIBLE
                binding.extraTodoDateView.visibility = GONE
                binding.emptyText.visibility = if (viewModel.todoList.value.isNullOrEmpty()) VISIBLE else GONE
            }
        }
        viewModel.observeTodos(viewModel.selectedDate.value ?: System.currentTimeMillis(), activity, listObserver, it == 3)
    }

}
