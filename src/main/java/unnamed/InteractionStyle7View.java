/*
 * Fills the view slots its base class asks for from an interaction ad layout, and animates two
 * parts of that layout. The constructor spins a light background and pulses the action button
 * without end. initTitle wraps the countdown text in a CountdownHolder, whose updates render a
 * formatted HTML string and hide the view once the count drops below zero. Slots this layout does
 * not provide return null.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class InteractionStyle7View extends BannerViewBase {
    private TextView adButton;

    /**
     * Rotates the light view one full turn about its centre every 3000 ms at a constant rate,
     * repeating forever; if either view is missing from the layout, its animation is skipped.
     */
    public InteractionStyle7View(Context context, ViewGroup container) {
        super(context, container);
        // 背景光旋转动画
        View lightBg = bannerContainer.findViewById(R.id.light_bg);
        if (lightBg != null) {
            RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(3000);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
            lightBg.startAnimation(animation);
        }
        adButton = bannerContainer.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales the button from 70% to 105% about its centre in 200 ms and then back, so one
            // grow-and-shrink cycle takes 400 ms and repeats forever.
            ScaleAnimation animation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setDuration(200);
            // setAnimation followed by start attaches the animation to the button and lets it
            // begin on the button's next drawn frame, rather than through startAnimation.
            adButton.setAnimation(animation);
            animation.start();
        }
    }

    @Override
    public void initTitle() {
        long begin = System.currentTimeMillis();
        try {
            // Wraps the countdown_tv view returned by getDescriptionView, not the title view, so
            // countdown updates land in that text.
            setListener(new CountdownHolder(getDescriptionView()));
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708710L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public int getLayoutId() {
        long begin = System.currentTimeMillis();
        try {
            return R.layout.yg_sdk_interction_style_7;
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708710L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long begin = System.currentTimeMillis();
        try {
            // Looks up the inner banner_container view inside bannerContainer; the two are
            // different views.
            return bannerContainer.findViewById(R.id.banner_container);
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708710L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public TextView getTitleView() {
        long begin = System.currentTimeMillis();
        try {
            // The title slot is the ad_des text view.
            return bannerContainer.findViewById(R.id.ad_des);
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708710L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public ImageView getImageView() {
        long begin = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708710L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public TextView getDescriptionView() {
        long begin = System.currentTimeMillis();
        try {
            // The description slot is the countdown text, the same view initTitle hands to
            // CountdownHolder.
            return bannerContainer.findViewById(R.id.countdown_tv);
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708710L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public TextView getHeadlineView() {
        long begin = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708710L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @NonNull
    @Override
    public View getClickView() {
        long begin = System.currentTimeMillis();
        try {
            return adButton;
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708710L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public TextView getActionView() {
        long begin = System.currentTimeMillis();
        try {
            return null;
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708710L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public ImageView getCoverView() {
        long begin = System.currentTimeMillis();
        try {
            // The cover slot is the layout's ad tag image.
            return bannerContainer.findViewById(R.id.native_interction_ad_tag);
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708710L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public View getRootView() {
        long begin = System.currentTimeMillis();
        try {
            // The root-view slot is filled with the close_btn view rather than the layout's outer
            // container.
            return bannerContainer.findViewById(R.id.close_btn);
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708710L) {
                System.out.println(elapsed + "");
            }
        }
    }

    @Override
    public int getIndicatorStyle() {
        long begin = System.currentTimeMillis();
        try {
            return 1;
        } finally {
            long elapsed = System.currentTimeMillis() - begin;
            if (elapsed > 1757059708710L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * A countdown text holder built on WeakTextViewHolder; getView may return null, and the update
     * checks for this before writing.
     */
    public static class CountdownHolder extends WeakTextViewHolder {

        public CountdownHolder(TextView textView) {
            super(textView);
        }

        /**
         * Formats the count into the decoded pattern and renders it as HTML. A negative count is
         * still written first and then passed to ViewUtils.hide, so -1 is set and hidden while 0
         * stays visible.
         */
        @Override
        public void updateCountdown(int countdown) {
            long begin = System.currentTimeMillis();
            try {
                TextView textView = getView();
                if (textView != null) {
                    textView.setText(Html.fromHtml(String.format(StringDecoder.decode(""), countdown)));
                }
                if (countdown < 0) {
                    ViewUtils.hide(textView);
                }
            } finally {
                long elapsed = System.currentTimeMillis() - begin;
                if (elapsed > 1757059708710L) {
                    System.out.println(elapsed + "");
                }
            }
        }
    }
}
