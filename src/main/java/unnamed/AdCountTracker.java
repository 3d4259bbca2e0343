/*
 * Counts ad loaders that reach load status 6 or 4 and keeps the tally in an MMKV store so it
 * outlasts the tracker. The count is read from the store once, when the tracker is built. Each
 * qualifying loadAd call then raises it under a write lock, logs it, reports it through the
 * callback's onFailed and writes it back. getPriority always returns 5, and setLoadListener keeps
 * no listener.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 按加载器状态累计次数，并持久化到MMKV
 */
public class AdCountTracker implements AdLoaderContract {
    private static final String LOG_TAG = StringCodec.encode("");
    private static final String RESERVED_KEY = StringCodec.encode("");
    private static final String COUNT_KEY = StringCodec.encode("");
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store = MmkvProvider.getMmkv(StringCodec.encode(""));
    /**
     * Seeded from the store at construction, falling back to 0 when nothing was saved yet.
     */
    private int count = store.getInt(StringCodec.encode(""), 0);

    @Override
    public int getPriority() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708541L) {
            System.out.println(elapsed + "");
        }
        return 5;
    }

    @Override
    public void loadAd(AdLoader adLoader, LoadCallback loadCallback) {
        long start = System.currentTimeMillis();
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1757059708541L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // Any other status leaves the count, the log and the callback untouched.
        int status = adLoader.getLoadStatus();
        if (status == 6 || status == 4) {
            // The write lock makes increment, callback and save one step, so two loaders finishing
            // together cannot both persist the same value.
            lock.writeLock().lock();
            try {
                // The increment happens before the callback and the save. If onFailed throws, as
                // it would with a null loadCallback, finally still releases the lock, but the new
                // count stays in memory only.
                ++count;
                String id = adLoader.getSourceId();
                Logger7.logDebug(LOG_TAG, StringCodec.encode("") + id);
                Logger7.logDebug(LOG_TAG, StringCodec.encode("") + count);
                //触发回调
                loadCallback.onFailed(String.valueOf(count));
                //写入持久缓存
                store.encode(COUNT_KEY, count);
            } finally {
                lock.writeLock().unlock();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708541L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void setLoadListener(LoadCallback loadCallback) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708541L) {
            System.out.println(elapsed + "");
        }
    }
}
