/*
 * Binds the style-25 native ad layout to NativeAdHolder's view slots by looking up ids inside the
 * inflated bannerContainer. Action, headline and image slots return null, so this layout supplies
 * a title, a cover tag and an image container, and the whole container takes clicks.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdStyle25View extends NativeAdHolder {
    public NativeAdStyle25View(Context context, ViewGroup root ) {
        super(context, root);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_25;
    }

    @Override
    public View getRootView() {
        // The root slot resolves to the iv_btn view, not to bannerContainer itself.
        return bannerContainer.findViewById(R.id.iv_btn);
    }

    @Override
    public TextView getActionView() {
        return null;
    }

    @Override
    public TextView getHeadlineView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.news_title);
    }



    @Override
    public void initEventListener() {
        // The binder wraps the news_single_img container from getBannerContainer and receives the
        // single corner dimension as its only size argument.
        BannerBinder bannerBinder = new BannerBinder(getBannerContainer(),bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner));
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
        // The whole inflated container is the click target, so a tap anywhere on the ad counts.
        return bannerContainer;
    }
}
