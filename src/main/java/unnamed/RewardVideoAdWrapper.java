package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class RewardVideoAdWrapper extends BiddingAdLoader {
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdWrapper(Context context, AdSlotInfo adSlot, PositionConfigBean.PositionConfigItem item, AdLoadListener adListener, AdSlotState adSlotState, String str) {
        super(context, adSlot, item, adListener, adSlotState, str);
    }

    @Override
    public void loadAd() {
        (this.rewardVideoAd = new RewardVideoAd(this.context, this.codeId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onVideoDownloadSuccess() {
                AdSdkLogger.logInfo(RewardVideoAdWrapper.this.positionId, StringCodec.encode(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                AdSdkLogger.logError(RewardVideoAdWrapper.this.positionId, StringCodec.encode(""));
                RewardVideoAdWrapper.this.setErrorMessage(StringCodec.encode(""));
                RewardVideoAdWrapper.this.notifyLoadFailed();
            }

            @Override
            public void playCompletion() {
                AdSdkLogger.logInfo(RewardVideoAdWrapper.this.positionId, StringCodec.encode(""));
                if (RewardVideoAdWrapper.this.adListener != null) {
                    RewardVideoAdWrapper.this.adListener.onPlayCompletion();
                }
            }

            @Override
            public void onRewardVerify(boolean z) {
                AdSdkLogger.logInfo(RewardVideoAdWrapper.this.positionId, StringCodec.encode("") + z);
                if (RewardVideoAdWrapper.this.adListener != null) {
                    if (z) {
                        AdSdkLogger.logInfo(RewardVideoAdWrapper.this.positionId, StringCodec.encode(""));
                        RewardVideoAdWrapper.this.adListener.onReward();
                        return;
                    }
                    ((ErrorReportingListener) RewardVideoAdWrapper.this.adListener).onError(new AdLoadError(-500, StringCodec.encode("")));
                }
            }

            @Override
            public void onAdFailed(String str) {
                AdSdkLogger.logError(RewardVideoAdWrapper.this.positionId, StringCodec.encode("") + str);
                RewardVideoAdWrapper.this.setErrorMessage(str);
                RewardVideoAdWrapper.this.notifyLoadFailed();
            }

            @Override
            public void onAdClose(float f) {
                AdSdkLogger.logInfo(RewardVideoAdWrapper.this.positionId, StringCodec.encode(""));
                if (RewardVideoAdWrapper.this.adListener != null) {
                    RewardVideoAdWrapper.this.adListener.onClosing();
                    RewardVideoAdWrapper.this.adListener.onAdClosed();
                }
            }

            @Override
            public void onAdShow() {
                AdSdkLogger.logInfo(RewardVideoAdWrapper.this.positionId, StringCodec.encode(""));
                if (RewardVideoAdWrapper.this.adListener != null) {
                    RewardVideoAdWrapper.this.adListener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                AdSdkLogger.logInfo(RewardVideoAdWrapper.this.positionId, StringCodec.encode(""));
                if (RewardVideoAdWrapper.this.adListener != null) {
                    RewardVideoAdWrapper.this.adListener.onAdClicked();
                }
            }

            @Override
            public void onAdSkip(float f) {
                AdSdkLogger.logInfo(RewardVideoAdWrapper.this.positionId, StringCodec.encode(""));
                if (RewardVideoAdWrapper.this.adListener != null) {
                    RewardVideoAdWrapper.this.adListener.onSkippedVideo();
                }
            }

            @Override
            public void onAdLoaded() {
                AdSdkLogger.logInfo(RewardVideoAdWrapper.this.positionId, StringCodec.encode(""));
                RewardVideoAdWrapper rewardVideoAdWrapper = RewardVideoAdWrapper.this;
                rewardVideoAdWrapper.updatePrice(rewardVideoAdWrapper.rewardVideoAd.getPECPM(), RewardVideoAdWrapper.this.rewardVideoAd.getECPMLevel());
                if (RewardVideoAdWrapper.this.adListener != null) {
                    RewardVideoAdWrapper.this.adListener.onAdLoaded();
                }
            }
        }, false)).setAppSid(SdkManager.getConfig().getDefaultString());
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
        return true;
    }

    // Reads a field nested two levels deep inside the SDK ad object by reflection.
    @Override
    public Object getInnerAd() throws Throwable {
        Object obj = ReflectUtils.reflect(this.rewardVideoAd).field(StringCodec.encode("")).get();
        return ReflectUtils.reflect(obj).field(StringCodec.encode("")).get();
    }
}
