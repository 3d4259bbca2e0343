/*
 * Supplies the layout and child views for one native ad item in a video list, using views inside
 * the inherited bannerContainer. Only the headline, image container, close button and click view
 * are supplied; the icon, title, cover, image and action getters return null. initEventListener
 * attaches a BannerBinder around the image container.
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
 * 广告
 */
public class VideoListAdView extends NativeAdViewHolder {

    public VideoListAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public int getLayoutId() {
        long s = System.currentTimeMillis();
        // This layout resource is the one whose ids (title, image_container, close_btn) the
        // getters below look up.
        int layoutId = R.layout.yg_sdk_video_home_list_ad_item;
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708725L) {
            System.out.println(et + "ms)");
        }
        return layoutId;
    }

    @Override
    public ImageView getIconView() {
        long s = System.currentTimeMillis();
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708725L) {
            System.out.println(et + "ms)");
        }
        // This layout exposes no icon view.
        return null;
    }

    @Override
    public TextView getHeadlineView() {
        long s = System.currentTimeMillis();
        // bannerContainer is inherited; findViewById returns null if the id is not in the inflated
        // layout.
        TextView titleText = bannerContainer.findViewById(R.id.title);
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708725L) {
            System.out.println(et + "ms)");
        }
        return titleText;
    }

    @Override
    public TextView getTitleView() {
        long s = System.currentTimeMillis();
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708725L) {
            System.out.println(et + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getCoverView() {
        long s = System.currentTimeMillis();
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708725L) {
            System.out.println(et + "ms)");
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long s = System.currentTimeMillis();
        // Each call runs a fresh lookup for the image container rather than caching it.
        ViewGroup container = bannerContainer.findViewById(R.id.image_container);
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708725L) {
            System.out.println(et + "ms)");
        }
        return container;
    }

    @Override
    public ImageView getImageView() {
        long s = System.currentTimeMillis();
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708725L) {
            System.out.println(et + "ms)");
        }
        return null;
    }

    @Override
    public TextView getActionView() {
        long s = System.currentTimeMillis();
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708725L) {
            System.out.println(et + "ms)");
        }
        return null;
    }

    @Override
    public View getRootView() {
        long s = System.currentTimeMillis();
        // getRootView returns the close_btn view, not the item's outer container.
        View realRootView = bannerContainer.findViewById(R.id.close_btn);
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708725L) {
            System.out.println(et + "ms)");
        }
        return realRootView;
    }

    @Override
    @NonNull
    public View getClickView() {
        long s = System.currentTimeMillis();
        // The whole inherited container is the click target, which meets the @NonNull contract as
        // long as bannerContainer is set.
        ViewGroup clickView = bannerContainer;
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708725L) {
            System.out.println(et + "ms)");
        }
        return clickView;
    }

    @Override
    public void initEventListener() {
        long s = System.currentTimeMillis();
        // The binder wraps the image_container view found by getBannerContainer.
        setEventListener(new BannerBinder(getBannerContainer()));
        long et = System.currentTimeMillis() - s;
        if (et > 1757059708725L) {
            System.out.println(et + "ms)");
        }
    }
}
