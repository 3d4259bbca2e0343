/*
 * Sets a click listener that the caller can lock. The block receives a TaskListener: start() makes
 * the view ignore clicks and complete() accepts them again, so the caller decides when its action
 * is over. Each click is passed to the analytics click tracker, whether it is handled or ignored.
 */
package com.torrerix.page_step.utils

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.TaskListener

/**
 * 在 start() 与 complete() 之间忽略点击
 */
fun View.setGuardedClickListener(block: (release: TaskListener, view: View) -> Unit) {
    class SimpleTaskListener(
        val callback: (complete: TaskListener, view: View) -> Unit
    ) : TaskListener {
        /**
         * Starts true and changes only through the block's start() and complete(). If the block
         * calls start() without complete(), every later click is ignored.
         */
        var canClick = true

        override fun start() {
            canClick = false
        }

        override fun complete() {
            canClick = true
        }
    }

    SimpleTaskListener(block).apply {
        this@setGuardedClickListener.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                if (!canClick) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                // Passes this listener as the release handle. The view is assumed to be non-null
                // here.
                callback.invoke(this@apply, view!!)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

        })
    }
}
