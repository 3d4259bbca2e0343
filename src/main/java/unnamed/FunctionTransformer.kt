/*
 * Wraps a Kotlin (T) -> R function as a Gradle Transformer, whose type parameters put output R
 * first.
 */
package unnamed

import org.gradle.api.Transformer

class FunctionTransformer<T, R>(private val function: (T) -> R) : Transformer<R, T> {
    override fun transform(t: T): R {
        return function(t) // 调用传入的函数
    }
}
