package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.UUID;

/**
 * 广点通各广告源的竞价基类：一次加载先取服务端竞价（{@link #resetState()}，竞价结束后 {@link #onBidCompleted()} 才向
 * 平台请求广告），记着竞价的 token、价格和竞胜通知地址；请求失败交给瀑布流的下一个广告源。
 */
public abstract class BaseAd extends BiddingAdLoader2 {

    /** 加载方式；5 为服务端竞价（见 {@link RewardVideoAdBase.BidStatus#STATUS_BIDDING}）。 */
    public int adStage;
    /** 服务端竞价的 token 与价格（元）。 */
    public String bidToken;
    public String cachedToken;
    public Double cachedPrice;
    /** 竞胜通知地址，含价格与名次的占位符。 */
    public String callbackUrl;
    /** 竞胜通知里的名次；0 时不填。 */
    public int replaceCount;
    /** 竞价请求带的设备 IP。 */
    public String bidExtraInfo;
    /** 激励视频是否可跳过：0 按平台默认，1 不可跳过，其他可跳过。 */
    public int videoMode;
    public boolean adLoaded;
    /** 平台请求还没有回音。 */
    public boolean requesting;
    public String adTag;
    /** 加载到的广告自己报的信息。 */
    public final LoadedAdInfo reportData = adInfo;

    public BaseAd(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem item, AdListener3 listener,
                  AdSlotState slotState, String positionId) {
        super(context, adSlot, item, listener, slotState, positionId);
        adTag = tag;
    }

    @Override
    public void loadAd() {
        resetState();
    }

    /** 开始一次加载：没有服务端竞价时直接请求广告。 */
    public void resetState() {
        onBidCompleted();
    }

    @Override
    public void setBidInfo(String token, Double price, String winUrl, String lossUrl) {
        bidToken = token;
        cachedToken = token;
        cachedPrice = price;
        callbackUrl = winUrl;
        super.setBidInfo(token, price, winUrl, lossUrl);
    }

    /** 竞价有了结果，用它的 token 去请求广告。 */
    @Override
    public void onBidInfoSet() {
        notifyBidEnd();
    }

    @Override
    public void onWinReported() {
        reportLoss();
    }

    @Override
    public void onLossReported() {
        updateCallbackUrl();
    }

    /** 竞败通知。 */
    public void reportLoss() {
    }

    /** 竞胜通知。 */
    public void updateCallbackUrl() {
    }

    /** 竞价或请求失败：记下原因，交给下一个广告源。 */
    public void handleBidError(String message) {
        notifyLoadFailed(message);
    }

    public void resetBidInfo() {
        bidToken = null;
        cachedToken = null;
        cachedPrice = null;
    }

    public void clearBid() {
        resetBidInfo();
    }

    public boolean isBidEnabled() {
        return isBiddingEnabled();
    }

    public boolean isPriceMode() {
        return false;
    }

    public void applyPrice(Double price) {
        setBidEcpm(price);
    }

    public double getPriceValue() {
        return getEcpm();
    }

    /** 一次竞价请求的会话 id。 */
    public String getBidRequestOptions() {
        return UUID.randomUUID().toString();
    }

    /** 激励视频服务端校验带的自定义数据。 */
    public String getCustomData() {
        return buildExtraInfo(true);
    }

    /** 广告是否已展示过。 */
    public boolean isAdShown() {
        return false;
    }

    public boolean isLoadSupported() {
        return false;
    }

    /** 页面回到前台。 */
    public void onResume() {
    }

    /** 给原生广告的展示样式绑上本广告源的信息；默认原样交回。 */
    public BannerAdHost bindStyle(BannerAdHost style) {
        return style;
    }

    public boolean hasActivity() {
        return true;
    }

    public boolean isEnabled() {
        return true;
    }

    /** 平台广告自己的描述（JSON）；没有时为 null。 */
    public Object getAdInfo() throws Throwable {
        return null;
    }

    public Object getResponseBody() throws Throwable {
        return getAdInfo();
    }

    @Override
    public void fillAdInfo() {
        applyServerConfig();
    }

    public void applyServerConfig() {
    }

    public AdCallback wrapCallback(AdCallback callback) {
        return callback;
    }

    public VideoListener wrapVideoListener(VideoListener videoListener) {
        return videoListener;
    }

    public boolean supportsBidding() {
        return isBiddingSupported();
    }

    @Override
    public void destroy() {
        destroyAd();
    }

    public void destroyAd() {
    }
}
