/*
 * Single-method listener that receives a parsed JSONObject result.
 */
package unnamed

import org.json.JSONObject

interface JsonCallback {
    fun callback(jsonObject: JSONObject)
}
