/*
 * Runs the WeChat login-and-bind flow for an Activity, reporting tracking events and showing
 * toasts along the way. It first checks that the WeChat client is installed, then asks
 * AccountManager to authorize, then sends the returned SocialInfo to the server through
 * RequestNetData.bindWeChat. The server reply passes only if its status code is within 200..299
 * and the result code inside its body equals 0. On success the profile is broadcast on the default
 * EventBus and cached in the TorreRixPacketDataManager singleton before the caller's callback
 * receives the outcome.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketWeChatData
import com.relax.game.business.data.BindAccountData
import com.relax.game.business.util.AccountManager
import com.relax.game.data.bean.SocialInfo
import com.relax.game.data.net.RequestNetData
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import unnamed.JsonCallback
import unnamed.SensorsTracker
import unnamed.StringCodec

class TorreRixPacketWechatViewModel : ViewModel() {
    /**
     * The outcome reaches callback later, from the auth or network callbacks, except in the
     * missing-client case where callback(false) runs before this method returns.
     */
    fun loginWithWeChat(activity: Activity, callback: (Boolean) -> Unit) {
        SensorsTracker.reportActivity(StringCodec.decode(""))
        // Authorization cannot start without the WeChat client, so this branch ends the flow early
        // with callback(false).
        if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            Toast.makeText(activity,StringCodec.decode(""),Toast.LENGTH_SHORT).show()
            SensorsTracker.reportActivity(StringCodec.decode(""))
            callback(false)
            return
        }
        AccountManager.authorize(activity, SHARE_MEDIA.WEIXIN,
            object : AccountManager.AuthCallback {
                override fun onFail(msg: String) {
                    Toast.makeText(activity,StringCodec.decode(""),Toast.LENGTH_SHORT).show()
                    // The failure message from authorization is appended to the tracked event so
                    // the cause is recorded.
                    SensorsTracker.reportActivity("${StringCodec.decode("")}${msg}")
                    callback(false)
                }

                //授权成功后从微信获得得信息
                override fun onSuccess(
                    info: SocialInfo
                ) {
                    // Binds this WeChat identity to the current account on the server, passing
                    // unionid, name, openid, gender and icon URL from the authorization result.
                    RequestNetData.bindWeChat(
                        info.unionid,
                        info.name,
                        info.openid,
                        info.gender,
                        info.iconurl, object : JsonCallback {
                            override fun callback(jsonObject: JSONObject) {
                                // optInt yields 0 when the key is missing, and 0 falls outside
                                // 200..299, so a reply without a status code counts as failure.
                                val code = jsonObject.optInt(StringCodec.decode(""))
                                val body = jsonObject.optString(StringCodec.decode(""))
                                var success: Boolean
                                // The status range gates everything: for example, 201 continues to
                                // the body check, while 302 or 500 fail at once.
                                if (code in 200..299) {
                                    success = true
                                    if (!body.isNullOrBlank()) {
                                        JSONObject(body).let {
                                            // A missing result code defaults to -1, so only an
                                            // explicit 0 keeps success; for example, a result code
                                            // of 1003 sets success to false and its message is
                                            // appended to the tracked event.
                                            val resultCode = it.optInt(StringCodec.decode(""), -1)
                                            val resultMsg = it.optString(StringCodec.decode(""), "")
                                            if (resultCode != 0) {
                                                success = false
                                            }
                                            SensorsTracker.reportActivity(
                                                if (success) StringCodec.decode("")
                                                else "${StringCodec.decode("")}${resultMsg}"
                                            )
                                        }
                                    } else {
                                        // A 2xx reply with a null or blank body is treated as a
                                        // failed bind.
                                        SensorsTracker.reportActivity(StringCodec.decode(""))
                                        success = false
                                    }
                                } else {
                                    SensorsTracker.reportActivity(StringCodec.decode(""))
                                    success = false
                                }
                                Toast.makeText(activity,StringCodec.decode(if (success) "" else ""),Toast.LENGTH_SHORT).show()
                                // Subscribers receive the new name, icon and gender, and the data
                                // manager caches icon and name; both happen before
                                // callback(success), so a caller reading the manager inside the
                                // callback sees the new values.
                                if (success) {
                                    //登录成功,更新用户信息
                                    EventBus.getDefault().post(
                                        BindAccountData(
                                            info.name,
                                            info.iconurl,
                                            info.gender
                                        )
                                    )
                                    TorreRixPacketDataManager.getInstance().setWeChatData(
                                        TorreRixPacketWeChatData(info.iconurl, info.name)
                                    )
                                }
                                callback(success)
                            }

                        })
                }

            })
    }
}
