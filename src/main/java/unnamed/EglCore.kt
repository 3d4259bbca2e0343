/*
 * Sets up the default EGL display in the constructor, picks an RGBA8888 config that renders OpenGL
 * ES 2, and creates a context on it, optionally sharing objects with another context. Every
 * surface method then uses that display and config. Window surfaces wrap a Surface or
 * SurfaceTexture, pbuffer surfaces get a fixed size, and releaseSurface destroys each one. release
 * comes last: once it terminates the display, no surface or context of this object can be used.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLExt
import android.view.Surface

/**
 * EGL 显示、配置与上下文（OpenGL ES 2，RGBA8888），并创建、查询、交换、释放它的表面。
 * [sharedContext] 不为空时新上下文与之共享资源。
 */
class EglCore @JvmOverloads constructor(sharedContext: EglContext? = null) {

    private val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    private val config: EGLConfig
    val context: EglContext

    init {
        val version = IntArray(2)
        // Writes the major and minor EGL version into slots 0 and 1; a false return means EGL is
        // unusable, so construction fails.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            throw RuntimeException("unable to initialize EGL14")
        }
        // Key/value pairs ended by EGL_NONE: 8 bits for each channel and ES2 renderability.
        val attributes = intArrayOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        // Asks for at most one config. A true return with a count of 0 still means nothing
        // matched, so both cases throw.
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw RuntimeException("unable to find an RGBA8888 ES2 EGL config")
        }
        config = configs[0]!!
        // With no shared context, EGL_NO_CONTEXT makes the new context stand alone.
        val share = sharedContext?.context ?: EGL14.EGL_NO_CONTEXT
        // Client version 2 requests an ES 2 context, matching the config's renderable type.
        val native = EGL14.eglCreateContext(
            display, config, share, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
        )
        // eglCreateContext signals failure through the EGL error state rather than by throwing, so
        // the error is read right after the call.
        checkEglError("eglCreateContext")
        context = EglContext(native)
    }

    private fun checkEglError(op: String) {
        val error = EGL14.eglGetError()
        if (error != EGL14.EGL_SUCCESS) {
            throw RuntimeException(op + ": EGL error 0x" + Integer.toHexString(error))
        }
    }

    /**
     * Takes Any because eglCreateWindowSurface accepts either a Surface or a SurfaceTexture; the
     * public overloads limit the argument type.
     */
    private fun createWindowSurface(nativeWindow: Any): EglSurface {
        val surface = EGL14.eglCreateWindowSurface(display, config, nativeWindow, intArrayOf(EGL14.EGL_NONE), 0)
        checkEglError("eglCreateWindowSurface")
        return EglSurface(surface)
    }

    fun createWindowSurface(surface: Surface): EglSurface = createWindowSurface(surface as Any)

    fun createWindowSurface(surfaceTexture: SurfaceTexture): EglSurface = createWindowSurface(surfaceTexture as Any)

    /** 离屏表面（pbuffer），宽高固定。 */
    fun createWindowSurface(width: Int, height: Int): EglSurface {
        // The pbuffer size is fixed at creation and is not kept here; read it back with
        // querySurface and the width or height attribute.
        val attributes = intArrayOf(EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE)
        val surface = EGL14.eglCreatePbufferSurface(display, config, attributes, 0)
        checkEglError("eglCreatePbufferSurface")
        return EglSurface(surface)
    }

    /**
     * The query result is not checked: on failure the array keeps its initial 0, and 0 is
     * returned.
     */
    fun querySurface(surface: EglSurface, attribute: Int): Int {
        val value = IntArray(1)
        EGL14.eglQuerySurface(display, surface.surface, attribute, value, 0)
        return value[0]
    }

    fun setPresentationTime(surface: EglSurface, nsecs: Long) {
        // Sets the timestamp, in nanoseconds, that the next swap on this surface attaches to its
        // frame.
        EGLExt.eglPresentationTimeANDROID(display, surface.surface, nsecs)
    }

    /**
     * Returns false when the swap fails; the EGL error is left for the caller to read.
     */
    fun swapBuffers(surface: EglSurface): Boolean = EGL14.eglSwapBuffers(display, surface.surface)

    /**
     * A null handle or EGL_NO_SURFACE counts as invalid; any other handle counts as valid without
     * asking EGL.
     */
    fun isSurfaceValid(surface: EglSurface): Boolean =
        surface.surface != null && surface.surface != EGL14.EGL_NO_SURFACE

    /**
     * True only when this object's context is current on the calling thread and the given surface
     * is its draw surface.
     */
    fun isCurrent(surface: EglSurface): Boolean =
        context.context == EGL14.eglGetCurrentContext() &&
            surface.surface == EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW)

    /**
     * Unbinds any context and surface from the calling thread, and the context stays alive.
     */
    fun makeNothingCurrent() {
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
    }

    /**
     * EGL frees a surface only once it is no longer current, so unbind it first for the release to
     * happen at once.
     */
    fun releaseSurface(surface: EglSurface) {
        EGL14.eglDestroySurface(display, surface.surface)
    }

    /** 释放上下文并终止显示；之后不能再使用本对象。 */
    fun release() {
        // Unbinding first lets the context be destroyed at once instead of lingering while
        // current.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        EGL14.eglDestroyContext(display, context.context)
        // Frees this thread's EGL state before the display is terminated.
        EGL14.eglReleaseThread()
        EGL14.eglTerminate(display)
    }
}
