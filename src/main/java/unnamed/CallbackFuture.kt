/*
 * Holds a value that is already known; each listener is run through the given executor right away.
 */
package unnamed

import java.util.concurrent.Executor

/** 已完成的结果：监听者在给定的执行器上收到通知，get() 取回结果 */
class CallbackFuture<T>(private val value: T) {
    fun addListener(listener: Runnable, executor: Executor) {
        executor.execute(listener)
    }

    fun get(): T = value
}
