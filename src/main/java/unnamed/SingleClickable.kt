package unnamed

import android.view.View

/** 防重复点击的状态：点击处理里 start() 标记进行中，complete() 结束；进行中的点击被忽略。 */
class SingleClickable internal constructor() {
    var running = false
        private set

    fun start() {
        running = true
    }

    fun complete() {
        running = false
    }
}

/** 点击时（上一次处理尚未 complete() 时除外）以本 View 的点击状态执行 block。 */
fun View.setSingleClickable(block: SingleClickable.() -> Unit) {
    val state = SingleClickable()
    setOnClickListener {
        if (!state.running) state.block()
    }
}
