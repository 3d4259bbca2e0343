/*
 * Wraps a nullable platform EGL context in a value type that compares by that handle.
 */
package unnamed

import android.opengl.EGLContext

/**
 * 抽象 eglContext，参见 [android.opengl.EGLContext]
 */
data class EglContext(
    val context: EGLContext?,
) {
    override fun toString(): String {
        return "EglContext(native=$context)"
    }
}
