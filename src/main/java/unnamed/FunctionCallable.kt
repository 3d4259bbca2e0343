/*
 * Adapts a no-argument Kotlin lambda to a Java Callable returning its result.
 */
package unnamed

import java.util.concurrent.Callable

class FunctionCallable(private val function: () -> Any?) : Callable<Any?> {
    override fun call(): Any? {
        return function()
    }
}
