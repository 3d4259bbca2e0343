/*
 * Starts the device-ID SDK, obtains a query ID and then a device label, and releases work that was
 * queued until each of them arrives. initialize checks the display name, loads any stored ID into
 * SdkManager, configures Main and calls requestQueryId. Its callback, onQueryIdResult, retries
 * once when the result holds no value; otherwise it records the ID and may upload it. It then sets
 * ready, notifies the config listener, drains pendingTasks on the main thread and calls
 * requestDeviceLabel. runWhenReady and fetchDeviceLabel either post their work at once or queue
 * it, depending on ready and deviceLabel.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.android.volley.VolleyError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

import org.json.JSONObject;

/**
 * 初始化SDK，获取deviceId和deviceLabel
 */
public class LoginNotifier {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile LoginNotifier instance;
    private Context context;
    private String pendingId;
    /**
     * Counts empty query-ID results across calls; only the first one triggers another request.
     */
    private int retryCount = 0;
    /**
     * Set once the query-ID round ends, whether or not an ID was found; runWhenReady checks it to
     * choose between posting and queueing.
     */
    private AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Stays null until the first label result arrives, and fetchDeviceLabel treats null as not yet
     * fetched; the stored result itself may be empty.
     */
    private volatile String deviceLabel = null;
    /**
     * Copy-on-write lists let callers add entries from any thread while the main thread iterates
     * them during a flush.
     */
    private List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    private List<ResponseCallback<String>> pendingCallbacks = new CopyOnWriteArrayList<>();

    public static LoginNotifier getInstance() {
        if (instance == null) {
            synchronized (LoginNotifier.class) {
                if (instance == null) {
                    instance = new LoginNotifier();
                }
            }
        }
        return instance;
    }

    //初始化SDK
    public void initialize(Application application, AdConfig3 config) {

        // An empty display name ends setup at once: the config listener gets false with no ID,
        // context stays unset and no query is made.
        String displayName = config.getDisplayName();
        if (TextUtils.isEmpty(displayName)) {
            ResultListener4 listener = config.getResultListener();
            if (listener != null) {
                listener.onResult(false, null);
            }
            Logger7.logWarn(null, StringDecoder.encode(""));
            return;
        }

        this.context = application;
        PrefsStore store = new PrefsStore(application, StringDecoder.encode(""));
        String storedId = store.getString(StringDecoder.encode(""));
        // An ID that an earlier upload stored is pushed into SdkManager before the query runs, so
        // onDeviceIdChanged can compare the new result against it.
        if (!TextUtils.isEmpty(storedId)) {
            SdkManager.setStoreFile(storedId);
        }

        // Main must be initialized and configured before requestQueryId calls it.
        Main.init(application, displayName);
        Main.setConfig(StringDecoder.encode(""), StringDecoder.encode(""));
        Main.setConfig(StringDecoder.encode(""), StringDecoder.encode(""));
        Main.setConfig(StringDecoder.encode(""), StringDecoder.encode(""));

        requestQueryId();
    }

    public void fetchDeviceLabel(ResponseCallback<String> callback) {
        // Once the label is known, the callback is posted to the main thread. Before that it waits
        // in pendingCallbacks and receives the label from flushCallbacks.
        if (deviceLabel != null) {
            if (callback != null) {
                HandlerUtil.postToMainThread(() -> notifyCallback(callback));
            }
        } else {
            pendingCallbacks.add(callback);
        }
    }

    private void requestQueryId() {
        // start is captured for each request, so after a retry the reported time covers only the
        // second request.
        final long start = SystemClock.elapsedRealtime();
        Main.getQueryID(context, SdkManager.getCurrentAppName(), buildId(), 1,
                response -> onQueryIdResult(start, response));
    }

    private void onQueryIdResult(long start, String response) {
        // an ID made only of zeros counts as missing
        boolean hasValue = false;
        // Scans the trimmed text for any character other than '0'. For example, "00a1" gives true,
        // while whitespace alone trims to nothing and leaves the flag false.
        if (!TextUtils.isEmpty(response)) {
            for (char c : response.trim().toCharArray()) {
                if (c != '0') {
                    hasValue = true;
                    break;
                }
            }
        }

        Logger7.logInfo(StringDecoder.encode(""), StringDecoder.encode("") + response);

        if (!hasValue) {
            String msg = StringDecoder.encode("");
            Logger7.logError(StringDecoder.encode(""), msg);
            if (SdkManager.isDebugEnabled() && DeviceUtils.isNetworkConnected(context)) {
                AdEventReporter.report(context, msg, true);
            }

            // retry the query once
            retryCount++;
            // retryCount starts at 0, so the first failure makes it 1 and queries again. A second
            // failure makes it 2 and falls through, finishing the round with hasValue false.
            if (retryCount <= 1) {
                requestQueryId();
                return;
            }
        } else {
            Logger7.logInfo(StringDecoder.encode(""), StringDecoder.encode(""));
            onDeviceIdChanged(response);
        }

        // Runs after a found ID or after the final failure, never after the failure that was
        // retried.
        long elapsed = SystemClock.elapsedRealtime() - start;
        Logger7.logInfoAtLevel(StringDecoder.encode(""), StringDecoder.encode("") + elapsed + StringDecoder.encode(""), 2);
        EventReporter2.reportEvent(StringDecoder.encode(""), SdkManager.getStore().getStoreId(), elapsed);

        // ready is set before the drain is posted, so later runWhenReady calls post directly
        // instead of queueing.
        ready.set(true);
        ResultListener4 listener = SdkManager.getConfig().getResultListener();
        if (listener != null) {
            listener.onResult(hasValue, SdkManager.getStore().getStoreId());
        }

        HandlerUtil.postToMainThread(() -> runPendingTasks());
        AdReportHelper.reportSwitch(hasValue);
        // The label is requested only after the query-ID round, even when no ID was found.
        requestDeviceLabel();
    }

    private void onDeviceIdChanged(String deviceId) {
        // Only an ID that differs from the stored one replaces the store file. With no user logged
        // in, it waits in pendingId for flushPendingId; otherwise it is uploaded now.
        if (!deviceId.equals(SdkManager.getStore().getStoreId())) {
            SdkManager.setStoreFile(deviceId);
            UserService provider = ModuleRegistry.getInstance(UserService.class);

            if (provider.getUserInfo() == null) {
                pendingId = deviceId;
                Logger7.logWarn(StringDecoder.encode(""), StringDecoder.encode(""));
            } else {
                uploadId(deviceId);
            }
        } else {
            Logger7.logWarnAtLevel(StringDecoder.encode(""), StringDecoder.encode(""), 2);
        }
    }

    private void uploadId(String deviceId) {
        // Upload failures are only logged, and the ID is saved only in onUploadSuccess, so a
        // failed upload leaves the previously saved ID for the next initialize.
        ModuleRegistry.getInstance(UserService.class).requestWithToken(deviceId,
                response -> onUploadSuccess(deviceId, response),
                (VolleyError error) -> Logger7.logInfo(StringDecoder.encode(""), StringDecoder.encode("") + error.networkResponse));
    }

    private void onUploadSuccess(String deviceId, JSONObject response) {
        // Saving only after the server accepts the ID means initialize later restores an ID that
        // has already been uploaded.
        PrefsStore store = new PrefsStore(context, StringDecoder.encode(""));
        store.putString(StringDecoder.encode(""), deviceId);
        Logger7.logInfo(StringDecoder.encode(""), StringDecoder.encode(""));
    }

    private void requestDeviceLabel() {
        long start = SystemClock.elapsedRealtime();
        Main.getDeviceLabel(1, response -> onDeviceLabelResult(start, response));
    }

    private void onDeviceLabelResult(long start, String response) {
        // The label is stored even when isInvalid rejects it, so fetchDeviceLabel will hand out
        // that value as well.
        deviceLabel = response;
        long elapsed = SystemClock.elapsedRealtime() - start;
        boolean invalid = isInvalid(response);

        Logger7.logDebug(StringDecoder.encode(""), StringDecoder.encode("") + StringDecoder.encode(invalid ? "" : "") + StringDecoder.encode("") + response + StringDecoder.encode("") + elapsed + StringDecoder.encode(""));

        EventReporter2.reportEvent(StringDecoder.encode(""), response, elapsed);

        // Queued callbacks receive the label on the main thread, and the list is then emptied so
        // none of them is called again by a later flush.
        HandlerUtil.postToMainThread(() -> flushCallbacks(response));
    }

    private boolean isInvalid(String label) {
        return TextUtils.isEmpty(label) || StringDecoder.encode("").equals(label);
    }

    private void notifyCallback(ResponseCallback<String> callback) {
        callback.onSuccess(deviceLabel);
    }

    private void flushCallbacks(String response) {
        if (pendingCallbacks.size() > 0) {
            for (ResponseCallback<String> callback : pendingCallbacks) {
                callback.onSuccess(response);
            }
            pendingCallbacks.clear();
        }
    }

    private String buildId() {
        try {
            // Builds the ID passed to getQueryID: the CRC32 of app key plus app id, formatted and
            // lower-cased, followed by that same text. Any exception yields null.
            String value = SdkManager.getAppKey() + SdkManager.getAppId();
            CRC32 crc32 = new CRC32();
            crc32.update(value.getBytes());
            long crcValue = crc32.getValue();
            return String.format(StringDecoder.encode(""), crcValue).toLowerCase() + value + StringDecoder.encode("");
        } catch (Exception e) {

        }

        return null;
    }

    /**
     * Until the query-ID round ends the runnable is queued; after that, a non-null runnable is
     * posted to the main thread.
     */
    public void runWhenReady(Runnable runnable) {
        if (ready.get()) {
            if (runnable != null) {
                HandlerUtil.postToMainThread(runnable);
            }
        } else {
            pendingTasks.add(runnable);
        }
    }

    private void runPendingTasks() {
        if (pendingTasks.size() > 0) {
            // Runs on the main thread through the post in onQueryIdResult, executing tasks one by
            // one in the order they were added.
            for (Runnable task : pendingTasks) {
                task.run();
            }
            pendingTasks.clear();
        }
    }

    public void flushPendingId() {
        // Uploads an ID that onDeviceIdChanged deferred because no user was logged in. Clearing
        // pendingId stops later calls from uploading it again.
        if (!TextUtils.isEmpty(pendingId)) {
            uploadId(pendingId);
            pendingId = null;
        }
    }
}
