/*
 * Binds a native ad layout to the view roles its base class asks for, looking each role up by id
 * inside bannerContainer and styling a marquee view once at construction. Several roles share
 * views: the root view is the close button, the click and action views are the same button, and
 * the banner container is an inner image frame. getImageView returns null, and initEventListener
 * adds no listeners.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;
import com.yao.guang.pack.view.AdMarqueeView;

public class AdStyleViewHolder extends NativeAdViewHolder {

    /**
     * Initialised after the base constructor returns but before the constructor body runs, so
     * bannerContainer must already be set by then; null when the layout has no view with this id.
     */
    private final View adMarqueeView = bannerContainer.findViewById(R.id.adMarqueeView);

    public AdStyleViewHolder(Context context, ViewGroup rootView) {
        super(context, rootView);
        // Guarded because findViewById returns null when the id is absent; the casts below assume
        // the found view is an AdMarqueeView.
        if (adMarqueeView != null) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(3);

            ((AdMarqueeView) adMarqueeView).setMultiColors(new int[]{-12919553, -569857, -11927743},
                    new int[]{-42663, -786638, -11796484});
        }

    }

    @Override
    public View getRootView() {
                return bannerContainer.findViewById(R.id.close_btn);
            }

    @Override
    public TextView getTitleView() {
                return (TextView) bannerContainer.findViewById(R.id.tv_ad_desc);
            }

    @Override
    public TextView getHeadlineView() {
                return (TextView) bannerContainer.findViewById(R.id.tv_ad_title);
            }

    @Override
    public ImageView getIconView() {
                return (ImageView) bannerContainer.findViewById(R.id.tv_ad_icon);
            }

    @Override
    public void initEventListener() {
    }

    @Override
    public ViewGroup getBannerContainer() {
                return (ViewGroup) bannerContainer.findViewById(R.id.fl_ad_img);
            }

    @Override
    public void setMuted(boolean muted) {
        super.setMuted(muted);
        // Passes the marquee view to ViewUtils.show on every call, whatever value of muted is
        // given.
        ViewUtils.show(adMarqueeView);

    }

    @Override
    public ImageView getImageView() {
                return null;
            }

    @NonNull
    @Override
    public View getClickView() {
                return bannerContainer.findViewById(R.id.tv_ad_btn);
            }

    @Override
    public TextView getActionView() {
                return (TextView) bannerContainer.findViewById(R.id.tv_ad_btn);
            }

    @Override
    public ImageView getCoverView() {
                return (ImageView) bannerContainer.findViewById(R.id.iv_tag);
            }

    @Override
    public int getLayoutId() {
                return R.layout.yg_sdk_native_ad_style_28;
            }
}
