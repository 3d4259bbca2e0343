/*
 * Adapts a KsNativeAd SDK object to the NativeAdData contract. Most getters read a single value
 * straight from the inherited response object, and getImageUrls builds and caches a URL list.
 * registerClickViews hooks the SDK's interaction callbacks back into the inherited onAdClicked and
 * onAdShown. bindView registers clicks itself only when NativeAdData lacks a particular declared
 * method, which it looks up by reflection. Every method times itself and prints the elapsed
 * milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.yao.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

public class KuaishouNativeAd extends NativeAdData<KsNativeAd> {

    /**
     * Both arguments go straight to NativeAdData; this class adds no fields of its own.
     */
    public KuaishouNativeAd(KsNativeAd ad, AdListener3 listener) {
        super(ad, listener);
    }

    /**
     * 绑定View
     * 向下兼容的
     *
     * @param adContianer adView的容器
     * @param adView      广告View
     */
    @Override
    public void bindView(@NonNull ViewGroup adContianer, @NonNull View adView) {
        long ygMethodStart = System.currentTimeMillis();
        boolean hasRegisterMethod = true;
        // getDeclaredMethod looks only at methods declared on NativeAdData itself, not inherited
        // ones. The parameter types must match (ViewGroup, List) exactly for the lookup to
        // succeed.
        try {
            NativeAdData.class.getDeclaredMethod(StringCodec.encode(""), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            hasRegisterMethod = false;
            e.printStackTrace();
        }
        // When the method exists, nothing is registered here. Otherwise adView becomes the only
        // clickable view inside adContianer, so a single card layout passed as adView yields a
        // one-element list.
        if (!hasRegisterMethod) {
            // 父类不包含该方法时，直接注册点击View
            Logger7.logWarn(null, StringCodec.encode(""));
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(adView);
            registerClickViews(adContianer, clickViewList);
        }
        long ygMethodEnd = System.currentTimeMillis();
        // Elapsed milliseconds are printed with no label, and only when they pass this constant.
        if (ygMethodEnd - ygMethodStart > 1757059712922L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "");
        }
    }


    /**
     * 获取大图
     *
     * @return 广告的大图
     */
    @Override
    public List<String> getImageUrls() {
        long ygMethodStart = System.currentTimeMillis();
        // Built once and kept in the inherited imageUrls field. Later calls return the same list
        // even if the SDK object's images change.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<KsImage> images = response.getImageList();
            // A null image list leaves an empty list that is still cached. For three images, the
            // list holds three URLs in SDK order, including any null URL an image returns.
            if (images != null) {
                for (KsImage image : images) {
                    imageUrls.add(image.getImageUrl());
                }
            }
        }
        List<String> ygMethodReturnResult =imageUrls;
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059712922L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "");
        }
        return ygMethodReturnResult;
    }

    /**
     * 广告来源
     *
     * @return 广告来源
     */
    @Override
    public String getBrandName() {
        long ygMethodStart = System.currentTimeMillis();
        String ygMethodReturnResult =response.getAdSource();
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059712923L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "");
        }
        return ygMethodReturnResult;
    }

    /**
     * 平台名称
     *
     * @return 平台名称
     */
    @Override
    public String getSourceName() {
        long ygMethodStart = System.currentTimeMillis();
        // The name is a constant produced by StringCodec, not read from the SDK object.
        String ygMethodReturnResult =StringCodec.encode("");
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059712923L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "");
        }
        return ygMethodReturnResult;
    }

    /**
     * 获取广告的icon
     *
     * @return 广告的icon url
     */
    @Override
    public String getIconUrl() {
        long ygMethodStart = System.currentTimeMillis();
        String ygMethodReturnResult =response.getAppIconUrl();
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059712922L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "");
        }
        return ygMethodReturnResult;
    }

    /**
     * 说明
     *
     * @return 广告的说明
     */
    @Override
    public String getDescription() {
        long ygMethodStart = System.currentTimeMillis();
        String ygMethodReturnResult =response.getAdDescription();
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059712922L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "");
        }
        return ygMethodReturnResult;
    }

    /**
     * Performs no work beyond the timing check.
     */
    @Override
    public void onRender() {
        long ygMethodStart = System.currentTimeMillis();
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059712922L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "");
        }
    }

    /**
     * Returns the wrapped SDK object itself, so anything done through it acts on the same ad this
     * wrapper reads from.
     */
    public KsNativeAd getNativeAd() {
        long ygMethodStart = System.currentTimeMillis();
        KsNativeAd ygMethodReturnResult =response;
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059712923L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "");
        }
        return ygMethodReturnResult;
    }

    /**
     * 应用名
     *
     * @return 应用名
     */
    @Override
    public String getTitle() {
        long ygMethodStart = System.currentTimeMillis();
        String ygMethodReturnResult =response.getAppName();
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059712922L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "");
        }
        return ygMethodReturnResult;
    }

    /**
     * 是否是app
     *
     * @return 是否是app
     */
    @Override
    public boolean isDownloadAd() {
        long ygMethodStart = System.currentTimeMillis();
        // True only when getInteractionType() returns exactly 1; every other value gives false.
        boolean ygMethodReturnResult =response.getInteractionType() == 1;
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059712923L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "");
        }
        return ygMethodReturnResult;
    }

    /**
     * 注册广告交互事件
     *
     * @param adContainer    广告容器
     * @param clickViewList  可点击的View
     */
    @Override
    public void registerClickViews(@NonNull ViewGroup adContainer,
                                   @NonNull List<View> clickViewList) {
        long ygMethodStart = System.currentTimeMillis();
        // A null SDK object, a null list or an empty list skips registration silently. In that
        // case no SDK callback will reach onAdClicked or onAdShown.
        if (response !=null && clickViewList !=null && clickViewList.size() >0) {
            // Despite @NonNull, a null container is accepted. It becomes the first click view if
            // that view is a ViewGroup, otherwise that view's parent, otherwise it stays null.
            if (adContainer == null) {
                View view = clickViewList.get(0);
                if (view instanceof ViewGroup) {
                    adContainer = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    adContainer = (ViewGroup) view.getParent();
                } else {
                    adContainer = null;
                }
            }
            // Each call builds and passes a new listener object, and the SDK's callbacks are
            // routed back through it to this instance.
            response.registerViewForInteraction(adContainer, clickViewList, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ad) {
                    long ygMethodStart = System.currentTimeMillis();
                    // The outer instance must be named here. The anonymous class declares its own
                    // onAdClicked, so an unqualified call would resolve to that method and fail to
                    // match the no-argument one.
                    KuaishouNativeAd.this.onAdClicked();
                    long ygMethodEnd = System.currentTimeMillis();
                    if (ygMethodEnd - ygMethodStart > 1757059712922L) {
                        System.out.println((ygMethodEnd - ygMethodStart) + "");
                    }
                }

                @Override
                public void onAdShow(KsNativeAd ad) {
                    long ygMethodStart = System.currentTimeMillis();
                    // Forwards the SDK's show event to the inherited onAdShown.
                    onAdShown();
                    long ygMethodEnd = System.currentTimeMillis();
                    if (ygMethodEnd - ygMethodStart > 1757059712922L) {
                        System.out.println((ygMethodEnd - ygMethodStart) + "");
                    }
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener downloadDialogListener) {
                    long ygMethodStart = System.currentTimeMillis();
                    // Always returns false and never uses downloadDialogListener.
                    boolean ygMethodReturnResult =false;
                    long ygMethodEnd = System.currentTimeMillis();
                    if (ygMethodEnd - ygMethodStart > 1757059712922L) {
                        System.out.println((ygMethodEnd - ygMethodStart) + "");
                    }
                    return ygMethodReturnResult;
                }

                // The two download tips dialog events are received but not forwarded anywhere.
                @Override
                public void onDownloadTipsDialogShow() {
                    long ygMethodStart = System.currentTimeMillis();
                    long ygMethodEnd = System.currentTimeMillis();
                    if (ygMethodEnd - ygMethodStart > 1757059712922L) {
                        System.out.println((ygMethodEnd - ygMethodStart) + "");
                    }
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                    long ygMethodStart = System.currentTimeMillis();
                    long ygMethodEnd = System.currentTimeMillis();
                    if (ygMethodEnd - ygMethodStart > 1757059712922L) {
                        System.out.println((ygMethodEnd - ygMethodStart) + "");
                    }
                }
            });
        }
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059712922L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "");
        }
    }

    /**
     * 广告标记资源ID
     *
     * @return 广告标记资源ID
     */
    @Override
    public int getLogoResId() {
        long ygMethodStart = System.currentTimeMillis();
        // Returns the same resource constant for every ad, independent of the SDK object.
        int ygMethodReturnResult =R.drawable.ygsdk_kuaishou_ad_tag;
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059712922L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "");
        }
        return ygMethodReturnResult;
    }

    /**
     * 返回视频View用于播放
     */
    @Override
    public View getAdView() {
        long ygMethodStart = System.currentTimeMillis();
        // A new config and a new video view are created on every call, with sound turned off. The
        // application object from SdkManager serves as the context.
        KSAdVideoPlayConfigImpl videoConfig = new KSAdVideoPlayConfigImpl();
        // 关闭视频声音
        videoConfig.setVideoSoundEnable(false);
        View ygMethodReturnResult =response.getVideoView(SdkManager.getApplication(), videoConfig);
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059712923L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "");
        }
        return ygMethodReturnResult;
    }

    @Override
    public String getButtonText() {
        long ygMethodStart = System.currentTimeMillis();
        // TextUtils.isEmpty treats both null and an empty string as empty, so either case falls
        // back to a constant from StringCodec.
        String ygMethodReturnResult =response.getActionDescription();
        if (TextUtils.isEmpty(ygMethodReturnResult)) {
            ygMethodReturnResult =StringCodec.encode("");

        }
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059712923L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "");
        }
        return ygMethodReturnResult;
    }
}
