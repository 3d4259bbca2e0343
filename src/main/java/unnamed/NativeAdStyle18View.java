/*
 * Supplies the views of layout yg_sdk_native_ad_style_18 to the getters a NativeAdViewHolder
 * needs, looking each one up by id inside the inherited bannerContainer on every call rather than
 * caching it. The layout named by getLayoutId must already be inflated into bannerContainer, or
 * the lookups return null. The root, icon and image getters return null, the title TextView
 * doubles as the action view, and the whole container is the click view. initEventListener wraps
 * the fl_ad_img group in a BannerBinder, so it depends on getBannerContainer resolving.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdStyle18View  extends NativeAdViewHolder {
    public NativeAdStyle18View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getRootView() {
        // This style exposes no root view through this getter, so callers receive null.
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708717L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Looked up on each call; the same view is also returned by getActionView.
        TextView textView = (TextView) bannerContainer.findViewById(R.id.tv_ad_title);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708717L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
        return textView;
    }

    @Override
    public TextView getHeadlineView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Headline text goes into the tv_ad_icon_name view, while getIconView supplies no image.
        TextView textView = (TextView) bannerContainer.findViewById(R.id.tv_ad_icon_name);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708717L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708717L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
        return null;
    }

    @Override
    public void initEventListener() {
        long currentTimeMillis = System.currentTimeMillis();
        // BannerBinder gets the fl_ad_img container, so rootContainer must already be inflated
        // before this runs.
        setEventListener(new BannerBinder(getBannerContainer()));
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708717L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the fl_ad_img child, not bannerContainer itself; the cast throws
        // ClassCastException if that id is not a ViewGroup.
        ViewGroup viewGroup = (ViewGroup) bannerContainer.findViewById(R.id.fl_ad_img);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708717L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
        return viewGroup;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708717L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the whole container as the click view; the @NonNull promise holds only if
        // bannerContainer is set before this is called.
        ViewGroup viewGroup = bannerContainer;
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708717L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
        return viewGroup;
    }

    @Override
    public TextView getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates to getTitleView, so title and action share one TextView and a caller writing
        // both ends with whichever was written last.
        TextView textView = getTitleView();
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708717L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
        return textView;
    }

    @Override
    public ImageView getCoverView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The cover slot is the iv_tag image, found afresh on each call.
        ImageView imageView = (ImageView) bannerContainer.findViewById(R.id.iv_tag);
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708717L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // This resource must populate bannerContainer before any getter that uses findViewById is
        // called.
        int layout_id = R.layout.yg_sdk_native_ad_style_18;
        long currentTimeMillis1 = System.currentTimeMillis();
        if (currentTimeMillis1 - currentTimeMillis > 1757059708717L){
            System.out.println((currentTimeMillis1 - currentTimeMillis) + "ms)");
        }
        return layout_id;
    }
}
