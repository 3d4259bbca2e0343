/*
 * Keeps one mutable ResponseInfo record for an ad position across its load cycles and hands it to
 * StatReporter at three points: when a strategy is applied (startLoadWithKey), when a load starts
 * (loadAd) and when a result is final (saveChainResult). Callers fill the record through
 * initFromConfig and applyDefaultStrategy or applyAutoStrategy. onLoadStart then runs
 * checkAndPrepare, prepareLoad and loadAd, and onLoadSuccess or onLoadError close a cycle through
 * processLoadResult. The request id is stored in the record's category and replaced by
 * markReported, while hasReported and isLoading decide when a new id and a new load report are
 * produced. findChainPriority walks the loader chain for load reports and getChainPriority does so
 * for result reports.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告位加载数据记录与上报
 */
public class AdReporter {

    public static final boolean DEBUG = false;

    /**
     * FLAG_ON doubles as fill state 1 (filled), as the strategy state written by
     * applyAutoStrategy, and as the flag that lets onLoadFinished start a strategy report;
     * FLAG_OFF is passed only by onLoadFailure.
     */
    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;

    public static final String LOG_TAG = StringCodec.encode("");
    /**
     * Uptime in milliseconds of the first onLoadStart since construction or reset; null means no
     * start was recorded yet.
     */
    private Long startTimeMillis;
    private final String positionId;
    /**
     * The single record shared by every method and returned as-is by getRecord, so reset and each
     * cycle overwrite the fields callers see.
     */
    private final ResponseInfo adRecord;
    /**
     * True once markReported has produced a request id for the current cycle; processLoadResult
     * clears it when a result is reported, so the next cycle gets a fresh id.
     */
    private final AtomicBoolean hasReported;
    /**
     * Set by loadAd once a load report is about to be sent and cleared by processLoadResult;
     * together with hasReported it stops checkAndPrepare from repeating a load that is still in
     * flight.
     */
    private final AtomicBoolean isLoading;

    public AdReporter(String positionId) {
        this.positionId = positionId;
        adRecord = new ResponseInfo();
        // initFromConfig writes the same position id into the message again, so the record carries
        // it even if that method is never called.
        adRecord.setMessage(positionId);
        hasReported = new AtomicBoolean(false);
        isLoading = new AtomicBoolean(false);
    }

    public void setRequestTime(long requestTime) {
        long start = System.currentTimeMillis();
        adRecord.setRequestTime(requestTime);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1757059708508L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Strategy state 0 marks the default path (applyAutoStrategy writes 1, reset writes 2); fill
     * state becomes 1 when the config has at least one ad entry, otherwise 2.
     */
    public void applyDefaultStrategy(PositionConfigBean positionConfigBean) {
        long start = System.currentTimeMillis();
        adRecord.setStrategyState(0);
        adRecord.setStrategyId(positionConfigBean.getAutoStrategyId());
        adRecord.setAutoStrategyType(positionConfigBean.getAutoStrategyType());

        //有广告配置时标记为已填充
        if (positionConfigBean.getAdConfig() != null && positionConfigBean.getAdConfig().size() > 0) {
            markFilled();
        } else {
            markFailed();
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1757059708508L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Each call generates a new request id and stores it in category, so every caller
     * (checkAndPrepare, startLoadWithKey, loadAd) starts a new reported request; it also sets
     * hasReported.
     */
    private void markReported() {
        long start = System.currentTimeMillis();
        adRecord.setCategory(AppInfoProvider.createRequestId());

        logEvent(StringCodec.encode("") + adRecord.getCategory());
        hasReported.set(true);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1757059708508L) {
            System.out.println(cost + "");
        }
    }

    private void logDebug(String s) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1757059708508L) {
            System.out.println(cost + "");
        }
    }

    private void logEvent(String s) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1757059708508L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Identical to applyDefaultStrategy except for strategy state 1, which later makes loadAd
     * write threshold -1 and clear strategy key and name when no cached strategy key exists.
     */
    public void applyAutoStrategy(PositionConfigBean positionConfigBean) {
        long start = System.currentTimeMillis();
        adRecord.setStrategyState(1);
        adRecord.setStrategyId(positionConfigBean.getAutoStrategyId());
        adRecord.setAutoStrategyType(positionConfigBean.getAutoStrategyType());

        //有广告配置时标记为已填充
        if (positionConfigBean.getAdConfig() != null && positionConfigBean.getAdConfig().size() > 0) {
            markFilled();
        } else {
            markFailed();
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1757059708508L) {
            System.out.println(cost + "");
        }
    }

    /**
     * A null rule or an empty key changes nothing; any other key replaces strategyId, and the
     * equality check only skips writing the same value again.
     */
    public void setSourceKey(RuleLookup.Rule rule) {
        long l = System.currentTimeMillis();
        String key = rule != null ? rule.key : null;
        if (TextUtils.isEmpty(key)) {
            long l1 = System.currentTimeMillis();
            long l2 = l1 - l;
            if (l2 > 1757059708508L) {
                System.out.println(l2 + "");
            }
            return;
        }
        String _sourceKey = adRecord.getStrategyId();
        if (TextUtils.isEmpty(_sourceKey) || !key.equals(_sourceKey)) {
            adRecord.setStrategyId(key);
        }
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Returns category, which holds the id from markReported and stays null until the first one is
     * generated; reset does not clear it.
     */
    public String getRequestId() {
        long l = System.currentTimeMillis();
        String category = adRecord.getCategory();
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
        return category;
    }

    public void markFilled() {
        long l = System.currentTimeMillis();
        adRecord.setFillState(FLAG_ON);

        long l1 = System.currentTimeMillis();
        long l2 = l1 - l;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
    }

    public void markFailed() {
        long l = System.currentTimeMillis();
        adRecord.setFillState(2);
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Copies the display and targeting fields of the position config into the record; it assumes
     * positionConfigBean is non-null and does not touch fill or strategy state.
     */
    public void initFromConfig(PositionConfigBean positionConfigBean, String renderType) {
        long l = System.currentTimeMillis();
        adRecord.setMessage(positionId);
        adRecord.setAdPosName(positionConfigBean.getAdPosName());
        adRecord.setAdPositionType(positionConfigBean.getAdPositionType());
        adRecord.setAdPositionTypeName(positionConfigBean.getAdPositionTypeName());
        adRecord.setVAdPosId(positionConfigBean.getVAdPosId());
        adRecord.setVadPosName(positionConfigBean.getVadPosName());
        adRecord.setStgId(positionConfigBean.getStgId());
        adRecord.setStgName(positionConfigBean.getStgName());
        adRecord.setCrowdId(positionConfigBean.getCrowdId());
        adRecord.setRenderType(renderType);

        PositionConfigBean.PositionConfigItem adConfig = null;
        if (positionConfigBean.getAdConfig() != null && positionConfigBean.getAdConfig().size() > 0) {
            // Only the last ad entry supplies priorityS; for example entries with priorityS 5 and
            // 9 give 9, and an empty or null list gives 0.
            adConfig = positionConfigBean.getAdConfig().get(positionConfigBean.getAdConfig().size() - 1);
        }

        int priorityS = adConfig != null ? adConfig.getPriorityS() : 0;
        adRecord.setPriorityS(priorityS);

        long l1 = System.currentTimeMillis();
        long l2 = l1 - l;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * 记录开始加载节点时间
     */
    public void onLoadStart(AdLoadController adLoadController, String positionId, String PlatformId) {
        long startTime = System.currentTimeMillis();

        // With reporting disabled the whole start is skipped, so neither a request id nor a start
        // time is recorded for this call.
        if (!SdkManager.getConfig().isReportEnabled()) {
            long l1 = System.currentTimeMillis();
            long l2 = l1 - startTime;
            if (l2 > 1757059708508L) {
                System.out.println(l2 + "");
            }
            return;
        }

        // Must run before the start time is stored, because it may synchronously generate the
        // request id and send the load report.
        checkAndPrepare(adLoadController);
        // Only the first start of a cycle is kept; later calls just log both times, and only reset
        // clears the value.
        if (startTimeMillis == null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            logDebug(StringCodec.encode("") + positionId + StringCodec.encode("") + PlatformId + StringCodec.encode("") + uptimeMillis);
            startTimeMillis = uptimeMillis;
        } else {
            logDebug(StringCodec.encode("") + positionId + StringCodec.encode("") + PlatformId + StringCodec.encode("") + SystemClock.uptimeMillis() + StringCodec.encode("") + startTimeMillis);
        }

        long l = System.currentTimeMillis();
        long l2 = l - startTime;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * 标记可以执行上报逻辑
     */
    private void checkAndPrepare(AdLoadController adLoadController) {
        long l1 = System.currentTimeMillis();
        boolean hasReportedBool = hasReported.get();
        boolean isLoadingBool = isLoading.get();
        // Three cases: not reported means a new id and then a load; reported but not loading
        // reuses the id and loads again; reported and loading does nothing, so repeated starts do
        // not send duplicate load reports.
        if (!hasReportedBool || !isLoadingBool) {
            if (!hasReportedBool) {
                logDebug(StringCodec.encode(""));
                markReported();
            } else {
                logDebug(StringCodec.encode(""));
            }
            prepareLoad(adLoadController);
        }

        long l = System.currentTimeMillis();
        long l2 = l - l1;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Indirection that only logs and forwards to loadAd.
     */
    private void prepareLoad(AdLoadController adLoadController) {
        long l1 = System.currentTimeMillis();
        logDebug(StringCodec.encode(""));
        loadAd(adLoadController);
        long l = System.currentTimeMillis();
        long l2 = l - l1;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * 获取开始加载节点时间
     */
    public long getStartTime(String podiumId) {
        long l = System.currentTimeMillis();
        // Without a recorded start, the current uptime is returned, so the measured duration is
        // about zero rather than negative; podiumId is used only in the log line.
        long startTime = startTimeMillis != null ? startTimeMillis.longValue() : SystemClock.uptimeMillis();
        logDebug(StringCodec.encode("") + positionId + StringCodec.encode("") + podiumId + StringCodec.encode("") + startTime);

        long l1 = System.currentTimeMillis();
        long l2 = l1 - l;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
        return startTime;
    }

    /**
     * 更新请求状态
     */
    public void onLoadSuccess(AdLoadController adLoadController, AdLoader call) {
        long start = System.currentTimeMillis();
        // Results are dropped when no request id exists or reporting is off, which keeps a result
        // from being sent without a matching load report.
        if (adRecord.getCategory() == null || !SdkManager.getConfig().isReportEnabled()) {
            logDebug(StringCodec.encode(""));
            long end = System.currentTimeMillis();
            long l2 = end - start;
            if (l2 > 1757059708508L) {
                System.out.println(l2 + "");
            }
            return;
        }

        if (call != null) {
            // Prices come from the loader that finished; with a null loader the values set by
            // loadAd remain.
            adRecord.setEcpm(call.getPositionConfig().getEcpm());
            adRecord.setBidEcpm(call.getPositionConfig().getBidEcpm());
        }
        // Status 200 here means a success never takes the 500 retry branch of processLoadResult.
        adRecord.setSuccess(true);
        adRecord.setResultCode(0);
        adRecord.setStatusCode(200);
        adRecord.setErrorMessage("");
        logDebug(StringCodec.encode(""));
        processLoadResult(adLoadController);

        long end = System.currentTimeMillis();
        long l2 = end - start;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * 记录加载的错误信息
     */
    public void onLoadError(AdLoadController adLoadController, AdLoader call, AdError3 adError3) {
        long start = System.currentTimeMillis();
        // Error code 701 is ignored completely: no field changes and no result report, so the
        // cycle stays open with hasReported and isLoading untouched.
        if (adError3 != null && adError3.getCode() == 701) {
            long end = System.currentTimeMillis();
            long l2 = end - start;
            if (l2 > 1757059708508L) {
                System.out.println(l2 + "");
            }
            return;
        }

        if (adRecord.getCategory() == null || !SdkManager.getConfig().isReportEnabled()) {
            logDebug(StringCodec.encode(""));
            long end = System.currentTimeMillis();
            long l2 = end - start;
            if (l2 > 1757059708508L) {
                System.out.println(l2 + "");
            }
            return;
        }

        if (call != null) {
            adRecord.setEcpm(call.getPositionConfig().getEcpm());
            adRecord.setBidEcpm(call.getPositionConfig().getBidEcpm());
        }

        // Unlike onLoadSuccess, the status code is left unchanged, so a 500 already in the record
        // reaches the retry check in processLoadResult.
        adRecord.setSuccess(false);
        if (adError3 != null) {
            adRecord.setErrorCode(adError3.getCode());
            adRecord.setErrorMessage(adError3.getMessage());
        }
        logDebug(StringCodec.encode(""));
        processLoadResult(adLoadController);

        long end = System.currentTimeMillis();
        long l2 = end - start;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * 上报流量分层时间
     */
    public void startLoadWithKey(String key) {
        long startTime = System.currentTimeMillis();

        // The layer key is stored even when reporting is disabled; an empty key keeps the previous
        // one.
        if (!TextUtils.isEmpty(key)) {
            adRecord.setLayerKey(key);
        }
        if (!SdkManager.getConfig().isReportEnabled()) {
            logDebug(StringCodec.encode(""));
            long endTime = System.currentTimeMillis();
            long timeDiff = endTime - startTime;
            if (timeDiff > 1757059708508L) {
                System.out.println(timeDiff + "");
            }
            return;
        }
        // Strategy time uses uptime, the same clock loadAd uses for load times.
        adRecord.setStrategyTime(SystemClock.uptimeMillis());

        logDebug(StringCodec.encode(""));
        // A fresh request id is generated before the strategy report so that report and the
        // following load report share it.
        markReported();

        StatReporter.reportStrategy(adRecord);

        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        if (timeDiff > 1757059708508L) {
            System.out.println(timeDiff + "");
        }
    }

    /**
     * 新的设置请求时间，更新上报参数
     */
    public void loadAd(AdLoadController adLoadController) {
        long start = System.currentTimeMillis();
        AdLoader fillPodium = adLoadController.getFillLoader();
        AdSlotState currProcess = adLoadController.getCurrentProcess();
        String tagId = adLoadController.getLoaderChain() != null ? adLoadController.getLoaderChain().getTagId() : "";
        // Runs first because it may call startLoadWithKey and create the request id that the check
        // below needs; an empty slot id only leaves the layer key unchanged.
        onLoadFinished(FLAG_ON, extractSlotId(currProcess));
        // No request id means the strategy report never ran (for example the SDK is not
        // initialized), so no load report is sent.
        if (adRecord.getCategory() == null) {
            logDebug(StringCodec.encode(""));
            logDebug(StringCodec.encode(""));
            long end = System.currentTimeMillis();
            long l2 = end - start;
            if (l2 > 1757059708508L) {
                System.out.println(l2 + "");
            }
            return;
        }
        // Without a loader chain tagId is empty, and the cache lookup below needs a tag, so the
        // load is not recorded.
        if (TextUtils.isEmpty(tagId)) {
            logDebug(StringCodec.encode(""));
            long end = System.currentTimeMillis();
            long l2 = end - start;
            if (l2 > 1757059708508L) {
                System.out.println(l2 + "");
            }
            return;
        }
        //开始请求时间
        isLoading.set(true);
        // Load time is overwritten on every load, while first load time is written once per cycle
        // and cleared by reset.
        long nowTime = SystemClock.uptimeMillis();

        adRecord.setLoadTime(nowTime);
        if (adRecord.getFirstLoadTime() == null) {
            adRecord.setFirstLoadTime(nowTime);
        }
        // Both differences are only logged; loadDiff measures from the request start time to this
        // load.
        long loadDiff = adRecord.getLoadTime() - adRecord.getRequestStartTime();
        long startDiff = adRecord.getStrategyDuration();

        logDebug(StringCodec.encode("") + loadDiff + StringCodec.encode("") + startDiff);

        // Assumes getCacheItem returns an item for any non-empty tagId; only the item's position
        // config may be null.
        AdPositionConfig positionConfig = adLoadController.getCacheItem(tagId).getPositionConfig();
        if (positionConfig == null || TextUtils.isEmpty(positionConfig.getStrategyKey())) {
            // Without a cached strategy key, an auto strategy reports threshold -1 with empty key
            // and name, and any other strategy state reports threshold 0 and keeps key and name.
            if (adRecord.getStrategyState() == FLAG_ON) {
                adRecord.setThresholdEcpm(-1.0);
                adRecord.setStrategyKey("");
                adRecord.setStrategyName("");
            } else {
                adRecord.setThresholdEcpm(0.0);
            }
        } else {
            adRecord.setEcpm(positionConfig.getEcpm());
            adRecord.setBidEcpm(positionConfig.getBidEcpm());
            adRecord.setThresholdEcpm(positionConfig.getThresholdEcpm());
            adRecord.setStrategyKey(positionConfig.getStrategyKey());
            adRecord.setStrategyName(positionConfig.getStrategyName());
        }
        adRecord.setUseCache(false);

        // When timed access is available no chain walk is done: a present fill loader means cached
        // use (fill state 4), otherwise fill state 3, and best priority is fixed at -2.
        AdLoadController.TimedAdAccess timedAdAccess = new AdLoadController.TimedAdAccess(adLoadController);
        if (timedAdAccess.isAvailable()) {
            if (fillPodium != null) {
                adRecord.setUseCache(true);
                adRecord.setFillState(4);
            } else {
                adRecord.setFillState(3);
            }
            adRecord.setBestPriority(-2);
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // Otherwise the best priority is the first usable chain node found by
            // findChainPriority, and the time that walk took is logged.
            int bestPriotiry = findChainPriority(adLoadController.getLoaderChain());
            adRecord.setBestPriority(bestPriotiry);
            long finChainTime = System.currentTimeMillis() - currentTimeMillis;
            logDebug(StringCodec.encode("") + adRecord.getBestPriority() + StringCodec.encode("") + finChainTime + StringCodec.encode(""));
        }

        // Report time is set only once per cycle from the record's load timestamp; reset clears
        // it.
        if (adRecord.getReportTime() == null) {
            adRecord.setReportTime(adRecord.getLoadTimestamp());
        }

        // The compare-and-set makes only one caller generate a new id when a cycle starts with
        // hasReported false, for example right after a result was reported.
        if (hasReported.compareAndSet(false, true)) {
            logDebug(StringCodec.encode(""));
            markReported();
        }

        logDebug(StringCodec.encode(""));
        // Sent for every load that gets this far, including reloads from checkAndPrepare with an
        // existing id.
        StatReporter.reportLoad(adRecord);

        long end = System.currentTimeMillis();
        long l2 = end - start;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
    }

    public ResponseInfo getRecord() {
        long start = System.currentTimeMillis();
        // Returns the live record itself, so later changes by this reporter show through the
        // returned reference.
        ResponseInfo responseInfo = adRecord;
        long end = System.currentTimeMillis();
        long l2 = end - start;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
        return responseInfo;
    }

    private AdLoaderChain unwrapNode(AdLoaderChain node) {
        long start = System.currentTimeMillis();
        // Only a priority-0 waterfall node is replaced by its inner chain, which may be null;
        // callers treat a null result as priority -2. The node itself must not be null.
        if (node.getPriority() == 0 && node instanceof AdWaterfallController) {
            node = ((AdWaterfallController) node).getInnerChain();
        }
        long end = System.currentTimeMillis();
        long l2 = end - start;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
        return node;
    }

    /**
     * 重置上报参数
     */
    public void reset() {
        // Restores per-cycle values: strategy state 2, load priority -1, zero prices, threshold
        // -1, empty strategy, fill state 0. Request id, strategy id, hasReported and isLoading are
        // left as they are.
        long l = System.currentTimeMillis();
        adRecord.setRequestTime(0L);
        startTimeMillis = null;
        adRecord.setStrategyState(2);
        adRecord.setReportTime(null);
        adRecord.setFirstLoadTime(null);
        adRecord.setLoadPriority(-1);
        adRecord.setEcpm(0.0);
        adRecord.setBidEcpm(0.0);
        adRecord.setThresholdEcpm(-1.0);
        adRecord.setStrategyName("");
        adRecord.setStrategyKey("");
        adRecord.setFillState(0);
        long l1 = System.currentTimeMillis();
        long l2 = l1 - l;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }

    }

    private void onLoadFinished(int flag, String podiumId) {
        long l1 = System.currentTimeMillis();
        AdConfig3 config = SdkManager.getConfig();
        // A null config or an uninitialized SDK skips everything, including the strategy report,
        // which then leaves loadAd without a request id.
        if (config != null && SdkManager.isInitialized()) {
            config.setStarted(true);

            // Only a start (FLAG_ON) with no request id yet triggers the strategy report, so it
            // happens once until the category is replaced.
            if (flag == FLAG_ON && TextUtils.isEmpty(adRecord.getCategory())) {
                startLoadWithKey(podiumId);
            }
        }
        long l = System.currentTimeMillis();
        long l2 = l - l1;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
    }

    public void onLoadFailure(String podiumId) {
        long l1 = System.currentTimeMillis();
        // FLAG_OFF only marks the config as started; no strategy report and no record change
        // happen.
        onLoadFinished(FLAG_OFF, podiumId);
        logDebug(StringCodec.encode(""));
        long l = System.currentTimeMillis();
        long l2 = l - l1;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
    }

    private String extractSlotId(AdSlotState currProcess) {
        long start = System.currentTimeMillis();

        // A null process gives a null slot id, which startLoadWithKey treats as an empty layer
        // key.
        String slotId = currProcess != null ? currProcess.getSlotId() : null;
        long end = System.currentTimeMillis();
        long l2 = end - start;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
        return slotId;
    }

    private void processLoadResult(AdLoadController adLoadController) {
        long start = System.currentTimeMillis();
        boolean intercept = false;

        //状态码为500时，首次只标记重试，不做结果上报
        if (adRecord.getStatusCode() == 500) {
            // Without a tag id the 500 status cannot be matched to a cache item, so the result is
            // reported at once.
            String tagId = adRecord.getTagId();
            if (!TextUtils.isEmpty(tagId)) {
                AdCacheItem adAccessItem = adLoadController.getCacheItem(tagId);
                // The retried flag lives on the cache item, so each tag is intercepted only once:
                // the first 500 is held back and a second 500 for the same tag is reported.
                if (!adAccessItem.isRetried()) {
                    adAccessItem.setRetried(true);
                    intercept = true;
                }
            }
        }

        // Load priority is written even when the result is held back, so a later report sees the
        // latest chain state.
        int priority = findChainPriority(adLoadController.getLoaderChain());
        adRecord.setLoadPriority(priority);
        // Clearing both flags ends the cycle, so the next checkAndPrepare or loadAd generates a
        // new request id; when held back the flags stay set and the next start is skipped.
        if (!intercept) {
            isLoading.set(false);
            hasReported.set(false);
            saveChainResult(adLoadController.getLoaderChain());
        } else {
            logDebug(StringCodec.encode(""));
        }
        long end = System.currentTimeMillis();
        long l2 = end - start;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Public entry to report a result for any chain node, bypassing the 500 retry check and
     * leaving the flags as they are.
     */
    public void saveNodeResult(AdLoaderChain node) {
        long start = System.currentTimeMillis();
        logDebug(StringCodec.encode(""));
        saveChainResult(node);
        long end = System.currentTimeMillis();
        long l2 = end - start;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * 最终加载结果上报
     */
    private void saveChainResult(AdLoaderChain node) {
        long start = System.currentTimeMillis();
        // Final priority comes from getChainPriority, whose rules differ from the
        // findChainPriority value stored as load priority.
        adRecord.setFinalPriority(getChainPriority(node));
        logDebug(StringCodec.encode(""));
        StatReporter.reportResult(adRecord);
        long end = System.currentTimeMillis();
        long l2 = end - start;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
    }


    private int findChainPriority(AdLoaderChain node) {
        long l = System.currentTimeMillis();
        logDebug(StringCodec.encode(""));
        // Result values: -1 for no chain, -2 when unwrapping yields nothing or no usable node is
        // found, 0 for a cache hit, otherwise a node or loader priority.
        int lastPriority = -1;
        if (node == null) {
            logDebug(StringCodec.encode(""));
            long end = System.currentTimeMillis();
            long l2 = end - l;
            if (l2 > 1757059708508L) {
                System.out.println(l2 + "");
            }
            return -1;
        }

        AdLoaderChain next = unwrapNode(node);
        // Stays -2 unless a node below supplies a priority, so a finished first node also gives
        // -2.
        int bestPriority = -2;
        if (next == null) {
            logDebug(StringCodec.encode(""));
            long end = System.currentTimeMillis();
            long l2 = end - l;
            if (l2 > 1757059708508L) {
                System.out.println(l2 + "");
            }
            return -2;
        }
        while (true) {
            logDebug(StringCodec.encode("") + next.getPriority());
            boolean isLastCallNode = next.isFinished();
            boolean isSkipped = next.isSkipped();
            if (isLastCallNode) {
                logDebug(StringCodec.encode("") + next.getPriority());
                break;
            }

            // Skipped nodes are passed over; if the skipped node is the last one, lastPriority
            // becomes -2 and the null check below returns it.
            if (isSkipped) {
                if (next.getNext() == null) {
                    logDebug(StringCodec.encode(""));
                    lastPriority = -2;
                }
                next = next.getNext();
            } else {
                boolean notFailed = !next.isFailed();
                //命中缓存时优先级记为0
                if (next.hasCache() && (node.isStrategyNode() || next instanceof AdPositionBase)) {
                    bestPriority = 0;
                    logDebug(StringCodec.encode("") + "0");
                    break;
                }
                if (notFailed) {
                    // Example: A failed with priority 1, B not failed with priority 2 and not a
                    // strategy node gives 2; a strategy node gives its loader's priority instead,
                    // or -2 when it has no loader.
                    if (!next.isStrategyNode()) {
                        bestPriority = next.getPriority();
                        logDebug(StringCodec.encode("") + bestPriority);
                        break;
                    }
                    //策略节点取实际加载器的优先级
                    AdLoader call = next.getLoader();
                    if (call != null) {
                        bestPriority = call.getPriority();
                    }
                    logDebug(StringCodec.encode("") + bestPriority);
                    break;
                }

                //当前节点不可用，寻找下一节点
                if (next.getNext() == null) {
                    logDebug(StringCodec.encode(""));
                    break;
                }
                next = next.getNext();
            }
            // Reached only after advancing; a null next here means the walk ran past the last
            // skipped node.
            if (next == null) {
                bestPriority = lastPriority;
                break;
            }
        }
        long end = System.currentTimeMillis();
        long l2 = end - l;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
        return bestPriority;
    }

    public int getChainPriority(AdLoaderChain node) {
        long start = System.currentTimeMillis();
        logDebug(StringCodec.encode(""));
        int bestPriority = -1;
        // Result values: -1 for no chain, a coordinator, an empty last node or running off the
        // end; -2 when unwrapping yields nothing; otherwise the priority of the first usable or
        // finished node.
        if (node == null) {
            logDebug(StringCodec.encode(""));
            long end = System.currentTimeMillis();
            long l2 = end - start;
            if (l2 > 1757059708508L) {
                System.out.println(l2 + "");
            }
            return -1;
        }

        AdLoaderChain next = unwrapNode(node);
        if (next == null) {
            logDebug(StringCodec.encode(""));
            long end = System.currentTimeMillis();
            long l2 = end - start;
            if (l2 > 1757059708508L) {
                System.out.println(l2 + "");
            }
            return -2;
        }

        // A coordinator node gives -1 at once without walking its chain.
        if (next instanceof AdLoadCoordinator) {
            logDebug(StringCodec.encode(""));
            long end = System.currentTimeMillis();
            long l2 = end - start;
            if (l2 > 1757059708508L) {
                System.out.println(l2 + "");
            }
            return -1;
        }

        do {
            logDebug(StringCodec.encode("") + next.getPriority());

            //当前节点可用，请求过了直接输出
            if (next.isUsable()) {
                bestPriority = next.getPriority();
                logDebug(StringCodec.encode("") + bestPriority);
                break;
            }

            boolean lastElement = next.getNext() == null;
            boolean emptySet = next.isEmpty();
            // An empty last node that is not usable means nothing was loaded, so -1 is returned
            // even if the node is finished.
            if (lastElement && emptySet) {
                logDebug(StringCodec.encode(""));
                long end = System.currentTimeMillis();
                long l2 = end - start;
                if (l2 > 1757059708508L) {
                    System.out.println(l2 + "");
                }
                return -1;
            }

            boolean isLastCallNode = next.isFinished();
            // A finished node that is not usable still ends the walk with its own priority.
            if (isLastCallNode) {
                bestPriority = next.getPriority();
                break;
            }

            //当前节点不可用，寻找下一节点
            AdLoaderChain nextable = next.getNext();
            next = nextable;
            // Running past the last node without a usable or finished one leaves bestPriority at
            // -1.
            if (next == null) {
                break;
            }
        } while (true);
        long end = System.currentTimeMillis();
        long l2 = end - start;
        if (l2 > 1757059708508L) {
            System.out.println(l2 + "");
        }
        return bestPriority;
    }
}
