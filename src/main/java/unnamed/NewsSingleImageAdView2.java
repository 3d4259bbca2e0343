/*
 * Binds the interaction style-14 layout to BannerViewBase's slots, mapping headline, title, action
 * button, icon, cover tag and close button to ids inside bannerContainer. Both description slots
 * and the image slot return null. Event handling goes through a BannerBinder on the
 * news_single_img container, and clicks are taken from the action button rather than the whole ad.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NewsSingleImageAdView2 extends BannerViewBase {
    public NewsSingleImageAdView2(Context context, ViewGroup root ) {
        super(context, root);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_14;
    }

    @Override
    public View getRootView() {
        // The root slot resolves to the close_btn view.
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getActionView() {
        return bannerContainer.findViewById(R.id.default_btn);
    }

    @Override
    public TextView getHeadlineView() {
        return bannerContainer.findViewById(R.id.news_title);
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public TextView getDescriptionView2() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        // The title slot maps to news_info, while the headline slot above takes news_title.
        return bannerContainer.findViewById(R.id.news_info);
    }

    @Override
    public ImageView getIconView() {
        return bannerContainer.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public void initEventListener() {
        int corner = bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        // The radius is passed as the first two corner arguments and 0 as the last two, so only
        // two corners are rounded, unlike the single-radius binder in the style-25 view.
        BannerBinder bannerBinder = new BannerBinder(getBannerContainer(),corner,corner,0 ,0);

        // The image style is set on the binder before it becomes the event listener.
        bannerBinder.setImageStyle(1);
        setEventListener(bannerBinder);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.news_single_img);
    }


    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public ImageView getCoverView() {
        return bannerContainer.findViewById(R.id.ad_tag);
    }

    @Override
    @NonNull
    public View getClickView() {
        // Clicks come from the default_btn action view, so only that button, not the whole
        // container, is the click target.
        return getActionView();
    }
}
