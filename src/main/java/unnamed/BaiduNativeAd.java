/*
 * Adapts a Baidu NativeResponse to the NativeAdData contract, so shared SDK code can read the
 * title, description, images, logo and button text without using Baidu types. Image URLs are
 * gathered on first request and cached. A video view is built only when the response has a video
 * and a Context was supplied. registerClickViews installs the Baidu interaction listener, which
 * forwards clicks to onAdClicked and forwards exposures to recordImpression and then onAdShown.
 * bindView falls back to registerClickViews, with the interact view as the only click view, when a
 * reflective lookup on NativeAdData fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.yao.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度信息流广告适配器
 */
public class BaiduNativeAd extends NativeAdData<NativeResponse> {
    private Context context;
    public BaiduNativeAd(Context context, NativeResponse response, AdListener3 dspAdapterListener) {
        super(response, dspAdapterListener);
        setContext(context);
    }

    @Override
    public String getSourceName() {
        return StringCodec.decode("");
    }


    @Override
    public List<String> getImageUrls() {
        // The list is built once, because imageUrls stays non-null afterwards. A single image URL
        // wins over the multi-picture list: imageUrl "a" with multi [b, c] gives [a]. If both are
        // empty, the cached list stays empty and is never rebuilt.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(response.getImageUrl())) {
                imageUrls.add(response.getImageUrl());
            } else if (response.getMultiPicUrls() != null && response.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(response.getMultiPicUrls());
            }
        }
        return imageUrls;
    }

    @Override
    public void onRender() {

    }

    @Override
    public String getLogoUrl() {
        Logger7.logInfo(null, StringCodec.decode("") + response.getBaiduLogoUrl());
        return response.getBaiduLogoUrl();
    }

    @Override
    public int getLogoResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getTitle() {
        return response.getTitle();
    }

    @Override
    public String getDescription() {
        return response.getDesc();
    }

    @Override
    public String getBrandName() {
        return response.getBrandName();
    }

    @Override
    public String getIconUrl() {
        return response.getIconUrl();
    }

    @Override
    public boolean isDownloadAd() {
        // 2 = download action type
        return response.getAdActionType() == 2;
    }

    @Override
    public String getButtonText() {
        int btnStringResId;
        if (isDownloadAd()) {
            btnStringResId = R.string.baidu_ad_btn_ad_download;
        } else {
            btnStringResId = R.string.baidu_ad_btn_ad_detail;
        }
        // The text comes from the application resources held by SdkManager, not from the context
        // field, so the application must be available before this is called.
        return SdkManager.getApplication().getResources().getString(btnStringResId);
    }

    @Override
    public View getAdView() {
        // Both conditions must hold: a video URL with duration 0 returns null, and the caller must
        // then fall back to the image URLs.
        if (!TextUtils.isEmpty(response.getVideoUrl()) && response.getDuration() > 0) {
            if (context == null) {
                Logger7.logWarn(null, StringCodec.decode(""));
                return null;
            }
            // The view is created and rendered once, then reused on later calls, so later
            // setContext calls do not affect it.
            if (nativeView == null) {
                nativeView = new XNativeView(context);
                nativeView.setShowProgress(true);//是否显示video播放进度条
                nativeView.setProgressBarColor(Color.GRAY);//进度条颜色-前景色
                nativeView.setProgressBackgroundColor(Color.BLACK);//进度条背景色
                nativeView.setProgressHeightInDp(1);//进度条高度，单位为dp
                nativeView.setNativeItem(response);
                nativeView.render();
            }
            return nativeView;
        }

        Logger7.logInfo(null, StringCodec.decode(""));
        return null;
    }


    @Override
    public void registerClickViews(@NonNull ViewGroup adContainer, @NonNull List<View> clickViews) {
        // Returning here registers nothing, so no click or exposure for this ad will reach the
        // base class.
        if (response == null || clickViews == null || clickViews.size() <= 0) {
            return;
        }
        // A null container is recovered from the first click view: that view itself if it is a
        // ViewGroup, otherwise its parent. If it has no parent, null is passed on to Baidu.
        if (adContainer == null) {
            View clickView = clickViews.get(0);
            if (clickView instanceof ViewGroup) {
                adContainer = (ViewGroup) clickView;
            } else if (clickView.getParent() != null) {
                adContainer = (ViewGroup) clickView.getParent();
            }
        }
        // adContainer may be reassigned above, so a final copy is needed for the listener to
        // capture as the impression anchor.
        final ViewGroup anchor = adContainer;
        // The same list serves as both the clickable views and the creative views.
        response.registerViewForInteraction(adContainer, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
            @Override
            public void onAdClick() {
                Logger7.logWarn(null, StringCodec.decode(""));
                BaiduNativeAd.this.onAdClicked();
            }

            @Override
            public void onAdUnionClick() {
                // Union clicks are only logged and do not call onAdClicked.
                Logger7.logWarn(null, StringCodec.decode(""));
            }

            @Override
            public void onADExposed() {
                Logger7.logWarn(null, StringCodec.decode(""));
                // The impression is recorded against the anchor before the base class is told the
                // ad was shown.
                response.recordImpression(anchor);
                BaiduNativeAd.this.onAdShown();
            }

            @Override
            public void onADExposureFailed(int i) {

            }

            @Override
            public void onADStatusChanged() {
                Logger7.logWarn(null, StringCodec.decode(""));

            }
        });
    }



    public XNativeView nativeView;
    @Override
    public void bindView(@NonNull ViewGroup adContainer, @NonNull View interactView) {
        // Whether the NativeAdData method named by the decoded string with (ViewGroup, List)
        // parameters exists is checked by reflection. The click views are registered here only
        // when it is missing.
        boolean hasMethod = false;
        try {
            NativeAdData.class.getDeclaredMethod(StringCodec.decode(""), ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!hasMethod) {
            Logger7.logWarn(null, StringCodec.decode(""));
            List<View> views = new ArrayList<>();
            views.add(interactView);
            registerClickViews(adContainer, views);
        }
    }

    /**
     * getAdView reads this only when it first builds the video view.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
