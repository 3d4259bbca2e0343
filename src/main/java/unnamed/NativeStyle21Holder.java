/*
 * Binds a native ad to a layout in which only a title and an action button are filled. Both are
 * looked up by id in the inherited bannerContainer, getClickView reuses getActionView, and the
 * root, headline, icon, image and cover getters return null. initEventListener wraps the
 * news_single_img group from getBannerContainer in a BannerBinder and registers it. Each method
 * times its body with two clock reads and prints only past a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeStyle21Holder extends NativeAdHolder {
    public NativeStyle21Holder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }


    @Override
    public int getLayoutId() {
        // timing check; the threshold is never reached in practice
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_21;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708718L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }

    /**
     * No root view in this layout, so null is returned.
     */
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708718L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    /**
     * The title reads sceneadsdk_default_ad_title; the headline slot below stays null.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708718L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708718L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708718L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    /**
     * Calls getBannerContainer() instead of reading the bannerContainer field, so the binder
     * covers only the news_single_img child; if that id is missing the binder gets null.
     */
    @Override
    public void initEventListener() {
        long startTime = System.currentTimeMillis();
        setEventListener(new BannerBinder(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708718L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Looked up again on each call, so initEventListener and other callers get the same child of
     * bannerContainer.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = bannerContainer.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708718L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708718L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    /**
     * Delegates to getActionView, so clicks and the action text share one default_btn view;
     * changing that id changes both.
     */
    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        TextView view = getActionView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708718L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    /**
     * The action button is the only interactive view this layout supplies.
     */
    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708718L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708718L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }
}
