/*
 * Builds a regular polygon as a triangle fan around a center point and draws it with OpenGL ES 2.
 * Changing the center, rotation or scale rebuilds the vertex buffer. Center and size changes also
 * rerun updateScale, which reverses the last aspect correction on the transform matrix before
 * applying a new one, so offsetX/Y and scaleX/Y must always hold what was last applied.
 */
package unnamed

import android.graphics.PointF
import android.opengl.GLES20
import java.nio.FloatBuffer
import kotlin.math.cos
import kotlin.math.sin

open class PolygonShape(
    private val sides: Int
): VertexBounds2D()
{
    final override var vertexBuffer:FloatBuffer
    private var offsetX:Float = 0f
    private var offsetY:Float = 0f
    private var scaleX:Float = 1f
    private var scaleY:Float = 1f

    var centerX:Float = 0f
        public set(value)
        {
            field = value
            updateVertices()
            updateScale()
        }
    var centerY:Float = 0f
        public set(value)
        {
            field = value
            updateVertices()
            updateScale()
        }

    var rotation:Float = 0f
        public set(value)
        {
            // Kotlin's % keeps the sign, so -450 becomes -90 rather than 270.
            field = value % 360
            updateVertices()
        }

    var scale = 1f
        public set(value)
        {
            field = value
            updateVertices()
        }

    init
    {
        if (sides < 3)
            throw IllegalArgumentException("Polygon should have at least 3 sides.")
        // Center vertex, one vertex per side and the first outer vertex again to close the fan
        vertexBuffer = createFloatBuffer((sides + 2) * this.VERTEX_DATA_SIZE)
        this.updateVertices()

    }

    // Compensates the transform matrix for a non-square surface around the polygon's center
    private fun updateScale()
    {
        // Undo the previous correction first
        this.transformMatrix.scale(1f/scaleX, 1f/scaleY)
        this.transformMatrix.translate(-offsetX, -offsetY)
        if (this.width > this.height)
        {
            // Example: width 800 and height 400 give scaleX 0.5; with centerX 0.2 the offset is
            // 0.2 * (1 - 0.5) = 0.1, the shift that keeps x = centerX fixed under that scale.
            scaleX = this.height.toFloat() / this.width.toFloat()
            scaleY = 1f
            offsetX = centerX * (1 - scaleX)
            offsetY = 0f
        } else if (this.width < this.height)
        {
            scaleX = 1f
            scaleY = this.width.toFloat() / this.height.toFloat()
            offsetX = 0f
            offsetY = centerY * (1 - scaleY)
        } else {
            scaleX = 1f
            scaleY = 1f
            offsetX = 0f
            offsetY = 0f
        }
        this.transformMatrix.translate(offsetX, offsetY)
        this.transformMatrix.scale(scaleX, scaleY)
    }

    private fun updateVertices()
    {
        // Resets the position so each rebuild overwrites from the start.
        vertexBuffer.clear()
        this.vertexBuffer.put(this.centerX)
        this.vertexBuffer.put(this.centerY)
        // Degrees to radians
        var angle = this.rotation * 0.017453292f
        // Angle between neighbouring outer vertices; for 6 sides it is about 1.047 radians (60
        // degrees).
        val increment = 2f * Math.PI.toFloat() / this.sides
        for (i in 0 until this.sides)
        {
            this.vertexBuffer.put(this.centerX + this.scale * cos(angle))
            this.vertexBuffer.put(this.centerY + this.scale * sin(angle))
            angle += increment
        }
        // Absolute reads of floats 2 and 3, the first outer vertex just after the center, which
        // repeat it to close the fan.
        this.vertexBuffer.put(vertexBuffer[2])
        this.vertexBuffer.put(vertexBuffer[3])
        // Sets the limit to the written floats and rewinds the position to 0 for reading.
        this.vertexBuffer.flip()
        onVertexBufferUpdated()
    }

    var center: PointF
        get() = PointF(this.centerX,this.centerY)
        set(value)
        {
            this.centerX = value.x
            this.centerY = value.y
        }

    override fun onSizeChanged() {
        super.onSizeChanged()
        updateScale()
    }

    override fun draw() {
        GLES20.glDrawArrays(GlConstants.triangleFan, 0, this.vertexCount)
        GlErrorChecker.checkError("glDrawArrays")
    }


}
