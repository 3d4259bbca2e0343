/*
 * Gives EglCore callers the EGL width and height query keys and a wrapped no-surface value.
 */
package unnamed

import android.opengl.EGL14

/** EGL 常量。 */
object EglAttributes {
    fun widthAttribute(): Int = EGL14.EGL_WIDTH

    fun heightAttribute(): Int = EGL14.EGL_HEIGHT

    fun noSurface(): EglSurface = EglSurface(EGL14.EGL_NO_SURFACE)
}
