package unnamed

import android.opengl.Matrix

/** 4x4 matrix operations on a whole matrix array (offset 0), handed to android.opengl.Matrix. */
object MatrixOps {
    fun setIdentityM(m: FloatArray) = Matrix.setIdentityM(m, 0)

    fun translateM(m: FloatArray, x: Float, y: Float, z: Float) = Matrix.translateM(m, 0, x, y, z)

    fun rotateM(m: FloatArray, angle: Float, x: Float, y: Float, z: Float) = Matrix.rotateM(m, 0, angle, x, y, z)

    fun scaleM(m: FloatArray, x: Float, y: Float, z: Float) = Matrix.scaleM(m, 0, x, y, z)
}
