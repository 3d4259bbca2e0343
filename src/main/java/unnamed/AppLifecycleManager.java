/*
 * Keeps one process-wide instance that tracks the latest activity, holds a set of flags, and
 * answers login-state queries from SettingsManager. getPriority ranks what is stored (2 for a
 * token, 1 for a timestamp, 0 for neither), and isLoggedIn, getChannel, getVersion and getAppId
 * all build on that rank. checkPermission and registerListener create an AntiAddictionPresenter on
 * first use and pass the caller's listener to it. init must run with the Application before
 * getCurrentActivity can return anything other than null, because only the registered lifecycle
 * callbacks write that field.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.yao.guang.pack.AntiHelper;

/**
 * Created only through getInstance, so every caller shares one object and its mutable fields; none
 * of the setters or accessors synchronize.
 */
public class AppLifecycleManager implements AppStateManager, ActivityTracker {
    private static final String EMPTY_VALUE = "";
    /**
     * Volatile so that the double-checked read in getInstance sees a fully built instance,
     * including the callback set during creation.
     */
    private static volatile AppStateManager instance;
    /**
     * Holds whatever setCallback last stored; getInstance stores exitAction here, so getCallback
     * returns it until a caller replaces it.
     */
    private ActionCallback activityTracker;
    /**
     * Stays null until checkPermission or registerListener first creates it, so getAdManager and
     * getAdManagerOf can return null before then.
     */
    private AdEventListener2 adManager;
    /**
     * Written on activity created, started and resumed; pause, stop and destroy leave it as it is,
     * so it keeps the last activity reported to those three callbacks.
     */
    private Activity currentActivity;
    /**
     * Default callback: logs a warning, then calls AppUtils.exitApp to close the app; the
     * elapsed-time print that follows runs only if the process is still alive.
     */
    private final ActionCallback exitAction = () -> {
        long currentTimeMillis = System.currentTimeMillis();
        DebugLog3.logWarn(StringDecoder.encode(""),
                StringDecoder.encode(""));
        AppUtils.exitApp();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
    };
    /**
     * Read by isEnabled and written by setLogEnabled; starts true.
     */
    private boolean logEnabled = true;
    /**
     * Read by isLoggable and written by setNetworkEnabled; starts true.
     */
    private boolean networkEnabled = true;
    /**
     * Read by isDebugMode and written by setEnabled; starts false, so checkPermission takes its
     * plain onAdLoaded path until a caller enables it.
     */
    private boolean enabled = false;
    /**
     * Read only by isDebug and written by setDebug; no other method here reads it.
     */
    private boolean debug = false;

    @Override
    public String getChannel() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoggedIn()) {
            String sessionToken = SettingsManager.getInstance().getSessionToken();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059715165L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return sessionToken;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1757059715165L) {
            System.out.println(currentTimeMillis3 + "");
        }
        return null;
    }

    @Override
    public String getVersion() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoggedIn()) {
            String sessionId = SettingsManager.getInstance().getSessionId();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059715165L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return sessionId;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1757059715165L) {
            System.out.println(currentTimeMillis3 + "");
        }
        return null;
    }

    /**
     * Private so that getInstance is the only place an instance is made and given its exit
     * callback.
     */
    private AppLifecycleManager() {
    }

    /**
     * Double-checked locking: the unlocked null test skips the monitor on later calls, and the
     * second test inside the lock stops two racing threads from both creating an instance. The
     * callback is installed before the volatile write, so no thread can see an instance without
     * exitAction. If construction throws, the error is rethrown and instance stays null, so the
     * next call tries again.
     */
    public static AppStateManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AppLifecycleManager.class) {
                try {
                    if (instance == null) {
                        AppLifecycleManager appLifecycleManager = new AppLifecycleManager();
                        appLifecycleManager.setCallback(appLifecycleManager.exitAction);
                        instance = appLifecycleManager;
                    }
                } catch (Throwable e) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1757059715165L) {
                        System.out.println(currentTimeMillis2 + "");
                    }
                    throw e;
                }
            }
        }
        AppStateManager appStateManager = instance;
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1757059715165L) {
            System.out.println(currentTimeMillis4 + "");
        }
        return appStateManager;
    }

    @Override
    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        if (SettingsManager.getInstance().hasToken()) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059715165L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return 2;
        } else if (SettingsManager.getInstance().hasTimestamp()) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1757059715165L) {
                System.out.println(currentTimeMillis3 + "");
            }
            return 1;
        } else {
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1757059715165L) {
                System.out.println(currentTimeMillis4 + "");
            }
            return 0;
        }
    }

    /**
     * True only for priority 2, so having only a timestamp (priority 1) counts as not logged in.
     */
    public boolean isLoggedIn() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = getPriority() == 2;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    /**
     * Static setter used by the anonymous lifecycle callbacks in init; it returns the same
     * activity it was given.
     */
    public static Activity setCurrentActivity(AppLifecycleManager appLifecycleManager, Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        appLifecycleManager.currentActivity = activity;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return activity;
    }

    /**
     * Static reader that lets the anonymous listener in checkPermission fetch adManager at the
     * moment the callback runs, rather than when the listener was built.
     */
    public static AdEventListener2 getAdManagerOf(AppLifecycleManager appLifecycleManager) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener2 adEventListener2 = appLifecycleManager.adManager;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adEventListener2;
    }

    @Override
    public AdEventListener2 getAdManager() {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener2 adEventListener2 = this.adManager;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adEventListener2;
    }

    /**
     * Returns true only when the presenter reports isAdEnabled false and a token is stored; in
     * that case the listener goes to onAdClosed. If isAdEnabled is true, it logs and returns false
     * without touching the listener. With no token it also returns false, after passing the
     * listener either to onAdClickResult (when isDebugMode is true) or to onAdLoaded.
     */
    @Override
    public boolean checkPermission(final AntiAddictionListener antiAddictionListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // Lazy creation shared with registerListener; whichever runs first builds the single
        // presenter both of them then reuse.
        if (adManager == null) {
            adManager = new AntiAddictionPresenter();
        }
        if (adManager.isAdEnabled()) {
            DebugLog3.logInfo(StringDecoder.encode(""),
                    StringDecoder.encode(""));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059715165L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return false;
        } else if (!SettingsManager.getInstance().hasToken()) {
            // getInstance hands back this same object, so this reads the enabled flag set by
            // setEnabled, not the debug flag.
            if (getInstance().isDebugMode()) {
                // Of these callbacks only onFailed acts; dismiss, show, shown and closed events
                // are received and ignored.
                adManager.onAdClickResult(new AdLoadListener() {
                    @Override
                    public void onDismiss2() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1757059715165L) {
                            System.out.println(currentTimeMillis4 + "");
                        }
                    }

                    @Override
                    public void onFailed(String str) {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        // Only a failure message equal to this decoded constant falls back to
                        // onAdLoaded with the original listener; any other message is dropped.
                        if (StringDecoder.encode("").equals(str)) {
                            getAdManagerOf(AppLifecycleManager.this).onAdLoaded(antiAddictionListener);
                        }
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1757059715165L) {
                            System.out.println(currentTimeMillis4 + "");
                        }
                    }

                    @Override
                    public void onShown() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1757059715165L) {
                            System.out.println(currentTimeMillis4 + "");
                        }
                    }

                    @Override
                    public void onClosed() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1757059715165L) {
                            System.out.println(currentTimeMillis4 + "");
                        }
                    }

                    @Override
                    public void onShow() {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                        if (currentTimeMillis4 > 1757059715165L) {
                            System.out.println(currentTimeMillis4 + "");
                        }
                    }
                }, DeviceUtils.getDeviceId(Utils.getApp()), DeviceUtils.getDeviceId(Utils.getApp()), antiAddictionListener);
            } else {
                adManager.onAdLoaded(antiAddictionListener);
            }
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1757059715165L) {
                System.out.println(currentTimeMillis3 + "");
            }
            return false;
        } else {
            // Token present and isAdEnabled false: the listener goes to onAdClosed and the method
            // reports true.
            adManager.onAdClosed(antiAddictionListener);
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1757059715165L) {
                System.out.println(currentTimeMillis4 + "");
            }
            return true;
        }
    }

    @Override
    public void init(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        setAutoReport(SdkManager.isDebugEnabled());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AntiHelper.getLifecycleObserver());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPaused(Activity activity) {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1757059715164L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1757059715164L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // A newly created activity becomes the current one before it starts or resumes.
                setCurrentActivity(AppLifecycleManager.this, activity);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1757059715164L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1757059715164L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1757059715164L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // Resuming sets it again, so returning to an earlier activity makes that one
                // current.
                setCurrentActivity(AppLifecycleManager.this, activity);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1757059715164L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // Started activities are recorded too, so the field follows every activity that
                // becomes visible.
                setCurrentActivity(AppLifecycleManager.this, activity);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1757059715164L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public void setAutoReport(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        LifecycleManager.setEnabled(z);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public boolean isDebugMode() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.enabled;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    @Override
    public void setDebug(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        this.debug = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public boolean isDebug() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.debug;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    @Override
    public void setEnabled(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        this.enabled = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public void registerListener(Callback2 confirmCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adManager == null) {
            adManager = new AntiAddictionPresenter();
        }
        adManager.onAdError(confirmCallback);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public String getAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoggedIn()) {
            String token = SettingsManager.getInstance().getToken();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059715165L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return token;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1757059715165L) {
            System.out.println(currentTimeMillis3 + "");
        }
        return null;
    }

    @Override
    public Activity getCurrentActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        Activity activity = this.currentActivity;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return activity;
    }

    @Override
    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.logEnabled;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    @Override
    public boolean isLoggable() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.networkEnabled;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    @Override
    public void setLogEnabled(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        this.logEnabled = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public void setCallback(ActionCallback actionCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.activityTracker = actionCallback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public ActionCallback getCallback() {
        long currentTimeMillis = System.currentTimeMillis();
        ActionCallback actionCallback = this.activityTracker;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return actionCallback;
    }

    @Override
    public void setNetworkEnabled(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        this.networkEnabled = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059715165L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }
}
