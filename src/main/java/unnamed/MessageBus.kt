/*
 * getDefault and getInstance both return EventBus's process-wide default bus, so posting or
 * registering through either one reaches the same subscribers.
 */
package unnamed

/** 应用内事件总线（greenrobot EventBus 的默认总线）。 */
object MessageBus {
    @JvmStatic
    fun getDefault(): org.greenrobot.eventbus.EventBus = org.greenrobot.eventbus.EventBus.getDefault()

    @JvmStatic
    fun getInstance(): org.greenrobot.eventbus.EventBus = getDefault()
}
