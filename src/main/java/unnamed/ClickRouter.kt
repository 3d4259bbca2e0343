/*
 * Runs one of two callbacks, chosen by ShakeAnimator.isFastClick(); route is an alias for
 * handleClick.
 */
package unnamed

/**
 * 点击分发：距上次有效点击足够久时执行 [onClick]，连点时执行 [onFastClick]
 */
object ClickRouter {
    fun handleClick(onClick: () -> Unit, onFastClick: () -> Unit) {
        if (ShakeAnimator.isFastClick()) onFastClick() else onClick()
    }

    fun route(onClick: () -> Unit, onFastClick: () -> Unit) = handleClick(onClick, onFastClick)
}
