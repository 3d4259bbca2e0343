/*
 * Callback interface with start and complete notifications for a task.
 */
package unnamed

interface TaskListener {
    fun start()
    fun complete()
}
