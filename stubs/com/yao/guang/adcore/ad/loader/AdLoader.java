package com.yao.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import unnamed.AdListener3;
import unnamed.AdSlot3;

/**
 * Stand-in for the ad SDK's base loader (com.yao.guang is not served). A loader holds one ad source of a
 * position's waterfall; the app's network adapters extend it and the mediation code ranks loaders by their
 * bid. It keeps the state those callers read: the source's config item, its bid and its rank.
 */
public abstract class AdLoader {

    protected Context context;
    protected AdSlot3 adSlot;
    protected PositionConfigBean.PositionConfigItem positionConfigItem;
    protected AdListener3 adListener;
    protected Object slotState;
    protected String positionId;

    /** Bid price of this source (yuan per thousand shows); -1 while no bid. */
    protected double bidPrice = -1;
    /** Place in the waterfall, 1 = first. */
    public int rank;
    /** The loader tried after this one. */
    protected AdLoader nextLoader;

    public AdLoader(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem item, AdListener3 listener, Object slotState, String positionId) {
        this.context = context;
        this.adSlot = adSlot;
        this.positionConfigItem = item;
        this.adListener = listener;
        this.slotState = slotState;
        this.positionId = positionId;
    }

    public abstract void loadAd();

    public abstract AdSlot3 getAdSlot();

    public abstract AdSourceType getAdSourceType();

    public abstract void doShow(Activity activity);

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

    /** Name used in log tags: the source's ad platform. */
    public String getLogName() {
        return positionConfigItem != null ? positionConfigItem.getAdPlatform() : "";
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
}
