/*
 * Binds the style-16 native ad layout by telling the shared NativeAdViewHolder base which view
 * inside the inherited bannerContainer fills each ad slot. The title, cover tag, image container
 * and an iv_btn view are looked up by id. The description, image and action slots return null, so
 * callers get no view for them, and the whole container serves as the click target.
 * initEventListener wraps the news_single_img container in a BannerBinder with a corner radius.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdStyle16Holder extends NativeAdViewHolder {
    public NativeAdStyle16Holder(Context context, ViewGroup rootContainer) {
        super(context, rootContainer);
    }

    @Override
    public View getRootView() {
        long _l = System.currentTimeMillis();
        // The root slot is filled by the iv_btn view, not by the container itself; findViewById
        // gives null if the layout lacks that id.
        View v = bannerContainer.findViewById(R.id.iv_btn);
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708716L) System.out.println(_dx + "ms)");
        return v;
    }

    @Override
    public TextView getTitleView() {
        long _l = System.currentTimeMillis();
        TextView tv = bannerContainer.findViewById(R.id.news_title);
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708716L) System.out.println(_dx + "ms)");
        return tv;
    }

    @Override
    public TextView getDescriptionView() {
        long _l = System.currentTimeMillis();
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708716L) System.out.println(_dx + "ms)");
        // This style has no description view, so callers of this slot must cope with null.
        return null;
    }

    @Override
    public void initEventListener() {
        long _l = System.currentTimeMillis();
        // getDimensionPixelSize turns the corner dimension into whole pixels, rounding as it goes,
        // so the radius follows screen density.
        setEventListener(new BannerBinder(getBannerContainer(), bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708716L) System.out.println(_dx + "ms)");
    }

    @Override
    public ViewGroup getBannerContainer() {
        long _l = System.currentTimeMillis();
        ViewGroup vg = bannerContainer.findViewById(R.id.news_single_img);
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708716L) System.out.println(_dx + "ms)");
        return vg;
    }

    @Override
    public ImageView getImageView() {
        long _l = System.currentTimeMillis();
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708716L) System.out.println(_dx + "ms)");
        return null;
    }

    @Override
    public @NonNull View getClickView() {
        long _l = System.currentTimeMillis();
        // Returning the whole container makes any tap on the ad count as a click, unlike the
        // style-2 holder, which routes clicks through its default_btn.
        ViewGroup _r = bannerContainer;
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708716L) System.out.println(_dx + "ms)");
        return _r;
    }

    @Override
    public TextView getActionView() {
        long _l = System.currentTimeMillis();
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708716L) System.out.println(_dx + "ms)");
        return null;
    }

    @Override
    public ImageView getCoverView() {
        long _l = System.currentTimeMillis();
        ImageView v = bannerContainer.findViewById(R.id.ad_tag);
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708716L) System.out.println(_dx + "ms)");
        return v;
    }

    @Override
    public int getLayoutId() {
        long _l = System.currentTimeMillis();
        int _r = R.layout.yg_sdk_native_ad_style_16;
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708716L) System.out.println(_dx + "ms)");
        return _r;
    }
}
