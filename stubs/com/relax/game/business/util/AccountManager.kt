package com.relax.game.business.util

import android.app.Activity
import com.relax.game.data.bean.SocialInfo
import com.umeng.socialize.bean.SHARE_MEDIA

/** Stand-in for the relax.game business SDK (not served): social sign-in is not rebuilt; it reports not signed in. */
object AccountManager {
    const val NOT_SIGNED_IN = "not signed in"

    interface LoginCallback {
        fun onSuccess(info: SocialInfo)
        fun onFail(msg: String)
    }

    interface AuthCallback {
        fun onSuccess(info: SocialInfo)
        fun onFail(msg: String)
    }

    @JvmStatic
    fun login(activity: Activity, media: SHARE_MEDIA, callback: LoginCallback) {
        callback.onFail(NOT_SIGNED_IN)
    }

    @JvmStatic
    fun authorize(activity: Activity, media: SHARE_MEDIA, callback: AuthCallback) {
        callback.onFail(NOT_SIGNED_IN)
    }
}
