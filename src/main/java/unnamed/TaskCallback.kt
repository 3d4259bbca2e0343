/*
 * Callback pair that reports whether a task succeeded or failed, without passing any result data.
 */
package unnamed

interface TaskCallback {

    fun onSuccess()

    fun onFailure()
}
