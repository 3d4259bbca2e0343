/*
 * Defines the closed set of plan-screen events, so a `when` over PlanEvent must handle every case
 * listed here.
 */
package unnamed

import com.torrerix.component.data.Plan

sealed class PlanEvent{
   /**
    * Without an explicit plan, this event carries a fresh default Plan().
    */
   data class ComponentSelected(val activeComponent: ActiveComponent, val plan: Plan = Plan()) : PlanEvent()
    data class OperateEvent(val operate: Int) : PlanEvent()

    object Save : PlanEvent()

    object Cancel : PlanEvent()

    object Refresh : PlanEvent()

    data class PlanChanged(val plan: Plan) : PlanEvent()

    data class PlanUpdated(val plan: Plan) : PlanEvent()

    data class PlanSelected(val plan: Plan) : PlanEvent()
    /**
     * Retry, Save, Cancel and Refresh carry no data, so each is a singleton object.
     */
    object Retry : PlanEvent()

    data class SelectedMonth(val selectedMonth: Int) : PlanEvent()


}
