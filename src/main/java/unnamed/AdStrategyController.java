/*
 * Fetches ad strategy data in three forms (a protobuf file, a JSON payload and a direct strategy
 * response) and shares one AdStrategyManager that stores and processes the groups. For the file
 * and JSON forms, categories from the response are merged with groups the manager finishes
 * asynchronously, and a Catalog is handed to the listener. Only the direct request path changes
 * loadState. It also releases callbacks that whenReady queued while the state was idle. Setting
 * and config downloads are passed to an AssetDownloader that is built around the same manager.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStrategyController implements AdStrategyFetcher {

    public static final boolean DEBUG_MODE = false;
    private static final String logTag = StringCodec.decode("");

    /**
     * loadState moves from IDLE to SUCCESS on any successful direct request, and to FAILED only
     * while it is still IDLE, so a failure never overwrites an earlier SUCCESS.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAILED = 2;

    private final AdStrategyClient requester = new AdStrategyClient(SdkManager.getApplication());
    /**
     * Holds whenReady callers that arrived while the state was IDLE; every access synchronizes on
     * this list itself.
     */
    private final List<ResultCallback5<Boolean>> pendingCallbacks = new ArrayList<>();
    private int loadState = STATE_IDLE;

    private final AdStrategyManager strategyManager = AdStrategyManager.getInstance();
    private final AssetDownloader repository;

    /**
     * Registers this controller as the manager's listener before building the downloader, which
     * receives the same manager instance.
     */
    public AdStrategyController() {
        strategyManager.setListener(this);
        repository = new AssetDownloader(strategyManager);
    }

    /**
     * 请求广告策略数据
     *
     * @param successCallback 成功回调
     * @param errorListener   失败回调
     */
    public void requestStrategy(com.android.volley.Response.Listener<Catalog> successCallback, com.android.volley.Response.ErrorListener errorListener) {
        long s = System.currentTimeMillis();
        // The raw file response is converted in handleFileResponse before successCallback sees it;
        // errors reach errorListener untouched.
        requester.requestAdStrategyFile(response -> handleFileResponse(successCallback, response), errorListener);
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708222L) {
            System.out.println(et + "");
        }
    }

    public void requestStrategyJson(com.android.volley.Response.Listener<Catalog> successCallback, com.android.volley.Response.ErrorListener errorListener) {
        long s = System.currentTimeMillis();
        // JSON responses are turned into a Catalog by handleJsonResponse; errors go straight to
        // errorListener.
        requester.requestAdStrategyJson(response -> handleJsonResponse(successCallback, response), errorListener);
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708222L) {
            System.out.println(et + "");
        }
    }

    public void saveSetting(String settingUrl, String settingId) {
        long s = System.currentTimeMillis();
        // Fire-and-forget: no result is reported back to the caller.
        repository.prefetch(settingUrl, settingId);
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708222L) {
            System.out.println(et + "");
        }
    }

    public void loadSetting(String serviceUrl, String serviceKey) {
        long s = System.currentTimeMillis();
        // On success the URL and key are recorded in the strategy manager; a failure is silently
        // dropped.
        repository.fetch(serviceUrl, serviceKey, new ResultCallback3<String>() {
            @Override
            public void onSuccess(String response) {
                long st = System.currentTimeMillis();
                getStrategyManager(AdStrategyController.this).saveStrategy(serviceUrl, serviceKey);
                long et = System.currentTimeMillis() - st;
                if (et > 1757059708221L) {
                    System.out.println(et + "");
                }
            }

            @Override
            public void onFail(String error) {
                long st = System.currentTimeMillis();
                long et = System.currentTimeMillis() - st;
                if (et > 1757059708221L) {
                    System.out.println(et + "");
                }
            }
        });
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708222L) {
            System.out.println(et + "");
        }
    }

    public void requestConfig(String configUrl, String fileName, ResultCallback3<String> callback) {
        long s = System.currentTimeMillis();
        // The caller's callback is passed through unchanged, so it alone sees success or failure.
        repository.fetch(configUrl, fileName, callback);
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708222L) {
            System.out.println(et + "");
        }
    }

    /**
     * 主动请求
     */
    public void requestAdStrategy(ResultCallback3<Catalog> callback) {
        long s = System.currentTimeMillis();
        // Only this request path sets loadState and releases the callbacks that whenReady queued.
        requester.requestAdStrategy(
                response -> onStrategySuccess(callback, response),
                e -> onStrategyFailure(callback, e)
        );
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708222L) {
            System.out.println(et + "");
        }
    }

    private void handleFileResponse(com.android.volley.Response.Listener<Catalog> successCallback, AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long s = System.currentTimeMillis();
        // Categories are copied into target first, so the final featured list has categories ahead
        // of the processed featured groups. For example, 2 categories and 3 featured groups give a
        // featured list of 5 entries, with the 2 categories first.
        final Catalog record = AutoStrategyConverter.convertResponse(response);
        final ArrayList<Catalog.Category> target = new ArrayList<>();
        final ArrayList<Catalog.Category> section = record.getCategories();
        target.addAll(section);
        for (Catalog.Category category : section) {
            // Each category is also stored in the manager before featured processing begins.
            strategyManager.saveGroup(category);
        }
        // record's featured list is replaced only inside this callback, so successCallback, which
        // may be null, fires once the manager has processed the groups.
        strategyManager.processGroups(record.getFeatured(), featured -> {
            long st = System.currentTimeMillis();
            target.addAll(featured);
            record.setFeatured(target);
            if (successCallback != null) {
                successCallback.onResponse(record);
            }
            long et = System.currentTimeMillis() - st;
            if (et > 1757059708222L) {
                System.out.println(et + "");
            }
        });
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708222L) {
            System.out.println(et + "");
        }
    }

    private void handleJsonResponse(com.android.volley.Response.Listener<Catalog> successCallback, JSONObject response) {
        long s = System.currentTimeMillis();
        final Catalog record = new Catalog();
        final ArrayList<Catalog.Category> target = new ArrayList<>();
        // target is attached to record before it is filled, so items appended later in the
        // callback are visible through record.
        record.setFeatured(target);
        // The response must contain this array. optJSONArray yields null when the key is absent,
        // and toString then throws.
        final String categoryJson = response.optJSONArray(StringCodec.decode("")).toString();
        // fastjson maps each array element to a Catalog.Category.
        target.addAll(JSON.parseArray(categoryJson, Catalog.Category.class));
        final JSONArray strategyArray = response.optJSONArray(StringCodec.decode(""));
        // Strategies parsed by the manager are appended after the JSON categories, and then the
        // listener receives record.
        strategyManager.parseStrategies(strategyArray, section -> {
            long st = System.currentTimeMillis();
            target.addAll(section);
            if (successCallback != null) {
                successCallback.onResponse(record);
            }
            long et = System.currentTimeMillis() - st;
            if (et > 1757059708222L) {
                System.out.println(et + "");
            }
        });
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708222L) {
            System.out.println(et + "");
        }
    }

    /**
     * 请求策略成功
     *
     * @param callback 回调
     * @param response 响应
     */
    private void onStrategySuccess(ResultCallback3<Catalog> callback, AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long s = System.currentTimeMillis();
        // The state is set before the callback runs, so code inside the callback that calls
        // isLoaded or whenReady already sees SUCCESS.
        loadState = STATE_SUCCESS;
        callback.onSuccess(StrategyConverter.parseResponse(response));
        notifyPendingCallbacks(true);
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708222L) {
            System.out.println(et + "");
        }
    }

    /**
     * 在主线程通知所有等待策略的回调，然后清空
     *
     * @param result   是否请求成功
     */
    private void notifyPendingCallbacks(final boolean result) {
        long s = System.currentTimeMillis();
        // loadState is written before this lock is taken, and whenReady reads it under the same
        // lock. A caller is therefore either queued here and notified, or sees the final state and
        // answers itself, so no callback is lost.
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                Logger7.logWarn(null, StringCodec.decode(""));
            }
            for (final ResultCallback5<Boolean> callback : pendingCallbacks) {
                // Each callback is posted to the main thread instead of running inline, so none of
                // them runs while the lock is held.
                HandlerUtil.postToMainThread(() -> {
                    long st = System.currentTimeMillis();
                    callback.onResult(result);
                    long et = System.currentTimeMillis() - st;
                    if (et > 1757059708222L) {
                        System.out.println(et + "");
                    }
                });
            }
            // Clearing the list makes each queued callback fire at most once.
            pendingCallbacks.clear();
        }
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708222L) {
            System.out.println(et + "");
        }
    }

    /**
     * 请求策略失败
     *
     * @param callback 回调
     * @param e        错误
     */
    private void onStrategyFailure(ResultCallback3<Catalog> callback, VolleyError e) {
        long s = System.currentTimeMillis();
        callback.onFail(e.getMessage());
        // An earlier SUCCESS survives later failures. Queued callbacks exist only while the state
        // is IDLE, so they still receive false.
        if (loadState == STATE_IDLE) {
            loadState = STATE_FAILED;
        }
        notifyPendingCallbacks(false);
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708222L) {
            System.out.println(et + "");
        }
    }

    public boolean isLoaded() {
        long s = System.currentTimeMillis();
        // FAILED counts as loaded too: this reports whether a result exists, not whether it
        // succeeded.
        boolean loaded = loadState != STATE_IDLE;
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708222L) {
            System.out.println(et + "");
        }
        return loaded;
    }

    /**
     * 需要确保策略已被安全访问时，可通过此方法等待获取策略
     *
     * @param callback 回调
     */
    public void whenReady(ResultCallback5<Boolean> callback) {
        long s = System.currentTimeMillis();
        int state;
        // The state check and the enqueue happen under one lock, the same lock that
        // notifyPendingCallbacks holds when it drains the list.
        synchronized (pendingCallbacks) {
            state = loadState;
            if (state == STATE_IDLE) {
                Logger7.logWarn(null, StringCodec.decode(""));
                pendingCallbacks.add(callback);
            }
        }
        if (state != STATE_IDLE) {
            // Once a result exists the callback runs synchronously on the caller's thread, unlike
            // queued callbacks, which run on the main thread.
            callback.onResult(state == STATE_SUCCESS);
        }
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708222L) {
            System.out.println(et + "");
        }
    }

    public static AdStrategyController getInstance() {
        long s = System.currentTimeMillis();
        // The controller is created when SingletonHolder is first initialized, which the JVM
        // guarantees happens once.
        final AdStrategyController app = SingletonHolder.getInstance();
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708222L) {
            System.out.println(et + "");
        }
        return app;
    }

    public void removeCallback(ResultCallback5<Boolean> callback) {
        long s = System.currentTimeMillis();
        synchronized (pendingCallbacks) {
            // Removing a callback that is absent or was already notified has no effect.
            pendingCallbacks.remove(callback);
        }
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708222L) {
            System.out.println(et + "");
        }
    }

    public static final class SingletonHolder {

        private static final AdStrategyController INSTANCE = new AdStrategyController();

        private SingletonHolder() {
        }

        public static AdStrategyController getInstance() {
            long s = System.currentTimeMillis();
            AdStrategyController adStrategyController = INSTANCE;
            long et = System.currentTimeMillis() - s;
            if (et > 1757059708221L) {
                System.out.println(et + "");
            }
            return adStrategyController;
        }
    }

    /**
     * The anonymous callback in loadSetting uses this static accessor to reach the controller's
     * manager.
     */
    public static AdStrategyManager getStrategyManager(AdStrategyController controller) {
        long s = System.currentTimeMillis();
        AdStrategyManager strategyManager = controller.strategyManager;
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708222L) {
            System.out.println(et + "");
        }
        return strategyManager;
    }

}
