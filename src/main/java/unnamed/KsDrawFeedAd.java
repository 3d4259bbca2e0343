/*
 * Loads a Kuaishou draw-format video ad once bidding completes, keeps the first ad returned, and
 * later adds its view to the slot container. requestDrawAd stores that ad and a newly built
 * interaction listener in the two fields. attachDrawView and getAdInfo then read those fields, and
 * attachDrawView does nothing until a load has succeeded. Load results, clicks and shows go to the
 * inherited AdListener3, while failures go through the inherited markLoadFailed and
 * notifyLoadFailed. The static helpers give the anonymous callbacks access to the instance and
 * inherited fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class KsDrawFeedAd extends KuaishouBidAd {

    /**
     * Null until onDrawAdLoad receives a usable list, and overwritten by each later successful
     * load.
     */
    private KsDrawAd drawAd;
    /**
     * Built in onDrawAdLoad and applied again in attachDrawView, so the ad carries this listener
     * when its view is attached.
     */
    private KsDrawAd.AdInteractionListener interactionListener;

    public KsDrawFeedAd(Context context, AdSlot3 slotConfig, PositionConfigBean.PositionConfigItem configBean, AdListener3 listener, AdSlotState slotState, String resultInfo) {
        super(context, slotConfig, configBean, listener, slotState, resultInfo);
    }

    @Override
    public void onBidCompleted() {
        // Hands requestDrawAd to the inherited runWhenSdkReady instead of calling it directly,
        // which leaves the timing of the load to that helper.
        runWhenSdkReady(this::requestDrawAd);
    }

    @Override
    public boolean isReady() {
        // Reports ready unconditionally, even before drawAd is set; attachDrawView does its own
        // null check on drawAd.
        return true;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Reads a non-public field of the SDK ad object by reflection, naming it through
        // StringCodec, and casts the value to AdTemplate. A failure in the reflection or the cast
        // propagates through the declared Throwable.
        AdTemplate template = (AdTemplate) ReflectUtils.reflect(drawAd).field(StringCodec.encode("")).get();
        // Returns the first adInfoList entry, or null when the template is missing or its list is
        // empty; with two entries, index 0 is returned.
        return template != null && template.adInfoList.size() > 0 ? template.adInfoList.get(0) : null;
    }

    @Override
    public void attachDrawView(Activity activity) {
        // All of these conditions must hold. The getParent check skips a view that is already
        // attached, because Android's addView rejects a child that already has a parent, so
        // repeating the call while the view is attached does nothing.
        if (drawAd != null && activity != null && drawAd.getDrawView(activity).getParent() == null && adSlotState != null && adSlotState.getContainer() != null) {
            Logger7.logDebug(adSlotId, StringCodec.encode("") + bidPrice);
            // Sets the listener built at load time again before the view goes into the container.
            drawAd.setAdInteractionListener(interactionListener);
            adSlotState.getContainer().addView(drawAd.getDrawView(activity));
        }
    }

    private void requestDrawAd() {
        // The request comes from the inherited buildScene, and results arrive through the
        // anonymous DrawAdListener below.
        KsAdSDK.getLoadManager().loadDrawAd(buildScene().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                Logger7.logError(KsDrawFeedAd.getLoadedSlotId(KsDrawFeedAd.this), StringCodec.encode(""));
                // Only the first ad is used; a null list, an empty list and a null first element
                // all count as no fill and take the else branch.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    KsDrawFeedAd.setDrawAd(KsDrawFeedAd.this, list.get(0));
                    // The ad's media extra info goes to the inherited applyRewardExtras before any
                    // listener is notified.
                    KsDrawFeedAd.this.applyRewardExtras(KsDrawFeedAd.getDrawAd(KsDrawFeedAd.this).getMediaExtraInfo());
                    KsDrawFeedAd.setInteractionListener(KsDrawFeedAd.this, new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            Logger7.logInfo(KsDrawFeedAd.getClickSlotId(KsDrawFeedAd.this), StringCodec.encode(""));
                            // getContainerForError and getContainerForPlay both return the same
                            // listener field, so this null check guards the forwarded click.
                            if (KsDrawFeedAd.getContainerForError(KsDrawFeedAd.this) != null) {
                                KsDrawFeedAd.getContainerForPlay(KsDrawFeedAd.this).onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            Logger7.logInfo(KsDrawFeedAd.getShowSlotId(KsDrawFeedAd.this), StringCodec.encode(""));
                            // Both helpers return the same listener field, so this check guards
                            // the forwarded show.
                            if (KsDrawFeedAd.getContainerForClick(KsDrawFeedAd.this) != null) {
                                KsDrawFeedAd.getContainerForShow(KsDrawFeedAd.this).onAdShowed();
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            // Video playback events are only logged and never reach AdListener3.
                            Logger7.logInfo(KsDrawFeedAd.getPlayEndSlotId(KsDrawFeedAd.this), StringCodec.encode(""));
                        }

                        @Override
                        public void onVideoPlayError() {
                            Logger7.logInfo(KsDrawFeedAd.getPlayErrorSlotId(KsDrawFeedAd.this), StringCodec.encode(""));
                        }

                        @Override
                        public void onVideoPlayPause() {
                            Logger7.logInfo(KsDrawFeedAd.getPlayPauseSlotId(KsDrawFeedAd.this), StringCodec.encode(""));
                        }

                        @Override
                        public void onVideoPlayResume() {
                            Logger7.logInfo(KsDrawFeedAd.getPlayResumeSlotId(KsDrawFeedAd.this), StringCodec.encode(""));
                        }

                        @Override
                        public void onVideoPlayStart() {
                            Logger7.logInfo(KsDrawFeedAd.getPlayStartSlotId(KsDrawFeedAd.this), StringCodec.encode(""));
                        }
                    });
                    // Attaches the new listener right away, and attachDrawView sets it again when
                    // it adds the view.
                    KsDrawFeedAd.getDrawAd(KsDrawFeedAd.this).setAdInteractionListener(KsDrawFeedAd.getInteractionListener(KsDrawFeedAd.this));
                    // onAdLoaded fires only after drawAd and the listener are both set, so a
                    // caller reacting to it can call attachDrawView.
                    if (KsDrawFeedAd.getContainerForLoadCheck(KsDrawFeedAd.this) != null) {
                        KsDrawFeedAd.getContainerForLoaded(KsDrawFeedAd.this).onAdLoaded();
                    }
                } else {
                    // No-fill path: marks the load as failed, then reports it through
                    // notifyLoadFailed with a fixed encoded message.
                    KsDrawFeedAd.onNoAd(KsDrawFeedAd.this);
                    KsDrawFeedAd.reportLoadError(KsDrawFeedAd.this, StringCodec.encode(""));
                }
            }

            @Override
            public void onError(int err, String msg) {
                // Logs the SDK error code and message, joined by encoded separators.
                Logger7.logError(KsDrawFeedAd.getLoadErrorSlotId(KsDrawFeedAd.this), StringCodec.encode("") + err + StringCodec.encode("") + msg);
                KsDrawFeedAd.onAdFailed(KsDrawFeedAd.this);
                // Same failure path as no fill, but the reported text is built from the call, e.g.
                // code 5 with message m gives 5, then the separator, then m.
                KsDrawFeedAd.reportPlayError(KsDrawFeedAd.this, err + StringCodec.encode("") + msg);
            }
        });
    }

    /**
     * Static accessors for the anonymous callbacks; each setter returns the value it stored.
     */
    public static KsDrawAd setDrawAd(KsDrawFeedAd ksDrawFeedAd, KsDrawAd drawAd) {
        ksDrawFeedAd.drawAd = drawAd;
        return drawAd;
    }

    /**
     * Every get...SlotId helper returns the same inherited adSlotId, whatever event its name
     * mentions.
     */
    public static String getPlayPauseSlotId(KsDrawFeedAd ksDrawFeedAd) {
        return ksDrawFeedAd.adSlotId;
    }

    public static String getPlayResumeSlotId(KsDrawFeedAd ksDrawFeedAd) {
        return ksDrawFeedAd.adSlotId;
    }

    public static String getClickSlotId(KsDrawFeedAd ksDrawFeedAd) {
        return ksDrawFeedAd.adSlotId;
    }

    public static String getPlayEndSlotId(KsDrawFeedAd ksDrawFeedAd) {
        return ksDrawFeedAd.adSlotId;
    }

    /**
     * Every getContainerFor... helper returns the same inherited listener, so a null check through
     * one covers calls through another.
     */
    public static AdListener3 getContainerForShow(KsDrawFeedAd ksDrawFeedAd) {
        return ksDrawFeedAd.listener;
    }

    public static AdListener3 getContainerForLoadCheck(KsDrawFeedAd ksDrawFeedAd) {
        return ksDrawFeedAd.listener;
    }

    public static AdListener3 getContainerForClick(KsDrawFeedAd ksDrawFeedAd) {
        return ksDrawFeedAd.listener;
    }

    /**
     * onNoAd and onAdFailed both just call markLoadFailed.
     */
    public static void onNoAd(KsDrawFeedAd ksDrawFeedAd) {
        ksDrawFeedAd.markLoadFailed();
    }

    public static String getLoadErrorSlotId(KsDrawFeedAd ksDrawFeedAd) {
        return ksDrawFeedAd.adSlotId;
    }

    public static String getShowSlotId(KsDrawFeedAd ksDrawFeedAd) {
        return ksDrawFeedAd.adSlotId;
    }

    public static void onAdFailed(KsDrawFeedAd ksDrawFeedAd) {
        ksDrawFeedAd.markLoadFailed();
    }

    /**
     * reportLoadError and reportPlayError both call notifyLoadFailed, so the name chosen does not
     * change the path.
     */
    public static void reportLoadError(KsDrawFeedAd ksDrawFeedAd, String str) {
        ksDrawFeedAd.notifyLoadFailed(str);
    }

    public static KsDrawAd getDrawAd(KsDrawFeedAd ksDrawFeedAd) {
        return ksDrawFeedAd.drawAd;
    }

    public static AdListener3 getContainerForLoaded(KsDrawFeedAd ksDrawFeedAd) {
        return ksDrawFeedAd.listener;
    }

    public static AdListener3 getContainerForPlay(KsDrawFeedAd ksDrawFeedAd) {
        return ksDrawFeedAd.listener;
    }

    public static String getLoadedSlotId(KsDrawFeedAd ksDrawFeedAd) {
        return ksDrawFeedAd.adSlotId;
    }

    public static String getPlayStartSlotId(KsDrawFeedAd ksDrawFeedAd) {
        return ksDrawFeedAd.adSlotId;
    }

    public static void reportPlayError(KsDrawFeedAd ksDrawFeedAd, String str) {
        ksDrawFeedAd.notifyLoadFailed(str);
    }

    public static KsDrawAd.AdInteractionListener getInteractionListener(KsDrawFeedAd ksDrawFeedAd) {
        return ksDrawFeedAd.interactionListener;
    }

    public static String getPlayErrorSlotId(KsDrawFeedAd ksDrawFeedAd) {
        return ksDrawFeedAd.adSlotId;
    }

    public static KsDrawAd.AdInteractionListener setInteractionListener(KsDrawFeedAd ksDrawFeedAd, KsDrawAd.AdInteractionListener adInteractionListener) {
        ksDrawFeedAd.interactionListener = adInteractionListener;
        return adInteractionListener;
    }

    public static AdListener3 getContainerForError(KsDrawFeedAd ksDrawFeedAd) {
        return ksDrawFeedAd.listener;
    }

}
