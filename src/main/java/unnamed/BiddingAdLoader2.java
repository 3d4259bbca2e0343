/*
 * Base loader for ad sources that take part in bidding. setBidInfo stores the bid (request id,
 * amount, notice and loss URLs), sets the bid eCPM and marks the loader loaded. onWin or onLoss
 * then settles the result, but only while isBiddingEnabled() holds: each stores the other loader,
 * derives a price in cents, calls its subclass hook, and reports statistics only when the matching
 * URL was supplied. notifyBidEnd runs the base end-of-bid handling before the subclass hook.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 处理竞价胜负结果的广告加载器基类。
 */
public abstract class BiddingAdLoader2 extends AdLoader {

    /**
     * Filled by setBidInfo; a non-empty noticeUrl or lossUrl decides whether onWin or onLoss
     * reports statistics.
     */
    public String requestId;
    public Double bidAmount;
    public String lossUrl;
    public String noticeUrl;
    /**
     * winPrice is set by onWin through priceToCents; bidPrice is set by onLoss through
     * computeWinPrice.
     */
    public int winPrice;
    public AdLoader winLoader;
    public int bidPrice;
    public AdLoader lossLoader;

    @Deprecated
    public boolean won;

    public AdLoader nextLoader;

    public BiddingAdLoader2(Context context, AdSlot3 adConfig, PositionConfigBean.PositionConfigItem params, AdListener3 adListener, AdSlotState adCallback, String targetPosition) {
        super(context, adConfig, params, adListener, adCallback, targetPosition);
    }

    @Override
    public void onLoss(AdLoader loader) {
        long startTime=System.currentTimeMillis();
        super.onLoss(loader);
        if (isBiddingEnabled()) {
            won = true;
            // The load and bidding status values here are the reverse of onWin's 8 and 4.
            setLoadStatus(4);
            setBiddingStatus(8);
            lossLoader=loader;
            // Must follow the lossLoader assignment, because computeWinPrice falls back to this
            // loader's own eCPM when lossLoader is null.
            bidPrice=computeWinPrice();
            Logger7.logDebugAtLevel(TAG, StringCodec.decode("") + getAdSource().getName() + StringCodec.decode("")
                    + bidPrice + StringCodec.decode(""), 2);
            onLossReported();
            Logger7.logDebugAtLevel(TAG, StringCodec.decode("") + getAdSource().getName() + StringCodec.decode("") + loadState
                    + StringCodec.decode("") + bidPrice, 2);
            if (!TextUtils.isEmpty(lossUrl)) {
                // Reports with flag true and the computed cent price, only when a loss URL was
                // supplied.
                StatReporter.reportWithFlagAndCode(statistics, true, bidPrice);
            }
        }
        long endTime=System.currentTimeMillis()-startTime;
        if(endTime>1757059708386L){
            System.out.println(endTime+"");
        }
    }

    @Override
    public void onWin(AdLoader loader) {
        long startTime=System.currentTimeMillis();
        super.onWin(loader);
        if (isBiddingEnabled()) {
            won = false;

            setLoadStatus(8);
            setBiddingStatus(4);
            winLoader=loader;
            // Price comes from the loader passed in, not from this loader's own bid.
            winPrice=priceToCents(loader.getEcpm());
            Logger7.logDebug(TAG, StringCodec.decode("") + winLoader.getEcpm() + StringCodec.decode("")
                    + winPrice + StringCodec.decode(""));
            Logger7.logDebug(TAG, StringCodec.decode("") + getAdSource().getName() + StringCodec.decode("")
                    + winPrice + StringCodec.decode(""));
            onWinReported();
            Logger7.logDebug(TAG, StringCodec.decode("") + getAdSource().getName() + StringCodec.decode("") + loadState
                    + StringCodec.decode("") + winPrice);
            // The loaded notification is skipped while the config manager reports ads disabled.
            if (!AdConfigManager2.getInstance().isAdDisabled()) {
                notifyAdLoaded(StringCodec.decode(""));
            }
            if (!TextUtils.isEmpty(noticeUrl)) {
                StatReporter.reportWithFlagAndCode(statistics, false, winPrice);
            }
        }
        long endTime=System.currentTimeMillis()-startTime;
        if(endTime>1757059708386L){
            System.out.println(endTime+"");
        }
    }

    public int computeWinPrice(){
        long startTime=System.currentTimeMillis();
        BigDecimal priceFloor = AdConfigManager2.getInstance().getPriceFloor();
        // Math.random() is in [0,1), so floor(1 + 5 * random) is an integer from 1 to 5 and
        // randomPrice is 0.01 to 0.05.
        double randomPrice = 0.01 * Math.floor(1 + 5 * Math.random());
        // Example: own eCPM 10.0, random 0.03, other loader 9.5, floor 0.25 gives min(9.97, 9.75)
        // = 9.75, which becomes 975 cents.
        double lossAmount = lossLoader != null ? lossLoader.getEcpm() : getEcpm();
        // 取两者较小值，乘以100后取整
        BigDecimal LossPrice = BigDecimal.valueOf(Math.min(
                getEcpm() - randomPrice,
                lossAmount + priceFloor.doubleValue()
        )).multiply(BigDecimal.valueOf(100));
        // intValue drops any fractional cents, truncating toward zero.
        int winPriceInCents = LossPrice.intValue();

        // Negative results, such as an eCPM below randomPrice, are clamped to 0.
        int value=Math.max(0,winPriceInCents);
        long endTime=System.currentTimeMillis()-startTime;
        if(endTime>1757059708386L){
            System.out.println(endTime+"");
        }
        return value;
    }

    /**
     * 设置出价信息。
     */
    public void setBidInfo(String requestId1,Double amount, String noticeUrlStr, String lossUrlStr) {
        long startTime=System.currentTimeMillis();
        requestId=requestId1;
        this.bidAmount = amount;
        lossUrl = lossUrlStr;
        noticeUrl = noticeUrlStr;
        // The bid eCPM is set before markLoaded so the loaded state already carries the bid
        // amount.
        setBidEcpm(amount);
        markLoaded();
        statistics.setBidTime(SystemClock.uptimeMillis());
        Logger7.logDebug(TAG, StringCodec.decode("") + getAdSource().getName() + StringCodec.decode("") + loadState
                + StringCodec.decode("") + amount);
        // Subclass hook runs only after every bid field and the bid time are recorded.
        onBidInfoSet();
        long endTime=System.currentTimeMillis()-startTime;
        if(endTime>1757059708386L){
            System.out.println(endTime+"");
        }
    }

    public int priceToCents(double price) {
        long startTime=System.currentTimeMillis();
        BigDecimal priceCeiling = AdConfigManager2.getInstance().getPriceCeiling();
        // Truncates to whole units before scaling, so the result is always a multiple of 100:
        // price 3.7 with ceiling 0.5 gives 4.2, then 4, then 400.
        int value=BigDecimal.valueOf(price)
                .add(priceCeiling)
                .setScale(0, RoundingMode.DOWN)
                .multiply(BigDecimal.valueOf(100))
                .intValue();
        long endTime=System.currentTimeMillis()-startTime;
        if(endTime>1757059708386L){
            System.out.println(endTime+"");
        }
        return value;
    }

    @Override
    public boolean isBiddingLoader() {
        long startTime=System.currentTimeMillis();

        long endTime=System.currentTimeMillis()-startTime;
        if(endTime>1757059708386L){
            System.out.println(endTime+"");
        }
        // Always true, marking every subclass as a bidding loader.
        return true;
    }

    @Override
    public boolean canReport() {
        long startTime=System.currentTimeMillis();

        long endTime=System.currentTimeMillis()-startTime;
        if(endTime>1757059708386L){
            System.out.println(endTime+"");
        }
        return true;
    }

    public void notifyBidEnd() {
        long startTime=System.currentTimeMillis();
        Logger7.logDebug(TAG, StringCodec.decode("") + getAdSource().getName() + StringCodec.decode("") + loadState
                + StringCodec.decode(""));
        // Base end-of-bid handling runs before the subclass hook onBidCompleted.
        handleBidEnd();
        onBidCompleted();
        long endTime=System.currentTimeMillis()-startTime;
        if(endTime>1757059708386L){
            System.out.println(endTime+"");
        }
    }

    public abstract void onBidCompleted();

    /**
     * Called from onLoss and onWin after the prices and status are set, so implementations can
     * read bidPrice or winPrice.
     */
    public abstract void onLossReported();

    public abstract void onWinReported();
}
