/*
 * Collects device, network, locale, screen, package and identifier facts through static methods
 * that callers use without any setup. Several lookups keep their first usable result in static
 * fields so later calls skip the system query: the android id, IMEI, MAC address, first install
 * time, tablet flag and location. The two user-agent strings are filled later by a task that
 * initUserAgent posts, and are read back through getUserAgent, getWebUserAgent and
 * getSystemUserAgent. getDeviceId picks the first non-empty source in a fixed order: the module
 * value, the provider lookups, the cached value, and finally getAndroidId. Each method records its
 * start time and prints the elapsed milliseconds only past a fixed threshold, which never changes
 * what it returns.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

public class DeviceUtils {
    /**
     * Computed once when the class loads, true from API 19 up; isAppOpAllowed makes its own
     * version check rather than reading this field.
     */
    public static final boolean isKitKatOrLater;

    /**
     * Null means the android id has not been looked up yet. getAndroidId stores whatever it reads
     * here, and getDeviceId stores only a non-empty value, so both methods share this one cache.
     */
    private static String cachedAndroidId;
    /**
     * Zero means the time is not known yet. A failed package lookup stores 0, so the next call
     * tries again.
     */
    private static long cachedFirstInstallTime;
    /**
     * Set once initUserAgent has posted its task; later calls return at once, even if that task
     * has not run yet.
     */
    private static boolean userAgentInitStarted;
    /**
     * Null means not yet resolved. An empty string stored on API 29+ stays for the life of the
     * process, so the IMEI is never queried again there.
     */
    private static String cachedImei = null;
    /**
     * Written only when a lookup returns non-null, so a null result is retried on the next call.
     */
    private static String cachedMacAddress = null;
    /**
     * Filled from WebSettings by the task that initUserAgent posts; preferred over systemUserAgent
     * by getUserAgent.
     */
    private static String webUserAgent;
    /**
     * Filled from a system property by the same posted task, before the web agent is read.
     */
    private static String systemUserAgent;
    /**
     * Meaningful only once tabletChecked is true.
     */
    private static boolean tabletFlag;
    private static boolean tabletChecked;

    /**
     * Holds {longitude, latitude} in that order. Once set it is returned unchanged, with no
     * refresh, for the rest of the process.
     */
    private static double[] locationCache;

    static {
        isKitKatOrLater = Build.VERSION.SDK_INT >= 19;
    }

    /**
     * Returns true when the audio service reports at least one active recording configuration.
     * Before API 24, or when any step throws, the answer is false.
     */
    public static boolean isMicrophoneInUse(Context context) {
        AudioManager audioManager;
        // Each method uses the same timing pattern: it takes a start time and, on every return
        // path, prints the elapsed milliseconds only when they exceed a fixed threshold.
        long startTime = System.currentTimeMillis();
        boolean success;
        try {
            audioManager = (AudioManager) context.getSystemService(StringCodec.encode(""));

            // getActiveRecordingConfigurations exists only from API 24, so older devices report
            // false without calling it.
            if (Build.VERSION.SDK_INT < 24) {
                if (System.currentTimeMillis() - startTime > 1757059701326L) {
                    System.out.println(System.currentTimeMillis() - startTime + "");
                }
                return false;
            }

            success = !audioManager.getActiveRecordingConfigurations().isEmpty();
        }
        catch (Exception e) {
            if (System.currentTimeMillis() - startTime > 1757059701326L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }

            return false;
        }

        if (System.currentTimeMillis() - startTime > 1757059701326L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return success;
    }

    /** 设备的 UA：WebView 的，没有时系统的（{@link #initUserAgent} 读到前为 null）。 */
    public static String getUserAgent() {
        return webUserAgent != null ? webUserAgent : systemUserAgent;
    }

    /**
     * Stores the agent and returns the same value so it can be used inline. It overwrites any
     * earlier value without checking it.
     */
    public static String setSystemUserAgent(String ua) {
        long startTime = System.currentTimeMillis();
        DeviceUtils.systemUserAgent = ua;
        if (System.currentTimeMillis() - startTime > 1757059701326L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return ua;
    }

    /**
     * Reads the default display's metrics into a new DisplayMetrics and returns its height in
     * pixels. getScreenWidth and getScreenSize read the same metrics.
     */
    public static int getScreenHeight(Context context) {
        long startTime = System.currentTimeMillis();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringCodec.encode(""))).getDefaultDisplay().getMetrics(metrics);
        int heightPixels = metrics.heightPixels;
        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return heightPixels;
    }

    /**
     * Tries its sources in order and returns the first non-empty one: the registry module's
     * getScheme value; then, in debug mode, getIdFromProvider and then TokenFetcher's cached
     * value; then cachedAndroidId; and finally getAndroidId. For example, with an empty scheme,
     * debug off, no cached id and isLoggable false, it reads the android id and caches it.
     */
    public static String getDeviceId(Context context) {
        long startTime = System.currentTimeMillis();
        String result = null;

        DeviceInfo2 deviceInfo = ModuleRegistry.getInstance(DeviceInfo2.class);

        if (deviceInfo != null) {
            result = deviceInfo.getScheme();

            if (!TextUtils.isEmpty(result)) {
                if (System.currentTimeMillis() - startTime <= 1757059701325L) {
                    return result;
                }
                System.out.println(System.currentTimeMillis() - startTime + "");
                return result;
            }

        }

        // Both debug lookups use the module's token as their key. The clipboard/provider path runs
        // before the cached-value path.
        if (deviceInfo != null && deviceInfo.isDebug()) {
            result = DeviceUtils.getIdFromProvider(context, deviceInfo.getToken());
            if (!TextUtils.isEmpty(result)) {
                if (System.currentTimeMillis() - startTime > 1757059701325L) {
                    System.out.println(System.currentTimeMillis() - startTime + "");
                }
                return result;
            }

            result = TokenFetcher.resolveCachedValue(context, deviceInfo.getToken());
            if (!TextUtils.isEmpty(result)) {
                if (System.currentTimeMillis() - startTime > 1757059701325L) {
                    System.out.println(System.currentTimeMillis() - startTime + "");
                }
                return result;
            }
        }

        if (DeviceUtils.cachedAndroidId != null) {
            if (System.currentTimeMillis() - startTime > 1757059701325L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }
            return DeviceUtils.cachedAndroidId;
        }

        // Reached only with no cached id. This line calls the module without a null check, so the
        // registry must supply DeviceInfo2 by this point. When isLoggable is true it returns an
        // empty string and caches nothing.
        if (deviceInfo.isLoggable()) {
            if (System.currentTimeMillis() - startTime > 1757059701325L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }
            return "";
        }

        // getAndroidId already writes the cache itself. The non-empty check here only stores the
        // value again when there is one.
        result = DeviceUtils.getAndroidId(context);
        if (!TextUtils.isEmpty(result)) {
            DeviceUtils.cachedAndroidId = result;
        }

        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return result;
    }

    /**
     * Returns null until initUserAgent's posted task has run, or when the WebView lookup failed.
     */
    public static String getWebUserAgent() {
        long startTime = System.currentTimeMillis();
        String userAgent = DeviceUtils.webUserAgent;
        if (System.currentTimeMillis() - startTime > 1757059701326L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return userAgent;
    }

    /**
     * Decides from the app's targetSdkVersion, not the device's API level. At target 29 or higher
     * it only logs a warning and returns the fallback constant. Below that it returns the
     * telephony subscriber id only when the permission check returns 0 (granted); otherwise it
     * also falls through to the fallback.
     */
    public static String getSubscriberId(Context context) {
        long startTime = System.currentTimeMillis();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo.targetSdkVersion >= 29) {
            Logger7.logWarn(StringCodec.encode(""), StringCodec.encode(""));
        }
        else if (ContextCompat.checkSelfPermission(context, StringCodec.encode("")) == 0) {
            String subscriberId = ((TelephonyManager) context.getSystemService(StringCodec.encode(""))).getSubscriberId();
            if (System.currentTimeMillis() - startTime > 1757059701325L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }
            return subscriberId;
        }

        String result = StringCodec.encode("");

        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return result;

    }

    /**
     * True only when an active network exists, reports connected, and has the Wi-Fi type. A null
     * context, a missing service or any exception gives false.
     */
    public static boolean isWifiConnected(Context context) {
        long startTime = System.currentTimeMillis();
        boolean connected = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager)
                        context.getSystemService(StringCodec.encode(""));
                connected = false;
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    connected = (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
                }
            } catch (Exception e) {
                e.printStackTrace();
                connected = false;
            }
        }
        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return connected;
    }

    /**
     * Runs the lookup once per process and only when neither agent is set yet. If either agent is
     * already known, the flag is left false and nothing is posted.
     */
    public static void initUserAgent(Context context) {
        long startTime = System.currentTimeMillis();
        if (DeviceUtils.userAgentInitStarted) {
            if (System.currentTimeMillis() - startTime <= 1757059701326L) {
                return;
            }

            System.out.println(System.currentTimeMillis() - startTime + "");
            return;
        }

        if (DeviceUtils.webUserAgent == null && DeviceUtils.systemUserAgent == null) {
            // The lookup is handed to HandlerUtil rather than run inline, so the caller does not
            // wait for it. Until the task runs, getUserAgent returns null.
            HandlerUtil.dispatchRunnable(new Runnable() {
                @Override
                public void run() {
                    long runStartTime = System.currentTimeMillis();

                    try {
                        // The system agent is stored first, so it is already in place if
                        // WebSettings.getDefaultUserAgent throws; the Throwable catch then drops
                        // only the web agent.
                        DeviceUtils.setSystemUserAgent(System.getProperty(StringCodec.encode("")));
                        DeviceUtils.setWebUserAgent(WebSettings.getDefaultUserAgent(context));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    if (System.currentTimeMillis() - runStartTime <= 1757059701324L) {
                        return;
                    }

                    System.out.println(System.currentTimeMillis() - runStartTime + "");
                }

            });
            // Marked as started as soon as the task is posted, not when it finishes, so a second
            // call cannot post a duplicate.
            userAgentInitStarted = true;
            if (System.currentTimeMillis() - startTime <= 1757059701326L) {
                return;
            }

            System.out.println(System.currentTimeMillis() - startTime + "");
            return;
        }

        if (System.currentTimeMillis() - startTime > 1757059701326L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
    }

    /**
     * Returns the cached value when one exists, logging it only when it is non-empty. Otherwise it
     * resolves the IMEI and stores the result, including null, in cachedImei.
     */
    @SuppressLint(value={"HardwareIds"})
    public static String getImei(Context context) {
        long startTime = System.currentTimeMillis();
        String imei = null;

        if (DeviceUtils.cachedImei != null) {
            if (!TextUtils.isEmpty(DeviceUtils.cachedImei)) {
                Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + DeviceUtils.cachedImei);
            }

            imei = DeviceUtils.cachedImei;

            if (System.currentTimeMillis() - startTime <= 1757059701325L) {
                return imei;
            }

            System.out.println(System.currentTimeMillis() - startTime + "");
            return imei;
        }
        else {
            DeviceInfo2 deviceInfo = ModuleRegistry.getInstance(DeviceInfo2.class);

            int sdkInt = Build.VERSION.SDK_INT;
            // From API 29 the result is always the empty string, and it is cached, so this branch
            // runs at most once.
            if (sdkInt >= 29) {
                imei = "";
            } else if (!deviceInfo.isPrivacyAccepted() && ContextCompat.checkSelfPermission(context,
                    StringCodec.encode("")) == 0) {
                TelephonyManager telephonyManager = (TelephonyManager)
                        context.getSystemService(StringCodec.encode(""));
                // From API 26 the lookup goes through ImeiProvider.getImeiCached; older levels use
                // ImeiProvider.getImei.
                if (sdkInt >= 26) {
                    imei = ImeiProvider.getImeiCached(telephonyManager);
                }
                else {
                    imei = ImeiProvider.getImei(telephonyManager);
                }

                if (imei == null) {
                    DeviceUtils.cachedImei = "";
                    Logger7.logWarn(StringCodec.encode(""),
                            StringCodec.encode(""));
                }
                else {
                    Logger7.logInfo(StringCodec.encode(""),
                            StringCodec.encode("") + imei);
                }
            } else {
                Logger7.logWarn(StringCodec.encode(""),
                        StringCodec.encode(""));
            }

            // Any null result leaves the cache null, so the next call queries again; non-null
            // results, the empty one included, stick.
            DeviceUtils.cachedImei = imei;

            if (System.currentTimeMillis() - startTime > 1757059701325L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }

            return imei;
        }
    }


    /**
     * Trims Build.MANUFACTURER, or uses a StringCodec constant when it is null, then compares it
     * case-insensitively with another StringCodec constant.
     */
    public static boolean checkManufacturer() {
        long startTime = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER;
        String trimmed = manufacturer == null ? StringCodec.encode("") : manufacturer.trim();
        boolean matches = StringCodec.encode("").equalsIgnoreCase(trimmed);
        if (System.currentTimeMillis() - startTime > 1757059701326L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return matches;
    }

    /**
     * The mask 15 keeps the SCREENLAYOUT_SIZE bits. A value of 3 (large) or 4 (xlarge) counts as
     * tablet: a layout of 4 gives true, while 2 (normal) gives false.
     */
    private static boolean isTabletLayout(Context context) {
        long startTime = System.currentTimeMillis();
        boolean large = false;
        if ((context.getResources().getConfiguration().screenLayout & 15) >= 3) {
            large = true;
        }
        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return large;
    }

    /**
     * Returns the cached pair when present. Otherwise it needs a location permission and an
     * enabled provider, then keeps the most accurate last-known fix. Null results are not cached,
     * so a later call can still succeed.
     */
    public static double[] getLocation(Context context) {
        long startTime = System.currentTimeMillis();

        if (locationCache != null) {
            if (System.currentTimeMillis() - startTime > 1757059701326L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }
            return locationCache;
        }

        // The check runs only from API 23 and returns null only when both permissions are denied;
        // either one being granted lets the lookup go on.
        if ((Build.VERSION.SDK_INT >= 23) &&
                (ContextCompat.checkSelfPermission(context, StringCodec.encode("")) != 0) &&
                (ContextCompat.checkSelfPermission(context, StringCodec.encode("")) != 0)) {
            if (System.currentTimeMillis() - startTime > 1757059701326L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }
            return null;
        }

        if (!isLocationEnabled(context)) {
            if (System.currentTimeMillis() - startTime > 1757059701326L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }
            return null;
        }

        LocationManager lm = (LocationManager) context.getSystemService(StringCodec.encode(""));
        // Passing true limits the list to enabled providers, so disabled ones are never asked for
        // a last-known fix.
        List<String> providers = lm.getProviders(true);
        Location bestLoc = null;

        // Keep the most accurate last known location among the enabled providers
        for (String provider : providers) {
            Location loc = lm.getLastKnownLocation(provider);

            if (loc == null)
                continue;

            // getAccuracy is a radius in meters, so smaller wins: a fix at 12 m replaces one at 40
            // m. On a tie the earlier provider is kept.
            if (bestLoc == null || (loc.getAccuracy() < bestLoc.getAccuracy())) {
                bestLoc = loc;

            }
        }

        if (bestLoc != null) {
            // Longitude goes first, and callers index the array in that order.
            locationCache = new double[]{bestLoc.getLongitude(), bestLoc.getLatitude()};

            if (System.currentTimeMillis() - startTime <= 1757059701326L) {
                return locationCache;
            }

            System.out.println(System.currentTimeMillis() - startTime + "");
            return locationCache;
        }

        if (System.currentTimeMillis() - startTime > 1757059701326L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return null;
    }

    /**
     * Below API 19 it returns true without checking. Otherwise it resolves the app's uid and
     * package name and asks AppOpsManager for an operation mode; only mode 0 (allowed) gives true,
     * and any exception gives false.
     */
    public static boolean isAppOpAllowed(Context context) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                ApplicationInfo applicationInfo =
                        context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringCodec.encode(""));
                appOpsManager.checkOpNoThrow(StringCodec.encode(""),
                        applicationInfo.uid, applicationInfo.packageName);
                // checkOpNoThrow returns a mode instead of throwing, so a denied operation ends up
                // as false here and not in the catch.
                int mode = appOpsManager.checkOpNoThrow(StringCodec.encode(""),
                        applicationInfo.uid, applicationInfo.packageName);

                boolean allowed = mode == 0;

                if (System.currentTimeMillis() - startTime > 1757059701325L) {
                    System.out.println(System.currentTimeMillis() - startTime + "");
                }
                return allowed;

            } catch (Exception e) {
                e.printStackTrace();

                if (System.currentTimeMillis() - startTime > 1757059701325L) {
                    System.out.println(System.currentTimeMillis() - startTime + "");
                }
                return false;
            }
        }

        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return true;

    }


    /**
     * Chooses a source by API level: below 23 the Wi-Fi manager, exactly 23 the first line of
     * shell output, and 24 and up the named network interface. Only a non-null result is cached.
     */
    public static String getMacAddress(Context context) {
        long startTime = System.currentTimeMillis();
        if (DeviceUtils.cachedMacAddress != null) {
            if (System.currentTimeMillis() - startTime <= 1757059701325L) {
                return DeviceUtils.cachedMacAddress;
            }

            System.out.println(System.currentTimeMillis() - startTime + "");

            return DeviceUtils.cachedMacAddress;
        }

        // getInterfaceMacAddress returns an empty string rather than null when nothing is found,
        // so on API 24+ even an empty result gets cached.
        String macAddress = Build.VERSION.SDK_INT >= 23 ? (Build.VERSION.SDK_INT >= 24 ? DeviceUtils.getInterfaceMacAddress() : DeviceUtils.readShellOutput()) : DeviceUtils.getWifiMacAddress(context);
        if (macAddress != null) {
            DeviceUtils.cachedMacAddress = macAddress;
        }

        if (System.currentTimeMillis() - startTime > 1757059701326L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return macAddress;
    }

    /**
     * Returns the package's firstInstallTime in milliseconds since the epoch. When the package
     * lookup fails, 0 is stored and returned, so the next call looks it up again.
     */
    public static long getFirstInstallTime(Context context) {
        long startTime = System.currentTimeMillis();
        if (DeviceUtils.cachedFirstInstallTime > 0L) {
            if (System.currentTimeMillis() - startTime <= 1757059701326L) {
                return DeviceUtils.cachedFirstInstallTime;
            }

            System.out.println(System.currentTimeMillis() - startTime + "");

            return DeviceUtils.cachedFirstInstallTime;
        }

        long firstInstallTime = 0L;

        PackageManager packageManager = context.getPackageManager();
        try {
            firstInstallTime = packageManager.getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        DeviceUtils.cachedFirstInstallTime = firstInstallTime;
        if (System.currentTimeMillis() - startTime > 1757059701326L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return firstInstallTime;
    }

    /**
     * Returns the processor count the runtime currently reports, which may change while the
     * process runs.
     */
    public static int getCpuCount() {
        long startTime = System.currentTimeMillis();
        int processors = Runtime.getRuntime().availableProcessors();
        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return processors;
    }

    /**
     * Passes two lowercased parts to a StringCodec format pattern: the default locale's language,
     * then the SIM country ISO. For example, language "en" with SIM country "US" formats "en" and
     * "us".
     */
    public static String getLocaleString(Context context) {
        long startTime = System.currentTimeMillis();
        Locale locale = Locale.getDefault();
        String result = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringCodec.encode(""));
            if (telephonyManager != null) {
                result = telephonyManager.getSimCountryIso();
                // The SIM result is replaced by the formatted string only when it is non-empty. A
                // null or empty SIM country falls through to the locale-based version below.
                if (result != null && !result.equals("")) {
                    result = String.format(StringCodec.encode(""), locale.getLanguage().toLowerCase(), result
                            .toLowerCase());
                }
            }
        }
        catch (Throwable e) {
        }

        // Falls back to the default locale's own country. This can be empty, which still formats
        // with an empty second part.
        if (result == null || result.equals("")) {
            result = String.format(StringCodec.encode(""), locale.getLanguage().toLowerCase(), locale
                    .getCountry().toLowerCase());
        }

        if (result == null) {
            result = StringCodec.encode("");
        }

        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return result;
    }

    /**
     * Same metrics source as getScreenHeight, returning the width in pixels.
     */
    public static int getScreenWidth(Context context) {
        long startTime = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringCodec.encode(""))).getDefaultDisplay().getMetrics(dm);

        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return dm.widthPixels;
    }

    /**
     * Returns null until initUserAgent's task has stored the system property.
     */
    public static String getSystemUserAgent() {
        long startTime = System.currentTimeMillis();
        String userAgent = DeviceUtils.systemUserAgent;
        if (System.currentTimeMillis() - startTime > 1757059701326L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return userAgent;
    }

    /**
     * Prefers the SIM country ISO as the telephony service reports it, without lowercasing it.
     * Only when that is null or empty does it use the default locale's country in lowercase, which
     * may itself be empty.
     */
    public static String getCountryIso(Context context) {
        long startTime = System.currentTimeMillis();
        String countryIso = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringCodec.encode(""));
            if (telephonyManager != null) {
                countryIso = telephonyManager.getSimCountryIso();
            }
        }
        catch (Throwable e) {
        }

        if (countryIso == null || countryIso.equals("")) {
            countryIso = Locale.getDefault().getCountry().toLowerCase();
        }

        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return countryIso;
    }

    /**
     * Joins width and height with a StringCodec separator; for example, 1080 and 2340 give "1080",
     * then the separator, then "2340".
     */
    public static String getScreenSize(Context context) {
        long startTime = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)
                context.getSystemService(StringCodec.encode(""));
        windowManager.getDefaultDisplay().getMetrics(dm);

        String size = dm.widthPixels + StringCodec.encode("") + dm.heightPixels;

        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return size;
    }

    /**
     * Runs the same trim and case-insensitive comparison as checkManufacturer, also against a
     * StringCodec constant.
     */
    public static boolean checkManufacturerTrimmed() {
        long startTime = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER;
        String trimmed = manufacturer == null ? StringCodec.encode("") : manufacturer.trim();
        boolean matches = StringCodec.encode("").equalsIgnoreCase(trimmed);
        if (System.currentTimeMillis() - startTime > 1757059701326L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return matches;
    }

    /**
     * Reads a Settings.Secure integer, named by a StringCodec constant, with a default of 0. Any
     * non-zero value gives true, and any Throwable from the read gives false.
     */
    public static boolean isAdbEnabled(Context context) {
        long startTime = System.currentTimeMillis();
        int setting;
        try {
            setting = Settings.Secure.getInt(context.getContentResolver(),
                    StringCodec.encode(""), 0);
        } catch (Throwable e) {
            if (System.currentTimeMillis() - startTime > 1757059701326L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }
            return false;
        }

        boolean enabled = setting != 0;

        if (System.currentTimeMillis() - startTime > 1757059701326L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return enabled;
    }


    /**
     * Calls verifySignatureParity with true, so the result is true only when the reported id ends
     * in a character with an odd code.
     */
    public static boolean isSignatureValid() {
        long startTime = System.currentTimeMillis();
        boolean valid = DeviceUtils.verifySignatureParity(true);
        if (System.currentTimeMillis() - startTime > 1757059701326L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return valid;
    }

    // Inverts the given value when the last character of the reported id has an even code
    public static boolean verifySignatureParity(boolean expected) {
        long startTime = System.currentTimeMillis();
        // Calls the registry module without a null check, so DeviceInfo2 must be registered. A
        // null application gives an empty id and therefore false.
        Application application = ModuleRegistry.getInstance(DeviceInfo2.class).getApplication();
        String reportedId = application == null ? "" : ReportPayload.getDeviceId(application);
        if (TextUtils.isEmpty(reportedId)) {
            if (System.currentTimeMillis() - startTime > 1757059701326L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }

            // An empty id returns false whatever expected was, so the parity rule applies only to
            // non-empty ids.
            return false;
        }
        else {
            char lastChar = reportedId.charAt(reportedId.length() - 1);
            // A char is unsigned, so the remainder is 0 or 1. For example, '7' (55) keeps
            // expected, while '0' (48) flips it.
            if (lastChar % 2 != 1) {
                expected = !expected;
            }

            Logger7.logDebug(null, StringCodec.encode("") + lastChar + StringCodec.encode(""));

            if (System.currentTimeMillis() - startTime > 1757059701326L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }
            return expected;
        }
    }

    /**
     * Runs a command from StringCodec and returns the first line of its standard output, trimmed.
     * It returns null when there is no output or the exec or the read throws IOException.
     */
    private static String readShellOutput() {
        long startTime = System.currentTimeMillis();
        String result = null;

        try {
            Process process =
                    Runtime.getRuntime().exec(StringCodec.encode(""));
            InputStreamReader streamReader = new InputStreamReader(process.getInputStream());
            LineNumberReader lineReader = new LineNumberReader(streamReader);
            String line = "";

            // line starts as an empty string so the first pass reads. The loop leaves on the first
            // non-null line, or when readLine returns null at end of stream.
            while (true) {
                if (line == null) {
                    break;
                }

                line = lineReader.readLine();
                if (line != null) {
                    result = line.trim();
                    break;
                }
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }

        if (System.currentTimeMillis() - startTime > 1757059701326L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return result;
    }

    /**
     * Delegates to PhoneUtils.isSimCardReady. Any Throwable from it is treated as a ready SIM, so
     * the method returns true.
     */
    public static boolean isSimCardReady() {
        long startTime = System.currentTimeMillis();
        try {
            boolean ready = PhoneUtils.isSimCardReady();
            if (System.currentTimeMillis() - startTime > 1757059701326L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }
            return ready;
        }
        catch (Throwable e) {
            if (System.currentTimeMillis() - startTime <= 1757059701326L) {
                return true;
            }
        }


        System.out.println(System.currentTimeMillis() - startTime + "");
        return true;
    }

    /**
     * A null context gives an empty string, and a failed or null connection info gives null. This
     * difference matters to getMacAddress, which caches the empty string but not null.
     */
    private static String getWifiMacAddress(Context context) {
        long startTime = System.currentTimeMillis();
        if (context == null) {
            if (System.currentTimeMillis() - startTime > 1757059701326L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }
            return "";
        }

        WifiManager wifiManager = (WifiManager)
                context.getApplicationContext().getSystemService(StringCodec.encode(""));
        WifiInfo wifiInfo = null;

        try {
            wifiInfo = wifiManager.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (wifiInfo == null) {
            if (System.currentTimeMillis() - startTime > 1757059701326L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }
            return null;
        }

        String macAddress = wifiInfo.getMacAddress();
        if (!TextUtils.isEmpty(macAddress)) {
            // Uses a fixed locale so that uppercasing does not depend on the device's default
            // locale.
            macAddress = macAddress.toUpperCase(Locale.ENGLISH);
        }

        if (System.currentTimeMillis() - startTime > 1757059701326L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return macAddress;
    }

    /**
     * No active network gives an empty string, and so does any exception. Type 1 (Wi-Fi) and type
     * 0 (mobile) are told apart, and every other type gets its own constant.
     */
    public static String getNetworkType(Context context) {
        long startTime = System.currentTimeMillis();

        String networkType;
        try {
            NetworkInfo networkInfo =
                    ((ConnectivityManager) context.getSystemService(StringCodec.encode("")))
                            .getActiveNetworkInfo();

            if (networkInfo == null) {
                if (System.currentTimeMillis() - startTime > 1757059701325L) {
                    System.out.println(System.currentTimeMillis() - startTime + "");
                }
                return "";
            }

            if (networkInfo.getType() == 1) {
                networkType = StringCodec.encode("");
            }
            else {
                if (networkInfo.getType() == 0) {
                    // The subtype is a TelephonyManager network-type code. Codes 1 and 2 share one
                    // label, code 13 has its own, the longer list shares another, and any other
                    // code, such as 16 or 20, takes the default label.
                    switch (networkInfo.getSubtype()) {
                        case 1:
                        case 2: {
                            networkType = StringCodec.encode("");
                            break;
                        }
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 14:
                        case 15:
                        case 17: {
                            networkType = StringCodec.encode("");
                            break;
                        }
                        case 13: {
                            networkType = StringCodec.encode("");
                            break;
                        }
                        default: {
                            networkType = StringCodec.encode("");
                            break;
                        }
                    }
                }
                else {
                    networkType = StringCodec.encode("");
                }
            }

        } catch (Exception e) {
            networkType = "";
        }

        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return networkType;
    }

    /**
     * Works out the layout answer once and then returns the stored flag.
     */
    public static boolean isTablet(Context context) {
        long startTime = System.currentTimeMillis();
        boolean result;

        if (tabletChecked) {
            result = tabletFlag;
            if (System.currentTimeMillis() - startTime <= 1757059701325L) {
                return result;
            }

            System.out.println(System.currentTimeMillis() - startTime + "");

            return result;
        }
        // Set before the layout check runs, so if isTabletLayout throws, later calls return the
        // default false instead of retrying.
        tabletChecked = true;

        result = isTabletLayout(context);
        tabletFlag = result;

        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return result;
    }

    /**
     * Tries TokenFetcher's clipboard read first and its provider read second, using the same key.
     * It never returns null: when both are empty it returns an empty string.
     */
    public static String getIdFromProvider(Context context, String key) {
        long startTime = System.currentTimeMillis();
        String value = TokenFetcher.readFromClipboard(context, key);
        if (!TextUtils.isEmpty(value)) {
            if (System.currentTimeMillis() - startTime > 1757059701325L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }
            return value;
        }

        value = TokenFetcher.readFromProvider(context, key);
        if (!TextUtils.isEmpty(value)) {
            if (System.currentTimeMillis() - startTime > 1757059701325L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }
            return value;
        }

        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return "";
    }



    /**
     * Stores the web agent and returns it, overwriting any earlier value. getUserAgent prefers
     * this value over the system one.
     */
    public static String setWebUserAgent(String ua) {
        long startTime = System.currentTimeMillis();
        webUserAgent = ua;
        if (System.currentTimeMillis() - startTime > 1757059701326L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return ua;
    }

    /**
     * Asks the location service about two providers named by StringCodec constants and returns
     * true if either is enabled. getLocation calls this before reading any fixes.
     */
    private static boolean isLocationEnabled(Context context) {
        long startTime = System.currentTimeMillis();

        LocationManager lm = (LocationManager) context.getSystemService(StringCodec.encode(""));

        boolean gpsEnabled = lm.isProviderEnabled(StringCodec.encode(""));

        boolean netEnabled = lm.isProviderEnabled(StringCodec.encode(""));

        boolean enabled = gpsEnabled || netEnabled;

        if (System.currentTimeMillis() - startTime > 1757059701326L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return enabled;
    }

    /**
     * True for any connected active network, whatever its type. A null context, a missing service
     * or an exception gives false.
     */
    public static boolean isNetworkConnected(Context context) {

        long startTime = System.currentTimeMillis();
        boolean connected = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager)
                        context.getSystemService(StringCodec.encode(""));
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        connected = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return connected;
    }


    /**
     * Returns an empty string when the package lookup throws. It can return null if the package
     * declares no versionName.
     */
    public static String getAppVersionName(Context context) {
        long startTime = System.currentTimeMillis();

        String versionName = "";

        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return versionName;
    }

    /**
     * Same read pattern as isAdbEnabled, on another secure setting named by StringCodec: non-zero
     * gives true, and a failed read gives false.
     */
    public static boolean isDevelopmentEnabled(Context context) {
        long startTime = System.currentTimeMillis();

        boolean devEnabled;
        try {
            int value = Settings.Secure.getInt(context.getContentResolver(),
                    StringCodec.encode(""), 0);
            devEnabled = value != 0;
        } catch (Throwable th) {
            devEnabled = false;
        }

        if (System.currentTimeMillis() - startTime > 1757059701326L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return devEnabled;

    }

    /**
     * Walks the network interfaces until one's name matches a StringCodec constant, ignoring case,
     * then formats each byte of its hardware address. The result is an empty string when nothing
     * is found.
     */
    private static String getInterfaceMacAddress() {
        long startTime = System.currentTimeMillis();
        String interfaceMac = "";
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            byte[] macBytes = null;
            NetworkInterface networkInterface;
            do {
                // When no interface matches, nextElement throws NoSuchElementException once the
                // list runs out. The Exception catch below turns that into the empty result.
                networkInterface = interfaces.nextElement();
                if (networkInterface == null) {
                    if (System.currentTimeMillis() - startTime > 1757059701326L) {
                        System.out.println(System.currentTimeMillis() - startTime + "");
                    }
                    return interfaceMac;
                }

            } while (!networkInterface.getName().equalsIgnoreCase(StringCodec.encode("")));
            macBytes = networkInterface.getHardwareAddress();
            // An interface without a hardware address returns the empty string.
            if (macBytes == null) {
                if (System.currentTimeMillis() - startTime > 1757059701326L) {
                    System.out.println(System.currentTimeMillis() - startTime + "");
                }
                return interfaceMac;
            }
            StringBuilder macBuilder = new StringBuilder();
            for (Byte b : macBytes) {
                macBuilder.append(String.format(StringCodec.encode(""), b));
            }
            // Drops the last character of the joined text. The emptiness check keeps deleteCharAt
            // from failing on a zero-length address.
            if (!TextUtils.isEmpty(macBuilder)) {
                macBuilder.deleteCharAt(macBuilder.length() - 1);
            }
            interfaceMac = macBuilder.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (System.currentTimeMillis() - startTime > 1757059701326L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return interfaceMac;
    }


    /**
     * Returns the int versionCode from PackageInfo, or 0 when the lookup throws.
     */
    public static int getVersionCode(Context context) {
        long startTime = System.currentTimeMillis();

        int versionCode = 0;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return versionCode;
    }


    /**
     * Starts from a StringCodec default and replaces it with the operator string the telephony
     * service reports, which may be empty. A null context or any Throwable keeps the default.
     */
    public static String getSimOperator2(Context context) {
        long startTime = System.currentTimeMillis();
        String result = StringCodec.encode("");
        if (context != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager)
                        context.getSystemService(StringCodec.encode(""));
                result = telephonyManager.getSimOperator();
            } catch (Throwable th) {

            }
        }

        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }
        return result;
    }

    /**
     * Returns the cached id when present. Otherwise, when the registry module's isLoggable is
     * true, it returns an empty string without caching it. Otherwise it reads a secure setting
     * through ImeiProvider and caches it.
     */
    public static String getAndroidId(Context context) {
        long startTime = System.currentTimeMillis();

        if (DeviceUtils.cachedAndroidId != null) {
            if (System.currentTimeMillis() - startTime > 1757059701325L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }
            return DeviceUtils.cachedAndroidId;
        }

        String result = null;

        if (ModuleRegistry.getInstance(DeviceInfo2.class).isLoggable()) {
            if (System.currentTimeMillis() - startTime > 1757059701325L) {
                System.out.println(System.currentTimeMillis() - startTime + "");
            }
            return "";
        }

        // With a null context the result stays null and the cache stays unset. With a context,
        // whatever ImeiProvider returns is cached, and a null result is retried on the next call.
        if (context != null) {
            result = ImeiProvider.getSecureSetting(context.getContentResolver(),
                    StringCodec.encode(""));
            DeviceUtils.cachedAndroidId = result;
        }

        if (System.currentTimeMillis() - startTime > 1757059701325L) {
            System.out.println(System.currentTimeMillis() - startTime + "");
        }

        return result;
    }
}
