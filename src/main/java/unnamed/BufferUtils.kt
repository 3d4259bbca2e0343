package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/** 顶点缓冲区工具。 */
object BufferUtils {
    private const val BYTES_PER_FLOAT = 4

    /** A direct buffer of [count] floats in native byte order, as GL reads vertex data. */
    fun createFloatBuffer(count: Int): FloatBuffer =
        ByteBuffer.allocateDirect(count * BYTES_PER_FLOAT).order(ByteOrder.nativeOrder()).asFloatBuffer()
}
