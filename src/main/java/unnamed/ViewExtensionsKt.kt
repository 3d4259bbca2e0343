/*
 * View helpers for skin tags and click filtering. The throttled and debounced listeners keep their
 * state in view tags, so separate listeners set on one view share that timing state.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.kotlin.DebounceAction

fun View.clearSkin() = SkinHelper.setSkinTag(this, "")

fun View.applySkin(increment: Boolean = false, block: SkinBuilder.() -> Unit) {
    val skinBuilder = SkinBuilder.create()

    if (increment) {
        (getTag(R.id.qmui_skin_value) as? String)?.let {
            skinBuilder.setValue(it)
        }
    }
    skinBuilder.block()

    SkinHelper.applyBuilder(this, skinBuilder)
    skinBuilder.commit()
}

fun createThrottledClickListener(
    wait: Long = 200,
    block: (view: View) -> Unit
): View.OnClickListener {
    return View.OnClickListener { clickedView ->
        val currentTimeStamp = SystemClock.uptimeMillis()
        val previousTimeStamp = clickedView.getTag(R.id.qmui_click_timestamp) as? Long ?: 0
        // Example with wait 200: after a click is accepted at 1000, a click at 1150 is dropped
        // without updating the tag, so a click at 1201 runs.
        if (currentTimeStamp - previousTimeStamp > wait) {
            clickedView.setTag(R.id.qmui_click_timestamp, currentTimeStamp)
            block(clickedView)
        }
    }
}

/**
 * 在一定时间内阻止多次出发点击的扩展函数，有两个参数。
 * [wait] 表示在这个时间内无法再次出发点击，默认是200ms。
 * [block] 点击时执行的lambda表达式，参数为被点击的View。
 */
fun View.setThrottledClick(
    wait: Long = 200,
    block: (view: View) -> Unit
) = setOnClickListener(createThrottledClickListener(wait, block))

fun createDebouncedClickListener(
    wait: Long = 200,
    block: (view: View) -> Unit
): View.OnClickListener {
    return View.OnClickListener { clickedView ->
        var action = clickedView.getTag(R.id.qmui_click_debounce_action) as? DebounceAction
        if (action == null) {
            action = DebounceAction(clickedView, block)
            clickedView.setTag(R.id.qmui_click_debounce_action, action)
        } else {
            // Reuses the tagged action but swaps in this listener's block.
            action.block = block
        }

        // Cancelling the pending post restarts the wait, so only the last click in a burst runs.
        clickedView.removeCallbacks(action)
        clickedView.postDelayed(action, wait)
    }
}

fun View.setDebouncedClick(wait: Long = 200, block: (view: View) -> Unit) {
    setOnClickListener(createDebouncedClickListener(wait, block))
}
