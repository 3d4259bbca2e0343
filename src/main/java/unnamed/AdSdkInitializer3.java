/*
 * Starts the GDT ad SDK for one run at a time and passes the outcome to every caller. The first
 * init call wins the atomic flag, resolves an app id from the config, applies global SDK settings
 * and starts the SDK. Calls that arrive while that run is under way either get an immediate
 * success when isReady() already holds or are parked in pendingCallbacks. The SDK's start listener
 * hops to the main thread and goes through notifySuccess or notifyFailure into notifyListeners,
 * which clears the flag and answers the starter's callback plus every parked one. On Android M and
 * later, created activities are asked for any of three permissions not yet granted.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Initializes the GDT ad SDK once and reports the result to every waiting callback.
 */
public class AdSdkInitializer3 extends AdSlot3 {
    /**
     * True from the moment a caller wins compareAndSet in init until notifyListeners resets it,
     * for failed runs too. It guards only one run at a time, so an init call made after a result
     * is delivered starts the whole sequence again.
     */
    private final AtomicBoolean initializing = new AtomicBoolean(false);
    /**
     * Callbacks of later init calls that wait for the running start. Guarded by its own monitor,
     * answered and emptied by notifyListeners. Being a set, one callback instance added twice is
     * answered once.
     */
    private final Set<InitCallback> pendingCallbacks = new HashSet<>();

    /**
     * Holds whatever the latest run resolved, possibly empty when that run failed for lack of an
     * id; null before any run.
     */
    private String appId;

    /**
     * Statuses 6 and 12 count as retryable: for example 12 gives true here but false in
     * isStatusReady.
     */
    @Override
    public boolean isRetryableStatus(int status) {
        long startTime = System.currentTimeMillis();
        boolean result = status == 6 || status == 12;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059689718L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Only status 6 is ready, so the ready set is a subset of the retryable set.
     */
    @Override
    public boolean isStatusReady(int status) {
        long startTime = System.currentTimeMillis();
        boolean result = status == 6;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059689718L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    @Override
    public String getSdkName() {
        long startTime = System.currentTimeMillis();
        String result = StringCodec.encode("");

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059689718L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    @Override
    public int getType() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059689718L) {
            System.out.println(elapsed + "");
        }

        return 30931;
    }

    /**
     * Logs and starts initialization with no callback, so the result reaches only callbacks parked
     * by other callers.
     */
    @Override
    public void init(Context context, AdConfig3 config) {
        long startTime = System.currentTimeMillis();
        Logger7.logDebug(null, StringCodec.encode(""));
        init(context, config, null);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059689718L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Forwards consent straight to GlobalSetting and logs it with the tag; it neither starts nor
     * restarts the SDK.
     */
    @Override
    public void setPrivacyAgreed(boolean agreed) {
        long startTime = System.currentTimeMillis();
        GlobalSetting.setAgreePrivacyStrategy(agreed);
        Logger7.logWarn(null, getTag() + StringCodec.encode("") + agreed + "");

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059689718L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void init(Context context, AdConfig3 config, InitCallback callback) {
        long startTime = System.currentTimeMillis();
        // Only the caller that flips the flag from false to true runs the setup below; every other
        // caller falls into this branch.
        if (!initializing.compareAndSet(false, true)) {
            // Initialization already started: answer now or wait for the result
            if (callback != null) {
                // When isReady() already holds, the callback is answered at once with success and
                // a null message; otherwise it is parked and answered later by notifyListeners. A
                // null callback is ignored here.
                if (!isReady()) {
                    synchronized(pendingCallbacks) {
                        pendingCallbacks.add(callback);
                    }
                    Logger7.logDebug(null, StringCodec.encode(""));
                    
                } else {
                    callback.onResult(true, null);
                    Logger7.logDebug(null, StringCodec.encode(""));
                }
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059689718L) {
                System.out.println(elapsed + "");
            }

        } else {
            final String sdkName = StringCodec.encode("");

            // An explicit app id in the config wins. For example, an empty getAppId with getAppIds
            // returning [a, b] ends with a as the id, while a null or empty list leaves it empty.
            appId = config.getAppId();
            // Fall back to the first configured id for this SDK
            if (TextUtils.isEmpty(appId)) {
                List<String> appIds = config.getAppIds(sdkName);
                if (appIds != null && appIds.size() > 0) {
                    appId = appIds.get(0);
                }
            }

            // Without an id the run fails synchronously on the calling thread, and notifyListeners
            // clears the flag so a later init can try again.
            if (TextUtils.isEmpty(appId)) {
                StringCodec.encode("");
                Logger7.logError(null, StringCodec.encode(""));
                notifyListeners(false, StringCodec.encode(""), callback);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059689718L) {
                    System.out.println(elapsed + "");
                }

                return;
            }

            // Global settings are applied before initWithoutStart and start, so they are in place
            // when the SDK starts; every entry written here is false.
            Map<String, Boolean> convOptimizeInfo = new HashMap<>();
            convOptimizeInfo.put(StringCodec.encode(""), false);
            GlobalSetting.setConvOptimizeInfo(convOptimizeInfo);

            // Two entries always, plus two more when SdkManager logging is enabled.
            Map<String, Boolean> privacyInfo = new HashMap<>();
            privacyInfo.put(StringCodec.encode(""), false);
            privacyInfo.put(StringCodec.encode(""), false);
            if (SdkManager.isLogEnabled()) {
                privacyInfo.put(StringCodec.encode(""), false);
                privacyInfo.put(StringCodec.encode(""), false);
            }

            if (SdkManager.isDebugEnabled()) {
                Logger7.logInfo(null, StringCodec.encode("") + privacyInfo.toString());
            }

            GlobalSetting.setAgreeReadPrivacyInfo(privacyInfo);
            GlobalSetting.setEnableCollectAppInstallStatus(false);

            MultiProcessFlag.setMultiProcess(true);

            // The SDK is bound to the resolved app id first and then started. The outcome arrives
            // through the listener, so apart from the missing-id path, init returns without having
            // answered any callback itself.
            GDTAdSdk.initWithoutStart(context, appId);
            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override
                public void onStartSuccess() {
                    long startedAt = System.currentTimeMillis();
                    // A missing main looper counts as being off the main thread.
                    final boolean isMainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
                    Logger7.logInfo(null, getTag() + StringCodec.encode("") + getAppIdOf(AdSdkInitializer3.this) + StringCodec.encode("") + isMainThread);
                    // notifySuccess marks the instance initialized and then answers the callbacks;
                    // it runs inline on the main thread and is otherwise posted there.
                    Runnable task = () -> notifySuccess(callback);

                    // Results are always delivered on the main thread
                    if (isMainThread) {
                        task.run();
                    } else {
                        HandlerUtil.postToMainThread(task);
                    }

                    long elapsed = System.currentTimeMillis() - startedAt;
                    if (elapsed > 1757059689717L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onStartFailed(Exception error) {
                    long startedAt = System.currentTimeMillis();
                    final boolean isMainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
                    // The logged text doubles as the failure message handed to every callback.
                    String message = getTag() + StringCodec.encode("") + getAppIdOf(AdSdkInitializer3.this) + StringCodec.encode("") + isMainThread;
                    Logger7.logError(null, message);
                    // Failure skips markInitialized and goes straight to dispatch, on the main
                    // thread as in the success path.
                    Runnable task = () -> notifyFailure(message, callback);

                    if (isMainThread) {
                        task.run();
                    } else {
                        HandlerUtil.postToMainThread(task);
                    }

                    long elapsed = System.currentTimeMillis() - startedAt;
                    if (elapsed > 1757059689717L) {
                        System.out.println(elapsed + "");
                    }
                }
            });

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059689718L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public void onActivityCreated(final Activity activity) {
        long startTime = System.currentTimeMillis();
        super.onActivityCreated(activity);
        // Runtime permission requests exist only from API 23; on older devices permissions are
        // granted at install time, so nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(activity);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059689718L) {
            System.out.println(elapsed + "");
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(final Activity activity) {
        long startTime = System.currentTimeMillis();
        // Each of the three permissions is added only when not yet granted; when all are granted
        // no request is made.
        List<String> missing = new ArrayList<>();
        if (activity.checkSelfPermission(StringCodec.encode("")) != PackageManager.PERMISSION_GRANTED) {
            missing.add(StringCodec.encode(""));
        }
        if (activity.checkSelfPermission(StringCodec.encode("")) != PackageManager.PERMISSION_GRANTED) {
            missing.add(StringCodec.encode(""));
        }
        if (activity.checkSelfPermission(StringCodec.encode("")) != PackageManager.PERMISSION_GRANTED) {
            missing.add(StringCodec.encode(""));
        }
        if (missing.size() > 0) {
            String[] permissions = new String[missing.size()];
            missing.toArray(permissions);
            // The request is asynchronous: the answer goes to the activity's
            // onRequestPermissionsResult with request code 1024, and this class does not wait for
            // it.
            activity.requestPermissions(permissions, 1024);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059689718L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Final step of every run, on success and on failure alike.
     */
    private void notifyListeners(boolean success, String message, InitCallback callback) {
        long startTime = System.currentTimeMillis();
        if (SdkManager.isDebugEnabled()) {
            final boolean isMainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
            Logger7.logInfo(null, getTag() + StringCodec.encode("") + appId + StringCodec.encode("") + isMainThread);
        }
        // The flag is cleared before any callback runs, so a callback that calls init starts a new
        // run instead of being parked in the set being iterated.
        initializing.set(false);
        // The starter's own callback is answered first; it was never added to pendingCallbacks, so
        // it is not called twice.
        if (callback != null) {
            callback.onResult(success, message);
        }
        // Parked callbacks are answered under the lock in HashSet order, which is unspecified, and
        // then the set is emptied. A callback that blocks here also blocks init calls trying to
        // park.
        synchronized(pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for(InitCallback pending : pendingCallbacks) {
                    pending.onResult(success, message);
                }
                pendingCallbacks.clear();
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059689718L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Static entry to notifyListeners, used by the success and failure paths.
     */
    public static void dispatchResult(final AdSdkInitializer3 initializer, final boolean success, final String message, final InitCallback callback) {
        long startTime = System.currentTimeMillis();
        initializer.notifyListeners(success, message, callback);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059689719L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Sets the initialized state through markInitialized before reporting success with a null
     * message.
     */
    private void notifySuccess(final InitCallback callback) {
        long startTime = System.currentTimeMillis();
        markInitialized();
        dispatchResult(this, true, null, callback);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059689717L) {
            System.out.println(elapsed + "");
        }
    }

    private void notifyFailure(final String message, final InitCallback callback) {
        long startTime = System.currentTimeMillis();
        dispatchResult(this, false, message, callback);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059689717L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Logs and returns the id from the latest run; null before any run.
     */
    public String getAppId() {
        long startTime = System.currentTimeMillis();
        Logger7.logInfo(null, getTag() + StringCodec.encode("") + appId);
        String result = appId;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059689718L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Reads appId without the logging that getAppId adds; the start listener uses it in its log
     * lines.
     */
    public static String getAppIdOf(final AdSdkInitializer3 initializer) {
        long startTime = System.currentTimeMillis();
        String result = initializer.appId;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059689718L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    /**
     * Tag prefixed to log lines and to the failure message.
     */
    @Override
    public String getTag() {
        long startTime = System.currentTimeMillis();
        String result = StringCodec.encode("");

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059689718L) {
            System.out.println(elapsed + "");
        }

        return result;
    }
}
