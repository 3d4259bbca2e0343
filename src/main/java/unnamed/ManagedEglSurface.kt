/*
 * Abstract EglSurfaceWrapper subclass that adds isCurrent, which asks the wrapped core about its
 * wrapped surface.
 */
package unnamed

abstract class ManagedEglSurface(eglCore: EglCore, eglSurface: EglSurface) : EglSurfaceWrapper(eglCore, eglSurface) {
    val isCurrent: Boolean
        get() = getEglCore().isCurrent(getEglSurface())
}
