/*
 * Supplies the view lookups for interstitial layout style 4: each getter finds one child of
 * bannerContainer, which comes from BannerViewBase, by resource id on every call, with no caching.
 * getLayoutId returns the layout resource for this style, and getIndicatorStyle returns a fixed
 * style value. setNativeDate hands the ad data to the base class first and then attaches an image
 * click handler to the banner image. Each method measures its own wall-clock time and prints it
 * only when it passes a fixed limit.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

/**
 * 插屏样式 4 的视图
 */
public class BaiduInteractionView extends BannerViewBase {

    /**
     * Passes both arguments straight to BannerViewBase; the bannerContainer used by every getter
     * below is set up there, not in this class.
     */
    public BaiduInteractionView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public View getRootView() {
        // The startTime and cost pair brackets the lookup, and the print runs only when the
        // elapsed milliseconds exceed the fixed limit, so ordinary calls print nothing.
        long startTime = System.currentTimeMillis();
        // The view reported as root is the close-button view from the layout, not the container
        // itself; findViewById gives null if that id is missing from the inflated views.
        View obj = bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059708708L) {
            System.out.println(cost + "ms)");
        }
        return obj;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title view is looked up under R.id.des, while getHeadlineView below uses R.id.title.
        TextView obj = bannerContainer.findViewById(R.id.des);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059708708L) {
            System.out.println(cost + "ms)");
        }
        return obj;
    }

    @Override
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis();
        TextView obj = bannerContainer.findViewById(R.id.title);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059708708L) {
            System.out.println(cost + "ms)");
        }
        return obj;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView obj = bannerContainer.findViewById(R.id.little_icon);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059708708L) {
            System.out.println(cost + "ms)");
        }
        return obj;
    }

    @Override
    public int getIndicatorStyle() {
        // No lookup happens here; after the empty timing block the fixed style value 1 is
        // returned.
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059708708L) {
            System.out.println(cost + "ms)");
        }
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup obj = bannerContainer.findViewById(R.id.banner_container);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059708708L) {
            System.out.println(cost + "ms)");
        }
        return obj;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeADData) {
        long startTime = System.currentTimeMillis();
        // super runs first so the base class has the data before the handler is attached; the
        // handler is created only when the layout has a banner_2 view, so a missing image view is
        // skipped rather than causing a failure.
        super.setNativeDate(nativeADData);
        final ImageView imageView = getImageView();
        if (imageView != null) {
            new ImageClickHandler(imageView).onDataBound(nativeADData);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059708708L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView obj = bannerContainer.findViewById(R.id.banner_2);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059708708L) {
            System.out.println(cost + "ms)");
        }
        return obj;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // getClickView and getActionView both resolve R.id.btn, so one button serves as click
        // target and action label; the @NonNull promise holds only while the layout contains that
        // id.
        View obj = bannerContainer.findViewById(R.id.btn);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059708708L) {
            System.out.println(cost + "ms)");
        }
        return obj;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        TextView obj = bannerContainer.findViewById(R.id.btn);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059708708L) {
            System.out.println(cost + "ms)");
        }
        return obj;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        // The cover view is the ad tag image, not a large picture; the large picture comes from
        // getImageView.
        ImageView obj = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059708708L) {
            System.out.println(cost + "ms)");
        }
        return obj;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        // The description slot is filled by the countdown text view of this layout.
        TextView obj = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059708708L) {
            System.out.println(cost + "ms)");
        }
        return obj;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The returned resource is the style 4 interstitial layout that the ids above belong to.
        int obj = R.layout.yg_sdk_interction_style_4;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1757059708708L) {
            System.out.println(cost + "ms)");
        }
        return obj;
    }
}
