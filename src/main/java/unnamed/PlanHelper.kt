/*
 * Date helpers for plans: copying a plan, listing the seven days of a week, numbering a week
 * within its month, and detecting time overlaps. Week lists are memoised in a file-level map that
 * only grows.
 */
package unnamed

import android.util.Log
import com.torrerix.component.data.Plan
import com.torrerix.component.data.PlanDate
import java.util.Calendar

/**
 * Keyed by (date, offset). A hit returns the same list object stored earlier, and nothing here
 * removes entries.
 */
private val weekCache: MutableMap<Pair<PlanDate, Int>, List<PlanDate>> = mutableMapOf()

/**
 * 复制计划
 */
fun copyPlan(plan: Plan): Plan{
    // dayOfWeek and weekOfMonth are recomputed from the date; the other fields are passed through.
    val calendar = Calendar.getInstance().apply {
        time = plan.planDate.date
    }

    return Plan(
        title = plan.title,
        content = plan.content,
        planDate = PlanDate(
            year = plan.planDate.year,
            month = plan.planDate.month,
            day = plan.planDate.day,
            dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK),
            weekOfMonth = getWeekOfMonth(calendar)),
        startTime = plan.startTime,
        endTime = plan.endTime,
        )

}

fun getWeekDates(inputPlanDate: PlanDate, weekOffset: Int): List<PlanDate> {
    // Relies on PlanDate equality for cache hits.
    val cacheKey = inputPlanDate to weekOffset
    if (cacheKey in weekCache) {
        return weekCache[cacheKey]!!
    }

    // 设置为周日
    val cal = Calendar.getInstance().apply {
        time = inputPlanDate.date

        set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)

        // 偏移周数
        add(Calendar.WEEK_OF_YEAR, weekOffset)
    }

    val weekDates = mutableListOf<PlanDate>()

    // Month is stored 1-based because Calendar.MONTH is 0-based. Example: March becomes 3.
    repeat(7) {
        // 构建的重要参数就是在这个地方
        weekDates.add(
            PlanDate(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH),
                dayOfWeek = cal.get(Calendar.DAY_OF_WEEK),
                weekOfMonth = getWeekOfMonth(cal)
            )
        )
        cal.add(Calendar.DAY_OF_MONTH, 1)
    }

    weekCache[cacheKey] = weekDates
    return weekDates
}

/**
 * Counts weeks from the month's first Sunday. If the 1st is a Wednesday, the first Sunday is the
 * 5th, so the 4th gives 0, the 5th gives 1 and the 12th gives 2.
 */
fun getWeekOfMonth(calendar: Calendar): Int {
    val c=calendar.clone() as Calendar
    c.set(Calendar.DAY_OF_MONTH, 1)
    while (c.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
        c.add(Calendar.DAY_OF_MONTH, 1)
    }
    val c2=c.clone() as Calendar
    // Rounding absorbs an hour lost or gained at a daylight-saving change between the two
    // instants.
    var diff = Math.round((calendar.timeInMillis - c2.timeInMillis) / (24.0 * 60 * 60 * 1000)).toInt()
    if(diff<0){
        return 0
    }
    return 1 + diff / 7

}


/**
 * 判断是否有时间冲突
 */
fun hasTimeConflict(plan: Plan, plans: List<Plan>): Boolean {
    for (locPlan in plans) {
        Log.d(StringCodec.decode(""), StringCodec.decode("") + locPlan)
        //同一天的计划才需要判断是否有冲突
        if (locPlan.planDate.date != plan.planDate.date) {
            continue
        }
        //同一天内，比较StartTime和EndTime就能知道是否有冲突
        if (locPlan.startTime < plan.endTime
            && locPlan.endTime > plan.startTime
        ) {
            return true
        }
        if (locPlan.startTime == plan.startTime
            && locPlan.endTime == plan.endTime
        ) {
            return true
        }
        if (locPlan.startTime > plan.startTime
            && locPlan.startTime < plan.endTime
        ) {
            return true
        }
        if (locPlan.endTime > plan.startTime
            && locPlan.endTime < plan.endTime
        ) {
            return true
        }
    }
    return false
}
