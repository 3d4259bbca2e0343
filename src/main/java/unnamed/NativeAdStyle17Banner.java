/*
 * Maps the ad slots that NativeAdViewHolder asks for onto views of the yg_sdk_native_ad_style_17
 * layout for a banner-style native ad. Each getter looks up its view by id inside bannerContainer
 * on every call. Title, cover, headline, banner container and shake host come from that layout,
 * while root, image, action and icon return null. The whole bannerContainer is the click target,
 * and initEventListener attaches a BannerBinder to the advanced_view_container child. Every method
 * wraps its work in a wall-clock timing check that prints the elapsed milliseconds only when they
 * pass a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.R;

public class NativeAdStyle17Banner extends NativeAdViewHolder {

    public NativeAdStyle17Banner(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        // The elapsed time covers only the work between the two clock reads, and the same pattern
        // repeats in each method below.
        long startTime = System.currentTimeMillis();
        int r = R.layout.yg_sdk_native_ad_style_17;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708717L) {
            System.out.println(costTime + "ms)");
        }
        return r;
    }

    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708717L) {
            System.out.println(costTime + "ms)");
        }
        // This layout supplies no separate root view, so no lookup is made and null is returned.
        return null;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708717L) {
            System.out.println(costTime + "ms)");
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title slot is filled by the view with id ad_subtitle, and findViewById gives null if
        // the inflated layout lacks that id.
        TextView r = (TextView) bannerContainer.findViewById(R.id.ad_subtitle);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708717L) {
            System.out.println(costTime + "ms)");
        }
        return r;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        // The cover slot maps to the ad_tag view in this layout.
        ImageView r = (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708717L) {
            System.out.println(costTime + "ms)");
        }
        return r;
    }

    @Override
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis();
        // The headline uses the sceneadsdk_default_ad_title view, which is separate from the
        // ad_subtitle view returned as the title.
        TextView r = (TextView) bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708717L) {
            System.out.println(costTime + "ms)");
        }
        return r;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708717L) {
            System.out.println(costTime + "ms)");
        }
        // This layout has no call-to-action view, so null is returned.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // This returns the inner advanced_view_container child rather than bannerContainer itself,
        // and initEventListener relies on this lookup.
        ViewGroup r = (ViewGroup) bannerContainer.findViewById(R.id.advanced_view_container);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708717L) {
            System.out.println(costTime + "ms)");
        }
        return r;
    }

    @Override
    public void initEventListener() {
        long startTime = System.currentTimeMillis();
        // The binder receives the inner container found by getBannerContainer, so that lookup runs
        // again each time listeners are set up.
        setEventListener(new BannerBinder(getBannerContainer()));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708717L) {
            System.out.println(costTime + "ms)");
        }
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708717L) {
            System.out.println(costTime + "ms)");
        }
        // This layout has no icon view either.
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708717L) {
            System.out.println(costTime + "ms)");
        }
        // Clicks are registered on the whole outer container, which satisfies the NonNull contract
        // without a lookup.
        return bannerContainer;
    }

    @Nullable
    @Override
    public ViewGroup findShakeHost() {
        long startTime = System.currentTimeMillis();
        // This is null when the layout has no fl_shake_group, which the Nullable annotation allows
        // callers to expect.
        ViewGroup r = (ViewGroup) bannerContainer.findViewById(R.id.fl_shake_group);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1757059708717L) {
            System.out.println(costTime + "ms)");
        }
        return r;
    }
}
