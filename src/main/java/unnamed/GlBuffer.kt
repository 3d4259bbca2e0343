package unnamed

import android.opengl.GLES20

/**
 * OpenGL buffer object.
 */
open class GlBuffer(
    /** Buffer target (e.g. GL_ARRAY_BUFFER). */
    val mTarget: Int,
    /** Create from existing buffer ID. */
    id: Int? = null
) : GlBindable {

    /** Buffer ID. */
    val mBufferId: Int

    init {
        if (id == null) {
            // Generate buffer ID.
            val buffer = IntArray(1)
            GLES20.glGenBuffers(1, buffer, 0)
            GlErrorChecker.check("glGenBuffers")
            mBufferId = buffer[0]
        } else {
            // Use provided buffer ID.
            mBufferId = id.toInt()
        }
    }

    override fun onStart() {
        GLES20.glBindBuffer(mTarget, 0)
    }

    override fun onStop() {
        GLES20.glBindBuffer(mTarget, mBufferId)
    }

    /**
     * Deletes the buffer.
     */
    fun delete() {
        val buffer = intArrayOf(mBufferId)
        GLES20.glDeleteBuffers(1, buffer, 0)
    }
}
