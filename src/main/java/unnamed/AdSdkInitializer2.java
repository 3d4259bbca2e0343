/*
 * Sets up the Baidu mobile ads SDK for this ad slot and requests an OAID through MdidSdkHelper.
 * initSdk checks the app id first. On Android P and later it gives each process not named after
 * the package its own WebView data directory. It initializes Baidu only in processes whose name
 * starts with the package name, then marks the slot initialized. onResume runs a permission pass
 * while the inherited permissionCheckPending flag is set. Each method also times itself and prints
 * the duration only past a fixed threshold.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;

public class AdSdkInitializer2 extends AdSlot3 {

    /**
     * Computed once at class load through StringDecoder and returned as-is by getSdkName.
     */
    private static final String sdkNameValue = StringDecoder.encode("");
    /**
     * Preference key that records whether requestPermissions has already set the app-list
     * permission flag.
     */
    private static final String appListFlagKey = StringDecoder.encode("");


    /**
     * Needs API 23 for checkSelfPermission. Each permission reported as not granted sets the
     * matching MobadsPermissionSettings flag to true, while granted permissions leave their flag
     * untouched. The location flag is set when either of its two checked permissions is missing.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(Activity activity) {
        long start7 = System.currentTimeMillis();
        if (activity.checkSelfPermission(StringDecoder.encode("")) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }
        if (activity.checkSelfPermission(StringDecoder.encode("")) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }
        if (activity.checkSelfPermission(StringDecoder.encode("")) != PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(StringDecoder.encode("")) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }
        PrefsStore preferences = new PrefsStore(activity, StringDecoder.encode(""));
        // The stored boolean is written true before the flag is set, so only the first pass that
        // finds it false sets the app-list flag, and later resumes skip it.
        if (!preferences.getBoolean(appListFlagKey, false)) {
            preferences.putBoolean(appListFlagKey, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
        long end7 = System.currentTimeMillis() - start7;
        // Elapsed-time trace: the duration is printed only when it exceeds the fixed millisecond
        // constant, and it never changes what the method does or returns.
        if (end7 > 1757059706158L) {
            System.out.println(end7 + "");
        }
    }

    /**
     * Scans the running app processes for the entry whose pid equals Process.myPid() and returns
     * its name. It returns null for a null context or when no entry matches.
     */
    private String getCurrentProcessName(Context context) {
        long start8 = System.currentTimeMillis();
        if (context == null) {
            long end8 = System.currentTimeMillis() - start8;
            if (end8 > 1757059706158L) {
                System.out.println(end8 + "");
            }
            return null;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.encode(""));
        for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                String processName = processInfo.processName;
                long end = System.currentTimeMillis() - start8;
                if (end > 1757059706158L) {
                    System.out.println(end + "");
                }
                return processName;
            }
        }
        long end2 = System.currentTimeMillis() - start8;
        if (end2 > 1757059706158L) {
            System.out.println(end2 + "");
        }
        return null;
    }

    /**
     * Builds the Baidu config from the app name and id in config, bound to the application context
     * rather than the caller's context. It then initializes the config and sets the read-device-ID
     * flag whatever the permission state.
     */
    private void initBaiduSdk(Context context, AdConfig3 config) {
        long start9 = System.currentTimeMillis();
        BDAdConfig bdAdConfig = new BDAdConfig.Builder().setAppName(config.getAppName()).setAppsid(config.getAppId()).build(context.getApplicationContext());
        bdAdConfig.init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        long end9 = System.currentTimeMillis() - start9;
        if (end9 > 1757059706158L) {
            System.out.println(end9 + "");
        }
    }

    /**
     * Accepts every ad type. By contrast, isSpecialAdType singles out types 5 and 6.
     */
    public boolean supportsAdType(int adType) {
        long start10 = System.currentTimeMillis();
        long end10 = System.currentTimeMillis() - start10;
        if (end10 > 1757059706158L) {
            System.out.println(end10 + "");
        }
        return true;
    }

    @Override
    protected void initSdk(Context context, AdConfig3 config) {
        long start11 = System.currentTimeMillis();
        // A null or empty app id logs an error and returns before any SDK work, so the slot is not
        // marked initialized and no OAID request is made.
        if (TextUtils.isEmpty(config.getAppId())) {
            String l = null;
            Logger7.logError(l, StringDecoder.encode(""));
            long end11 = System.currentTimeMillis() - start11;
            if (end11 > 1757059706158L) {
                System.out.println(end11 + "");
            }
            return;
        }
        String processName = PackageUtils.getProcessName(context);
        // Android P requires each process that uses WebView to have a distinct data directory, so
        // a process whose name differs from the package name uses its own name as the suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Matches the main process and any process named with the package as prefix, such as
        // "pkg:remote". A null name skips both Baidu init and markInitialized.
        if (processName != null && processName.startsWith(context.getPackageName())) {
            initBaiduSdk(context, config);
            markInitialized();
        }
        // The OAID request runs whether or not Baidu was initialized. Any Throwable, including a
        // missing library class, is caught and printed so initSdk still finishes.
        try {
            int err = MdidSdkHelper.InitSdk(SdkManager.getApplication(), true, (supported, idSupplier) -> {
                long start12 = System.currentTimeMillis();
                // The supplier can be null, so the OAID is logged only when one is present.
                if (idSupplier != null) {
                    String oaid = idSupplier.getOAID();
                    String l2 = null;
                    Logger7.logWarn(l2, StringDecoder.encode("") + oaid);
                }
                long end12 = System.currentTimeMillis() - start12;
                if (end12 > 1757059706158L) {
                    System.out.println(end12 + "");
                }
            });
            // Logs the status code returned synchronously by InitSdk, separately from the
            // asynchronous callback.
            Logger7.logInfo(StringDecoder.encode(""), StringDecoder.encode("") + err);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        long end13 = System.currentTimeMillis() - start11;
        if (end13 > 1757059706158L) {
            System.out.println(end13 + "");
        }
    }

    public boolean isSpecialAdType(int adType) {
        long start14 = System.currentTimeMillis();
        // Example: adType 5 or 6 gives true, and any other value gives false.
        boolean b = adType == 6 || adType == 5;
        long end14 = System.currentTimeMillis() - start14;
        if (end14 > 1757059706158L) {
            System.out.println(end14 + "");
        }
        return b;
    }

    @Override
    public void onResume(Activity activity) {
        long start15 = System.currentTimeMillis();
        super.onResume(activity);
        // The pending flag is cleared on every resume, even on pre-M devices where
        // requestPermissions is skipped, so the pass runs at most once per setting of the flag.
        if (permissionCheckPending && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(activity);
        }
        permissionCheckPending = false;
        long end15 = System.currentTimeMillis() - start15;
        if (end15 > 1757059706158L) {
            System.out.println(end15 + "");
        }
    }

    @Override
    public String getSdkName() {
        long start16 = System.currentTimeMillis();
        String str = sdkNameValue;
        long end16 = System.currentTimeMillis() - start16;
        if (end16 > 1757059706158L) {
            System.out.println(end16 + "");
        }
        return str;
    }

}
