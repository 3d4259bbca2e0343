/*
 * Maps each view role to a child of bannerContainer found by id in the no-banner layout: close_btn
 * as the root view, sub_title and title as title and headline, icon as the icon, btn as the action
 * view and ad_tag as the cover view. getBannerContainer returns the outer container itself,
 * getImageView returns null, and initEventListener registers no listener. getClickView delegates
 * to getActionView, so the btn child serves as both action and click view. setNativeDate only
 * forwards to NativeAdHolder. Each method times its body and prints the duration only above a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NoBannerAdHolder extends NativeAdHolder {

    public NoBannerAdHolder(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        // The root role is filled by the close button rather than the layout's top view. The
        // result is null if close_btn is absent.
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708726L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708726L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getHeadlineView() {
        long start = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708726L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708726L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public void initEventListener() {
        long start = System.currentTimeMillis();
        // Only the timing runs here; this override registers no event listener.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708726L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Returned without any lookup, so the container passed to the constructor is itself the
        // banner container.
        ViewGroup group = bannerContainer;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708726L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long start = System.currentTimeMillis();
        // All work is done by the base class; this override only wraps the call in timing.
        super.setNativeDate(data);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708726L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708726L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        // Shares the btn lookup with getActionView, so changing the action view's id also changes
        // the click target.
        TextView view = getActionView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708726L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getActionView() {
        long start = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708726L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getCoverView() {
        long start = System.currentTimeMillis();
        // The ad_tag child fills the cover role, so the cover here is that tag image and not a
        // large media image.
        ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708726L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // This layout must contain every id the lookups above use. If one is missing, its getter
        // returns null.
        int layoutId = R.layout.yg_sdk_native_ad_style_no_banner;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708726L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }
}
