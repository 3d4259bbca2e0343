/*
 * Supplies the device, app, config and reporting values that the DeviceInfo2 interface asks for,
 * mostly by reading static state from SdkManager, its config and its app info, and by forwarding
 * reports to StatReporter and preferences to Sender. Nearly every method has the same shape: note
 * the start time, fetch or forward the value, compute the elapsed milliseconds, print them only
 * above a fixed threshold, then return the value. isTestMode and getTags read the cached AdConfig4
 * and log through Logger7, and getTags formats its log line with joinList. Several getters
 * dereference SdkManager.getConfig() or getAppInfo() without a null check, so the SDK must be set
 * up before they are called.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public class SdkConfigImpl  extends ApplicationHolder implements DeviceInfo2 {

    @Override
    public void setApplication(Application application) {
        // ApplicationHolder.setApplication does the real work; this override only wraps that call
        // in the shared timing check.
        long startTime = System.currentTimeMillis();
        super.setApplication(application);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        // Elapsed time is printed only above this fixed constant. The same check with the same
        // constant closes every timed method below, so any change to it must be repeated in each
        // one.
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
    }

    @Override
    public int getMinVersion() {
        long startTime = System.currentTimeMillis();
        // The fallback path calls context.getPackageName(), so the application must already be set
        // even when no debug override applies.
        Context context = SdkManager.getApplication();
        // In debug mode a positive debug version replaces the installed package's version code.
        if (isDebug()) {
            String debugVersion = DebugConfig.getDebugVersion();
            // Integer.parseInt throws NumberFormatException on non-numeric text, and nothing here
            // catches it. For example, "5" returns 5, while "0" or a negative value falls through
            // to the package version code.
            if (debugVersion != null && Integer.parseInt(debugVersion) > 0) {
                int debugVersionCode = Integer.parseInt(debugVersion);
                long endTime = System.currentTimeMillis();
                long totalTime = endTime - startTime;
                if (totalTime > 1757059708652L) {
                    System.out.println(totalTime + "");
                }
                return debugVersionCode;
            }
        }
        // Used when debug mode is off, the debug version is null, or the debug version is not
        // positive.
        int versionCode = PackageUtils.getVersionCode(context, context.getPackageName());
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return versionCode;
    }

    @Override
    public String getDeviceId() {
        long startTime = System.currentTimeMillis();
        // The application context from SdkManager is passed back into SdkManager.getDeviceId,
        // which derives the id.
        String deviceId = SdkManager.getDeviceId(SdkManager.getApplication());
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return deviceId;
    }

    @Override
    public boolean isOffline() {
        long startTime = System.currentTimeMillis();
        boolean a = SdkManager.isOffline();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return a;
    }

    @Override
    public String getToken() {
        long startTime = System.currentTimeMillis();
        String token = SdkManager.getToken();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return token;
    }

    @Override
    public String getChannel() {
        long startTime = System.currentTimeMillis();
        // Returns a constant instead of reading any config, so callers get the same value every
        // time.
        String channel = "";
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return channel;
    }

    @Override
    public String getAppId() {
        long startTime = System.currentTimeMillis();
        // getConfig() is not null-checked here, so calling this before the config exists throws
        // NullPointerException. getAppId, getBuildNumber, getActivityClass, isEnabled and getHost
        // share this precondition.
        String appId = SdkManager.getConfig().getAppId();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return appId;
    }

    @Override
    public String getUserAgent() {
        long startTime = System.currentTimeMillis();
        String a = SdkManager.getUserAgent();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return a;
    }

    @Override
    public int getBuildNumber() {
        long startTime = System.currentTimeMillis();
        int a = SdkManager.getConfig().getBuildNumber();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return a;
    }

    @Override
    public int getSDKVersionCode() {
        long startTime = System.currentTimeMillis();
        // This is a fixed constant, not read from config or from the package, so it changes only
        // by editing this line.
        int sdkVersionCode = 31002;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return sdkVersionCode;
    }

    @Override
    public boolean isDebug() {
        long startTime = System.currentTimeMillis();
        boolean a = SdkManager.isDebug();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return a;
    }

    @Override
    public boolean isTestMode() {
        long startTime = System.currentTimeMillis();
        // Reads the AdConfig4 through loadShowCountFromStore, whereas getTags uses
        // AdConfigCache.getShowCount.
        AdConfig4 adConfig = AdConfigCache.loadShowCountFromStore();
        if (adConfig == null) {
            Logger7.logDebug(null, StringCodec.encode(""));
        } else {
            String logTip =
                StringCodec.encode(adConfig.uploadMarkStatus == 1 ? "" : "");
            Logger7.logDebug(null, StringCodec.encode("") + logTip);
        }
        // True only when a stored config exists and its uploadMarkStatus is exactly 1. A missing
        // config gives false, and so does a status of 0 or 2.
        boolean testMode = adConfig != null && adConfig.uploadMarkStatus == 1;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return testMode;
    }

    @Override
    public String getRegion() {
        long startTime = System.currentTimeMillis();
        String region = SdkManager.getRegion();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return region;
    }


    @Override
    public boolean isRegistered() {
        long startTime = System.currentTimeMillis();
        boolean a = SdkManager.isRegistered();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return a;
    }


    @Override
    public String getLanguage() {
        long startTime = System.currentTimeMillis();
        String language = SdkManager.getLanguage();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return language;
    }

    @Override
    public boolean isNetworkAvailable() {
        long startTime = System.currentTimeMillis();
        boolean a = SdkManager.getConfig() == null;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return a;
    }

    @Override
    public String getPackageName() {
        long startTime = System.currentTimeMillis();
        // getAppInfo() is not null-checked; getScheme and getUrl rely on the same app info object.
        String packageName = SdkManager.getAppInfo().getPackageName();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return packageName;
    }

    @Override
    public Class<? extends PayloadListener> getActivityClass() {
        long startTime = System.currentTimeMillis();
        // The raw Class from the config is returned under the bounded wildcard type without a
        // runtime check, so a class that does not extend PayloadListener would only fail where a
        // caller uses it as one.
        Class activity = SdkManager.getConfig().getActivityClass();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return activity;
    }

    @Override
    public String getSessionId() {
        long startTime = System.currentTimeMillis();
        // Each call returns the result of encoding the same fixed literal, not any stored session
        // state.
        String str = StringCodec.encode("");
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return str;
    }


    @Override
    public JSONObject getExtraInfo() {
        long startTime = System.currentTimeMillis();
        // Returns whatever JSONObject SdkManager builds; nothing is added or removed here.
        JSONObject jsonObject = SdkManager.buildDeviceInfoJson();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return jsonObject;
    }

    @Override
    public void setPreference(Context context, String str) {
        long startTime = System.currentTimeMillis();
        // Both arguments are forwarded unchanged to Sender.savePreference, which does the storing.
        Sender.savePreference(context, str);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
    }

    @Override
    public int getPlatformCode() {
        long startTime = System.currentTimeMillis();
        int code = SdkManager.getPlatformCode();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return code;
    }

    @Override
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean enabled = SdkManager.getConfig().isEnabled();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return enabled;
    }

    @Override
    public boolean isPrivacyAccepted() {
        long startTime = System.currentTimeMillis();
        boolean result = SdkManager.isPrivacyAccepted();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return result;
    }

    @Override
    public boolean isLoggable() {
        long startTime = System.currentTimeMillis();
        boolean privacyEnabled = PrivacyManager.getInstance().isPrivacyEnabled();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return privacyEnabled;
    }

    @Override
    public String getCountry() {
        long startTime = System.currentTimeMillis();
        // Unlike getAppId or getHost, this guards against a missing config and returns null in
        // that case; getVersionName uses the same guard.
        String country =
                (SdkManager.getConfig() != null) ? SdkManager.getConfig().getCountry() : null;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return country;
    }


    @Override
    public List<String> getTags() {
        long startTime = System.currentTimeMillis();
        // Uses getShowCount, not the loadShowCountFromStore call used by isTestMode.
        AdConfig4 adConfig = AdConfigCache.getShowCount();
        // Stays null when no config is cached. When one is, the config's own filterEventList is
        // returned without copying, so a caller that changes the list changes the cached config's
        // list too.
        List<String> list = null;
        if (adConfig == null) {
            Logger7.logDebug(null, StringCodec.encode(""));
        } else {
            list = adConfig.filterEventList;
            // Logs only a non-empty list; a null or empty list is still returned as it is.
            if (list != null && list.size() > 0) {
                Logger7.logDebug(null, StringCodec.encode("") + joinList(list));
            }
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return list;
    }

    @Override
    public void applyConfig(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        // Builds an error report from two optional fields of the given object, then sends it. A
        // null jsonObject throws NullPointerException at the first optString call.
        ErrorResponse response = new ErrorResponse();
        response.errorType = StringCodec.encode("");
        // optString returns an empty string instead of throwing when a key is absent, so a partial
        // object still produces a report.
        String resultInfo = jsonObject.optString(StringCodec.encode(""));
        String errorSrc = jsonObject.optString(StringCodec.encode(""));
        response.resultInfo = resultInfo;
        response.errorSrc = errorSrc;
        // The report is sent only after all three fields are set, so StatReporter sees a complete
        // ErrorResponse.
        StatReporter.reportBean(response);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
    }

    @Override
    public void reportEvent(String key, JSONObject dataMap) {
        long startTime = System.currentTimeMillis();
        // Key and data are passed straight to StatReporter.reportJson; no timing-free path or
        // validation exists here.
        StatReporter.reportJson(key, dataMap);
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
    }

    @Override
    public String getScheme() {
        long startTime = System.currentTimeMillis();
        String scheme = SdkManager.getAppInfo().getScheme();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return scheme;
    }

    @Override
    public String getHost() {
        long startTime = System.currentTimeMillis();
        // Reads the host from the config without a null check, unlike getCountry.
        String host = SdkManager.getConfig().getHost();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return host;
    }

    @Override
    public String getUrl() {
        long startTime = System.currentTimeMillis();
        String url = SdkManager.getAppInfo().getUrl();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return url;
    }

    @Override
    public String getVersionName() {
        long startTime = System.currentTimeMillis();
        String versionName =
                (SdkManager.getConfig() != null) ? SdkManager.getConfig().getAppVersion() : null;
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return versionName;
    }

    /**
     * Builds the log text as a prefix, then each item followed by a separator, then a suffix. For
     * a list [a, b] this gives prefix, a, separator, b, separator, suffix, so a separator also
     * follows the last item.
     */
    private String joinList(List<?> tagList) {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append(StringCodec.encode(""));
        // A null or empty list skips the loop, leaving just the prefix and suffix.
        if (tagList != null && tagList.size() > 0) {
            for (Object item : tagList) {
                // StringBuilder.append(Object) uses String.valueOf, so null items appear as the
                // text "null".
                builder.append(item);
                builder.append(StringCodec.encode(""));
            }
        }
        String joined = builder.append(StringCodec.encode("")).toString();
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        if (totalTime > 1757059708652L) {
            System.out.println(totalTime + "");
        }
        return joined;
    }

    @Override
    public String getAdvId() {
        // This method is not wrapped in the timing check. It calls getStore() without a null check
        // and returns its OAID value directly.
        return SdkManager.getStore().getOaid();
    }

    /** The SDK's init config carries no such text. */
    @Override
    public String getAltInfo() {
        return "";
    }
}
