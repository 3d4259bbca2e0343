/*
 * Adapts a TTNativeAd from the ad SDK to the NativeAdData base class, reading title, description,
 * icon, images, brand, button text and media extra from the wrapped response. registerClickViews
 * wires up interaction: it resolves a container view, attaches an AppDownloadListener built from
 * the stored AdLoader, and routes the SDK's click and show callbacks into the base class's
 * onAdClicked and onAdShown. bindView reaches that registration only when a reflective method
 * lookup on NativeAdData fails. Every method body runs inside a timing wrapper that prints the
 * elapsed milliseconds only past a fixed constant.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 穿山甲原生
 */
public class CsjNativeAd extends NativeAdData<TTNativeAd> {
    /**
     * Handed to each AppDownloadListener that registerClickViews creates.
     */
    private AdLoader adLoader;

    public CsjNativeAd(TTNativeAd ad, AdListener3 adListener, AdLoader adLoader) {
        super(ad, adListener);
        this.adLoader = adLoader;
    }

    @Override
    public void bindView(@NonNull ViewGroup holder, @NonNull View view) {
        long mtd1 =System.currentTimeMillis();
        try {
            // 原生 Ad:注册view
            try {
                // Looks up a method declared on NativeAdData by an encoded name with ViewGroup and
                // List parameters; if the lookup succeeds, bindView returns here without
                // registering any view.
                NativeAdData.class.getDeclaredMethod(StringCodec.encode(""), ViewGroup.class, List.class);
                return;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                // Control reaches this point only when the lookup throws NoSuchMethodException.
                // The single view is then wrapped in a list and registered as the click target
                // inside holder.
                Logger7.logWarn(null, StringCodec.encode(""));
                List<View> clickViews = new ArrayList<>();
                clickViews.add(view);
                registerClickViews(holder, clickViews);
            }
        }finally {
            if (System.currentTimeMillis()-mtd1>1757059704222L) System.out.println(System.currentTimeMillis()-mtd1 + "");
        }
    }

    @Override
    public List<String> getImageUrls() {
        long mtd1 =System.currentTimeMillis();
        try {
            // The list is built on the first call and reused afterwards. A null image list from
            // the SDK leaves it empty, and that empty list is still cached, so the SDK is not
            // asked again.
            if (imageUrls == null) {
                imageUrls = new ArrayList<>();
                List<TTImage> images = response.getImageList();
                if (images != null) {
                    for (TTImage image : images) {
                        imageUrls.add(image.getImageUrl());
                    }
                }
            }
            return imageUrls;
        }finally {
            if (System.currentTimeMillis()-mtd1>1757059704222L) System.out.println(System.currentTimeMillis()-mtd1 + "");
        }
    }


    @Override
    public String getBrandName() {
        long mtd1 =System.currentTimeMillis();
        try {
            return (this.response).getSource();
        }finally {
            if (System.currentTimeMillis()-mtd1>1757059704222L) System.out.println(System.currentTimeMillis()-mtd1 + "");
        }
    }

    @Override
    public String getSourceName() {
        long mtd1 =System.currentTimeMillis();
        try {
            return StringCodec.encode("");
        }finally {
            if (System.currentTimeMillis()-mtd1>1757059704222L) System.out.println(System.currentTimeMillis()-mtd1 + "");
        }
    }


    //-------- 数据对象

    @Override
    public String getIconUrl() {
        long mtd1 =System.currentTimeMillis();
        try {
            // Returns null rather than throwing when the SDK supplies no icon image.
            TTImage image = this.response.getIcon();
            if (image != null) {
                return image.getImageUrl();
            }
            return null;
        }finally {
            if (System.currentTimeMillis()-mtd1>1757059704222L) System.out.println(System.currentTimeMillis()-mtd1 + "");
        }
    }

    @Override
    public String getDescription() {
        long mtd1 =System.currentTimeMillis();
        try {
            return response.getDescription();

        }finally {
            if (System.currentTimeMillis()-mtd1>1757059704222L) System.out.println(System.currentTimeMillis()-mtd1 + "");
        }
    }

    public void destroy() {
        long mtd1 =System.currentTimeMillis();
        try {
            try {
                // Any exception from the SDK's destroy is caught and discarded, so this method
                // does not pass a failure on to its caller.
                this.response.destroy();
            } catch (Exception e) {
            }
        }finally {
            if (System.currentTimeMillis()-mtd1>1757059704222L) System.out.println(System.currentTimeMillis()-mtd1 + "");
        }
    }

    @Override
    public String getTitle() {
        long mtd1 =System.currentTimeMillis();
        try {
            return response.getTitle();
        }finally {
            if (System.currentTimeMillis()-mtd1>1757059704222L) System.out.println(System.currentTimeMillis()-mtd1 + "");
        }
    }


    //-------- 方法调用

    /**
     * 该广告为下载类广告
     */
    @Override
    public boolean isDownloadAd() {
        long mtd1 =System.currentTimeMillis();
        try {
            // Compares the SDK interaction type with the single value 4; every other type yields
            // false.
            return this.response.getInteractionType() == 4;
        }finally {
            if (System.currentTimeMillis()-mtd1>1757059704222L) System.out.println(System.currentTimeMillis()-mtd1 + "");
        }
    }

    public String getMediaExtra() {
        long mtd1 =System.currentTimeMillis();
        try {
            // The default stays in place when the info map is null, so that case returns an empty
            // string rather than null.
            String mMediaExtra = "";

            Map<String, Object> infoMap = ((TTNativeAd) response).getMediaExtraInfo(); // 更多业务信息获取
            if (infoMap != null) {
                try {
                    // A missing entry makes optString throw NullPointerException and a value of
                    // another type throws ClassCastException. Both land in the empty catch below,
                    // so the empty default is returned.
                    JSONObject jsonObject = (JSONObject) infoMap.get(StringCodec.encode(""));
                    mMediaExtra = jsonObject.optString(StringCodec.encode(""));
                } catch (Exception e) {
                }

            }
            return mMediaExtra;
        }finally {
            if (System.currentTimeMillis()-mtd1>1757059704222L) System.out.println(System.currentTimeMillis()-mtd1 + "");
        }
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup holder, @NonNull List<View> clickViews) {
        long mtd1 =System.currentTimeMillis();
        try {
            // 原生 Ad:注册view
            if (null != response && null != clickViews && clickViews.size() > 0) {
                // This block runs only when response is set and clickViews has at least one view.
                // With no holder, the first view becomes the container if it is a ViewGroup,
                // otherwise its parent cast to ViewGroup; a view with no parent leaves holder
                // null.
                if (holder == null) {
                    View _tem = clickViews.get(0);
                    if (_tem instanceof ViewGroup) {
                        holder = (ViewGroup) _tem;
                    }else if(_tem.getParent()!=null){
                        holder =  (ViewGroup)_tem.getParent();
                    }else {
                        holder = null;
                    }
                }
                // 点击 view 与创意 view 各用一份 clickViews 的拷贝
                List<View> clickViewsForRegister = new ArrayList<>(clickViews);
                List<View> creativeViews = new ArrayList<>(clickViews);
                // The download listener is set on the response before the views are registered,
                // and a new one carrying adLoader is created on every call.
                response.setDownloadListener(new AppDownloadListener(adLoader));

                ((TTNativeAd) response).registerViewForInteraction(holder, clickViewsForRegister, creativeViews,
                        new TTNativeAd.AdInteractionListener() {

                            // Plain clicks and creative clicks both call the same onAdClicked, so
                            // the base class cannot tell the two apart.
                            @Override
                            public void onAdClicked(View view, TTNativeAd ad) {
                                long mtd1 =System.currentTimeMillis();
                                try {
                                    CsjNativeAd.this.onAdClicked();
                                }finally {
                                    if (System.currentTimeMillis()-mtd1>1757059704222L) System.out.println(System.currentTimeMillis()-mtd1 + "");
                                }
                            }

                            @Override
                            public void onAdCreativeClick(View view, TTNativeAd ad) {
                                long mtd1 =System.currentTimeMillis();
                                try {
                                    CsjNativeAd.this.onAdClicked();
                                }finally {
                                    if (System.currentTimeMillis()-mtd1>1757059704222L) System.out.println(System.currentTimeMillis()-mtd1 + "");
                                }
                            }

                            // The SDK's show event is forwarded to onAdShown on the base class.
                            @Override
                            public void onAdShow(TTNativeAd ad) {
                                long mtd1 =System.currentTimeMillis();
                                try {
                                    onAdShown();
                                }finally {
                                    if (System.currentTimeMillis()-mtd1>1757059704222L) System.out.println(System.currentTimeMillis()-mtd1 + "");
                                }
                            }
                        });

            }

        }finally {
            if (System.currentTimeMillis()-mtd1>1757059704222L) System.out.println(System.currentTimeMillis()-mtd1 + "");
        }
    }

    /*************************  底层内部处理方法 begin***************************/

    @Override
    public int getLogoResId() {
        long mtd1 =System.currentTimeMillis();
        try {
            return R.drawable.ygsdk_csj_ad_tag;
        }finally {
            if (System.currentTimeMillis()-mtd1>1757059704222L) System.out.println(System.currentTimeMillis()-mtd1 + "");
        }
    }

    @Override
    public View getAdView() {
        long mtd1 =System.currentTimeMillis();
        try {
            return this.response.getAdView();
        }finally {
            if (System.currentTimeMillis()-mtd1>1757059704222L) System.out.println(System.currentTimeMillis()-mtd1 + "");
        }
    }

    /*************************  底层内部处理方法 End ***************************/

    @Override
    public String getButtonText() {
        long mtd1 =System.currentTimeMillis();
        try {
            String buttonText = response.getButtonText();
            // TextUtils.isEmpty treats both null and an empty string as empty, so either one is
            // replaced by the encoded fallback text.
            if (TextUtils.isEmpty(buttonText)) {
                buttonText = StringCodec.encode("");
            }
            return buttonText;
        }finally {
            if (System.currentTimeMillis()-mtd1>1757059704222L) System.out.println(System.currentTimeMillis()-mtd1 + "");
        }
    }

}
