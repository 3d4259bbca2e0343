/*
 * Adapts the Baidu rewarded video SDK to the bidding loader base. loadAd builds the SDK ad with an
 * anonymous listener, sets the app id, user id, extra info and request parameters, and then starts
 * loading. The listener turns SDK events into calls on the shared adListener and records the price
 * on load. Download and load failures both go through markLoadFailed and then notifyLoadFailed.
 * show depends on the rewardVideoAd field that loadAd assigns, so it must come after a load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class RewardVideoAdWrapper extends BiddingAdLoader {
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdWrapper(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem item, AdListener3 adListener, AdSlotState adSlotState, String str) {
        super(context, adSlot, item, adListener, adSlotState, str);
    }

    /**
     * The field is assigned inside the construction expression, before load() runs. The onAdLoaded
     * handler relies on this when it reads the price back from the field.
     */
    @Override
    public void loadAd() {
        (this.rewardVideoAd = new RewardVideoAd(this.context, this.codeId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onVideoDownloadSuccess() {
                Logger7.logInfo(RewardVideoAdWrapper.this.positionId, StringCodec.encode(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                // A download failure is handled like a load failure: a reason is stored with
                // markLoadFailed before notifyLoadFailed, the same order that onAdFailed uses.
                Logger7.logError(RewardVideoAdWrapper.this.positionId, StringCodec.encode(""));
                RewardVideoAdWrapper.this.markLoadFailed(StringCodec.encode(""));
                RewardVideoAdWrapper.this.notifyLoadFailed();
            }

            @Override
            public void playCompletion() {
                Logger7.logInfo(RewardVideoAdWrapper.this.positionId, StringCodec.encode(""));
                // When no adListener is set, the event is only logged.
                if (RewardVideoAdWrapper.this.adListener != null) {
                    RewardVideoAdWrapper.this.adListener.onVideoFinish();
                }
            }

            @Override
            public void onRewardVerify(boolean z) {
                Logger7.logInfo(RewardVideoAdWrapper.this.positionId, StringCodec.encode("") + z);
                if (RewardVideoAdWrapper.this.adListener != null) {
                    // A verified reward ends at onRewardFinish. An unverified one is reported as
                    // error -500 through a cast to AdListener2, which throws ClassCastException if
                    // the listener is not of that type.
                    if (z) {
                        Logger7.logInfo(RewardVideoAdWrapper.this.positionId, StringCodec.encode(""));
                        RewardVideoAdWrapper.this.adListener.onRewardFinish();
                        return;
                    }
                    ((AdListener2) RewardVideoAdWrapper.this.adListener).onAdError(new AdError3(-500, StringCodec.encode("")));
                }
            }

            @Override
            public void onAdFailed(String str) {
                Logger7.logError(RewardVideoAdWrapper.this.positionId, StringCodec.encode("") + str);
                // Unlike the download path, the SDK's own message is stored as the failure reason.
                RewardVideoAdWrapper.this.markLoadFailed(str);
                RewardVideoAdWrapper.this.notifyLoadFailed();
            }

            @Override
            public void onAdClose(float f) {
                Logger7.logInfo(RewardVideoAdWrapper.this.positionId, StringCodec.encode(""));
                if (RewardVideoAdWrapper.this.adListener != null) {
                    // A close is reported as two events, onClosing and then onAdClosed, in that
                    // order.
                    RewardVideoAdWrapper.this.adListener.onClosing();
                    RewardVideoAdWrapper.this.adListener.onAdClosed();
                }
            }

            @Override
            public void onAdShow() {
                Logger7.logInfo(RewardVideoAdWrapper.this.positionId, StringCodec.encode(""));
                if (RewardVideoAdWrapper.this.adListener != null) {
                    RewardVideoAdWrapper.this.adListener.onAdShowed();
                }
            }

            @Override
            public void onAdClick() {
                Logger7.logInfo(RewardVideoAdWrapper.this.positionId, StringCodec.encode(""));
                if (RewardVideoAdWrapper.this.adListener != null) {
                    RewardVideoAdWrapper.this.adListener.onAdClicked();
                }
            }

            @Override
            public void onAdSkip(float f) {
                Logger7.logInfo(RewardVideoAdWrapper.this.positionId, StringCodec.encode(""));
                if (RewardVideoAdWrapper.this.adListener != null) {
                    RewardVideoAdWrapper.this.adListener.onSkippedVideo();
                }
            }

            @Override
            public void onAdLoaded() {
                Logger7.logInfo(RewardVideoAdWrapper.this.positionId, StringCodec.encode(""));
                RewardVideoAdWrapper rewardVideoAdWrapper = RewardVideoAdWrapper.this;
                // The bid is updated from the SDK's ECPM value and ECPM level before the
                // listener's onAdLoaded runs, so the price is already in place when it is
                // notified.
                rewardVideoAdWrapper.updatePrice(rewardVideoAdWrapper.rewardVideoAd.getPECPM(), RewardVideoAdWrapper.this.rewardVideoAd.getECPMLevel());
                if (RewardVideoAdWrapper.this.adListener != null) {
                    RewardVideoAdWrapper.this.adListener.onAdLoaded();
                }
            }
        }, false)).setAppSid(SdkManager.getConfig().getAppId());
        // These settings are applied after construction and before load(), so they go with this
        // request.
        this.rewardVideoAd.setDownloadAppConfirmPolicy(3);
        this.rewardVideoAd.setUserId(getUserId());
        this.rewardVideoAd.setExtraInfo(buildExtraInfo(true));
        this.rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        this.rewardVideoAd.load();
    }

    @Override
    public boolean isReady() {
        return super.isReady();
    }

    @Override
    public void show(Activity activity) {
        // The activity argument is ignored. loadAd must have run first, or rewardVideoAd is still
        // null and this throws NullPointerException.
        this.rewardVideoAd.show();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object getAdObject() {
        return this.rewardVideoAd;
    }

    @Override
    public boolean isAvailable() {
        // Reports availability unconditionally, whatever the load state.
        return true;
    }

    // Reads a field nested two levels deep inside the SDK ad object by reflection.
    @Override
    public Object getInnerAd() throws Throwable {
        // Each step reads a named field through ReflectUtils, and the second lookup runs on the
        // value the first returns.
        Object obj = ReflectUtils.reflect(this.rewardVideoAd).field(StringCodec.encode("")).get();
        return ReflectUtils.reflect(obj).field(StringCodec.encode("")).get();
    }
}
