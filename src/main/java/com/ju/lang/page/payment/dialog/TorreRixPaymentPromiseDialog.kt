/*
 * Hosts a Lottie animation in a fragment and invokes the supplied callback when that animation
 * ends. onCreateView inflates the layout, and onViewCreated then attaches the listener. The
 * callback can therefore fire only if lav_ani exists in that layout.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.ju.lang.payment.R

/**
 * 承诺动画页面，动画播放结束后回调
 */
internal class TorreRixPaymentPromiseDialog(private val callback: () -> Unit) :
    Fragment() {

    /**
     * Inflating with a null parent drops the root view's layout_ attributes, and this annotation
     * suppresses the lint warning about it.
     */
    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.jl_payment_promise_dialog, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindAnimationListener(view) // 绑定动画监听器
    }

    /**
     * 绑定动画播放监听，动画播放结束后回调给上层调用。
     */
    private fun bindAnimationListener(view: View) {
        val lottieView = view.findViewById<LottieAnimationView>(R.id.lav_ani)
        // Only onAnimationEnd does anything here. A cancelled animation never reaches the
        // callback, and if lav_ani is missing no listener is added at all.
        lottieView?.addAnimatorListener(object : Animator.AnimatorListener {
            // 动画开始
            override fun onAnimationStart(animation: Animator?) {}

            // 动画结束
            override fun onAnimationEnd(animation: Animator?) {
                callback()
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
        })
    }
}
