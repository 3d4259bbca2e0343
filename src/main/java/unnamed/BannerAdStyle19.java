/*
 * Supplies view bindings for native ad style 19 to NativeAdViewHolder. It names the layout
 * resource and looks up a few child views inside bannerContainer, and it returns null for the
 * root, title, icon, image and action views. initEventListener hands the image frame and a corner
 * dimension to a BannerBinder, while the whole container serves as the click view. The lookups
 * need the layout from getLayoutId to already be inside bannerContainer, because findViewById
 * returns null when an id is absent.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class BannerAdStyle19 extends NativeAdViewHolder {

    /**
     * Passes both arguments unchanged to NativeAdViewHolder.
     */
    public BannerAdStyle19(Context context, ViewGroup root) {
        super(context, root);
    }

    /**
     * Returns null, so this style exposes no separate root view through this method.
     */
    @Override
    public View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708717L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708717L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the view with id tv_ad_title as the description view, while getTitleView returns
        // null. The result is null if the inflated layout lacks that id.
        TextView textView = bannerContainer.findViewById(R.id.tv_ad_title);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708717L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708717L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return null;
    }

    @Override
    public void initEventListener() {
        long currentTimeMillis = System.currentTimeMillis();
        // getDimensionPixelSize turns the dimension into whole pixels, and a nonzero size becomes
        // at least one pixel. The binder receives the fl_ad_img frame from getBannerContainer, not
        // the outer bannerContainer.
        setEventListener(new BannerBinder(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708717L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // Searches inside bannerContainer for the fl_ad_img frame, so the returned group is a
        // child view and not bannerContainer itself.
        ViewGroup container = bannerContainer.findViewById(R.id.fl_ad_img);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708717L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return container;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708717L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the outer bannerContainer itself, which is a wider area than the fl_ad_img frame
        // given to the binder. The @NonNull promise holds only once bannerContainer has been set.
        ViewGroup group = bannerContainer;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708717L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return group;
    }

    @Override
    public TextView getActionView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708717L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getCoverView() {
        long currentTimeMillis = System.currentTimeMillis();
        // In this layout the cover view is the iv_tag image.
        ImageView imageView = bannerContainer.findViewById(R.id.iv_tag);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708717L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Layout whose ids the lookups in this class search for.
        int layoutId = R.layout.yg_sdk_native_ad_style_19;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708717L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return layoutId;
    }
}
