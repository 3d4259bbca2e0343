/*
 * Binds a native ad to the style 8 layout, mapping view roles from the NativeAdViewHolder base to
 * ids under bannerContainer, with null for the headline, icon and image views. It adds the
 * discount tag as the second description view. The marquee view starts hidden, and its visibility
 * then follows the mute state passed to setMuted.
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

public class NativeAdStyle8Holder extends NativeAdViewHolder {
    private final View marqueeView;

    public NativeAdStyle8Holder(Context mContext, ViewGroup adContainer) {
        super(mContext, adContainer);
        this.marqueeView = bannerContainer.findViewById(R.id.adMarqueeView);
        // The marquee view is optional in the layout; without it, nothing is hidden.
        if (marqueeView != null) {
            ViewUtils.hide(marqueeView);
        }
    }

    @Override
    public View getRootView() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    @Nullable
    public ViewGroup findShakeHost() {
        return bannerContainer.findViewById(R.id.fl_shake_group);
    }

    @Override
    public TextView getHeadlineView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public void initEventListener() {
        // The binder is attached to the image container, the same view that getBannerContainer
        // returns.
        setEventListener(new BannerBinder(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public void setMuted(boolean muted) {
        super.setMuted(muted);
        // Muted shows the marquee and unmuted hides it, so each call leaves it matching the latest
        // state.
        if (muted) {
            ViewUtils.show(marqueeView);
        } else {
            ViewUtils.hide(marqueeView);
        }
    }

    @Override
    public TextView getDescriptionView2() {
        return bannerContainer.findViewById(R.id.discount_tag);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    @NonNull
    public View getClickView() {
        // The click view and the action view are the same button, so clicks land on the action
        // text.
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public TextView getActionView() {
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ImageView getCoverView() {
        return bannerContainer.findViewById(R.id.iv_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_8;
    }
}
