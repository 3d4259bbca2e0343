/*
 * Keeps a running count and revenue total for ad impressions and saves them in MMKV as a fastjson
 * snapshot, so they survive restarts. loadAd hands the loader's key and eCPM to recordRevenue.
 * recordRevenue drops the impression when the user service reports a ctime more than a day old;
 * otherwise AdRevenueTracker turns the eCPM into a BigDecimal and passes it to applyRevenue. Under
 * the write lock, applyRevenue adds the impression, derives a three-decimal value and reports it
 * through the callback when it differs from the previous one. It then stores the new snapshot. The
 * constructor restores these fields and falls back to zero.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * desc : 广告收益计算与统计
 */
public class AdRevenueStats implements AdLoaderContract {
    // 日志名称
    private static final String logFileName = StringCodec.encode("");
    // 用于存储的key标识
    private static final String storageKey = StringCodec.encode("");
    // 读写锁对象
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    // 本地存储底层实现
    private final MMKV storage = MmkvProvider.getMmkv(StringCodec.encode(""));

    // 当前广告展示次数统计
    private int showCount = 0;

    // ecpm 总收入
    private BigDecimal totalRevenue;

    // 上一次计算出的累计 ARPU 值, 用作下一次对比
    private BigDecimal lastEcpm;

    /**
     * Restores the count and both totals from the stored JSON; an empty string or a null parse
     * result leaves them to the zero defaults below.
     */
    public AdRevenueStats() {
        String jsonStr = storage.decodeString(StringCodec.encode(""), null);
        if (!TextUtils.isEmpty(jsonStr)) {
            AdRevenueStats.Snapshot snapshot = JSON.parseObject(jsonStr, AdRevenueStats.Snapshot.class);
            if (snapshot != null) {
                showCount = snapshot.showCount;

                // The snapshot's ecpm field holds the running total and arpu holds the last
                // derived value; both must be numeric strings, since new BigDecimal(String) throws
                // otherwise.
                totalRevenue = new BigDecimal(snapshot.ecpm);
                lastEcpm = new BigDecimal(snapshot.arpu);
            }
        }
        // Guarantees non-null totals, which applyRevenue relies on for add and compareTo.
        if (totalRevenue == null) {
            totalRevenue = new BigDecimal(0);
        }
        if (lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }
    }

    /**
     * Gatekeeper before any state changes: an impression is either dropped here or forwarded to
     * applyRevenue through the tracker.
     */
    private void recordRevenue(String adUnitId, double ecpm, LoadCallback callback) {
        long startTime = System.currentTimeMillis();
        // With no registered service the age check is skipped and every impression is recorded.
        UserService service = ModuleRegistry.getInstance(UserService.class);
        if (null != service) {
            long lastSyncTime = service.getCtime();

            // 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an int; a ctime older than that
            // returns without touching the totals.
            if (System.currentTimeMillis() - lastSyncTime > 24 * 60 * 60 * 1000) {
                Logger7.logDebug(logFileName, StringCodec.encode(""));
                // 耗时超过阈值时输出
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059708536L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        }

        // applyRevenue runs only when the tracker invokes this lambda, so its work is not part of
        // the elapsed time measured below.
        AdRevenueTracker.getInstance().emitDecimal(ecpm, (BigDecimal decimal) -> {
            applyRevenue(adUnitId, service, callback, decimal);
        });
        // 耗时超过阈值时输出
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Updates and persists the shared counters; it is the only method that writes showCount,
     * totalRevenue or lastEcpm after construction.
     */
    private void applyRevenue(String adUnitId, UserService service, LoadCallback callback, BigDecimal decimal) {
        long startTime = System.currentTimeMillis();
        // The write lock covers the read-modify-write of all three fields and the save, so a
        // stored snapshot always matches one consistent update; finally releases it even if
        // logging or storage throws.
        lock.writeLock().lock();
        try {
            Logger7.logDebug(logFileName, StringCodec.encode("") + adUnitId);

            Logger7.logDebug(logFileName, StringCodec.encode("") + decimal);
            // 当前广告展示次数统计
            Logger7.logDebug(logFileName, StringCodec.encode("") + showCount);
            Logger7.logDebug(logFileName, StringCodec.encode("") + totalRevenue.toString());
            // 上一次广告前的 ecpm 值
            Logger7.logDebug(logFileName, StringCodec.encode("") + lastEcpm.toString());

            // 广告展示次数统计 + 1
            showCount++;

            // BigDecimal is immutable, so the sum must be reassigned.
            totalRevenue = totalRevenue.add(decimal);

            Logger7.logDebug(logFileName, StringCodec.encode("") + showCount);
            Logger7.logDebug(logFileName, StringCodec.encode("") + totalRevenue.toString());

            // 保留3位小数, 远离零方向舍入
            BigDecimal ecpm = totalRevenue
                    .multiply(BigDecimal.valueOf(100L))
                    .divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);
            // The derived value is the total divided by 10 and rounded up at three places: a total
            // of 12.3456 gives 1234.56 / 1000 = 1.23456, stored as 1.235.
            Logger7.logDebug(logFileName, StringCodec.encode("") + ecpm.toString());

            // Without a service no callback fires, but the value is still saved below.
            if (null != service) {
                long lastSyncTime = service.getCtime();
                // The same one-day window as in recordRevenue, checked again here before
                // reporting.
                if (System.currentTimeMillis() - lastSyncTime > 24 * 60 * 60 * 1000) {
                    Logger7.logDebug(logFileName, StringCodec.encode(""));
                } else if (ecpm.compareTo(lastEcpm) != 0) {
                    Logger7.logDebug(logFileName, StringCodec.encode(""));
                    // 回调
                    if (null != callback) {
                        // The callback receives the derived value as its plain string.
                        callback.onFailed(ecpm.toString());
                    }
                }
            }

            Logger7.logDebug(logFileName, StringCodec.encode(""));

            // 存储当前ecpm值, 用作下一次对比
            lastEcpm = ecpm;
            // 保存计算值
            String jsonStr = Snapshot.toJson(showCount, totalRevenue.toString(), lastEcpm.toString());
            storage.encode(storageKey, jsonStr);
        } finally {
            lock.writeLock().unlock();
            // 耗时超过阈值时输出
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708536L) {
                System.out.println(elapsed + "");
            }
        }

    }

    /**
     * Returns the constant 10029; nothing in this class reads it.
     */
    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        // 耗时超过阈值时输出
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708536L) {
            System.out.println(elapsed + "");
        }
        return 10029;
    }

    /**
     * The listener is not kept; callbacks come only from the argument passed to loadAd.
     */
    @Override
    public void setLoadListener(LoadCallback listener) {
        long startTime = System.currentTimeMillis();
        // 耗时超过阈值时输出
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * loader must be non-null, since its key and eCPM are read directly.
     */
    @Override
    public void loadAd(AdLoader loader, LoadCallback callback) {
        long startTime = System.currentTimeMillis();
        recordRevenue(loader.getAdKey(), loader.getAdEcpm(), callback);
        // 耗时超过阈值时输出
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Persisted form of the counters; the JSONField names fix the stored keys independently of the
     * field names.
     */
    public static class Snapshot {
        // 缓存广告展示次数
        @JSONField(name = "currentAdShowCount")
        public int showCount;

        // 缓存广告累计 cpm
        @JSONField(name = "accumulativeEcpm")
        public String ecpm;

        // 缓存广告累计 ARPU
        @JSONField(name = "accumulativeARPU")
        public String arpu;

        private Snapshot() {}

        /**
         * Builds a snapshot from the current values and serializes it with fastjson.
         */
        public static String toJson(int showCount, String ecpm, String arpu) {
            long startTime = System.currentTimeMillis();
            Snapshot snapshot = new Snapshot();
            snapshot.showCount = showCount;
            snapshot.ecpm = ecpm;
            snapshot.arpu = arpu;
            String json = JSON.toJSONString(snapshot);
            // 耗时超过阈值时输出
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708536L) {
                System.out.println(elapsed + "");
            }
            return json;
        }
    }
}
