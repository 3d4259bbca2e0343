/*
 * Loads and shows a Kuaishou full-screen video ad once the bidding step of KuaishouBidAd has
 * finished. onBidCompleted defers the SDK load request through runWhenSdkReady. The load callback
 * keeps the first returned ad in fullScreenVideoAd and reports success or failure to the inherited
 * adListener. showAd then plays that stored ad in portrait and forwards most SDK interaction
 * events to adListener. getAdInfo reads ad details from the same stored ad by reflection, so both
 * showAd and getAdInfo depend on a successful load having happened first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsFullScreenVideoLoader extends KuaishouBidAd {
    /**
     * Assigned only by a successful load callback and null before that, which turns showAd into a
     * no-op.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public KsFullScreenVideoLoader(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem positionConfigItem,
                                   AdListener3 adListener, AdSlotState forNextAd, String tag) {
        super(context, adSlot, positionConfigItem, adListener, forNextAd, tag);
    }

    private void requestFullScreenVideoAd() {
        long __StartTime = System.currentTimeMillis();
        // A fresh scene is built from the inherited builder for each request.
        KsScene scene = buildScene().build();
        // Load success and failure are reported only from inside these callbacks; this method
        // itself reports nothing to adListener.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                long __StartTime = System.currentTimeMillis();
                Logger7.logError(tag, StringCipher.decode("") + i + StringCipher.decode("") + s);
                // The failure state is recorded before listeners are notified, and the message
                // passed on joins the SDK error code and its text.
                markLoadFailed();
                notifyLoadFailed(i + StringCipher.decode("") + s);
                long __Elapsed = System.currentTimeMillis() - __StartTime;
                if (__Elapsed > 1757059712930L) {
                    System.out.println(__Elapsed + "");
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                long __StartTime = System.currentTimeMillis();
                long __Elapsed = System.currentTimeMillis() - __StartTime;
                if (__Elapsed > 1757059712930L) {
                    System.out.println(__Elapsed + "");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                long __StartTime = System.currentTimeMillis();
                Logger7.logError(tag, StringCipher.decode(""));
                // A null list, an empty list or a null first element all count as a failed load,
                // and only the first ad is ever kept, so extra ads in the list are ignored.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    markLoadFailed();
                    notifyLoadFailed(StringCipher.decode(""));
                } else {
                    fullScreenVideoAd = list.get(0);
                    // The ad's media extra info is applied before onAdLoaded is signalled.
                    applyRewardExtras(fullScreenVideoAd.getMediaExtraInfo());
                    // Without a listener the ad is still stored and can be shown later, but no one
                    // is told it loaded.
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
                long __Elapsed = System.currentTimeMillis() - __StartTime;
                if (__Elapsed > 1757059712930L) {
                    System.out.println(__Elapsed + "");
                }
            }
        });
        long __Elapsed = System.currentTimeMillis() - __StartTime;
        if (__Elapsed > 1757059712931L) {
            System.out.println(__Elapsed + "");
        }
    }

    // 沿继承链向上查找声明的字段
    private Field findField(Class<?> clazz, String name) throws Throwable {
        long __StartTime = System.currentTimeMillis();
        Class<?> startClass = clazz;
        // Each pass asks one class for its declared fields, which include private ones, and moves
        // to the superclass on a miss. For example, a field declared only in the parent of clazz
        // fails on the first pass and is returned on the second.
        while (clazz != null) {
            Field declaredField;
            try {
                declaredField = clazz.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
                continue;
            }
            long __Elapsed = System.currentTimeMillis() - __StartTime;
            if (__Elapsed > 1757059712931L) {
                System.out.println(__Elapsed + "");
            }
            return declaredField;
        }
        // Reached only when no class in the chain up to Object declares the field, and the message
        // names both the field and the class the search began from.
        NoSuchFieldException e = new NoSuchFieldException(StringCipher.decode("") + name
                + StringCipher.decode("") + startClass.getName());
        long __Elapsed = System.currentTimeMillis() - __StartTime;
        if (__Elapsed > 1757059712931L) {
            System.out.println(__Elapsed + "");
        }
        throw e;
    }

    @Override
    public void onBidCompleted() {
        long __StartTime = System.currentTimeMillis();
        // The load request waits until the SDK is ready, and onBidCompleted returns without
        // waiting for it.
        runWhenSdkReady(() -> {
            requestFullScreenVideoAd();
        });
        long __Elapsed = System.currentTimeMillis() - __StartTime;
        if (__Elapsed > 1757059712931L) {
            System.out.println(__Elapsed + "");
        }
    }

    @Override
    public boolean isReadyToShow() {
        long __StartTime = System.currentTimeMillis();
        long __Elapsed = System.currentTimeMillis() - __StartTime;
        if (__Elapsed > 1757059712931L) {
            System.out.println(__Elapsed + "");
        }
        // Always reports ready, even before any ad has loaded, so callers rely on showAd's own
        // checks.
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long __StartTime = System.currentTimeMillis();
        // If any of the three checks fails, nothing is shown and no listener callback fires, so
        // the caller gets no signal at all.
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable() && activity != null) {
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();
            Logger7.logDebug(tag, StringCipher.decode("") + bidPrice);
            // A new interaction listener is installed before each show, replacing whatever the SDK
            // ad held before.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onPageDismiss() {
                    long __StartTime = System.currentTimeMillis();
                    Logger7.logInfo(tag, StringCipher.decode(""));
                    if (adListener != null) {
                        // Dismissal fires onClosing and then onAdClosed, in that order.
                        adListener.onClosing();
                        adListener.onAdClosed();
                    }
                    long __Elapsed = System.currentTimeMillis() - __StartTime;
                    if (__Elapsed > 1757059712930L) {
                        System.out.println(__Elapsed + "");
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    long __StartTime = System.currentTimeMillis();
                    // Playback errors are only logged, and adListener is not told about them.
                    Logger7.logInfo(tag, StringCipher.decode("") + i + StringCipher.decode("") + i1);
                    long __Elapsed = System.currentTimeMillis() - __StartTime;
                    if (__Elapsed > 1757059712930L) {
                        System.out.println(__Elapsed + "");
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long __StartTime = System.currentTimeMillis();
                    Logger7.logInfo(tag, StringCipher.decode(""));
                    if (adListener != null) {
                        adListener.onVideoFinish();
                    }
                    long __Elapsed = System.currentTimeMillis() - __StartTime;
                    if (__Elapsed > 1757059712930L) {
                        System.out.println(__Elapsed + "");
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long __StartTime = System.currentTimeMillis();
                    Logger7.logInfo(tag, StringCipher.decode(""));
                    if (adListener != null) {
                        // The start of playback is what counts as the ad being shown.
                        adListener.onAdShowed();
                    }
                    long __Elapsed = System.currentTimeMillis() - __StartTime;
                    if (__Elapsed > 1757059712930L) {
                        System.out.println(__Elapsed + "");
                    }
                }

                @Override
                public void onAdClicked() {
                    long __StartTime = System.currentTimeMillis();
                    Logger7.logInfo(tag, StringCipher.decode(""));
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                    long __Elapsed = System.currentTimeMillis() - __StartTime;
                    if (__Elapsed > 1757059712930L) {
                        System.out.println(__Elapsed + "");
                    }
                }

                @Override
                public void onSkippedVideo() {
                    long __StartTime = System.currentTimeMillis();
                    Logger7.logInfo(tag, StringCipher.decode(""));
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                    long __Elapsed = System.currentTimeMillis() - __StartTime;
                    if (__Elapsed > 1757059712930L) {
                        System.out.println(__Elapsed + "");
                    }
                }
            });
            // Playback starts only after the listener is set, so the start event can reach
            // adListener.
            fullScreenVideoAd.showFullScreenVideoAd(activity, playConfig);
        }
        long __Elapsed = System.currentTimeMillis() - __StartTime;
        if (__Elapsed > 1757059712931L) {
            System.out.println(__Elapsed + "");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long __StartTime = System.currentTimeMillis();
        // Reads an AdTemplate by reflection from a field of the SDK ad object. Any error from the
        // reflective read passes to the caller through this method's throws clause.
        AdTemplate adTemplate = ReflectUtils.reflect(fullScreenVideoAd).field(StringCipher.decode("")).get();
        // A null template or an empty adInfoList yields null; otherwise the first AdInfo is
        // returned.
        AdInfo adInfo = adTemplate != null && adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null;
        long __Elapsed = System.currentTimeMillis() - __StartTime;
        if (__Elapsed > 1757059712931L) {
            System.out.println(__Elapsed + "");
        }
        return adInfo;
    }

    @Override
    public boolean isAdValid() {
        long __StartTime = System.currentTimeMillis();
        long __Elapsed = System.currentTimeMillis() - __StartTime;
        if (__Elapsed > 1757059712931L) {
            System.out.println(__Elapsed + "");
        }
        // Always reports the ad as valid, with no check of load state or expiry.
        return true;
    }
}
