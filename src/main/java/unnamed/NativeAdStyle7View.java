/*
 * Binds one native ad layout style. getLayoutId names the layout, and each getter looks up a child
 * view by id inside the inherited bannerContainer, so the views are searched again on every call.
 * getClickView and getActionView use the same button id, getImageView returns null, and
 * initEventListener wraps the image container in a BannerBinder.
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

public class NativeAdStyle7View extends NativeAdViewHolder {

    public NativeAdStyle7View(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        View v = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        // Prints only when the elapsed time exceeds the fixed constant; the returned view is
        // unaffected.
        if (elapsed > 1757059708724L)
            System.out.println(elapsed + "ms)");
        return v;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView tv = bannerContainer.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708724L)
            System.out.println(elapsed + "ms)");
        return tv;
    }

    @Nullable
    @Override
    public ViewGroup findShakeHost() {
        long startTime = System.currentTimeMillis();
        ViewGroup vg = bannerContainer.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708724L)
            System.out.println(elapsed + "ms)");
        return vg;
    }

    @Override
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis();
        TextView tv = bannerContainer.findViewById(R.id.tv_ad_icon_name);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708724L)
            System.out.println(elapsed + "ms)");
        return tv;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView iv = bannerContainer.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708724L)
            System.out.println(elapsed + "ms)");
        return iv;
    }

    @Override
    public void initEventListener() {
        // getBannerContainer returns the fl_ad_img child, not bannerContainer itself, so the
        // binder attaches to that inner container.
        long startTime = System.currentTimeMillis();
        setEventListener(new BannerBinder(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708724L)
            System.out.println(elapsed + "ms)");
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup vg = bannerContainer.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708724L)
            System.out.println(elapsed + "ms)");
        return vg;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        // No image view is looked up for this style; the result is always null.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708724L)
            System.out.println(elapsed + "ms)");
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View v = bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708724L)
            System.out.println(elapsed + "ms)");
        return v;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        TextView tv = bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708724L)
            System.out.println(elapsed + "ms)");
        return tv;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        ImageView iv = bannerContainer.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708724L)
            System.out.println(elapsed + "ms)");
        return iv;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The layout whose ids the getters above look up inside bannerContainer.
        int val = R.layout.yg_sdk_native_ad_style_7;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708724L)
            System.out.println(elapsed + "ms)");
        return val;
    }
}
