/*
 * Stops the given Bindable objects, runs a block, then starts them again.
 */
package unnamed

fun Bindable.withBinding(block: () -> Unit) {
    onStop()
    block()
    onStart()
}

fun withBindings(vararg bindables: Bindable, block: () -> Unit) {
    bindables.forEach {
        it.onStop()
    }
    block()
    bindables.forEach {
        it.onStart()
    }
}
