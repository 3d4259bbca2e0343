/*
 * Turns a position's ad config into a ranked waterfall of loaders. loadAds hands the work to
 * HandlerUtil.dispatchRunnable, where dispatchResult runs the stages in order. getAdList wraps
 * each config item in an AdItem3, sortAds orders them by eCPM with the highest first, and
 * filterAds assigns shared ranks. limitAds then builds a loader per item and appends each one to
 * the AdLoaderChain. The resulting read-only list is posted to the callback through
 * HandlerUtil.postToMainThread. Call logEvent first so that log lines carry a tag and prefix;
 * applyConfig swaps the config that the next load reads.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class AdWaterfall implements AdListProcessor {

    public ClientProfile callback;
    /**
     * Chain that receives every loader built by limitAds; it also supplies the slot id,
     * controller, source config, sort order and ad unit id used to build requests.
     */
    public AdLoaderChain context;
    /**
     * Copied into each LoadParams as its cacheable flag.
     */
    public boolean useCache;
    public PositionConfigBean positionConfig;

    /**
     * Both fields are set by logEvent; until then they are null, and string concatenation makes
     * log lines start with the text null.
     */
    public String logPrefix;
    public String logTag;

    public AdWaterfall(AdLoaderChain context, PositionConfigBean config, ClientProfile callback, boolean useCache) {
        this.useCache = useCache;
        this.positionConfig = config;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void loadAds(@MainThread final ResultCallback2<List<AdItem3>> callback) {
        long startMillis = System.currentTimeMillis();
        // The whole pipeline runs inside this Runnable; dispatchResult alone decides that the
        // final callback goes through postToMainThread.
        HandlerUtil.dispatchRunnable(new Runnable() {
            @Override
            public void run() {
                dispatchResult(callback);
            }
        });
        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1757059708439L) {
            System.out.println(costMs + "");
        }
    }

    private void dispatchResult(final ResultCallback2<List<AdItem3>> callback) {
        long startMillis = System.currentTimeMillis();
        Logger7.logDebug(this.logTag, this.logPrefix + StringCodec.decode(""));
        List<AdItem3> ads = this.getAdList();

        // Order matters: filterAds ranks each item by comparing its price with the previous one,
        // so the list must already be sorted highest first.
        List<AdItem3> sortedAds = this.sortAds(ads, new AdWaterfall.PriceComparator());
        List<AdItem3> sortedAds2 = this.filterAds(sortedAds);
        Logger7.logDebug(this.logTag, this.logPrefix + StringCodec.decode("") + sortedAds2.size());

        // limitAds keeps only items that got a loader, so this list may be shorter than the
        // config.
        final List<AdItem3> limitAds = this.limitAds(sortedAds2);

        // Posted through postToMainThread to match the @MainThread marking on the loadAds
        // callback; limitAds is captured as a final local.
        HandlerUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                long startMillis4 = System.currentTimeMillis();

                callback.onResult(limitAds);

                long costMs3 = System.currentTimeMillis() - startMillis4;
                if (costMs3 > 1757059708439L) {
                    System.out.println(costMs3 + "");
                }
            }
        });

        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1757059708439L) {
            System.out.println(costMs + "");
        }
    }

    @Override
    public List<AdItem3> getAdList() {
        long startMillis = System.currentTimeMillis();

        // Returns an empty list, not null, when the config yields null or no items.
        List<AdItem3> rtnAdItems = new ArrayList();
        ArrayList<PositionConfigBean.PositionConfigItem> configItems = this.positionConfig.getAdConfig();
        // 非空判断
        if (!(configItems == null || configItems.size() <= 0)) {
            Iterator iterator = configItems.iterator();
            while (iterator.hasNext()) {
                PositionConfigBean.PositionConfigItem configItem = (PositionConfigBean.PositionConfigItem) iterator.next();
                // Each call makes fresh AdItem3 objects, so ranks and loaders from an earlier load
                // are not carried into this one.
                AdItem3 adItem = new AdItem3();
                adItem.item = configItem;
                rtnAdItems.add(adItem);
            }
        }

        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1757059708439L) {
            System.out.println(costMs + "");
        }

        return rtnAdItems;
    }

    /**
     * Raw Comparator that casts both arguments to AdItem3, so any other element type throws
     * ClassCastException.
     */
    public static final class PriceComparator implements Comparator {
        @Override
        public int compare(Object obj, Object obj2) {
            long startMillis = System.currentTimeMillis();

            int result = compareEcpm((AdItem3) obj, (AdItem3) obj2);

            long costMs = System.currentTimeMillis() - startMillis;
            if (costMs > 1757059708438L) {
                System.out.println(costMs + "");
            }

            return result;
        }

        // Orders by eCPM, highest first
        public int compareEcpm(AdItem3 obj, AdItem3 obj2) {
            long startMillis = System.currentTimeMillis();

            double ecpm = obj.item.getEcpmPrice();
            double ecpm2 = obj2.item.getEcpmPrice();
            if (obj == obj2) {
                long costMs = System.currentTimeMillis() - startMillis;
                if (costMs > 1757059708438L) {
                    System.out.println(costMs + "");
                }

                return 0;
            } else {
                // Example: 2.5 against 1.0 gives -1, so 2.5 sorts first. Equal prices give 0, and
                // because Collections.sort is stable, tied items keep their config order. A NaN
                // price compares as 0 against everything.
                int result = ecpm > ecpm2 ? -1 : (ecpm < ecpm2 ? 1 : 0);

                long costMs2 = System.currentTimeMillis() - startMillis;
                if (costMs2 > 1757059708438L) {
                    System.out.println(costMs2 + "");
                }

                return result;
            }
        }
    }

    @Override
    public void logEvent(String logTag, String logPrefix) {
        long startMillis = System.currentTimeMillis();

        // Every later log call in each pipeline stage reads these two fields.
        this.logPrefix = logPrefix;
        this.logTag = logTag;

        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1757059708439L) {
            System.out.println(costMs + "");
        }
    }

    @Override
    public void applyConfig(PositionConfigBean config) {
        long startMillis = System.currentTimeMillis();

        // Only the reference changes; getAdList and createRequestParams pick it up on the next
        // load.
        this.positionConfig = config;

        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1757059708439L) {
            System.out.println(costMs + "");
        }
    }

    @Override
    public List<AdItem3> sortAds(List<AdItem3> ads, Comparator<AdItem3> comparator) {
        long startMillis = System.currentTimeMillis();

        // Sorts the given list in place and returns that same list, highest eCPM first.
        Collections.sort(ads, new PriceComparator());

        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1757059708439L) {
            System.out.println(costMs + "");
        }

        return ads;
    }

    @Override
    public List<AdItem3> filterAds(List<AdItem3> ads) {
        long startMillis = System.currentTimeMillis();

        // Ads with the same eCPM as the previous one share its rank
        double currentPrice = -999;
        int rank = 0;
        for (AdItem3 ad : ads) {
            double ecpmPrice = ad.item.getEcpmPrice();
            // Example: prices 5.0, 5.0, 3.0, 3.0, 1.0 give ranks 1, 1, 2, 2, 3, a gap-free dense
            // rank that relies on equal prices being adjacent after sorting.
            if (currentPrice != ecpmPrice) {
                rank++;
            }
            ad.rank = rank;
            if (Logger7.isDebugEnabled()) {
                Logger7.logDebug(this.logTag, this.logPrefix + StringCodec.decode("") + ad.item.getAdId() + StringCodec.decode("") + ecpmPrice + StringCodec.decode("") + rank);
            }
            currentPrice = ecpmPrice;
        }

        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1757059708439L) {
            System.out.println(costMs + "");
        }

        // Returns the list it received, now with each item's rank field set.
        return ads;
    }

    @Override
    public List<AdItem3> limitAds(List<AdItem3> ads) {
        long startMillis = System.currentTimeMillis();

        Logger7.logDebug(this.logTag, this.logPrefix + StringCodec.decode(""));

        // Set when any item's prepare result reports skipped; it leads to one toast after the loop
        // instead of one per item.
        boolean isRecordBlock = false;
        List<AdItem3> adItems = new ArrayList();

        // 位置缓存配置
        AdConfig4.TypeShowCountItem cacheConfig = AdConfigManager2.getInstance().getTypeShowCount(this.context.getSortOrder());

        PlatformBlockFilter platformBlockFilter = null;
        // 判断Debug模式
        if (SdkManager.isDebugEnabled()) {
            // Created only in SDK debug mode; otherwise null is passed to prepareItem as its
            // nullable track listener.
            platformBlockFilter = new PlatformBlockFilter();
        }

        AdChainUpdater chainUpdater = new AdChainUpdater(this.context.getAdUnitId());

        // A single LoadParams is built once and reused for every item in this pass.
        AdLoaderManager.LoadParams params = createRequestParams();

        Iterator iterator = ads.iterator();
        while (iterator.hasNext()) {
            AdItem3 adItem = (AdItem3) iterator.next();
            AdLoaderManager.LoadResult prepareResult = prepareItem(adItem.item, cacheConfig, params, platformBlockFilter);

            isRecordBlock |= prepareResult.skipped;
            AdLoader adLoader = prepareResult.loader;
            // With no loader the item is dropped: it is not bound, not returned and not appended
            // to the chain.
            if (adLoader == null) {
                continue;
            }
            // Must run before the debug log below, which reads adItem3.loader and its rank.
            this.bindLoader(adItem, adLoader);
            adItems.add(adItem);
            chainUpdater.applyToLoader(adLoader);
            // Loaders are appended in sorted order, so higher-eCPM loaders enter the chain first.
            this.context.appendLoader(adLoader);
        }

        if (isRecordBlock) {
            ToastUtils.showShort(StringCodec.decode(""));
        }
        if (Logger7.isDebugEnabled() && adItems.size() > 0) {
            for (AdItem3 adItem3 : adItems) {
                Logger7.logInfo(this.logTag, this.logPrefix + StringCodec.decode("") + adItem3.item.getAdId() + StringCodec.decode("") + adItem3.loader.getSourceInfo() + StringCodec.decode("") + adItem3.loader.rank + StringCodec.decode(""));
            }
        }
        // Wrapped read-only, so the callback gets a list it cannot add to or remove from.
        List<AdItem3> adItems7 = Collections.unmodifiableList(adItems);
        logAds(adItems7);

        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1757059708439L) {
            System.out.println(costMs + "");
        }

        return adItems7;
    }

    public void logAds(List<AdItem3> ads) {
        long startMillis = System.currentTimeMillis();

        Logger7.logDebug(this.logTag, this.logPrefix + StringCodec.decode(""));

        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1757059708439L) {
            System.out.println(costMs + "");
        }
    }

    public AdLoaderManager.LoadParams createRequestParams() {
        long startMillis = System.currentTimeMillis();

        AdLoaderManager.LoadParams loadParams = new AdLoaderManager.LoadParams();
        // Every field is read from the chain and this waterfall at call time, so a later
        // applyConfig affects only params built afterwards.
        loadParams.positionId = this.context.slotId;
        loadParams.cacheable = this.useCache;
        loadParams.context = this.context.context;
        loadParams.config = this.positionConfig;
        loadParams.request = this.context.controller;
        loadParams.adChannel = this.context.sourceConfig.getOptions();
        loadParams.startTime = this.context.sourceConfig.getStamp();

        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1757059708439L) {
            System.out.println(costMs + "");
        }

        return loadParams;
    }

    public AdLoaderManager.LoadResult prepareItem(PositionConfigBean.PositionConfigItem configItem, AdConfig4.TypeShowCountItem cacheConfig, AdLoaderManager.LoadParams loadParams, @Nullable AdTrackListener trackListener) {
        long startMillis = System.currentTimeMillis();

        AdLoaderManager.LoadResult prepareResult = AdLoaderManager.prepareItemLoader(loadParams, configItem, cacheConfig, trackListener);
        // Both branches return the result unchanged; a null loader only adds a debug log of its
        // message when one is present.
        if (prepareResult.loader == null) {
            if (!TextUtils.isEmpty(prepareResult.message)) {
                Logger7.logDebug(this.logTag, this.logPrefix + prepareResult.message);
            }

            long costMs = System.currentTimeMillis() - startMillis;
            if (costMs > 1757059708439L) {
                System.out.println(costMs + "");
            }
            return prepareResult;
        } else {
            long costMs = System.currentTimeMillis() - startMillis;
            if (costMs > 1757059708439L) {
                System.out.println(costMs + "");
            }
            return prepareResult;
        }
    }

    public void bindLoader(AdItem3 item, AdLoader loader) {
        long startMillis = System.currentTimeMillis();

        // The loader carries its item's rank, so items tied on eCPM give loaders of equal rank.
        loader.rank = item.rank;
        item.loader = loader;

        long costMs = System.currentTimeMillis() - startMillis;
        if (costMs > 1757059708439L) {
            System.out.println(costMs + "");
        }
    }
}
