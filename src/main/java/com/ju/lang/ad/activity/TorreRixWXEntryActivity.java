/*
 * Receives WeChat Open SDK callbacks. onCreate and onNewIntent both hand the intent to an IWXAPI
 * created without an app id, and close the page when handleIntent returns false. A request just
 * closes the page. A response is passed with WXEntryActivity.tempFrom to the registered
 * WxPayHandler before closing.
 */
package com.ju.lang.ad.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yao.guang.pack.activity.WXEntryActivity;

import unnamed.ModuleRegistry;
import unnamed.WxPayHandler;

/**
 * 微信支付回调页：把微信客户端带回的 Intent 交给微信 SDK 解析，支付结果交给 SDK 的微信支付模块，处理完即关闭。
 */
public class TorreRixWXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest delivery when the activity is
        // reused.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        ModuleRegistry.getInstance(WxPayHandler.class).onPayResult(WXEntryActivity.tempFrom, resp);
        finish();
    }
}
