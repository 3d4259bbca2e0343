package unnamed

/**
 * A wrapper for an EGL surface and its core.
 *
 */
open class EglSurfaceWrapper(
    private var core: EglCore,
    private var surface: EglSurface
) {
    private var cachedWidth = -1
    private var cachedHeight = -1

    /**
     * Returns the EGL core.
     *
     */
    fun getEglCore() = core

    /**
     * Returns the EGL surface.
     *
     */
    fun getEglSurface(): EglSurface {
        return surface
    }

    /**
     * Returns the width of the EGL surface.
     *
     */
    fun getWidth(): Int {
        return if (cachedWidth < 0) {
            core.querySurface(surface, EglAttributes.widthAttribute())
        } else {
            cachedWidth
        }
    }

    /**
     * Returns the height of the EGL surface.
     *
     */
    fun getHeight(): Int {
        return if (cachedHeight < 0) {
            core.querySurface(surface, EglAttributes.heightAttribute())
        } else {
            cachedHeight
        }
    }

    /**
     * Sets the height of the EGL surface.
     *
     * @param height The height of the surface.
     */
    fun setHeight(height: Int) {
        cachedHeight = height
    }

    /**
     * Sets the width of the EGL surface.
     *
     * @param width The width of the surface.
     */
    fun setWidth(width: Int) {
        cachedWidth = width
    }

    /**
     * Sets the presentation time of the surface.
     *
     * @param nsecs The presentation time.
     */
    fun setPresentationTime(nsecs: Long) {
        core.setPresentationTime(surface, nsecs)
    }

    /**
     * Swaps the buffers of the EGL surface.
     */
    fun swapBuffers() {
        core.swapBuffers(surface)
    }

    /**
     * Sets the EGL surface.
     *
     * @param eglSurface The EGL surface to set.
     */
    fun setEglSurface(eglSurface: EglSurface) {
        surface = eglSurface;
    }

    /**
     * Sets the EGL core.
     *
     * @param eglCore The EGL core to set.
     */
    fun setEglCore(eglCore: EglCore) {
        core = eglCore
    }

    /**
     * Returns true if the EGL surface is valid.
     *
     */
    fun isSurfaceValid() = core.isSurfaceValid(surface)

    /**
     * Releases the current EGL state.
     */
    fun releaseCurrent() {
        core.makeNothingCurrent()
    }

    /**
     * Releases the EGL surface.
     */
    open fun release() {
        core.releaseSurface(surface)
        surface = EglAttributes.noSurface()
        cachedWidth = -1
        cachedHeight = -1
    }
}
