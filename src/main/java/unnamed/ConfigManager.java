/*
 * Keeps one process-wide copy of the SDK's remote configuration and decides when to fetch it,
 * through three request paths that each have their own busy flag: a forced fetch in
 * refreshAdsIfReady guarded by inProgress, a non-forced fetch in fetchConfig guarded by gameInit,
 * and a device-info upload in fetchRemoteConfig guarded by fetching. Each response is parsed and
 * may be tagged by a key from ConfigLoader2. It may then be merged by the pay service, and the
 * merged result is applied on the main thread through storeConfigState, which updates memory and,
 * on some paths, preferences. Callers wait in two one-shot queues, load callbacks and config
 * listeners, which are drained and cleared when a result or failure code arrives. Login,
 * permission and foreground signals arrive through onUserStateChanged and onAppStateChanged and
 * gate the forced fetch.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.yao.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile ConfigManager instance;

    /**
     * The static helpers below give the anonymous callbacks further down a way to read and write
     * private state; each one only forwards to, reads or sets the member it names.
     */
    public static ConfigBean2 getConfigOf(ConfigManager m) {
        return m.currentConfig;
    }

    public static void applyConfigUpdate(ConfigManager m, ConfigBean2 cfg, Boolean forceFlag) {
        m.applyConfigFromNetwork(cfg, forceFlag);
    }

    public static void applyLoadResult(ConfigManager m, MergeResult2 result, Boolean forceFlag) {
        m.handleLoadResult(result, forceFlag);
    }

    public static int getRequestCount(ConfigManager m) {
        return m.requestCount;
    }

    /**
     * Returns the value it stored, so the call can also be used as an expression.
     */
    public static boolean setInProgress(ConfigManager m, boolean v) {
        m.inProgress = v;
        return v;
    }

    public static void dispatchConfigListeners(ConfigManager m, ConfigBean2 cfg) {
        m.notifyConfigListeners(cfg);
    }

    public static void dispatchLoadResult(ConfigManager m, MergeResult2 result) {
        m.loadResultFromDisk(result);
    }

    /**
     * Post-increment, so the first caller sees 0 and the field becomes 1; the error handler of
     * refreshAdsIfReady relies on this to retry exactly once.
     */
    public static int takeRequestCount(ConfigManager m) {
        return m.requestCount++;
    }

    public static void reportError(ConfigManager m, String method, String msg) {
        m.emitErrorEvent(method, msg);
    }

    public static void refreshRemoteConfigStatic(ConfigManager m) {
        m.fetchRemoteConfig();
    }

    public static boolean setFetching(ConfigManager m, boolean v) {
        m.fetching = v;
        return v;
    }

    public static void deliverLoadResult(ConfigManager m, MergeResult2 result) {
        m.notifyLoadCallbacks(result);
    }

    public static int getRetryCount(ConfigManager m) {
        return m.retryCount;
    }

    /**
     * Arguments are passed by position, so the first string fills the storeName field of the event
     * and the second fills its code field.
     */
    public static void logConfigEvent(ConfigManager m, String storeName, String code, boolean parsed, int status, boolean success) {
        m.logConfigEventInternal(storeName, code, parsed, status, success);
    }

    public static boolean isDeferredRefresh(ConfigManager m) {
        return m.deferredRefresh;
    }

    public static void applyConfigFromCallback(ConfigManager m, ConfigBean2 cfg, Boolean forceFlag) {
        m.applyConfigToStore(cfg, forceFlag);
    }

    /**
     * Post-increment like takeRequestCount; used by the error handler of fetchRemoteConfig for its
     * single retry.
     */
    public static int takeRetryCount(ConfigManager m) {
        return m.retryCount++;
    }

    public static ConfigBean2 setCurrentConfig(ConfigManager m, ConfigBean2 cfg) {
        m.currentConfig = cfg;
        return cfg;
    }

    /**
     * Writes gameInit, the busy flag of fetchConfig, which refreshAdsIfReady also reads to decide
     * whether to defer itself.
     */
    public static boolean setBusy(ConfigManager m, boolean v) {
        m.gameInit = v;
        return v;
    }

    public static PrefsStore getPrefs(ConfigManager m) {
        return m.prefs;
    }

    /**
     * Last known store name; when it is non-empty, requestConfig answers from memory without any
     * network call.
     */
    private String cachedText;
    /**
     * Falls back to true when preferences hold no value, and isFeatureEnabled uses it whenever
     * forceFlag is null.
     */
    private boolean cachedFlag;
    public int configType;
    public boolean cacheHit;
    /**
     * Three states: null means no override is known, so isFeatureEnabled falls back to cachedFlag.
     */
    public Boolean forceFlag;
    private ConfigBean2 currentConfig;

    /**
     * Failures of fetchRemoteConfig; the field is only ever increased, so that path retries
     * automatically at most once per instance.
     */
    private int retryCount = 0;
    private boolean userLoggedIn;
    private boolean permissionGranted;
    private boolean foreground;
    private boolean synced;
    private long lastSyncMillis;
    /**
     * Failures of the forced fetch in refreshAdsIfReady; also only increased, so there is one
     * automatic retry and later failures reach config listeners as code 500.
     */
    private int requestCount = 0;
    /**
     * True while fetchConfig has a request outstanding; refreshAdsIfReady sees it and defers
     * instead of running in parallel.
     */
    private boolean gameInit;
    /**
     * Set on logout; from then on getConfigWithListener answers code -2 at once, unless the device
     * is offline or a config is already synced.
     */
    private boolean disabled;
    private ConfigRequester2 requester;
    private PrefsStore prefs;
    /**
     * Makes loadFromPrefs read preferences only on its first call.
     */
    private boolean loadedFromDisk = false;
    /**
     * Remembers a tracker fetch that storeConfigState skipped because activity tracking was
     * active, so a later call can still trigger it.
     */
    private boolean needsReload = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean fetching;
    /**
     * Load callbacks queued by requestConfig; notifyLoadCallbacks calls each once and empties the
     * list.
     */
    private List<ResultListener2> m_temp;
    /**
     * Config listeners queued by getConfigWithListener; notifyConfigListeners calls each once and
     * empties the list.
     */
    private List<ConfigListener2> m_temp1;
    private boolean inProgress = false;
    /**
     * Set when a forced refresh was asked for while fetchConfig was busy; checked again when that
     * fetch succeeds or fails.
     */
    private boolean deferredRefresh;
    /**
     * Set when refreshIfNeeded could not run yet; login or foreground signals later call it again,
     * and notifyLoadCallbacks clears it.
     */
    private boolean pendingRefresh;
    /**
     * Stops scheduleDailyRefresh from posting a second delayed refresh while one is still waiting.
     */
    private boolean scheduled;
    /**
     * Per-device minute from 0 to 9 used to spread midnight refreshes; 0 also means not yet
     * computed, so a device whose hash gives 0 recomputes it on each call with the same result.
     */
    private int randomMinute;


    private ConfigManager() {
        // From API 29 the permission counts as granted without a check; below that, the flag
        // follows checkSelfPermission.
        if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(
                SdkManager.getApplication(),
                StringCodec.encode("")
        ) == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
        }
        prefs = new PrefsStore(SdkManager.getApplication(), StringCodec.encode(""));
        // Both queues are CopyOnWriteArrayList, whose iterators work on a snapshot of the list
        // taken when the loop starts.
        this.m_temp = new CopyOnWriteArrayList<>();
        this.m_temp1 = new CopyOnWriteArrayList<>();
        // Runs last because it needs prefs to exist.
        loadFromPrefs();
    }

    /**
     * The unsynchronized null check serves every call after the first; the second check inside the
     * lock stops two racing threads from each building an instance.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public void requestConfig(ResultListener2 callback) {
        // 优先返回本地缓存
        if (!TextUtils.isEmpty(cachedText)) {
            // Built only from in-memory cached fields with code 200; no request is made, so this
            // call never refreshes the cache.
            MergeResult2 result = new MergeResult2();
            result.code = 200;
            result.storeName = cachedText;
            result.updated = cachedFlag;
            result.version = configType;
            result.cacheHit = cacheHit;
            callback.onResult(result);
            return;
        }

        // 无缓存，检查网络可用性
        if (!DeviceUtils.isNetworkConnected(SdkManager.getApplication().getApplicationContext())) {
            // Offline with no cache: code -1 is delivered at once and nothing is queued.
            MergeResult2 result = new MergeResult2();
            result.code = -1;
            callback.onResult(result);
            return;
        }

        // 有网络且无缓存，注册回调并请求远程配置
        addLoadCallback(callback);
        fetchRemoteConfig();
    }

    public void getConfigWithListener(int eventType, ConfigListener2 listener) {
        // A synced config is handed over directly; refreshAdsIfReady sets synced only after a
        // successful forced fetch.
        if (synced) {
            listener.onConfigReady(currentConfig);
            return;
        }
        if (!DeviceUtils.isNetworkConnected(SdkManager.getApplication().getApplicationContext())) {
            // The offline answer comes from the JSON snapshot written by saveConfigJson; a missing
            // or unparsable snapshot becomes a bean with code -1.
            ConfigBean2 cached = loadConfigFromStore();
            if (cached == null) {
                cached = new ConfigBean2();
                cached.code = -1;
            }
            listener.onConfigReady(cached);
            return;
        }
        if (disabled) {
            ConfigBean2 disabledCfg = new ConfigBean2();
            disabledCfg.code = -2;
            listener.onConfigReady(disabledCfg);
            return;
        }

        addConfigListener(listener);
        // The event type is forwarded to onAppStateChanged, where values 1 to 4 can unlock
        // refreshAdsIfReady, whose result then reaches the queued listener; other values only
        // leave the listener queued.
        postAppState(eventType);
    }

    public void refreshIfNeeded() {
        // Returns when permission is already granted or a forced fetch is running, so the
        // non-forced fetchConfig path only runs before permission is granted.
        if (permissionGranted || inProgress) return;

        if (userLoggedIn && foreground) {
            fetchConfig();
        } else {
            // Remembered so that onAppStateChanged or onUserStateChanged can call this again once
            // both login and foreground hold.
            pendingRefresh = true;
            if (!userLoggedIn) {
                ModuleRegistry.getInstance(UserService.class)
                        .refreshUserInfo(new com.android.volley.Response.Listener() {
                            public void onUserInfo(UserInfo userInfo) {
                            }

                            @Override
                            public void onResponse(Object o) {
                                onUserInfo((UserInfo) o);
                            }
                        }, new com.android.volley.Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                            }
                        });
            }
        }
    }

    /**
     * Forced config fetch; it runs only when no forced fetch is in flight, no sync happened today,
     * and the user is logged in, permission is granted and the app is in the foreground.
     */
    public void refreshAdsIfReady() {
        if (inProgress) return;
        // A sync from an earlier day is cleared so that a new day fetches again; a sync from today
        // ends the call here.
        if (synced) {
            if (isSameDay(System.currentTimeMillis(), lastSyncMillis)) return;
            synced = false;
        }
        if (userLoggedIn && permissionGranted && foreground) {
            // fetchConfig is in flight, so the request is recorded; applyConfigToStore or
            // fetchConfig's error handler calls this method again later.
            if (gameInit) {
                deferredRefresh = true;
                return;
            }
            Logger7.logDebug(StringCodec.encode(""),
                    StringCodec.encode("")
            );
            // Set before the request starts, so repeated calls return at the first guard until
            // applyConfigFromNetwork or the error handler clears it.
            inProgress = true;
            new ConfigLoader(SdkManager.getApplication().getApplicationContext()).fetchConfig(true,
                    new com.android.volley.Response.Listener() {
                        @Override
                        public void onResponse(Object o) {
                            handleJsonBody((JSONObject) o);
                        }

                        public void handleJsonBody(JSONObject response) {
                            Logger7.logDebug(StringCodec.encode(""),
                                    StringCodec.encode("")
                                            + response
                            );
                            // Replaces currentConfig right away, so getConfig and submitEvent
                            // already see the new bean before it is merged, stored or sent to
                            // listeners.
                            currentConfig = ConfigParser.parseConfigBean(response);
                            getConfigOf(ConfigManager.this).code = 200;
                            logConfigEvent(ConfigManager.this, StringCodec.encode(""),
                                    getConfigOf(ConfigManager.this).storeName,
                                    getConfigOf(ConfigManager.this).updated,
                                    getConfigOf(ConfigManager.this).version,
                                    getConfigOf(ConfigManager.this).cacheHit);
                            // Second asynchronous step: a non-empty key from ConfigLoader2 marks
                            // the config as updated before the merge.
                            ConfigLoader2.getInstance().fetch(SdkManager.getApplication()
                                    .getApplicationContext(), key -> {
                                onKeyReceived(key);
                            });
                        }

                        private void onKeyReceived(String key) {
                            if (!TextUtils.isEmpty(key)) {
                                getConfigOf(ConfigManager.this).updated = true;
                            }
                            // With a pay service, the merge outcome sets ready and is applied on
                            // the main thread with ok as the flag; without one, the config is
                            // applied inline with a null flag, so forceFlag becomes null and
                            // isFeatureEnabled falls back to the updated value.
                            if (SdkManager.getConfig().getPayService() != null) {
                                SdkManager.getConfig().getPayService().runMerge(
                                        getConfigOf(ConfigManager.this),
                                        new MergeRunner.Callback2() {
                                            @Override
                                            public void onComplete(boolean ok) {
                                                getConfigOf(ConfigManager.this).ready = ok;
                                                HandlerUtil.postToMainThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        applyConfigUpdate(ConfigManager.this, getConfigOf(ConfigManager.this), ok);
                                                    }
                                                });
                                            }
                                        }
                                );
                            } else {
                                applyConfigUpdate(ConfigManager.this, getConfigOf(ConfigManager.this), null);
                            }
                            // Runs as soon as runMerge returns, which may be before onComplete has
                            // set ready.
                            AdReportHelper.reportError(getConfigOf(ConfigManager.this), key);
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Logger7.logError(StringCodec.encode(""),
                                    StringCodec.encode("")
                                            + error.getMessage()
                            );
                            reportError(ConfigManager.this, StringCodec.encode(""), error.getMessage());
                            // Cleared before the retry so that the nested refreshAdsIfReady call
                            // gets past its inProgress guard.
                            setInProgress(ConfigManager.this, false);
                            // First failure: the count goes from 0 to 1 and the fetch is retried
                            // once; every later failure sends code 500 to config listeners, while
                            // load callbacks stay queued.
                            if (getRequestCount(ConfigManager.this) == 0) {
                                takeRequestCount(ConfigManager.this);
                                Logger7.logError(StringCodec.encode(""),
                                        StringCodec.encode("")
                                );
                                refreshAdsIfReady();
                            } else {
                                ConfigBean2 cfg = new ConfigBean2();
                                cfg.code = 500;
                                dispatchConfigListeners(ConfigManager.this, cfg);
                            }
                        }
                    }
            );
        }
    }

    public void loadFromPrefs() {
        // Preferences are read only on the first call; every call then pushes a non-empty cached
        // store name into the SDK config again.
        if (!loadedFromDisk) {
            String text = prefs.getString(StringCodec.encode(""));
            // Default true: with nothing stored yet, the feature counts as enabled.
            boolean flag = prefs.getBoolean(StringCodec.encode(""), true);
            cachedText = text;
            cachedFlag = flag;
            configType = prefs.getInt(StringCodec.encode(""));
            cacheHit = prefs.getBoolean(StringCodec.encode(""));
            // forceFlag is set only when its key exists; otherwise it keeps its current value,
            // which is null on the first load.
            if (prefs.hasKey(StringCodec.encode("")))
                forceFlag = prefs.getBoolean(StringCodec.encode(""));
            loadedFromDisk = true;
        }

        if (!TextUtils.isEmpty(cachedText) && SdkManager.getConfig() != null) {
            SdkManager.getConfig().applyStoreName(cachedText);
        }
    }

    public String getCachedText() {
        return cachedText;
    }

    /**
     * A known override wins; otherwise the cached flag decides. Example: forceFlag FALSE and
     * cachedFlag true gives false; forceFlag null and cachedFlag true gives true.
     */
    public boolean isFeatureEnabled() {
        if (forceFlag != null) {
            return forceFlag;
        }
        return cachedFlag;
    }

    public void postAppState(int state) {
        // Posted to the main thread so that the state flags, and the refreshes they start, are
        // changed and run there.
        HandlerUtil.postToMainThread(() -> onAppStateChanged(state));
    }

    private void onAppStateChanged(int state) {
        // 1、2：权限就绪；3、4：进入前台
        switch (state) {
            case 1:
            case 2:
                if (!permissionGranted) {
                    permissionGranted = true;
                    refreshAdsIfReady();
                }
                break;

            case 3:
            case 4:
                if (!foreground) {
                    foreground = true;
                    if (pendingRefresh && userLoggedIn) {
                        refreshIfNeeded();
                    }
                    refreshAdsIfReady();
                }
                break;
        }
    }

    /**
     * Login records the state and tries both refresh paths; logout sets disabled and answers every
     * waiting callback and listener with code -2.
     */
    public void onUserStateChanged(boolean loggedIn) {
        if (loggedIn) {
            userLoggedIn = true;
            if (pendingRefresh && foreground) {
                refreshIfNeeded();
            }
            refreshAdsIfReady();
        } else {
            disabled = true;
            MergeResult2 result = new MergeResult2();
            result.code = -2;
            notifyLoadCallbacks(result);

            ConfigBean2 cfg = new ConfigBean2();
            cfg.code = -2;
            notifyConfigListeners(cfg);
        }
    }

    public void scheduleDailyRefresh() {
        // 当天已同步过则不再刷新
        if (synced && isSameDay(System.currentTimeMillis(), lastSyncMillis)) {
            return;
        }
        // Between 00:00 and 00:10 the refresh is delayed to a per-device minute, which spreads
        // devices over the first ten minutes; outside that window it runs at once.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0) {
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            if (minute <= 10) {
                // A delayed refresh is already posted and has not run yet, so this call only logs.
                if (scheduled) {
                    Logger7.logError(StringCodec.encode(""),
                            StringCodec.encode(""));
                    return;
                }
                if (randomMinute == 0) {
                    // The remainder of the hash lies between -9 and 9, and Math.abs turns it into
                    // 0 to 9. Example: a hash of -23 gives -3 and then 3.
                    randomMinute = Math.abs(DeviceUtils.getDeviceId(
                            SdkManager.getApplication()).hashCode() % 10);
                }
                int cur = Calendar.getInstance().get(Calendar.SECOND);
                // Example: randomMinute 3 at minute 1 gives 120000 ms; at minute 5 it gives 0 and
                // the refresh is posted at once. Seconds are only logged and never subtracted, so
                // at 00:01:40 the refresh runs near 00:03:40.
                long delay = randomMinute >= minute ? (randomMinute - minute) * 60L * 1000 : 0;
                if (delay < 0) delay = 0;
                Logger7.logError(StringCodec.encode(""), StringCodec.encode("") + minute + StringCodec.encode("") + cur);
                Logger7.logError(StringCodec.encode(""), StringCodec.encode("") + delay);
                mainHandler.postDelayed(() -> onScheduledRefresh(), delay);
                // Set after posting; onScheduledRefresh clears it when the delayed refresh runs.
                scheduled = true;
                return;
            }
        }
        // Outside the midnight window the forced refresh is tried at once, and refreshAdsIfReady
        // applies its own gates.
        refreshAdsIfReady();
    }

    private void onScheduledRefresh() {
        scheduled = false;
        refreshAdsIfReady();
    }

    /**
     * Non-forced fetch guarded by gameInit; the parsed bean stays local instead of replacing
     * currentConfig and is applied through applyConfigToStore.
     */
    private void fetchConfig() {
        if (gameInit) return;
        gameInit = true;
        new ConfigLoader(SdkManager.getApplication().getApplicationContext()).fetchConfig(false,
                new com.android.volley.Response.Listener() {
                    @Override
                    public void onResponse(Object o) {
                        handleJsonBody((JSONObject) o);
                    }

                    public void handleJsonBody(JSONObject response) {
                        Logger7.logDebug(StringCodec.encode(""),
                                StringCodec.encode("")
                                        + response
                        );
                        ConfigBean2 bean = ConfigParser.parseConfigBean(response);
                        bean.code = 200;

                        String storeName = bean.storeName;
                        boolean updated = bean.updated;
                        logConfigEvent(
                                ConfigManager.this,
                                StringCodec.encode(""),
                                storeName,
                                updated,
                                bean.version,
                                bean.cacheHit
                        );
                        // Same key and merge steps as the forced path, but the result ends in
                        // applyConfigToStore, which answers load callbacks instead of config
                        // listeners.
                        ConfigLoader2.getInstance().fetch(
                                SdkManager.getApplication().getApplicationContext(),
                                key -> applyLoadedKey(bean, key)
                        );
                    }

                    private void applyLoadedKey(ConfigBean2 data, String key) {
                        if (!TextUtils.isEmpty(key)) {
                            data.updated = true;
                        }
                        if (SdkManager.getConfig().getPayService() != null) {
                            SdkManager.getConfig().getPayService().runMerge(
                                    data,
                                    new MergeRunner.Callback2() {
                                        @Override
                                        public void onComplete(boolean ready) {
                                            data.ready = ready;
                                            HandlerUtil.postToMainThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    applyConfigFromCallback(ConfigManager.this, data, ready);
                                                }
                                            });
                                        }
                                    }
                            );
                        } else {
                            applyConfigFromCallback(ConfigManager.this, data, null);
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Logger7.logError(StringCodec.encode(""),
                                StringCodec.encode("")
                                        + error.getMessage()
                        );
                        reportError(ConfigManager.this, StringCodec.encode(""), error.getMessage());
                        // No retry on this path: a single failure sends code 500 to load
                        // callbacks, frees gameInit and then runs a forced refresh that was
                        // deferred meanwhile.
                        MergeResult2 result = new MergeResult2();
                        result.code = 500;
                        deliverLoadResult(ConfigManager.this, result);
                        setBusy(ConfigManager.this, false);
                        if (isDeferredRefresh(ConfigManager.this)) {
                            refreshAdsIfReady();
                        }
                    }
                }
        );
    }

    public void submitEvent(int eventType, String params) {
        Application app = SdkManager.getApplication();
        if (app == null) return;
        // Without a current config every event is submitted.
        if (currentConfig != null) {
            List<String> allowed = currentConfig.allowedIds;
            // An empty or null list allows everything. Example: allowedIds ["1","5"] with
            // eventType 3 is blocked, because "3" is not in the list; it is reported with the
            // flags true and false and is never submitted.
            if (allowed != null && !allowed.isEmpty() && !allowed.contains(String.valueOf(eventType))) {
                Logger7.logError(
                        StringCodec.encode(""),
                        StringCodec.encode("") + eventType + StringCodec.encode("")
                );
                AdReportHelper.reportResult(eventType, params, true, false);
                return;
            }
        }
        new ReportClient(app).submitResult(eventType, params);
    }

    private void addLoadCallback(ResultListener2 callback) {
        // Null callbacks are dropped, and the list is rebuilt if it has been set to null.
        if (callback == null) return;
        if (m_temp == null) {
            m_temp = new ArrayList<>();
        }
        m_temp.add(callback);
    }

    public void requestNetworkConfig(String url, ConfigCallback callback) {
        Application app = SdkManager.getApplication();
        if (app == null) return;

        // The requester is created on first use and reused for later calls.
        if (requester == null) {
            requester = new ConfigRequester2(app);
        }
        requester.postJsonAsync(
                url,
                new com.android.volley.Response.Listener() {
                    @Override
                    public void onResponse(Object data) {
                        onConfigSuccess((JSONObject) data);
                    }

                    public void onConfigSuccess(JSONObject response) {
                        // A success reports the URL with true and calls back with an empty
                        // message; a failure reports false and passes the Volley error message. A
                        // null callback is allowed on both paths.
                        AdReportHelper.reportFlag(url, true);
                        if (callback != null) {
                            callback.onResult(true, "");
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        AdReportHelper.reportFlag(url, false);
                        if (callback != null) {
                            callback.onResult(false, error.getMessage());
                        }
                    }
                }
        );
    }

    /**
     * Forwards the number to ReportClient.reportCount and posts nothing to the handler.
     */
    public void scheduleRefresh(int delayMinutes) {
        Application app = SdkManager.getApplication();
        if (app == null) return;
        new ReportClient(app).reportCount(delayMinutes);
    }

    public ConfigBean2 getConfig() {
        return currentConfig;
    }

    public void markSynced() {
        // scheduleDailyRefresh and refreshAdsIfReady compare this timestamp with the current time
        // through isSameDay.
        synced = true;
        lastSyncMillis = System.currentTimeMillis();
    }

    public boolean isUserFlagSet() {
        // Returns false when nothing has been stored.
        return prefs.getBoolean(StringCodec.encode(""), false);
    }

    /**
     * Builds a payload with the event name and the reason, replacing a null reason with fallback
     * text, and sends it even if a put failed and left the payload partial.
     */
    private void emitErrorEvent(String eventName, String reason) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringCodec.encode(""), eventName);
            if (reason == null) {
                reason = StringCodec.encode("");
            }
            payload.put(StringCodec.encode(""), reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The payload is logged only in debug builds; it is sent in every case.
        if (Logger7.isDebugEnabled()) {
            Logger7.logInfoAtLevel(StringCodec.encode(""), StringCodec.encode("") + payload.toString(), 2);
        }
        UroiStatsManager.getInstance(SdkManager.getApplication())
                .sendEvent(StringCodec.encode(""), payload);
    }


    /**
     * Reads the stored config JSON with fastjson; empty text or any parse exception returns null,
     * so bad data is treated as missing.
     */
    private ConfigBean2 loadConfigFromStore() {
        try {
            String json = prefs.getString(StringCodec.encode(""));
            if (!TextUtils.isEmpty(json)) {
                return JSON.parseObject(json, ConfigBean2.class);
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Device-info upload; its parsed result is a MergeResult2 that ends in handleLoadResult and
     * the load callbacks.
     */
    private void fetchRemoteConfig() {
        if (fetching) return;
        fetching = true;
        new ReportClient(SdkManager.getApplication().getApplicationContext()).uploadDeviceInfo(new com.android.volley.Response.Listener() {
            @Override
            public void onResponse(Object o) {
                handleJsonBody((JSONObject) o);
            }

            public void handleJsonBody(JSONObject response) {
                Logger7.logDebug(StringCodec.encode(""),
                        StringCodec.encode("")
                                + response
                );

                MergeResult2 result = ConfigParser.parseLoadResult(response);
                result.code = 200;
                String storeName = result.storeName;
                boolean updated = result.updated;
                logConfigEvent(
                        ConfigManager.this,
                        StringCodec.encode(""),
                        storeName,
                        updated,
                        result.version,
                        result.cacheHit
                );
                // For a known channel the key lookup is skipped, and updated keeps its parsed
                // value.
                if (ChannelUtil.ChannelGate.isKnownChannel()) {
                    dispatchLoadResult(ConfigManager.this, result);
                } else {
                    ConfigLoader2.getInstance().fetch(
                            SdkManager.getApplication().getApplicationContext(),
                            key -> applyLoadedResult(result, key)
                    );
                }
            }

            private void applyLoadedResult(MergeResult2 result, String key) {
                if (!TextUtils.isEmpty(key)) {
                    result.updated = true;
                }
                dispatchLoadResult(ConfigManager.this, result);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Logger7.logError(StringCodec.encode(""),
                        StringCodec.encode("")
                                + volleyError.getMessage()
                );
                reportError(ConfigManager.this, StringCodec.encode(""), volleyError.getMessage());
                // First failure: the count goes from 0 to 1, fetching is cleared so the nested
                // call passes its guard, and the upload is retried once. Later failures send code
                // 500 to load callbacks.
                if (getRetryCount(ConfigManager.this) == 0) {
                    takeRetryCount(ConfigManager.this);
                    Logger7.logError(StringCodec.encode(""),
                            StringCodec.encode("")
                    );
                    setFetching(ConfigManager.this, false);
                    refreshRemoteConfigStatic(ConfigManager.this);
                } else {
                    MergeResult2 result = new MergeResult2();
                    result.code = 500;
                    deliverLoadResult(ConfigManager.this, result);
                    setFetching(ConfigManager.this, false);
                }
            }
        });
    }

    /**
     * Applies a forced-fetch result. synced is set first, so listeners already see it; inProgress
     * is cleared only after the listeners run, so a listener that calls refreshAdsIfReady returns
     * at its first guard.
     */
    private void applyConfigFromNetwork(ConfigBean2 data, Boolean allowFlag) {
        // getInstance returns this same singleton, so this marks this instance as synced.
        getInstance().markSynced();
        StartupGate.getInstance().handleResponse(data);

        // Passes save as true, so the state is also written to preferences.
        storeConfigState(data.storeName, data.updated, data.version, data.cacheHit, true, allowFlag);
        saveUserFlag();

        UserService us = ModuleRegistry.getInstance(UserService.class);
        if (us != null && data.extra != null) {
            us.onAppStateChanged(data.extra.appState);
        }

        notifyConfigListeners(data);
        inProgress = false;
        applyFeatureHook();
        // The whole bean is stored as JSON last; getConfigWithListener reads such a snapshot back
        // when offline.
        saveConfigJson(data);
    }

    private void handleLoadResult(MergeResult2 report, Boolean forceFlag) {
        String storeName = report.storeName;
        boolean updated = report.updated;
        // Passes save as false, so preferences keep their old values while memory and ConfigStore
        // take the new data.
        storeConfigState(storeName, updated, report.version, report.cacheHit, false, forceFlag);
        ConfigStore.save(report.rawData);
        notifyLoadCallbacks(report);
        // Cleared last, after every load callback has run.
        fetching = false;
    }

    private void applyFeatureHook() {
        // The hook runs only while the feature is off. Example: forceFlag null and cachedFlag
        // false applies ConfigHook; forceFlag TRUE skips it.
        if (isFeatureEnabled()) {
            return;
        }
        if (SdkManager.getConfig() != null) {
            ConfigHook.of(SdkManager.getConfig()).apply();
        }
    }

    /**
     * Updates the in-memory state, pushes the store name into the SDK config and, when save is
     * true, writes the state to preferences.
     */
    private void storeConfigState(String storeName, boolean updated, int version, boolean cacheHit, boolean save, Boolean forceFlag) {
        cachedText = storeName;
        cachedFlag = updated;
        configType = version;
        // 当远程拉取的状态发生变化时触发跟踪流程
        if (cacheHit && (!this.cacheHit || needsReload)) {
            if (!SdkManager.isActivityTracking()) {
                TrackerManager.getInstance().fetchConfig();
                needsReload = false;
            } else {
                needsReload = true;
            }
        }
        this.cacheHit = cacheHit;
        // A null flag replaces the in-memory value but is never persisted, so preferences keep the
        // previous flag for the next loadFromPrefs.
        this.forceFlag = forceFlag;
        if (!TextUtils.isEmpty(storeName) && SdkManager.getConfig() != null) {
            SdkManager.getConfig().applyStoreName(storeName);
        }
        if (save) {
            // An empty store name is not written, so the previously stored name stays.
            if (!TextUtils.isEmpty(storeName)) {
                prefs.putString(StringCodec.encode(""), storeName);
            }
            prefs.putBoolean(StringCodec.encode(""), updated);
            prefs.putInt(StringCodec.encode(""), version);
            prefs.putBoolean(StringCodec.encode(""), cacheHit);
            if (forceFlag != null) {
                prefs.putBoolean(StringCodec.encode(""), forceFlag);
            }
        }
    }

    private void saveConfigJson(ConfigBean2 data) {
        // Serializing and writing are handed to HandlerUtil.dispatchRunnable instead of running
        // inline in this method.
        HandlerUtil.dispatchRunnable(new Runnable() {
            @Override
            public void run() {
                getPrefs(ConfigManager.this).putString(StringCodec.encode(""), JSON.toJSONString(data));
            }
        });
    }

    private void notifyLoadCallbacks(MergeResult2 result) {
        // Clears pendingRefresh before calling back; each callback is called once and then the
        // list is emptied.
        pendingRefresh = false;
        if (m_temp != null) {
            for (ResultListener2 cb : m_temp) {
                cb.onResult(result);
            }
            m_temp.clear();
        }
    }

    private boolean isSameDay(long t1, long t2) {
        // Both timestamps are formatted with the same pattern in the default locale and time zone,
        // and equal strings count as the same day.
        SimpleDateFormat fmt = new SimpleDateFormat(StringCodec.encode(""));
        return fmt.format(t1).equals(fmt.format(t2));
    }

    private void addConfigListener(ConfigListener2 l) {
        if (l == null) return;
        if (m_temp1 == null) {
            m_temp1 = new ArrayList<>();
        }
        m_temp1.add(l);
    }

    private void notifyConfigListeners(ConfigBean2 data) {
        // Each listener is called once and then the list is emptied, so a later result needs a new
        // registration.
        if (m_temp1 != null) {
            for (ConfigListener2 l : m_temp1) {
                l.onConfigReady(data);
            }
            m_temp1.clear();
        }
    }

    /**
     * Uses the pay service merge when one exists and applies the result on the main thread with
     * the merge outcome; otherwise it applies the result inline with a null flag.
     */
    private void loadResultFromDisk(MergeResult2 cfg) {
        if (SdkManager.getConfig().getPayService() != null) {
            SdkManager.getConfig().getPayService().runMerge(
                    cfg,
                    new MergeRunner.Callback2() {
                        @Override
                        public void onComplete(boolean ok) {
                            cfg.ready = ok;
                            HandlerUtil.postToMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    applyLoadResult(ConfigManager.this, cfg, ok);
                                }
                            });
                        }
                    }
            );
        } else {
            applyLoadResult(ConfigManager.this, cfg, null);
        }
    }

    private void applyConfigToStore(ConfigBean2 data, Boolean allowFlag) {
        StartupGate.getInstance().handleResponse(data);
        saveUserFlag();

        String storeName = data.storeName;
        boolean updated = data.updated;
        // Persists only when updated is false. Example: a non-empty key set updated to true, so
        // nothing is written to preferences and only memory changes.
        storeConfigState(storeName, updated, data.version, data.cacheHit, !updated, allowFlag);

        UserService us = ModuleRegistry.getInstance(UserService.class);
        if (us != null && data.extra != null) {
            us.onAppStateChanged(data.extra.appState);
        }

        // The bean goes to the load callbacks; config listeners stay queued.
        notifyLoadCallbacks(data);

        // Cleared before the deferred check, so refreshAdsIfReady does not see gameInit and defer
        // itself again.
        gameInit = false;
        if (deferredRefresh) {
            Logger7.logDebug(StringCodec.encode(""),
                    StringCodec.encode(""));
            refreshAdsIfReady();
        }
    }

    private void saveUserFlag() {
        // Writes true each time a config result is applied.
        prefs.putBoolean(StringCodec.encode(""), true);
    }

    /**
     * Builds the event from the given values plus one fixed field and sends it; as in
     * emitErrorEvent, a failed put still leads to sending the partial map.
     */
    private void logConfigEventInternal(String storeName, String code, boolean updated, int version, boolean cacheHit) {
        JSONObject map = new JSONObject();
        try {
            map.put(StringCodec.encode(""), storeName);
            map.put(StringCodec.encode(""), StringCodec.encode(""));
            map.put(StringCodec.encode(""), code);
            map.put(StringCodec.encode(""), updated);
            map.put(StringCodec.encode(""), version);
            map.put(StringCodec.encode(""), cacheHit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (Logger7.isDebugEnabled()) {
            Logger7.logInfoAtLevel(StringCodec.encode(""), StringCodec.encode("") + map.toString(), 2);
        }
        UroiStatsManager.getInstance(SdkManager.getApplication())
                .sendEvent(StringCodec.encode(""), map);
    }
}
