package com.yao.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import unnamed.AdListener3;
import unnamed.AdSlot3;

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
    protected boolean started;
    protected String failMessage;

    public AdLoader(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem item, AdListener3 listener, Object slotState, String positionId) {
        this.context = context;
        this.adSlot = adSlot;
        this.positionConfigItem = item;
        this.adListener = listener;
        this.slotState = slotState;
        this.positionId = positionId;
        this.codeId = item != null ? item.getAdId() : null;
    }

    /** Starts the request of this source. */
    public void load() {
        started = true;
        loaded = false;
        failMessage = null;
        loadAd();
    }

    /** The network request; a source reports the result to its listener. */
    public void loadAd() {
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
        return isAdReady();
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

    /** The waterfall step after a failure: the next source loads; after the last one the listener hears of it. */
    public void loadNext() {
        if (nextLoader != null) {
            nextLoader.load();
        } else if (adListener != null) {
            adListener.onAdFailed(failMessage);
        }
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
}
