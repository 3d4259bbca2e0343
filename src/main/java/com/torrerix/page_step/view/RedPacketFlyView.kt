/*
 * Draws a burst of red packet bitmaps that spread out from a point and then fly one after another
 * along a curve to a target point. explode() puts packetCount packets at the centre, gives each a
 * random spread point, and runs one animator that moves them outward. startFlying() then starts
 * one delayed animator per packet, and each frame moves that packet along a curve toward target.
 * onDraw renders every visible packet with its own position, scale, rotation and alpha. The
 * expected order is explode, then setTarget (or flyTo), then startFlying, and running resets only
 * when the last packet's flight ends.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.torrerix.page_step.R
import kotlin.random.Random

class RedPacketFlyView : View {
    /**
     * Decoded once and shared by all packets. After cancelAnimations recycles it, this view draws
     * nothing, because the field cannot be reassigned.
     */
    private val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.redpacket)

    // 目标位置
    private val target = PointF(0f, 0f)

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val packetCount: Int = 20 // 红包数量
    private val disperseDuration: Long = 800
    private val flyDuration: Long = 1000

    // 状态管理（0 空闲，1 已散开，2 飞行中）
    private var state: Int = 0

    /**
     * Blocks explode from running again. Only the end of the last flight animator clears it, so
     * explode calls before that are ignored.
     */
    private var running: Boolean = false

    // 动画控制器
    private var mainAnimator: ValueAnimator? = null
    /**
     * Holds the per-packet flight animators so they can be cancelled together.
     */
    private val animators: MutableList<ValueAnimator> = mutableListOf()
    private val packets: MutableList<FlyPacket> = mutableListOf()

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
            super(context, attributeSet, defStyleAttr)

    // 飞行红包数据结构
    data class FlyPacket(
        var position: PointF = PointF(0F, 0F),
        var startPosition: PointF = PointF(0F, 0F), // 爆炸原点
        var dispersePosition: PointF? = null, // 散开目标点
        var scale: Float = 1f,
        var alpha: Int = 255,
        var rotation: Float = 0f,
        var isFlying: Boolean = false,
        var flyProgress: Float = 0f
    )

    // 移动红包到曲线位置
    private fun moveAlongCurve(packet: FlyPacket) {
        // The curve is rebuilt each frame from the packet's current position rather than its
        // dispersed start, so progress is taken along a path that keeps getting shorter. At
        // progress 1 the scale is 0.7 and the alpha is 255 × 0.2 = 51.
        val progress = packet.flyProgress

        // 创建贝塞尔曲线路径
        val curvePath = Path().apply {
            moveTo(packet.position.x, packet.position.y)

            // The control point lies 30% of the way to the target horizontally and 300 px above
            // the packet, which makes the path bow upward.
            val controlPoint1X = packet.position.x + (target.x - packet.position.x) * 0.3f
            val controlPoint1Y = packet.position.y - 300f

            quadTo(controlPoint1X, controlPoint1Y, target.x, target.y)
        }

        val pathMeasure = PathMeasure(curvePath, false)
        val pathLength = pathMeasure.length
        val coordinates = FloatArray(2)
        // The tangent is passed as null, so only the position is read.
        pathMeasure.getPosTan(pathLength * progress, coordinates, null)

        // 更新位置
        packet.position.x = coordinates[0]
        packet.position.y = coordinates[1]

        // 更新状态
        packet.scale = 1.2f - progress * 0.5f // 逐渐减小 (1.2→0.7)
        packet.alpha = (255 * (1 - progress * 0.8f)).toInt()
        // Rotation grows by 10 degrees on every update frame, so the total spin depends on the
        // frame count, not on progress.
        packet.rotation += 10f
    }

    // 散开红包动画
    private fun disperse(progress: Float) {
        // Packets without a dispersePosition keep their place. explode always sets one.
        packets.forEach { packet ->
            packet.dispersePosition?.let { end ->
                // 插值计算位置
                packet.position.x = packet.startPosition.x +
                        (end.x - packet.startPosition.x) * progress
                packet.position.y = packet.startPosition.y +
                        (end.y - packet.startPosition.y) * progress

                // 动画参数
                packet.scale = 1.2f * progress // 从0放大到1.2
                packet.rotation = 360f * progress // 旋转360度
                // At progress 0.5 this gives an alpha of 127.
                packet.alpha = (255 * progress).toInt() // 逐渐显现
            }
        }
    }

    // 启动飞向目标动画
    fun startFlying(onEnd: () -> Unit) {
        // Flight only starts after explode has set state 1. A repeat call during a flight returns
        // here.
        if (state != 1) return

        state = 2

        // 清除现有动画
        animators.forEach { it.cancel() }
        animators.clear()

        packets.forEachIndexed { index, packet ->
            packet.isFlying = true

            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = flyDuration
                // With 20 packets the last one starts 19 × 80 = 1520 ms late, so the whole flight
                // lasts 2520 ms.
                startDelay = index * 80L // 顺序延迟开始
                interpolator = AccelerateDecelerateInterpolator()

                addUpdateListener { animation ->
                    packet.flyProgress = animation.animatedValue as Float
                    moveAlongCurve(packet)
                    invalidate()
                }

                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            packet.isFlying = false
                            packet.alpha = 0

                            // 最后一个红包的动画结束时触发回调
                            if (index == packets.size - 1) {
                                state = 0
                                running = false
                                onEnd.invoke()
                            }
                        }
                    }
                )
            }

            animators.add(animator)
            animator.start()
        }
    }

    // 主触发方法 - 开始爆炸动画
    fun explode(centerX: Float, centerY: Float, dispersionRadius: Float, onEnd: () -> Unit) {
        // 防止重复触发
        if (running) return
        running = true

        // state becomes 1 at once, so startFlying may begin before the dispersal animation has
        // finished.
        state = 1

        // 1. 初始化红包数据
        packets.clear()
        repeat(packetCount) {
            packets.add(
                FlyPacket().apply {
                    position = PointF(centerX, centerY)
                    startPosition = PointF(centerX, centerY) // 记录起始点
                    scale = 0f
                    // 随机散开方向（固定在中心点 ±100 范围内）
                    dispersePosition = PointF(
                        Random.nextFloat() * 100f * 2 + centerX - 100f,
                        Random.nextFloat() * 100f * 2 + centerY - 100f
                    )
                })
        }

        // 2. 创建散开动画
        mainAnimator?.cancel() // 取消之前的动画
        mainAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = disperseDuration
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener { animation ->
                disperse(animation.animatedValue as Float)
                invalidate()
            }

            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // This only signals that dispersal is done. running stays true until the
                        // flight ends.
                        onEnd.invoke()
                    }
                }
            )
        }
        mainAnimator?.start()
    }

    fun cancelAnimations() {
        // The cancelled animators stay in the list until the next startFlying clears it.
        mainAnimator?.cancel()
        animators.forEach { it.cancel() }

        // 回收位图
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimations()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Once the bitmap has been recycled, drawing stops for good.
        if (bitmap.isRecycled) return

        val halfWidth = bitmap.width / 2f
        val halfHeight = bitmap.height / 2f

        packets.forEach { packet ->
            if (packet.alpha <= 0) return@forEach

            canvas.save()
            // The canvas is translated first, so scale and rotation pivot on the packet position.
            // Drawing at minus half the size centres the bitmap on that point.
            canvas.translate(packet.position.x, packet.position.y)
            canvas.scale(packet.scale, packet.scale)
            canvas.rotate(packet.rotation)

            paint.alpha = packet.alpha
            canvas.drawBitmap(bitmap, -halfWidth, -halfHeight, paint)
            canvas.restore()
        }
    }


    fun setTarget(x: Float, y: Float) {
        // target is read on every flight frame, so changing it mid-flight turns packets toward the
        // new point.
        target.set(x, y)
        invalidate()
    }

    private var onFlyEnd: (() -> Unit)? = null

    /** 飞向 (x, y), 结束时交给 [setOnFlyEndListener] 设下的回调 */
    fun flyTo(x: Float, y: Float) {
        setTarget(x, y)
        // The listener is looked up when the flight ends, so a listener set after this call still
        // receives the callback.
        startFlying { onFlyEnd?.invoke() }
    }

    fun setOnFlyEndListener(listener: () -> Unit) {
        onFlyEnd = listener
    }
}
