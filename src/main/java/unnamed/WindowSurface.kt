/*
 * Wraps an EGL window surface made from a Surface or SurfaceTexture on an EglCore. release frees
 * the EGL side through the superclass, and the Android Surface too only when releaseSurface was
 * true.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.view.Surface

open class WindowSurface : ManagedEglSurface {

    private var surface: Surface? = null
    private var releaseSurface: Boolean = false

    @JvmOverloads
    constructor(eglCore: EglCore, surface: Surface, releaseSurface: Boolean = false) :
        super(eglCore, eglCore.createWindowSurface(surface)) {
        this.surface = surface
        this.releaseSurface = releaseSurface
    }

    /**
     * No Surface is kept here, so release never frees the SurfaceTexture.
     */
    constructor(eglCore: EglCore, surfaceTexture: SurfaceTexture) :
        super(eglCore, eglCore.createWindowSurface(surfaceTexture))

    override fun release() {
        super.release()
        if (releaseSurface) {
            surface?.release()
            surface = null
        }
    }
}
