/*
 * Callbacks for download and install completion, with defaults of -1 and 0.
 */
package unnamed

interface InstallCallback {
    fun downloadComplete(task: Int? = -1)

    fun installComplete(info: Int? = 0)
}
