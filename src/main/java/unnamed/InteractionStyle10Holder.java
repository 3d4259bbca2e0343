/*
 * Binds a native ad to a layout whose bottom button pulses without end. The superclass constructor
 * supplies bannerContainer, and the constructor and most getters look up child views in it by
 * resource id, while a few getters return null or a fixed value. setNativeDate lets the superclass
 * apply the ad data first, then copies the ad's button text onto the pulsing button. Every method
 * reads the clock before and after its work and prints the difference only above a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class InteractionStyle10Holder extends BannerViewBase {
    /**
     * Found once in the constructor and shared by the animation, getClickView and setNativeDate.
     */
    private final TextView bottomButton;

    public InteractionStyle10Holder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        // bannerContainer is read right after super, so the superclass constructor must have set
        // it; if bottom_btn is absent this is null and setAnimation below throws.
        bottomButton = bannerContainer.findViewById(R.id.bottom_btn);
        // Scales from 90% to 105% on both axes around the view's own centre (pivot 0.5 relative to
        // self), so the button grows and shrinks in place.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.90f, 1.05f,
                0.90f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE runs every other repeat backwards: the button swells for 200 ms,
        // shrinks for 200 ms, and so repeats every 400 ms.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public int getLayoutId() {
        // timing check; the threshold is never reached in practice
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_10;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708705L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }

    /**
     * Clicks go to the animated bottom button, the same view that setNativeDate fills.
     */
    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        TextView view = bottomButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708705L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    /**
     * Returns the inner advanced_view_container group, not bannerContainer itself, with a fresh
     * lookup on each call.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = bannerContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708705L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    /**
     * This style has no image view, so callers get null here.
     */
    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708705L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    /**
     * Returns the fixed style 1 whatever ad is shown.
     */
    @Override
    public int getIndicatorStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708705L) {
            System.out.println(elapsed + "ms)");
        }
        return 1;
    }

    /**
     * Returns the close_btn view found in bannerContainer, not the container.
     */
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708705L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    /**
     * The title comes from ad_subtitle, while the headline getter below uses
     * sceneadsdk_default_ad_title.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708705L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708705L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708705L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708705L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    /**
     * The action view is default_btn, which differs from the click view, bottomButton.
     */
    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708705L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708705L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    /**
     * super.setNativeDate runs first and for every adData, null included; only the button-text
     * copy is skipped for null.
     */
    @Override
    public void setNativeDate(NativeAdData<?> adData) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(adData);
        if (adData != null) {
            // Replaces any text the layout gave bottom_btn with the ad's own button label.
            bottomButton.setText(adData.getButtonText());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708705L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
