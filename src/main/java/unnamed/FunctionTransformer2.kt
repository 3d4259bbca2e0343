/*
 * Wraps a Kotlin lambda as a Gradle Transformer, so each input passes straight through it.
 */
package unnamed

import org.gradle.api.Transformer

class FunctionTransformer2(private val function: (Any?) -> Any?) : Transformer<Any?, Any?> {
    override fun transform(original: Any?): Any? = function(original)
}
