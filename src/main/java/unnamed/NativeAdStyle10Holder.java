/*
 * Binds a native ad to the style 10 layout. It maps each view role the NativeAdViewHolder base
 * asks for to a view id under bannerContainer, and returns null for the headline, icon and image
 * views. The constructor styles and hides the optional marquee view, and setMuted shows it again,
 * so it appears once the mute state is first set. The click view and the action view share one
 * button.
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
import com.yao.guang.pack.view.AdMarqueeView;

public class NativeAdStyle10Holder extends NativeAdViewHolder {
    private final View marqueeView;

    public NativeAdStyle10Holder(Context mContext, ViewGroup adContainer, int marqueeViewStyle) {
        super(mContext, adContainer);
        this.marqueeView = bannerContainer.findViewById(R.id.adMarqueeView);
        // The marquee view may be absent from the layout, and then all styling is skipped. Style 2
        // gets one two-color set, style 3 gets two three-color sets, and any other style gets only
        // setAdMarqueeViewStyle.
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(marqueeViewStyle);
            if (marqueeViewStyle == 2) {
                ((AdMarqueeView) marqueeView).setColors(new int[]{0xFFFF9CB1, 0xFFFF9CB1});
            } else if (marqueeViewStyle == 3) {
                ((AdMarqueeView) marqueeView).setMultiColors(new int[]{0xFF3ADCFF, 0xFFF74DFF, 0xFF49FF41},
                        new int[]{0xFFFF5959, 0xFFF3FF32, 0xFF4BFFFC});
            }
            ViewUtils.hide(marqueeView);
        }
    }

    @Override
    public View getRootView() {
        // Returns the close button view as the root view.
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
        // The binder is built on the image container from getBannerContainer, not on the outer
        // bannerContainer.
        setEventListener(new BannerBinder(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public void setMuted(boolean muted) {
        super.setMuted(muted);
        // Shows the marquee whatever the muted value is; unlike style 8, this holder never hides
        // it again.
        ViewUtils.show(marqueeView);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    @NonNull
    public View getClickView() {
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
        return R.layout.yg_sdk_native_ad_style_10;
    }
}
