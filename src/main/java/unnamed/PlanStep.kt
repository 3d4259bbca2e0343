/*
 * Holds one step of a plan: its position, its name and its operation text.
 */
package unnamed

data class PlanStep(
    val index: Int = 0,
    val step: String = "", // 步骤名
    val operation: String = StringCodec.encode("") // 操作
)
