/*
 * Ad layout yg_sdk_interction_style_12 on top of BannerViewBase. The constructor finds the action
 * button and two title views in bannerContainer and starts an endless pulse animation on the
 * button. The getter overrides map each role onto a view id in this layout, and return null for
 * the headline, icon and image, which the layout does not provide. initTitle attaches a
 * CountdownTextUpdater to the description text view. Each updateCountdown call either writes the
 * remaining seconds or, at zero, hides the countdown title row and shows the scene title image.
 * setNativeDate also copies the ad's button text onto the button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class CountdownInteractionView extends BannerViewBase {

    private TextView bottomBtn;
    private LinearLayout countdownTitleLayout;
    private ImageView sceneTitleImage;

    public CountdownInteractionView(Context context, ViewGroup parent) {
        super(context, parent);
        // These lookups run right after super(), so bannerContainer must already be set by the
        // BannerViewBase constructor. findViewById yields null for an id that the layout lacks.
        bottomBtn = bannerContainer.findViewById(R.id.bottom_btn);
        countdownTitleLayout = bannerContainer.findViewById(R.id.ll_countdown_title);
        sceneTitleImage = bannerContainer.findViewById(R.id.scene_title_iv);
        // Scales from 90% to full size on both axes, pivoting on the view's own centre (0.5 of its
        // width and height).
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE repeats makes the button grow and then shrink without end. Each
        // leg takes 200 ms, so one full pulse lasts 400 ms.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // setAnimation only attaches the animation to the button, and start() sets it running.
        bottomBtn.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public void initTitle() {
        long startTime = System.currentTimeMillis();
        // The updater wraps the countdown text view returned by getDescriptionView. Ticks passed
        // to its updateCountdown change that view and the title views captured in the constructor.
        setListener(new CountdownTextUpdater(getDescriptionView()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708706L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The root view for this layout is the close button, not the whole inflated layout.
        View result = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708706L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView result = bannerContainer.findViewById(R.id.sceneadsdk_sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708706L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708706L) {
            System.out.println(elapsed + "");
        }
        // This layout has no headline view, so callers must accept null here, as they must from
        // getIconView and getImageView.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708706L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    @Override
    public int getIndicatorStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708706L) {
            System.out.println(elapsed + "");
        }
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Returns the inner advanced_view_container rather than the bannerContainer field itself.
        ViewGroup result = bannerContainer.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708706L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeDate) {
        long startTime = System.currentTimeMillis();
        // The base class processes the data first. The button text is then set only when data is
        // present, so a null argument leaves the button's current text unchanged.
        super.setNativeDate(nativeDate);
        if (nativeDate != null) {
            bottomBtn.setText(nativeDate.getButtonText());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708706L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708706L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // The pulsing button is the click target. getActionView looks up the same view again by
        // the bottom_btn id.
        TextView result = bottomBtn;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708706L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        TextView result = bannerContainer.findViewById(R.id.bottom_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708706L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        // The cover role is filled by the ad_tag image.
        ImageView result = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708706L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        // The description slot holds the countdown text, and it is the view that initTitle hands
        // to CountdownTextUpdater.
        TextView result = bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708706L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int result = R.layout.yg_sdk_interction_style_12;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708706L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Declared as an inner (non-static) class, so it can reach the enclosing view through
     * CountdownInteractionView.this.
     */
    public class CountdownTextUpdater extends WeakTextViewHolder {

        public CountdownTextUpdater(TextView view) {
            super(view);
        }

        @Override
        public void updateCountdown(int seconds) {
            long startTime = System.currentTimeMillis();
            TextView view = getView();
            // getView() can return null; in that case the tick is ignored entirely, and the title
            // views are not switched either.
            if (view != null) {
                // A value of 5, for example, formats the text with 5. A value of 0 or below skips
                // the text update and swaps the titles instead, and repeated calls at 0 simply
                // repeat the swap.
                if (seconds > 0) {
                    view.setText(String.format(StringCodec.encode(""), Integer.valueOf(seconds)));
                } else {
                    // Countdown finished: swap the countdown title for the scene title image
                    getCountdownTitleLayout(CountdownInteractionView.this).setVisibility(View.GONE);
                    getSceneTitleImage(CountdownInteractionView.this).setVisibility(View.VISIBLE);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708706L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Static accessors that take the outer instance and return the views captured in the
     * constructor. The inner updater reads the private fields through them, and they return null
     * if the layout lacked those ids.
     */
    public static LinearLayout getCountdownTitleLayout(CountdownInteractionView view) {
        long startTime = System.currentTimeMillis();
        LinearLayout result = view.countdownTitleLayout;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708706L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static ImageView getSceneTitleImage(CountdownInteractionView view) {
        long startTime = System.currentTimeMillis();
        ImageView result = view.sceneTitleImage;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708706L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}
