/*
 * Implementations receive each delivered JSONObject through the single onData method.
 */
package unnamed

import org.json.JSONObject

/** 数据通道的观察者：DataHub 把分发的数据交给它。 */
interface DataObserver {
    fun onData(data: JSONObject)
}
