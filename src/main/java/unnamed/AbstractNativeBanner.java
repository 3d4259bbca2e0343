/*
 * Fills a native banner layout from a NativeAdData object. The constructor inflates the subclass's
 * layout into bannerContainer and then installs a listener. setNativeDate later copies the title,
 * brand, logo, button text, description and icon into whichever views the subclass getters return,
 * skipping any getter that yields null. Default texts from applyTextMap stand in for a missing
 * title or description, and when shake is on a shake layer is inflated into a host view or laid
 * over the container. Finally the clickable views and both containers are handed back to the data
 * object for binding.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torrerix.component.util.GlideUtils;
import com.yao.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Binds native ad data to the views of an inflated banner layout.
 */
public abstract class AbstractNativeBanner implements BannerAdHost {
    public static final boolean TRACE_ENABLED = true;
    public static final boolean DEBUG_MODE = false;
    /**
     * Set by setShakeEnabled and read only in setNativeDate, where it decides whether a shake
     * layer is added.
     */
    private boolean shakeEnabled;
    /**
     * Default text from applyTextMap; resolveDefaultText prefers it over fallbackText whenever it
     * is non-empty.
     */
    private String primaryText;
    public NativeAdListener eventListener;
    /**
     * Set by setLayoutId and separate from getLayoutId(). setNativeDate compares it with 51 to
     * decide whether to overlay a shake layer when there is no host view.
     */
    private int layoutId;
    /**
     * Written by setCloseVisible, while setMuted writes pressable and setTipVisible writes
     * interactive.
     */
    public boolean visible;
    public boolean pressable;
    public boolean interactive;
    private String fallbackText;

    /**
     * Application context taken in the constructor and returned by getContext instead of the
     * caller's context.
     */
    private Context appContext;
    /**
     * Root view inflated from getLayoutId(); subclasses look up their child views inside it.
     */
    public ViewGroup bannerContainer;

    public AbstractNativeBanner(Context context, ViewGroup root){
        this.appContext = context.getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated against root only for layout params (attach false), so bannerContainer is not
        // yet in any parent. getLayoutId() is a subclass override called before the subclass
        // constructor body runs, so it must not depend on subclass fields.
        bannerContainer = (ViewGroup) inflater.inflate(getLayoutId(), root, false);

        // Must run after inflation, because overrides such as the style 15 one look up views
        // inside bannerContainer. Called earlier, that field would still be null.
        initEventListener();
    }

    /**
     * Returns the ad title, or the default text when the title is null or empty. For example, a
     * title of "" with primaryText "Ad" yields "Ad". The result can be null when no default text
     * was applied.
     */
    private String resolveTitle(NativeAdData<?> nativeData) {
        long enterMillis = System.currentTimeMillis();
        String title = nativeData.getTitle();
        if (TextUtils.isEmpty(title)) {
            title = resolveDefaultText();
        }
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708700L) {
            System.out.println(duration + "");
        }
        return title;
    }

    /**
     * 布局完成后添加显示图片摇一摇动画布局
     */
    private void addShakeLayerOnLayout() {
        long enterMillis = System.currentTimeMillis();
        Logger7.logDebug(null, StringCodec.encode(""));
        // A one-shot global layout listener lets the layer be sized from the container's measured
        // width and height, which are still zero before layout.
        final ViewGroup container = getBannerContainer();
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long layoutEnterMillis = System.currentTimeMillis();
                // The listener is removed first so later layout passes do not add another layer.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The container's parent must be a ViewGroup, because the layer is added there as
                // a sibling of the container rather than as its child.
                ViewGroup parent = (ViewGroup) container.getParent();
                // Inflated with attach false so the parent only serves inflation; the layer is
                // added below with explicit params.
                View view = LayoutInflater.from(container.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, parent, false);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(container.getMeasuredWidth(),
                        container.getMeasuredHeight());
                parent.addView(view, params);
                // Copying X and Y puts the layer exactly over the container. For example, a
                // 1080x300 container at (0, 240) gets a 1080x300 layer at (0, 240).
                view.setX(container.getX());
                view.setY(container.getY());
                long layoutDuration = System.currentTimeMillis() - layoutEnterMillis;
                if (layoutDuration > 1757059708699L) {
                    System.out.println(layoutDuration + "");
                }
            }
        });
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708700L) {
            System.out.println(duration + "");
        }
    }

    /**
     * setNativeDate puts the brand name in this view. It is null here, so the brand is skipped
     * unless a subclass overrides this method.
     */
    public TextView getDescriptionView2() {
        long enterMillis = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708699L) {
            System.out.println(duration + "");
        }
        return null;
    }

    public NativeAdListener getEventListener() {
        long enterMillis = System.currentTimeMillis();
        NativeAdListener listener = eventListener;
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708699L) {
            System.out.println(duration + "");
        }
        return listener;
    }

    /**
     * Null by default, which leaves the title unset and keeps it out of the clickable list.
     */
    public TextView getHeadlineView() {
        return null;
    }

    /**
     * Unlike getDescriptionView2, this view is not read by setNativeDate.
     */
    @Override
    public TextView getDescriptionView() {
        return null;
    }

    /**
     * Null here. When overridden, setNativeDate loads the icon URL or the first image URL into it,
     * and the view joins the clickable list.
     */
    @Override
    public ImageView getIconView() {
        long enterMillis = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708699L) {
            System.out.println(duration + "");
        }
        return null;
    }

    /**
     * 注册一些listener事件
     */

    public void initEventListener() {
        // Default listener: wraps the view from getImageView in an ImageClickHandler and leaves
        // the listener unset when that view is null. It runs from the constructor, so overrides
        // see a filled bannerContainer but no subclass fields.
        long enterMillis = System.currentTimeMillis();
        ImageView imageView = getImageView();
        if (imageView != null) {
            setEventListener(new ImageClickHandler(imageView));
        }
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708699L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Drops null views so collectClickableViews can pass every getter's result unchecked; a view
     * passed twice is added twice.
     */
    public void addIfNotNull(List<View> views, View add) {
        long enterMillis = System.currentTimeMillis();
        if (add != null) {
            views.add(add);
        }
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708700L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public Context getContext() {
        long enterMillis = System.currentTimeMillis();
        Context context = appContext;
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708699L) {
            System.out.println(duration + "");
        }
        return context;
    }

    @Override
    public void setMuted(boolean muted) {
        // Stores the flag in pressable.
        long enterMillis = System.currentTimeMillis();
        this.pressable = muted;
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708699L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long enterMillis = System.currentTimeMillis();
        Logger7.logInfo(null, StringCodec.encode(""));
        // A null data object is ignored: no view changes and no binding take place.
        if (data == null) {
            long duration = System.currentTimeMillis() - enterMillis;
            if (duration > 1757059708700L) {
                System.out.println(duration + "");
            }
            return;
        }

        // Each getter below may return null, and then that part of the ad is skipped.
        TextView headlineView = getHeadlineView();
        if (headlineView != null) {
            headlineView.setText(resolveTitle(data));
        }

        TextView descView = getDescriptionView2();
        if (descView != null) {
            // The brand name goes to the second description view, which is hidden when the brand
            // is null or empty.
            String subtitle = data.getBrandName();
            if (TextUtils.isEmpty(subtitle)) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setVisibility(View.VISIBLE);
                descView.setText(subtitle);
            }
        }

        // Logo order: a non-zero resource id wins, then a non-empty URL loaded through GlideUtils;
        // otherwise the cover view is hidden. For example, resId 0 with URL "" hides it.
        boolean isVisible = data.getLogoResId() != 0;
        if (isVisible) {
            ImageView view = getCoverView();
            if (view != null) {
                view.setImageResource(data.getLogoResId());
            }
            ViewUtils.show(view);
        } else if (!TextUtils.isEmpty(data.getLogoUrl())) {
            ImageView view = getCoverView();
            if (view != null) {
                GlideUtils.INSTANCE.loadImage(data.getLogoUrl(), view);
            }
            ViewUtils.show(view);
        } else {
            ViewUtils.hide(getCoverView());
        }

        TextView buttonView = getActionView();
        if (buttonView != null) {
            buttonView.setText(data.getButtonText());
        }

        // The title view receives the description text, with the same default-text fallback as the
        // title.
        TextView textView = getTitleView();
        if (textView != null) {
            textView.setText(resolveDescription(data));
        }

        // The listener is told after the text and logo views are filled, but before the shake and
        // icon steps.
        if (eventListener != null) {
            eventListener.onDataBound(data);
        }

        // With a host, the layer is inflated straight into it. Without one, layoutId 51 is the
        // only case that still gets a layer.
        if (shakeEnabled) {
            ViewGroup shakeHost = findShakeHost();
            if (shakeHost != null) {
                LayoutInflater.from(shakeHost.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, shakeHost, true);
            } else if (layoutId == 51) {
                // no host view: lay the shake layer over the container once it is measured
                addShakeLayerOnLayout();
            }
        }

        ImageView moldView = getIconView();
        if (moldView != null) {
            // An empty icon URL falls back to the first entry of getImageUrls. With no URL the
            // view becomes INVISIBLE and keeps its space in the layout.
            String imgUrl = data.getIconUrl();
            if (TextUtils.isEmpty(imgUrl)) {
                List<String> list = data.getImageUrls();
                if (list != null && list.size() > 0) {
                    imgUrl = list.get(0);
                }
            }
            if (imgUrl != null) {
                moldView.setVisibility(View.VISIBLE);
                GlideUtils.INSTANCE.loadImage(imgUrl, moldView);
            } else {
                moldView.setVisibility(View.INVISIBLE);
            }
        }
        ViewGroup bannerContainer = getBannerContainer();
        // Tags the view from getBannerContainer, which a subclass may point at an inner view
        // instead of the inflated root. The tag value is the layout resource id, not the layoutId
        // field.
        bannerContainer.setTag(R.id.tag_layout_id, getLayoutId());
        bannerContainer.setTag(R.id.tag_native_render, this);
        // The clickable views are collected first. The data object then gets the renderer, then
        // bindView with this view and the root from findContainer, then registerClickViews, in
        // that order.
        List<View> clickViews = collectClickableViews();
        ViewGroup container = findContainer();
        data.bindRenderer(this);
        data.bindView(bannerContainer, container);
        data.registerClickViews(bannerContainer, clickViews);
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708700L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Unchecked cast of the inflated root. A caller that assigns it to a ViewGroup subtype the
     * root is not gets a ClassCastException at that assignment.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewGroup> T findContainer() {
        long enterMillis = System.currentTimeMillis();
        ViewGroup container = bannerContainer;
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708699L) {
            System.out.println(duration + "");
        }
        return (T) container;
    }

    @Override
    public void setCloseVisible(boolean showTip) {
        // Stores the flag in visible.
        long enterMillis = System.currentTimeMillis();
        this.visible = showTip;
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708700L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Finds the host of shake view, if it returns null, the shake layout will be added on the layout step.
     * @return host of the shake layer.
     */
    @Nullable
    public ViewGroup findShakeHost() {
        long enterMillis = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708699L) {
            System.out.println(duration + "");
        }
        return null;
    }

    @Override
    public void setTipVisible(boolean hide) {
        // Stores the flag in interactive.
        long enterMillis = System.currentTimeMillis();
        this.interactive = hide;
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708699L) {
            System.out.println(duration + "");
        }
    }


    /**
     * 摇一摇开关
     */
    public void setShakeEnabled(boolean enabled) {
        long enterMillis = System.currentTimeMillis();
        this.shakeEnabled = enabled;
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708699L) {
            System.out.println(duration + "");
        }
    }

    public void setLayoutId(int layoutId) {
        // Only affects the shake fallback check in setNativeDate; the inflated layout always comes
        // from getLayoutId().
        long enterMillis = System.currentTimeMillis();
        this.layoutId = layoutId;
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708699L) {
            System.out.println(duration + "");
        }
    }

    public void setEventListener(NativeAdListener eventListener) {
        long enterMillis = System.currentTimeMillis();
        this.eventListener = eventListener;
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708699L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Reads the default texts used when the ad data has no title or description.
     * @param textSet a key-value set of titles.
     */
    public void applyTextMap(Map<String, String> textSet) {
        long enterMillis = System.currentTimeMillis();
        // A null or empty map keeps the previous texts. Otherwise both fields are overwritten, and
        // a field becomes null when its key is missing.
        if (textSet != null && textSet.size() > 0) {
            primaryText = textSet.get(StringCodec.encode(""));
            fallbackText = textSet.get(StringCodec.encode(""));
            Logger7.logDebug(StringCodec.encode(""), StringCodec.encode("") + primaryText + StringCodec.encode("") + fallbackText);
        }
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708699L) {
            System.out.println(duration + "");
        }
    }

    private String resolveDescription(NativeAdData<?> data) {
        long enterMillis = System.currentTimeMillis();
        String desc = data.getDescription();
        if (TextUtils.isEmpty(desc)) {
            desc = resolveDefaultText();
        }
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708700L) {
            System.out.println(duration + "");
        }
        return desc;
    }

    private String resolveDefaultText() {
        // Picks primaryText unless it is null or empty, then fallbackText, which can itself be
        // null or empty.
        long enterMillis = System.currentTimeMillis();
        String label;
        if (!TextUtils.isEmpty(primaryText)) {
            label = primaryText;
        } else {
            label = fallbackText;
        }
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708700L) {
            System.out.println(duration + "");
        }
        return label;
    }

    public List<View> collectClickableViews() {
        long enterMillis = System.currentTimeMillis();
        // Order is action view, container, icon, headline, title, click view, with nulls dropped.
        // With NativeAdStyle15 the icon is null and the click view is the action view, so the list
        // is tv_btn, news_single_img, news_title, news_info, tv_btn.
        List<View> list = new ArrayList<>();
        addIfNotNull(list, getActionView());
        addIfNotNull(list, getBannerContainer());
        addIfNotNull(list, getIconView());
        addIfNotNull(list, getHeadlineView());
        addIfNotNull(list, getTitleView());
        addIfNotNull(list, getClickView());
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708700L) {
            System.out.println(duration + "");
        }
        return list;
    }
}
