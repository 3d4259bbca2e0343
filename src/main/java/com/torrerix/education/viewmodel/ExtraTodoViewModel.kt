package com.torrerix.education.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.ExtraTodoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.util.Calendar
import unnamed.DateUtils2
import unnamed.ExtraTodoDao
import unnamed.StringCodec

class ExtraTodoViewModel(private val dao: ExtraTodoDao) : BaseViewModel() {
    private val calendar = Calendar.getInstance()
    private val year = calendar.get(Calendar.YEAR)
    /**
     * Calendar.MONTH is zero-based, so one is added to get months 1 to 12; year and month are read
     * once, when the view model is created.
     */
    private val month = calendar.get(Calendar.MONTH) + 1

    private val _position = MutableLiveData(0)
    val position: LiveData<Int> = _position

    private val _selectedDate = MutableLiveData(0L)
    val selectedDate: LiveData<Long> = _selectedDate

    private val _yearMonth = MutableLiveData(YearMonth(year, month))
    val yearMonth: LiveData<YearMonth> = _yearMonth

    /**
     * Starts with the dates CalendarUtil builds for the current month; after that it changes only
     * through setCalendarList, not when the year or month changes.
     */
    private val _calendarList = MutableLiveData(CalendarUtil.getMonthDates(year, month))
    val calendarList: LiveData<List<CalenderData.Date>> = _calendarList

    /**
     * Index of a seven-date row within calendarList.
     */
    private val _weekIndex = MutableLiveData(0)
    val weekIndex: LiveData<Int> = _weekIndex

    var todoList: LiveData<List<ExtraTodoEntity>> = MutableLiveData()
        private set

    private val _mode = MutableLiveData(0)
    val mode: LiveData<Int> = _mode

    private val _now = MutableLiveData(System.currentTimeMillis())
    val now: LiveData<Long> = _now

    private val _startTime = MutableLiveData(parseTime(StringCodec.decode("")))
    val startTime: LiveData<Long> = _startTime

    private val _endTime = MutableLiveData(parseTime(StringCodec.decode("")))
    val endTime: LiveData<Long> = _endTime

    private val _allDay = MutableLiveData(false)
    val allDay: LiveData<Boolean> = _allDay

    private val _description = MutableLiveData("")
    val description: LiveData<String> = _description

    /**
     * 解析时间字符串（小时与分钟两段）为相对当天 0 点的毫秒数。
     */
    fun parseTime(timeStr: String): Long {
        // Splits at most once, so the hour is the first part and everything after the separator is
        // the minute part; a missing or non-numeric hour throws, while a missing or non-numeric
        // minute part becomes zero.
        val parts = timeStr.split(StringCodec.decode(""), limit = 2)
        val h = parts.getOrNull(0)?.toIntOrNull()
            ?: throw IllegalArgumentException(StringCodec.decode(""))
        val m = parts.getOrNull(1)?.toIntOrNull()
            ?: 0                                         // 仅写小时时分钟默认 0
        require(h in 0..23) { StringCodec.decode("") }
        require(m in 0..59) { StringCodec.decode("") }
        // Example: hour 9 and minute 30 give 9 × 3,600,000 + 30 × 60,000 = 34,200,000.
        return h * 3_600_000L + m * 60_000L
    }

    /** 输入相对当天 0 点的毫秒数，返回格式化后的时分字符串 */
    @SuppressLint("DefaultLocale")
    fun formatTime(relativeMillis: Long): String {
        // Accepts only values within one day, from zero up to but not including 86,400,000.
        require(relativeMillis in 0L until 86_400_000L) {
            StringCodec.decode("")
        }
        // Seconds and milliseconds are dropped; 34,200,000 gives 570 minutes, so hour 9 and minute
        // 30.
        val totalMinutes = (relativeMillis / 60_000).toInt()
        val h = totalMinutes / 60
        val m = totalMinutes % 60
        return String.format(StringCodec.decode(""), h, m)
    }


    fun selectDate(millis: Long) {
        _selectedDate.value = millis
        // If the day isn't in the list the index is -1, and integer division truncates toward
        // zero, so -1 / 7 selects row 0; a date at index 10 selects row 1.
        val index = _calendarList.value?.indexOfFirst { DateUtils2.sameDay(it.date, millis) } ?: -1
        setWeekIndex(index / 7)
    }

    fun setStartTime(millis: Long) {
        _startTime.value = millis
    }

    fun setEndTime(millis: Long) {
        _endTime.value = millis
    }

    fun setMode(mode: Int) {
        this._mode.value = mode
    }

    fun setAllDay(allDay: Boolean) {
        _allDay.value = allDay
    }


    /**
     * Mode 0 inserts the entity and any other value updates it; the completion callback is
     * switched to the main dispatcher before it runs.
     */
    fun addTodo(mode: Int, entity: ExtraTodoEntity, complete: () -> Unit): Job {
        return launch({
            if (mode == 0) {
                dao.insertTodo(entity)
            } else {
                dao.updateTodo(entity)
            }
        }, complete = {
            withContext(Dispatchers.Main) {
                complete()
            }
        })
    }

    fun removeTodo(entity: ExtraTodoEntity): Job {
        return launch({
            dao.deleteTodo(entity)
        })
    }


    fun setNow(millis: Long) {
        // Stores the local midnight that starts the day of millis, not the raw instant.
        _now.value = getDayRange(millis).first
    }

    fun nextWeek() {
        val total = _calendarList.value.orEmpty().chunked(7)
        val position = _weekIndex.value ?: 0
        println(StringCodec.decode("") + position)
        val next = position + 1
        // Past the last row, the month advances and the first row is shown; the 0 set here
        // overwrites the row that nextMonth picked.
        if (total.getOrNull(next) == null) {
            nextMonth()
            _weekIndex.value = 0
        } else {
            _weekIndex.value = next
        }
    }

    fun previousWeek() {
        val total = _calendarList.value.orEmpty().chunked(7)
        val position = _weekIndex.value ?: 0
        println(StringCodec.decode("") + position)
        val next = position - 1
        // getOrNull(-1) yields null, so stepping back from row 0 goes to the previous month and
        // shows the last row of the calendar list as it stands afterwards; 35 dates give 5 rows
        // and row 4, and an empty list gives -1.
        if (total.getOrNull(next) == null) {
            previousMonth()
            _weekIndex.value = _calendarList.value.orEmpty().chunked(7).size - 1
        } else {
            _weekIndex.value = next
        }
    }

    fun nextMonth() {
        _yearMonth.value = _yearMonth.value?.nextMonth()
        val list = _calendarList.value.orEmpty()
        // Searches the date list as currently set, because changing yearMonth here does not
        // rebuild it; if the selected day isn't found, row 0 is used.
        val index = list.indexOfFirst { DateUtils2.sameDay(it.date, _selectedDate.value ?: 0L) }
        setWeekIndex((if (index >= 0) index else 0) / 7)
    }

    fun previousMonth() {
        _yearMonth.value = _yearMonth.value?.previousMonth()
        val list = _calendarList.value.orEmpty()
        val index = list.indexOfFirst { DateUtils2.sameDay(it.date, _selectedDate.value ?: 0L) }
        setWeekIndex((if (index >= 0) index else 0) / 7)
    }

    fun observeTodos(
        now: Long,
        owner: LifecycleOwner,
        observer: Observer<List<ExtraTodoEntity>>,
        all: Boolean = false
    ) {
        val (start, end) = getDayRange(now)
        // Detaches every observer this owner had on the previous query before switching, so the
        // owner is not fed by two queries at once.
        todoList.removeObservers(owner)
        val livedata = if (all.not()) {
            dao.observeTodosInRange(start, end)
        } else {
            dao.getAllTodos()
        }
        todoList = livedata
        livedata.observe(owner, observer)
    }

    fun setCalendarList(calendarList: List<CalenderData.Date>) {
        this._calendarList.value = calendarList
    }

    fun setPosition(position: Int) {
        this._position.value = position
    }

    fun setWeekIndex(position: Int) {
        this._weekIndex.value = position
    }

    fun setDescription(descriptionText: String) {
        this._description.value = descriptionText
    }

    fun setYearMonth(yearAndMonth: YearMonth) {
        this._yearMonth.value = yearAndMonth
    }


    /**
     * Uses the default time zone. End is one millisecond before the next local midnight, so the
     * range is inclusive, and adding a calendar day rather than 24 hours handles days that are 23
     * or 25 hours long.
     */
    fun getDayRange(timestamp: Long): Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val start = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val end = calendar.timeInMillis - 1
        return start to end
    }

    /**
     * Month runs from 1 to 12; nextMonth turns 12 into 1 of the following year, and previousMonth
     * turns 1 into 12 of the year before.
     */
    data class YearMonth(val year: Int, val month: Int) {
        fun nextMonth(): YearMonth {
            val nm = if (month + 1 == 13) 1 else month + 1
            val ny = if (month + 1 == 13) year + 1 else year
            return YearMonth(ny, nm)
        }

        fun previousMonth(): YearMonth {
            val nm = if (month - 1 == 0) 12 else month - 1
            val ny = if (month - 1 == 0) year - 1 else year
            return YearMonth(ny, nm)
        }
    }

}
