/*
 * Runnable that sets the activity's fly view to GONE, hiding it and freeing its layout space.
 */
package com.torrerix.page_step.activity

import android.view.View

internal class FlyHideRunnable(private val activity: PayoutsActivity): Runnable {

    override fun run() {
        with(activity) {
            binding.flyView.visibility = View.GONE
        }
    }
}
