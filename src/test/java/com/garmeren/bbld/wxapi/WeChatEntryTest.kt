/*
 * Checks the two WeChat entry activities under Robolectric. entryIntent gives each test an
 * explicit intent and first fails if the manifest does not declare the class. The first test
 * starts both pages without any payload. The second registers a collecting IWxCallback on the
 * registry's WxPayHandler, then sends two pay answers through MMessageActV2 and replays each
 * recorded start into a new WXPayEntryActivity. It then checks that the callback saw both answers
 * in the order they were sent.
 */
package com.garmeren.bbld.wxapi

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.yao.guang.base.beans.UserInfo
import com.yao.guang.base.beans.wx.IWxCallback
import com.yao.guang.base.beans.wx.WxLoginResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ModuleRegistry
import unnamed.WxPayHandler

/** The WeChat client opens the app's wxapi entry pages; one that carries no WeChat message closes at once. */
@RunWith(RobolectricTestRunner::class)
class WeChatEntryTest {

    /**
     * The intent carries only a component, with no extras or data, so the page receives nothing it
     * could read as a WeChat message.
     */
    private fun entryIntent(cls: Class<*>): Intent {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent().setClassName(context, cls.name)
        // declared in the manifest, where the WeChat client looks them up
        assertTrue(context.packageManager.resolveActivity(intent, 0) != null)
        return intent
    }

    @Test
    fun loginAndPayEntriesCloseWithoutAWeChatMessage() {
        // create() runs only onCreate, so isFinishing is true only if the page calls finish()
        // there.
        val login = Robolectric.buildActivity(WXEntryActivity::class.java, entryIntent(WXEntryActivity::class.java)).create().get()
        assertTrue(login.isFinishing)
        val pay = Robolectric.buildActivity(WXPayEntryActivity::class.java, entryIntent(WXPayEntryActivity::class.java)).create().get()
        assertTrue(pay.isFinishing)
    }

    @Test
    fun payAnswerReachesTheAppsWeChatCallback() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val answers = mutableListOf<BaseResp>()
        // The !! fails the test if the registry holds no WxPayHandler; the login methods stay
        // empty because only pay answers are sent.
        ModuleRegistry.getInstance(WxPayHandler::class.java)!!.setWxCallback(object : IWxCallback {
            override fun loginCallback(userInfo: UserInfo?) {}
            override fun onWxLoginAuthorizeResult(loginResult: WxLoginResult?) {}
            override fun onResp(resp: BaseResp) {
                answers += resp
            }
        })
        // Each pass sends one answer and consumes the one start it recorded, so results line up
        // with this list.
        for (code in listOf(BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL)) {
            // WeChat answers through the SDK's own sender, with its answer token
            val bundle = Bundle().apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
            // toBundle adds the answer's fields beside the token already in the bundle, and the
            // entry page rebuilds its PayResp from them.
            PayResp().apply { errCode = code; prepayId = "prepay-1" }.toBundle(bundle)
            val sent = MMessageActV2.send(app, MMessageActV2.Args().apply {
                targetPkgName = app.packageName
                targetClassName = WXPayEntryActivity::class.java.name
                content = "weixin://sendresp"
                this.bundle = bundle
            })
            assertTrue(sent)
            // nextStartedActivity takes the start that send() just recorded; Robolectric only
            // records starts and does not launch the page itself.
            val pay = Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
            assertTrue(pay.isFinishing)
        }
        // ERR_OK is 0 and ERR_USER_CANCEL is -2, in loop order.
        assertEquals(listOf(0, -2), answers.map { it.errCode })
        // The prepayId survives the bundle round trip on both answers.
        assertTrue(answers.all { it is PayResp && it.prepayId == "prepay-1" })
    }
}
