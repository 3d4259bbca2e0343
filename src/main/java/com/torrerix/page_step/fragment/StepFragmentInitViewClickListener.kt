/*
 * Handles the click that starts step counting. On Android 10 (Q) and later, it asks
 * PermissionHelper whether a permission is granted. If not, it requests it and passes
 * triggerStepCount as the request's callback. If granted, it shows a short toast and counts at
 * once. Older versions toast and count directly. Each click is then reported to Sensors Data
 * analytics.
 */
package com.torrerix.page_step.fragment

import android.os.Build
import android.view.View
import android.widget.Toast
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.PermissionHelper
import unnamed.StringCodec

class StepFragmentInitViewClickListener(private val fragment: StepFragment) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val permissionHelper = PermissionHelper.instance
            if (!permissionHelper.isPermissionGranted(
                    fragment.requireContext(),
                    StringCodec.decode("")
                )
            ) {
                permissionHelper.requestPermission(
                    fragment.requireActivity(),
                    StringCodec.decode(""),
                    StringCodec.decode("")
                ) {
                    fragment.triggerStepCount()
                }
            } else {
                Toast.makeText(fragment.context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                fragment.triggerStepCount()
            }
        } else {
            Toast.makeText(fragment.context, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
            fragment.triggerStepCount()
        }
        // Runs after whichever branch was taken, so every click is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
