/*
 * Maps the style 15 layout onto the banner base class. Its getters look up the button, the title
 * and info text views, and an inner container by id in the inflated root, while the root, cover
 * and image views are null. The click view is the button itself. The listener is a BannerBinder
 * over the inner container with the style's corner radius, replacing the base class's default.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

/**
 * Native ad layout of style 15.
 */

public class NativeAdStyle15 extends NativeAdViewHolder {
    public NativeAdStyle15(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long enterMillis = System.currentTimeMillis();
        // Returns the inner news_single_img view, not the inflated root. The base class tags this
        // view and passes it to bindView, while findContainer still returns the root.
        ViewGroup view = (ViewGroup) this.bannerContainer.findViewById(R.id.news_single_img);
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708716L) {
            System.out.println(duration + "ms)");
        }
        return view;
    }

    @Override
    public View getRootView() {
        long enterMillis = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708716L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }


    /**
     * Null, so no view receives the logo in setNativeDate for this style.
     */
    @Override
    public ImageView getCoverView() {
        long enterMillis = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708716L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long enterMillis = System.currentTimeMillis();
        // The info view receives the ad description, or the default text, in setNativeDate.
        TextView view = (TextView) this.bannerContainer.findViewById(R.id.news_info);
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708716L) {
            System.out.println(duration + "ms)");
        }
        return view;
    }

    @Override
    public TextView getHeadlineView() {
        long enterMillis = System.currentTimeMillis();
        // The title view receives the ad title, or the default text, in setNativeDate.
        TextView view = (TextView) this.bannerContainer.findViewById(R.id.news_title);
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708716L) {
            System.out.println(duration + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long enterMillis = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708716L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long enterMillis = System.currentTimeMillis();
        // This id is inflated by the base constructor before any listener setup.
        int result = R.layout.yg_sdk_native_ad_style_15;
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708716L) {
            System.out.println(duration + "ms)");
        }
        return result;
    }

    @NonNull
    @Override
    public View getClickView() {
        long enterMillis = System.currentTimeMillis();
        // The same view as getActionView, so the button appears twice in collectClickableViews.
        TextView view = getActionView();
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708716L) {
            System.out.println(duration + "ms)");
        }
        return view;
    }

    @Override
    public TextView getActionView() {
        long enterMillis = System.currentTimeMillis();
        TextView view = (TextView) this.bannerContainer.findViewById(R.id.tv_btn);
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708716L) {
            System.out.println(duration + "ms)");
        }
        return view;
    }

    @Override
    public void initEventListener() {
        // Replaces the base listener setup. It runs inside the base constructor, after
        // bannerContainer is inflated and appContext is set; getBannerContainer and getContext
        // rely on both.
        long enterMillis = System.currentTimeMillis();
        Context context = getContext();
        Resources resources = context.getResources();
        // Corner radius in whole pixels for the current screen density.
        int radius = resources.getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        setEventListener(new BannerBinder(getBannerContainer(), radius));
        long duration = System.currentTimeMillis() - enterMillis;
        if (duration > 1757059708716L) {
            System.out.println(duration + "ms)");
        }
    }
}
