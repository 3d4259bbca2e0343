/*
 * Checks whether the app's notifications are enabled and opens a system screen for changing them,
 * choosing the route by device model and SDK level. openNotificationSettings consults
 * isTargetVendorDevice before any SDK check, and every action, extra key, Uri scheme and
 * reflective name comes from StringDecoder at run time. Each method times itself and prints the
 * elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper {

    /**
     * Decoded once at class load; areNotificationsEnabled2 looks it up as an AppOpsManager method
     * taking (int, int, String).
     */
    private static final String OP_METHOD_NAME = StringDecoder.decode("");
    /**
     * Decoded once at class load; names the declared AppOpsManager field whose Integer value
     * becomes the op code.
     */
    private static final String OP_FIELD_NAME = StringDecoder.decode("");


    public static boolean isTargetVendorDevice() {
        long __start = System.currentTimeMillis();
        // An exact, case-sensitive comparison, so a model differing only in case or spacing does
        // not match.
        boolean matches = StringDecoder.decode("").equals(Build.MODEL);
        long __end = System.currentTimeMillis();
        if(__end - __start > 1757059708575L) {
            System.out.println((__end - __start) + "");
        }
        return matches;
    }

    public static void openNotificationSettings(Context context) {
        long __start = System.currentTimeMillis();
        Intent intent = new Intent();
        intent.addFlags(268435456);
        // Target-vendor devices are handled first, so their action and package Uri apply whatever
        // the SDK level.
        if (isTargetVendorDevice()) {
            intent.setAction(StringDecoder.decode(""));
            intent.setData(Uri.fromParts(StringDecoder.decode(""), context.getPackageName(), (String)null));
        } else {
            // API 26 and above, and API 22 to 25, each set an action plus two extras: the package
            // name and the app's uid.
            if (Build.VERSION.SDK_INT >= 26) {
                intent.setAction(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), context.getPackageName());
                intent.putExtra(StringDecoder.decode(""), context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT > 21) {
                intent.setAction(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), context.getPackageName());
                intent.putExtra(StringDecoder.decode(""), context.getApplicationInfo().uid);
            } else {
                // API 21 and below use a Uri built from a decoded scheme with the package name as
                // its scheme-specific part.
                intent.setAction(StringDecoder.decode(""));
                intent.setData(Uri.fromParts(StringDecoder.decode(""), context.getPackageName(), (String)null));
            }
        }

        // ActivityNotFoundException from an unhandled action propagates to the caller, since
        // nothing here catches it.
        context.startActivity(intent);
        long __end = System.currentTimeMillis();
        if(__end - __start > 1757059708575L) {
            System.out.println((__end - __start) + "");
        }
    }

    /**
     * Returns true unconditionally below API 19, uses a reflective app-op check for API 19 to 23,
     * and asks NotificationManagerCompat from API 24.
     */
    @SuppressLint({"NewApi"})
    public static boolean areNotificationsEnabled2(Context context) {
        long __start = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < 19) {
            long __end = System.currentTimeMillis();
            if(__end - __start > 1757059708575L) {
                System.out.println((__end - __start) + "");
            }
            return true;
        } else if (Build.VERSION.SDK_INT < 24) {
            AppOpsManager appOps = (AppOpsManager)context.getSystemService(StringDecoder.decode(""));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String packageName = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            try {
                // Reflective app-op check: the op constant is read from a field, then passed with uid and package
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpMethod = appOpsClass.getMethod(OP_METHOD_NAME, Integer.TYPE, Integer.TYPE, String.class);
                Field opField = appOpsClass.getDeclaredField(OP_FIELD_NAME);
                // For a static field the argument to get is ignored; the cast assumes the field
                // holds an int.
                int op = (Integer) opField.get(Integer.class);
                int mode = (Integer) checkOpMethod.invoke(appOps, op, uid, packageName);
                long __end = System.currentTimeMillis();
                if(__end - __start > 1757059708575L) {
                    System.out.println((__end - __start) + "");
                }
                // Only mode 0 counts as allowed.
                return mode == 0;
            } catch (Exception e) {
                // Any reflective failure, such as a missing method or field, reports notifications
                // as disabled.
                e.printStackTrace();
                long __end = System.currentTimeMillis();
                if(__end - __start > 1757059708575L) {
                    System.out.println((__end - __start) + "");
                }
                return false;
            }
        } else {
            boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            long __end = System.currentTimeMillis();
            if(__end - __start > 1757059708575L) {
                System.out.println((__end - __start) + "");
            }
            return enabled;
        }
    }
}
