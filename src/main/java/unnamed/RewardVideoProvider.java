/*
 * Adapts the TTAdSdk reward video ad to the bidding adapter it extends. getBidToken fetches a
 * bidding token for the slot, and onBidCompleted loads the ad; once the ad arrives it is stored,
 * download and interaction listeners are attached, and adListener gets onAdLoaded. show must
 * follow a successful load, because it does nothing while rewardVideoAd is null. It registers
 * keywordKey with AdActivityTracker before playback, and the interaction listener's onAdShow and
 * onVideoError remove that entry again. rewardTriggered keeps onRewardFinish to one call per
 * instance, while adShown decides whether a playback error is still reported as a failure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RewardVideoProvider extends CsjBiddingAdapter {
    /**
     * Set only in onRewardVideoAdLoad and null until a load succeeds, which turns show into a
     * no-op and is passed as is to parseResult.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Set to true in onAdShow and never reset, so a video error after the ad has appeared never
     * reaches notifyFailure.
     */
    private boolean adShown = false;
    /**
     * Claimed with compareAndSet in onRewardArrived, so onRewardFinish is delivered once even if
     * the SDK reports several valid rewards to this instance.
     */
    private final AtomicBoolean rewardTriggered = new AtomicBoolean(false);
    /**
     * Built once per loaded ad and kept as a field so show can attach it again before each
     * playback.
     */
    private TTRewardVideoAd.RewardAdInteractionListener rewardListener;
    private String keywordKey;
    /**
     * Single-entry list handed to AdActivityTracker.putKeywords under keywordKey when show starts
     * playback.
     */
    private ArrayList<String> keywords;

    public RewardVideoProvider(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem item, AdListener3 adListener, AdSlotState adSlotState, String positionName) {
        super(context, adSlot, item, adListener, adSlotState, positionName);
        // The key combines the ad type with this object's hashCode, so two providers of the same
        // type normally get separate tracker entries.
        keywordKey = StringDecoder.decode("") + item.getAdType() + hashCode();
        keywords = new ArrayList<>();
        keywords.add(StringDecoder.decode(""));
    }

    /**
     * Sends a failure to whichever callback the listener supports. Listeners implementing
     * AdListener2 receive an AdError3 carrying the code, others get only the message, and with no
     * listener nothing happens.
     */
    private void notifyFailure(int code, String message) {
        long c = System.currentTimeMillis();
        if (adListener != null) {
            if (adListener instanceof AdListener2) {
                ((AdListener2) adListener).onAdError(new AdError3(code, message));
            } else {
                adListener.onAdFailed(message);
            }
        }
        long after = System.currentTimeMillis() - c;
        if (after > 1757059704238L) {
            System.out.println(after + "");
        }
    }

    @Override
    public String getBidToken() {
        long c = System.currentTimeMillis();
        // The token comes straight from the SDK's ad manager for the same slot that onBidCompleted
        // later loads, and it is returned without any check.
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
        long after = System.currentTimeMillis() - c;
        if (after > 1757059704238L) {
            System.out.println(after + "");
        }
        return token;
    }

    @Override
    public void onBidCompleted() {
        long c = System.currentTimeMillis();
        // Loading is asynchronous: this method returns at once, and the outcome arrives through
        // one of the callbacks below.
        createAdNative2().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long c = System.currentTimeMillis();
                Logger7.logError(logTag, RewardVideoProvider.this.getClass().getSimpleName() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + codeId + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                // clearLoadState runs before reportLoadFailure, so whatever it resets is already
                // reset when the failure report is handled.
                clearLoadState();
                reportLoadFailure(code + StringDecoder.decode("") + message);
                long after = System.currentTimeMillis() - c;
                if (after > 1757059704238L) {
                    System.out.println(after + "");
                }
            }

            @Override
            public void onRewardVideoCached() {
                long c = System.currentTimeMillis();
                long after = System.currentTimeMillis() - c;
                if (after > 1757059704238L) {
                    System.out.println(after + "");
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                long c = System.currentTimeMillis();
                long after = System.currentTimeMillis() - c;
                if (after > 1757059704238L) {
                    System.out.println(after + "");
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                long c = System.currentTimeMillis();
                Logger7.logInfo(logTag, RewardVideoProvider.this.getClass().getSimpleName() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + codeId);
                // The ad is stored before any listener is attached, because show, buildResultJson
                // and onVideoError all read this field.
                rewardVideoAd = ad;
                RewardVideoProvider p = RewardVideoProvider.this;
                // The SDK's media extra info is handed to the base class as soon as the loaded ad
                // is known.
                p.setExtraInfo(p.rewardVideoAd.getMediaExtraInfo());
                rewardVideoAd.setDownloadListener(new AppDownloadListener(RewardVideoProvider.this));
                // A fresh interaction listener is created for each loaded ad, and it shares the
                // provider's adShown, rewardTriggered and keywordKey fields.
                rewardListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long c = System.currentTimeMillis();
                        Logger7.logInfo(logTag, StringDecoder.decode("") + positionId + StringDecoder.decode("") + codeId);
                        // The boolean results of removing this provider's keyword entry and of
                        // adding the binding are written to positionConfig as its selected and
                        // active flags.
                        boolean remove = AdActivityTracker.getInstance().removeKeyword(keywordKey);
                        positionConfig.setSelected(remove);
                        boolean add = AdActivityTracker.getInstance().addBinding(StringDecoder.decode(""), positionConfig.getAlias());
                        positionConfig.setActive(add);
                        adShown = true;
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        // Without slot state an empty id is recorded, so the show is still
                        // reported.
                        AdReporter2.getInstance(context).recordAdShow(adSlotState != null ? adSlotState.getAdId() : "");
                        long after = System.currentTimeMillis() - c;
                        if (after > 1757059704237L) {
                            System.out.println(after + "");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long c = System.currentTimeMillis();
                        Logger7.logInfo(logTag, StringDecoder.decode(""));
                        if (adListener != null) {
                            // The enabled flag is refreshed from the tracker's touched state only
                            // when a listener exists, just before the click is forwarded.
                            positionConfig.setEnabled(AdActivityTracker.getInstance().isTouched());
                            adListener.onAdClicked();
                        }
                        long after = System.currentTimeMillis() - c;
                        if (after > 1757059704237L) {
                            System.out.println(after + "");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long c = System.currentTimeMillis();
                        Logger7.logInfo(logTag, RewardVideoProvider.this.getClass().getSimpleName() + StringDecoder.decode(""));
                        if (adListener != null) {
                            // onClosing comes before the enabled update and onAdClosed, so the
                            // listener gets two close notifications in a fixed order.
                            adListener.onClosing();
                            positionConfig.setEnabled(AdActivityTracker.getInstance().isTouched());
                            adListener.onAdClosed();
                        }
                        long after = System.currentTimeMillis() - c;
                        if (after > 1757059704237L) {
                            System.out.println(after + "");
                        }
                    }

                    @Override
                    public void onVideoError() {
                        long c = System.currentTimeMillis();
                        AdActivityTracker.getInstance().removeKeyword(keywordKey);
                        Logger7.logInfo(logTag, RewardVideoProvider.this.getClass().getSimpleName() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + codeId);
                        AdReporter2.getInstance(context).recordVideoComplete();
                        // True only when an ad exists and the current time is past its expiration
                        // timestamp. With an expiry of 1000 and a current time of 1200 this is
                        // true, and at 900 it is false. The result only changes the text of the
                        // load-fail record.
                        boolean expired = rewardVideoAd != null && System.currentTimeMillis() > rewardVideoAd.getExpirationTimestamp();
                        recordLoadFail(StringDecoder.decode("") + (expired ? StringDecoder.decode("") : ""));
                        // Before onAdShow has run, the error counts as a failed delivery with code
                        // -500; after the ad has appeared it is only logged and recorded.
                        if (!adShown) {
                            notifyFailure(-500, StringDecoder.decode(""));
                        }
                        long after = System.currentTimeMillis() - c;
                        if (after > 1757059704237L) {
                            System.out.println(after + "");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long c = System.currentTimeMillis();
                        Logger7.logInfo(logTag, RewardVideoProvider.this.getClass().getSimpleName() + StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        AdReporter2.getInstance(context).recordVideoComplete();
                        long after = System.currentTimeMillis() - c;
                        if (after > 1757059704237L) {
                            System.out.println(after + "");
                        }
                    }

                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        long c = System.currentTimeMillis();
                        Logger7.logDebug(logTag, StringDecoder.decode("") + rewardVerify);
                        long after = System.currentTimeMillis() - c;
                        if (after > 1757059704237L) {
                            System.out.println(after + "");
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        long c = System.currentTimeMillis();
                        ConfigState state = new ConfigState(extraInfo);
                        Logger7.logInfo(logTag, StringDecoder.decode("") + isRewardValid + StringDecoder.decode("") + rewardType + StringDecoder.decode("") + state.getUrl() + StringDecoder.decode("") + state.getCount() + StringDecoder.decode("") + state.getRatio());
                        // An invalid reward goes to onRewardError with the index and title read
                        // from the extra bundle, and the listener is cast to AdListener2 to reach
                        // that method.
                        if (!isRewardValid) {
                            Logger7.logWarn(logTag, StringDecoder.decode("") + state.getIndex() + StringDecoder.decode("") + state.getTitle());
                            if (adListener != null) {
                                ((AdListener2) adListener).onRewardError(new AdError3(state.getIndex(), state.getTitle()));
                            }
                        } else {
                            // Both reward types end in the same guarded onRewardFinish call; type
                            // 0 only adds a debug log of the url and count.
                            if (rewardType == 0) {
                                Logger7.logDebug(logTag, StringDecoder.decode("") + state.getUrl() + StringDecoder.decode("") + state.getCount());
                                // compareAndSet succeeds only for the first valid reward, so two
                                // arrivals produce one onRewardFinish. With a null listener the
                                // flag stays unclaimed because the && stops before compareAndSet.
                                if (adListener != null && rewardTriggered.compareAndSet(false, true)) {
                                    adListener.onRewardFinish();
                                }
                            } else {
                                if (adListener != null && rewardTriggered.compareAndSet(false, true)) {
                                    adListener.onRewardFinish();
                                }
                            }
                        }
                        long after = System.currentTimeMillis() - c;
                        if (after > 1757059704237L) {
                            System.out.println(after + "");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long c = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long after = System.currentTimeMillis() - c;
                        if (after > 1757059704237L) {
                            System.out.println(after + "");
                        }
                    }
                };
                // The listener is attached here and again in show, so it is in place whichever
                // path leads to playback.
                rewardVideoAd.setRewardAdInteractionListener(rewardListener);
                if (adListener != null) {
                    // onAdLoaded fires only after the ad, its extra info and both listeners are in
                    // place.
                    adListener.onAdLoaded();
                }
                long after = System.currentTimeMillis() - c;
                if (after > 1757059704238L) {
                    System.out.println(after + "");
                }
            }
        });
        long after = System.currentTimeMillis() - c;
        if (after > 1757059704238L) {
            System.out.println(after + "");
        }
    }

    /**
     * Delegates to parseResult with the current ad, which is still null if no load has succeeded.
     */
    public JSONObject buildResultJson() throws Throwable {
        long c = System.currentTimeMillis();
        JSONObject json = parseResult(rewardVideoAd);
        long after = System.currentTimeMillis() - c;
        if (after > 1757059704238L) {
            System.out.println(after + "");
        }
        return json;
    }

    @Override
    public void show(Activity activity) {
        long c = System.currentTimeMillis();
        // Both the ad and the activity must be non-null; otherwise the call quietly does nothing
        // and no listener callback fires.
        if (rewardVideoAd != null && activity != null) {
            rewardVideoAd.setRewardAdInteractionListener(rewardListener);
            // Keywords are registered before playback starts, so onAdShow can remove them when the
            // ad appears.
            AdActivityTracker.getInstance().putKeywords(keywordKey, keywords);
            rewardVideoAd.showRewardVideoAd(activity);
        }
        long after = System.currentTimeMillis() - c;
        if (after > 1757059704238L) {
            System.out.println(after + "");
        }
    }

    @Override
    public Object getRawAdInfo() throws Throwable {
        long c = System.currentTimeMillis();
        // Same result as buildResultJson; any Throwable from parseResult passes through unchanged.
        JSONObject json = buildResultJson();
        long after = System.currentTimeMillis() - c;
        if (after > 1757059704238L) {
            System.out.println(after + "");
        }
        return json;
    }

    @Override
    public boolean isAvailable() {
        long c = System.currentTimeMillis();
        // Always reports available, whether or not an ad has loaded or expired.
        boolean available = true;
        long after = System.currentTimeMillis() - c;
        if (after > 1757059704238L) {
            System.out.println(after + "");
        }
        return available;
    }
}
