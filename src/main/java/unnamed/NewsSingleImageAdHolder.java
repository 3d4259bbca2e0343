/*
 * Maps each view role to a child of bannerContainer, found by id in the single-image news layout.
 * Only the headline (news_title) and the inner container (news_single_img) get real views.
 * getRootView, getTitleView, getImageView, getActionView and getCoverView return null.
 * getClickView reuses getBannerContainer, and initEventListener hands the same inner group to a
 * BannerBinder, so clicks and event wiring share one target. Every method times its own body and
 * prints the elapsed milliseconds only when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NewsSingleImageAdHolder extends NativeAdHolder {

    public NewsSingleImageAdHolder(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        // The message prints only when the measured span exceeds this fixed constant; otherwise
        // the method just returns its result.
        if (elapsed > 1757059708715L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708715L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getHeadlineView() {
        long start = System.currentTimeMillis();
        // The lookup runs again on every call rather than being cached, and yields null if the
        // inflated layout has no news_title child.
        TextView view = bannerContainer.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708715L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public void initEventListener() {
        long start = System.currentTimeMillis();
        // The binder gets the inner news_single_img group from getBannerContainer, not the outer
        // bannerContainer field, so its events are tied to that group.
        setEventListener(new BannerBinder(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708715L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Searches inside the outer bannerContainer field. getClickView and initEventListener both
        // take their view from this override.
        ViewGroup group = bannerContainer.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708715L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708715L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        // The click target is the same news_single_img group, so the image block itself is
        // returned as the click view rather than a separate button.
        ViewGroup container = getBannerContainer();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708715L) {
            System.out.println(elapsed + "ms)");
        }
        return container;
    }

    @Override
    public TextView getActionView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708715L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getCoverView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708715L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // This layout must contain the news_title and news_single_img ids that the lookups above
        // search for.
        int layoutId = R.layout.yg_sdk_native_ad_style_13;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708715L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }
}
