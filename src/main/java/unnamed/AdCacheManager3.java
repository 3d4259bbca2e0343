/*
 * Caches ready ad loaders keyed by ad-slot text and limits how many slots load at once.
 * loadAdInternal skips a slot that is cached and fresh or already in flight, and queues it when
 * five loads are running. Otherwise it starts an AdLoadController whose callbacks store the result
 * with a timestamp, clear the in-flight mark, pull one queued slot and then try a refresh pass.
 * The loader map, load-time map, in-flight set and waiting queue all belong to one lazily created
 * singleton, and an entry counts as expired once cacheDuration has passed since its timestamp.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdCacheManager3 {

    private static final String TAG = StringDecoder.decode("");
    /**
     * Cap on concurrent loads: once the in-flight set holds this many entries, loadAdInternal
     * queues the slot, so a sixth request made while five are loading waits in waitingQueue.
     */
    private static final int MAX_LOADERS = 5;
    /**
     * Maps slot text to its ready loader; getLoader hides an entry whose timestamp is missing or
     * old, but the entry itself stays here until removed.
     */
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    /**
     * Epoch milliseconds at which each text's loader was stored; isExpired measures age from this
     * value.
     */
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    /**
     * Slots with a load in progress, guarded by lock in the add, remove and lookup helpers;
     * membership is matched by text, not by holder identity.
     */
    private volatile Set<TextHolder> loadingSlots = new HashSet<>();
    /**
     * FIFO of slots deferred by the cap; after each load finishes, loadFromQueue takes at most one
     * entry from it.
     */
    private Queue<TextHolder> waitingQueue = new LinkedBlockingQueue<>();
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Static, so every instance shares it and setCacheMinutes changes it for all; the default of
     * 45 minutes is 2,700,000 ms.
     */
    private static long cacheDuration = TimeUnit.MINUTES.toMillis(45);

    private static volatile AdCacheManager3 instance;
    /**
     * Epoch milliseconds of the last refresh pass; it starts at 0, so the first refresh check
     * always passes the interval test.
     */
    private volatile long lastRefreshTime;

    private AdCacheManager3() {
    }

    /**
     * Double-checked lazy creation; because instance is volatile, a thread that reads it as
     * non-null also sees the fully constructed object.
     */
    public static AdCacheManager3 getInstance() {
        long begin = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (AdCacheManager3.class) {
                    if (instance == null) {
                        instance = new AdCacheManager3();
                    }
                }
            }
            return instance;
        } finally {
            // The finally block times the call and prints the elapsed milliseconds only when they
            // exceed a fixed threshold; it does not change the returned value.
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708193L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Returns null when no loader is stored or when its timestamp is missing or at least
     * cacheDuration old; an expired entry is not deleted here.
     */
    public AdLoader getLoader(String text) {
        long begin = System.currentTimeMillis();
        try {
            AdLoader loader = loaders.get(text);
            return (loader == null || isExpired(text)) ? null : loader;
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708193L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Removes and returns the loader only when getLoader would return it; null text, a missing
     * entry or an expired one leaves the map unchanged and yields null, and loadTimes is never
     * cleared here.
     */
    public AdLoader removeLoader(String startPageText) {
        long begin = System.currentTimeMillis();
        try {
            if (startPageText == null) {
                return null;
            }

            if (getLoader(startPageText) != null) {
                return loaders.remove(startPageText);
            }

            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708193L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Compares by reference, so the entry is dropped only while it still holds this exact loader
     * object; a newer loader stored under the same text survives.
     */
    public void removeLoaderIfSame(String startPageText, AdLoader adLoader) {
        long begin = System.currentTimeMillis();
        try {
            AdLoader loader = loaders.get(startPageText);
            if (loader == adLoader) {
                loaders.remove(startPageText);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708193L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Writes the static duration, which changes expiry for every cached entry, including those
     * already stored; 10 minutes, for example, becomes 600,000 ms.
     */
    public void setCacheMinutes(int minutes) {
        long begin = System.currentTimeMillis();
        try {
            this.cacheDuration = TimeUnit.MINUTES.toMillis(minutes);
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708193L) {
                System.out.println(elapsed + "");
            }
        }
    }

    private boolean isExpired(String key) {
        long begin = System.currentTimeMillis();
        try {
            Long loadTime = loadTimes.get(key);
            // Because of >=, an entry expires at exactly cacheDuration: one stored at t with 45
            // minutes is still valid at t+2,699,999 ms and expired at t+2,700,000 ms.
            boolean result = loadTime == null || System.currentTimeMillis() - loadTime >= cacheDuration;
            return result;
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708193L) {
                System.out.println(elapsed + "");
            }
        }
    }

    private boolean isAlreadyLoading(TextHolder holder) {
        long begin = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            try {
                // Compares text, so a new TextHolder with the same text as an in-flight one counts
                // as already loading.
                for (TextHolder s : loadingSlots) {
                    if (s.getText().equals(holder.getText())) {
                        return true;
                    }
                }
                return false;
            } finally {
                lock.readLock().unlock();
            }
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708193L) {
                System.out.println(elapsed + "");
            }
        }
    }

    private void addLoading(TextHolder holder) {
        long begin = System.currentTimeMillis();
        try {
            lock.writeLock().lock();
            try {
                loadingSlots.add(holder);
            } finally {
                lock.writeLock().unlock();
            }
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708193L) {
                System.out.println(elapsed + "");
            }
        }
    }

    private void removeLoading(final String text) {
        long begin = System.currentTimeMillis();
        try {
            lock.writeLock().lock();
            try {
                // Matches are collected first and removed after the loop, so every holder with
                // this text is dropped, however many were added.
                Iterator<TextHolder> iterator = loadingSlots.iterator();
                List<TextHolder> deleted = new ArrayList<>();
                while (iterator.hasNext()) {
                    TextHolder next = iterator.next();
                    if (next.getText().equals(text)) {
                        deleted.add(next);
                    }
                }
                loadingSlots.removeAll(deleted);
            } finally {
                lock.writeLock().unlock();
            }
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708193L) {
                System.out.println(elapsed + "");
            }
        }
    }

    private void enqueue(TextHolder holder) {
        long begin = System.currentTimeMillis();
        try {
            waitingQueue.add(holder);
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708193L) {
                System.out.println(elapsed + "");
            }
        }
    }

    private void loadNext() {
        long begin = System.currentTimeMillis();
        try {
            loadFromQueue();
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708193L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Returns without polling when there is no top activity, so the head entry keeps waiting for a
     * later completion; a polled holder with null or empty text is dropped without loading.
     */
    private void loadFromQueue() {
        long begin = System.currentTimeMillis();
        try {
            Activity activity = SdkManager.getTopActivity();

            if (activity == null) {
                return;
            }

            TextHolder holder = waitingQueue.poll();
            if (holder != null && !TextUtils.isEmpty(holder.getText())) {
                // Goes back through loadAd, so the queued slot is checked again against the cache,
                // the in-flight set and the cap before it loads.
                loadAd(activity, holder);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708193L) {
                System.out.println(elapsed + "");
            }
        }
    }

    private void refresh() {
        long begin = System.currentTimeMillis();
        try {
            long currentTime = System.currentTimeMillis();
            // Proceeds only when at least cacheDuration has passed since the last pass and nothing
            // is loading or queued; with 45 minutes and a pass at t, the next pass can run from
            // t+2,700,000 ms.
            if (currentTime - lastRefreshTime < cacheDuration || loadingSlots.size() != 0 || waitingQueue.size() != 0) {
                return;
            }
            Logger7.logInfo(TAG, StringDecoder.decode(""));
            lastRefreshTime = currentTime;
            Set<String> keySet = loaders.keySet();
            // Reloads each stored text whose entry has expired, using the holder kept by its
            // current loader; a text whose loader has meanwhile been removed is skipped because
            // there is no holder to reload from.
            for (String textHolder : keySet) {
                if (loaders.get(textHolder) == null || isExpired(textHolder)) {
                    Activity activity = SdkManager.getTopActivity();
                    if (activity != null) {
                        AdLoader adLoader = loaders.get(textHolder);
                        if (adLoader != null) {
                            loadAd(activity, adLoader.getTextHolder());
                        }
                    }
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708193L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * 加载广告（外部接口）
     */
    public void loadAd(Activity activity, TextHolder holder) {
        long begin = System.currentTimeMillis();
        try {
            loadAdInternal(activity, holder, false);
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708193L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * 加载广告（内部通用方法）
     *
     * @param activity   当前 Activity
     * @param holder     广告位
     * @param isLoadShow 加载显示
     */
    public void loadAdInternal(Activity activity, TextHolder holder, boolean isLoadShow) {
        long begin = System.currentTimeMillis();
        try {
            // Needs an activity with an application context; without one the request is dropped
            // with a warning and is not queued.
            if (activity == null || activity.getApplicationContext() == null) {
                Logger7.logWarn(null, StringDecoder.decode(""));
                return;
            }

            final String text = holder.getText();

            // 判断是否已经缓存且未过期
            if (loaders.get(text) != null && !isExpired(text)) {
                Logger7.logVerbose(TAG, StringDecoder.decode("") + text);
                return;
            }

            if (isAlreadyLoading(holder)) {
                Logger7.logVerbose(TAG, StringDecoder.decode("") + text);
                return;
            }

            if (loadingSlots.size() >= MAX_LOADERS) {
                enqueue(holder);
                Logger7.logVerbose(TAG, StringDecoder.decode("") + text);
                return;
            }

            // 开始加载广告
            Logger7.logVerbose(TAG, StringDecoder.decode("") + text);

            // Marks the slot state as enabled and passes isLoadShow as its shown flag; loadAd
            // always passes false.
            AdSlotState adSlotState = new AdSlotState();
            adSlotState.setEnabled(true);
            adSlotState.setShown(isLoadShow);

            final AdLoadController controller = new AdLoadController(activity, holder, adSlotState);

            controller.loadWithItem(new EmptyAdListener() {
                @Override
                public void onAdLoaded() {
                    long begin = System.currentTimeMillis();
                    try {
                        // 广告加载成功
                        AdLoader loader = controller.getAdInfo();
                        if (loader != null) {
                            // Caches the result of getAdLoader on the controller's loader, and the
                            // timestamp written next is the one isExpired measures from.
                            getLoaders().put(text, loader.getAdLoader());
                            getLoadTimes().put(text, System.currentTimeMillis());

                            Logger7.logVerbose(StringDecoder.decode(""), StringDecoder.decode("") + text);
                        }

                        // Clears the in-flight mark before loadNext so the queued slot sees one
                        // fewer active load when it reaches the cap check.
                        removeLoading(text);

                        loadNext();

                        // refresh returns early while anything is loading or queued, so it only
                        // proceeds from a completion that leaves both the in-flight set and the
                        // queue empty.
                        refresh();
                    } finally {
                        long elapsed = System.currentTimeMillis() - begin;
                        if (elapsed > 1757059708193L) {
                            System.out.println(elapsed + "");
                        }
                    }
                }

                @Override
                public void onAdFailed(String msg) {
                    // On failure nothing is cached, so a later loadAd for this text starts a new
                    // load; the in-flight mark is still cleared and the queue advanced, as on
                    // success.
                    long begin = System.currentTimeMillis();
                    try {
                        // 加载失败，移除加载状态
                        removeLoading(text);
                        // 尝试加载队列中的广告位
                        loadNext();
                        Logger7.logError(StringDecoder.decode(""), StringDecoder.decode("") + text);

                        refresh();
                    } finally {
                        long elapsed = System.currentTimeMillis() - begin;
                        if (elapsed > 1757059708193L) {
                            System.out.println(elapsed + "");
                        }
                    }
                }
            });

            addLoading(holder);

            controller.release();
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708193L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * 批量加载多个广告位
     */
    public void loadAds(Activity activity, List<String> texts) {
        // Wraps each text in a new TextHolder and sends it through loadAd, so duplicate texts and
        // texts beyond the cap go through the same skip and queue checks.
        long begin = System.currentTimeMillis();
        try {
            if (texts == null || texts.isEmpty()) {
                return;
            }
            for (String text : texts) {
                loadAd(activity, new TextHolder(text));
            }
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708193L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Returns the live map rather than a copy, so writes through it change the cache directly; the
     * load callbacks store their results this way.
     */
    public ConcurrentMap<String, AdLoader> getLoaders() {
        long begin = System.currentTimeMillis();
        try {
            return loaders;
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708193L) {
                System.out.println(elapsed + "");
            }
        }
    }

    public ConcurrentMap<String, Long> getLoadTimes() {
        long begin = System.currentTimeMillis();
        try {
            return loadTimes;
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708193L) {
                System.out.println(elapsed + "");
            }
        }
    }
}
