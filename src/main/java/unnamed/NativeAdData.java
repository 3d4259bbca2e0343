/*
 * Base for one native ad. It holds the platform's ad object and the callback that receives click
 * and impression events. Subclasses supply the creative fields, and NativeAdHolder reads them to
 * fill its views. The platform reports user events through onAdClicked and onAdShown, which pass
 * them to whichever listener is set at that moment.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 一条原生（自渲染）广告：某平台返回的广告素材对象，以及加载时给的回调；各平台的原生广告继承它，
 * 给出素材（标题、描述、图片、按钮文字、视频视图），并把用户看到、点到的事件报给回调。
 */
public abstract class NativeAdData<T> {
    /**
     * Fixed at construction; getData returns this same object.
     */
    protected final T response;
    /**
     * Replaced by setInteractionListener when the ad is shown, so events go to the newest
     * listener.
     */
    protected AdListener3 listener;
    /** 平台素材里的图片地址，子类第一次取时填。 */
    protected List<String> imageUrls;
    /** 正在展示这条广告的模板。 */
    protected BannerAdHost renderer;

    public NativeAdData(T response, AdListener3 listener) {
        this.response = response;
        this.listener = listener;
    }

    public T getData() {
        return response;
    }

    public abstract String getSourceName();

    public abstract List<String> getImageUrls();

    /** 素材展示前的准备；多数平台不需要。 */
    public void onRender() {
    }

    /** 平台角标图片地址；没有时用 [getLogoResId] 的图。 */
    public String getLogoUrl() {
        return null;
    }

    public abstract int getLogoResId();

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getBrandName();

    public abstract String getIconUrl();

    public abstract boolean isDownloadAd();

    public abstract String getButtonText();

    /** 平台自己的视频/素材视图；没有时为 null。 */
    public abstract View getAdView();

    /** 让平台接管这些视图的点击与曝光。 */
    public abstract void registerClickViews(ViewGroup adContainer, List<View> clickViews);

    public abstract void bindView(ViewGroup adContainer, View interactView);

    /** 展示时换上的回调（加载器包一层再交给它）。 */
    public void setInteractionListener(AdListener3 listener) {
        this.listener = listener;
    }

    public void bindRenderer(BannerAdHost renderer) {
        this.renderer = renderer;
    }

    /** 平台报告广告被点击。 */
    public void onAdClicked() {
        // An event that arrives while no listener is set is dropped, not queued.
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /** 平台报告广告已曝光。 */
    public void onAdShown() {
        if (listener != null) {
            listener.onAdShowed();
        }
    }
}
