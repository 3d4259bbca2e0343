package unnamed

open class SizedEglSurface(eglCore: EglCore, width: Int, height: Int) :
    EglSurfaceBase(eglCore, eglCore.createWindowSurface(width, height)) {
    init {
        setWidth(width)
        setHeight(height)
    }
}
