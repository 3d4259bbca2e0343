/*
 * Shows a Lottie animation with an optional message above it and runs the callback once the
 * animation finishes. When the view is created, initViews finds both views and applies the bottom
 * margin. It sets the message only if it is non-empty, then loads the animation and its image
 * folder from aniPath and starts playback. The message fades in alongside the animation, and only
 * when there is text to show. The callback runs on animation end; cancelling, repeating or
 * starting the animation does nothing.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.ju.lang.payment.R
import unnamed.DimensionConverter
import unnamed.StringCodec

class TorreRixPaymentBannerDialog(
    private val aniPath: String,
    private val msg: Spanned? = null,
    private val bottomMargin: Int,
    private val callback: () -> Unit
) : Fragment() {

    private lateinit var messageView: AppCompatTextView
    private lateinit var animationView: LottieAnimationView

    @SuppressLint("CutPasteId")
    private fun initViews(view: View) {
        messageView = view.findViewById(R.id.tv_msg)
        (messageView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
            DimensionConverter.dpToPx(view.context, bottomMargin)
        animationView = view.findViewById(R.id.lav_ani)
        msg?.let {
            if (it.isNotEmpty()) {
                messageView.text = it
            }
        }
        // The listener is attached before playAnimation is called, so the end event cannot fire
        // before the callback is wired up.
        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                callback()
            }

            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationStart(animation: Animator?) {}
        })
        animationView.setAnimation("$aniPath${StringCodec.decode("")}")
        animationView.imageAssetsFolder = "$aniPath${StringCodec.decode("")}"
        animationView.playAnimation()
        startFadeIn()
    }

    private fun startFadeIn() {
        // The check is true when msg is null (null != false) or empty, so a missing message skips
        // the fade and leaves the view's alpha untouched.
        if (msg?.isEmpty() != false) {
            return
        }
        // Alpha goes from 0 to 1 over 1000 ms on each animation frame.
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply { duration = 1000 }
        valueAnimator.addUpdateListener { animator ->
            messageView.alpha = animator.animatedValue as Float
        }
        valueAnimator.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.jl_payment_banner_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
    }

}
