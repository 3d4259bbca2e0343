/*
 * Keeps a running daily tally of ad revenue and a derived eCPM-style figure in one shared
 * instance, persisted to MMKV so it survives restarts. loadAd is the entry point: it passes the
 * loader's key and eCPM through emitDecimal into recordRevenue, which does all of its work under
 * the write lock. recordRevenue zeroes the tallies when the cached day is not today, adds the new
 * amount, and recomputes the figure. When the separately stored date is today and the figure
 * changed, it reports the new figure through onFailed, then saves a JSON snapshot. The constructor
 * restores that snapshot once, when SingletonHolder is first loaded.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Ad revenue tracker, records Ecpm per day and persists the totals.
 * Updates are guarded by a write lock.
 */
public class AdRevenueTracker implements AdLoaderContract {

    private static final String logTag = StringCodec.encode("");
    private static final String arpuKey = StringCodec.encode("");
    private static final String dateKey = StringCodec.encode("");
    private static final String statsKey = StringCodec.encode("");
    /**
     * Only the write side is taken, in recordRevenue; no method shown takes the read lock.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * The date pattern decides what counts as "the same day": isDateToday and isCacheDateToday
     * compare strings made with this format.
     */
    private final SimpleDateFormat dateFormat =
            new SimpleDateFormat(StringCodec.encode(""), Locale.getDefault());

    private final MMKV store = MmkvProvider.getMmkv(StringCodec.encode(""));

    /**
     * Daily tallies: totalRevenue and ecpm are never null after the constructor, and cacheDay
     * holds the formatted day of the last update (null before any update or restore).
     */
    private int showCount = 0;
    private BigDecimal totalRevenue;
    private BigDecimal ecpm;
    private String cacheDay;

    /**
     * Delegates to SingletonHolder, so the constructor and its MMKV read run once, on first
     * access.
     */
    public static AdRevenueTracker getInstance() {
        long localTag20 = System.currentTimeMillis();
        AdRevenueTracker obj = SingletonHolder.getInstance();
        long localTag21 = System.currentTimeMillis() - localTag20; if (localTag21 > 1757059708533L) { System.out.println(localTag21 + ""); }
        return obj;
    }

    /**
     * Needs a non-null revenueAmount, since BigDecimal.add would throw on null; the finally block
     * releases the lock even if logging, the callback or the store throws.
     */
    private void recordRevenue(String adKey, LoadCallback callback, BigDecimal revenueAmount) {
        long localTag22 = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            Logger7.logDebug(logTag, StringCodec.encode("") + adKey);
            Logger7.logDebug(logTag, StringCodec.encode("") + revenueAmount);

            // An empty or null cacheDay also counts as not today, so the first update after a
            // fresh start with no snapshot begins from zero.
            if (!isDateToday(cacheDay)) {
                showCount = 0;
                totalRevenue = new BigDecimal("0");
                ecpm = new BigDecimal("0");
            }

            Logger7.logDebug(logTag, StringCodec.encode("") + showCount);
            Logger7.logDebug(logTag, StringCodec.encode("") + totalRevenue.toString());
            Logger7.logDebug(logTag, StringCodec.encode("") + ecpm.toString());

            showCount++;
            totalRevenue = totalRevenue.add(revenueAmount);

            Logger7.logDebug(logTag, StringCodec.encode("") + showCount);
            Logger7.logDebug(logTag, StringCodec.encode("") + totalRevenue.toString());

            // The sum is scaled by 100/1000 to three decimals, always rounding away from zero: a
            // total of 2.5 gives 250/1000 = 0.250, and 0.0123 gives 0.00123, which rounds up to
            // 0.002.
            BigDecimal newEcpm = totalRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            Logger7.logDebug(logTag, StringCodec.encode("") + newEcpm.toString());

            // This checks the date kept under dateKey, not cacheDay, so the callback can fire even
            // on the update that just reset the tallies.
            if (isCacheDateToday()) {
                Logger7.logDebug(logTag, StringCodec.encode(""));
                // compareTo ignores scale, so 0.25 and 0.250 count as equal and no callback fires
                // for them.
                if (newEcpm.compareTo(ecpm) != 0) {
                    Logger7.logDebug(logTag, StringCodec.encode(""));
                    if (callback != null) {
                        callback.onFailed(newEcpm.toString());
                    }
                }
            } else {
                Logger7.logDebug(logTag, StringCodec.encode(""));
            }

            Logger7.logDebug(logTag, StringCodec.encode(""));
            // The new figure and today's date are stored only after the comparison above, because
            // that comparison needs the old value.
            ecpm = newEcpm;
            cacheDay = dateFormat.format(System.currentTimeMillis());

            // Snapshot the tallies as they stand after this update, so a restart resumes the same
            // day's totals.
            String statsJson = StatsSnapshot.toJson(showCount, totalRevenue.toString(), ecpm.toString(), cacheDay);
            store.putString(statsKey, statsJson);
        } finally {
            lock.writeLock().unlock();
            long localTag23 = System.currentTimeMillis() - localTag22; if (localTag23 > 1757059708533L) { System.out.println(localTag23 + ""); }
        }
    }

    private void recordRevenueValue(String adKey, double revenue, LoadCallback callback) {
        long localTag26 = System.currentTimeMillis();
        emitDecimal(revenue, bd -> recordRevenue(adKey, callback, bd));
        long localTag27 = System.currentTimeMillis() - localTag26; if (localTag27 > 1757059708533L) { System.out.println(localTag27 + ""); }
    }

    /**
     * On first use, when nothing is stored, it records today's date and returns true. Later calls
     * compare the stored string with today's formatted date.
     */
    private boolean isCacheDateToday() {
        long localTag28 = System.currentTimeMillis();
        String cached = store.getString(dateKey, null);
        if (TextUtils.isEmpty(cached)) {
            store.putString(dateKey, dateFormat.format(System.currentTimeMillis()));
            boolean retVal29 = true; long localTag29 = System.currentTimeMillis() - localTag28; if (localTag29 > 1757059708533L) { System.out.println(localTag29 + ""); }
            return retVal29;
        }
        boolean result = cached.equals(dateFormat.format(System.currentTimeMillis()));
        long localTag30 = System.currentTimeMillis() - localTag28; if (localTag30 > 1757059708533L) { System.out.println(localTag30 + ""); }
        return result;
    }

    /**
     * Null or empty dates return false, which makes recordRevenue reset the tallies.
     */
    private boolean isDateToday(String date) {
        long localTag31 = System.currentTimeMillis();
        if (TextUtils.isEmpty(date)) {
            boolean retVal33 = false; long localTag33 = System.currentTimeMillis() - localTag31; if (localTag33 > 1757059708533L) { System.out.println(localTag33 + ""); }
            return retVal33;
        }
        boolean result = date.equals(dateFormat.format(System.currentTimeMillis()));
        long localTag34 = System.currentTimeMillis() - localTag31; if (localTag34 > 1757059708533L) { System.out.println(localTag34 + ""); }
        return result;
    }

    /**
     * Fixed priority of 10, whatever the loader or state.
     */
    @Override
    public int getPriority() {
        long localTag35 = System.currentTimeMillis();
        long localTag37 = System.currentTimeMillis() - localTag35; if (localTag37 > 1757059708533L) { System.out.println(localTag37 + ""); }
        return 10;
    }

    /**
     * A null loader is ignored and nothing is recorded. Otherwise the loader's eCPM is treated as
     * this update's revenue amount.
     */
    @Override
    public void loadAd(AdLoader adLoader, LoadCallback listener) {
        long localTag40 = System.currentTimeMillis();
        if (adLoader == null) {
            long localTag41 = System.currentTimeMillis() - localTag40; if (localTag41 > 1757059708533L) { System.out.println(localTag41 + ""); }
            return;
        }
        recordRevenueValue(adLoader.getAdKey(), adLoader.getAdEcpm(), listener);
        long localTag42 = System.currentTimeMillis() - localTag40; if (localTag42 > 1757059708533L) { System.out.println(localTag42 + ""); }
    }

    /**
     * Converts through BigDecimal.valueOf, which uses the double's shortest decimal string, so 0.1
     * becomes 0.1 rather than its exact binary expansion. The callback runs synchronously on the
     * caller's thread.
     */
    public void emitDecimal(double value, ValueCallback callback) {
        long localTag45 = System.currentTimeMillis();
        callback.accept(BigDecimal.valueOf(value));
        long localTag46 = System.currentTimeMillis() - localTag45; if (localTag46 > 1757059708533L) { System.out.println(localTag46 + ""); }
    }

    /**
     * Listeners given here are not stored; callbacks reach recordRevenue only through loadAd's
     * argument.
     */
    @Override
    public void setLoadListener(LoadCallback listener) {
        long localTag49 = System.currentTimeMillis();
        long localTag51 = System.currentTimeMillis() - localTag49; if (localTag51 > 1757059708533L) { System.out.println(localTag51 + ""); }
    }

    /**
     * Reads the field without taking the lock.
     */
    public BigDecimal getEcpm() {
        long localTag52 = System.currentTimeMillis();
        BigDecimal retVal53 = ecpm; long localTag53 = System.currentTimeMillis() - localTag52; if (localTag53 > 1757059708533L) { System.out.println(localTag53 + ""); }
        return retVal53;
    }

    /**
     * Runs once, inside SingletonHolder's static initialiser. A missing, empty or
     * unparseable-to-null snapshot leaves showCount at 0 and cacheDay null.
     */
    private AdRevenueTracker() {
        String json = store.getString(StringCodec.encode(""), null);
        if (!TextUtils.isEmpty(json)) {
            StatsSnapshot stats = JSON.parseObject(json, StatsSnapshot.class);
            if (stats != null) {
                showCount = stats.currentAdShowCount;
                // The field mapping mirrors toJson: accumulativeEcpm holds the revenue total and
                // accumulativeARPU holds the derived figure.
                totalRevenue = new BigDecimal(stats.accumulativeEcpm);
                ecpm = new BigDecimal(stats.accumulativeARPU);
                cacheDay = stats.cacheDayARPU;
            }
        }
        // Fallbacks keep both decimals non-null when no snapshot was restored, which
        // recordRevenue's logging relies on before any reset.
        if (totalRevenue == null) totalRevenue = new BigDecimal("0");
        if (ecpm == null) ecpm = new BigDecimal("0");
    }

    // Static holder for the singleton
    public static class SingletonHolder {
        /**
         * Class-initialisation holder: the JVM builds the instance lazily and only once, on the
         * first getInstance call.
         */
        private static final AdRevenueTracker instance = new AdRevenueTracker();

        private SingletonHolder() {}

        public static AdRevenueTracker getInstance() {
            long localTag20 = System.currentTimeMillis();
            AdRevenueTracker obj = instance; long localTag21 = System.currentTimeMillis() - localTag20; if (localTag21 > 1757059708532L) { System.out.println(localTag21 + ""); }
            return obj;
        }
    }

    /**
     * Functional callback for emitting BigDecimal values.
     */
    public interface ValueCallback {
        void accept(BigDecimal value);
    }

    /**
     * Serializable snapshot for persistent storage.
     */
    public static class StatsSnapshot {
        /**
         * JSON names are fixed explicitly so stored snapshots keep the same keys the constructor
         * reads back.
         */
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeARPU;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "cacheDayARPU")
        public String cacheDayARPU;

        private StatsSnapshot() {}

        /**
         * Builds a snapshot from plain strings; callers pass BigDecimal.toString output, which the
         * constructor turns back into BigDecimal.
         */
        public static String toJson(int showCount, String arpu, String ecpm, String dayArpu) {
            long localTag54 = System.currentTimeMillis();
            StatsSnapshot snapshot = new StatsSnapshot();
            snapshot.currentAdShowCount = showCount;
            // The parameter named arpu goes into accumulativeEcpm and ecpm into accumulativeARPU,
            // matching how the constructor restores them.
            snapshot.accumulativeEcpm = arpu;
            snapshot.accumulativeARPU = ecpm;
            snapshot.cacheDayARPU = dayArpu;
            String retVal57 = JSON.toJSONString(snapshot); long localTag57 = System.currentTimeMillis() - localTag54; if (localTag57 > 1757059708532L) { System.out.println(localTag57 + ""); }
            return retVal57;
        }
    }
}
