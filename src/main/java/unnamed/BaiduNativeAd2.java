/*
 * Adapts a Baidu NativeResponse to the NativeAdData contract: getters forward title, description,
 * icon, brand and logo URL straight to the response, getImageUrls builds its list once and caches
 * it, and getButtonText picks a download or detail label from isDownloadAd. Click and exposure
 * wiring runs through registerClickViews, which hands the views to registerViewForInteraction and
 * turns the Baidu callbacks into onAdShown and onAdClicked on the base class. bindView falls back
 * to registerClickViews for a single child view. Each method times itself and prints the elapsed
 * milliseconds only when they pass a fixed limit.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.yao.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd2 extends NativeAdData<NativeResponse> {
    public BaiduNativeAd2(NativeResponse response, AdListener3 listener) {
        super(response, listener);
    }

    /**
     * Static accessor for the inherited response field; the anonymous listener in
     * registerClickViews calls it with BaiduNativeAd2.this to reach the response of its enclosing
     * ad.
     */
    public static Object unwrapResponse(BaiduNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        Object obj = ad.response;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059706128L) {
            System.out.println(cost + "");
        }
        return obj;
    }

    @Override
    public void bindView(@NonNull final ViewGroup clickParent, @NonNull final View childView) {
        long startTime = System.currentTimeMillis();
        boolean hasMethod = false;
        // getDeclaredMethod sees only methods declared directly on NativeAdData with parameters
        // (ViewGroup, List); inherited ones do not count, and a failed lookup only prints its
        // stack trace and leaves hasMethod false.
        try {
            NativeAdData.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Only when that method is absent does this class register clicks itself, wrapping
        // childView in a one-element list so registerClickViews gets the non-empty list it
        // requires.
        if (!hasMethod) {
            Logger7.logInfo(null, StringDecoder.decode(""));
            final List<View> views = new ArrayList<>();
            views.add(childView);
            registerClickViews(clickParent, views);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059706128L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public String getLogoUrl() {
        long startTime = System.currentTimeMillis();
        String obj = response.getBaiduLogoUrl();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059706128L) {
            System.out.println(cost + "");
        }
        return obj;
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // Built on the first call and kept: a non-empty single image URL wins, otherwise the
        // multi-picture list is copied in. For example, an empty image URL with two multi-picture
        // URLs gives a two-element list, and neither gives an empty list. Later calls return the
        // same list, so changes to the response afterwards are not seen.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(response.getImageUrl())) {
                imageUrls.add(response.getImageUrl());
            } else if (((NativeResponse)response).getMultiPicUrls() != null
                    && ((NativeResponse)response).getMultiPicUrls().size() > 0) {
                imageUrls.addAll(((NativeResponse)response).getMultiPicUrls());
            }
        }
        List<String> objList = imageUrls;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059706128L) {
            System.out.println(cost + "");
        }
        return objList;
    }

    @Override
    public String getBrandName() {
        long startTime = System.currentTimeMillis();
        String obj = response.getBrandName();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059706128L) {
            System.out.println(cost + "");
        }
        return obj;
    }

    @Override
    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        // The source name is a decoded constant and is not read from the response.
        String obj = StringDecoder.decode("");
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059706128L) {
            System.out.println(cost + "");
        }
        return obj;
    }

    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        String obj = response.getIconUrl();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059706128L) {
            System.out.println(cost + "");
        }
        return obj;
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String obj = response.getDesc();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059706128L) {
            System.out.println(cost + "");
        }
        return obj;
    }

    /**
     * Holds no resources of its own to free; only the timing block runs.
     */
    public void release() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059706128L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String obj = response.getTitle();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059706128L) {
            System.out.println(cost + "");
        }
        return obj;
    }

    @Override
    public boolean isDownloadAd() {
        long startTime = System.currentTimeMillis();
        // True only when the response's action type equals 2; getButtonText relies on this to
        // choose its label.
        boolean obj = response.getAdActionType() == 2;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059706128L) {
            System.out.println(cost + "");
        }
        return obj;
    }

    @Override
    public void registerClickViews(final @NonNull ViewGroup clickParent, final @NonNull List<View> childViews) {
        long startTime = System.currentTimeMillis();
        // Nothing is registered when the response is null or the list is null or empty, so no
        // callbacks arrive and onAdShown and onAdClicked never fire for that ad.
        if (this.response != null && childViews != null && childViews.size() > 0) {
            ViewGroup tempClickParent = clickParent;
            // With no parent given, the first child stands in: the child itself if it is a
            // ViewGroup, otherwise its parent cast to ViewGroup, otherwise null.
            if (tempClickParent == null) {
                View firstView = childViews.get(0);
                if (firstView instanceof ViewGroup) {
                    tempClickParent = (ViewGroup) firstView;
                } else if (firstView.getParent() != null) {
                    tempClickParent = (ViewGroup) firstView.getParent();
                } else {
                    tempClickParent = null;
                }
            }
            // anchor is kept final so the listener can pass it to recordImpression on exposure;
            // the same childViews list is passed for both view-list arguments of
            // registerViewForInteraction.
            final View anchor = tempClickParent;
            ((NativeResponse) response).registerViewForInteraction(tempClickParent, childViews, childViews,
                    new NativeResponse.AdInteractionListener() {
                        // 展现广告回调
                        @Override
                        public void onADExposed() {
                            long startTime = System.currentTimeMillis();
                            // On exposure the event is logged, the impression is recorded against
                            // the anchor view, and only then is the base class told through
                            // onAdShown.
                            Logger7.logInfo(null, StringDecoder.decode(""));
                            ((NativeResponse) BaiduNativeAd2.unwrapResponse(BaiduNativeAd2.this)).recordImpression(anchor);
                            BaiduNativeAd2.this.onAdShown();
                            long cost = System.currentTimeMillis() - startTime;
                            if (cost > 1757059706127L) {
                                System.out.println(cost + "");
                            }
                        }

                        // 点击广告回调
                        @Override
                        public void onAdClick() {
                            long startTime = System.currentTimeMillis();
                            Logger7.logInfo(null, StringDecoder.decode(""));
                            // A click is logged and forwarded to the base class as onAdClicked,
                            // with no further checks.
                            BaiduNativeAd2.this.onAdClicked();
                            long cost = System.currentTimeMillis() - startTime;
                            if (cost > 1757059706127L) {
                                System.out.println(cost + "");
                            }
                        }

                        // The union-click, exposure-failure and status-change callbacks run only
                        // their timing blocks, so none of them reaches the base class.
                        @Override
                        public void onAdUnionClick() {
                            long startTime = System.currentTimeMillis();
                            long cost = System.currentTimeMillis() - startTime;
                            if (cost > 1757059706127L) {
                                System.out.println(cost + "");
                            }
                        }

                        // 曝光失败
                        @Override
                        public void onADExposureFailed(int reason) {
                            long startTime = System.currentTimeMillis();
                            long cost = System.currentTimeMillis() - startTime;
                            if (cost > 1757059706127L) {
                                System.out.println(cost + "");
                            }
                        }

                        // 曝光状态改变
                        @Override
                        public void onADStatusChanged() {
                            long startTime = System.currentTimeMillis();
                            long cost = System.currentTimeMillis() - startTime;
                            if (cost > 1757059706127L) {
                                System.out.println(cost + "");
                            }
                        }
                    });
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059706128L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public int getLogoResId() {
        long startTime = System.currentTimeMillis();
        // The logo comes from the mipmap resources of the Baidu ad-source module, not from
        // getLogoUrl.
        int obj = R.mipmap.ygsdk_baidu_ad_logo;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059706128L) {
            System.out.println(cost + "");
        }
        return obj;
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059706128L) {
            System.out.println(cost + "");
        }
        // No ad view is built by this class; this returns null in every case.
        return null;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        // The label string is read from the application's resources: isDownloadAd true selects
        // baidu_ad_btn_ad_download, false selects baidu_ad_btn_ad_detail.
        String text = SdkManager.getApplication().getResources().getString(isDownloadAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059706128L) {
            System.out.println(cost + "");
        }
        return text;
    }
}
