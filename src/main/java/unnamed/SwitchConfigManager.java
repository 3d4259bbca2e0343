/*
 * A process-wide singleton that decides whether to open LogoutTipActivity. The decision rests on a
 * boolean switch kept in a PrefsStore and fetched through SettingsRequester. observeLogout first
 * asks StartupGate. Only when the gate reports not ready does it call loadSwitch. loadSwitch
 * answers at once when the stored flag is true; otherwise it posts a request, and
 * applyServerSwitch saves the JSON reply and then passes the flag on. A stored false never
 * short-circuits, so it leads to a new request each time. requestConfig is a separate GET
 * passthrough.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class SwitchConfigManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile SwitchConfigManager instance;
    private final SettingsRequester repository;
    private static final String encodedText = StringCodec.encode("");

    public interface SwitchCallback {
        void onResult(boolean enable);
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists. The context matters
     * only on the first call; later calls ignore it.
     */
    public static SwitchConfigManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();

        long endTime;
        SwitchConfigManager result;
        if (instance == null) {
            synchronized (SwitchConfigManager.class) {
                if (instance == null) {
                    instance = new SwitchConfigManager(context);
                }

                endTime = System.currentTimeMillis();
                if (endTime - startTime > 1757059708216L){
                    System.out.println(endTime - startTime + "");
                }

                return instance;
            }
        }
        result = instance;
        endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059708216L){
            System.out.println(endTime - startTime + "");
        }

        return result;
    }

    private SwitchConfigManager(Context context) {
        // Only the application context is kept, so the long-lived singleton does not hold the
        // caller's Activity.
        this.repository = new SettingsRequester(context.getApplicationContext());
    }

    public void observeLogout(Activity activity) {
        long startTime = System.currentTimeMillis();

        StartupGate.getInstance().requestStartup(new PushCallback() {
            @Override
            public void onResult(boolean ready) {
                long startTime = System.currentTimeMillis();

                // When the gate reports ready, the logout check is skipped entirely.
                if (ready) {
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1757059708216L){
                        System.out.println(endTime - startTime + "");
                    }

                    return;
                }
                // The switch may be answered from prefs at once or later from the network, so the
                // tip can open after this callback has returned.
                loadSwitch(enabled -> {
                    long innerStartTime = System.currentTimeMillis();

                    // The tip opens only for an enabled switch, using the Activity captured from
                    // observeLogout.
                    if (enabled) {
                        LogoutTipActivity.start(activity);
                    }
                    long innerEndTime = System.currentTimeMillis();
                    if (innerEndTime - innerStartTime > 1757059708216L){
                        System.out.println(innerEndTime - innerStartTime + "");
                    }

                });
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1757059708216L){
                    System.out.println(endTime - startTime + "");
                }
            }

            @Override
            public void onContinue() {
                long startTime = System.currentTimeMillis();

                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1757059708216L){
                    System.out.println(endTime - startTime + "");
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059708216L){
            System.out.println(endTime - startTime + "");
        }

    }

    /**
     * Forwards the GET and both listeners unchanged; nothing is cached from its reply.
     */
    public void requestConfig(com.android.volley.Response.Listener<JSONObject> callback, com.android.volley.Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();

        repository.sendGet(callback, errorListener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059708216L){
            System.out.println(endTime - startTime + "");
        }

    }

    /**
     * Builds a fresh PrefsStore on every call and defaults to false when the key is absent. It
     * makes no network request.
     */
    public boolean isSwitchEnabled() {
        long startTime = System.currentTimeMillis();

        PrefsStore reader = new PrefsStore(SdkManager.getApplication(), StringCodec.encode(""));
        boolean enabled = reader.getBoolean(StringCodec.encode(""), false);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059708216L){
            System.out.println(endTime - startTime + "");
        }

        return enabled;
    }

    /**
     * A stored true calls back synchronously with true. A stored false, or no stored value, sends
     * a POST, and the callback fires only when a reply arrives. The error listener is null, so a
     * failed request never reaches the callback.
     */
    public void loadSwitch(SwitchCallback callback) {
        long startTime = System.currentTimeMillis();

        PrefsStore prefs = new PrefsStore(SdkManager.getApplication(), StringCodec.encode(""));
        boolean cached = prefs.getBoolean(StringCodec.encode(""), false);
        if (cached) {
            callback.onResult(true);
        } else {
            repository.sendPost(
                    response -> applyServerSwitch(callback, response),
                    null
            );
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059708216L){
            System.out.println(endTime - startTime + "");
        }

    }

    /**
     * Writes all three values, replacing the earlier state, even when the switch is off.
     */
    public void saveSwitchState(boolean openAccount, boolean forceVisit, long configId) {
        long startTime = System.currentTimeMillis();

        PrefsStore prefs = new PrefsStore(SdkManager.getApplication(), StringCodec.encode(""));
        prefs.putBoolean(StringCodec.encode(""), openAccount);
        prefs.putBoolean(StringCodec.encode(""), forceVisit);
        prefs.putLong(StringCodec.encode(""), configId);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059708216L){
            System.out.println(endTime - startTime + "");
        }

    }

    /**
     * Missing fields default to false. The config id is kept only when the switch is on. For
     * example, a reply with that flag true and an id of 42 stores 42, while the same reply with
     * the flag false stores 0. State is saved before the callback runs.
     */
    private void applyServerSwitch(SwitchCallback callback, JSONObject response) {
        long startTime = System.currentTimeMillis();

        boolean enable = response.optBoolean(StringCodec.encode(""), false);
        boolean forceVisit = response.optBoolean(StringCodec.encode(""), false);
        long configId = enable ? response.optLong(StringCodec.encode(""), 0L) : 0L;
        saveSwitchState(enable, forceVisit, configId);
        callback.onResult(enable);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059708216L){
            System.out.println(endTime - startTime + "");
        }

    }

}
