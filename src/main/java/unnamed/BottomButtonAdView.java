/*
 * Binds a banner-style ad layout to the roles the base class asks for, mapping each role to a view
 * id inside bannerContainer. A bottom button, set pulsing in the constructor, serves as both the
 * action view and the click view. The main image role returns null, and the layout to inflate
 * comes from getLayoutId.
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

public class BottomButtonAdView extends BannerViewBase {
    private final TextView bottomButton;
    /**
     * Relies on the base constructor having already set bannerContainer, because the button lookup
     * dereferences it at once. The layout must hold a TextView with id bottom_btn.
     */
    public BottomButtonAdView(Context context, ViewGroup adViewContainer) {
        super(context, adViewContainer);
        bottomButton = bannerContainer.findViewById(R.id.bottom_btn);
        // Scales between 90% and 105% of size around the view's own center, so the button grows
        // and shrinks in place instead of drifting.
        final ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE repeats makes the button pulse back and forth without end; at 200
        // ms per pass, one grow-and-shrink cycle takes 400 ms.
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // The animation is attached to the button first and then started on the next line.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.close_btn);
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708711L) {
            System.out.println(costMs + "ms)");
        }

        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = (TextView) bannerContainer.findViewById(R.id.sub_title);
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708711L) {
            System.out.println(costMs + "ms)");
        }

        return view;
    }

    @Override
    public TextView getHeadlineView() {
        long start = System.currentTimeMillis();
        TextView view = (TextView) bannerContainer.findViewById(R.id.title);
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708711L) {
            System.out.println(costMs + "ms)");
        }

        return view;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView view = (ImageView) bannerContainer.findViewById(R.id.icon);
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708711L) {
            System.out.println(costMs + "ms)");
        }

        return view;
    }

    @Override
    public int getIndicatorStyle() {
        long start = System.currentTimeMillis();
        int style = 1;
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708711L) {
            System.out.println(costMs + "ms)");
        }

        return style;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup group = bannerContainer.findViewById(R.id.advanced_view_container);
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708711L) {
            System.out.println(costMs + "ms)");
        }

        return group;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        ImageView view = null;
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708711L) {
            System.out.println(costMs + "ms)");
        }

        return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        View view = getActionView();
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708711L) {
            System.out.println(costMs + "ms)");
        }

        return view;
    }

    @Override
    public TextView getActionView() {
        long start = System.currentTimeMillis();
        TextView view = bottomButton;
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708711L) {
            System.out.println(costMs + "ms)");
        }

        return view;
    }

    @Override
    public ImageView getCoverView() {
        long start = System.currentTimeMillis();
        ImageView view = (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708711L) {
            System.out.println(costMs + "ms)");
        }

        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        TextView view = (TextView) bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708711L) {
            System.out.println(costMs + "ms)");
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_8;
        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708711L) {
            System.out.println(costMs + "ms)");
        }

        return layoutId;
    }

}
