/*
 * Activity-result callback that takes no action for any result it receives.
 */
package com.torrerix.page_step.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

object StepFragmentLauncherCallback : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {

    }
}
