/*
 * Remembers ad clicks for apps not yet installed, keyed by package name, and checks them on a
 * background HandlerThread. Expired entries are dropped, installed ones are reported to
 * StatReporter and dropped, and the rest are rechecked every 60 seconds while any remain. The map
 * is loaded from MMKV once, when the lazily created singleton is built, and written back as JSON
 * after each check pass. Work only starts through submitApp or retryPending, and both return early
 * when the SDK config is disabled.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PendingAppCache {

    private static final String logTag = StringDecoder.encode("");
    private static final String unusedTag = StringDecoder.encode(""); // unused

    /**
     * Created on the first scheduleProcessing call and reused afterwards, since a thread can be
     * started only once.
     */
    private DelayedTaskThread cleanupThread;

    /**
     * Read and changed by addPendingApp, processPendingApps and persist.
     */
    private final Map<String, AdClickInfo> pendingApps = new HashMap<>();

    private static final String storageKey = StringDecoder.encode("");

    private final MMKV storage = MmkvProvider.getMmkv(StringDecoder.encode(""));

    /**
     * Runs one fixed task on its own looper with at most one pending run; ensureStarted must come
     * before any scheduling, because the Handler is only created there.
     */
    public static class DelayedTaskThread extends HandlerThread {

        private final Runnable task;

        private Handler handler;

        public DelayedTaskThread(Runnable task) {
            super(StringDecoder.encode(""));
            this.task = task;
        }

        public static void startThread(DelayedTaskThread thread) {
            long _start = System.currentTimeMillis();
            thread.ensureStarted();long _end = System.currentTimeMillis();if (_end - _start > 1757059708376L) { System.out.println(_end - _start + ""); }
        }

        public static void scheduleDelayed(DelayedTaskThread thread, long delay) {
            long _start = System.currentTimeMillis();
            thread.postTask(delay);long _end = System.currentTimeMillis();if (_end - _start > 1757059708376L) { System.out.println(_end - _start + ""); }
        }

        // replaces any pending run of the task
        private void postTask(long delayMs) {
            long _start = System.currentTimeMillis();
            // Passing null clears every callback and message on this handler, so a 0 ms request
            // supersedes a queued 60 s recheck.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delayMs);long _end = System.currentTimeMillis();if (_end - _start > 1757059708376L) { System.out.println(_end - _start + ""); }
        }

        private void ensureStarted() {
            long _start = System.currentTimeMillis();
            start();
            if (handler == null) {
                // getLooper waits until the started thread has prepared its looper, so the Handler
                // is bound to this thread's queue.
                handler = new Handler(getLooper());
            }
            long _end = System.currentTimeMillis();if (_end - _start > 1757059708376L) { System.out.println(_end - _start + ""); }
        }
    }

    /**
     * Holder idiom: INSTANCE is built when this class is first initialized, which the JVM does
     * once and under a lock, so the constructor runs a single time even with concurrent callers.
     */
    public static class InstanceHolder {
        private static final PendingAppCache INSTANCE = new PendingAppCache();

        private InstanceHolder() {}

        public static PendingAppCache getInstance() {
            long _start = System.currentTimeMillis();
            PendingAppCache instance = INSTANCE;
            long _end = System.currentTimeMillis();if (_end - _start > 1757059708375L) { System.out.println(_end - _start + ""); }
            return instance;
        }
    }

    public static PendingAppCache getInstance() {
        long _start = System.currentTimeMillis();
        PendingAppCache instance = InstanceHolder.getInstance();
        long _end = System.currentTimeMillis();if (_end - _start > 1757059708376L) { System.out.println(_end - _start + ""); }
        return instance;
    }

    /**
     * Restores saved entries but schedules nothing; restored apps are checked only after
     * retryPending or submitApp.
     */
    private PendingAppCache() {
        LogLevelFilter.setSourceLevel(StringDecoder.encode(""), 2);

        String str = storage.decodeString(StringDecoder.encode(""));
        if (!TextUtils.isEmpty(str)) {
            Map<String, AdClickInfo> map = GsonUtils.fromJson(str,
                new TypeToken<Map<String, AdClickInfo>>() {}.getType());
            if (map != null) {
                pendingApps.putAll(map);
            }
        }
    }

    /**
     * The record's URL is used as the package name, and an app that is already installed is not
     * queued. A repeat click on the same package replaces the earlier entry, keeping the latest
     * click time and source. The map is not saved here; the pass scheduled next saves it.
     */
    private void addPendingApp(RequestRecord record) {
        long _start = System.currentTimeMillis();
        AdClickInfo info = new AdClickInfo();
        String adAppPackageName = record.getUrl();
        if (AppUtils.isAppInstalled(adAppPackageName)) {
            Logger7.logInfo(logTag,
                adAppPackageName + StringDecoder.encode(""));
            long _end = System.currentTimeMillis();if (_end - _start > 1757059708376L) { System.out.println(_end - _start + ""); }
            return;
        }

        info.setAdAppPackageName(adAppPackageName);
        info.setClickTime(record.getCreatedAt());
        info.setClickSource(GsonUtils.toJson(record.request));
        pendingApps.put(adAppPackageName, info);

        scheduleProcessing();long _end = System.currentTimeMillis();if (_end - _start > 1757059708376L) { System.out.println(_end - _start + ""); }
    }

    private void processPendingApps() {
        long _start = System.currentTimeMillis();
        if (pendingApps.isEmpty()) {
            Logger7.logInfo(logTag,
                StringDecoder.encode(""));
            long _end = System.currentTimeMillis();if (_end - _start > 1757059708376L) { System.out.println(_end - _start + ""); }
            return;
        }

        Logger7.logInfo(logTag,
            StringDecoder.encode(""));

        if (SdkManager.isDebugEnabled()) {
            Logger7.logInfo(logTag,
                StringDecoder.encode("") + pendingApps);
        }

        // Keys to drop are collected and removed after the loop, because removing from the map
        // while iterating its key set would throw ConcurrentModificationException.
        Iterator<String> iterator = pendingApps.keySet().iterator();
        List<String> keys = new ArrayList<>();
        while (iterator.hasNext()) {
            String key = iterator.next();
            AdClickInfo info = pendingApps.get(key);
            // Expiry is checked before installation, so an expired entry is dropped without a
            // report even if its app is now installed.
            if (info.isExpired()) {
                Logger7.logInfo(logTag,
                    key + StringDecoder.encode(""));
                keys.add(key);
                continue;
            }
            if (AppUtils.isAppInstalled(key)) {
                Logger7.logInfo(logTag,
                    key + StringDecoder.encode(""));
                String clickSource = pendingApps.get(key).getClickSource();
                // An entry with no stored click source is still removed, just without a report; a
                // restored source is marked as coming from cache before reporting.
                if (clickSource != null) {
                    AdPositionConfig request = GsonUtils.fromJson(clickSource,
                        AdPositionConfig.class);
                    request.setConfigFromCache(true);
                    StatReporter.reportGeneric(request);
                }
                keys.add(key);
            } else {
                Logger7.logInfo(logTag,
                    key + StringDecoder.encode(""));
            }
        }

        for (String key : keys) {
            pendingApps.remove(key);
        }
        // Saved after every pass, even when nothing was removed.
        saveAsync();

        // check again in a minute while apps are still pending
        if (!pendingApps.isEmpty()) {
            Logger7.logInfo(logTag,
                StringDecoder.encode(""));
            // Goes through postTask, which clears any other queued run first.
            DelayedTaskThread.scheduleDelayed(cleanupThread, 60000L);
        } else {
            Logger7.logInfo(logTag,
                StringDecoder.encode(""));
        }
        long _end = System.currentTimeMillis();if (_end - _start > 1757059708376L) { System.out.println(_end - _start + ""); }
    }

    /**
     * Null records are ignored without logging; the enabled check runs first, so a disabled config
     * logs even when the record is null.
     */
    public void submitApp(RequestRecord record) {
        long _start = System.currentTimeMillis();
        if (!SdkManager.getConfig().isEnabled()) {
            Logger7.logInfo(logTag,
                StringDecoder.encode(""));
            long _end = System.currentTimeMillis();if (_end - _start > 1757059708376L) { System.out.println(_end - _start + ""); }
            return;
        }

        if (record == null) {
            long _end = System.currentTimeMillis();if (_end - _start > 1757059708376L) { System.out.println(_end - _start + ""); }
            return;
        }
        addPendingApp(record);
        long _end = System.currentTimeMillis();if (_end - _start > 1757059708376L) { System.out.println(_end - _start + ""); }
    }

    /**
     * Lets entries restored from storage be checked: it starts the cleanup thread if needed and
     * triggers an immediate pass.
     */
    public void retryPending() {
        long _start = System.currentTimeMillis();
        if (!SdkManager.getConfig().isEnabled()) {
            Logger7.logInfo(logTag, StringDecoder.encode(""));
            long _end = System.currentTimeMillis();if (_end - _start > 1757059708376L) { System.out.println(_end - _start + ""); }
            return;
        }

        if (pendingApps.isEmpty()) {
            Logger7.logInfo(logTag,
                StringDecoder.encode(""));
            long _end = System.currentTimeMillis();if (_end - _start > 1757059708376L) { System.out.println(_end - _start + ""); }
            return;
        }
        scheduleProcessing();long _end = System.currentTimeMillis();if (_end - _start > 1757059708376L) { System.out.println(_end - _start + ""); }
    }

    /**
     * The thread is created and started once; an immediate pass is posted only when something is
     * pending, so an empty map leaves the thread idle.
     */
    private void scheduleProcessing() {
        long _start = System.currentTimeMillis();
        if (cleanupThread == null) {
            Runnable runnable = () -> processPendingApps();
            cleanupThread = new DelayedTaskThread(runnable);
            DelayedTaskThread.startThread(cleanupThread);
        }

        if (!this.pendingApps.isEmpty()) {
            Logger7.logInfo(logTag,
                StringDecoder.encode(""));
            DelayedTaskThread.scheduleDelayed(cleanupThread, 0L);
        }
        long _end = System.currentTimeMillis();if (_end - _start > 1757059708376L) { System.out.println(_end - _start + ""); }
    }

    /**
     * Serialization and the MMKV write run in persist, submitted to TaskExecutor rather than done
     * inline.
     */
    private void saveAsync() {
        long _start = System.currentTimeMillis();
        TaskExecutor.getInstance().execute(() -> persist());
        long _end = System.currentTimeMillis();if (_end - _start > 1757059708376L) { System.out.println(_end - _start + ""); }
    }

    private void persist() {
        long _start = System.currentTimeMillis();
        // Writes the whole map as one JSON string under storageKey, replacing the previous
        // snapshot.
        storage.encode(storageKey, GsonUtils.toJson(pendingApps));
        long _end = System.currentTimeMillis();if (_end - _start > 1757059708376L) { System.out.println(_end - _start + ""); }
    }
}
