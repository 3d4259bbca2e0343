/*
 * Template for showing one native ad. The constructor inflates the subclass layout into the given
 * container and then calls initEventListener. Subclasses expose the title, description, icon,
 * image, button, logo and click views. setNativeDate copies one ad's fields into them, lets the
 * eventListener place the media, and finally hands the click view to the platform.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torrerix.component.util.GlideUtils;

import java.util.Collections;
import java.util.List;

/**
 * 原生广告的展示模板：把 {@link #getLayoutId()} 的布局放进构造时给的容器，子类按各自布局给出标题、描述、图标、
 * 大图、按钮与角标视图；{@link #setNativeDate} 把一条原生广告的素材填进这些视图，并让平台接管点击视图。
 */
public abstract class NativeAdHolder {

    protected final Context context;
    /** 构造时给的容器，模板布局放在它里面。 */
    protected final ViewGroup bannerContainer;
    protected NativeAdData<?> nativeAdData;
    /** 把素材（图片、视频视图）放进模板的绑定器，由子类在 {@link #initEventListener()} 里设。 */
    protected NativeAdListener eventListener;

    /**
     * getLayoutId and initEventListener run inside this superclass constructor, before subclass
     * field initializers and constructor bodies, so they must not rely on subclass fields.
     */
    public NativeAdHolder(Context context, ViewGroup bannerContainer) {
        this.context = context;
        this.bannerContainer = bannerContainer;
        // The layout is attached to the container (attachToRoot true), so the subclass can look up
        // its views from the container.
        LayoutInflater.from(context).inflate(getLayoutId(), bannerContainer, true);
        initEventListener();
    }

    public abstract int getLayoutId();

    /** 关闭按钮所在的视图。 */
    public abstract View getRootView();

    public abstract TextView getTitleView();

    public abstract TextView getHeadlineView();

    public ImageView getIconView() {
        return null;
    }

    public abstract void initEventListener();

    public abstract ViewGroup getBannerContainer();

    public abstract ImageView getImageView();

    @NonNull
    public abstract View getClickView();

    public abstract TextView getActionView();

    /** 平台角标。 */
    public abstract ImageView getCoverView();

    public void setEventListener(NativeAdListener eventListener) {
        this.eventListener = eventListener;
    }

    public NativeAdData<?> getNativeAdData() {
        return nativeAdData;
    }

    /** 填入一条原生广告：标题、描述、按钮文字、图标、大图与平台角标，并把点击视图交给平台。 */
    public void setNativeDate(NativeAdData<?> data) {
        // The ad is stored before the null check. A null argument clears the stored ad and leaves
        // the views as they were.
        this.nativeAdData = data;
        if (data == null) {
            return;
        }
        setText(getTitleView(), data.getTitle());
        setText(getHeadlineView(), data.getDescription());
        setText(getActionView(), data.getButtonText());
        loadImage(getIconView(), data.getIconUrl());
        List<String> images = data.getImageUrls();
        // Only the first image URL is used: ["a","b"] loads "a", and an empty or null list loads
        // nothing.
        loadImage(getImageView(), images != null && !images.isEmpty() ? images.get(0) : null);
        ImageView cover = getCoverView();
        if (cover != null) {
            // A logo URL takes priority over a resource id. When the URL is empty and the id is 0,
            // the logo view keeps whatever it showed before.
            if (!TextUtils.isEmpty(data.getLogoUrl())) {
                GlideUtils.INSTANCE.loadImage(data.getLogoUrl(), cover);
            } else if (data.getLogoResId() != 0) {
                cover.setImageResource(data.getLogoResId());
            }
        }
        // Runs after the text and images are set, so the binder can override or add to them.
        if (eventListener != null) {
            eventListener.onDataBound(data);
        }
        // Registration comes last, after every view is filled. It always passes exactly one click
        // view.
        data.registerClickViews(bannerContainer, Collections.singletonList(getClickView()));
    }

    /**
     * Missing views are skipped, so a subclass may return null for any text view.
     */
    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * Skips a null view or an empty URL; otherwise the image-loading helper loads the URL
     * asynchronously.
     */
    private static void loadImage(ImageView view, String url) {
        if (view != null && !TextUtils.isEmpty(url)) {
            GlideUtils.INSTANCE.loadImage(url, view);
        }
    }
}
