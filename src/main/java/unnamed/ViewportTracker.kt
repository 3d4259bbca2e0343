package unnamed

import android.opengl.GLES20

abstract class ViewportTracker {
    private val viewport = IntArray(4)
    /**
     * The value -1 means the size is not known yet.
     */
    var width = -1
    var height = -1

    /**
     * GL is queried only while a size is unknown, and this needs a current GL context on the
     * calling thread.
     */
    fun refreshViewport() {
        if (this@ViewportTracker.height == -1 || this@ViewportTracker.width == -1) {
            GLES20.glGetIntegerv(getViewport().toUInt().toInt(), viewport, 0)

            // viewport has the format x, y, width, height
            setSize(viewport[2], viewport[3])
        }
    }

    fun setSize(width: Int, height: Int) {
        // Setting an unchanged size does not call onSizeChanged.
        if (width != this@ViewportTracker.width || height != this@ViewportTracker.height) {
            this@ViewportTracker.width = width
            this@ViewportTracker.height = height
            onSizeChanged()
        }
    }

    /**
     * Called whenever [setSize] changes the width or height.
     */
    open fun onSizeChanged() {}
}
