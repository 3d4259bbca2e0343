/*
 * Static entry point for the analytics calls: it keeps no state and passes each call on. Most
 * calls go to the AnalyticsManager singleton, which is fetched fresh through getInstance each
 * time. Remote config goes to RemoteConfigLoader, the deprecated init methods go to
 * AnalyticsInitializer, and the default helper comes from DefaultAnalyticsHelper. Overloads
 * without properties call their JSON-taking forms with null. Several no-argument methods pass null
 * to a manager method whose name differs from their own, so their effect is whatever that manager
 * method does with null.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public class AnalyticsApi {

    public static void flush() {
        AnalyticsManager.getInstance().flush();
    }

    /**
     * Calls userDel with null properties; it does nothing beyond that call.
     */
    public static void reset() {
        userDel(null);
    }

    public static void userSetOnce(JSONObject properties) {
        AnalyticsManager.getInstance().userSetOnce(properties);
    }

    public static void userAdd(JSONObject properties) {
        AnalyticsManager.getInstance().userAdd(properties);
    }

    public static void registerListener(AnalyticsListener listener) {
        AnalyticsManager.getInstance().registerListener(listener);
    }

    /**
     * Skips the manager entirely; the outcome reaches the caller only through callback, since
     * nothing is returned here.
     */
    public static void fetchRemoteConfig(Context context, String appKey, RemoteConfigCallback callback) {
        RemoteConfigLoader.fetch(context, appKey, callback);
    }

    public static void setEnabled(Context context, boolean enabled) {
        AnalyticsManager.getInstance().setEnabled(context, enabled);
    }

    public static void logout() {
        AnalyticsManager.getInstance().logout();
    }

    public static void trackWithType(int type, JSONObject properties) {
        AnalyticsManager.getInstance().trackWithType(type, properties);
    }

    public static boolean isEnabled(Context context) {
        return AnalyticsManager.getInstance().isEnabled(context);
    }

    public static DefaultAnalyticsHelper getDefaultInstance() {
        return DefaultAnalyticsHelper.getInstance();
    }

    /**
     * Calls the manager's userAppend with null properties and no other manager method.
     */
    public static void clearUserInfo() {
        AnalyticsManager.getInstance().userAppend(null);
    }

    public static void track(Context context, String event, String type, JSONObject config,
                             PushResultListener listener) {
        AnalyticsManager.getInstance().track(context, event, type, config, listener);
    }

    public static String getDistinctId() {
        return AnalyticsManager.getInstance().getDistinctId();
    }

    public static void setUserProperties(JSONObject properties) {
        AnalyticsManager.getInstance().setUserProperties(properties);
    }

    public static String getLibVersion(Context context) {
        return AnalyticsManager.getInstance().getLibVersion(context);
    }

    public static int getFlushInterval() {
        return AnalyticsManager.getInstance().getFlushInterval();
    }

    /**
     * Takes the same arguments as track but routes to the manager's separate trackFromCallback
     * entry.
     */
    public static void trackFromCallback(Context context, String event, String type, JSONObject config, PushResultListener listener) {
        AnalyticsManager.getInstance().trackFromCallback(context, event, type, config, listener);
    }

    /**
     * Calls a static method on AnalyticsManager, so no instance is fetched; getSdkName does the
     * same.
     */
    public static int getVersionCode() {
        return AnalyticsManager.getVersionCode();
    }

    public static void setCallback(PushResultListener listener) {
        AnalyticsManager.getInstance().setCallback(listener);
    }

    public static PushResultListener getCallback() {
        return AnalyticsManager.getInstance().getCallback();
    }

    public static String getSdkName() {
        return AnalyticsManager.getSdkName();
    }

    /**
     * Passes a null config; the six-argument overload below forwards a caller-supplied config
     * instead.
     */
    public static void trackBatch(List<Integer> holeTypes, int beginId, int endId, int step, int limit) {
        AnalyticsManager.getInstance().trackBatch(holeTypes, beginId, endId, step, limit, null);
    }

    /**
     * Hands the whole list to AnalyticsInitializer without touching the manager here.
     */
    @Deprecated
    public static void initWithConfigs(Context context, List<InitConfig> initConfigs) {
        AnalyticsInitializer.initWithConfigs(context,initConfigs);
    }

    /**
     * Same as userAdd(null).
     */
    public static void userAdd() {
        userAdd(null);
    }

    public static void trackWithType(int type) {
        trackWithType(type, null);
    }

    /**
     * Same as the five-argument track with a null config.
     */
    public static void track(Context context, String event, String type, PushResultListener listener) {
        track(context, event, type, null, listener);
    }

    @Deprecated
    public static void initWithConfig(Context context, InitConfig config) {
        AnalyticsInitializer.initWithConfig(context,config);
    }

    /**
     * IllegalArgumentException is unchecked, so declaring it here does not force callers to catch
     * it.
     */
    public static void trackBatch(List<Integer> holeTypes, int beginId, int endId, int step, int limit, JSONObject config) throws IllegalArgumentException {
        AnalyticsManager.getInstance().trackBatch(holeTypes, beginId, endId, step, limit, config);
    }

    public static void setDistinctId(String id) {
        AnalyticsManager.getInstance().setDistinctId(id);
    }

    public static void userSetOnce() {
        userSetOnce(null);
    }

    public static void setUserProperties() {
        setUserProperties(null);
    }

    public static void userIncrement(JSONObject properties) {
        AnalyticsManager.getInstance().userIncrement(properties);
    }

    public static void userUnset(JSONObject properties) {
        AnalyticsManager.getInstance().userUnset(properties);
    }

    public static void setLoginId(String id, String type) {
        AnalyticsManager.getInstance().setLoginId(id, type);
    }

    public static void addListener(AnalyticsListener listener) {
        AnalyticsManager.getInstance().addListener(listener);
    }

    /**
     * Calls userUnset with null properties.
     */
    public static void clearSession() {
        userUnset(null);
    }

    public static void userAppend(JSONObject properties) {
        AnalyticsManager.getInstance().userAppend(properties);
    }

    /**
     * Calls userDelete with null, which is a separate manager method from userDel.
     */
    public static void userDeleteAll() {
        userDelete(null);
    }

    public static void userDel(JSONObject properties) {
        AnalyticsManager.getInstance().userDel(properties);
    }

    /**
     * Calls setOnceProperties with null properties.
     */
    public static void resetUserProperties() {
        setOnceProperties(null);
    }

    public static void userDelete(JSONObject properties) {
        AnalyticsManager.getInstance().userDelete(properties);
    }

    public static String getAnonymousId() {
        return AnalyticsManager.getInstance().getAnonymousId();
    }

    public static void setOnceProperties(JSONObject properties) {
        AnalyticsManager.getInstance().setOnceProperties(properties);
    }

    public static void setTrackFilter(EventFilter eventFilter) {
        AnalyticsManager.getInstance().setTrackFilter(eventFilter);
    }

    public static String getSdkUrl(Context context) {
        return AnalyticsManager.getInstance().getSdkUrl(context);
    }
}
