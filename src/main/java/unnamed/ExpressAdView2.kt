package unnamed

import android.content.Context

/**
 * 模板渲染广告：加载流程与 [ManagedAd] 相同，广告渲染进参数所给的容器。
 */
class ExpressAdView2(context: Context, token: String, params: AdViewParams?, listener: AdListener2) :
    ManagedAd(context, token, params, listener)
