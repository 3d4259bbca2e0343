/*
 * Process-wide observer list: notifyObservers passes each value to every registered DataCallback2
 * in the order it was added.
 */
package unnamed

object DataObserverHub {
    private val observers = mutableListOf<DataCallback2>()

    fun addObserver(listener: DataCallback2) {
        observers.add(listener)
    }

    fun removeObserver(listener: DataCallback2) {
        observers.remove(listener)
    }

    fun notifyObservers(data: Any?) {
        for (observer in observers) {
            observer.onData(data)
        }
    }
}
