/*
 * Builds a scale pulse for a money label.
 */
package com.torrerix.page_step.fragment

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.view.View

/** 金额增加时的动画：金额文字放大后回弹。 */
object ObjectAnimatorHelper {

    /**
     * Returns the animator unstarted, so the caller calls start(); both axes go from 1 to 1.3 and
     * back over 600 ms.
     */
    fun playAddMoneyObjectAnimator(view: View, context: Context): ObjectAnimator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.3f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.3f, 1f)
        ).setDuration(600)
}
