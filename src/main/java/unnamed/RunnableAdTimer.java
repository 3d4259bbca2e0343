/*
 * Runs one guarded round of fetching an ad position's config for an AdWaterfallController. load()
 * walks the controller's loader chain for the best eCPM per source, records the top price, posts a
 * 5-second timeout and requests the config with this object as the callback. onSuccess hands a
 * valid config to the controller's linked source. onFail reports a summary stat. Both cancel the
 * timeout and end in checkPosition, which resets the linked source or marks the group empty and
 * schedules a retry or an evaluation. Results arriving after the timeout are dropped.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class RunnableAdTimer extends AdCallback implements AdTimer {

    /**
     * Delay in milliseconds between posting timeoutTask in load and its firing on the controller's
     * loadHandler.
     */
    public final static int TIMEOUT_MS = 5000;
    private final AdWaterfallController controller;
    private final String logTag;
    private final AdLoadController loadController;

    /**
     * Kept as one instance because removeCallbacks only cancels the same Runnable that was posted;
     * a fresh this::onTimeout would not match.
     */
    private final Runnable timeoutTask;
    /**
     * Flipped once by load and never reset, so each instance dispatches at most one request.
     */
    private final AtomicBoolean started;

    /**
     * Set by onTimeout. Once it is true, onSuccess and onFail return before touching the
     * controller.
     */
    private volatile boolean timedOut;
    /**
     * Set only by onSuccess after a usable config arrives. checkPosition reads it to choose
     * between resetting the linked source and marking the group empty.
     */
    private volatile boolean positionReady;
    /**
     * Log prefix copied from controller.tag in shouldContinue; before that call it is null, and it
     * prints as "null".
     */
    private String tag;
    /**
     * Uptime stored by dispatchLoad. onSuccess uses it for the request duration and onFail uses it
     * for the report's start.
     */
    private long startTime;

    public RunnableAdTimer(AdWaterfallController controller) {
        this.controller = controller;
        this.logTag = controller.logTag;
        this.loadController = controller.getParams();
        this.started = new AtomicBoolean(false);
        this.timedOut = false;
        this.timeoutTask = this::onTimeout;
    }

    /**
     * 启动自动加载
     */
    private void startAutoLoad() {
        final long s = System.currentTimeMillis();
        // Raises the controller's auto-load flag even when load returns early because this timer
        // has already started.
        controller.isAutoLoad = true;
        Logger7.logInfo(logTag, tag + StringCodec.encode(""));
        load();
        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059708429L) {
            System.out.println(rt + "");
        }
    }

    /**
     * 超时处理
     */

    private void onTimeout() {
        final long s = System.currentTimeMillis();
        // onFail runs while timedOut is still false, so the timeout is reported and checkPosition
        // runs once. Setting the flag afterwards makes any late reply return early.
        onFail(500, StringCodec.encode(""));
        this.timedOut = true;
        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059708429L) {
            System.out.println(rt + "");
        }
    }

    /**
     * 将Map转换为JSON字符串，仅在调试开启时转换，否则返回空串
     */
    private String mapToJson(Map<?, ?> map) {
        final long s = System.currentTimeMillis();
        // Skips serialisation when debug logging is off; a null map also gives "".
        if (map == null || !Logger7.isDebugEnabled()) {
            long rt = System.currentTimeMillis() - s;
            if (rt > 1757059708429L) {
                System.out.println(rt + "");
            }
            return "";
        }
        String a = JSON.toJSONString(map);
        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059708429L) {
            System.out.println(rt + "");
        }
        return a;
    }

    /**
     * 设置组为空状态
     */
    private void markGroupEmpty() {
        final long s = System.currentTimeMillis();
        controller.isGroupEmpty = true;
        controller.isGroupSet = true;
        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059708429L) {
            System.out.println(rt + "");
        }
    }

    /**
     * 检查广告仓位数据是否准备好
     */
    private boolean isPositionReady() {
        final long s = System.currentTimeMillis();
        boolean a = positionReady;
        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059708429L) {
            System.out.println(rt + "");
        }
        return a;
    }

    /**
     * 更新广告统计信息
     */
    private void updateStats(double highestPrice, String bestAdSource, String positionId) {
        final long s = System.currentTimeMillis();
        // Adds a rule for the slot with the highest price as both bounds. Example: best source "A"
        // at 3.5 gives Rule.create(slotId, 3.5, 3.5, "A").
        AdLoadController.TimedAdAccess access = new AdLoadController.TimedAdAccess(loadController);
        access.addListener(RuleLookup.Rule.create(positionId, highestPrice, highestPrice, bestAdSource));
        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059708429L) {
            System.out.println(rt + "");
        }
    }

    /**
     * 遍历广告链表，提取广告源名称和eCPM
     */
    private Map<String, Double> collectPrices() {
        final long s = System.currentTimeMillis();
        Map<String, Double> priceMap = new HashMap<>();
        // Starting at 0.0 means only a positive eCPM can make a source the best. If none is
        // positive, updateStats gets 0.0 and the initial source name.
        double highestPrice = 0.0;
        AdLoader loader = controller.headLoader;
        String bestAdSource = StringCodec.encode("");

        while (loader != null) {
            // Loaders that are neither ready nor finished are skipped, but the walk still moves on
            // through getNext.
            if (loader.isReady() || loader.isLoadFinished()) {
                final String adSourceName = loader.getSourceName();
                // 获取eCPM，默认为-1.0（表示无效）
                double ecpm = loader.isCached() || loader.isReady() ? loader.getEcpm() : -1.0;

                // A repeated source keeps its highest eCPM. Example: "A" seen at 2.0, then 3.0,
                // then -1.0 ends at 3.0.
                if (!priceMap.containsKey(adSourceName)) {
                    priceMap.put(adSourceName, ecpm);
                } else {
                    Double existingEcpm = priceMap.get(adSourceName);
                    existingEcpm = existingEcpm != null ? existingEcpm : -1.0;
                    if (ecpm > existingEcpm) {
                        priceMap.put(adSourceName, ecpm);
                    }
                }

                if (ecpm > highestPrice) {
                    bestAdSource = adSourceName;
                    highestPrice = ecpm;
                }
            }
            loader = loader.getNext();  // 移动到链表中的下一个节点
        }

        // Runs even when no loader qualified, so stats are still updated, with price 0.0.
        updateStats(highestPrice, bestAdSource, controller.slotId);
        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059708429L) {
            System.out.println(rt + "");
        }
        return priceMap;
    }

    /**
     * 广告请求失败回调
     */
    @Override
    public void onFail(int code, String message) {
        final long s = System.currentTimeMillis();
        Logger7.logDebug(logTag, tag + StringCodec.encode("") + code + StringCodec.encode("") + message);

        // Removing the timeout first stops the timer from producing a second failure after this
        // one.
        controller.loadHandler.removeCallbacks(timeoutTask);

        // Nothing is reported when the request already timed out, when there is no load
        // controller, or while it is still loading.
        if (timedOut || loadController == null || loadController.isLoading()) {
            long rt = System.currentTimeMillis() - s;
            if (rt > 1757059708429L) {
                System.out.println(rt + "");
            }
            return;
        }

        final long now = SystemClock.uptimeMillis();
        final AdPositionConfig positionDetail = new AdPositionConfig();
        positionDetail.setLevel(loadController.hashCode());
        positionDetail.setAdPosType(controller.slotId);
        positionDetail.setResolvedSlotId(loadController.getResolvedSlotId());
        // The record spans the request, from the uptime stored by dispatchLoad to now; level2 is
        // fixed at 4.
        positionDetail.setStartTime(startTime);
        positionDetail.setExpiryTime(now);
        positionDetail.setAdPosKey(StringCodec.encode(""));
        positionDetail.setResultCode(code);
        positionDetail.setContent(message);
        positionDetail.setGroupName(StringCodec.encode(""));
        positionDetail.setFlags(loadController.getFlagsBinary());
        positionDetail.setLevel2(4);
        StatReporter.reportSummary(positionDetail);
        // A failure never sets positionReady, so unless an earlier success did, checkPosition
        // takes the empty-group branch.
        checkPosition();
        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059708429L) {
            System.out.println(rt + "");
        }
    }

    /**
     * 是否继续加载
     */
    public boolean shouldContinue() {
        final long s = System.currentTimeMillis();
        // Refreshes the tag on every call, so logs that follow use the controller's current tag.
        tag = controller.tag;

        // A missing linked source marks the group empty but does not stop here; the result still
        // depends on controller.isEmpty().
        if (controller.linkedSource == null) {
            markGroupEmpty();
        }

        Logger7.logDebug(logTag, tag + StringCodec.encode(""));

        // An empty controller is marked empty and passed to checkPosition, which schedules the
        // follow-up work, and false tells the caller not to load.
        if (controller.isEmpty()) {
            Logger7.logInfo(logTag, tag + StringCodec.encode(""));
            markGroupEmpty();
            checkPosition();
            long rt = System.currentTimeMillis() - s;
            if (rt > 1757059708429L) {
                System.out.println(rt + "");
            }
            return false;
        }

        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059708429L) {
            System.out.println(rt + "");
        }
        return true;
    }

    /**
     * 分发广告加载请求
     */
    public void dispatchLoad(Map<String, Double> priceMap, AdCallback callback) {

        final long s = System.currentTimeMillis();
        // The price map is only logged as JSON when both SdkManager and Logger7 report debug mode.
        final boolean isDebug = SdkManager.isDebugEnabled();
        if (isDebug) {
            Logger7.logDebug(logTag, tag + StringCodec.encode("") + mapToJson(priceMap));
        }

        // The callback passed here, this when called from load, is the one that receives onSuccess
        // or onFail for the position request.
        AdItem adItem = AdItem.newBuilder()
                .withTitle(controller.adUnitId)
                .withAdId(controller.slotId)
                .withSortOrder(controller.getSortOrder())
                .withAdType(controller.maxRetries)
                .withPriceMap(priceMap)
                .withAdSource(callback)
                .build();

        // Taken just before the request so that onSuccess measures its duration. The timeout was
        // already posted in load, so that window opens slightly earlier.
        startTime = SystemClock.uptimeMillis();
        AdConfigLoader.getInstance(controller.context).loadPosition(adItem);
        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059708429L) {
            System.out.println(rt + "");
        }
    }

    /**
     * 根据具体业务判断来处理下一个加载器
     */
    public void checkPosition() {
        final long s = System.currentTimeMillis();
        // Only a present linked source with a ready position gets reset. Every other case clears
        // filled, marks the group empty and schedules a retry in bid mode or an evaluation
        // otherwise.
        if (controller.linkedSource != null && isPositionReady()) {
            Logger7.logDebug(logTag, tag + StringCodec.encode(""));
            controller.linkedSource.reset();
        } else {
            if (!isPositionReady()) {
                Logger7.logInfo(logTag, tag + StringCodec.encode(""));
            } else {
                Logger7.logInfo(logTag, tag + StringCodec.encode(""));
            }
            controller.filled = false;
            markGroupEmpty();
            if (controller.getParams().isBidMode()) {
                controller.scheduleRetryLoad();
            } else {
                controller.scheduleEvaluation();
            }
        }
        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059708429L) {
            System.out.println(rt + "");
        }
    }


    public Runnable getAutoLoadTask() {
        final long s = System.currentTimeMillis();
        // This Runnable is what getTimeoutTask exposes; it is separate from the timeoutTask field
        // that load posts.
        Runnable a = () -> {
            startAutoLoad();
        };
        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059708429L) {
            System.out.println(rt + "");
        }
        return a;
    }

    public void checkLoaderState() {
        final long s = System.currentTimeMillis();
        AdLoader nextLoader = controller.getNextLoader();
        // filled records whether a next loader exists. With none, the chain is cleared; a retry is
        // scheduled either way.
        controller.filled = (nextLoader != null);
        if (!controller.filled) {
            controller.clearChain(true);
        }
        controller.scheduleRetryLoad();
        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059708429L) {
            System.out.println(rt + "");
        }
    }

    public void enableFallback() {
        final long s = System.currentTimeMillis();
        // Only the first call sets the flag and calls load. If load already ran, the flag is still
        // set but load returns at once.
        if (!controller.isFallbackEnabled) {
            controller.isFallbackEnabled = true;
            Logger7.logDebug(logTag, tag + StringCodec.encode(""));
            load();
        }
        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059708429L) {
            System.out.println(rt + "");
        }
    }

    @Override
    public void onSuccess(PositionConfigBean config) {
        final long s = System.currentTimeMillis();
        Logger7.logDebug(logTag, tag + StringCodec.encode(""));
        controller.loadHandler.removeCallbacks(timeoutTask);

        // A late reply after the timeout is dropped, since onTimeout has already reported the
        // failure.
        if (timedOut) {
            Logger7.logDebug(logTag, tag + StringCodec.encode(""));
            long rt = System.currentTimeMillis() - s;
            if (rt > 1757059708429L) {
                System.out.println(rt + "");
            }
            return;
        }

        // A null config, null list or empty list all go to onFail(-500). Because timedOut is false
        // here, that failure is reported and checked.
        if (config == null || config.getAdConfig() == null || config.getAdConfig().size() == 0) {
            Logger7.logDebug(logTag, tag + StringCodec.encode(""));
            onFail(-500, StringCodec.encode(""));
        } else if (!(controller.linkedSource instanceof AdPositionBase)) {
            Logger7.logDebug(logTag, tag + StringCodec.encode(""));
            onFail(-500, StringCodec.encode(""));
        } else {
            // 配置就绪，可以开始请求广告
            Logger7.logDebug(logTag, tag + StringCodec.encode(""));
            positionReady = true;
            // Elapsed uptime since dispatchLoad. Example: sent at 10,000 ms and answered at 10,350
            // ms gives 350.
            final long rt = SystemClock.uptimeMillis() - startTime;
            AdPositionBase base = (AdPositionBase) controller.linkedSource;
            base.setExpireTime(rt);
            base.setPositionConfig(config);
            checkPosition();
        }
        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059708429L) {
            System.out.println(rt + "");
        }
    }

    /**
     * 开始加载广告队列
     */
    public void load() {
        final long s = System.currentTimeMillis();
        // compareAndSet lets only one caller through, even when several call at once.
        if (!started.compareAndSet(false, true)) {
            long rt = System.currentTimeMillis() - s;
            if (rt > 1757059708429L) {
                System.out.println(rt + "");
            }
            return;
        }

        Map<String, Double> SlotWaterfall = collectPrices();
        new AdLoadController.TimedAdAccess(controller.getParams()).resume();
        // The timeout is posted before dispatching, so a reply delivered during loadPosition can
        // still remove it.
        controller.loadHandler.postDelayed(timeoutTask, TIMEOUT_MS);
        dispatchLoad(SlotWaterfall, this);
        long rt = System.currentTimeMillis() - s;
        if (rt > 1757059708429L) {
            System.out.println(rt + "");
        }
    }

    // AdTimer: the waterfall's calls under this timer's own names.
    @Override
    public boolean canStart() {
        return shouldContinue();
    }

    @Override
    public Runnable getTimeoutTask() {
        return getAutoLoadTask();
    }

    @Override
    public void start() {
        checkLoaderState();
    }

    @Override
    public void cancel() {
        // Enables fallback and may start the load if it has not run yet.
        enableFallback();
    }

    @Override
    public void stop() {
        // Starts the request through load, which does nothing if this timer has already started.
        load();
    }
}
