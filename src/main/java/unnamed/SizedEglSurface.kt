/*
 * Wraps eglCore's window surface for the given width and height, then stores both dimensions.
 */
package unnamed

open class SizedEglSurface(eglCore: EglCore, width: Int, height: Int) :
    EglSurfaceWrapper(eglCore, eglCore.createWindowSurface(width, height)) {
    init {
        setWidth(width)
        setHeight(height)
    }
}
