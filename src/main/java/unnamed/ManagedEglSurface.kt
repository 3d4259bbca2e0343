package unnamed

abstract class ManagedEglSurface(eglCore: EglCore, eglSurface: EglSurface) : EglSurfaceBase(eglCore, eglSurface) {
    val isCurrent: Boolean
        get() = eglCore.isCurrent(eglSurface)
}
