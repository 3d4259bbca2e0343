/*
 * Runs a one-at-a-time pass that, when a given price reaches a risk eCPM threshold, fetches a list
 * of risk platforms by POST. It then matches that list against the loaders held in four
 * AdLoaderPool collections and starts a reload for each matched loader that is not already
 * configured, pending, preloading, cached or queued. Control goes from startLoading to
 * fetchRiskPlatforms, whose callback runs toPlatformMap, then matchLoaders once per pool, then
 * loadMatchedAds, which filters with isLoaderAvailable and calls requestAd. The static running
 * flag is the only state shared across calls. It is set before the fetch and cleared when the
 * price check fails and when the fetch callback ends.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.yao.guang.adcore.ad.data.AbnormalParamResp;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 风险广量调度管理类
 * 拉取风险平台配置，匹配广量池中的广量后重新请求
 */
public class AdLoadDispatcher {
    public static final String TAG = StringCodec.encode("");

    /**
     * Turns away overlapping runs of startLoading. It is true from just before the risk-platform
     * fetch until the price check fails or the fetch callback finishes, so a call made while a
     * fetch is in flight only logs and returns.
     */
    private static final AtomicBoolean running = new AtomicBoolean(false);

    static {
        // Runs once when the class loads, before any method here logs, and registers a source
        // level of 2 with LogLevelFilter.
        LogLevelFilter.setSourceLevel(StringCodec.encode(""), 2);
    }

    /**
     * 按照 platform 匹配广量
     * 命中结果存入toLoadLoaders
     */
    private static void matchLoaders(Collection<? extends SortedSet<LoaderEntry>> loaderSets,
                                     android.util.ArrayMap<String, AbnormalParamResp.AbnormalParam> riskPlatforms,
                                     android.util.ArrayMap<String, AdLoader> toLoadLoaders,
                                     String prefix) {
        // Walks every entry of every set, skipping null sets, null entries and entries with no
        // loader. A loader is picked only if every test passes in turn: its platform key is
        // present in riskPlatforms; the source-id list holds its source id or the encoded value
        // tested first; the position-type list holds its type or -99; the risk eCPM is below its
        // eCPM; and bidding is allowed. A failed test logs and moves on to the next entry, so one
        // bad loader never stops the walk.
        long startTime = System.currentTimeMillis();

        if (loaderSets != null && !loaderSets.isEmpty()) {
            for (SortedSet<LoaderEntry> loaderSet : loaderSets) {
                if (loaderSet == null) continue;

                for (LoaderEntry entry : loaderSet) {
                    if (entry == null || entry.loader == null) continue;
                    AdLoader loader = entry.loader;

                    if (Logger7.isDebugEnabled()) {
                        Logger7.logInfo(TAG, StringCodec.encode("") + prefix + StringCodec.encode("") + entry.toString());
                    }

                    // textholder可能为空
                    String key = loader.getTextHolder() != null ? loader.getTextHolder().getContent() : StringCodec.encode("");
                    // The match is case-insensitive because both sides are lower-cased:
                    // toPlatformMap lower-cases the keys it stores and the loader key is
                    // lower-cased here. A loader with no text holder falls back to the encoded
                    // string, which is lower-cased the same way.
                    if (!riskPlatforms.containsKey(key.toLowerCase())) {
                        if (Logger7.isDebugEnabled()) {
                            Logger7.logInfo(TAG, StringCodec.encode("") + riskPlatforms.keySet().toString());
                        }
                        continue;
                    }

                    // Example for the eCPM test below: a risk eCPM of 300 against a loader eCPM of
                    // 300 fails because the comparison is strict, while a loader eCPM of 301
                    // passes. For the bid test, a loader that reports isBidding or isBidRequest
                    // passes only when includeBid is true; a loader that reports neither passes
                    // either way.
                    final AbnormalParamResp.AbnormalParam abnormalParam = riskPlatforms.get(key.toLowerCase());
                    if (abnormalParam == null) continue;

                    // 风险广量adIds是否命中当前adId
                    if (abnormalParam.getAdIds().contains(StringCodec.encode("")) ||
                            abnormalParam.getAdIds().contains(loader.getSourceId())) {
                        // 广告位类型为-99 或 为所请求的类型
                        if (abnormalParam.getAdPosTypes().contains(-99) ||
                                abnormalParam.getAdPosTypes().contains(loader.getPositionType())) {
                            // 风险ecpm小于所请求广量的ecpm
                            if (abnormalParam.getEcpm() < loader.getEcpm()) {
                                // 是否包含bid
                                if (abnormalParam.isIncludeBid() || !(loader.isBidding() || loader.isBidRequest())) {
                                    // 使用广量的 alternateKey 或 loaderKey 作为键
                                    String loaderKey = TextUtils.isEmpty(loader.getAlternateKey()) ? loader.getLoaderKey() : loader.getAlternateKey();
                                    // alternateKey is used whenever it is non-empty, so loaders
                                    // sharing that key, in the same pool or a later one, share one
                                    // map slot and the last put is kept. The loader is marked used
                                    // and given status 2 before it is stored, so it is changed
                                    // even if loadMatchedAds later skips it.
                                    Logger7.logInfoAtLevel(TAG, StringCodec.encode("") + prefix + StringCodec.encode("") + loaderKey, 1);

                                    loader.markUsed();
                                    loader.setStatus(2);

                                    // 保存到待加载列表
                                    toLoadLoaders.put(loaderKey, loader);
                                } else {
                                    Logger7.logInfo(TAG, StringCodec.encode("") + prefix + StringCodec.encode(""));
                                }
                            } else {
                                Logger7.logInfo(TAG, StringCodec.encode("")
                                        + prefix
                                        + StringCodec.encode("")
                                        + loader.getEcpm()
                                        + StringCodec.encode("")
                                        + abnormalParam.getEcpm());
                            }
                        } else {
                            Logger7.logInfo(TAG, StringCodec.encode("")
                                    + prefix
                                    + StringCodec.encode("")
                                    + loader.getPositionType());
                        }
                    } else {
                        Logger7.logInfo(TAG, StringCodec.encode("")
                                + prefix
                                + StringCodec.encode("")
                                + loader.getSourceId());
                    }
                }
            }

            // Elapsed time is printed only when it exceeds this fixed constant; the same check
            // closes each exit path of every method in this class.
            long finallyConsumeTime = System.currentTimeMillis() - startTime;
            if (finallyConsumeTime > 1757059708447L) {
                System.out.println(finallyConsumeTime + "");
            }
            return;
        }

        // Reached only when loaderSets is null or empty; nothing is added to toLoadLoaders.
        Logger7.logInfo(TAG, StringCodec.encode("") + prefix + StringCodec.encode(""));
        long finallyConsumeTime = System.currentTimeMillis() - startTime;
        if (finallyConsumeTime > 1757059708447L) {
            System.out.println(finallyConsumeTime + "");
        }
    }

    private static void loadMatchedAds(Context context, android.util.ArrayMap<String, AdLoader> toLoadLoaders) {
        // Matching looked only at risk parameters, so each matched loader is re-checked with
        // isLoaderAvailable and only loaders that pass reach requestAd. A null or empty map does
        // nothing beyond the timing check.
        long startTime = System.currentTimeMillis();

        // 遍历待加载广量，进行加载
        if (toLoadLoaders != null && !toLoadLoaders.isEmpty()) {
            for (String key : toLoadLoaders.keySet()) {

                AdLoader loader = toLoadLoaders.get(key);
                if (loader == null || !isLoaderAvailable(loader)) continue;

                requestAd(context, loader);
            }

            long finallyConsumeTime = System.currentTimeMillis() - startTime;
            if (finallyConsumeTime > 1757059708447L) {
                System.out.println(finallyConsumeTime + "");
            }
            return;
        }

        long finallyConsumeTime = System.currentTimeMillis() - startTime;
        if (finallyConsumeTime > 1757059708447L) {
            System.out.println(finallyConsumeTime + "");
        }
    }

    /**
     * 获取风险平台对象
     */
    private static void fetchRiskPlatforms(Observer<List<AbnormalParamResp.AbnormalParam>> finishedNotifier) {
        // Issues one asynchronous POST and returns at once. finishedNotifier receives the parsed
        // risk-platform list on success, or null when the response is null, parses to null, or the
        // request fails, so the caller sees a result on both success and error.
        long startTime = System.currentTimeMillis();

        // The first signature part is chosen by whether the platform code from DeviceInfo2 is 0;
        // the other two parts are fixed encoded strings.
        String builtUrl = ReportPayload.buildSignature(
                StringCodec.encode(ModuleRegistry.getInstance(DeviceInfo2.class).getPlatformCode() == 0 ? "" : ""),
                StringCodec.encode(""),
                StringCodec.encode("")
        );

        // Volley's DefaultRetryPolicy here gives a first timeout of 15000 ms and up to 3 retries,
        // each lengthening the timeout by the 1.0 backoff multiplier, so a single call can make
        // several attempts before the error listener runs.
        NetRequest mRiskRequest = (NetRequest) JsonRequest3.newBuilder(SdkManager.getApplication())
                .setUrl(builtUrl)
                .setListener((resp) -> {
                    // 解析平台风险广量并通知
                    long parseStartTime = System.currentTimeMillis();

                    List<AbnormalParamResp.AbnormalParam> riskPlatforms = null;
                    if (resp != null) {
                        if (SdkManager.isDebugEnabled()) {
                            Logger7.logInfo(TAG, StringCodec.encode("") + resp.toString());
                        }
                        // fastjson parses the string form of the response into AbnormalParamResp.
                        // If that object gives no list, null is passed on, and startLoading treats
                        // null the same as an empty list.
                        AbnormalParamResp abp = JSON.parseObject(resp.toString(), AbnormalParamResp.class);
                        if (abp != null) {
                            riskPlatforms = abp.getRiskPlatforms();
                        }
                    }

                    if (finishedNotifier != null) {
                        finishedNotifier.onChanged(riskPlatforms);
                    }

                    long finallyConsumeTime = System.currentTimeMillis() - parseStartTime;
                    if (finallyConsumeTime > 1757059708447L) {
                        System.out.println(finallyConsumeTime + "");
                    }
                })
                .setErrorListener((error) -> {
                    long notifyErrorStartTime = System.currentTimeMillis();
                    // 请求失败时回调null
                    if (finishedNotifier != null) {
                        finishedNotifier.onChanged(null);
                    }

                    long finallyConsumeTime = System.currentTimeMillis() - notifyErrorStartTime;
                    if (finallyConsumeTime > 1757059708447L) {
                        System.out.println(finallyConsumeTime + "");
                    }
                })
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new com.android.volley.DefaultRetryPolicy(15000, 3, 1.0f))
                .build();

        mRiskRequest.executeAsync();

        long finallyConsumeTime = System.currentTimeMillis() - startTime;
        if (finallyConsumeTime > 1757059708447L) {
            System.out.println(finallyConsumeTime + "");
        }
    }

    /**
     * 开始平台风险广量控制逻辑
     */
    public static void startLoading(Context context, double price) {
        // Gate before any network work: a run already in progress, or a price below the risk eCPM,
        // ends the call at once. Otherwise the real work happens later in the fetch callback,
        // after this method has already returned.
        long startTime = System.currentTimeMillis();

        // 已经跑起来了，则跳过
        if (running.get()) {
            Logger7.logInfo(TAG, StringCodec.encode(""));

            long finallyConsumeTime = System.currentTimeMillis() - startTime;
            if (finallyConsumeTime > 1757059708447L) {
                System.out.println(finallyConsumeTime + "");
            }
            return;
        }
        // Set before any work so a second call arriving during the fetch is turned away by the
        // check above.
        running.set(true);

        Logger7.logInfo(TAG, StringCodec.encode(""));
        // 默认风险ecpm为500，有配置时使用配置值
        double riskPrice = 500;
        // When a risk config exists, its riskEcpm replaces the default of 500 outright, whatever
        // its value, including 0.
        final AdConfig4.RiskConfig riskConfig = AdConfigManager2.getInstance().getExtraConfig();
        if (riskConfig != null) {
            riskPrice = riskConfig.riskEcpm;
            Logger7.logInfo(TAG, StringCodec.encode("") + riskPrice);
        }

        // Example: with the default 500, a price of 499.9 stops here and clears running, while a
        // price of exactly 500 goes on to the fetch, since only a strictly lower price is
        // rejected.
        if (price < riskPrice) {
            Logger7.logInfo(TAG, StringCodec.encode("") + price + StringCodec.encode("") + riskPrice);
            running.set(false);

            long finallyConsumeTime = System.currentTimeMillis() - startTime;
            if (finallyConsumeTime > 1757059708447L) {
                System.out.println(finallyConsumeTime + "");
            }
            return;
        }

        // 获取平台风险广量
        fetchRiskPlatforms(list -> {

            // 用风险平台列表去匹配广量池中的广量
            long matchStartTime = System.currentTimeMillis();

            // A failed or empty fetch ends the run here and clears running so the next
            // startLoading can proceed.
            if (list == null || list.size() < 1) {
                Logger7.logInfo(TAG, StringCodec.encode(""));
                running.set(false);

                final long finallyConsumeTime = System.currentTimeMillis() - matchStartTime;
                if (finallyConsumeTime > 1757059708447L) {
                    System.out.println(finallyConsumeTime + "");
                }
                return;
            }

            // Platform keys are lower-cased by toPlatformMap so that matchLoaders can compare them
            // case-insensitively.
            android.util.ArrayMap<String, AbnormalParamResp.AbnormalParam> platforms = toPlatformMap(list);
            if (SdkManager.isDebugEnabled()) {
                Logger7.logInfo(TAG, StringCodec.encode("") + JSON.toJSONString(platforms));
            }

            // 遍历广量池
            android.util.ArrayMap<String, AdLoader> toLoadLoaders = new android.util.ArrayMap<>();
            // 根据风险配置的广量列表去匹配 loaderSets 里的广量，匹配上的广量存放到 toLoadLoaders
            matchLoaders(AdLoaderPool.getSettings().getAllEntries(), platforms, toLoadLoaders, StringCodec.encode(""));
            // With the call above, the four pools all write into the same toLoadLoaders map in the
            // order settings, tracker, config, ad source; when keys collide, the loader from the
            // later pool replaces the earlier one.
            matchLoaders(AdLoaderPool.getTracker().getAllEntries(), platforms, toLoadLoaders, StringCodec.encode(""));
            matchLoaders(AdLoaderPool.getConfig().getAllEntries(), platforms, toLoadLoaders, StringCodec.encode(""));
            matchLoaders(AdLoaderPool.getAdSource().getAllEntries(), platforms, toLoadLoaders, StringCodec.encode(""));

            // 读取toLoadLoaders里边的广量
            loadMatchedAds(context, toLoadLoaders);

            // running is cleared only after every matched loader has gone through loadMatchedAds,
            // so a new startLoading cannot begin while reloads are still being set up.
            running.set(false);
            Logger7.logInfo(TAG, StringCodec.encode(""));

            final long finallyConsumeTime = System.currentTimeMillis() - matchStartTime;
            if (finallyConsumeTime > 1757059708447L) {
                System.out.println(finallyConsumeTime + "");
            }
        });

        long finallyConsumeTime = System.currentTimeMillis() - startTime;
        if (finallyConsumeTime > 1757059708447L) {
            System.out.println(finallyConsumeTime + "");
        }
    }

    /**
     * 转换风险广量为ArrayMap结构，以platform小写为键
     *
     * @param list 风险平台列表
     * @return platform到风险参数的映射
     */
    private static android.util.ArrayMap<String, AbnormalParamResp.AbnormalParam> toPlatformMap(List<AbnormalParamResp.AbnormalParam> list) {
        // Each key is the platform name lower-cased, so names that repeat or differ only by case
        // share one key and the later entry in the list wins. The list must be non-null;
        // startLoading checks that before calling.
        long startTime = System.currentTimeMillis();

        android.util.ArrayMap<String, AbnormalParamResp.AbnormalParam> ret = new android.util.ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam param : list) {
            ret.put(param.getPlatform().toLowerCase(), param);
        }

        long finallyConsumeTime = System.currentTimeMillis() - startTime;
        if (finallyConsumeTime > 1757059708447L) {
            System.out.println(finallyConsumeTime + "");
        }
        return ret;
    }

    /**
     * 当前广量可用，可请求加载
     * 条件：
     * 1. 未配置
     * 2. 未被挂起
     * 3. 未在加载中
     * 4. 不在settings中
     * 5. 无有效缓存
     * 6. 不在request列表中
     * 7. 不在source列表中
     *
     * @param loader 广量
     * @return true 可用 | false 不可用
     */
    private static boolean isLoaderAvailable(AdLoader loader) {
        // Checks run in the Javadoc's order, and the first that hits logs and returns false. A
        // true result needs a non-null load controller and every check to miss.
        long startTime = System.currentTimeMillis();

        if (loader == null || loader.getLoadController() == null) {

            long finallyConsumeTime = System.currentTimeMillis() - startTime;
            if (finallyConsumeTime > 1757059708447L) {
                System.out.println(finallyConsumeTime + "");
            }
            return false;
        }

        // Every later check reads its lookup keys from this controller: the position key for
        // settings, the cache key for the tracker, request count, resolved slot id and ad position
        // type name for the config pool, and position type for the ad source pool.
        final AdLoadController mAdLoadController = loader.getLoadController();

        // 广量在配置中
        if (mAdLoadController.isConfigured()) {
            Logger7.logInfo(TAG, StringCodec.encode("") + loader.getLoaderKey() + StringCodec.encode("") + loader.getSourceId() + StringCodec.encode(""));

            long finallyConsumeTime = System.currentTimeMillis() - startTime;
            if (finallyConsumeTime > 1757059708447L) {
                System.out.println(finallyConsumeTime + "");
            }
            return false;
        }

        // 广量需要等待
        if (mAdLoadController.isRequestPending()) {
            Logger7.logInfo(TAG, StringCodec.encode("") + loader.getLoaderKey() + StringCodec.encode("") + loader.getSourceId() + StringCodec.encode(""));

            long finallyConsumeTime = System.currentTimeMillis() - startTime;
            if (finallyConsumeTime > 1757059708447L) {
                System.out.println(finallyConsumeTime + "");
            }
            return false;
        }

        // 广量正在加载中
        if (mAdLoadController.isPreloading()) {
            Logger7.logInfo(TAG, StringCodec.encode("") + loader.getLoaderKey() + StringCodec.encode("") + loader.getSourceId() + StringCodec.encode(""));

            long finallyConsumeTime = System.currentTimeMillis() - startTime;
            if (finallyConsumeTime > 1757059708447L) {
                System.out.println(finallyConsumeTime + "");
            }
            return false;
        }

        // 广量在settings中
        if (AdLoaderPool.getSettings().getSingleLoader(mAdLoadController.getPositionKey()) != null) {
            Logger7.logInfo(TAG, StringCodec.encode("") + loader.getLoaderKey() + StringCodec.encode("") + loader.getSourceId() + StringCodec.encode(""));

            long finallyConsumeTime = System.currentTimeMillis() - startTime;
            if (finallyConsumeTime > 1757059708447L) {
                System.out.println(finallyConsumeTime + "");
            }
            return false;
        }

        // 广量缓存有效
        final boolean hasListener = mAdLoadController.getListener() != null && mAdLoadController.getListener().isFromCache();
        // The cache test is skipped when the controller's listener reports isFromCache, so such a
        // loader can be reloaded even while the tracker still holds an entry under its cache key.
        if (!hasListener && AdLoaderPool.getTracker().peek(mAdLoadController.getCacheKey(), true) != null) {
            Logger7.logInfo(TAG, StringCodec.encode("") + loader.getLoaderKey() + StringCodec.encode("") + loader.getSourceId() + StringCodec.encode(""));

            long finallyConsumeTime = System.currentTimeMillis() - startTime;
            if (finallyConsumeTime > 1757059708447L) {
                System.out.println(finallyConsumeTime + "");
            }
            return false;
        }

        // 广量在请求配置中
        if (AdLoaderPool.getConfig().pollLoader(mAdLoadController.getRequestCountAsString(), mAdLoadController.getResolvedSlotId(), mAdLoadController.getAdPosTypeName(), true) != null) {
            Logger7.logInfo(TAG, StringCodec.encode("") + loader.getLoaderKey() + StringCodec.encode("") + loader.getSourceId() + StringCodec.encode(""));

            long finallyConsumeTime = System.currentTimeMillis() - startTime;
            if (finallyConsumeTime > 1757059708447L) {
                System.out.println(finallyConsumeTime + "");
            }
            return false;
        }

        // 广量在加载源中
        if (AdLoaderPool.getAdSource().pollLoader(mAdLoadController.getPositionType()) != null) {
            Logger7.logInfo(TAG, StringCodec.encode("") + loader.getLoaderKey() + StringCodec.encode("") + loader.getSourceId() + StringCodec.encode(""));

            long finallyConsumeTime = System.currentTimeMillis() - startTime;
            if (finallyConsumeTime > 1757059708447L) {
                System.out.println(finallyConsumeTime + "");
            }
            return false;
        }

        long finallyConsumeTime = System.currentTimeMillis() - startTime;
        if (finallyConsumeTime > 1757059708447L) {
            System.out.println(finallyConsumeTime + "");
        }
        return true;
    }

    private static void requestAd(Context context, AdLoader adLoader) {
        // Does nothing without a context or a loader. Otherwise it builds a new AdLoadController
        // from a TextHolder around the loader's key, rather than reusing the matched loader's own
        // controller, and only marks it reload-pending; this method makes no load call itself.
        long startTime = System.currentTimeMillis();

        if (context == null || adLoader == null) {

            long finallyConsumeTime = System.currentTimeMillis() - startTime;
            if (finallyConsumeTime > 1757059708447L) {
                System.out.println(finallyConsumeTime + "");
            }
            return;
        }
        Logger7.logInfo(TAG, StringCodec.encode("") + adLoader.getLoaderKey() + StringCodec.encode(""));

        // 准备构建加载器
        final AdLoadController adLoadController = new AdLoadController(context, new TextHolder(adLoader.getLoaderKey()));
        // 等待加载
        adLoadController.markReloadPending();

        long finallyConsumeTime = System.currentTimeMillis() - startTime;
        if (finallyConsumeTime > 1757059708447L) {
            System.out.println(finallyConsumeTime + "");
        }
    }
}
