/*
 * Maps the yg_sdk_native_ad_style_27 news layout onto NativeAdViewHolder. Only the title, the ad
 * tag cover and the news_single_img container are provided; the root, headline, image and action
 * getters return null, so callers must tolerate those. The whole inflated container is the click
 * view, and initEventListener attaches a BannerBinder to the news_single_img group.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NewsStyleViewHolder extends NativeAdViewHolder {
    public NewsStyleViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_27;
    }

    @Override
    public View getRootView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        TextView titleView = bannerContainer.findViewById(R.id.news_title);
        return titleView;
    }

    @Override
    public TextView getHeadlineView() {
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;

    }

    @NonNull
    @Override
    public View getClickView() {
        // Returning the outer container makes the entire ad clickable, rather than a single
        // button.
        return bannerContainer;
    }

    @Override
    public TextView getActionView() {
        return null;
    }

    @Override
    public ImageView getCoverView() {
        ImageView tagView = bannerContainer.findViewById(R.id.ad_tag);
        return tagView;
    }


    @Override
    public ViewGroup getBannerContainer() {
        // The local name shadows the field, and the lookup still searches the field's view.
        ViewGroup bannerContainer = this.bannerContainer.findViewById(R.id.news_single_img);
        return bannerContainer;
    }

    @Override
    public void initEventListener() {
        // getBannerContainer must find news_single_img here, because the binder is built from its
        // result when the listener is set up.
        setEventListener(new BannerBinder(getBannerContainer()));
    }

}
