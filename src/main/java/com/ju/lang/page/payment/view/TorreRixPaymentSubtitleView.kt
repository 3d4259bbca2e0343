/*
 * Scrolls subtitle items (an avatar and a message) from the right screen edge off to the left,
 * stacked in `lines` rows. setData replaces the list and starts one item per row, 200 ms apart, on
 * the main thread. Each item's animator starts the next subtitle in the same row once the item has
 * moved its own width plus leftMargin. When an item's animation ends, its view is removed and
 * pooled for reuse. Pause, resume and destroy events pause, resume or release the animators, but
 * only after an owner registers this view as its lifecycle observer.
 */
package com.ju.lang.page.payment.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.ju.lang.page.payment.data.TorreRixPaymentSubtitleInfo
import com.ju.lang.payment.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.DimensionConverter
import unnamed.StringCodec

class TorreRixPaymentSubtitleView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes), LifecycleEventObserver {

    /**
     * Index of the next subtitle to show; all rows share it, so subtitles go out in the order rows
     * ask for them.
     */
    private var currentIndex = 0

    private val subtitles = mutableListOf<TorreRixPaymentSubtitleInfo>()
    /**
     * Views whose animation has ended; showItem reuses one before inflating a new layout.
     */
    private val recycledViews = mutableListOf<View>()
    /**
     * Running animator for each view on screen; onAnimationEnd removes the entry.
     */
    private val animators = mutableMapOf<View, ObjectAnimator>()


    /** 相邻字幕的水平间距 */
    var leftMargin = 30

    /** 上下间距 */
    private var itemSpacing = 30

    /** 可视行数 */
    var lines = 2

    /**
     * 滚动速度（像素/毫秒）
     */
    var scrollSpeed = 0.4f


    /** 屏幕宽度 */
    var screenWidth = 0

    init {
        // Each item starts at this left margin, just past the right edge.
        screenWidth = context.resources.displayMetrics.widthPixels
        // Overrides the default of 30 with 10 dp converted to pixels.
        itemSpacing = DimensionConverter.dpToPx(context, 10)
    }

    private fun resumeAnimators() {
        if (animators.isEmpty()) return
        for ((key, value) in animators) {
            value.resume()
        }
    }

    private fun pauseAnimators() {
        if (animators.isEmpty()) return
        for ((key, value) in animators) {
            value.pause()
        }
    }

    private fun showItem(index: Int) {
        val view = if (recycledViews.isNotEmpty()) {
            val v = recycledViews[0]
            recycledViews.removeAt(0)
            v
        } else {
            LayoutInflater.from(context).inflate(R.layout.jl_payment_subtitle, null)
        }
        // Once every subtitle has been shown, the row stops here without adding a view, so no
        // further items follow in it.
        if (currentIndex >= subtitles.size) return
        val iv = view.findViewById<QMUIRadiusImageView>(R.id.iv_avatar)
        val tv = view.findViewById<AppCompatTextView>(R.id.tv_msg)

        iv.setImageResource(subtitles[currentIndex].img)
        tv.text = subtitles[currentIndex].message

        // 动态View测量尺寸
        view.measure(
            MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED
        )
        // UNSPECIFIED specs give the item its natural size, so the width follows the message
        // length.
        val height = view.measuredHeight
        val width = view.measuredWidth
        val layoutParams = LayoutParams(width, height)
        layoutParams.leftMargin = screenWidth
        // Rows stack by index: with height 40 and spacing 30, row 1 sits at top 70.
        layoutParams.topMargin = (height + itemSpacing) * index
        view.layoutParams = layoutParams
        addView(view)

        //初始化动画
        val screenWidth = screenWidth + width
        val anim = ObjectAnimator.ofFloat(view, StringCodec.decode(""), 0F, -screenWidth.toFloat())
        animators[view] = anim
        anim!!.duration = (abs(-screenWidth / scrollSpeed)).toLong()
        anim.interpolator = LinearInterpolator() //匀速
        anim.start()
        //开启动画监听
        anim.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // With width 300 and leftMargin 30, the next item enters after 330 px, leaving a 30 px
            // gap. Removing the listener first makes this fire once per item.
            if (abs(value) >= leftMargin + width) {
                animation.removeAllUpdateListeners()
                showItem(index)
            }
        }

        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            // Pools the view for the next showItem call in any row.
            override fun onAnimationEnd(p0: Animator) {
                recycledViews.add(view)
                animators.remove(view)
                removeView(view)
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })

        // Runs before any update callback, so the chained showItem call reads the next index.
        currentIndex++
    }


    private fun initData() {
        if (subtitles.isEmpty()) return
        currentIndex = 0
        GlobalScope.launch(Dispatchers.Main) {
            // Staggers the first items of the rows by 200 ms.
            for (i in 0 until lines) {
                showItem(i)
                delay(200)
            }
        }
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> pauseAnimators()
            Lifecycle.Event.ON_RESUME -> resumeAnimators()
            Lifecycle.Event.ON_DESTROY -> release()
            else -> {}
        }
    }

    /**
     * 设置数据
     * @param subtitleInfoList List<TorreRixPaymentSubtitleInfo>
     */
    fun setData(subtitleInfoList: List<TorreRixPaymentSubtitleInfo>) {
        subtitles.clear()
        subtitles.addAll(subtitleInfoList)
        initData()
    }

    /**
     *释放资源
     */
    fun release() {
        try {
            if (animators.isNotEmpty()) {
                // cancel triggers onAnimationEnd, which pools each view and removes it from
                // animators.
                for ((key, value) in animators.toMap()) {   // cancel 会回调 onAnimationEnd 从 animators 中移除，遍历副本
                    value.cancel()
                }
            }
            // Clearing the views and lists afterwards leaves no item on screen and no subtitles
            // left to show.
            removeAllViews()
            recycledViews.clear()
            subtitles.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
