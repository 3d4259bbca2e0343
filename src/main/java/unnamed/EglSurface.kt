package unnamed

import android.opengl.EGLSurface

/**
 * 抽象 eglSurface，参见 [android.opengl.EGLSurface]
 */
data class EglSurface(
    val surface: EGLSurface?,
)
