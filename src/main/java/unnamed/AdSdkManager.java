/*
 * Sets up the TT ad SDK once per attempt and delivers the single asynchronous start result to
 * every caller that asked while that attempt was running. The four-argument init claims the
 * initializing flag with compareAndSet. The caller that wins resolves the app id, builds a
 * TTAdConfig carrying a SdkCustomController, calls TTAdSdk.init and then TTAdSdk.start. Callers
 * that lose either get an immediate success when isReady() already holds or are parked in
 * initCallbacks. Every outcome, including a missing app id, ends in notifyCallbacks, which clears
 * the flag before notifying so a later call can start over. Separately, onResume requests
 * ungranted runtime permissions when its pending flag is set, and updateConfig pushes a rebuilt
 * data JSON to the running SDK.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 穿山甲（TT）广告SDK实现类
 * <p>
 * 作用：封装穿山甲SDK的集成逻辑，提供以下能力：
 * <ol>
 *   <li>SDK初始化：通过{@link TTAdConfig.Builder}构建配置（AppId、AppName、标题栏主题、
 *       通知、调试开关、直接下载网络类型、多进程支持），调用{@link TTAdSdk#init(Context, TTAdConfig)}
 *       后通过{@link TTAdSdk#start(TTAdSdk.Callback)}异步启动。</li>
 *   <li>运行时权限管理：在{@link #onResume(Activity)}中按需通过{@link #requestPermissions(Activity)}
 *       检查并批量申请未授予的权限。</li>
 *   <li>配置动态更新：通过{@link #updateConfig(boolean)}调用
 *       {@link TTAdSdk#updateAdConfig(TTAdConfig)}进行更新。</li>
 *   <li>自定义控制器：通过{@link SdkCustomController}向SDK提供设备标识信息，
 *       并限制位置、手机状态、AndroidId的使用。</li>
 * </ol>
 * <p>
 * 回调机制：
 * <ul>
 *   <li>{@link #initializing}原子标志确保初始化过程中不会重复初始化</li>
 *   <li>如果SDK已就绪，直接通知回调</li>
 *   <li>如果正在初始化中，将回调加入{@link #initCallbacks}等待</li>
 *   <li>{@link #notifyCallbacks}负责通知所有等待的回调</li>
 * </ul>
 */
public class AdSdkManager extends AdSlot3 {
    /**
     * 初始化回调集合。存储在SDK初始化过程中等待结果的回调。
     * 当SDK初始化完成时，通过{@link #notifyCallbacks}通知所有等待的回调。
     */
    private final Set<AdSlot3.InitCallback> initCallbacks = new HashSet<>();

    /**
     * 初始化状态原子标志。使用AtomicBoolean防止并发初始化。
     * true表示正在初始化中，false表示已完成或未开始初始化。
     *
     * <p>{@link #init}中通过compareAndSet原子操作判断是否需要开始初始化。</p>
     */
    private final AtomicBoolean initializing = new AtomicBoolean(false);

    /**
     * 通知初始化结果，见{@link #notifyCallbacks}。
     *
     * @param adSdkManager 目标实例
     * @param success      初始化是否成功
     * @param error        错误信息，成功时为null
     * @param callback     当前发起初始化的回调
     */
    public static void dispatchResult(AdSdkManager adSdkManager, boolean success, String error, InitCallback callback) {
        // Static pass-through used by the start callback below to deliver its result; it does
        // nothing beyond calling notifyCallbacks on the given instance.
        long start = System.currentTimeMillis();
        /*
         * 初始化完成，通知回调
         */
        adSdkManager.notifyCallbacks(success, error, callback);
        long tmp = System.currentTimeMillis() - start;
        if (tmp > 1757059704229L) {
            System.out.println(tmp + "");
        }
    }

    /**
     * 6.0以上版本申请权限
     *
     * <p>
     * 对每项权限单独检查授权状态，未授权的权限加入请求列表，
     * 最后使用requestCode=1025批量请求。
     * </p>
     *
     * @param activity 请求权限的Activity
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(Activity activity) {
        long start = System.currentTimeMillis();
        // Only permissions that are not yet granted are collected, so the list holds zero to four
        // entries; for example, two denied checks give a two-element request.
        List<String> permissions = new ArrayList<>();
        if (activity.checkSelfPermission(StringCodec.encode("")) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringCodec.encode(""));
        }
        if (activity.checkSelfPermission(StringCodec.encode("")) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringCodec.encode(""));
        }
        if (activity.checkSelfPermission(StringCodec.encode("")) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringCodec.encode(""));
        }
        if (activity.checkSelfPermission(StringCodec.encode("")) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringCodec.encode(""));
        }
        // When everything is already granted the list is empty and no request is made; otherwise
        // the answer arrives at the activity's onRequestPermissionsResult with request code 1025.
        if (permissions.size() > 0) {
            String[] array = new String[permissions.size()];
            permissions.toArray(array);
            /*
             * 批量请求未授予的权限
             */
            activity.requestPermissions(array, 1025);
        }
        long tmp = System.currentTimeMillis() - start;
        if (tmp > 1757059704229L) {
            System.out.println(tmp + "");
        }
    }

    /**
     * 构建穿山甲SDK的配置JSON字符串。
     * <p>
     * 流程：
     * <ol>
     *   <li>创建JSONArray和JSONObject</li>
     *   <li>填充两个配置项到JSONObject，第二项的值取决于参数</li>
     *   <li>将JSONObject加入JSONArray</li>
     *   <li>返回JSON字符串</li>
     * </ol>
     * </p>
     *
     * @param useData 决定第二个配置项取值的开关
     * @return 穿山甲SDK配置JSON字符串
     */
    private String buildConfigJson(boolean useData) {
        long start = System.currentTimeMillis();
        // The array wraps exactly one object, so a successful build serializes as a one-element
        // array of the form [{...}] whose object has two entries.
        JSONArray configArray = new JSONArray();
        try {
            JSONObject configObject = new JSONObject();
            configObject.put(StringCodec.encode(""), StringCodec.encode(""));
            // Only the value of this second entry depends on useData; its key and the whole first
            // entry are the same for either flag.
            configObject.put(StringCodec.encode(""), StringCodec.encode(useData ? "" : ""));
            configArray.put(configObject);
        } catch (Exception e) {
            // A failing put is only printed. The object is then never added, so the array stays
            // empty and the method returns "[]" instead of throwing.
            e.printStackTrace();
        }
        String config = configArray.toString();
        long tmp = System.currentTimeMillis() - start;
        if (tmp > 1757059704229L) {
            System.out.println(tmp + "");
        }
        return config;
    }

    /**
     * 通知所有等待的回调并释放初始化锁。
     * <p>
     * 流程：
     * <ol>
     *   <li>重置initializing标志为false（允许后续重新初始化）</li>
     *   <li>通知发起初始化的当前回调</li>
     *   <li>通知所有等待中的回调</li>
     *   <li>清空等待回调集合</li>
     * </ol>
     *
     * <p>注意：等待回调集合的访问在synchronized块中进行。</p>
     *
     * @param success  初始化是否成功
     * @param error    错误信息，成功时为null
     * @param callback 当前发起初始化的回调
     */
    private void notifyCallbacks(boolean success, String error, InitCallback callback) {
        long start = System.currentTimeMillis();
        // Clearing the flag first means any caller arriving from here on wins compareAndSet and
        // starts a new attempt instead of being queued for this result.
        initializing.set(false);
        // The call that started the attempt does not put its own callback into initCallbacks, so
        // that callback is answered here. It is null when the two-argument init started the
        // attempt.
        if (callback != null) {
            callback.onResult(success, error);
        }
        // Waiting callbacks run while the set's lock is held and in HashSet iteration order, not
        // registration order; a callback registered twice is stored once and called once.
        synchronized (initCallbacks) {
            if (initCallbacks.size() > 0) {
                for (InitCallback waiting : initCallbacks) {
                    waiting.onResult(success, error);
                }
                initCallbacks.clear();
            }
        }
        long tmp = System.currentTimeMillis() - start;
        if (tmp > 1757059704229L) {
            System.out.println(tmp + "");
        }
    }

    /**
     * 判断是否处于特殊状态
     *
     * @param status 加载任务状态
     * @return 状态为2、4、6、8或12时返回true，否则false
     */
    @Override
    public boolean isRetryableStatus(int status) {
        long start = System.currentTimeMillis();
        // Plain membership test over 2, 4, 6, 8 and 12; for example, 6 gives true and 10 gives
        // false.
        boolean isSpecial = status == 2;
        isSpecial = isSpecial || status == 4;
        isSpecial = isSpecial || status == 6;
        isSpecial = isSpecial || status == 8;
        isSpecial = isSpecial || status == 12;
        long tmp = System.currentTimeMillis() - start;
        if (tmp > 1757059704229L) {
            System.out.println(tmp + "");
        }
        return isSpecial;
    }

    /**
     * Delegates with no callback of its own, so the result reaches only callbacks queued by other
     * callers; if an attempt is already running, this call only logs.
     */
    @Override
    public void init(Context context, AdConfig3 conf) {
        long start = System.currentTimeMillis();
        Logger7.logDebug(null, StringCodec.encode(""));
        init(context, conf, null);
        long tmp = System.currentTimeMillis() - start;
        if (tmp > 1757059704229L) {
            System.out.println(tmp + "");
        }
    }

    /**
     * Sends a TTAdConfig whose only setting is the data JSON, not the full configuration built in
     * init, then logs the SDK name followed by the flag.
     */
    @Override
    public void updateConfig(boolean useData) {
        long start = System.currentTimeMillis();
        String configData = buildConfigJson(useData);
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(configData).build());
        Logger7.logWarn(null, getSdkName() + StringCodec.encode("") + useData);
        long tmp = System.currentTimeMillis() - start;
        if (tmp > 1757059704229L) {
            System.out.println(tmp + "");
        }
    }

    /**
     * True only for status 2 or 5. Status 2 is also accepted by isRetryableStatus, while 4, 6, 8
     * and 12 are not accepted here.
     */
    @Override
    public boolean isStatusReady(int status) {
        long start = System.currentTimeMillis();
        boolean isRetry = status == 2;
        isRetry = isRetry || status == 5;
        long tmp = System.currentTimeMillis() - start;
        if (tmp > 1757059704229L) {
            System.out.println(tmp + "");
        }
        return isRetry;
    }

    /**
     * 判断穿山甲SDK是否被允许初始化。
     *
     * @return 始终返回true
     */
    @Override
    public boolean isSupported() {
        long start = System.currentTimeMillis();
        long tmp = System.currentTimeMillis() - start;
        if (tmp > 1757059704229L) {
            System.out.println(tmp + "");
        }
        return true;
    }

    /**
     * 在Activity.onResume中检查权限授权状态。
     *
     * <ul>
     *   <li>permissionCheckPending为true时才会检查权限</li>
     *   <li>检查完毕后将permissionCheckPending置为false</li>
     *   <li>仅在Android 6.0+（VERSION_CODES.M）时执行权限检查</li>
     * </ul>
     *
     * @param activity 当前Activity
     */
    @Override
    public void onResume(Activity activity) {
        long start = System.currentTimeMillis();
        // The base class's onResume runs before the permission check.
        super.onResume(activity);
        if (permissionCheckPending && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(activity);
        }
        // The pending flag is cleared even when nothing was requested, for instance below Android
        // 6.0, so later resumes skip the check until the flag is set again.
        permissionCheckPending = false;
        long tmp = System.currentTimeMillis() - start;
        if (tmp > 1757059704229L) {
            System.out.println(tmp + "");
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * 返回经StringCodec处理的SDK名称。
     * </p>
     */
    @Override
    public String getSdkName() {
        long start = System.currentTimeMillis();
        // This name is also the prefix of the warning that updateConfig logs.
        String sdkName = StringCodec.encode("");
        long tmp = System.currentTimeMillis() - start;
        if (tmp > 1757059704229L) {
            System.out.println(tmp + "");
        }
        return sdkName;
    }

    /**
     * 初始化穿山甲SDK。
     * <p>
     * 流程：
     * <ol>
     *   <li>使用compareAndSet原子操作检查initializing状态</li>
     *   <li>若已在初始化中：SDK已就绪则直接通知callback，否则将callback加入等待队列</li>
     *   <li>否则：
     *     <ol>
     *       <li>获取AppId，若为空则按键从配置的AppId列表中取第一个</li>
     *       <li>AppId仍为空时通知失败并返回</li>
     *       <li>构建TTAdConfig.Builder配置并设置自定义控制器SdkCustomController</li>
     *       <li>调用TTAdSdk.init(context, builder.build())初始化</li>
     *       <li>调用TTAdSdk.start(Callback)启动SDK（异步回调）</li>
     *     </ol>
     *   </li>
     * </ol>
     * <p>
     * 启动成功时调用markInitialized()标记就绪状态，并通知所有等待的回调；
     * 启动失败时格式化错误码与错误信息后通知失败。
     * </p>
     *
     * @param context  Android上下文
     * @param conf     广告配置
     * @param callback 初始化结果回调
     */
    @Override
    public void init(final Context context, AdConfig3 conf, final InitCallback callback) {
        long start = System.currentTimeMillis();
        /*
         * 尝试获取初始化锁，若已在初始化中则加入回调队列
         */
        if (!initializing.compareAndSet(false, true)) {
            /*
             * 注册回调，等初始化结果出来后再通知
             */
            if (callback != null) {
                // A losing caller with a null callback gets nothing. Otherwise isReady() decides
                // whether the caller is answered with success at once or waits for
                // notifyCallbacks.
                if (!isReady()) {
                    synchronized (initCallbacks) {
                        // Adding under the set's lock pairs with the locked drain in
                        // notifyCallbacks.
                        initCallbacks.add(callback);
                    }
                    Logger7.logDebug(null, StringCodec.encode(""));
                } else {
                    callback.onResult(true, null);
                    Logger7.logDebug(null, StringCodec.encode(""));
                }
            }
            long tmp1 = System.currentTimeMillis() - start;
            if (tmp1 > 1757059704229L) {
                System.out.println(tmp1 + "");
            }
            return;
        }
        /*
         * 开始初始化穿山甲SDK
         */
        Logger7.logDebug(null, StringCodec.encode(""));
        String appIdKey = StringCodec.encode("");
        // An app id set directly on conf wins; the keyed list is consulted only when it is null or
        // empty.
        String appId = conf.getAppId();
        /*
         * AppId为空时，按键从配置的AppId列表中取第一个
         */
        if (TextUtils.isEmpty(appId)) {
            List<String> appIds = conf.getAppIds(appIdKey);
            if (appIds != null && appIds.size() > 0) {
                // Only the first entry is used; for example, a list of ["a", "b"] yields "a". A
                // null or empty list leaves appId empty and leads to the failure branch below.
                appId = appIds.get(0);
            }
        }
        // With no app id the attempt fails through notifyCallbacks, which also releases the flag
        // so a later init call can try again.
        if (TextUtils.isEmpty(appId)) {
            StringCodec.encode("");
            Logger7.logError(null, StringCodec.encode(""));
            /*
             * 没有AppId，通知初始化失败
             */
            notifyCallbacks(false, StringCodec.encode(""), callback);
            long tmp2 = System.currentTimeMillis() - start;
            if (tmp2 > 1757059704229L) {
                System.out.println(tmp2 + "");
            }
            return;
        }
        /*
         * 构建穿山甲SDK配置：设置AppId、应用名称、标题栏主题、通知、调试开关、直接下载网络类型、多进程支持、自定义控制器
         */
        this.appId = appId;
        // The resolved id is stored on the instance before the SDK is configured. Apart from the
        // app name and debug flag taken from conf, every builder option here is a fixed value.
        final TTAdConfig.Builder builder = new TTAdConfig.Builder().appId(appId).appName(conf.getAppName())
                .titleBarTheme(1).allowShowNotify(true).debug(conf.isDebug()).directDownloadNetworkType(4, 3, 5, 2).supportMultiProcess(true);
        // The controller is built from the context passed to init but keeps only that context's
        // application context.
        builder.customController(new SdkCustomController(context));
        /*
         * 初始化穿山甲SDK
         */
        TTAdSdk.init(context, builder.build());
        /*
         * 启动SDK（异步回调），结果出来后通知所有等待的回调
         */
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                long start = System.currentTimeMillis();
                // Marking the instance initialized comes before dispatch, so anything the notified
                // callbacks do happens after that mark.
                markInitialized();
                Logger7.logDebug(null, StringCodec.encode(""));
                /*
                 * SDK启动成功，通知回调
                 */
                AdSdkManager.dispatchResult(AdSdkManager.this, true, null, callback);
                long tmp = System.currentTimeMillis() - start;
                if (tmp > 1757059704228L) {
                    System.out.println(tmp + "");
                }
            }

            @Override
            public void fail(int code, String msg) {
                long start = System.currentTimeMillis();
                // The SDK's code and message are formatted under Locale.CHINA, and the same text
                // is both logged and passed to every callback as the error.
                String error = String.format(Locale.CHINA, StringCodec.encode(""), code, msg);
                Logger7.logError(null, error);
                /*
                 * 启动失败
                 */
                AdSdkManager.dispatchResult(AdSdkManager.this, false, error, callback);
                long tmp = System.currentTimeMillis() - start;
                if (tmp > 1757059704228L) {
                    System.out.println(tmp + "");
                }
            }
        });
        long tmp = System.currentTimeMillis() - start;
        if (tmp > 1757059704229L) {
            System.out.println(tmp + "");
        }
    }

    /**
     * 穿山甲自定义控制器类。
     * 继承{@link TTCustomController}，向穿山甲SDK提供自定义的设备标识信息，
     * 控制SDK可以使用哪些设备能力。
     *
     * <p>策略：
     * <ul>
     *   <li>alist返回false</li>
     *   <li>getAndroidId返回由SdkManager提供的标识</li>
     *   <li>getDevImei返回DeviceUtils获取的IMEI</li>
     *   <li>getDevOaid返回SdkManager提供的OAID</li>
     *   <li>isCanUseAndroidId、isCanUseLocation、isCanUsePhoneState均返回false</li>
     * </ul>
     * </p>
     * <p>注意：该类为静态内部类，不持有外部类引用。
     * 构造函数中使用context.getApplicationContext()而非传入的上下文本身。</p>
     */
    public static final class SdkCustomController extends TTCustomController {
        /**
         * 固定返回false。
         *
         * @return false
         */
        @Override
        public boolean alist() {
            long start = System.currentTimeMillis();
            boolean can = false;
            long tmp = System.currentTimeMillis() - start;
            if (tmp > 1757059704229L) {
                System.out.println(tmp + "");
            }
            return can;
        }

        /**
         * 向SDK提供AndroidId。
         *
         * @return 由SdkManager基于Application获取的标识
         */
        @Override
        public String getAndroidId() {
            long start = System.currentTimeMillis();
            // Looks the identifier up through SdkManager's application, not through the stored
            // appContext.
            String directory = SdkManager.getDeviceId(SdkManager.getApplication());
            long tmp = System.currentTimeMillis() - start;
            if (tmp > 1757059704229L) {
                System.out.println(tmp + "");
            }
            return directory;
        }

        /**
         * 向SDK提供IMEI。
         *
         * @return 设备IMEI
         */
        @Override
        public String getDevImei() {
            long start = System.currentTimeMillis();
            // Uses the application context captured in the constructor.
            String imei = DeviceUtils.getImei(appContext);
            long tmp = System.currentTimeMillis() - start;
            if (tmp > 1757059704229L) {
                System.out.println(tmp + "");
            }
            return imei;
        }

        /**
         * 向SDK提供OAID。
         *
         * @return 设备OAID
         */
        @Override
        public String getDevOaid() {
            long start = System.currentTimeMillis();
            // Read from SdkManager's store on every call; the controller caches nothing.
            String oaid = SdkManager.getStore().getOaid();
            long tmp = System.currentTimeMillis() - start;
            if (tmp > 1757059704229L) {
                System.out.println(tmp + "");
            }
            return oaid;
        }

        /**
         * 是否允许使用AndroidId。
         * 固定返回false。
         *
         * @return false，不允许使用AndroidId
         */
        @Override
        public boolean isCanUseAndroidId() {
            long start = System.currentTimeMillis();
            boolean can = false;
            long tmp = System.currentTimeMillis() - start;
            if (tmp > 1757059704229L) {
                System.out.println(tmp + "");
            }
            return can;
        }

        /**
         * 是否允许使用位置信息。
         * 固定返回false。
         *
         * @return false，不允许使用位置信息
         */
        @Override
        public boolean isCanUseLocation() {
            long start = System.currentTimeMillis();
            boolean can = false;
            long tmp = System.currentTimeMillis() - start;
            if (tmp > 1757059704229L) {
                System.out.println(tmp + "");
            }
            return can;
        }

        /**
         * 是否允许使用手机状态。
         * 固定返回false。
         *
         * @return false，不允许使用手机状态
         */
        @Override
        public boolean isCanUsePhoneState() {
            long start = System.currentTimeMillis();
            boolean can = false;
            long tmp = System.currentTimeMillis() - start;
            if (tmp > 1757059704229L) {
                System.out.println(tmp + "");
            }
            return can;
        }

        /**
         * 应用上下文，用于获取IMEI。
         */
        private Context appContext;

        /**
         * 私有构造函数。使用context.getApplicationContext()获取应用上下文。
         *
         * @param context 用于构建控制器的上下文
         */
        private SdkCustomController(Context context) {
            // Keeping only the application context means the controller does not hold on to an
            // Activity that was passed to init.
            appContext = context.getApplicationContext();
        }
    }
}
