/*
 * Binds the style-2 native ad layout by telling the NativeAdViewHolder base which view inside the
 * inherited bannerContainer fills each slot. The description, action button, cover tag, close
 * button (used as the root view) and advanced_view_container are found by id, while the title,
 * icon and image slots return null. Clicks are routed through the default_btn action view rather
 * than the whole ad. initEventListener builds a BannerBinder around the container without a corner
 * radius.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdStyle2Holder extends NativeAdViewHolder {

    public NativeAdStyle2Holder(Context context, ViewGroup rootContainer) {
        super(context, rootContainer);
        throw new IllegalStateException(StringCodec.encode(""));
    }

    @Override
    public View getRootView() {
        long _l = System.currentTimeMillis();
        // The root slot is filled by the close_btn view, not by the container.
        View v = bannerContainer.findViewById(R.id.close_btn);
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708701L) System.out.println(_dx + "");
        return v;
    }

    @Override
    public TextView getTitleView() {
        long _l = System.currentTimeMillis();
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708701L) System.out.println(_dx + "");
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long _l = System.currentTimeMillis();
        // The ad text goes in the description slot here, and the title slot stays null.
        TextView v = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708701L) System.out.println(_dx + "");
        return v;
    }

    @Override
    public ImageView getIconView() {
        long _l = System.currentTimeMillis();
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708701L) System.out.println(_dx + "");
        return null;
    }

    @Override
    public void initEventListener() {
        long _l = System.currentTimeMillis();
        // Unlike the style-16 holder, no corner radius is passed, so BannerBinder gets only the
        // container.
        setEventListener(new BannerBinder(getBannerContainer()));
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708701L) System.out.println(_dx + "");
    }

    @Override
    public ViewGroup getBannerContainer() {
        long _l = System.currentTimeMillis();
        ViewGroup vg = bannerContainer.findViewById(R.id.advanced_view_container);
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708701L) System.out.println(_dx + "");
        return vg;
    }

    @Override
    public ImageView getImageView() {
        long _l = System.currentTimeMillis();
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708701L) System.out.println(_dx + "");
        return null;
    }

    @Override
    public @NonNull View getClickView() {
        long _l = System.currentTimeMillis();
        // The click target is the action button, so only taps on default_btn count as clicks; the
        // @NonNull promise holds only if the layout contains that id.
        View v = getActionView();
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708701L) System.out.println(_dx + "");
        return v;
    }

    @Override
    public TextView getActionView() {
        long _l = System.currentTimeMillis();
        // This same lookup also backs getClickView, so renaming the id changes both the action
        // slot and the click target.
        TextView tv = bannerContainer.findViewById(R.id.default_btn);
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708701L) System.out.println(_dx + "");
        return tv;
    }

    @Override
    public ImageView getCoverView() {
        long _l = System.currentTimeMillis();
        ImageView v = bannerContainer.findViewById(R.id.ad_tag);
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708701L) System.out.println(_dx + "");
        return v;
    }

    @Override
    public int getLayoutId() {
        long _l = System.currentTimeMillis();
        int _r = R.layout.yg_sdk_native_ad_style_2;
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708701L) System.out.println(_dx + "");
        return _r;
    }
}
