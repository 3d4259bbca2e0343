/*
 * Supplies the view holder for a single-image news-style native ad laid out from getLayoutId.
 * Getters find the close button, icon and image container by id in bannerContainer. The title,
 * headline, image, action and cover slots return null. initEventListener wraps the image container
 * in a BannerBinder with a corner size from a dimension resource and registers it. Each method
 * times itself and prints the elapsed milliseconds only above a fixed limit.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NewsSingleImageAdView extends NativeAdViewHolder {

    public NewsSingleImageAdView(Context context, ViewGroup vg) {
        super(context, vg);
    }

    @Override
    public View getRootView() {
        long time = System.currentTimeMillis();
        // The close-button view, found by id, serves as the root view. It is null if the layout
        // lacks that id.
        View result = bannerContainer.findViewById(R.id.close_btn);
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708718L) {
            System.out.println(ts + "ms)");
        }
        return result;
    }


    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708718L) {
            System.out.println(ts + "ms)");
        }
        // This layout has no title, headline, image, action or cover views, so callers must handle
        // null from these slots.
        return null;
    }

    @Override
    public TextView getHeadlineView() {
        long time = System.currentTimeMillis();
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708718L) {
            System.out.println(ts + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long time = System.currentTimeMillis();
        ImageView result = bannerContainer.findViewById(R.id.iv_ad_icon);
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708718L) {
            System.out.println(ts + "ms)");
        }
        return result;
    }

    @Override
    public void initEventListener() {
        long time = System.currentTimeMillis();
        // getDimensionPixelSize turns the corner dimension into whole pixels. getBannerContainer
        // must resolve to a ViewGroup, so the layout needs the news_single_img id.
        BaseAdBinder mImageBinder = new BannerBinder(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner));
        setEventListener(mImageBinder);
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708718L) {
            System.out.println(ts + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        // This id must name a ViewGroup, because the BannerBinder draws the ad image into it.
        ViewGroup result = bannerContainer.findViewById(R.id.news_single_img);
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708718L) {
            System.out.println(ts + "ms)");
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long time = System.currentTimeMillis();
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708718L) {
            System.out.println(ts + "ms)");
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long time = System.currentTimeMillis();
        // The ids looked up by the getters above must all exist in this layout.
        int result = R.layout.yg_sdk_native_ad_style_20;
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708718L) {
            System.out.println(ts + "ms)");
        }
        return result;
    }

    @Override
    @NonNull
    public View getClickView() {
        long time = System.currentTimeMillis();
        // The whole container is the click target, so a tap anywhere in the ad counts. The NonNull
        // contract holds only while bannerContainer is set.
        View result = bannerContainer;
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708718L) {
            System.out.println(ts + "ms)");
        }
        return result;
    }

    @Override
    public TextView getActionView() {
        long time = System.currentTimeMillis();
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708718L) {
            System.out.println(ts + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getCoverView() {
        long time = System.currentTimeMillis();
        long ts = System.currentTimeMillis() - time;

        if (ts > 1757059708718L) {
            System.out.println(ts + "ms)");
        }
        return null;
    }
}
