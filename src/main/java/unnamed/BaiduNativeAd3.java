/*
 * Adapts a Baidu NativeResponse to the NativeAdData contract. Title, description, icon, logo URL
 * and brand pass straight through from the response, while button text, source name and logo
 * resource are chosen locally. registerClickViews hands the container and clickable views to the
 * SDK and forwards its exposure and click callbacks to onAdShown and onAdClicked. bindView reaches
 * registerClickViews with a one-view list only when a reflective lookup on NativeAdData fails.
 * getImageUrls and getAdView build their results on the first call and cache them, and getAdView
 * needs the Context stored at construction.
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

public class BaiduNativeAd3 extends NativeAdData<NativeResponse> {

    /**
     * Built by the first successful getAdView call and returned on later calls; it stays null
     * until then, or for as long as context is null.
     */
    private XNativeView nativeView;
    /**
     * Set through setContext from the constructor; getAdView returns null while it is null.
     */
    private Context context;

    public BaiduNativeAd3(Context context, NativeResponse response, AdListener3 adListener) {
        super(response, adListener);
        setContext(context);
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup nativeAdContainer, @NonNull List<View> clickableViews) {
        // Timing bracket used by every method: the elapsed milliseconds are printed at the end
        // only if they exceed the fixed long constant.
        long b = System.currentTimeMillis();
        // Does nothing when the response is missing or the clickable list is empty, so no listener
        // is registered in those cases.
        if (response != null && clickableViews != null && clickableViews.size() > 0) {
            ViewGroup viewForInteraction;
            // Although the parameter is annotated @NonNull, a null container is handled: the first
            // clickable view is used if it is a ViewGroup, otherwise its parent, and if it has no
            // parent the null container is passed on.
            if (nativeAdContainer == null) {
                View adSourceView = clickableViews.get(0);
                if (adSourceView instanceof ViewGroup) {
                    viewForInteraction = (ViewGroup) adSourceView;
                } else if (adSourceView.getParent() != null) {
                    viewForInteraction = (ViewGroup) adSourceView.getParent();
                } else {
                    viewForInteraction = nativeAdContainer;
                }
            } else {
                viewForInteraction = nativeAdContainer;
            }

            // The same list is passed for both view arguments, so every clickable view also serves
            // as a creative view; the listener captures viewForInteraction for the impression
            // record.
            response.registerViewForInteraction(viewForInteraction, clickableViews, clickableViews, new NativeResponse.AdInteractionListener() {

                @Override
                public void onADExposed() {
                    long b = System.currentTimeMillis();
                    Logger7.logWarn(null, StringCodec.encode(""));
                    ((NativeResponse) getResponse(BaiduNativeAd3.this)).recordImpression(viewForInteraction);
                    onAdShown();
                    long e = System.currentTimeMillis();
                    if ((e - b) > 1757059706128L) {
                        System.out.println((e - b) + "");
                    }
                }

                @Override
                public void onADExposureFailed(int i) {
                    long b = System.currentTimeMillis();
                    long e = System.currentTimeMillis();
                    if ((e - b) > 1757059706128L) {
                        System.out.println((e - b) + "");
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long b = System.currentTimeMillis();
                    long e = System.currentTimeMillis();
                    if ((e - b) > 1757059706128L) {
                        System.out.println((e - b) + "");
                    }
                }

                @Override
                public void onAdClick() {
                    long b = System.currentTimeMillis();
                    Logger7.logWarn(null, StringCodec.encode(""));
                    // Forwards the click to the base class; this and onADExposed are the only
                    // callbacks that reach it.
                    onAdClicked();
                    long e = System.currentTimeMillis();
                    if ((e - b) > 1757059706128L) {
                        System.out.println((e - b) + "");
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long b = System.currentTimeMillis();
                    long e = System.currentTimeMillis();
                    if ((e - b) > 1757059706128L) {
                        System.out.println((e - b) + "");
                    }
                }
            });
        }
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059706129L) {
            System.out.println((e - b) + "");
        }
    }

    @Override
    public void bindView(@NonNull ViewGroup adContainer, @NonNull View clickView) {
        long b = System.currentTimeMillis();
        boolean support = false;
        // Register the single click view here only when the base class lacks the looked-up method
        try {
            // getDeclaredMethod finds only methods declared directly on NativeAdData, not
            // inherited ones, so a method defined only in a superclass counts as absent here.
            NativeAdData.class.getDeclaredMethod(StringCodec.encode(""),
                    ViewGroup.class, List.class);
            support = true;
        } catch (NoSuchMethodException e) {
            // A miss is printed and leaves support false, which triggers the fallback below.
            e.printStackTrace();
        }
        if (!support) {
            Logger7.logWarn(null, StringCodec.encode(""));
            // Wraps the single click view in a list so the list-based registration path is reused;
            // adContainer is passed through unchanged.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(clickView);
            registerClickViews(adContainer, clickViews);
        }
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059706129L) {
            System.out.println((e - b) + "");
        }
    }

    @Override
    public String getLogoUrl() {
        long b = System.currentTimeMillis();
        String url = response.getBaiduLogoUrl();
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059706129L) {
            System.out.println((e - b) + "");
        }
        return url;
    }

    /**
     * Static accessor for the inherited response field, used by the anonymous listener in
     * registerClickViews; a null argument throws NullPointerException.
     */
    public static Object getResponse(BaiduNativeAd3 baiduNativeAd2) {
        long b = System.currentTimeMillis();
        Object object = baiduNativeAd2.response;
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059706129L) {
            System.out.println((e - b) + "");
        }
        return object;
    }

    @Override
    public List<String> getImageUrls() {
        long b = System.currentTimeMillis();
        // Built only on the first call and cached in the inherited imageUrls field, so later
        // changes to the response are not seen.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            // A single image URL takes precedence; the multi-picture list is used only when that
            // URL is null or empty. With neither, the cached list stays empty rather than null.
            if (!TextUtils.isEmpty(response.getImageUrl())) {
                String imageUrl = response.getImageUrl();
                imageUrls.add(imageUrl);
            } else if (response.getMultiPicUrls() != null && response.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(response.getMultiPicUrls());
            }
        }
        List<String> object = imageUrls;
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059706129L) {
            System.out.println((e - b) + "");
        }
        return object;
    }

    @Override
    public void onRender() {
        long b = System.currentTimeMillis();
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059706129L) {
            System.out.println((e - b) + "");
        }
    }

    @Override
    public String getTitle() {
        long b = System.currentTimeMillis();
        String object = response.getTitle();
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059706129L) {
            System.out.println((e - b) + "");
        }
        return object;
    }

    @Override
    public String getDescription() {
        long b = System.currentTimeMillis();
        String object = response.getDesc();
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059706129L) {
            System.out.println((e - b) + "");
        }
        return object;
    }

    @Override
    public String getButtonText() {
        long b = System.currentTimeMillis();
        int resId;
        // Picks the label by ad type: download ads get the download string, all others the detail
        // string, resolved through the application's resources.
        if (isDownloadAd()) {
            resId = R.string.baidu_ad_btn_ad_download;
        } else {
            resId = R.string.baidu_ad_btn_ad_detail;
        }
        String object = SdkManager.getApplication().getResources().getString(resId);
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059706129L) {
            System.out.println((e - b) + "");
        }
        return object;
    }

    @Override
    public boolean isDownloadAd() {
        long b = System.currentTimeMillis();
        // Action type 2 is the only value treated as a download ad; every other value yields
        // false.
        boolean object = response.getAdActionType() == 2;
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059706129L) {
            System.out.println((e - b) + "");
        }
        return object;
    }

    @Override
    public String getIconUrl() {
        long b = System.currentTimeMillis();
        String iconUrl = response.getIconUrl();
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059706129L) {
            System.out.println((e - b) + "");
        }
        return iconUrl;
    }

    @Override
    public String getSourceName() {
        long b = System.currentTimeMillis();
        // Returns a fixed codec string that does not depend on the response.
        String object = StringCodec.encode("");
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059706129L) {
            System.out.println((e - b) + "");
        }
        return object;
    }

    @Override
    public String getBrandName() {
        long b = System.currentTimeMillis();
        String brandName = response.getBrandName();
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059706129L) {
            System.out.println((e - b) + "");
        }
        return brandName;
    }

    @Override
    public int getLogoResId() {
        long b = System.currentTimeMillis();
        // Always the bundled logo drawable, whatever getLogoUrl returns.
        int object = R.mipmap.ygsdk_baidu_ad_logo;
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059706129L) {
            System.out.println((e - b) + "");
        }
        return object;
    }

    @Override
    public View getAdView() {
        long b = System.currentTimeMillis();
        // Without a context no view can be created, so a warning is logged and null is returned
        // after the timing check.
        if (context == null) {
            Logger7.logWarn(null, StringCodec.encode(""));
            long e = System.currentTimeMillis();
            if ((e - b) > 1757059706129L) {
                System.out.println((e - b) + "");
            }
            return null;
        }
        // Created and rendered only once. The progress bar is shown in gray on black at 1 dp, and
        // the response is attached before render is called.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(response);
            nativeView.render();
        }
        XNativeView object = nativeView;
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059706129L) {
            System.out.println((e - b) + "");
        }
        return object;
    }

    /**
     * Replaces the stored context without touching an already built nativeView, which keeps the
     * context it was created with.
     */
    public void setContext(Context context) {
        long b = System.currentTimeMillis();
        this.context = context;
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059706129L) {
            System.out.println((e - b) + "");
        }
    }
}
