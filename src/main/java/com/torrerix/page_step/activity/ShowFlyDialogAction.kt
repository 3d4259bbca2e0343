/*
 * Callable action that moves the activity's fly view toward the target point and attaches a
 * fly-end listener built from itself.
 */
package com.torrerix.page_step.activity

internal class ShowFlyDialogAction(
    val activity: PayoutsActivity,
    private val targetX: Float,
    private val targetY: Float
): () -> Unit {
    override fun invoke() {
        with(activity) {
            binding.flyView.flyTo(targetX, targetY)

            binding.flyView.setOnFlyEndListener(FlyHideCallback(this@ShowFlyDialogAction))
        }
    }
}
