package com.yao.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import unnamed.AdConfig3;
import unnamed.BannerAdHost;
import unnamed.AdListener2;
import unnamed.AdListener3;
import unnamed.AdLoadController;
import unnamed.AdLoaderChain;
import unnamed.Catalog;
import unnamed.RuleLookup;
import unnamed.AdPositionConfig;
import unnamed.AdSlot3;
import unnamed.AdSlotState;
import unnamed.BannerAdHost;
import unnamed.BidInfo;
import unnamed.NativeAdData;
import unnamed.SdkManager;

/**
 * Stand-in for the ad SDK's base loader (com.yao.guang is not served). A loader holds one ad source of a
 * position's waterfall: {@link #load()} asks its network for an ad ({@link #loadAd()}), {@link #show(Activity)}
 * shows it ({@link #showAd(Activity)}); a loader that fails hands on to the next one ({@link #loadNext()}),
 * the last one reports the failure to its listener. The mediation code ranks loaders by their bid.
 */
public abstract class AdLoader {

    protected String TAG = getClass().getSimpleName();
    protected Context context;
    protected AdSlot3 adSlot;
    protected PositionConfigBean.PositionConfigItem positionConfigItem;
    protected AdListener3 adListener;
    /** The ad slot's state (an AdSlotState) the loader shows into. */
    protected Object slotState;
    protected String positionId;
    /** The source's code id at its network: the ad id its config item names. */
    protected String codeId;
    /** Bidding state; 5 once the network's bid is in. */
    protected int bidStatus;
    protected final BidTracker bidTracker = new BidTracker();

    /** Bid price of this source (yuan per thousand shows); -1 while no bid. */
    protected double bidPrice = -1;
    /** Place in the waterfall, 1 = first. */
    public int rank;
    /** The loader tried after this one. */
    protected AdLoader nextLoader;
    protected boolean loaded;
    /** The load ran out of time ({@link #markTimeout()}). */
    protected boolean timedOut;
    /** The loader's result (loaded or failed) went to its chain: the chain takes each result once. */
    public boolean started;
    /** The chain (waterfall) this loader is linked into; null for a position load's own waterfall. */
    protected AdLoaderChain chain;
    /** The eCPM rule of the position's strategy this source was matched to, and its price band. */
    protected RuleLookup.Rule ecpmRule;
    protected Catalog.Product ecpmProduct;
    /** Loaders of one platform in one chain share the first position id and one session id (the chain's updater sets them). */
    public String sharedPositionId;
    public int sessionId;
    protected String failMessage;

    /** Log tags: each loader names its own (tag, logTag, TAG). */
    protected String tag;
    protected String logTag;
    /** The name the loader was created under (the caller's last constructor argument). */
    protected String logKey;
    /** The source's code id under the names the loaders read it by. */
    protected String placementId;
    protected String posId;
    protected String adId;
    protected String adSlotId;
    protected String adPositionId;
    protected String sourcePositionId;
    protected String eventId;
    /** The listener under the name some loaders read it by. */
    protected AdListener3 listener;
    /** The slot state when the caller handed one in (viewParams: the name some loaders read it by). */
    protected AdSlotState adSlotState;
    protected AdSlotState viewParams;
    /** Load state the loader reports (loading steps of its own numbering). */
    protected int loadState;
    protected int adState;
    /** The bidding round of this loader is over. */
    protected boolean bidFinished;
    protected boolean isStopped;
    /** The statistics record of this request (what the reporter sends for it). */
    protected AdPositionConfig statistics = new AdPositionConfig();
    /** {@link #statistics} under the name the CSJ loaders read it by. */
    protected final AdPositionConfig positionConfig = statistics;
    /** What the network's loaded ad says about itself. */
    protected final LoadedAdInfo adInfo = new LoadedAdInfo();
    /** The network's ad object once loaded. */
    protected Object adObject;
    /** The loaded native ad under the names the loaders keep it by. */
    protected NativeAdData nativeAdData;
    protected NativeAdData adData;
    protected NativeAdData renderer;
    /** {@link #adInfo} under the name some loaders read it by. */
    protected final LoadedAdInfo adInfoHolder = adInfo;

    public AdLoader(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem item, AdListener3 listener, Object slotState, String positionId) {
        this.context = context;
        this.adSlot = adSlot;
        this.positionConfigItem = item;
        this.adListener = toChain(listener, true);
        this.slotState = slotState;
        this.positionId = positionId;
        this.codeId = item != null ? item.getAdId() : null;
        this.tag = TAG;
        this.logTag = TAG;
        this.logKey = positionId;
        this.placementId = codeId;
        this.posId = codeId;
        this.adId = codeId;
        this.adSlotId = codeId;
        this.adPositionId = codeId;
        this.sourcePositionId = codeId;
        this.eventId = codeId;
        this.listener = adListener;
        this.adSlotState = slotState instanceof AdSlotState ? (AdSlotState) slotState : null;
        this.viewParams = adSlotState;
        this.appId = adSlot != null ? adSlot.getAppId() : null;
    }

    public Context getContext() {
        return context;
    }

    /** The ad platform (adapter) of this source. */
    public AdSlot3 getAdSource() {
        return adSlot;
    }

    /** The request's statistics record. */
    /** {@link #getRequest()} under the name the chain reads it by. */
    public AdPositionConfig getConfig() {
        return statistics;
    }

    public AdPositionConfig getRequest() {
        return statistics;
    }

    public Object getAdObject() {
        return adObject;
    }

    /** eCPM of this source in yuan: its bid. */
    public double getEcpm() {
        return getBidPrice();
    }

    public void setBidEcpm(Double ecpm) {
        if (ecpm != null) {
            setBidPrice(ecpm);
        }
    }

    public void setLoadStatus(int status) {
        loadState = status;
    }

    public int getLoadStatus() {
        return loadState;
    }

    public void setBiddingStatus(int status) {
        bidStatus = status;
    }

    /** Bidding loaders (those that override {@link #isBiddingLoader()}) take part in the bidding. */
    public boolean isBiddingEnabled() {
        return isBiddingLoader();
    }

    public boolean isBiddingLoader() {
        return false;
    }

    /** The source bids through its network's server. */
    public boolean isBidSuccess() {
        return isBiddingEnabled();
    }

    /** Whether the loader can be used; loaders that depend on their network's state say otherwise. */
    public boolean isAvailable() {
        return true;
    }

    public boolean isServerBidding() {
        return false;
    }

    /** Whether the loader's bidding result is reported. */
    public boolean canReport() {
        return false;
    }

    /** Starts the bidding round (under the CSJ loaders' name, {@link #requestBid()}); the plain loader has none. */
    public void startBidding() {
        requestBid();
    }

    public void requestBid() {
    }

    /** The bidding round is over. */
    public void handleBidEnd() {
        bidFinished = true;
        cancelBidTimeout();
    }

    public void cancelBidTimeout() {
    }

    /** Hook once the network's bid is set. */
    public void onBidInfoSet() {
    }

    /** Told that {@code loader} won against this one. */
    public void onLoss(AdLoader loader) {
    }

    /** Told that this one won against {@code loader}. */
    public void onWin(AdLoader loader) {
    }

    /** Handed the loader that took this one's place (itself when none): told it lost to that one. */
    public void attachLoader(AdLoader winner) {
        onLoss(winner);
    }

    /** Handed the loader ranked after it when it is shown: told it won against that one. */
    public void attachUpperLoader(AdLoader runnerUp) {
        onWin(runnerUp);
    }

    /** The loader that holds the loaded ad: this one. */
    public AdLoader getAdLoader() {
        return this;
    }

    /** A second key a loader may be pooled under; none here, so callers use {@link #getLoaderKey()}. */
    public String getAlternateKey() {
        return null;
    }

    /** The position this loader loads for, as the holder a position load takes. */
    public unnamed.TextHolder getTextHolder() {
        return positionId != null ? new unnamed.TextHolder(positionId) : null;
    }

    /** The best price another source offered: the price of the loader after this one. */
    public double getCompetitorPrice() {
        return nextLoader != null ? nextLoader.getEcpm() : 0;
    }

    /** The session a server bid request carries: the position load it belongs to. */
    public String getBidExtras() {
        return positionId;
    }

    /** Reads the loaded ad's own description into {@link #adInfo}. */
    public void fillAdInfo() {
    }

    /** The ad is in: marks it loaded and tells the listener. */
    public void notifyAdLoaded(String message) {
        markLoaded();
        if (chain != null) {
            chain.loadLater(this);
        } else if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    /** Remembers why the request failed (the loaders' names for it). */
    public void recordLoadFail(String message) {
        markLoadFailed(message);
    }

    public void recordLoadFailure(String message) {
        recordLoadFail(message);
    }

    public void recordReason(String message) {
        recordLoadFail(message);
    }

    public void onLoadFailed(String message) {
        recordLoadFail(message);
    }

    public void setError(String message) {
        recordLoadFail(message);
    }

    public void failLoad(String message) {
        recordLoadFail(message);
    }

    public void notifyLoadFailed(int code, String message) {
        recordLoadFail(code + " " + message);
    }

    /** The request failed: remembers why and hands on to the next source (the loaders' names for it). */
    public void notifyLoadFailed(String message) {
        recordLoadFail(message);
        loadNext();
    }

    public void notifyFailure(String message) {
        notifyLoadFailed(message);
    }

    public void notifyLoadError(String message) {
        notifyLoadFailed(message);
    }

    public void dispatchLoadFailed(String message) {
        notifyLoadFailed(message);
    }

    public void reportLoadFailure(String message) {
        notifyLoadFailed(message);
    }

    public void reportError(String message) {
        notifyLoadFailed(message);
    }


    /** The request failed with the reason already recorded: hands on to the next source. */
    public void notifyLoadFailed() {
        loadNext();
    }

    public void handleLoadFailure() {
        loadNext();
    }

    public void notifyFailed() {
        loadNext();
    }

    public void onLoadFailed() {
        loadNext();
    }

    /** The ad is in (the loaders' names for it). */
    public void notifyLoadFinished() {
        notifyAdLoaded("");
    }

    public void completeLoad() {
        notifyAdLoaded("");
    }

    /** The ad is shown: the listener hears of it (the loaders' names for it). */
    public void notifyAdShow() {
        shown = true;
        if (adListener != null) {
            adListener.onAdShowed();
        }
    }

    public void notifyShown() {
        notifyAdShow();
    }

    /** Showing failed: the listener hears why (the loaders' names for it). */
    public void dispatchShowFailed(String message) {
        if (adListener != null) {
            adListener.onAdFailed(message);
        }
    }

    public void reportShowFailure(String message) {
        dispatchShowFailed(message);
    }

    public void notifyPlayError(String message) {
        dispatchShowFailed(message);
    }

    /** Runs a step on the main thread (the loaders' names for it). */
    public void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    public void runShowTask(Runnable task) {
        runOnMainThread(task);
    }

    public void executeShow(Runnable task) {
        runOnMainThread(task);
    }

    /** Whether this request is a bidding one (the loaders' names for it). */
    public boolean isBidding() {
        return isBiddingEnabled();
    }

    public boolean isBidRequest() {
        return isBiddingEnabled();
    }

    public boolean isBiddingRequest() {
        return isBiddingEnabled();
    }

    /** Sets the eCPM the network reports (the loaders' name for {@link #updateEcpm}). */
    public void updatePrice(String ecpm, String level) {
        updateEcpm(ecpm, level);
    }

    /** The bid failed: remembers why. */
    public void recordBidFail(String message) {
        markLoadFailed(message);
        bidFinished = true;
    }

    /** Starts the request of this source. */
    public void load() {
        loadStarted = true;
        loaded = false;
        failMessage = null;
        loadAd();
    }

    /** The network request; a source reports the result to its listener. A bidding source bids first. */
    public void loadAd() {
        startBidding();
    }

    /** Shows the loaded ad. */
    public void show(Activity activity) {
        showAd(activity);
    }

    public void showAd(Activity activity) {
    }

    /** Called when the request gives up (e.g. it timed out). */
    public void failLoad() {
    }

    public void destroy() {
    }

    public AdSlot3 getAdSlot() {
        return adSlot;
    }

    public AdSourceType getAdSourceType() {
        return null;
    }

    public Object getSlotState() {
        return slotState;
    }

    public boolean isAdReady() {
        return loaded;
    }

    public boolean isReady() {
        return loaded && isAdReady();
    }

    public boolean isStarted() {
        return started;
    }

    public void markLoaded() {
        loaded = true;
    }

    public void markLoadFailed(String message) {
        loaded = false;
        failMessage = message;
    }

    public String getFailMessage() {
        return failMessage;
    }

    /** The load has ended: the ad is in, the load failed, or it ran out of time. */
    public boolean isLoadFinished() {
        return loaded || failMessage != null || timedOut;
    }

    /** The load ran out of time. */
    public void markTimeout() {
        timedOut = true;
    }

    /** A loaded ad not shown within its expiry minutes is expired (see {@link unnamed.LoaderEntry#isReady}). */
    public boolean isExpired() {
        return unnamed.LoaderEntry.isReady(this);
    }

    /** The waterfall step after a failure: a chained loader hands it to its chain; else the next source loads, and after the last one the listener hears of it. */
    public void loadNext() {
        if (chain != null) {
            // a chain starts its loaders itself and takes each result
            chain.loadAsync(this);
        } else if (nextLoader != null) {
            nextLoader.load();
        } else if (adListener != null) {
            adListener.onAdFailed(failMessage);
        }
    }

    /** Whether the loaded ad may wait in the cache for a later show; not by default. */
    public boolean isCacheable() {
        return false;
    }

    public boolean isBiddingSupported() {
        return false;
    }

    /** Told when another source won the bidding. */
    public void onBiddingFail(AdLoader winLoader) {
    }

    /** Told when this source won the bidding. */
    public void onBiddingSuccess(AdLoader lossLoader) {
    }

    public void uploadBidResult() {
    }

    /** The bid token a network hands its bidding partner; none by default. */
    public String getBidToken() {
        return null;
    }

    /** Sets the eCPM the network reports for the loaded ad. */
    public void updateEcpm(String ecpm, String level) {
        try {
            setBidPrice(Double.parseDouble(ecpm) / 100);
        } catch (Exception e) {
            // no price: the config's eCPM stays in force
        }
    }

    /** The signed-in user a reward is credited to: none, the SDK's sign-in reports no user. */
    public String getUserId() {
        return "";
    }

    /** The network's own description of the loaded ad (read from its SDK object); none by default. */
    public Object getAdInfo() throws Throwable {
        return null;
    }

    /** Whether the loaded ad can be shown (the loaders' names for {@link #isAdReady()}). */
    public boolean isVideoCached() {
        return isAdReady();
    }

    public boolean canShow() {
        return isAdReady();
    }

    public boolean isReadyToShow() {
        return isAdReady();
    }

    public boolean isAdValid() {
        return isAdReady();
    }

    public boolean isEnabled() {
        return isAdReady();
    }

    /** Whether the source serves a self-rendered (native) ad. */
    public boolean isNativeAd() {
        return false;
    }

    /** The page's activity the ad is to be shown in. */
    public void onBindActivity(Activity activity) {
        attachActivity(activity);
    }

    public void attachActivity(Activity activity) {
        context = activity;
    }

    /** Puts a draw ad's view into the page's container; a source without one does nothing. */
    public void attachDrawView(Activity activity) {
    }

    /** The request failed: the loader holds no ad (its reason and the next source follow). */
    public void markLoadFailed() {
        loaded = false;
    }

    /** The video's sound setting a show applies: 0 the network's default, 1 muted, else with sound. */
    protected int videoSoundSetting;

    /** Extra data a reward request carries: the position, so the reward names it. */
    public String buildExtraInfo(boolean reward) {
        return positionId;
    }

    /** The bid; without one, the eCPM the position config gives this source. */
    public double getBidPrice() {
        if (bidPrice < 0 && positionConfigItem != null) {
            return positionConfigItem.getEcpmPrice();
        }
        return bidPrice;
    }

    public void setBidPrice(double bidPrice) {
        this.bidPrice = bidPrice;
    }

    /** Ranking score: the bid. */
    public double getScore() {
        return getBidPrice();
    }

    public AdLoader getNext() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader next) {
        this.nextLoader = next;
    }

    /** The ad type the source's config item names; -1 without one. */
    public int getAdType() {
        return positionConfigItem != null ? positionConfigItem.getAdType() : -1;
    }

    public String getPositionId() {
        return positionId;
    }

    /** The source's code id: the ad id its config item names. */
    public String getSourceId() {
        return positionConfigItem != null ? positionConfigItem.getAdId() : "";
    }

    /** The source's ad platform. */
    public String getSourceName() {
        return positionConfigItem != null ? positionConfigItem.getAdPlatform() : "";
    }

    /** Name used in log tags: the source's ad platform. */
    public String getLogName() {
        return getSourceName();
    }

    /** Key the revenue of this loader is recorded under: its position. */
    public String getAdKey() {
        return positionId;
    }

    /** eCPM of the ad this loader holds: its bid. */
    public double getAdEcpm() {
        return getBidPrice();
    }

    /** Called on the main thread once the loader is kept in a pool of ready loaders. */
    public void onPooled() {
    }

    /** The source's app id at its network (its adapter's). */
    protected String appId;
    /** The device's IP as the SDK's server saw it, which a custom bid request carries; the stand-in's config has none. */
    protected String adSlotType;
    /** The code id the network's preloading groups this request under; the stand-in's waterfall groups none. */
    protected String primeRit;
    /** A pooled bid this request has to beat, set by the SDK's preloading, which the stand-in has not. */
    protected BidInfo bidInfo;
    /** A show was asked for before the ad was shown; the ad is still rendering (the express loaders keep them). */
    protected boolean showPending;
    protected boolean rendering;

    /** Whether the source bids through its network's server (the CSJ loaders' name for {@link #isBidSuccess()}). */
    public boolean isBidEnabled() {
        return isBidSuccess();
    }

    public BidInfo getBidInfo() {
        return bidInfo;
    }

    /** The request's id: its statistics record's. */
    public String getRequestId() {
        return statistics.getRequestId();
    }

    /** The bid failed: remembers why and hands on to the next source. */
    public void recordBidRequest(String message) {
        recordBidFail(message);
        loadNext();
    }

    /** Sends the bid's notice URLs; the plain loader has none. */
    public void reportNoticeUrls() {
    }

    /** What the network's loaded ad says about itself, as its raw JSON; none by default. */
    public Object getRawAdInfo() throws Throwable {
        return null;
    }

    /** The extra data a request carries to the network (see {@link #buildExtraInfo}). */
    public String getMediaExtra() {
        return buildExtraInfo(false);
    }

    /** Forgets a loaded ad before a failure is reported. */
    public void clearLoadState() {
        loaded = false;
    }

    /** Shows a loaded native ad: the page binds it to its own views, so the loader has nothing to draw. */
    public void showAdInternal(Activity activity) {
    }

    /** The view a loaded native ad is shown in: the page's own ({@code adView}) unless the loader brings one. */
    public BannerAdHost createAdView(BannerAdHost adView) {
        return adView;
    }

    /** Show state: 0 idle (loaded, not shown yet); callers set their own steps. */
    protected int status;
    /** Waterfall priority of the source (higher first) and its weight among equals. */
    protected int priority;
    protected int weight;
    /** Minutes a loaded, unshown ad stays valid. */
    protected int expireMinutes = 30;
    /** When the ad was loaded (elapsed realtime); 0 while not loaded. */
    protected long loadTime;
    /** How the loader was started (8: a preload refresh). */
    protected int loadType;
    protected boolean preloading;
    protected boolean cached;
    protected boolean preferred;
    /** The name the loaded ad fills in its position (empty: the position id). */
    protected String fillName;
    /** The position load this loader serves, and one waiting to take it over. */
    protected AdLoadController controller;
    protected AdLoadController pendingController;

    public String getAdPosId() {
        return positionId;
    }

    /** The SDK's app config (the app's id at the ad SDK). */
    public AdConfig3 getAppConfig() {
        AdConfig3 config = SdkManager.INSTANCE.getConfig();
        return config != null ? config : new AdConfig3.Builder().build();
    }

    /** {@link #getSourceInfo()} under the name the preload and report helpers read it by. */
    public PositionConfigBean.PositionConfigItem getAdConfig() {
        return positionConfigItem;
    }

    /** The source's config item (its ad id, platform, type, eCPM). */
    public PositionConfigBean.PositionConfigItem getSourceInfo() {
        return positionConfigItem;
    }

    public AdLoadController getController() {
        return controller;
    }

    public AdLoadController getLoadController() {
        return controller;
    }

    public void setController(AdLoadController controller) {
        this.controller = controller;
    }

    public AdLoadController getPendingController() {
        return pendingController;
    }

    public String getLoaderKey() {
        return positionId + "_" + getSourceId();
    }

    public String getFillName() {
        return fillName;
    }

    public String getDetail() {
        return getSourceName() + ":" + getSourceId() + "@" + getBidPrice();
    }

    public int getPositionType() {
        return positionConfigItem != null ? positionConfigItem.getAdType() : 0;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPriority() {
        return priority;
    }

    public int getWeight() {
        return weight;
    }

    public int getExpireMinutes() {
        return expireMinutes;
    }

    public long getTimestamp() {
        return loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public int getLoadType() {
        return loadType;
    }

    public void setPreloading(boolean preloading) {
        this.preloading = preloading;
    }

    public boolean isCached() {
        return cached;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public boolean isPreferred() {
        return preferred;
    }

    /** How the loaded ad is kept: 0 not cached, 1..3 the position's cache modes. */
    protected int cacheMode;
    /** The ad-wide stored cache minutes apply to this loader (instead of its own). */
    protected boolean storedCacheTime;

    public String getPlacementId() {
        return placementId;
    }

    public boolean isModeFirst() {
        return cacheMode == 1;
    }

    public boolean isModeSecond() {
        return cacheMode == 2;
    }

    public boolean isModeThird() {
        return cacheMode == 3;
    }

    public boolean isStoredCacheTimeEnabled() {
        return storedCacheTime;
    }

    /** When the loaded ad expires (elapsed realtime); 0 while not loaded. */
    public long getExpireTimeMillis() {
        return loadTime == 0 ? 0 : loadTime + expireMinutes * 60_000L;
    }

    /** The loaded ad as the app's views take it (a native ad wrapper). */
    protected Object adHolder;
    /** How long a splash request may wait for its ad. */
    protected long fetchTimeoutMillis = 5000;

    /** The request is over without an ad: not loaded any more. */
    public void clearState() {
        loaded = false;
    }

    /** A source that needs no request: its ad is this value. */
    public void setEncodedValue(String value) {
        adObject = value;
    }

    /** A native ad was bound to its activity; the base keeps no state for it. */
    public void notifyAttached() {
    }

    /** The page paused or resumed: video ads pause and resume their playback. */
    public void pause() {
    }

    public void resume() {
    }

    /** The banner host a native ad renders into, as the loader hands it on. */
    public BannerAdHost passThroughResult(BannerAdHost result) {
        return result;
    }

    /** The loaded ad was taken for a show. */
    public boolean filled;
    /** The loader tried before this one, and this loader's place in its chain. */
    protected AdLoader prevLoader;
    protected int index;
    /** Tier of the loader in a chain (compared before priority and eCPM). */
    protected int level;

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public AdLoader getPrevLoader() {
        return prevLoader;
    }

    public void setPrevLoader(AdLoader prev) {
        this.prevLoader = prev;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int level() {
        return level;
    }

    public int priority() {
        return priority;
    }

    public double ecpm() {
        return getBidPrice();
    }

    /** Whether the status carries {@code flag} (8: served from the cache). */
    public boolean hasFlag(int flag) {
        return (status & flag) != 0;
    }

    /** The position slot this loader loads for. */
    public String getSlotKey() {
        return positionId;
    }

    /** The chain takes the loader's result: its bid no longer waits for a timeout. */
    public void prepareLoad() {
        cancelBidTimeout();
    }

    public AdLoaderChain getChain() {
        return chain;
    }

    public void setChain(AdLoaderChain chain) {
        this.chain = chain;
    }

    public void setEcpmConfig(RuleLookup.Rule rule, Catalog.Product product) {
        this.ecpmRule = rule;
        this.ecpmProduct = product;
    }

    /** The first loader from this one on that holds an ad not yet shown (a chain's published ad is taken, {@link #markUsed}, and still shows). */
    public AdLoader findReadyLoader() {
        for (AdLoader loader = this; loader != null; loader = loader.nextLoader) {
            if (loader.isReady() && !loader.isShown()) {
                return loader;
            }
        }
        return null;
    }

    /** The loader leaves its chain for good. */
    public void release() {
        destroy();
    }

    /** The ad was shown ({@link #notifyAdShow()}) or clicked (set by the loaders that hear of clicks). */
    protected boolean shown;
    protected boolean clicked;

    public boolean isShown() {
        return shown;
    }

    public boolean isClicked() {
        return clicked;
    }

    /** The request failed (a reason is recorded). */
    public boolean isFailed() {
        return failMessage != null;
    }

    /** The virtual position id of this loader's position config; null without one. */
    public String getVAdPosId() {
        PositionConfigBean config = unnamed.AdConfigCache.findPositionConfig(positionId);
        return config != null ? config.getVAdPosId() : null;
    }

    /** The request was started ({@link #load()}). */
    protected boolean loadStarted;
    /** The price before {@link #setAdjustedEcpm} capped it; -1 while not capped. */
    protected double basePrice = -1;

    public boolean isLoadStarted() {
        return loadStarted;
    }

    /** Caps the price the loader bids with; the price it came with stays its base price. */
    public void setAdjustedEcpm(double ecpm) {
        if (basePrice < 0) {
            basePrice = getBidPrice();
        }
        setBidPrice(ecpm);
    }

    public double getBasePrice() {
        return basePrice >= 0 ? basePrice : getBidPrice();
    }

    /** A loader with a price can have it capped against its competitors. */
    public boolean supportsPriceAdjust() {
        return bidPrice >= 0;
    }

    /** The loaded ad is taken for a show. */
    public void markUsed() {
        filled = true;
    }

    /** The loader's load and show state, for logs. */
    public LoadState getState() {
        return new LoadState(loadState, adState, status);
    }

    /** A loader's state numbers at one moment. */
    public static class LoadState {
        private final int loadState;
        private final int adState;
        private final int status;

        LoadState(int loadState, int adState, int status) {
            this.loadState = loadState;
            this.adState = adState;
            this.status = status;
        }

        public String getSnapshot() {
            return loadState + "/" + adState + "/" + status;
        }
    }

    /** What a loaded ad says about itself. */
    public static class LoadedAdInfo {
        public String productId;
        public String title;
        public String description;
        public String appName;
        public String privacyInfo;
        public String sdkVersion;
        public String corporationName;
        public String appPackageName;
        public String extraInfo;
        public String requestId;
        public String timestamp;
        public String adId;
        public String statusCode;
        public String channel;

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCorporationName(String corporationName) {
            this.corporationName = corporationName;
        }

        public void setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
        }

        public void setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setPrivacyInfo(String privacyInfo) {
            this.privacyInfo = privacyInfo;
        }

        public void setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
        }
    }

    /** What a bidding source reported: request parameters and the fields read off the network's ad. */
    public static class BidTracker {
        public String params;
        public String firstValue;
        public String secondValue;
        public String thirdValue;
        public String fourthValue;
        public String fifthValue;

        public void recordParams(String params) {
            this.params = params;
        }

        public void setFirstValue(String value) {
            firstValue = value;
        }

        public void setSecondValue(String value) {
            secondValue = value;
        }

        public void setThirdValue(String value) {
            thirdValue = value;
        }

        public void setFourthValue(String value) {
            fourthValue = value;
        }

        public void setFifthValue(String value) {
            fifthValue = value;
        }
    }

    /** Ads this loader holds ready to show: 1 once loaded and not taken for a show, else 0. */
    public int getLoadedCount() {
        return loaded && !filled ? 1 : 0;
    }

    /** The load has started and not ended yet. */
    public boolean isPending() {
        return loadStarted && !isLoadFinished();
    }

    /** Taken for a show ({@link #markUsed()}). */
    public boolean isUsed() {
        return filled;
    }

    /** Kept in a pool for its request's shared (or global) cache, its bidding cache (with the stored cache minutes) or its secondary cache. */
    public void enableSharedCache() {
        cacheMode = 1;
    }

    public void enableBiddingCache() {
        cacheMode = 2;
        storedCacheTime = true;
    }

    public void enableSecondaryCache() {
        cacheMode = 3;
    }

    /** The loader's place in its pool group (0 first). */
    protected int sortPosition;

    public void setSortPosition(int sortPosition) {
        this.sortPosition = sortPosition;
    }

    /**
     * The loaded ad, bound for its show to the chain that shows it: that chain's position load, stat record and listener.
     * A source with a show cap ({@code AdLoaderManager} marks it counted) has this show counted under its key.
     */
    public AdLoader createShowLoader(Context context, AdLoadController controller, AdSlotState reporter, String slotId, AdListener3 listener) {
        if (showCounted && positionConfigItem != null) {
            unnamed.AdCounter.getInstance().recordKey(positionConfigItem.getRecordShowCountKey());
        }
        this.controller = controller;
        if (reporter != null) {
            this.adSlotState = reporter;
            this.slotState = reporter;
        }
        if (listener != null) {
            this.adListener = toChain(listener, false);
            this.listener = listener;
        }
        return this;
    }

    /** Loaded by a preload (not for a show that waits). */
    public boolean isPreloaded() {
        return preloading;
    }

    /** The waterfall blocked this loader: its result is handled and its bid is not reported again (the loader's {@link #isStopped}). */
    public void setBlocked(boolean blocked) {
        isStopped = blocked;
    }

    public boolean isBlocked() {
        return isStopped;
    }

    /** The loader ranked after this one when the waterfall picks it (the price it beat); null: none. */
    protected AdLoader fallbackLoader;

    public void setFallback(AdLoader loader) {
        fallbackLoader = loader;
    }

    /** The position config the loader was made for, its ad channel, and whether its shows count against its source's cap. */
    protected PositionConfigBean positionConfigBean;
    protected unnamed.TextHolder adChannel;
    protected boolean showCounted;

    public void setPositionConfig(PositionConfigBean config) {
        this.positionConfigBean = config;
    }

    public void setTextHolder(unnamed.TextHolder adChannel) {
        this.adChannel = adChannel;
    }

    public void setShowCounted(boolean showCounted) {
        this.showCounted = showCounted;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    /** Minutes the loaded, unshown ad stays valid (the position type's cache time). */
    public void setExpireTime(int minutes) {
        this.expireMinutes = minutes;
    }

    /**
     * The listener as a network's callback reaches it: the loader records its own show and click ({@link #isShown}, {@link #isClicked});
     * while it loads ({@code routed}) a chained loader's loaded/failed result goes to its chain (which tells the listener), the rest to the listener.
     */
    private AdListener3 toChain(AdListener3 target, boolean routed) {
        if (target == null) {
            return null;
        }
        return (AdListener3) java.lang.reflect.Proxy.newProxyInstance(AdListener2.class.getClassLoader(), new Class<?>[]{AdListener2.class}, (proxy, method, args) -> {
            shown |= method.getName().equals("onAdShowed");
            clicked |= method.getName().equals("onAdClicked");
            if (routed && chain != null && method.getName().equals("onAdLoaded")) {
                notifyAdLoaded("");
                return null;
            }
            if (routed && chain != null && method.getName().equals("onAdFailed")) {
                notifyLoadFailed((String) args[0]);
                return null;
            }
            java.lang.reflect.Method called = method;
            if (!method.getDeclaringClass().isInstance(target)) {
                try {
                    called = AdListener3.class.getMethod(method.getName(), method.getParameterTypes());
                } catch (NoSuchMethodException e) {
                    return null;
                }
            }
            try {
                return called.invoke(target, args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}
