/*
 * Maps the ids of the yg_sdk_interction_style_3 layout onto the BannerViewBase accessors, so
 * shared binding code can fill the slots of this interstitial style. Every getter runs a fresh
 * findViewById on bannerContainer and caches nothing. The mapping is not one-to-one by name: the
 * root view is the close button, the title slot is the des view, and the headline slot is the
 * title view. The description slot is the countdown text. Click and action share the btn view, and
 * there is no image view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class InteractionStyleViewHolder extends BannerViewBase {
    public InteractionStyleViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_3;
    }

    @Override
    public View getRootView() {
        // Callers that use the root view receive the close button, not the layout root.
        return bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public TextView getTitleView() {
        TextView titleView = bannerContainer.findViewById(R.id.des);
        return titleView;
    }

    @Override
    public TextView getHeadlineView() {
        TextView textView = bannerContainer.findViewById(R.id.title);
        return textView;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }


    @NonNull
    @Override
    public View getClickView() {
        // This is the same view that getActionView returns, so click handling and action text
        // apply to one button.
        return bannerContainer.findViewById(R.id.btn);
    }

    @Override
    public TextView getActionView() {
        TextView textView = bannerContainer.findViewById(R.id.btn);
        return textView;
    }

    @Override
    public ImageView getCoverView() {
        // The cover slot holds the ad tag image, not a content image.
        ImageView tagView = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        return tagView;
    }

    @Override
    public int getIndicatorStyle() {
        return 1;
    }

    @Override
    public ImageView getIconView() {
        ImageView iconView = bannerContainer.findViewById(R.id.little_icon);
        return iconView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        // The inner banner_container group is returned, not the outer bannerContainer field that
        // every lookup searches.
        ViewGroup bannerContainer = this.bannerContainer.findViewById(R.id.banner_container);
        return bannerContainer;
    }

    @Override
    public TextView getDescriptionView() {
        // Binding code that writes a description into this slot writes it into the countdown text.
        TextView countdownView = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        return countdownView;
    }

}
