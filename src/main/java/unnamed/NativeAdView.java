/*
 * Native ad view holder for the yg_sdk_native_ad_style_2 layout. Each accessor maps a slot the
 * base class asks for to a fixed view id inside bannerContainer and repeats the findViewById on
 * every call instead of caching it. The action button default_btn also serves as the click view,
 * and advanced_view_container backs both the banner container and the event listener. No image
 * view is supplied. Each method wraps its lookup in a timing check that prints the elapsed
 * milliseconds only above a fixed threshold.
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

public class NativeAdView extends NativeAdViewHolder {


    public NativeAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public View getRootView() {
        long b = System.currentTimeMillis();
        // Hands the close button to the base class as its root view.
        View object = bannerContainer.findViewById(R.id.close_btn);
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708718L) {
            System.out.println((e - b) + "ms)");
        }
        return object;
    }

    @Override
    public TextView getTitleView() {
        long b = System.currentTimeMillis();
        TextView object = bannerContainer.findViewById(R.id.ad_subtitle);
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708718L) {
            System.out.println((e - b) + "ms)");
        }
        return object;
    }

    @Nullable
    @Override
    public ViewGroup findShakeHost() {
        long b = System.currentTimeMillis();
        ViewGroup object = bannerContainer.findViewById(R.id.fl_shake_group);
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708718L) {
            System.out.println((e - b) + "ms)");
        }
        return object;
    }

    @Override
    public TextView getHeadlineView() {
        long b = System.currentTimeMillis();
        TextView object = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708718L) {
            System.out.println((e - b) + "ms)");
        }
        return object;
    }

    @Override
    public ImageView getIconView() {
        long b = System.currentTimeMillis();
        ImageView object = bannerContainer.findViewById(R.id.ad_icon);
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708718L) {
            System.out.println((e - b) + "ms)");
        }
        return object;
    }

    @Override
    public void initEventListener() {
        long b = System.currentTimeMillis();
        // Each call creates a new BannerBinder around the advanced_view_container found by
        // getBannerContainer.
        setEventListener(new BannerBinder(getBannerContainer()));
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708718L) {
            System.out.println((e - b) + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long b = System.currentTimeMillis();
        ViewGroup object = bannerContainer.findViewById(R.id.advanced_view_container);
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708718L) {
            System.out.println((e - b) + "ms)");
        }
        return object;
    }

    /**
     * The discount tag TextView fills the second description slot.
     */
    @Override
    public TextView getDescriptionView2() {
        long b = System.currentTimeMillis();
        TextView object = bannerContainer.findViewById(R.id.discount_tag);
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708718L) {
            System.out.println((e - b) + "ms)");
        }
        return object;
    }


    @Override
    public ImageView getImageView() {
        // This layout has no main image view, so null is returned.
        long b = System.currentTimeMillis();
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708718L) {
            System.out.println((e - b) + "ms)");
        }
        return null;
    }

    @Override
    public
    @NonNull
    View getClickView() {
        long b = System.currentTimeMillis();
        // Delegates to getActionView, so clicks and the action label use the same default_btn
        // view, which is null if the layout lacks it.
        TextView object = getActionView();
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708718L) {
            System.out.println((e - b) + "ms)");
        }
        return object;
    }

    @Override
    public TextView getActionView() {
        long b = System.currentTimeMillis();
        TextView object = bannerContainer.findViewById(R.id.default_btn);
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708718L) {
            System.out.println((e - b) + "ms)");
        }
        return object;
    }

    @Override
    public ImageView getCoverView() {
        long b = System.currentTimeMillis();
        // The ad tag image is offered as the cover view.
        ImageView object = bannerContainer.findViewById(R.id.ad_tag);
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708718L) {
            System.out.println((e - b) + "ms)");
        }
        return object;
    }

    @Override
    public int getLayoutId() {
        long b = System.currentTimeMillis();
        int object = R.layout.yg_sdk_native_ad_style_2;
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708718L) {
            System.out.println((e - b) + "ms)");
        }
        return object;
    }
}
