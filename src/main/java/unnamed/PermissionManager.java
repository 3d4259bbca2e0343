/*
 * Gates a storage permission request behind a one-day throttle and a settings-page fallback.
 * requestPermission first checks whether access is already held; the check differs for Android 13+
 * apps that target 13+. If access is held, it runs onAllGranted at once. Otherwise, a request made
 * within a day of lastRequestTime skips the system prompt: it runs the deny callback and shows a
 * tip dialog whose confirm action opens the app's settings. Outside that window, it stores a time
 * in preferences, records the tip, and asks through PermissionUtils. Both request times are read
 * from preferences when the singleton is built and updated by saveTime.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.yao.guang.standard.PermissionTipDialog;

import java.util.List;

public class PermissionManager {

    /**
     * Tag passed to Logger7 for the throttle and old-SDK messages.
     */
    private static final String TAG = StringDecoder.encode("");
    /**
     * Loaded from preferences in the constructor and changed only by saveTime when the key
     * matches.
     */
    private long firstRequestTime;
    /**
     * The one-day gate in requestPermission treats 0 as "no earlier request".
     */
    private long lastRequestTime;
    private static PermissionManager instance;
    /**
     * Tips added by markShown; emptied by clearCache whenever the permission result arrives,
     * whether granted or denied.
     */
    private java.util.Set<String> cache;

    // 一天的毫秒数
    private static final int ONE_DAY_MILLIS = 86400000;

    /**
     * Private, so getInstance is the only way to get an instance. The two times are read once here
     * from the same preference store that saveTime writes to.
     */
    private PermissionManager() {
        PrefsStore sp = new PrefsStore(SdkManager.getApplication(), StringDecoder.encode(""));

        firstRequestTime = sp.getLong(StringDecoder.encode(""));
        lastRequestTime = sp.getLong(StringDecoder.encode(""));
        cache = new java.util.HashSet<>();
    }

    public static PermissionManager getInstance() {
        long tempProfileId1 = System.currentTimeMillis();
        // The instance is built on first use, which is also when the stored request times are
        // first read.
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        PermissionManager result = instance;
        long tempDuration0 = System.currentTimeMillis() - tempProfileId1;
        if (tempDuration0 > 1757059708754L) {
            System.out.println(tempDuration0 + "");
        }
        return result;
    }

    /**
     * 显示权限提示弹窗
     * @param activity 页面
     * @param tip 提示文字
     */
    private void showPermissionTip(Activity activity, String tip) {
        long tempProfileId2 = System.currentTimeMillis();
        // The first Runnable is the confirm action and the second is the cancel action. The cancel
        // action does nothing beyond the dialog's own handling.
        new PermissionTipDialog(activity).show(StringDecoder.encode(""), tip, new Runnable() {
            @Override
            public void run() {
                long tempProfileId0 = System.currentTimeMillis();
                ToastUtils.showLong(StringDecoder.encode(""));
                Intent intent = new Intent(StringDecoder.encode(""));
                // Uri.fromParts with a null fragment builds a URI from the decoded scheme and this
                // app's package name, so the intent points at this app.
                intent.setData(Uri.fromParts(StringDecoder.encode(""), activity.getPackageName(), null));
                // FLAG_ACTIVITY_NEW_TASK lets the settings screen start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                long tempDuration0 = System.currentTimeMillis() - tempProfileId0;
                if (tempDuration0 > 1757059708753L) {
                    System.out.println(tempDuration0 + "");
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                long tempProfileId11 = System.currentTimeMillis();
                long tempDuration11 = System.currentTimeMillis() - tempProfileId11;
                if (tempDuration11 > 1757059708753L) {
                    System.out.println(tempDuration11 + "");
                }
            }
        });
        long tempDuration1 = System.currentTimeMillis() - tempProfileId2;
        if (tempDuration1 > 1757059708754L) {
            System.out.println(tempDuration1 + "");
        }
    }

    /**
     * 请求权限
     *
     * @param activity 页面
     * @param tip 权限提示语
     * @param onAllGranted 全部授权回调
     * @param onDeniedIfPermitted 拒绝时的回调
     */
    public void requestPermission(Activity activity, String tip, final Runnable onAllGranted, final Runnable onDeniedIfPermitted) {
        long tempProfileId3 = System.currentTimeMillis();
        // Both the device and the app's targetSdk must be 33 or higher for this branch. For
        // example, an API 34 device running an app that targets 31 takes the else branch and
        // checks a single permission. isExternalStorageManager needs API 30, which the 33 check
        // guarantees.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, StringDecoder.encode("")) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, StringDecoder.encode("")) == PackageManager.PERMISSION_GRANTED
                    || Environment.isExternalStorageManager()) {
                onAllGranted.run();
                long tempDuration2 = System.currentTimeMillis() - tempProfileId3;
                if (tempDuration2 > 1757059708754L) {
                    System.out.println(tempDuration2 + "");
                }
                return;
            }
        } else if (ContextCompat.checkSelfPermission(activity, StringDecoder.encode("")) == PackageManager.PERMISSION_GRANTED) {
            onAllGranted.run();
            long tempDuration3 = System.currentTimeMillis() - tempProfileId3;
            if (tempDuration3 > 1757059708754L) {
                System.out.println(tempDuration3 + "");
            }
            return;
        }

        // A null or empty tip is replaced by a default, so the dialog never shows a blank message.
        if (TextUtils.isEmpty(tip)) {
            tip = StringDecoder.encode("");
        }

        // Example: with the last request one hour ago, 3,600,000 < 86,400,000, so the system
        // prompt is skipped. The deny callback runs before the tip dialog is shown.
        if (lastRequestTime != 0 && System.currentTimeMillis() - lastRequestTime < ONE_DAY_MILLIS) {
            Logger7.logError(TAG, StringDecoder.encode(""));
            onDeniedIfPermitted.run();
            showPermissionTip(activity, tip);
            long tempDuration4 = System.currentTimeMillis() - tempProfileId3;
            if (tempDuration4 > 1757059708754L) {
                System.out.println(tempDuration4 + "");
            }
            return;
        }

        // Copied because tip may be reassigned above, and the anonymous callback needs a final
        // value.
        final String finalTip = tip;
        // Writes the current time under this key. Whether lastRequestTime or firstRequestTime also
        // changes depends on which key matches in saveTime.
        saveTime(StringDecoder.encode(""));
        markShown(finalTip);
        // Start time for the 500 ms check in onDenied.
        final long startTime = System.currentTimeMillis();

        String[] permissions;
        // Uses the same condition as the grant check, so the permissions requested match the ones
        // that were checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{StringDecoder.encode(""), StringDecoder.encode("")};
        } else {
            permissions = PermissionConstants.getPermissions(StringDecoder.encode(""));
        }

        PermissionUtils.permission(permissions)
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        long tempProfileId9 = System.currentTimeMillis();

                        // Continues the request straight away without showing any rationale UI of
                        // its own.
                        shouldRequest.again(true);
                        long tempDuration9 = System.currentTimeMillis() - tempProfileId9;
                        if (tempDuration9 > 1757059708753L) {
                            System.out.println(tempDuration9 + "");
                        }
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        long tempProfileId8 = System.currentTimeMillis();
                        clearCache();
                        onAllGranted.run();
                        long tempDuration8 = System.currentTimeMillis() - tempProfileId8;
                        if (tempDuration8 > 1757059708752L) {
                            System.out.println(tempDuration8 + "");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        long tempProfileId10 = System.currentTimeMillis();
                        clearCache();
                        // Each list counts as present only when it is non-null and non-empty.
                        boolean hasAllowButUserDeny = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                        boolean hasForbidAndUserDeny = permissionsDenied != null && permissionsDenied.size() > 0;
                        // A tip is shown only when both lists have entries and the answer came
                        // within 500 ms. For example, a denial at 200 ms shows the tip, but the
                        // same result at 800 ms does not.
                        if (hasAllowButUserDeny && hasForbidAndUserDeny && System.currentTimeMillis() - startTime < 500) {
                            showPermissionTipStatic(PermissionManager.this, activity, finalTip);
                        }
                        // Runs on every denial, after the tip when one is shown.
                        onDeniedIfPermitted.run();
                        long tempDuration10 = System.currentTimeMillis() - tempProfileId10;
                        if (tempDuration10 > 1757059708753L) {
                            System.out.println(tempDuration10 + "");
                        }
                    }
                })
                .theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(Activity activity) {
                        // Makes the permission activity that PermissionUtils creates run full
                        // screen.
                        ScreenUtils.setFullScreen(activity);
                    }
                })
                .request();
        long tempDuration5 = System.currentTimeMillis() - tempProfileId3;
        if (tempDuration5 > 1757059708754L) {
            System.out.println(tempDuration5 + "");
        }
    }

    /**
     * A static entry point to the private showPermissionTip, used from the anonymous callback
     * through PermissionManager.this.
     */
    public static void showPermissionTipStatic(PermissionManager permissionManager, Activity activity, String tip) {
        long tempProfileId12 = System.currentTimeMillis();
        permissionManager.showPermissionTip(activity, tip);
        long tempDuration11 = System.currentTimeMillis() - tempProfileId12;
        if (tempDuration11 > 1757059708754L) {
            System.out.println(tempDuration11 + "");
        }
    }

    /**
     * 获取保存的时间
     *
     * @param key
     * @return
     */
    public long getStoredTime(String key) {
        long tempProfileId13 = System.currentTimeMillis();
        // A new PrefsStore is opened on each call and reads any key, so it sees values written by
        // saveTime.
        PrefsStore sp = new PrefsStore(SdkManager.getApplication(), StringDecoder.encode(""));
        long storedTime = sp.getLong(key);
        long tempDuration12 = System.currentTimeMillis() - tempProfileId13;
        if (tempDuration12 > 1757059708754L) {
            System.out.println(tempDuration12 + "");
        }
        return storedTime;
    }

    /**
     * 保存时间
     */
    public void saveTime(String key) {
        long tempProfileId14 = System.currentTimeMillis();
        // The time is read once, so the stored preference and the in-memory field hold the same
        // value.
        long now = System.currentTimeMillis();
        PrefsStore sp = new PrefsStore(SdkManager.getApplication(), StringDecoder.encode(""));
        sp.putLong(key, now);

        // If the key matches neither branch, only the preference is written and both fields stay
        // unchanged.
        if (StringDecoder.encode("").equals(key)) {
            firstRequestTime = now;
        } else if (StringDecoder.encode("").equals(key)) {
            lastRequestTime = now;
        }
        long tempDuration13 = System.currentTimeMillis() - tempProfileId14;
        if (tempDuration13 > 1757059708754L) {
            System.out.println(tempDuration13 + "");
        }
    }

    /**
     * 清理缓存
     */
    public void clearCache() {
        long tempProfileId15 = System.currentTimeMillis();
        cache.clear();
        long tempDuration14 = System.currentTimeMillis() - tempProfileId15;
        if (tempDuration14 > 1757059708754L) {
            System.out.println(tempDuration14 + "");
        }
    }

    /**
     * 校验存储权限
     */
    public void checkStoragePermission(Context context) {
        long tempProfileId17 = System.currentTimeMillis();
        // The decision rests only on SDK level: below API 23 (M), runtime permissions do not
        // exist, so code 1 is posted. Otherwise code 2 is posted without checking whether any
        // permission is actually granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Logger7.logError(TAG, StringDecoder.encode(""));
            ConfigManager.getInstance().postAppState(1);
            long tempDuration16 = System.currentTimeMillis() - tempProfileId17;
            if (tempDuration16 > 1757059708754L) {
                System.out.println(tempDuration16 + "");
            }
            return;
        }
        ConfigManager.getInstance().postAppState(2);
        long tempDuration17 = System.currentTimeMillis() - tempProfileId17;
        if (tempDuration17 > 1757059708754L) {
            System.out.println(tempDuration17 + "");
        }
    }

    /**
     * 标记已经弹出来了权限窗口
     * @param tip 权限提示语
     */
    public void markShown(String tip) {
        long tempProfileId18 = System.currentTimeMillis();
        // Because the cache is a HashSet, a tip passed twice is stored once.
        cache.add(tip);
        long tempDuration17 = System.currentTimeMillis() - tempProfileId18;
        if (tempDuration17 > 1757059708754L) {
            System.out.println(tempDuration17 + "");
        }
    }
}
