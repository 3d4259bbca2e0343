/*
 * Declares what a host must supply about the device, app and session, on top of the application
 * context from ApplicationContextProvider. Its getters return identifiers, flags, version numbers
 * and locale data, while setPreference, applyConfig and reportEvent pass values back to the
 * implementation. The interface holds no state itself; every value comes from the implementing
 * class.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public interface DeviceInfo2 extends ApplicationContextProvider {

    int getMinVersion();

    String getChannel();

    boolean isOffline();

    String getAppId();

    JSONObject getExtraInfo();

    void setPreference(Context context, String playerId);

    String getVersionName();

    boolean isEnabled();

    boolean isLoggable();

    List<String> getTags();

    String getToken();

    boolean isRegistered();

    String getDeviceId();

    int getSDKVersionCode();

    boolean isDebug();

    String getUserAgent();

    int getBuildNumber();

    boolean isTestMode();

    String getRegion();

    String getLanguage();

    boolean isNetworkAvailable();

    String getPackageName();

    /**
     * The bound means any returned class must be PayloadListener or one of its subtypes.
     */
    Class<? extends PayloadListener> getActivityClass();

    String getSessionId();

    int getPlatformCode();

    String getCountry();

    void applyConfig(JSONObject jsonObject);

    boolean isPrivacyAccepted();

    String getScheme();

    String getHost();

    void reportEvent(String s, JSONObject jsonObject);

    String getUrl();

    /** The device's advertising id (OAID), "" when none is known. */
    String getAdvId();

    /** The host's own text for the SDK's info messages (AppInfoReporter), "" for none. */
    String getAltInfo();
}
