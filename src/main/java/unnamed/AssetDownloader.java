/*
 * Downloads files over HTTP into a cache managed by AdStrategyManager, keyed by a save path, and
 * avoids starting two downloads for the same path at once. fetch hands back an already cached file
 * at once; otherwise it marks the path pending and starts an asynchronous OkHttp call whose
 * response body is streamed into the cache file. prefetch instead deletes any cached copy and
 * downloads again, at most once per retry interval for each path. Both remove the path from the
 * pending set when the download ends, whether it succeeded or failed, so a later call can start a
 * new one.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class AssetDownloader {
    private final AdStrategyManager storage;
    /**
     * Holds save paths, not URLs, that have a download in flight; entries are removed inside
     * OkHttp callbacks, which run on OkHttp's own threads, so the set is wrapped as synchronized.
     */
    private final Set<String> pendingUrls;
    /**
     * Start time, in epoch milliseconds, of the last prefetch for each save path; only prefetch
     * reads or writes it.
     */
    private final Map<String, Long> lastAttemptTimes;
    /**
     * 5 × 60 × 1000 = 300000 ms.
     */
    public static final int RETRY_INTERVAL_MS = 5 * 60 * 1000; // 5 minutes

    public AssetDownloader(AdStrategyManager storage) {
        this.storage = storage;
        this.pendingUrls = Collections.synchronizedSet(new HashSet<>());
        this.lastAttemptTimes = new HashMap<>();
    }

    public static Set<String> getPendingUrls(AssetDownloader downloader) {
        return downloader.pendingUrls;
    }

    public static AdStrategyManager getStorage(AssetDownloader downloader) {
        return downloader.storage;
    }

    /**
     * Enqueues an asynchronous GET and returns at once; the callback runs later on an OkHttp
     * thread, with onFail receiving the exception message on a network failure.
     */
    private void download(String savePath, String url, ResultCallback3<String> callback) {
        ErrorDispatcher.getClient().newCall(
            new Request.Builder().url(url).build()
        ).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                if (callback != null) callback.onFail(e.getMessage());
            }
            @Override public void onResponse(Call call, Response resp) throws IOException {
                File file = getStorage(AssetDownloader.this).getCacheFile(savePath);
                Logger7.logDebug(StringCipher.decode(""), Thread.currentThread().getName() + StringCipher.decode("") + file.getAbsolutePath());
                // success is set only after both writeAll and close complete, so an exception part
                // way through reports onFail with the exception message instead of a path.
                BufferedSink sink = null; boolean success = false; String errMsg = null;
                try {
                    sink = Okio.buffer(Okio.sink(file));
                    sink.writeAll(resp.body().source());
                    sink.close();
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    errMsg = e.getMessage();
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }
                if (callback != null) {
                    if (success) {
                        callback.onSuccess(file.getAbsolutePath());
                    } else {
                        callback.onFail(StringCipher.decode("") + errMsg);
                    }
                }
            }
        });
    }

    /**
     * The cached file wins over any download; when the same path is already pending, the method
     * returns and this callback is never called.
     */
    public void fetch(String savePath, String url, ResultCallback3<String> callback) {
        File existing = storage.getExistingFile(savePath);
        if (existing != null) {
            Logger7.logDebug(StringCipher.decode(""), StringCipher.decode("") + savePath + StringCipher.decode(""));
            callback.onSuccess(existing.getAbsolutePath());
            return;
        }
        if (pendingUrls.contains(savePath)) {
            Logger7.logDebug(StringCipher.decode(""), StringCipher.decode("") + savePath + StringCipher.decode(""));
            return;
        }
        // The path is marked before the download starts, so a fetch or prefetch for the same path
        // that comes in meanwhile returns early.
        pendingUrls.add(savePath);
        download(savePath, url, new ResultCallback3<String>() {
            @Override public void onSuccess(String localPath) {
                getPendingUrls(AssetDownloader.this).remove(savePath);
                if (callback != null) callback.onSuccess(localPath);
            }
            @Override public void onFail(String msg) {
                getPendingUrls(AssetDownloader.this).remove(savePath);
                if (callback != null) callback.onFail(msg);
            }
        });
    }

    /**
     * Example: a prefetch at t=0 records 0; a call at t=120000 returns because 120000 < 300000,
     * and a call at t=300000 proceeds. The first call for a path uses lastTime 0, so the
     * difference is the whole current time and passes. The time is recorded before the download,
     * so a failed attempt also waits out the interval.
     */
    public void prefetch(String savePath, String url) {
        if (pendingUrls.contains(savePath)) return;
        Long lastAttempt = lastAttemptTimes.get(savePath);
        long lastTime = lastAttempt != null ? lastAttempt : 0L;
        if (System.currentTimeMillis() - lastTime < RETRY_INTERVAL_MS) return;
        lastAttemptTimes.put(savePath, System.currentTimeMillis());
        pendingUrls.add(savePath);
        // The old copy is deleted so the new download replaces it; until then, fetch for this path
        // finds no file and returns on the pending check.
        File existing = storage.getExistingFile(savePath);
        if (existing != null) storage.deleteFile(existing);
        download(savePath, url, new ResultCallback3<String>() {
            @Override public void onSuccess(String localPath) {
                getPendingUrls(AssetDownloader.this).remove(savePath);
            }
            @Override public void onFail(String msg) {
                getPendingUrls(AssetDownloader.this).remove(savePath);
            }
        });
    }
}
