/*
 * Holds a week plan screen's state: selected date, picker data, and dates and plans for three
 * weeks.
 */
package unnamed

import com.torrerix.component.data.Plan
import com.torrerix.component.data.PlanDate

/**
 * Every field has a default, so a no-argument instance starts with empty lists and a fixed
 * selected date.
 */
data class PlanWeekState(
    val activeComponent: ActiveComponent = ActiveComponent.defaultComponent,
    val selectedPlanDate : PlanDate = PlanDate(2024, 1, 1, 1),
    val pickerUiState : YearData = YearData(),
    val thisWeekDate : List<PlanDate> = listOf(),
    val lastWeekDate : List<PlanDate> = listOf(),
    val nextWeekDate : List<PlanDate> = listOf(),
    val lastWeek : List<Plan> = listOf(),
    val thisWeek : List<Plan> = listOf(),
    val nextWeek : List<Plan> = listOf(),
)
