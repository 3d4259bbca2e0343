/*
 * Adapts a Wind SDK reward-video ad to the bidding ad loader: onBidCompleted builds a listener,
 * turns the request's extra JSON into a map for the SDK request, and starts loading. The listener
 * forwards SDK events (load, play start and end, click, close, reward) to the inherited adListener
 * and sends load and play errors to the parent's failure hooks. show runs showRewardAd on the main
 * thread, which plays the ad only once the SDK reports it ready. destroy releases the SDK object,
 * after which a show fails the request. The static accessors let the anonymous listener read
 * inherited fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAdapter2 extends BiddingAdLoader3 {

    private WindRewardVideoAdListener rewardVideoListener;
    private WindRewardVideoAd rewardVideoAd;

    public RewardVideoAdapter2(Context context, AdSlot3 slot, PositionConfigBean.PositionConfigItem item,
                               AdListener3 callback, AdSlotState state, String tag) {
        super(context, slot, item, callback, state, tag);
    }

    // 以下静态方法供匿名监听器访问父类成员
    public static AdListener3 getCloseCallback(RewardVideoAdapter2 adapter) {
        return adapter.adListener;
    }

    /**
     * Every accessor in this group returns either adListener or logTag, so a "Check" variant and
     * its plain partner read the same field when the listener calls them back to back.
     */
    public static AdListener3 getLoadCallback(RewardVideoAdapter2 adapter) {
        return adapter.adListener;
    }

    public static String getLoadFailTag(RewardVideoAdapter2 adapter) {
        return adapter.logTag;
    }

    public static String getPreloadSuccessTag(RewardVideoAdapter2 adapter) {
        return adapter.logTag;
    }

    public static String getPlayStartTag(RewardVideoAdapter2 adapter) {
        return adapter.logTag;
    }

    public static void resetLoadState(RewardVideoAdapter2 adapter) {
        // The load-error callback calls this before reportLoadError, so handleLoadFailure always
        // runs ahead of notifyLoadFailed.
        adapter.handleLoadFailure();
    }

    public static AdListener3 getPlayStartCallback(RewardVideoAdapter2 adapter) {
        return adapter.adListener;
    }

    public static void reportLoadError(RewardVideoAdapter2 adapter, String message) {
        adapter.notifyLoadFailed(message);
    }

    public static void reportPlayError(RewardVideoAdapter2 adapter, String message) {
        adapter.notifyPlayError(message);
    }

    public static String getLoadSuccessTag(RewardVideoAdapter2 adapter) {
        return adapter.logTag;
    }

    public static AdListener3 getLoadCheckCallback(RewardVideoAdapter2 adapter) {
        return adapter.adListener;
    }

    public static AdListener3 getPlayStartCheckCallback(RewardVideoAdapter2 adapter) {
        return adapter.adListener;
    }

    public static String getPreloadFailTag(RewardVideoAdapter2 adapter) {
        return adapter.logTag;
    }

    public static String getClickTag(RewardVideoAdapter2 adapter) {
        return adapter.logTag;
    }

    public static String getPlayErrorTag(RewardVideoAdapter2 adapter) {
        return adapter.logTag;
    }

    public static String getPlayEndTag(RewardVideoAdapter2 adapter) {
        return adapter.logTag;
    }

    public static AdListener3 getClickCallback(RewardVideoAdapter2 adapter) {
        return adapter.adListener;
    }

    public static AdListener3 getVideoCloseCallback(RewardVideoAdapter2 adapter) {
        return adapter.adListener;
    }

    public static AdListener3 getPlayEndCallback(RewardVideoAdapter2 adapter) {
        return adapter.adListener;
    }

    public static AdListener3 getCloseCheckCallback(RewardVideoAdapter2 adapter) {
        return adapter.adListener;
    }

    public static AdListener3 getRewardedCallback(RewardVideoAdapter2 adapter) {
        return adapter.adListener;
    }

    public static AdListener3 getClickCheckCallback(RewardVideoAdapter2 adapter) {
        return adapter.adListener;
    }

    public static String getRewardTag(RewardVideoAdapter2 adapter) {
        return adapter.logTag;
    }

    public static AdListener3 getRewardedCheckCallback(RewardVideoAdapter2 adapter) {
        return adapter.adListener;
    }

    public static AdListener3 getPlayEndCheckCallback(RewardVideoAdapter2 adapter) {
        return adapter.adListener;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public void onLoss(AdLoader winner) {
        super.onLoss(winner);
    }

    @Override
    public void onWin(AdLoader winner) {
        super.onWin(winner);
    }

    @Override
    public Object getAdObject() {
        return null;
    }

    @Override
    public boolean isCacheable() {
        return true;
    }

    @Override
    public void onBidCompleted() {
        // The listener is kept in a field so showRewardAd can attach the same instance again just
        // before showing.
        rewardVideoListener = new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdPreLoadSuccess(String placeId) {
                Logger7.logInfo(getPreloadSuccessTag(RewardVideoAdapter2.this), StringCodec.encode(""));
            }

            @Override
            public void onRewardAdPreLoadFail(String placeId) {
                Logger7.logInfo(getPreloadFailTag(RewardVideoAdapter2.this), StringCodec.encode(""));
            }

            @Override
            public void onRewardAdLoadSuccess(String placeId) {
                Logger7.logInfo(getLoadSuccessTag(RewardVideoAdapter2.this), StringCodec.encode(""));
                // Each callback checks adListener for null before calling it, while the log line
                // is written either way.
                if (getLoadCheckCallback(RewardVideoAdapter2.this) != null) {
                    getLoadCallback(RewardVideoAdapter2.this).onAdLoaded();
                }
            }

            @Override
            public void onRewardAdPlayStart(String placeId) {
                Logger7.logInfo(getPlayStartTag(RewardVideoAdapter2.this), StringCodec.encode(""));
                if (getPlayStartCheckCallback(RewardVideoAdapter2.this) != null) {
                    getPlayStartCallback(RewardVideoAdapter2.this).onAdStart();
                }
            }

            @Override
            public void onRewardAdPlayEnd(String placeId) {
                Logger7.logInfo(getPlayEndTag(RewardVideoAdapter2.this), StringCodec.encode(""));
                if (getPlayEndCheckCallback(RewardVideoAdapter2.this) != null) {
                    getPlayEndCallback(RewardVideoAdapter2.this).onVideoFinish();
                }
            }

            @Override
            public void onRewardAdClosed(String placeId) {
                if (getCloseCheckCallback(RewardVideoAdapter2.this) != null) {
                    getVideoCloseCallback(RewardVideoAdapter2.this).onAdClosed();
                    getCloseCallback(RewardVideoAdapter2.this).onAdClosed();
                }
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String placeId) {
                // A null info object or isReward() being false counts as no reward: the outcome is
                // still logged, but onAdRewarded is not called.
                final boolean hasReward = windRewardInfo != null && windRewardInfo.isReward();
                Logger7.logInfo(getRewardTag(RewardVideoAdapter2.this), StringCodec.encode("") + hasReward);
                if (getRewardedCheckCallback(RewardVideoAdapter2.this) != null && hasReward) {
                    getRewardedCallback(RewardVideoAdapter2.this).onAdRewarded();
                }
            }

            @Override
            public void onRewardAdClicked(String placeId) {
                Logger7.logInfo(getClickTag(RewardVideoAdapter2.this), StringCodec.encode(""));
                if (getClickCheckCallback(RewardVideoAdapter2.this) != null) {
                    getClickCallback(RewardVideoAdapter2.this).onAdClicked();
                }
            }

            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String placeId) {
                String message = StringCodec.encode("");
                // With a null error, message keeps its initial value; otherwise it is built from
                // the error code, StringCodec text and the error's toString().
                if (windAdError != null) {
                    message = windAdError.getErrorCode() +
                            StringCodec.encode("") + windAdError.toString();
                }
                Logger7.logInfo(getLoadFailTag(RewardVideoAdapter2.this), StringCodec.encode("") + message);
                // Failure handling in the parent runs before the failure message is reported.
                resetLoadState(RewardVideoAdapter2.this);
                reportLoadError(RewardVideoAdapter2.this, message);
            }

            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String placeId) {
                String message = StringCodec.encode("");
                // -500 stays the code when the SDK passes no error object; showRewardAd uses the
                // same code for exceptions thrown by show.
                int errorCode = -500;
                String errorMessage = StringCodec.encode("");
                if (windAdError != null) {
                    errorCode = windAdError.getErrorCode();
                    errorMessage = windAdError.toString();
                    message = errorCode + StringCodec.encode("") + errorMessage;
                }
                Logger7.logInfo(getPlayErrorTag(RewardVideoAdapter2.this), StringCodec.encode("") + message);
                reportPlayError(RewardVideoAdapter2.this, message);
                // A play error reaches notifyPlayError with the combined message and also
                // notifyError with the code and the error text separately.
                notifyError(errorCode, errorMessage);
            }
        };

        // 解析extraJson，并传入SDK
        Map<String, Object> map = JSON.parseObject(String.valueOf(getRequest().getExtraJson()), new TypeReference<HashMap<String, Object>>(){});
        // placementId and getUserId() come from the parent, and the parsed extra JSON map is the
        // request's third argument.
        WindRewardAdRequest request = new WindRewardAdRequest(this.placementId, getUserId(), map);
        rewardVideoAd = new WindRewardVideoAd(request);
        rewardVideoAd.setWindRewardVideoAdListener(rewardVideoListener);
        // Only a bidding request with a non-empty requestId loads through loadAd(requestId); every
        // other case calls loadAd() with no id.
        if (isBiddingRequest() && !TextUtils.isEmpty(requestId)) {
            rewardVideoAd.loadAd(requestId);
        } else {
            rewardVideoAd.loadAd();
        }
    }

    @Override
    public void destroy() {
        // Parent cleanup runs first, and clearing rewardVideoAd afterward makes a later
        // showRewardAd call failRequest instead of using a destroyed SDK object.
        super.destroy();
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
        rewardVideoAd = null;
    }

    @Override
    public void show(Activity activity) {
        // showRewardAd runs through runOnMainThread rather than on the caller's thread.
        runOnMainThread(this::showRewardAd);
    }

    private boolean showRewardAd() {
        // A missing ad object, because onBidCompleted never ran or destroy cleared it, fails the
        // request and returns true.
        if (rewardVideoAd == null) {
            failRequest();
            return true;
        }
        // Returns false without showing when the SDK says the ad is not ready, and true once show
        // was attempted, even if it threw.
        if (rewardVideoAd.isReady()) {
            try {
                rewardVideoAd.setWindRewardVideoAdListener(rewardVideoListener);
                HashMap<String, String> options = new HashMap<>();
                rewardVideoAd.show(options);
            } catch (Exception e) {
                // An exception from show is reported through both the play-error and the error
                // hooks with code -500, matching the path in onRewardAdPlayError.
                notifyPlayError(StringCodec.encode("") + e.getMessage());
                notifyError(-500, e.getMessage());
            }
            return true;
        } else {
            return false;
        }
    }
}
