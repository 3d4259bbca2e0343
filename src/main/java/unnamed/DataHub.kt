/*
 * Holds one shared hub that forwards JSON data to a single observer; requireInstance creates it
 * lazily and removeObserver discards it, so a later requireInstance builds a new one.
 */
package unnamed

import org.json.JSONObject

class DataHub : DataDispatcher {

    private var observer: DataObserver? = null

    companion object {
        private var instance: DataHub? = null

        private fun ensureInstance(): DataHub {
            val current = instance
            if (current != null) {
                return current
            }
            val created = DataHub()
            assignInstance(created)
            return created
        }

        private fun assignInstance(hub: DataHub) {
            instance = hub
        }

        /**
         * The lock keeps concurrent first callers from each creating a hub.
         */
        @Synchronized
        fun requireInstance(): DataHub {
            return ensureInstance()
        }
    }

    /**
     * 设置数据观察者
     */
    override fun addObserver(observer: DataObserver?) {
        this.observer = observer
    }

    /**
     * 分发数据给观察者
     */
    override fun dispatchData(data: JSONObject) {
        // Does nothing while no observer is set.
        observer?.onData(data)
    }

    /**
     * 销毁数据通道
     */
    override fun removeObserver(observer: DataObserver?) {
        this.observer = null
        DataHub.instance = null
    }

}
