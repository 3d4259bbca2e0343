package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.yao.guang.base.beans.ali.IAliCallback
import com.yao.guang.base.beans.wx.IWxCallback
import com.yao.guang.base.services.function.FunctionInnerBuy
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Stand-in for the core of the com.yao.guang ad SDK (ads, sign-in and the SDK's server are not rebuilt).
 * It keeps the application, its config and the current activity; WeChat sign-in reports not signed in
 * (Alipay sign-in is the payment module's), signatures are refused, and server queries answer nothing.
 */
object SdkManager {

    private var application: Application? = null
    private var config: AdConfig3? = null
    private var activity: WeakReference<Activity>? = null
    private var appDisabled = false
    private var adSource: String? = null

    /** Device ids the SDK reads; the stand-in reads none. */
    class DeviceParams(
        val oldTrackId: String?,
        val person: String?,
        val vintage: String?,
        val currency: String?,
        val version: String?,
        val obSlash: String?
    )

    @JvmStatic
    fun init(app: Application, config: AdConfig3) {
        application = app
        this.config = config
        ImageLoaderSetup.loadImages(app)
        // the SDK's device module, which signs every request
        ModuleRegistry.register(DeviceInfo2::class.java.canonicalName!!, SdkConfigImpl::class.java)
        // the SDK's user module: sign-in and the user's data
        ModuleRegistry.register(UserService::class.java.canonicalName!!, UserAccountService::class.java)
        // the SDK's payment module: Alipay sign-in and payment
        ModuleRegistry.register(PaymentApi::class.java.canonicalName!!, AliPayManager::class.java)
        // the SDK's WeChat module: WeChat pay and its answers
        ModuleRegistry.register(WxPayHandler::class.java.canonicalName!!, WeChatLoginPayHandler::class.java)
        ModuleRegistry.initAll(app)
        // the SDK's activity tracker: current page, foreground/background, the user refresh on coming back
        app.registerActivityLifecycleCallbacks(ActivityTracker2(config))
        AdManager.init(config)
        // the preset strategy file (assets, named by the app key): the positions' config while the SDK server can't be reached
        AdConfigManager.getInstance().init(app)
        // the SDK's runtime config: stored product positions, then the global config (the server's, else the stored one)
        AdRuntimeState.getInstance().initialize()
        AdRuntimeState.getInstance().refreshOnStart()
    }

    @JvmStatic
    fun getApplication(): Application? = application

    @JvmStatic
    fun getConfig(): AdConfig3? = config

    /** The SDK's version code, as its device module reports it; 0 before the SDK starts. */
    @JvmStatic
    fun getSdkVersionCode(): Int = ModuleRegistry.getInstance(DeviceInfo2::class.java)?.getSDKVersionCode() ?: 0

    /** 应用的版本名，读自包管理器。 */
    @JvmStatic
    fun getAppVersion(): String = application?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName } ?: ""

    /** 应用在广告平台的 key，取自初始化配置。 */
    @JvmStatic
    fun getAppKey(): String = config?.key ?: ""

    @JvmStatic
    fun isReady(): Boolean = application != null

    /** 调试开关取自初始化配置。 */
    @JvmStatic
    fun isDebugEnabled(): Boolean = config?.isDebug == true

    /** 当前应用名，取自初始化配置。 */
    @JvmStatic
    fun getCurrentAppName(): String = config?.appName ?: ""

    @JvmStatic
    fun setAppDisabled(app: Application, disable: Boolean) {
        appDisabled = disable
    }

    @JvmStatic
    fun isAdEnabled(context: Context): Boolean = isReady() && !appDisabled

    @JvmStatic
    fun bindActivity(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    /** 最近绑定的页面。 */
    @JvmStatic
    fun getTopActivity(): Activity? = activity?.get()

    @JvmStatic
    fun setAdSource(type: String, extra: Any?) {
        adSource = type
    }

    @JvmStatic
    fun getProductUrl(productId: String): String = ""

    @JvmStatic
    fun wxLogin(callback: IWxCallback) = callback.loginCallback(null)

    @JvmStatic
    fun aliLogin(activity: Activity, callback: IAliCallback) =
        ModuleRegistry.getInstance(PaymentApi::class.java)!!.requestLogin(activity, false, callback)

    @JvmStatic
    fun getDeviceParams(): DeviceParams? = null

    @JvmStatic
    fun getSdkCode(): Int = 0

    @JvmStatic
    fun getStatusCode(): Int = 0

    @JvmStatic
    fun encodeData(data: String): String = data

    @JvmStatic
    fun reportPosition(tag: String, type: String, data: String, extra: String) {
    }

    @JvmStatic
    fun reportEvent(eventCode: Int, data: String) {
    }

    @JvmStatic
    fun queryAdResult(timeout: Int, listener: ConfigListener) {
    }

    @JvmStatic
    fun observeAdEvents(owner: LifecycleOwner?, callback: AdEventCallbackAdapter) {
    }

    @JvmStatic
    fun reset() {
        activity = null
        appDisabled = false
    }

    @JvmStatic
    fun getChannelId(): String = adSource ?: ""

    @JvmStatic
    fun verifySignature(signature: String): Boolean = false

    @JvmStatic
    fun isAgreed(): Boolean = isPrivacyAccepted()

    @JvmStatic
    fun checkPermission(activity: Activity, callback: PushCallback) {
        callback.onResult(appDisabled)
        callback.onFinish()
    }

    @JvmStatic
    fun getExtraInfo(): JSONObject = JSONObject()

    @JvmStatic
    fun requestAgreement(activity: Activity, listener: AdStateListener) {
        listener.onStateChanged(AdStateListener.STATE_IDLE)
    }

    /** The device id, as the SDK's device utilities read it (the Kuaishou adapter's Android id is the same call). */
    @JvmStatic
    fun getDeviceId(context: Context): String = DeviceUtils.getDeviceId(context) ?: ""

    private var storedDeviceId: String? = null

    /** Keeps the device id that DeviceIdProvider2 fetched. */
    @JvmStatic
    fun setStoreFile(deviceId: String) {
        storedDeviceId = deviceId
    }

    /** The application as a context. */
    @JvmStatic
    fun getContext(): Context? = application

    /** Verbose SDK logging, from the init config; the network adapters then hold back device data. */
    @JvmStatic
    fun isLogEnabled(): Boolean = config?.isVerbose == true

    /** The SDK's device-id store. */
    @JvmStatic
    fun getStore(): DeviceStore = DeviceStore

    /** The stand-in SDK tracks no activity start: callers take their normal path. */
    @JvmStatic
    fun isActivityTracking(): Boolean = false

    /** 应用在广告平台的 app id，取自初始化配置。 */
    @JvmStatic
    fun getAppId(app: Application?): String = config?.appId ?: ""

    /** The app id of the SDK's config (the running app's). */
    @JvmStatic
    fun getAppId(): String = getAppId(application)

    /** The SDK's device ids: no advertising id on this machine; the device id once the SDK keeps one. */
    object DeviceStore {
        @JvmStatic
        fun getOaid(): String = ""

        /** The device id the SDK keeps ([setStoreFile]), "" before one is known. */
        @JvmStatic
        fun getStoreId(): String = storedDeviceId ?: ""
    }

    // The init config's host settings, read by the SDK's device module (SdkConfigImpl).
    @JvmStatic
    fun isOffline(): Boolean = config?.isOffline == true

    @JvmStatic
    fun getToken(): String = config?.token ?: ""

    @JvmStatic
    fun getUserAgent(): String = config?.userAgent ?: ""

    @JvmStatic
    fun isDebug(): Boolean = isDebugEnabled()

    @JvmStatic
    fun getRegion(): String = config?.region ?: ""

    @JvmStatic
    fun getLanguage(): String = config?.language ?: ""

    /** The host app's package, scheme and url, as the init config gives them. */
    @JvmStatic
    fun getAppInfo(): AdConfig3? = config

    /** Sign-in reports not signed in: no account is registered. */
    @JvmStatic
    fun isRegistered(): Boolean = false

    /** The stand-in SDK serves the plain platform (code 0). */
    @JvmStatic
    fun getPlatformCode(): Int = 0

    @JvmStatic
    fun isPrivacyAccepted(): Boolean = PrivacyManager.getInstance().isPrivacyAgreed()

    @JvmStatic
    fun buildDeviceInfoJson(): JSONObject = ReportPayload.buildDeviceInfo(application)

    /** The stand-in SDK shows no splash of its own. */
    @JvmStatic
    fun isSplashEnabled(): Boolean = false

    private var innerBuy: FunctionInnerBuy? = null

    /** The SDK's in-app purchase function, the app's InnerBuyImpl (its server calls fail here: nothing is paid); null before the SDK starts. */
    @JvmStatic
    fun getInnerBuyFunction(): FunctionInnerBuy? = innerBuy ?: application?.let { InnerBuyImpl(it) }?.also { innerBuy = it }
}
