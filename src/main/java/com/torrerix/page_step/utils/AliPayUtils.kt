/*
 * Checks whether an Alipay account is bound and offers a bind entry, both reporting through a
 * Boolean callback. checkBindState answers true from a locally stored flag without any network
 * call. Otherwise it asks the server and reports the bind field, treating a missing value as
 * false.
 */
package com.torrerix.page_step.utils

import android.app.Activity
import android.content.Context
import com.ju.lang.ad.TorreRixAdSdk
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.data.bean.AlipayStateResponse
import com.relax.game.data.bean.BaseData
import com.relax.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.relax.game.data.callback.DataCallback
import unnamed.MmkvProvider
import unnamed.StringCodec

object AliPayUtils {

    private val scope = CoroutineScope(Dispatchers.Default)

    fun bindAliPay(activity: Activity, context: Context, callback: (Boolean) -> Unit) {
        val adSdk = TorreRixAdSdk.Companion
        // When the ad SDK is not ready, the callback fires with false and the method returns at
        // once, so checkLogin is never reached.
        if (!adSdk.instance.isReady()) {
            callback.invoke(false)
            return
        }
        adSdk.instance.checkLogin(activity) { state, bean ->
            callback.invoke(false)
        }
    }

    fun checkBindState(callback: (Boolean) -> Unit) {
        val huaweiBind = MmkvProvider.instance.getSharedPreferences(GameBusinessSdk.instance.getContext())
            .getBoolean(StringCodec.encode(""), false)
        if (huaweiBind) {
            callback.invoke(true)
        } else {
            RequestNetData.instance.requestAlipayState(object : DataCallback {
                override fun callback(data: BaseData?) {
                    callback.invoke((data as AlipayStateResponse).data?.bind ?: false)
                }

            })
        }
    }

}
