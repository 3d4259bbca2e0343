package com.torrerix.component.util.fileSelection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * 从相册选一张图片
 */
class SelectPicture : ActivityResultContract<Unit, SelectPicture.Result>() {

    data class Result(val isSuccess: Boolean, val uri: Uri?)

    override fun createIntent(context: Context, input: Unit?): Intent =
        Intent(Intent.ACTION_PICK).setType("image/*")

    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        val uri = intent?.data
        return Result(resultCode == Activity.RESULT_OK && uri != null, uri)
    }
}
