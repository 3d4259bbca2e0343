package unnamed

import android.opengl.GLES20

/** Throws when the last GL call left an error. */
object GlErrorChecker {
    fun check(op: String) {
        val error = getError()
        if (error != GLES20.GL_NO_ERROR.toUInt()) {
            throw RuntimeException(op + ": glError 0x" + Integer.toHexString(error.toInt()))
        }
    }

    fun checkError(op: String) = check(op)
}
