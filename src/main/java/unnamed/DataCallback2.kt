/*
 * Callback receiving one untyped, possibly null, data value.
 */
package unnamed

interface DataCallback2 {
    fun onData(data: Any?)
}
