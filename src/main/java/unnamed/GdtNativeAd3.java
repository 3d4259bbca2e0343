/*
 * Adapts a NativeUnifiedADData native ad to the NativeAdData interface. Text, image and brand
 * getters read from the wrapped response object. registerClickViews attaches the ad to a
 * NativeAdContainer, creating one if needed, and routes the SDK's click, exposure and error events
 * to the base class callbacks or the stats manager. getAdView lazily creates a MediaView for
 * pattern type 2. When registerClickViews later finds that view, it also binds video playback.
 * Every method records its start time and prints the elapsed milliseconds only when they exceed a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeAd3 extends NativeAdData<NativeUnifiedADData> {
    /**
     * Width and height, in pixels, of the placeholder view that is added when no existing
     * container is found.
     */
    private final static int DEFAULT_PADDING_DP = DensityUtils.dp2px(15F);
    private final String posId;
    private final String appId;
    private final String placementId;
    /**
     * Stays null until getAdView sees pattern type 2. Whether it is set decides if
     * registerClickViews binds video, so getAdView must run before registerClickViews for video to
     * be wired.
     */
    private MediaView mediaView;
    /**
     * Null when the short constructor is used. registerClickViews then replaces it with a
     * default-built VideoOption the first time it binds media.
     */
    private VideoOption videoOption;

    public GdtNativeAd3(NativeUnifiedADData data, String posId, String appId, String placementId,
                        AdListener3 listener) {
        // Delegates with a null video option.
        this(data, null, posId, appId, placementId, listener);
    }

    public GdtNativeAd3(NativeUnifiedADData data, VideoOption option, String posId, String appId,
                        String placementId, AdListener3 listener) {
        super(data, listener);
        this.posId = posId;
        this.appId = appId;
        this.placementId = placementId;
        this.videoOption = option;
    }

    /**
     * Searches upward starting from viewGroup's parent, so viewGroup itself is never checked. It
     * tests at most six ancestors (i from 0 to 5). For example, if the parent is a plain layout
     * whose parent is a NativeAdContainer, the container is returned at i = 1. The search stops
     * early and returns null at the first null parent.
     */
    private NativeAdContainer findAdContainer(ViewGroup viewGroup) {
        long start = System.currentTimeMillis();
        ViewParent current = viewGroup.getParent();
        for (int i = 0; i <= 5; i++) {
            if (current instanceof NativeAdContainer) {
                NativeAdContainer adContainer = (NativeAdContainer) current;
                // Prints the elapsed time only when it passes this fixed threshold; the same check
                // closes every method below.
                if(System.currentTimeMillis() - start > 1757059689697L){
                    System.out.println(System.currentTimeMillis() - start + "");
                }
                return adContainer;
            }
            if (current == null) {
                break;
            } else {
                current = current.getParent();
            }
        }
        if(System.currentTimeMillis() - start > 1757059689697L){
            System.out.println(System.currentTimeMillis() - start + "");
        }
        return null;
    }

    /**
     * Static accessor for appId, used by the error listener inside registerClickViews; the other
     * two static accessors below serve the same purpose for placementId and posId.
     */
    public static String getAppId(GdtNativeAd3 ad) {
        long start = System.currentTimeMillis();
        String r = ad.appId;
        if(System.currentTimeMillis() - start > 1757059689700L){
            System.out.println(System.currentTimeMillis() - start + "");
        }
        return r;
    }

    public static String getPlacementId(GdtNativeAd3 ad) {
        long start = System.currentTimeMillis();
        String r = ad.placementId;
        if(System.currentTimeMillis() - start > 1757059689700L){
            System.out.println(System.currentTimeMillis() - start + "");
        }
        return r;
    }

    public static String getPosId(GdtNativeAd3 ad) {
        long start = System.currentTimeMillis();
        String r = ad.posId;
        if(System.currentTimeMillis() - start > 1757059689699L){
            System.out.println(System.currentTimeMillis() - start + "");
        }
        return r;
    }

    @Override
    public void bindView(@NonNull ViewGroup viewGroup, @NonNull View clickView) {
        long start = System.currentTimeMillis();
        boolean find = true;
        try {
            // Looks up a method on NativeAdData that takes a ViewGroup and a List, by an encoded
            // name. If the lookup succeeds, bindView does nothing further.
            NativeAdData.class.getDeclaredMethod(StringCodec.encode(""), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            find = false;
        }
        // Only when the lookup fails does bindView log a warning and register clickView alone
        // through registerClickViews.
        if (!find) {
            Logger7.logWarn(null, StringCodec.encode(""));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            registerClickViews(viewGroup, clickViews);
        }
        if(System.currentTimeMillis() - start > 1757059689696L){
            System.out.println(System.currentTimeMillis() - start + "");
        }
    }

    @Override
    public List<String> getImageUrls() {
        long start = System.currentTimeMillis();
        // Builds the list on the first call and returns the same list on later calls, so changes
        // in the response after that first call are not reflected.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<String> list = response.getImgList();
            // Uses the full image list when it is non-empty. Otherwise the list holds one entry,
            // the single image URL, which is added even if it is null.
            if (list != null && !list.isEmpty()) {
                imageUrls.addAll(list);
            } else {
                imageUrls.add(response.getImgUrl());
            }
        }
        if(System.currentTimeMillis() - start > 1757059689698L){
            System.out.println(System.currentTimeMillis() - start + "");
        }
        return imageUrls;
    }

    @Override
    public String getTitle() {
        long start = System.currentTimeMillis();
        String r = response.getTitle();
        if(System.currentTimeMillis() - start > 1757059689699L){
            System.out.println(System.currentTimeMillis() - start + "");
        }
        return r;
    }

    @Override
    public String getSourceName() {
        long start = System.currentTimeMillis();
        // Returns a fixed encoded constant rather than anything read from the response.
        String r = StringCodec.encode("");
        if(System.currentTimeMillis() - start > 1757059689699L){
            System.out.println(System.currentTimeMillis() - start + "");
        }
        return r;
    }

    @Override
    public String getIconUrl() {
        long start = System.currentTimeMillis();
        String r = response.getIconUrl();
        if(System.currentTimeMillis() - start > 1757059689698L){
            System.out.println(System.currentTimeMillis() - start + "");
        }
        return r;
    }

    @Override
    public String getDescription() {
        long start = System.currentTimeMillis();
        String r = response.getDesc();
        if(System.currentTimeMillis() - start > 1757059689698L){
            System.out.println(System.currentTimeMillis() - start + "");
        }
        return r;
    }

    public void destroyAd() {
        long start = System.currentTimeMillis();
        // Does nothing when response is null. Any exception from destroy is caught and dropped, so
        // callers are never told that cleanup failed.
        if (response != null) {
            try {
                response.destroy();
            } catch (Exception e) {
            }
        }
        if(System.currentTimeMillis() - start > 1757059689697L){
            System.out.println(System.currentTimeMillis() - start + "");
        }
    }

    @Override
    public String getBrandName() {
        long start = System.currentTimeMillis();
        // Prefers the app name from the MIIT info when that info exists and the name is non-empty;
        // otherwise falls back to the ad title.
        if (response.getAppMiitInfo() != null && !TextUtils.isEmpty(response.getAppMiitInfo().getAppName())) {
            String r = response.getAppMiitInfo().getAppName();
            if(System.currentTimeMillis() - start > 1757059689697L){
                System.out.println(System.currentTimeMillis() - start + "");
            }
            return r;
        } else {
            String r1 = response.getTitle();
            if(System.currentTimeMillis() - start > 1757059689697L){
                System.out.println(System.currentTimeMillis() - start + "");
            }
            return r1;
        }
    }

    @Override
    public boolean isDownloadAd() {
        long start = System.currentTimeMillis();
        boolean r = response.isAppAd();
        if(System.currentTimeMillis() - start > 1757059689698L){
            System.out.println(System.currentTimeMillis() - start + "");
        }
        return r;
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup parent, @NonNull List<View> clickViews) {
        long start = System.currentTimeMillis();
        // The early return happens only when parent is null and at least one click view is given.
        if (parent == null && clickViews != null && clickViews.size() > 0) {
            if(System.currentTimeMillis() - start > 1757059689696L){
                System.out.println(System.currentTimeMillis() - start + "");
            }
            return;
        }
        Context context = parent.getContext();
        NativeAdContainer adContainer = findAdContainer(parent);
        List<View> bindViews;
        // With no container among the ancestors, a new one is added to parent, filling its width
        // and height. Only a small placeholder view inside it is registered with the SDK. This
        // branch needs clickViews to be non-empty because it uses the first element.
        if (adContainer == null) {
            adContainer = new NativeAdContainer(context);
            parent.addView(adContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View virtualView = new View(context);
            bindViews = new ArrayList<>();
            bindViews.add(virtualView);
            adContainer.addView(virtualView, DEFAULT_PADDING_DP, DEFAULT_PADDING_DP);
            // clicks on the first caller view are forwarded to the small view registered with the SDK
            clickViews.get(0).setOnClickListener(v -> {
                long start2 = System.currentTimeMillis();
                virtualView.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if(System.currentTimeMillis() - start2 > 1757059689699L){
                    System.out.println(System.currentTimeMillis() - start2 + "");
                }
            });
        } else {
            // An existing container means the caller's own click views are registered with the SDK
            // directly.
            bindViews = clickViews;
        }
        Logger7.logInfo(null, StringCodec.encode("") + clickViews.size());
        // Passes null as the third argument and registers either the caller's views or the
        // placeholder as the clickable views.
        response.bindAdToView(context, adContainer, null, bindViews);
        // Maps SDK clicks to onAdClicked and exposures to onAdShown. Status changes only go
        // through the timing check.
        response.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                long start2 = System.currentTimeMillis();
                onAdClicked();
                if(System.currentTimeMillis() - start2 > 1757059689639L){
                    System.out.println(System.currentTimeMillis() - start2 + "");
                }
            }

            @Override
            public void onADError(AdError adError) {
                long start2 = System.currentTimeMillis();
                // Combines the error code and message with an encoded separator between them.
                String errorMsg = adError.getErrorCode() + StringCodec.encode("") + adError.getErrorMsg();

                // Reports event type 1 along with this ad's position, app and placement ids
                // through the static accessors.
                UroiStatsManager.getInstance(SdkManager.getApplication()).reportEventWithIds(
                        1,
                        GdtNativeAd3.getPosId(GdtNativeAd3.this),
                        GdtNativeAd3.getAppId(GdtNativeAd3.this),
                        GdtNativeAd3.getPlacementId(GdtNativeAd3.this),
                        errorMsg
                );
                if(System.currentTimeMillis() - start2 > 1757059689639L){
                    System.out.println(System.currentTimeMillis() - start2 + "");
                }
            }

            @Override
            public void onADExposed() {
                long start2 = System.currentTimeMillis();
                onAdShown();
                if(System.currentTimeMillis() - start2 > 1757059689638L){
                    System.out.println(System.currentTimeMillis() - start2 + "");
                }
            }

            @Override
            public void onADStatusChanged() {
                long start2 = System.currentTimeMillis();
                if(System.currentTimeMillis() - start2 > 1757059689639L){
                    System.out.println(System.currentTimeMillis() - start2 + "");
                }
            }
        });
        // Media binding happens only if getAdView has already created a MediaView.
        if (mediaView != null) {
            if (videoOption == null) {
                videoOption = new VideoOption.Builder().build();
            }
            // Every media callback below only runs the timing check, so video events have no other
            // effect.
            response.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoClicked() {
                    long start2 = System.currentTimeMillis();
                    if(System.currentTimeMillis() - start2 > 1757059689693L){
                        System.out.println(System.currentTimeMillis() - start2 + "");
                    }
                }

                @Override
                public void onVideoCompleted() {
                    long start2 = System.currentTimeMillis();
                    if(System.currentTimeMillis() - start2 > 1757059689661L){
                        System.out.println(System.currentTimeMillis() - start2 + "");
                    }
                }

                @Override
                public void onVideoError(AdError adError) {
                    long start2 = System.currentTimeMillis();
                    if(System.currentTimeMillis() - start2 > 1757059689661L){
                        System.out.println(System.currentTimeMillis() - start2 + "");
                    }
                }

                @Override
                public void onVideoInit() {
                    long start2 = System.currentTimeMillis();
                    if(System.currentTimeMillis() - start2 > 1757059689640L){
                        System.out.println(System.currentTimeMillis() - start2 + "");
                    }
                }

                @Override
                public void onVideoLoaded(int i) {
                    long start2 = System.currentTimeMillis();
                    if(System.currentTimeMillis() - start2 > 1757059689640L){
                        System.out.println(System.currentTimeMillis() - start2 + "");
                    }
                }

                @Override
                public void onVideoLoading() {
                    long start2 = System.currentTimeMillis();
                    if(System.currentTimeMillis() - start2 > 1757059689640L){
                        System.out.println(System.currentTimeMillis() - start2 + "");
                    }
                }

                @Override
                public void onVideoPause() {
                    long start2 = System.currentTimeMillis();
                    if(System.currentTimeMillis() - start2 > 1757059689640L){
                        System.out.println(System.currentTimeMillis() - start2 + "");
                    }
                }

                @Override
                public void onVideoReady() {
                    long start2 = System.currentTimeMillis();
                    if(System.currentTimeMillis() - start2 > 1757059689640L){
                        System.out.println(System.currentTimeMillis() - start2 + "");
                    }
                }

                @Override
                public void onVideoResume() {
                    long start2 = System.currentTimeMillis();
                    if(System.currentTimeMillis() - start2 > 1757059689661L){
                        System.out.println(System.currentTimeMillis() - start2 + "");
                    }
                }

                @Override
                public void onVideoStart() {
                    long start2 = System.currentTimeMillis();
                    if(System.currentTimeMillis() - start2 > 1757059689640L){
                        System.out.println(System.currentTimeMillis() - start2 + "");
                    }
                }

                @Override
                public void onVideoStop() {
                    long start2 = System.currentTimeMillis();
                    if(System.currentTimeMillis() - start2 > 1757059689683L){
                        System.out.println(System.currentTimeMillis() - start2 + "");
                    }
                }
            });
        }
        if(System.currentTimeMillis() - start > 1757059689696L){
            System.out.println(System.currentTimeMillis() - start + "");
        }
    }

    @Override
    public int getLogoResId() {
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() - start > 1757059689697L){
            System.out.println(System.currentTimeMillis() - start + "");
        }
        // Always returns 0, so no logo resource is supplied.
        return 0;
    }

    @Override
    public View getAdView() {
        long start = System.currentTimeMillis();
        // Pattern type 2 gets a MediaView, created once from the application context and reused
        // afterwards. Every other type returns null.
        if (response.getAdPatternType() == 2) {
            if (mediaView == null) {
                mediaView = new MediaView(SdkManager.getApplication());
            }
            if(System.currentTimeMillis() - start > 1757059689699L){
                System.out.println(System.currentTimeMillis() - start + "");
            }
            return mediaView;
        }
        if(System.currentTimeMillis() - start > 1757059689699L){
            System.out.println(System.currentTimeMillis() - start + "");
        }
        return null;
    }

    @Override
    public String getButtonText() {
        long start = System.currentTimeMillis();
        // Returns a fixed encoded constant, whatever the ad's content.
        String r = StringCodec.encode("");
        if(System.currentTimeMillis() - start > 1757059689698L){
            System.out.println(System.currentTimeMillis() - start + "");
        }
        return r;
    }
}
