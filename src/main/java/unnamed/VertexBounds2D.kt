package unnamed

import java.nio.FloatBuffer

/**
 * 二维图形的顶点边界：子类把顶点（每个 x、y 两个 float）写进 [vertexBuffer]，用 [draw] 画出；
 * [transformMatrix] 是图形的 4x4 变换矩阵，绘制表面的宽高由 [ViewportTracker] 记录。
 */
abstract class VertexBounds2D : ViewportTracker() {

    /** 每个顶点的 float 个数（x、y）。 */
    val VERTEX_DATA_SIZE = 2

    abstract var vertexBuffer: FloatBuffer

    val transformMatrix: FloatArray = FloatArray(16).setIdentity()

    /** 缓冲区中已写入的顶点数。 */
    val vertexCount: Int
        get() = vertexBuffer.limit() / VERTEX_DATA_SIZE

    fun getCoordsPerVertex(): Int = VERTEX_DATA_SIZE

    protected fun createFloatBuffer(count: Int): FloatBuffer = BufferUtils.createFloatBuffer(count)

    /** 子类重写顶点后调用。 */
    open fun onVertexBufferUpdated() {}

    /** 图形重置时调用。 */
    open fun onReset() {}

    abstract fun draw()
}
