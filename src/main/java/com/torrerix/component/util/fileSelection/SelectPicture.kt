/*
 * A contract for the Activity Result API that opens the system picker for any image type and turns
 * the reply into a UriResult2 holding the chosen URI and a success flag.
 */
package com.torrerix.component.util.fileSelection

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import unnamed.UriResult2

/**
 * 从相册选一张图片
 */
class SelectPicture : ActivityResultContract<Unit, UriResult2>() {

    /**
     * The input is Unit, so nothing is passed in and every launch builds the same ACTION_PICK
     * intent.
     */
    override fun createIntent(context: Context, input: Unit?): Intent =
        Intent(Intent.ACTION_PICK).setType("image/*")

    override fun parseResult(resultCode: Int, intent: Intent?): UriResult2 {
        val uri = intent?.data
        // Success requires both RESULT_OK and a returned URI; a cancelled pick gives a null URI
        // and false.
        return UriResult2(uri, resultCode == Activity.RESULT_OK && uri != null)
    }
}
