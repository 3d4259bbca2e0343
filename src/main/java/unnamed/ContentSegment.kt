/*
 * Titled content piece with start and combined flags, a length, and a reassignable plan.
 */
package unnamed

import com.torrerix.component.data.Plan

data class ContentSegment(
    val title: String = "",
    val content: String = "",
    val isStart: Boolean = false,
    val isCombined: Boolean = false,
    val length: Int = 1,
    var plan: Plan = Plan()
)
