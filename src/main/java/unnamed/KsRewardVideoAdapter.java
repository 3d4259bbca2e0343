/*
 * Loads and shows a Kuaishou rewarded video ad for one ad position, forwarding SDK events to the
 * adapter's listener. After bidding completes, a load is requested once the SDK is ready. The
 * first returned ad is kept for showAd, which attaches an interaction listener and starts
 * playback. A per-instance key is registered with AdActivityTracker just before showing, and is
 * removed when playback starts or fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KsRewardVideoAdapter extends KuaishouBidAd {

    /**
     * Set only by a successful load; getAdInfo and showAd both read it.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Key under which rewardTags are registered with AdActivityTracker; it stays fixed for the
     * adapter's lifetime.
     */
    private String positionKey;
    private ArrayList<String> rewardTags;

    public KsRewardVideoAdapter(Context activity, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem positionConfigItem,
                                AdListener3 adListener, AdSlotState adSlotState, String logTag) {
        super(activity, adSlot, positionConfigItem, adListener, adSlotState, logTag);
        // Appending hashCode() gives each adapter instance its own key, even when two instances
        // share a position type.
        positionKey = StringDecoder.decode("") + positionConfigItem.getAdPositionType() + hashCode();
        rewardTags = new ArrayList<>();
        // Holds a single entry, which is registered under positionKey right before the ad is
        // shown.
        rewardTags.add(StringDecoder.decode(""));
    }

    @Override
    public void onBidCompleted() {
        // The load is not issued directly. It is handed to runWhenSdkReady so that it waits on SDK
        // readiness.
        runWhenSdkReady(this::requestRewardVideo);
    }

    private void requestRewardVideo() {
        KsAdSDK.getLoadManager().loadRewardVideoAd(buildScene().build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger7.logError(logTag, StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                // The failure is marked before listeners are told. The message passed on joins the
                // SDK code and text.
                markLoadFailed();
                notifyLoadFailed(code + StringDecoder.decode("") + msg);
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> adList) {

            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList) {
                Logger7.logError(logTag, StringDecoder.decode(""));
                // Only the first ad is used. A null list, an empty list or a null first element
                // all take the failure path.
                if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                    rewardVideoAd = adList.get(0);
                    applyRewardExtras(rewardVideoAd.getMediaExtraInfo());
                    // Loaded is reported only when a listener exists. The ad is kept either way.
                    if (adListener != null) {
                        notifyAdLoaded(StringDecoder.decode(""));
                    }
                } else {
                    markLoadFailed();
                    notifyLoadFailed(StringDecoder.decode(""));
                }

            }
        });
    }

    /**
     * AdListener2 listeners receive the numeric code inside an AdError3. Other listeners get only
     * the message string.
     */
    public void notifyVideoError(int errorCode, String error) {
        if (adListener != null) {
            if (adListener instanceof AdListener2) {
                ((AdListener2) adListener).onAdError(new AdError3(errorCode, error));
            } else {
                adListener.onAdFailed(error);
            }
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Reads a field of the loaded ad by reflection and casts it to AdInfo. Any reflection or
        // cast failure propagates through the throws clause.
        AdInfo adInfo = (AdInfo) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode("")).get();
        return adInfo;
    }

    @Override
    public boolean isAdReady() {
        // Returns true regardless of load state. showAd performs its own null and enabled checks.
        return true;
    }

    @Override
    public boolean isVideoCached() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Nothing is shown unless an ad was loaded and the SDK reports it enabled. A null activity
        // also returns silently, with no callback.
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
            if (null == activity) {
                return;
            }
            //初始化监听
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Logger7.logInfo(logTag, StringDecoder.decode(""));
                    if (adListener != null) {
                        // Whether the tracker saw a touch is stored in statistics before the click
                        // is forwarded. The dismiss handler does the same.
                        statistics.setEnabled(AdActivityTracker.getInstance().isTouched());
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    Logger7.logInfo(logTag, StringDecoder.decode(""));
                    if (adListener != null) {
                        statistics.setEnabled(AdActivityTracker.getInstance().isTouched());
                        // The listener hears onClosing before onAdClosed.
                        adListener.onClosing();
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    // Removes the keyword registered just before showing, so it does not outlive a
                    // failed play.
                    AdActivityTracker.getInstance().removeKeyword(positionKey);
                    Logger7.logInfo(logTag, StringDecoder.decode("") + code + StringDecoder.decode("") + extra);
                    recordReason(code + StringDecoder.decode("") + extra);
                    // The listener's message carries only the extra value. The code travels
                    // separately as the error code.
                    notifyVideoError(code, StringDecoder.decode("") + extra);
                }

                @Override
                public void onVideoPlayEnd() {
                    Logger7.logInfo(logTag, StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onVideoFinish();
                    }
                }

                @Override
                public void onVideoSkipToEnd(long skipTimeMs) {
                    Logger7.logInfo(logTag, StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    Logger7.logInfo(logTag, StringDecoder.decode(""));
                    // removeKeyword reports whether the key was still registered. That result
                    // becomes the selected flag, and the binding result becomes the active flag.
                    boolean hasKeyword = AdActivityTracker.getInstance().removeKeyword(positionKey);
                    statistics.setSelected(hasKeyword);
                    boolean isBinding = AdActivityTracker.getInstance().addBinding(StringDecoder.decode(""), statistics.getFilePath());
                    statistics.setActive(isBinding);
                    if (adListener != null) {
                        adListener.onAdShowed();
                    }
                }

                @Override
                public void onRewardVerify(Map<String, Object> rewardInfo) {
                    // Builds a log line from two entries of the reward map. No listener is
                    // notified here; the no-argument onRewardVerify handles that.
                    String logInfo = StringDecoder.decode("") + rewardInfo.get(StringDecoder.decode("")) +
                            StringDecoder.decode("") + rewardInfo.get(StringDecoder.decode("")) + StringDecoder.decode("");
                    Logger7.logInfo(logTag, StringDecoder.decode("") + logInfo);
                }

                @Override
                public void onRewardVerify() {
                    Logger7.logInfo(logTag, StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onRewardFinish();
                    }
                }

                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int extraRewardType) {
                    Logger7.logInfo(logTag, StringDecoder.decode("") + extraRewardType);
                    // Only extra reward type 1 triggers onAdReward, and only for AdListener2
                    // listeners. Every other type is just logged as a warning.
                    if (extraRewardType == 1) {
                        if (adListener != null) {
                            if (adListener instanceof AdListener2) {
                                ((AdListener2) adListener).onAdReward(new AdError2());
                            }
                        }
                    } else {
                        Logger7.logWarn(logTag, StringDecoder.decode("") + extraRewardType + StringDecoder.decode(""));
                    }
                }
            });
            Logger7.logDebug(logTag, StringDecoder.decode("") + positionId);
            // Playback is forced to portrait orientation.
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            //设置静音
            if (videoSoundSetting != 0) {
                // With a setting of 0, the SDK's default sound is left alone. A setting of 1
                // disables sound, and any other nonzero value, for example 2, enables it.
                videoPlayConfig.setVideoSoundEnable(videoSoundSetting != 1);
            }
            // Registered immediately before playback, so the start or error callback can remove
            // it.
            AdActivityTracker.getInstance().putKeywords(positionKey, rewardTags);
            rewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
        }
    }
}
