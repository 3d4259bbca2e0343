/*
 * Converts between epoch-millisecond timestamps, calendar fields, date strings and duration
 * counts, mostly by formatting with patterns or `String.format` templates obtained from
 * `StringDecoder.decode`. Many methods share one `Calendar` held by the object. `formatClockTime`,
 * `formatHourMinute`, `yearMonthDayOf`, `daysInMonth`, `setCalendarTime` and the date-difference
 * methods move that calendar. `currentHourMinute`, `currentMonthDay`, `currentYearMonthDay` and
 * `currentWeekdayName` read whatever time it then holds, so the order of calls decides what they
 * report. `daysBetweenTimestamps` and `weekdayName` use their own fresh calendars and leave the
 * shared one alone.
 */
package unnamed

import android.annotation.SuppressLint

import com.torrerix.component.data.TimeInfo
import com.torrerix.component.data.TimeInfoDouble

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils2 {
    val instance: TimeUtils2
        get() = this


    /**
     * Tried in list order by `parseDateToMillis`, so an earlier pattern that accepts a string wins
     * over a later one.
     */
    private val datePatterns = listOf(
        StringDecoder.decode("<b:39a>"),
        StringDecoder.decode("<b:39b>"),
        StringDecoder.decode("<b:39c>"),
        StringDecoder.decode("<b:39d>"),
        StringDecoder.decode("<b:39e>"),
        StringDecoder.decode("<b:39f>"),
        StringDecoder.decode("<b:3a0>"),
        StringDecoder.decode("<b:3a1>"),
    )

    /**
     * Keyed by single decimal digit 0..9; `toChineseNumerals` looks up one entry per character.
     */
    private val chineseDigits = mapOf(
        0 to StringDecoder.decode("<b:3a2>"),
        1 to StringDecoder.decode("<b:3a3>"),
        2 to StringDecoder.decode("<b:3a4>"),
        3 to StringDecoder.decode("<b:3a5>"),
        4 to StringDecoder.decode("<b:3a6>"),
        5 to StringDecoder.decode("<b:3a7>"),
        6 to StringDecoder.decode("<b:3a8>"),
        7 to StringDecoder.decode("<b:3a9>"),
        8 to StringDecoder.decode("<b:3aa>"),
        9 to StringDecoder.decode("<b:3ab>"),
    )

    private val weekdayNames = mapOf(
        Calendar.SUNDAY to StringDecoder.decode("<b:3ac>"),
        Calendar.MONDAY to StringDecoder.decode("<b:3ad>"),
        Calendar.TUESDAY to StringDecoder.decode("<b:3ae>"),
        Calendar.WEDNESDAY to StringDecoder.decode("<b:3af>"),
        Calendar.THURSDAY to StringDecoder.decode("<b:3b0>"),
        Calendar.FRIDAY to StringDecoder.decode("<b:3b1>"),
        Calendar.SATURDAY to StringDecoder.decode("<b:3b2>")
    )

    /**
     * Created once with the object's creation time. It keeps its last value until a method or
     * caller sets it again.
     */
    private val calendar: Calendar = Calendar.getInstance()

    @SuppressLint("DefaultLocale")
    fun formatClockTime(timestamp: Long): String {
        // Moves the shared calendar to `timestamp`; later `current*` calls then report this time.
        calendar.timeInMillis = timestamp
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        return String.format(StringDecoder.decode("<b:3b3>"), hour, minute, second)
    }

    @Throws(ParseException::class)
    fun countdownParts(targetTimeStr: String): List<Long> {
        val format = SimpleDateFormat(
            StringDecoder.decode("<b:3b4>"),
            Locale.getDefault()
        )
        val targetTime = format.parse(targetTimeStr)!!
        val now = Date()
        // Negative when the target is already past. Kotlin's `/` and `%` keep that sign, so all
        // three parts come out non-positive.
        val diff = targetTime.time - now.time
        val seconds = diff / 1000
        // Example: a diff of 3,725,000 ms gives 3725 s, then 1 h, 2 min and 5 s.
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return mutableListOf(hours, minutes, secs)
    }
    fun formatTimestamp(timestamp: Long): String {
        val date = Date(timestamp)
        val dtFormat =
            SimpleDateFormat(StringDecoder.decode("<b:3b5>"))
        return dtFormat.format(date)
    }

    fun daysBetweenDates(
        startYear: Int, startMonth: Int, startDay: Int,
        endYear: Int, endMonth: Int, endDay: Int
    ): Int {
        val calendar = calendar
        // Months are passed straight to `Calendar`, so callers must give them 0-based. `set`
        // leaves milliseconds as they were, but both timestamps share that value, so it cancels in
        // the difference.
        calendar.set(startYear, startMonth, startDay, 0, 0, 0)
        val startTimestamp = calendar.timeInMillis

        calendar.set(endYear, endMonth, endDay, 0, 0, 0)
        val endTimestamp = calendar.timeInMillis

        val diff = endTimestamp - startTimestamp
        // Integer division truncates. For example, Jan 1 to Jan 31 (month 0) gives 30 days.
        return (diff / (24 * 60 * 60 * 1000)).toInt()
    }

    @SuppressLint("DefaultLocale")
    fun formatMissDuration(missTime: Long): String {
        // Takes milliseconds. For example, 125,000 ms gives 125 s, which splits into 2 minutes and
        // 5 seconds.
        val totalSecond = missTime / 1000
        val minutes = totalSecond / 60
        val seconds = totalSecond % 60
        return String.format(StringDecoder.decode("<b:3b6>"), minutes, seconds)
    }

    fun formatWithPattern(timestamp: Long, pattern: String): String {
        // Builds a new formatter per call using the default locale, so no formatter state is
        // shared between calls.
        val dtFormat = SimpleDateFormat(pattern)
        return dtFormat.format(Date(timestamp))
    }

    @SuppressLint("DefaultLocale")
    fun formatMinutesSeconds(totalSeconds: Int): String {
        // Minutes are not capped at 60. For example, 3725 s gives 62 minutes and 5 seconds.
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format(StringDecoder.decode("<b:3b7>"), minutes, seconds)
    }

    fun formatDateTime(timestamp: Long): String {
        val date = Date(timestamp)
        val dtFormat = SimpleDateFormat(StringDecoder.decode("<b:3b8>"))
        return dtFormat.format(date)
    }

    @SuppressLint("DefaultLocale")
    fun formatHoursMinutes(totalSeconds: Int): String {
        // Seconds are dropped. For example, 3725 s gives 1 hour and 2 minutes.
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        return String.format(StringDecoder.decode("<b:3b9>"), hours, minutes)
    }

    @SuppressLint("DefaultLocale")
    fun formatHourMinute(timestamp: Long): String {
        calendar.timeInMillis = timestamp
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        return String.format(StringDecoder.decode("<b:3ba>"), hour, minute)
    }

    // -------- Helpers --------
    fun currentHourMinute(): Pair<Int, Int> {
        // Not read from the clock: returns the hour and minute the shared calendar currently
        // holds.
        val calendar = calendar
        return calendar.get(Calendar.HOUR_OF_DAY) to calendar.get(Calendar.MINUTE)
    }

    fun parseDateToMillis(ymd: String): Long {
        for (pattern in datePatterns) {
            try {
                val format = SimpleDateFormat(pattern, Locale.getDefault()).apply {
                    // Strict parsing rejects out-of-range fields, so an impossible date falls
                    // through to the next pattern.
                    isLenient = false
                }
                return format.parse(ymd)!!.time
            } catch (_: Exception) { }
        }
        // Returned when no pattern parses the string, so callers cannot tell a failure from the
        // epoch itself.
        return 0L
    }

    fun currentMonthDay(): Pair<Int, Int> {
        val calendar = calendar
        // month is 0-based in Calendar, map to 1..12
        return (calendar.get(Calendar.MONTH) + 1) to calendar.get(Calendar.DAY_OF_MONTH)
    }

    fun parseTimeInfo(time: String): TimeInfo {
        // Needs at least two parts. Fewer throws `IndexOutOfBoundsException`, and non-numeric
        // parts throw `NumberFormatException` at `toInt`.
        val split = time.split(StringDecoder.decode("<b:3bb>"))
        val timeInfo = TimeInfo(0, 0, 0)
        // Expect at least two components; handle optional seconds
        val hour = split[0].trimStart('0').ifBlank { StringDecoder.decode("<b:3bc>") }
        val minute = split[1].trimStart('0').ifBlank { StringDecoder.decode("<b:3bd>") }
        // With only two parts the seconds field keeps the 0 it was constructed with.
        if (split.size >= 3) {
            val second = split[2].trimStart('0').ifBlank { StringDecoder.decode("<b:3be>") }
            timeInfo.second = second.toInt()
        }
        timeInfo.hour = hour.toInt()
        timeInfo.minute = minute.toInt()
        return timeInfo
    }

    fun currentWeekdayName(): String? {
        // Uses the shared calendar's stored day, and is null if the map lacks that key.
        return weekdayNames[calendar.get(Calendar.DAY_OF_WEEK)]
    }

    fun formatDateStamp(timestamp: Long): String {
        val date = Date(timestamp)
        val dtFormat =
            SimpleDateFormat(StringDecoder.decode("<b:3bf>"))
        return dtFormat.format(date)
    }

    fun currentYearMonthDay(): Triple<Int, Int, Int> {
        val calendar = calendar
        return Triple(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    fun formatDateTimeStamp(timestamp: Long): String {
        val date = Date(timestamp)
        val dtFormat =
            SimpleDateFormat(StringDecoder.decode("<b:3c0>"))
        return dtFormat.format(date)
    }

    fun formatDateTimeLocalized(times: Long): String {
        val date = Date(times)
        val dtFormat = SimpleDateFormat(
            StringDecoder.decode("<b:3c1>"),
            Locale.getDefault()
        )
        return dtFormat.format(date)
    }

    fun minutesBetween(startTime: String, endTime: String): Int {
        val startTimeInfo = parseTimeInfo(startTime)
        val endTimeInfo = parseTimeInfo(endTime)
        // Seconds are ignored and the result is negative if the end is earlier. For example, 8:30
        // to 10:15 gives 2*60 + (15-30) = 105.
        return (endTimeInfo.hour - startTimeInfo.hour) * 60 +
                (endTimeInfo.minute - startTimeInfo.minute)
    }

    @SuppressLint("DefaultLocale")
    fun yearMonthDayOf(timestamp: Long): Triple<Int, Int, Int> {
        // Leaves the shared calendar at `timestamp`, and adds 1 to the month to give 1..12.
        calendar.timeInMillis = timestamp
        return Triple(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    fun computeElapsedTime(startTime: Long, endTime: Long): TimeInfoDouble {
        // Each value is a full total, not a component. For example, 5,400,000 ms gives 5400 s, 90
        // min and 1.5 h.
        val elapsedSeconds = (endTime - startTime).toDouble() / 1000.0
        val elapsedMinutes = elapsedSeconds / 60.0
        val elapsedHours = elapsedMinutes / 60.0
        return TimeInfoDouble(elapsedHours, elapsedMinutes, elapsedSeconds)
    }

    fun getCalendar(): Calendar {
        // Returns the shared instance itself, so changes a caller makes are seen by every method
        // that uses it.
        return calendar
    }

    fun daysBetweenTimestamps(startStamp: Long, endStamp: Long): Int {
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = startStamp
        endCalendar.timeInMillis = endStamp
        // Truncating both ends to midnight counts calendar-day boundaries. For example, 23:00 to
        // 01:00 the next day gives 1.
        fun resetTime(calendar: Calendar) {
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
        }
        resetTime(startCalendar)
        resetTime(endCalendar)
        val startMills = startCalendar.timeInMillis
        val endMills = endCalendar.timeInMillis
        return ((endMills - startMills) / (24 * 60 * 60 * 1000)).toInt()
    }

    fun toChineseNumerals(number: Int): String {
        // Maps each decimal character separately, so 105 becomes three lookups (1, 0, 5). A
        // leading '-' fails `toInt` with `NumberFormatException`.
        return number.toString().map { digit ->
            chineseDigits[digit.toString().toInt()] ?: ""
        }.joinToString("")
    }

    @SuppressLint("DefaultLocale")
    fun formatHms(totalSeconds: Int): String {
        // For example, 3725 s splits into 1 hour, 2 minutes and 5 seconds.
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format(StringDecoder.decode("<b:3c2>"), hours, minutes, seconds)
    }

    fun secondsToMinutes(totalSeconds: Int): Int {
        return totalSeconds / 60
    }

    fun daysInMonth(stampsTime: Long): Int {
        val calendar = calendar
        calendar.timeInMillis = stampsTime
        calendar.set(Calendar.DAY_OF_MONTH, 1) // Set to first day
        // `roll` wraps within the field without changing the month, so day 1 minus one becomes the
        // month's last day. For example, a February in a leap year gives 29. The shared calendar
        // is left on that day.
        calendar.roll(Calendar.DAY_OF_MONTH, -1)
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    fun setCalendarTime(timeMillis: Long){
        // Sets the time that the `current*` readers will report.
        calendar.timeInMillis = timeMillis
    }

    fun weekdayName(timestamp: Long): String {
        // Uses its own calendar, so this leaves the shared calendar's state unchanged.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> StringDecoder.decode("<b:3c3>")
            Calendar.MONDAY -> StringDecoder.decode("<b:3c4>")
            Calendar.TUESDAY -> StringDecoder.decode("<b:3c5>")
            Calendar.WEDNESDAY -> StringDecoder.decode("<b:3c6>")
            Calendar.THURSDAY -> StringDecoder.decode("<b:3c7>")
            Calendar.FRIDAY -> StringDecoder.decode("<b:3c8>")
            Calendar.SATURDAY -> StringDecoder.decode("<b:3c9>")
            else -> ""
        }
    }

    fun daysBetweenMonthDays(
        startMonth: Int, startDay: Int,
        endMonth: Int, endDay: Int
    ): Int {
        val calendar = calendar
        // The year comes from the shared calendar's current value, not from the clock. Months are
        // 0-based, as in `daysBetweenDates`.
        val year = calendar.get(Calendar.YEAR)

        // Start date
        calendar.set(year, startMonth, startDay)
        val startTimestamp = calendar.timeInMillis
        calendar.set(year, endMonth, endDay)
        val endTimestamp = calendar.timeInMillis
        val diff = endTimestamp - startTimestamp
        return (diff / (24 * 60 * 60 * 1000)).toInt()
    }

    fun formatDateYmd(timestamp: Long): String {
        val date = Date(timestamp)
        val dtFormat = SimpleDateFormat(StringDecoder.decode("<b:3ca>"))
        return dtFormat.format(date)
    }

    fun formatDateSimple(timestamp: Long): String {
        val date = Date(timestamp)
        val dtFormat = SimpleDateFormat(StringDecoder.decode("<b:3cb>"))
        return dtFormat.format(date)
    }
}
