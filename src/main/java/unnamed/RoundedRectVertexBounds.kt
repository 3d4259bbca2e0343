package unnamed

import android.graphics.RectF
import android.opengl.GLES20
import java.nio.FloatBuffer
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 圆角矩形顶点边界实现，继承自VertexBounds2D。
 *
 * 负责生成圆角矩形的顶点坐标，支持独立设置四个角的圆角半径。
 */
open class RoundedRectVertexBounds : VertexBounds2D() {

    /**
     * 左侧边界坐标
     */
    private var left: Float = -1.0f

    /**
     * 上侧边界坐标
     */
    private var top: Float = 1.0f

    /**
     * 右侧边界坐标
     */
    private var right: Float = 1.0f

    /**
     * 底下侧边界坐标
     */
    private var bottom: Float = -1.0f

    /**
     * 左上角圆角半径
     */
    private var topLeftRadius: Float = 0f

    /**
     * 右上角圆角半径
     */
    private var topRightRadius: Float = 0f

    /**
     * 左下角圆角半径
     */
    private var bottomLeftRadius: Float = 0f

    /**
     * 右下角圆角半径
     */
    private var bottomRightRadius: Float = 0f

    /**
     * 顶点缓冲区：中心点 + 四个角各 SEGMENTS 个点 + 闭合点，共 82 个顶点
     */
    override var vertexBuffer: FloatBuffer = BufferUtils.createFloatBuffer((82 * getCoordsPerVertex()))

    /**
     * 构造时生成初始顶点
     */
    init {
        updateVertices()
    }

    /**
     * 添加椭圆弧顶点到缓冲区
     *
     * 从起始角度开始顺时针生成 90° 的椭圆弧。
     *
     * @param buffer 顶点缓冲区
     * @param pivotX 圆心 X 坐标
     * @param pivotY 圆心 Y 坐标
     * @param width X 方向半轴长度
     * @param height Y 方向半轴长度
     * @param startAngle 起始角度（度）
     */
    private fun addArcVertices(
        buffer: FloatBuffer,
        pivotX: Float,
        pivotY: Float,
        width: Float,
        height: Float,
        startAngle: Int
    ) {
        val endAngle = startAngle - 90
        val step = 1f / 19
        var progress = 0f
        repeat(SEGMENTS) {
            val angle = ((startAngle + (endAngle - startAngle) * progress) * PI / 180).toFloat()
            // 椭圆极坐标半径
            val radius = width * height / sqrt((sin(angle) * width).pow(2) + (cos(angle) * height).pow(2))
            buffer.put(pivotX + cos(angle) * radius)
            buffer.put(pivotY + radius * sin(angle))
            progress += step
        }
    }


    /**
     * 更新边界坐标并重新生成圆角顶点
     */
    private fun updateVertices() {
        vertexBuffer.clear()

        // 计算中心点
        val centerX = (left + right) / 2f
        val centerY = (top + bottom) / 2f


        // 中心点（扇形的中心）
        vertexBuffer.put(centerX)
        vertexBuffer.put(centerY)


        // 左上角圆角
        val hasSize = height > 0 && width > 0
        if (hasSize && topLeftRadius > 0) {
            val rx = (topLeftRadius / width) * 2f
            val ry = (topLeftRadius / height) * 2f
            val cx = left + rx
            val cy = top - ry
            // 以 (cx, cy) 为圆心，从 180° 到 90°
            addArcVertices(vertexBuffer, cx, cy, rx, ry, 180)
        } else {
            vertexBuffer.put(left)
            vertexBuffer.put(top)
        }

        // 右上角圆角
        if (hasSize && topRightRadius > 0) {
            val rx = (topRightRadius / width) * 2f
            val ry = (topRightRadius / height) * 2f
            val cx = right - rx
            val cy = top - ry
            // 以 (cx, cy) 为圆心，从 90° 到 0°
            addArcVertices(vertexBuffer, cx, cy, rx, ry, 90)
        } else {
            vertexBuffer.put(right)
            vertexBuffer.put(top)
        }

        // 右下角圆角
        if (hasSize && bottomRightRadius > 0) {
            val rx = (bottomRightRadius / width) * 2f
            val ry = (bottomRightRadius / height) * 2f
            val cx = right - rx
            val cy = bottom + ry
            // 以 (cx, cy) 为圆心，从 0° 到 -90°
            addArcVertices(vertexBuffer, cx, cy, rx, ry, 0)
        } else {
            vertexBuffer.put(right)
            vertexBuffer.put(bottom)
        }

        // 左下角圆角
        if (hasSize && bottomLeftRadius > 0) {
            val rx = (bottomLeftRadius / width) * 2f
            val ry = (bottomLeftRadius / height) * 2f
            val cx = left + rx
            val cy = bottom + ry
            // 以 (cx, cy) 为圆心，从 -90° 到 -180°
            addArcVertices(vertexBuffer, cx, cy, rx, ry, -90)
        } else {
            vertexBuffer.put(left)
            vertexBuffer.put(bottom)
        }

        // 闭合三角扇：将第一个顶点再添加一次作为结束点
        vertexBuffer.put(vertexBuffer.get(2)) // 复制 x1
        vertexBuffer.put(vertexBuffer.get(3)) // 复制 y1

        vertexBuffer.flip()

        onVertexBufferUpdated()
    }

    /**
     * 设置矩形边界位置
     *
     * 以NDC坐标系统设置矩形的边界，中心点会自动计算。
     *
     * @param left 左边界坐标
     * @param top 上边界坐标
     * @param right 右边界坐标
     * @param bottom 下边界坐标
     */
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
        updateVertices()
    }

    /**
     * 设置矩形边界位置
     *
     * 以RectF设置矩形的边界。
     *
     * @param rect 矩形
     */
    fun setRect(rect: RectF) {
        setBounds(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * 设置单一圆角半径（四个角相同）
     *
     * @param radius 圆角半径（像素单位）
     */
    fun setCornerRadius(radius: Int) {
        setCornerRadii(radius, radius, radius, radius)
    }

    /**
     * 设置四个角的独立圆角半径
     *
     * @param topLeft 左上角圆角半径（像素单位）
     * @param topRight 右上角圆角半径（像素单位）
     * @param bottomLeft 左下角圆角半径（像素单位）
     * @param bottomRight 右下角圆角半径（像素单位）
     */
    fun setCornerRadii(topLeft: Int, topRight: Int, bottomLeft: Int, bottomRight: Int) {
        topLeftRadius = topLeft.toFloat()
        topRightRadius = topRight.toFloat()
        bottomLeftRadius = bottomLeft.toFloat()
        bottomRightRadius = bottomRight.toFloat()
        updateVertices()
    }

    override fun onReset() {
        super.onReset()
        updateVertices()
    }

    override fun draw() {
        GLES20.glDrawArrays(GlConstants.triangleFan, 0, vertexCount)
        GlErrorChecker.checkError("glDrawArrays")
    }

    companion object {
        /**
         * 每个圆角生成的弧线顶点数
         */
        private const val SEGMENTS = 20
    }
}
