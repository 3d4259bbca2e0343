/*
 * Wraps a process-wide singleton facade around SdkManager, AdHelper and SdkBootstrap. Most methods
 * forward straight to SdkManager; others turn its callback interfaces into Kotlin lambdas or copy
 * its beans into public types such as DeviceIdInfo and MaterialAuditInfo. Both init and initAsync
 * pass the caller's AdInitConfig through buildConfig, which also stores the view factory and the
 * enabled flag as shared state, so getAdStats and isEnabled reflect whichever config was passed
 * last. onActivityResume and onActivityStop pair AdHelper.initActivity with
 * AdHelper.destroyActivity across an activity's visible lifetime.
 */
package com.ju.lang.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LifecycleOwner
import app.network.ip.ConnectivityReceiver
import com.ju.lang.ad.constants.TorreRixAdSource
import com.ju.lang.ad.constants.TorreRixAgreementState
import com.yao.guang.base.beans.UserInfo
import com.yao.guang.base.beans.ali.AliLoginResult
import com.yao.guang.base.beans.ali.IAliCallback
import com.yao.guang.base.beans.wx.IWxCallback
import com.yao.guang.base.beans.wx.WxLoginResult
import org.json.JSONObject
import unnamed.AdConfig3
import unnamed.AdEventCallbackAdapter
import unnamed.AdHelper
import unnamed.AdInitConfig
import unnamed.AdLoaderBuilder
import unnamed.AdRequestBuilder
import unnamed.AdStateListener
import unnamed.AdStatusCallback
import unnamed.AdViewFactory2
import unnamed.ConfigBean
import unnamed.ConfigListener
import unnamed.DefaultAdViewFactory
import unnamed.DeviceIdInfo
import unnamed.MaterialAuditInfo
import unnamed.PushCallback
import unnamed.ResultCallback
import unnamed.SdkBootstrap
import unnamed.SdkManager
import unnamed.ShaHelper
import unnamed.StringCodec

/**
 * 广告SDK门面类
 *
 * <p>封装SDK的初始化、协议、登录、上报等功能，通过 [instance] 获取单例。
 *
 * @see TorreRixAdSource 广告来源枚举
 * @see TorreRixAgreementState 协议状态枚举
 */
class TorreRixAdSdk private constructor() {

    /**
     * 广告视图工厂，初始化时从配置中获取
     */
    private var statsHolder: AdViewFactory2? = null

    /**
     * 初始化配置中的开关值
     */
    private var enabled = false

    /**
     * 广告状态回调
     */
    private var adStatusCallback: AdStatusCallback? = null

    /**
     * 初始化广告SDK
     *
     * @param app 应用实例
     * @param config 广告配置对象
     */
    fun init(app: Application, config: AdInitConfig) {
        // buildConfig runs before SdkManager.init, so statsHolder and enabled already hold this
        // config's values by the time the SDK starts.
        val internalConfig = buildConfig(config)
        SdkManager.init(app, internalConfig)
        // 网络变化时检查 IP，变化后上报
        app.registerReceiver(ConnectivityReceiver(app), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * 设置应用广告功能开关
     *
     * @param app 应用实例
     * @param disable true表示禁用广告功能，false表示启用
     */
    fun setAppDisabled(app: Application, disable: Boolean) {
        SdkManager.setAppDisabled(app, disable)
    }

    /**
     * 绑定Activity实例
     *
     * @param activity 要绑定的Activity实例
     */
    fun bindActivity(activity: Activity) {
        SdkManager.bindActivity(activity)
    }

    /**
     * 设置广告媒体来源
     *
     * @param adSource 广告媒体来源
     */
    fun setAdSource(adSource: TorreRixAdSource) {
        // Only the enum's type value is passed on; the second argument is always null here.
        SdkManager.setAdSource(adSource.type, null)
    }

    /**
     * 获取商品对应的地址
     *
     * @param productId 商品ID
     * @return 地址字符串
     */
    fun getProductUrl(productId: String): String {
        return SdkManager.getProductUrl(productId)
    }

    /**
     * 请求微信登录
     *
     * <p> 结果通过回调返回用户ID，获取失败时为空字符串。
     *
     * @param onResult 用户ID结果回调
     */
    fun requestUserId(onResult: (String) -> Unit) {
        // Only loginCallback reaches onResult; a null userInfo or a null userId both become an
        // empty string, so the lambda never receives null.
        SdkManager.wxLogin(object : IWxCallback {
            override fun loginCallback(userInfo: UserInfo?) {
                onResult(userInfo?.userId ?: "")
            }

            // Authorization results are dropped, so a caller learns nothing from this step and
            // waits for loginCallback.
            override fun onWxLoginAuthorizeResult(loginResult: WxLoginResult?) {
            }
        })
    }

    /**
     * 创建广告加载器构建器
     *
     * @return 广告加载器构建器
     */
    fun createAdLoader(): AdLoaderBuilder {
        // Each call returns a fresh builder, so two loaders never share builder state.
        return AdLoaderBuilder()
    }

    /**
     * 获取广告视图工厂
     *
     * <p> 未设置时使用默认实现。
     *
     * @return 广告视图工厂实例
     */
    fun getAdStats(): AdViewFactory2 {
        // statsHolder is null until a config supplies a factory, or when the config's options were
        // null; the first call then installs DefaultAdViewFactory, which stays until buildConfig
        // overwrites it.
        if (statsHolder == null) {
            statsHolder = DefaultAdViewFactory()
        }
        return statsHolder!!
    }

    /**
     * 返回初始化配置中的开关值
     */
    fun isEnabled(): Boolean {
        // Stays false until init or initAsync has run buildConfig.
        return enabled
    }

    /**
     * Activity停止时调用
     *
     * @param activity 当前Activity
     */
    fun onActivityStop(activity: Activity) {
        // Counterpart of AdHelper.initActivity in onActivityResume.
        AdHelper.destroyActivity(activity)
    }

    /**
     * 获取设备标识信息
     *
     * @return 设备标识信息，获取失败返回null
     */
    fun getAdInfo(): DeviceIdInfo? {
        // Returns null when SdkManager has no device params; otherwise copies six fields
        // positionally, so their order must match DeviceIdInfo's constructor.
        return SdkManager.getDeviceParams()?.let { adParams ->
            DeviceIdInfo(
                adParams.oldTrackId,
                adParams.person,
                adParams.vintage,
                adParams.currency,
                adParams.version,
                adParams.obSlash
            )
        }
    }

    /**
     * 设置广告状态回调
     *
     * @param callback 广告状态回调实例
     */
    fun setAdStatusCallback(callback: AdStatusCallback) {
        // Writes the same field as setStatusCallback, but this overload rejects null.
        this.adStatusCallback = callback
    }

    /**
     * 获取SDK返回的整型代码
     */
    fun getSdkCode(): Int {
        return SdkManager.getSdkCode()
    }

    /**
     * 获取当前的广告状态回调
     */
    fun getAdStatusCallback(): AdStatusCallback? {
        return adStatusCallback
    }

    /**
     * 判断SDK功能是否已就绪
     */
    fun isReady(): Boolean {
        return SdkManager.isReady()
    }

    /**
     * 编码数据
     *
     * @param data 要处理的数据
     * @return 处理后的结果字符串
     */
    fun encodeData(data: String): String {
        return SdkManager.encodeData(data)
    }

    /**
     * 创建广告请求构建器
     *
     * @return 广告请求构建器实例
     */
    fun createRequest(): AdRequestBuilder {
        return AdRequestBuilder()
    }

    /**
     * 通过启动器初始化广告SDK，结果回调被忽略
     *
     * @param app 应用实例
     * @param adConfig 广告配置对象
     */
    fun initAsync(app: Application, adConfig: AdInitConfig) {
        val internalConfig = buildConfig(adConfig)
        // NoOpCallback discards success, code and message, so the caller cannot observe whether
        // this start-up succeeded.
        SdkBootstrap.initWithDefaults(app, internalConfig, NoOpCallback)
    }

    /**
     * 空操作结果回调
     */
    object NoOpCallback : ResultCallback {
        override fun onResult(success: Boolean, code: Int, message: String) {
        }
    }

    /**
     * 上报广告位信息
     *
     * @param tag 广告位ID
     * @param type 广告位名称
     * @param data 来源ID
     * @param extra 投放位置ID
     */
    fun reportPosition(tag: String, type: String, data: String, extra: String) {
        // The four strings are forwarded in the same order they are received.
        SdkManager.reportPosition(tag, type, data, extra)
    }

    /**
     * 查询结果信息
     *
     * @param timeout 请求参数
     * @param onResult 结果回调
     */
    fun queryAdResult(timeout: Int, onResult: (MaterialAuditInfo) -> Unit) {
        // timeout is passed through untouched; each ConfigBean delivered to the listener is
        // converted on the spot.
        SdkManager.queryAdResult(timeout, object : ConfigListener {
            override fun onResult(pd: ConfigBean) {
                // All 24 ConfigBean fields are copied positionally, so adding or reordering a
                // MaterialAuditInfo parameter means updating this list in step.
                val materialInfo = MaterialAuditInfo(
                    pd.userId,
                    pd.playerId,
                    pd.platformOrderId,
                    pd.urlRequest,
                    pd.lineWidth,
                    pd.alpha,
                    pd.text,
                    pd.position,
                    pd.track,
                    pd.stroke,
                    pd.onClose,
                    pd.onDone,
                    pd.video,
                    pd.watermark,
                    pd.pixelRatio,
                    pd.offscreen,
                    pd.createdAt,
                    pd.timestamp,
                    pd.status,
                    pd.code,
                    pd.message,
                    pd.extra,
                    pd.data,
                    pd.success
                )
                // Fires once for every onResult call the listener receives.
                onResult(materialInfo)
            }
        })
    }

    /**
     * 设置广告状态回调，可传null清除
     *
     * @param callback 广告状态回调实例
     */
    fun setStatusCallback(callback: AdStatusCallback?) {
        // Passing null clears the callback, so getAdStatusCallback returns null afterwards.
        adStatusCallback = callback
    }

    /**
     * Activity恢复时调用
     *
     * @param activity 当前Activity
     */
    fun onActivityResume(activity: Activity) {
        // Pairs with AdHelper.destroyActivity in onActivityStop.
        AdHelper.initActivity(activity)
    }

    /**
     * 上报事件
     *
     * @param eventCode 事件代码
     * @param data 事件数据
     */
    fun reportEvent(eventCode: Int, data: String) {
        SdkManager.reportEvent(eventCode, data)
    }

    /**
     * 获取SDK状态码
     *
     * @return 状态码，不大于0时返回31002
     */
    fun getStatusCode(): Int {
        val code = SdkManager.getStatusCode()
        // Any non-positive code maps to 31002: 0 or -5 gives 31002, while 200 is returned
        // unchanged.
        return if (code <= 0) 31002 else code
    }

    /**
     * 重置SDK数据
     */
    fun reset() {
        SdkManager.reset()
    }

    /**
     * 获取渠道名称
     *
     * @return 渠道名称，为空时返回默认值
     */
    fun getChannelId(): String {
        val channel = SdkManager.getChannelId()
        // A non-empty channel is returned as is; only an empty one is replaced by the StringCodec
        // result.
        return channel.ifEmpty { StringCodec.encode("") }
    }

    /**
     * 支付宝登录
     *
     * @param activity 当前Activity
     * @param onResult 结果回调，参数为是否成功及支付宝用户ID或失败信息
     */
    fun checkLogin(activity: Activity, onResult: (Boolean, String?) -> Unit) {
        // Both outcomes go through one lambda; the Boolean tells which branch fired.
        SdkManager.aliLogin(activity, object : IAliCallback {
            override fun onLoginFailure(message: String?) {
                // A null failure message becomes an empty string, so the second argument is never
                // null.
                onResult(false, message ?: "")
            }

            override fun onLoginSuccessful(result: AliLoginResult?) {
                // A null result or a null aliUserId also yields an empty string, still with true.
                onResult(true, result?.aliUserId ?: "")
            }
        })
    }

    /**
     * 监听广告事件
     *
     * @param lifecycleOwner 生命周期持有者，可为null
     * @param onEvent 广告事件回调函数
     */
    fun observeAdEvents(
        lifecycleOwner: LifecycleOwner?,
        onEvent: (Int, Double, Long) -> Unit
    ) {
        // The lambda is wrapped in AdEventCallbackAdapter; a null lifecycleOwner is handed to
        // SdkManager unchanged.
        SdkManager.observeAdEvents(lifecycleOwner, AdEventCallbackAdapter(onEvent))
    }

    /**
     * 验证签名
     *
     * @param signature 待验证的字符串，先做SHA处理再校验
     * @return true签名有效，false签名无效
     */
    fun verifySignature(signature: String): Boolean {
        // The raw input is never passed on; only its ShaHelper.hashSha digest is checked.
        return SdkManager.verifySignature(ShaHelper.hashSha(signature))
    }

    /**
     * 使用DSL方式创建广告配置
     *
     * @param block 配置构建lambda表达式
     * @return 构建好的广告配置对象
     */
    fun createConfig(block: AdInitConfig.Builder.() -> Unit): AdInitConfig {
        // The block configures a fresh builder; nothing is stored here, so statsHolder and enabled
        // change only once the result is passed to init or initAsync.
        val builder = AdInitConfig.Builder()
        block(builder)
        return builder.build()
    }

    /**
     * 检查广告功能是否启用
     *
     * @param context 应用上下文
     */
    fun isAdEnabled(context: Context): Boolean {
        return SdkManager.isAdEnabled(context)
    }

    /**
     * 检查隐私协议状态
     */
    fun isAgreed(): Boolean {
        return SdkManager.isAgreed()
    }

    /**
     * 检查状态并回调结果
     *
     * @param activity 当前Activity
     * @param onResult 结果回调
     */
    fun checkPermission(activity: Activity, onResult: (Boolean) -> Unit) {
        // Both callback paths end in onResult: onFinish always reports true.
        SdkManager.checkPermission(activity, object : PushCallback {
            override fun onFinish() {
                onResult(true)
            }

            override fun onResult(isAppUnusable: Boolean) {
                // The SDK's isAppUnusable flag is forwarded as-is, so true here can mean unusable
                // while true from onFinish means finished.
                onResult(isAppUnusable)
            }
        })
    }

    /**
     * 传入配置JSON
     *
     * @param context 应用上下文
     * @param config 配置JSON对象
     */
    fun configure(context: Context, config: JSONObject) {
        // Unlike most methods, this one goes to AdHelper.trackEvent rather than SdkManager.
        AdHelper.trackEvent(context, config)
    }

    /**
     * 获取扩展数据
     *
     * @return 扩展数据JSON对象
     */
    fun getExtraInfo(): JSONObject {
        return SdkManager.getExtraInfo()
    }

    /**
     * 请求隐私协议
     *
     * <p> 状态值无对应枚举时不回调。
     *
     * @param activity 当前Activity
     * @param onResult 协议状态结果回调
     */
    fun requestAgreement(activity: Activity, onResult: (TorreRixAgreementState) -> Unit) {
        SdkManager.requestAgreement(activity, object : AdStateListener {
            override fun onStateChanged(status: Int) {
                // Linear search over the enum constants by value; an unmatched status gives null
                // and no callback, and if two constants shared a value the first declared would
                // win.
                val state = TorreRixAgreementState.values().find { it.value == status }
                state?.let { onResult(it) }
            }

            override fun onAdDismissed() {
                // A dismissal is always reported as USER_AGREE, without any status value.
                onResult(TorreRixAgreementState.USER_AGREE)
            }
        })
    }

    /**
     * 获取设备标识
     *
     * @param context 应用上下文
     * @return 设备标识字符串
     */
    fun getDeviceId(context: Context): String {
        return SdkManager.getDeviceId(context)
    }

    /**
     * 构建内部配置对象
     *
     * <p> 同时记录配置中的视图工厂和开关值。
     *
     * @param openConfig 对外的配置对象
     * @return 内部配置对象
     */
    private fun buildConfig(openConfig: AdInitConfig): AdConfig3 {
        // Recorded before the builder chain so both init paths keep getAdStats and isEnabled in
        // sync with the config last passed to them.
        statsHolder = openConfig.options
        enabled = openConfig.isEnabled
        // Fields are copied one to one, with two exceptions: openConfig.cookie feeds both cookie
        // and requestCookie, and compassEnabled is set to false whatever the input holds.
        return AdConfig3.builder()
            .count(openConfig.count)
            .enabled(openConfig.isEnabled)
            .url(openConfig.url)
            .host(openConfig.host)
            .path(openConfig.path)
            .query(openConfig.query)
            .userAgent(openConfig.userAgent)
            .cookie(openConfig.cookie)
            .referer(openConfig.referer)
            .origin(openConfig.origin)
            .language(openConfig.language)
            .region(openConfig.region)
            .token(openConfig.token)
            .key(openConfig.key)
            .secret(openConfig.secret)
            .retries(openConfig.retries)
            .timeout(openConfig.timeout)
            .scheme(openConfig.scheme)
            .mode(openConfig.mode)
            .label(openConfig.label)
            .prefix(openConfig.prefix)
            .suffix(openConfig.suffix)
            .header(openConfig.header)
            .body(openConfig.body)
            .method(openConfig.method)
            .contentType(openConfig.contentType)
            .encoding(openConfig.encoding)
            .version(openConfig.version)
            .requestCookie(openConfig.cookie)
            .note(openConfig.note)
            .attributes(openConfig.attributes)
            .debug(openConfig.isDebug)
            .locale(openConfig.locale)
            .theme(openConfig.theme)
            .whitelist(openConfig.whitelist)
            .secure(openConfig.isSecure)
            .verbose(openConfig.isVerbose)
            .alias(openConfig.alias)
            .domain(openConfig.domain)
            .description(openConfig.description)
            .hint(openConfig.hint)
            .brand(openConfig.brand)
            .model(openConfig.model)
            .device(openConfig.device)
            .cacheEnabled(openConfig.isCacheEnabled)
            .cleanup(openConfig.isCleanup)
            .startPage(openConfig.startPage)
            .exitPage(openConfig.exitPage)
            .errorPage(openConfig.errorPage)
            .homePage(openConfig.homePage)
            .rootDir(openConfig.rootDir)
            .category(openConfig.category)
            .scrollable(openConfig.isScrollable)
            .delay(openConfig.delay)
            .groupId(openConfig.groupId)
            .javascript(openConfig.isJavascript)
            .cachePath(openConfig.cachePath)
            .offline(openConfig.isOffline)
            .activityClass(openConfig.activityClass)
            .entry(openConfig.entry)
            .appName(openConfig.appName)
            .fullscreen(openConfig.isFullscreen)
            .landscape(openConfig.isLandscape)
            .progress(openConfig.progress)
            .blockedHosts(openConfig.blockedHosts)
            .pageSize(openConfig.pageSize)
            .multiWindow(openConfig.isMultiWindow)
            .metadata(openConfig.metadata)
            .pinch(openConfig.isPinch)
            .handlerClass(openConfig.handlerClass)
            .rule(openConfig.rule)
            .title(openConfig.title)
            .layout(openConfig.layout)
            .compassEnabled(false)
            .build()
    }

    /**
     * The constructor is private, so instance is the only way to obtain the facade; SYNCHRONIZED
     * lazy creates it once even when first touched from several threads.
     */
    companion object {
        /**
         * 线程安全的懒加载单例
         */
        val instance: TorreRixAdSdk by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TorreRixAdSdk() }
    }
}
