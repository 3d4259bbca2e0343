/*
 * Decides, for each startup request, whether startup must be held back. A persisted unusable flag
 * or logout-tip switch answers true at once and opens a notice screen; otherwise the callback gets
 * false or waits in pendingCallbacks. handleResponse caches the server config, persists it,
 * updates the flags and then flushes pendingCallbacks with the new verdict. When saveEnabled is
 * on, callbacks are also kept in waitingCallbacks, so reset can later resume them through the
 * privacy-policy request on the Activity given to bind, or by calling onContinue. All state lives
 * in the single instance from getInstance.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.pack.activity.AppUnusableNoticeActivity;
import com.yao.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 启动门控：统一管理隐私策略请求、退出提示、配置判断的等待与回调
 * <p>单例模式，通过 {@link #getInstance()} 获取实例</p>
 */
public class StartupGate {
    private static final String TAG = StringDecoder.encode("");
    private static StartupGate instance;

    /** 应用是否不可用 */
    private boolean unusable = false;
    /** 是否启用退出提示 */
    private boolean enabled;
    /** 是否保存回调，待退出提示关闭后处理 */
    private boolean saveEnabled;
    /** 等待服务器配置的回调列表 */
    private List<PushCallback> pendingCallbacks;
    /** 等待退出提示关闭后处理的回调列表 */
    private List<PushCallback> waitingCallbacks;
    /** 广告状态监听器 */
    private AdStateListener pendingTarget;
    /** 关联的 Activity */
    private Activity activity;
    /** 服务器下发的初始化配置 */
    private ConfigBean2 response;

    /** 是否已显示退出提示或不可用通知 */
    private boolean ready = false;

    /**
     * Seeds unusable, enabled and saveEnabled from stored preferences so the gate can answer
     * before any server response arrives; each defaults to false when nothing is stored.
     */
    private StartupGate() {
        PrefsStore guardSettingsStore = new PrefsStore(SdkManager.getApplication(), StringDecoder.encode(""));
        unusable = guardSettingsStore.getBoolean(StringDecoder.encode(""), false);

        PrefsStore switchPreferenceHelper = new PrefsStore(SdkManager.getApplication(), StringDecoder.encode(""));
        enabled = switchPreferenceHelper.getBoolean(StringDecoder.encode(""), false);
        saveEnabled = switchPreferenceHelper.getBoolean(StringDecoder.encode(""), false);

        // Wrapped in synchronizedList, so each single add and clear is locked on the list.
        pendingCallbacks = Collections.synchronizedList(new ArrayList<>());
        waitingCallbacks = Collections.synchronizedList(new ArrayList<>());
    }

    /** 显示退出提示页面 */
    private void showLogoutTip() {
        long currentTimeMillis = System.currentTimeMillis();
        Logger7.logInfo(TAG, StringDecoder.encode(""));
        // Set before the activity starts, so getReady turns true once either notice screen has
        // been launched; only setReady clears it.
        ready = true;
        LogoutTipActivity.start(SdkManager.getApplication());
        // Prints the elapsed milliseconds only when they exceed the fixed threshold; the same
        // timing check recurs in most methods and does not change their result.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059708608L) {
            System.out.println(l + "");
        }
    }

    private void showUnusableNotice() {
        long currentTimeMillis = System.currentTimeMillis();
        Logger7.logInfo(TAG, StringDecoder.encode(""));
        ready = true;
        AppUnusableNoticeActivity.start(SdkManager.getApplication());
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059708608L) {
            System.out.println(l + "");
        }
    }

    /** 应用配置到本地（保存不可用标志及两项配置值） */
    private void applyConfig(boolean disabled) {
        long currentTimeMillis = System.currentTimeMillis();
        unusable = disabled;
        PrefsStore switchPreferenceHelper =
                new PrefsStore(SdkManager.getApplication(), StringDecoder.encode(""));
        switchPreferenceHelper.putBoolean(StringDecoder.encode(""), disabled);
        // Reads this.response, so handleResponse must assign that field before calling this
        // method; with the field still null this line throws.
        switchPreferenceHelper.putString(StringDecoder.encode(""), response.storedValue);
        switchPreferenceHelper.putString(StringDecoder.encode(""), response.storedExtra);

        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059708608L) {
            System.out.println(l + "");
        }
    }

    /** 将响应中的开关标志应用到本地状态 */
    private void applyResponse(ConfigBean2 response) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean logoutEnabled = response.logoutEnabled;
        boolean logoutSaveEnabled = response.logoutSaveEnabled;
        Long logoutParam = response.logoutParam;
        // A missing logoutParam is saved as 0L alongside the two switches.
        long longValue = logoutParam != null ? logoutParam : 0L;
        applyFlags(logoutEnabled, logoutSaveEnabled, longValue);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059708608L) {
            System.out.println(l + "");
        }
    }

    /** 刷新所有等待服务器配置的回调 */
    private void flushPending(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // Gives the same verdict to every queued callback, then empties the list so a later
        // response cannot call them again.
        for (PushCallback pushCallback : pendingCallbacks) {
            pushCallback.onResult(z);
        }
        pendingCallbacks.clear();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059708608L) {
            System.out.println(l + "");
        }
    }

    /** 获取单例实例 */
    public static StartupGate getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        // Double-checked creation: only a caller that still finds instance null inside the class
        // lock builds it; if the constructor throws, instance stays null and the next call tries
        // again.
        if (instance == null) {
            synchronized (StartupGate.class) {
                try {
                    if (instance == null) {
                        instance = new StartupGate();
                    }
                } catch (Throwable th) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1757059708608L) {
                        System.out.println(l + "");
                    }
                    throw th;
                }
            }
        }
        StartupGate startupGate = instance;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059708608L) {
            System.out.println(l + "");
        }
        return startupGate;
    }

    /**
     * 请求初始化回调。
     * <p>根据当前状态决定是立即回调还是加入等待队列。</p>
     * <ul>
     *   <li>若应用不可用 → 显示通知页，立即回调 true</li>
     *   <li>若启用退出提示 → 显示退出提示，立即回调 true</li>
     *   <li>若 NetworkMonitor 的标志已置位 → 直接回调 false</li>
     *   <li>若有网络、尚无响应且隐私未启用 → 加入待处理队列等待服务器响应</li>
     *   <li>其他情况 → 直接回调 false</li>
     * </ul>
     */
    public void requestStartup(PushCallback pushCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger7.logInfoAtLevel(TAG, StringDecoder.encode("") + unusable, 2);
        // Checks run in a fixed order: unusable wins over the logout switch, which in turn wins
        // over the user flag and the network, response and privacy checks.
        if (unusable) {
            showUnusableNotice();
            pushCallback.onResult(true);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1757059708608L) {
                System.out.println(l + "");
            }
            return;
        }
        if (enabled) {
            // With saveEnabled on, the callback is kept in waitingCallbacks as well as being
            // answered now, so reset(true) can call onContinue on it later.
            if (saveEnabled) {
                waitingCallbacks.add(pushCallback);
            }
            showLogoutTip();
            pushCallback.onResult(true);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1757059708608L) {
                System.out.println(l + "");
            }
            return;
        }
        if (ConfigManager.getInstance().isUserFlagSet()) {
            Logger7.logInfo(TAG, StringDecoder.encode(""));
            pushCallback.onResult(false);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1757059708608L) {
                System.out.println(l + "");
            }
            return;
        }
        boolean isNetworkConnected = DeviceUtils.isNetworkConnected(SdkManager.getApplication().getApplicationContext());
        // Example: with the network up, no cached response and privacy not enabled, the callback
        // is queued; once handleResponse has cached any response, every later request reaching
        // this point gets false at once.
        if (!isNetworkConnected || response != null || PrivacyManager.getInstance().isPrivacyEnabled()) {
            Logger7.logInfo(TAG, StringDecoder.encode(""));
            pushCallback.onResult(false);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1757059708608L) {
                System.out.println(l + "");
            }
            return;
        }
        pendingCallbacks.add(pushCallback);
        Logger7.logInfo(TAG, StringDecoder.encode(""));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059708608L) {
            System.out.println(l + "");
        }
    }

    /**
     * 处理服务器配置响应。
     * <p>成功时缓存响应、应用配置、刷新所有回调；
     * 失败时以 false 刷新等待的回调。</p>
     */
    public void handleResponse(ConfigBean2 response) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null response or any code other than 200 answers every queued callback with false and
        // leaves the cached response and flags unchanged.
        if (response == null || response.code != 200) {
            flushPending(false);
            Logger7.logInfo(TAG, StringDecoder.encode("")
                    + (response != null ? String.valueOf(response.code) : "null"));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1757059708608L) {
                System.out.println(l + "");
            }
            return;
        }
        // Order matters: the response is stored first because applyConfig reads its storedValue
        // and storedExtra, and applyResponse runs before the checks below so that the saveEnabled
        // test sees the new value.
        this.response = response;
        applyConfig(response.unusable);
        applyResponse(response);
        List<PushCallback> list = pendingCallbacks;
        // Notice screens open only when some callback is waiting; with an empty queue the config
        // and flags are still saved but nothing is shown.
        if (list != null && list.size() > 0) {
            if (response.unusable) {
                showUnusableNotice();
            } else if (response.logoutEnabled) {
                if (saveEnabled) {
                    Iterator<PushCallback> iterator = pendingCallbacks.iterator();
                    while (iterator.hasNext()) {
                        waitingCallbacks.add(iterator.next());
                    }
                }
                showLogoutTip();
            }
            // Example: unusable false and logoutEnabled true answers the queued callbacks true
            // after the logout tip opens; both false answers them false.
            flushPending(response.unusable || response.logoutEnabled);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059708608L) {
            System.out.println(l + "");
        }
    }

    public boolean getReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = ready;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059708608L) {
            System.out.println(l + "");
        }
        return z;
    }

    public void setReady(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // This is the only way to clear ready, which both notice methods set to true.
        ready = z;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059708608L) {
            System.out.println(l + "");
        }
    }

    /**
     * 重置回调状态。
     * <p>参数 true：处理之前保存的回调（已绑定 Activity 时显示隐私策略弹窗，否则通知保存的回调继续）。
     * 参数 false：仅清空缓存，不执行回调。</p>
     */
    public void reset(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (z) {
            // A bound Activity takes precedence: the privacy-policy request is made with
            // pendingTarget, and the waiting callbacks are dropped without onContinue.
            if (activity != null) {
                PrivacyManager.getInstance().requestPrivacyPolicy(activity, pendingTarget);
            } else {
                Iterator<PushCallback> iterator = waitingCallbacks.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onContinue();
                }
            }
        }
        // Runs for both true and false, so after any reset the waiting list, Activity and listener
        // are cleared and bind must be called again.
        waitingCallbacks.clear();
        activity = null;
        pendingTarget = null;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059708608L) {
            System.out.println(l + "");
        }
    }

    public boolean isBlocked() {
        long currentTimeMillis = System.currentTimeMillis();
        // True exactly when one of the switches that make requestStartup answer true at once is
        // set.
        boolean z = unusable || enabled;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059708608L) {
            System.out.println(l + "");
        }
        return z;
    }

    /**
     * 应用开关标志到本地状态及持久化存储
     * @param z     是否启用退出提示
     * @param z2    是否启用保存机制
     * @param j     随开关一同保存的数值
     */
    public void applyFlags(boolean z, boolean z2, long j) {
        long currentTimeMillis = System.currentTimeMillis();
        // Updates the in-memory switches first, so the next requestStartup sees them, then hands
        // all three values to SwitchConfigManager for storage.
        this.enabled = z;
        this.saveEnabled = z2;
        SwitchConfigManager.getInstance(SdkManager.getApplication()).saveSwitchState(z, z2, j);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059708608L) {
            System.out.println(l + "");
        }
    }

    /**
     * 绑定 Activity 和监听器，用于关闭退出提示后弹出隐私策略弹窗
     * @param activity          关联的 Activity
     * @param adStateListener   广告状态监听器
     */
    public void bind(Activity activity, AdStateListener adStateListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // Binding is ignored when the app is unusable or saveEnabled is off; reset(true) then
        // falls back to onContinue for the waiting callbacks.
        if (unusable) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1757059708608L) {
                System.out.println(l + "");
            }
            return;
        }
        if (!saveEnabled) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1757059708608L) {
                System.out.println(l + "");
            }
            return;
        }
        this.activity = activity;
        this.pendingTarget = adStateListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1757059708608L) {
            System.out.println(l + "");
        }
    }
}
