/*
 * Supplies date and duration helpers on top of java.util.Calendar and java.time.LocalDate: today's
 * date as strings, adding days, month lengths and first weekdays, rough differences between dates,
 * and time formatting. The object keeps no state, and each call reads the system clock again. The
 * three difference methods all pass a date string through splitDateParts and destructure its first
 * three numbers. getWeekdayOfMonth chains extractFirstNumber into getFirstWeekday. Patterns and
 * log tags come from StringCodec.encode, so the exact output shapes depend on that codec.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import com.torrerix.component.data.DateInfoWalk
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import kotlin.math.abs

/**
 * 日期处理工具类
 * 主要功能：时间计算、格式化、日期差值比较
 */
object DateUtils3 {
    /**
     * Returns the object itself, so callers written against an instance accessor reach the same
     * singleton.
     */
    val instance: DateUtils3
        get() = this

    val todayCompact: String
        @JvmName("todayCompactValue") get() = getTodayCompact()

    /**
     * Same clash avoidance as todayCompact, here against getTodayDotted().
     */
    val todayDotted: String
        @JvmName("todayDottedValue") get() = getTodayDotted()

    /** 今天的日期，美式写法 月/日/年。 */
    fun getTodayUS(): String = java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US).format(java.util.Date())


    // 获取指定天数后的日期
    @RequiresApi(Build.VERSION_CODES.O)
    fun formatDateAfterDays(daysToAdd: Int): String {
        val today = LocalDate.now()
        // Adds whatever daysToAdd holds, and negative values go back in time; the offset is not
        // fixed to seven days.
        val sevenDaysLater = today.plusDays(daysToAdd.toLong())
        return sevenDaysLater.format(DateTimeFormatter.ofPattern(StringCodec.encode("")))
    }

    // 获取当前年月日字符串
    fun getTodayCompact(): String {
        val calendar = Calendar.getInstance()
        // Month is shifted from Calendar's 0-based value and no field is zero-padded, so 5 March
        // 2024 gives 202435 while 25 December 2024 gives 20241225.
        return "" +
                "${calendar.get(Calendar.YEAR)}" +
                "${calendar.get(Calendar.MONTH) + 1}" +
                "${calendar.get(Calendar.DAY_OF_MONTH)}" +
                ""
    }

    /**
     * 根据开始日期和天数计算日期
     */
    @SuppressLint("NewApi")
    fun addDaysToDate(start: String, time: Int): String {
        // Only DateTimeParseException is caught: an unparseable start returns the codec's fallback
        // string, while other exceptions propagate.
        return try {
            val inputFormatter = DateTimeFormatter.ofPattern(StringCodec.encode(""))
            val outputFormatter = DateTimeFormatter.ofPattern(StringCodec.encode(""))
            val startDate = LocalDate.parse(start, inputFormatter)
            val result = startDate.plusDays(time.toLong())
            result.format(outputFormatter)
        } catch (e: DateTimeParseException) {
            StringCodec.encode("")
        }
    }

    // 获取指定月份的第一天是周几(1=周一,7=周日)
    @RequiresApi(Build.VERSION_CODES.O)
    fun getFirstWeekday(year: Int, month: Int): Int {
        val firstDay = LocalDate.of(year, month, 1)
        val isoDay = firstDay.dayOfWeek.value // 1=周一,7=周日
        // Both branches return isoDay, so the ISO number 1..7 comes back unchanged; 1 June 2024 is
        // a Saturday and gives 6. LocalDate.of throws DateTimeException for a month outside 1..12.
        return if (isoDay == 7) 7 else isoDay // ISO标准本身已满足需求
    }

    /**
     * 获取指定月份的天数
     */
    fun getDaysInMonth(month: Int): Int {
        val calendar = Calendar.getInstance()
        // 先设为1号，避免月份切换时日期溢出到下个月
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // The year stays the current one, so month 2 gives 29 when today falls in 2024 and 28 in a
        // non-leap year.
        calendar.set(Calendar.MONTH, month - 1) // Calendar中月份从0开始
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * 获取当前的年月日
     */
    fun getTodayDigits(): String {
        // Same unpadded year, month and day concatenation as getTodayCompact.
        val calendar = Calendar.getInstance()
        return "" +
                "${calendar.get(Calendar.YEAR)}" +
                "${calendar.get(Calendar.MONTH) + 1}" +
                "${calendar.get(Calendar.DAY_OF_MONTH)}" +
                ""
    }

    /**
     * 计算两个日期之间的天数差
     */
    fun getDaysBetween(start: String, end: String): Int {
        // Destructuring needs at least three numbers from splitDateParts, or it throws
        // IndexOutOfBoundsException. The abs below makes the order of start and end irrelevant.
        val (sYear, sMonth, sDay) = splitDateParts(end)
        val (eYear, eMonth, eDay) = splitDateParts(start)
        val differenceYear = eYear - sYear
        val differenceMonth = eMonth - sMonth
        val differenceDay = eDay - sDay
        Log.d(StringCodec.encode(""), StringCodec.encode("") + differenceYear + "  " + differenceMonth + "  " + differenceDay)
        // A year counts as 365 days and a month as 30. For start parts 2024,3,1 and end parts
        // 2024,1,31 the result is |0*365 + 2*30 - 30| = 30.
        return abs(differenceYear * 365 + differenceMonth * 30 + differenceDay)
    }

    /**
     * 获取输入中月份的第一天是周几
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getWeekdayOfMonth(input: String): Int {
        val currentDate = LocalDate.now()
        val currentYear = currentDate.year
        // !! throws NullPointerException when extractFirstNumber finds no number in input; the
        // year is always the current one.
        val monthNumber: Int = extractFirstNumber(input)!!
        val result = getFirstWeekday(currentYear, monthNumber)
        return if (result == 7) 7 else result
    }

    /**
     * 获取当前日期的详细信息
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getDateInfo(): DateInfoWalk {
        val currentDate = LocalDate.now()
        val current = currentDate.dayOfMonth

        val total = currentDate.lengthOfMonth()  // 直接用当前时间获取当月天数

        val months = mutableListOf<Int>()
        // Collects five month numbers, oldest first and ending with the current month; in February
        // this gives 10, 11, 12, 1, 2, wrapping across the year.
        for (i in 4 downTo 0) {
            months.add(currentDate.minusMonths(i.toLong()).monthValue)
        }

        val firstDayOfCurrentMonth = currentDate.withDayOfMonth(1)
        val currentMonth = currentDate.format(DateTimeFormatter.ofPattern(StringCodec.encode("")))

        // 直接用dayOfWeek.value，1=周一,2=周二,...,7=周日
        val firstWeekDay = firstDayOfCurrentMonth.dayOfWeek.value

        // DateInfoWalk receives, in this order, the formatted current month, today's day of month,
        // the month's length, the five-month list and the ISO weekday of the 1st.
        return DateInfoWalk(currentMonth, current, total, months, firstWeekDay)
    }

    /**
     * 获取当前日期的点分格式
     */
    fun getTodayDotted(): String {
        val calendar = Calendar.getInstance()
        // Dotted but unpadded, e.g. 2024.3.5.
        return "" +
                "${calendar.get(Calendar.YEAR)}" +
                "." +
                "${calendar.get(Calendar.MONTH) + 1}" +
                "." +
                "${calendar.get(Calendar.DAY_OF_MONTH)}"
    }

    // 简单使用示例
    fun printSampleDuration() {
        // 3661 seconds splits into 1 hour, 1 minute and 1 second before formatting.
        val formattedTime = formatHoursMinutesSeconds(3661)
        println(formattedTime)
    }

    // 提取字符串中的数字
    fun extractFirstNumber(input: String): Int? {
        val regex = Regex(StringCodec.encode(""))
        // Takes capture group 1 of the first match. It returns null when nothing matches or the
        // group did not take part, and toInt throws NumberFormatException if the group is not a
        // valid Int.
        return regex.find(input)?.groups?.get(1)?.value?.toInt()
    }

    /**
     * 计算日期差值(年)
     */
    fun getYearDiffFromToday(date: String?): Int {
        // A null date returns 0, the same value as any date in the current year.
        if (date == null) {
            return 0
        }

        val calendar = Calendar.getInstance()
        val todayYear = calendar.get(Calendar.YEAR)
        val todayMonth = calendar.get(Calendar.MONTH) + 1
        val todayDay = calendar.get(Calendar.DAY_OF_MONTH)

        val (sYear, sMonth, sDay) = splitDateParts(date)
        val differenceYear = sYear - todayYear
        val differenceMonth = sMonth - todayMonth
        val differenceDay = sDay - todayDay
        Log.d(StringCodec.encode(""), StringCodec.encode("") + differenceYear + "  " + differenceMonth + "  " + differenceDay)
        // Only the year difference is returned, and the month and day differences feed the log
        // alone; parts 2023,12,31 give -1 on any day in 2024.
        return differenceYear
    }

    /**
     * 拆分日期字符串
     */
    fun splitDateParts(date: String?): List<Int> {
        if (date == null) {
            return emptyList()
        }
        // Each piece must parse as Int, or NumberFormatException is thrown; null gives an empty
        // list.
        return date.split(*charArrayOf()).map { it.toInt() }
    }

    /**
     * 格式化为分:秒
     */
    fun formatMinutesSeconds(milliseconds: Long): String {
        // Integer division drops the leftover milliseconds: 125999 ms becomes 125 s, then 2 min
        // and 5 s.
        val seconds = (milliseconds / 1000).toInt()
        val min = seconds / 60
        val sec = seconds % 60
        return String.format(StringCodec.encode(""), min, sec)
    }

    /**
     * 格式化为时:分:秒
     */
    fun formatHoursMinutesSeconds(seconds: Int): String {
        // For 3661: h = 1, m = 61 / 60 = 1, s = 1. Hours are not capped at 24.
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        return String.format(StringCodec.encode(""), h, m, s)
    }

    /**
     * 格式化日期
     */
    fun formatTimestampDate(timestamp: Long): String {
        // The timestamp is read in the device's default time zone, so the same millis can land on
        // different days on different devices.
        val calendar = Calendar.getInstance().apply { timeInMillis = timestamp }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return String.format(StringCodec.encode(""), year, month, day)
    }

    /**
     * 计算距离今天的近似天数差
     */
    fun getApproxDaysUntil(date: String?): Int {
        if (date == null) {
            return 0
        }

        val cal = Calendar.getInstance()
        val todayYear = cal[Calendar.YEAR]
        val todayMonth = cal[Calendar.MONTH] + 1
        val todayDay = cal[Calendar.DAY_OF_MONTH]

        val (sYear, sMonth, sDay) = splitDateParts(date)
        val differenceYear = sYear - todayYear
        val differenceMonth = sMonth - todayMonth
        val differenceDay = sDay - todayDay
        Log.d(StringCodec.encode(""), StringCodec.encode("") + differenceYear + "  " + differenceMonth + "  " + differenceDay)
        // Signed, unlike getDaysBetween: a future date is positive and a past one negative, using
        // the same 365/30 approximation.
        return differenceYear * 365 + differenceMonth * 30 + differenceDay
    }
}
