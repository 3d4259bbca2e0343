/*
 * Keeps one process-wide list of observer callbacks. notifyObservers calls each of them, in the
 * order they were added, with the same data.
 */
package unnamed

/**
 * 被拦截的方法调用时通知观察者。
 */
object HookNotifier {
    private val observers = mutableListOf<(Any?) -> Unit>()

    fun addObserver(observer: (Any?) -> Unit) {
        observers.add(observer)
    }

    fun notifyObservers(data: Any?) {
        // Iterating over a copy lets an observer add observers during a notification without a
        // ConcurrentModificationException. Observers added that way are first called on the next
        // notification.
        observers.toList().forEach { it(data) }
    }
}
