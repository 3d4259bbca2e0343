package unnamed

import androidx.lifecycle.Lifecycle

/**
 * Maps lifecycle events to the case numbers used when switching on them.
 */
object LifecycleEventSwitchMap {
    @JvmField
    val `$SwitchMap$androidx$lifecycle$Lifecycle$Event` = IntArray(Lifecycle.Event.values().size)

    init {
        `$SwitchMap$androidx$lifecycle$Lifecycle$Event`[Lifecycle.Event.ON_PAUSE.ordinal] = 1
        `$SwitchMap$androidx$lifecycle$Lifecycle$Event`[Lifecycle.Event.ON_RESUME.ordinal] = 2
        `$SwitchMap$androidx$lifecycle$Lifecycle$Event`[Lifecycle.Event.ON_DESTROY.ordinal] = 3
    }
}
