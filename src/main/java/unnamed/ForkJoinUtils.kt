/*
 * Runs a ForkJoinTask to completion and hands back its collection result, either mapped, filtered,
 * iterated or walked item by item. Every helper goes through invokeBlocking, so each helper call
 * runs the task in its own new pool and blocks the caller until the result is ready.
 */
package unnamed

import java.util.concurrent.ForkJoinPool
import java.util.concurrent.ForkJoinTask

/**
 * ForkJoin相关的顶层扩展函数
 */

val processorCount = Runtime.getRuntime().availableProcessors()

/**
 * 扩展函数：同步执行ForkJoinTask并返回结果
 */
fun <T> ForkJoinTask<T>.invokeBlocking(): T {
    // A new pool per call; the no-argument constructor sets parallelism to the available processor
    // count.
    val pool = ForkJoinPool()
    val result = pool.invoke(this)
    // invoke has already waited for the result, so shutdown only stops the idle pool from taking
    // new work.
    pool.shutdown()
    return result
}

/**
 * 扩展函数：使用ForkJoinTask转换集合
 */
fun <T, R> ForkJoinTask<Collection<T>>.mapResults(transform: (T) -> R): List<R> {
    val result = invokeBlocking()
    return result.map(transform)
}

/**
 * 扩展函数：使用ForkJoinTask遍历集合
 */
fun <T> ForkJoinTask<Collection<T>>.forEachResult(action: (T) -> Unit) {
    invokeBlocking().forEach(action)
}

/**
 * 扩展函数：使用ForkJoinTask过滤集合
 */
fun <T> ForkJoinTask<Collection<T>>.filterResults(predicate: (T) -> Boolean): List<T> {
    val result = invokeBlocking()
    // Items that pass keep their original iteration order.
    val filteredList = mutableListOf<T>()
    result.forEach { item ->
        if (predicate(item)) {
            filteredList.add(item)
        }
    }

    return filteredList
}

/**
 * 扩展函数：获取ForkJoinTask的迭代器
 */
fun <T> ForkJoinTask<Collection<T>>.resultIterator(): Iterator<T> {
    val result = invokeBlocking()
    return result.iterator()
}
