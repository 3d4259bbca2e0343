/*
 * Supplies the lock-screen variant of a native ad holder. Each getter looks up one child view by
 * id inside the inherited bannerContainer tree, and getLayoutId names the layout resource those
 * ids belong to. initEventListener wires a BannerBinder to the banner_container child. Every
 * method measures its body with System.currentTimeMillis and prints the elapsed time only when it
 * exceeds a fixed threshold. getImageView returns null, and the click target is the same view as
 * the action button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

/**
 * 锁屏广告布局适配器
 * Lock screen ad layout adapter
 */
public class LockerNativeAdHolder extends NativeAdHolder {

    /**
     * 锁屏广告布局适配器
     * Lock screen ad layout adapter
     *
    */
    public LockerNativeAdHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The root view here is the child with id close_btn; findViewById returns null if the
        // layout lacks it.
        View view = bannerContainer.findViewById(R.id.close_btn);
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708725L) {
            System.out.println(responseTime+"ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title view is the des child, while getHeadlineView uses the child whose id is title.
        TextView view = (TextView) bannerContainer.findViewById(R.id.des);
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708725L) {
            System.out.println(responseTime+"ms)");
        }
        return view;
    }

    @Override
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) bannerContainer.findViewById(R.id.title);
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708725L) {
            System.out.println(responseTime+"ms)");
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // Icon image taken from the icon child of the layout.
        ImageView view = (ImageView) bannerContainer.findViewById(R.id.icon);
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708725L) {
            System.out.println(responseTime+"ms)");
        }
        return view;
    }

    @Override
    public void initEventListener() {
        long startTime = System.currentTimeMillis();
        // The binder gets the nested banner_container child from getBannerContainer, not the
        // bannerContainer field itself.
        setEventListener(new BannerBinder(getBannerContainer()));
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708725L) {
            System.out.println(responseTime+"ms)");
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Looks up a nested child with id banner_container inside the bannerContainer tree.
        ViewGroup container = bannerContainer.findViewById(R.id.banner_container);
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708725L) {
            System.out.println(responseTime+"ms)");
        }
        return container;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708725L) {
            System.out.println(responseTime+"ms)");
        }
        // This layout exposes no separate image view, so callers always get null.
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // Clicks are bound to the action button, so this method and getActionView give the same
        // btn view.
        TextView view = getActionView();
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708725L) {
            System.out.println(responseTime+"ms)");
        }
        return view;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        TextView view = ((TextView) bannerContainer.findViewById(R.id.btn));
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708725L) {
            System.out.println(responseTime+"ms)");
        }
        return view;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        // The cover slot maps to the ad_tag image rather than a large picture.
        ImageView view = (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708725L) {
            System.out.println(responseTime+"ms)");
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Layout resource whose ids every getter above looks up, so renaming an id there breaks
        // the matching getter.
        int layoutId = R.layout.yg_sdk_native_ad_style_locker2;
        long responseTime = System.currentTimeMillis() - startTime;
        if(responseTime > 1757059708725L) {
            System.out.println(responseTime+"ms)");
        }
        return layoutId;
    }
}
