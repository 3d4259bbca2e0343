/*
 * Picks a key by checking which package names in a parsed PathChanges are installed, then passes
 * it to every waiting ResultCallback. fetch first parses the string kept in ConfigStore. When that
 * gives no PathChanges, it asks a ConfigFetcher for a key, which onKeyLoaded parses and saves.
 * processConfig sets selectedKey and matchedKeys and may send one remote request. handleLoaded
 * then sets failed, notifies the callbacks and posts a second request listing installed
 * changedPaths. Once failed is set, fetch skips all of this and replies at once with selectedKey.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Singleton reached through getInstance; the ConfigFetcher callbacks and the runnable posted by
 * executeAsync all read and write the same fields.
 */
public class ConfigLoader2 {
    public static final String TAG = StringCodec.encode("");
    /**
     * Set by fetch when a load starts, unless activity tracking is on; while it is set, later
     * fetch calls only queue their callback.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Set whenever a result is ready, including the no-key case; after that fetch no longer queues
     * and answers directly with selectedKey.
     */
    private final AtomicBoolean failed = new AtomicBoolean(false);
    /**
     * Copy-on-write so notifyCallbacks can iterate while fetch adds from another thread; emptied
     * after each notification.
     */
    private final List<ResultCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * The first installed entry of addedPaths, or null when none is installed; processConfig
     * resets it before each scan.
     */
    private String selectedKey = null;
    /**
     * Installed entries of removedPaths; getValidKeys hands out this live set, not a copy.
     */
    private final Set<String> matchedKeys = new CopyOnWriteArraySet<>();

    public interface ResultCallback {
        void onResult(String key);
    }

    /**
     * The holder's static field is created when the class is first initialised, so the single
     * instance is built lazily and only once.
     */
    public static final class InstanceHolder {
        private static final ConfigLoader2 instance = new ConfigLoader2();

        private InstanceHolder() {}

        public static ConfigLoader2 getInstance() {
            long startTime = System.currentTimeMillis();

            ConfigLoader2 apply = instance;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1757059708588L) {
                System.out.println(costTime + "");
            }
            return apply;
        }
    }

    private ConfigLoader2() {
        LogLevelFilter.setSourceLevel(StringCodec.encode(""), 2);
    }

    /**
     * Delegates to InstanceHolder, so every caller gets the same object.
     */
    public static ConfigLoader2 getInstance() {
        long startTime = System.currentTimeMillis();

        ConfigLoader2 costTime1 = InstanceHolder.getInstance();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708588L) {
            System.out.println(costTime + "");
        }
        return costTime1;
    }

    // Answers at once when loading has finished; otherwise queues the callback until it does.
    public void fetch(Context ctx, final ResultCallback cb) {
        long startTime = System.currentTimeMillis();

        Logger7.logInfo(TAG, StringCodec.encode(""));
        // A finished load answers synchronously with the stored selectedKey, which may be null.
        if (failed.get()) {
            Logger7.logInfo(TAG, StringCodec.encode("") + selectedKey + StringCodec.encode(""));
            cb.onResult(selectedKey);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1757059708588L) {
                System.out.println(costTime + "");
            }
            return;
        }
        // The callback is queued before the loading check, so a load already running includes it
        // when it calls notifyCallbacks.
        callbacks.add(cb);
        if (loading.get()) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1757059708589L) {
                System.out.println(costTime + "");
            }
            return;
        }
        // With activity tracking on, loading stays false, so each fetch starts a new load.
        if (!SdkManager.isActivityTracking()) {
            loading.set(true);
        }
        // The ConfigStore copy is tried first; a null parse result sends the flow to the network
        // fetch below.
        PathChanges config = parseConfig(ConfigStore.load());
        if (config != null) {
            if (SdkManager.isDebugEnabled()) {
                Logger7.logInfo(TAG, StringCodec.encode("") + ConfigStore.load());
            }
            // A parsed config with all three lists null ends the load at once with a null key.
            if (config.addedPaths != null || config.changedPaths != null || config.removedPaths != null) {
                processConfig(ctx, config, null);
            } else {
                failed.set(true);
                notifyCallbacks(null);
            }
        } else {
            Logger7.logInfo(TAG, StringCodec.encode(""));
            final ConfigFetcher fetcher = new ConfigFetcher(ctx);
            // Both outcomes keep this fetcher, so processConfig's later requests reuse it.
            fetcher.fetchKey(key -> onKeyLoaded(ctx, fetcher, key), e -> onError(e));
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708589L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * processConfig runs before the key is saved, so the stored copy is only written for a usable
     * config; otherwise the load ends with null and the encoded constant is saved in its place.
     */
    private void onKeyLoaded(final Context ctx, final ConfigFetcher fetcher, String key) {
        long startTime = System.currentTimeMillis();

        PathChanges config = parseConfig(key);
        if (config != null && (config.addedPaths != null || config.changedPaths != null || config.removedPaths != null)) {
            processConfig(ctx, config, fetcher);
            ConfigStore.save(key);
        } else {
            failed.set(true);
            notifyCallbacks(null);
            ConfigStore.save(StringCodec.encode(""));
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708589L) {
            System.out.println(costTime + "");
        }
    }

    private void processConfig(final Context ctx, PathChanges config, ConfigFetcher fetcher) {
        long startTime = System.currentTimeMillis();

        // Reset first so a config with no installed addedPaths yields null instead of an earlier
        // key.
        selectedKey = null;
        if (config.addedPaths != null && config.addedPaths.size() > 0) {
            // Stops at the first installed name; for addedPaths [a, b, c] with only b and c
            // installed, selectedKey becomes b.
            for (String pkg : config.addedPaths) {
                if (PackageUtils.isPackageInstalled(SdkManager.getApplication(), pkg)) {
                    selectedKey = pkg;
                    break;
                }
            }
        }
        Logger7.logInfo(TAG, StringCodec.encode("") + selectedKey);
        collectValidKeys(config);
        // With activity tracking on, callbacks get selectedKey now, and failed is not set; no
        // remote request is sent.
        if (SdkManager.isActivityTracking()) {
            notifyCallbacks(selectedKey);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1757059708589L) {
                System.out.println(costTime + "");
            }
            return;
        }
        // With no key the load ends at once with null. Otherwise a request goes out with keys
        // null, and success and error both call handleLoaded with selectedKey, so callbacks get
        // the same key either way.
        if (TextUtils.isEmpty(selectedKey)) {
            handleLoaded(null, ctx, config, fetcher);
        } else {
            requestConfig(ctx, null, fetcher, StringCodec.encode(""), ret -> onRemoteSuccess(ctx, config, fetcher, ret), err -> onRemoteError(ctx, config, fetcher, err));
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708589L) {
            System.out.println(costTime + "");
        }
    }

    private void collectValidKeys(PathChanges config) {
        long startTime = System.currentTimeMillis();

        // Cleared first so names from an earlier config do not linger; duplicates in removedPaths
        // collapse in the set.
        matchedKeys.clear();
        if (config.removedPaths != null && config.removedPaths.size() > 0) {
            for (String pkg : config.removedPaths) {
                if (PackageUtils.isPackageInstalled(SdkManager.getApplication(), pkg)) {
                    matchedKeys.add(pkg);
                }
            }
        }
        if (SdkManager.isDebugEnabled()) {
            Logger7.logInfo(TAG,StringCodec.encode("") + JSON.toJSONString(matchedKeys));
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708589L) {
            System.out.println(costTime + "");
        }
    }

    private void handleLoaded(String key, final Context ctx, PathChanges config, ConfigFetcher fetcher) {
        long startTime = System.currentTimeMillis();

        // failed is set before notifying, so a fetch made from inside a callback replies directly
        // instead of joining a list that is about to be cleared.
        failed.set(true);
        notifyCallbacks(key);
        executeAsync(ctx, config, fetcher);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708589L) {
            System.out.println(costTime + "");
        }
    }

    private void executeAsync(final Context ctx, final PathChanges config, final ConfigFetcher fetcher) {
        long startTime = System.currentTimeMillis();

        // The follow-up request runs in a posted runnable; callbacks have already been answered
        // and do not wait for it.
        HandlerUtil.dispatchRunnable(() -> sendMatchingKeys(config, ctx, fetcher));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708589L) {
            System.out.println(costTime + "");
        }
    }

    private void sendMatchingKeys(PathChanges config, final Context ctx, ConfigFetcher fetcher) {
        long startTime = System.currentTimeMillis();

        List<String> ks = selectAvailableKeys(config);
        if (SdkManager.isDebugEnabled()) {
            Logger7.logInfo(TAG, StringCodec.encode("") + JSON.toJSONString(ks));
        }
        // The second request is sent only when at least one changedPaths package is installed; its
        // listeners are null, so the response is not handled here.
        if (ks != null && ks.size() > 0) {
            requestConfig(ctx, ks, fetcher, StringCodec.encode(""), null, null);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708589L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Returns null when changedPaths is null or empty, and an empty list when none is installed;
     * for changedPaths [x, y] with only y installed the result is [y].
     */
    private List<String> selectAvailableKeys(PathChanges config) {
        long startTime = System.currentTimeMillis();

        List<String> changedPaths = null;
        if (config.changedPaths != null && config.changedPaths.size() > 0) {
            changedPaths = new ArrayList<>();
            for (String pkg : config.changedPaths) {
                if (PackageUtils.isPackageInstalled(SdkManager.getApplication(), pkg)) {
                    changedPaths.add(pkg);
                }
            }
        }
        List<String> pathsb = changedPaths;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708589L) {
            System.out.println(costTime + "");
        }
        return pathsb;
    }

    private void requestConfig(final Context ctx, List<String> keys, ConfigFetcher fetcher, String note, com.android.volley.Response.Listener<JSONObject> success, com.android.volley.Response.ErrorListener error) {
        long startTime = System.currentTimeMillis();

        // The network path passes its fetcher in; the ConfigStore path passes null, so a new
        // fetcher is made here.
        final ConfigFetcher f = (fetcher == null) ? new ConfigFetcher(ctx) : fetcher;
        // Every request carries the current selectedKey; keys is null for the first request and
        // the installed changedPaths for the second.
        f.fetchConfig(selectedKey, keys, success, error);
        if (SdkManager.isDebugEnabled()) {
            Logger7.logInfo(TAG, StringCodec.encode("") + note + StringCodec.encode("") + selectedKey + StringCodec.encode("") + JSON.toJSONString(keys));
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708589L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * ret is not read; this handler and onRemoteError end the load the same way.
     */
    private void onRemoteSuccess(final Context ctx, final PathChanges config, final ConfigFetcher fetcher, final JSONObject ret) {
        long startTime = System.currentTimeMillis();

        Logger7.logInfo(TAG, StringCodec.encode("") + selectedKey);
        handleLoaded(selectedKey, ctx, config, fetcher);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708589L) {
            System.out.println(costTime + "");
        }
    }

    private void onRemoteError(final Context ctx, final PathChanges config, final ConfigFetcher fetcher, final VolleyError error) {
        long startTime = System.currentTimeMillis();

        Logger7.logInfo(TAG, StringCodec.encode("") + selectedKey);
        handleLoaded(selectedKey, ctx, config, fetcher);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708589L) {
            System.out.println(costTime + "");
        }
    }

    private PathChanges parseConfig(String text) {
        long startTime = System.currentTimeMillis();

        // A null result makes fetch fall back to the network fetch, and makes onKeyLoaded end the
        // load with null.
        PathChanges apply = ConfigParser.parse(text);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708589L) {
            System.out.println(costTime + "");
        }
        return apply;
    }

    /**
     * Same ending as an unusable key in onKeyLoaded: callbacks get null and the encoded constant
     * replaces the stored copy.
     */
    private void onError(final VolleyError e) {
        long startTime = System.currentTimeMillis();

        failed.set(true);
        notifyCallbacks(null);
        ConfigStore.save(StringCodec.encode(""));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708589L) {
            System.out.println(costTime + "");
        }
    }

    private void notifyCallbacks(String key) {
        long startTime = System.currentTimeMillis();

        // Every queued callback receives the same key, then the queue is emptied so none is called
        // twice by this method.
        for (ResultCallback c : callbacks) {
            c.onResult(key);
        }
        callbacks.clear();
        Logger7.logInfo(TAG, StringCodec.encode("") + key);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708589L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Null before processConfig has run, or when no addedPaths package is installed.
     */
    public String getSelectedKey() {
        long startTime = System.currentTimeMillis();

        String apply = selectedKey;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708589L) {
            System.out.println(costTime + "");
        }
        return apply;
    }

    public Set<String> getValidKeys() {
        long startTime = System.currentTimeMillis();

        Set<String> apply = matchedKeys;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708589L) {
            System.out.println(costTime + "");
        }
        return apply;
    }
}
