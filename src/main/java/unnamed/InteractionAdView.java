/*
 * Interstitial-style banner view on the yg_sdk_interction_style_5 layout. Each slot the base class
 * asks for maps to a view id looked up in bannerContainer, and the headline and image slots return
 * null. The constructor starts two endless animations, a rotating light background and a pulsing
 * action button. The button found there is kept for getClickView, getActionView and the text set
 * in setNativeDate. A CountdownHolder wraps the countdown TextView, rewrites it on each tick and
 * hides it once the count goes negative.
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

public class InteractionAdView extends BannerViewBase {

    /**
     * Found once in startButtonAnimation and shared by getClickView, getActionView and
     * setNativeDate; it is null when the layout has no ad_btn, and the getters then return null.
     */
    private TextView actionButton;

    public InteractionAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
        // Both animations look up views in bannerContainer, so they run only after the super
        // constructor; startButtonAnimation also sets actionButton, which later calls rely on.
        startAnimation();
        startButtonAnimation();

    }

    private void startButtonAnimation() {
        this.actionButton = bannerContainer.findViewById(R.id.ad_btn);
        // Without a button there is nothing to animate, and actionButton stays null.
        if (actionButton == null) {
            return;
        }
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                // 动画初始的X轴缩放尺寸
                0.7f,
                // 动画结束的X轴缩放尺寸
                1.05f,
                // 动画初始的Y轴缩放尺寸
                0.7f,
                // 动画结束的Y轴缩放尺寸
                1.05f,
                // 缩放动画的中心点X的类型
                Animation.RELATIVE_TO_SELF,
                // 缩放动画的中心点X的坐标
                0.5f,
                // 缩放动画的中心点Y的类型
                Animation.RELATIVE_TO_SELF,
                // 缩放动画的中心点Y的坐标
                0.5f);
        // 设置动画模式
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // 设置动画重复次数
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        // 设置插值器
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each pass lasts 200 ms, so with REVERSE one grow-and-shrink cycle takes 400 ms, moving
        // between 70% and 105% of the button size about its center.
        scaleAnimation.setDuration(200);
        // setAnimation only attaches the animation; the explicit start call below begins it.
        actionButton.setAnimation(scaleAnimation);
        scaleAnimation.start();

    }

    private void startAnimation() {
        // Optional view: layouts without light_bg simply get no rotation.
        View lightBg = bannerContainer.findViewById(R.id.light_bg);
        if (lightBg != null) {
            RotateAnimation rotateAnimation = new RotateAnimation(
                    // 动画初始的旋转角度
                    0f,
                    // 动画结束的旋转角度
                    360f,
                    // 旋转动画的中心点X的类型
                    Animation.RELATIVE_TO_SELF,
                    // 旋转动画的中心点X的坐标
                    0.5f,
                    // 旋转动画的中心点Y的类型
                    Animation.RELATIVE_TO_SELF,
                    // 旋转动画的中心点Y的坐标
                    0.5f);

            // One full turn every 3000 ms, repeated forever; the linear interpolator keeps the
            // speed constant across each loop instead of easing at every turn.
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            lightBg.startAnimation(rotateAnimation);
        }
    }


    @Override
    public void initTitle() {
        long b = System.currentTimeMillis();
        // Binds the countdown TextView returned by getDescriptionView to a new CountdownHolder and
        // installs it through setListener.
        setListener(new CountdownHolder(getDescriptionView()));
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708709L) {
            System.out.println((e - b) + "");
        }
    }


    @Override
    public View getRootView() {
        long b = System.currentTimeMillis();
        // The base class receives the close button here, not the layout root.
        View object = bannerContainer.findViewById(R.id.close_btn);
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708709L) {
            System.out.println((e - b) + "");
        }
        return object;
    }

    @Override
    public TextView getTitleView() {
        long b = System.currentTimeMillis();
        TextView object = bannerContainer.findViewById(R.id.ad_des);
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708709L) {
            System.out.println((e - b) + "");
        }
        return object;
    }

    @Override
    public TextView getHeadlineView() {
        // This layout has no headline view, so null is returned.
        long b = System.currentTimeMillis();
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708709L) {
            System.out.println((e - b) + "");
        }
        return null;
    }

    @Override
    public int getIndicatorStyle() {
        long b = System.currentTimeMillis();
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708709L) {
            System.out.println((e - b) + "");
        }
        return 1;
    }


    @Override
    public ViewGroup getBannerContainer() {
        long b = System.currentTimeMillis();
        ViewGroup object = bannerContainer.findViewById(R.id.banner_container);
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708709L) {
            System.out.println((e - b) + "");
        }
        return object;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeAdData) {
        long b = System.currentTimeMillis();
        // The base class is updated first; the button text is then replaced only when the button
        // exists and the ad's text has more than two characters.
        super.setNativeDate(nativeAdData);
        String buttonText = nativeAdData.getButtonText();
        if (actionButton != null && buttonText != null && buttonText.length() > 2) {
            // replaceAll treats its first argument as a regular expression; getButtonText is
            // called again here rather than reusing the value already checked.
            buttonText = nativeAdData.getButtonText().replaceAll(StringCodec.encode(""),
                    StringCodec.encode(""));
            // If the result ends with a newline, exactly one character is cut off: a result of
            // "Open\n" becomes "Open".
            if (buttonText.lastIndexOf("\n") == buttonText.length() - 1) {
                buttonText = buttonText.substring(0, buttonText.length() - 1);
            }
            actionButton.setText(buttonText);
        }
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708709L) {
            System.out.println((e - b) + "");
        }
    }

    @Override
    public ImageView getImageView() {
        long b = System.currentTimeMillis();
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708709L) {
            System.out.println((e - b) + "");
        }
        // This layout supplies no main image view.
        return null;
    }

    @Override
    public
    @NonNull
    View getClickView() {
        long b = System.currentTimeMillis();
        TextView object = actionButton;
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708709L) {
            System.out.println((e - b) + "");
        }
        return object;
    }

    @Override
    public TextView getActionView() {
        long b = System.currentTimeMillis();
        TextView object = actionButton;
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708709L) {
            System.out.println((e - b) + "");
        }
        return object;
    }


    @Override
    public ImageView getCoverView() {
        long b = System.currentTimeMillis();
        ImageView object = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708709L) {
            System.out.println((e - b) + "");
        }
        return object;
    }

    @Override
    public TextView getDescriptionView() {
        long b = System.currentTimeMillis();
        // Returns the countdown TextView, which initTitle also hands to CountdownHolder.
        TextView object = bannerContainer.findViewById(R.id.countdown_tv);
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708709L) {
            System.out.println((e - b) + "");
        }
        return object;
    }

    @Override
    public int getLayoutId() {
        long b = System.currentTimeMillis();
        int object = R.layout.yg_sdk_interction_style_5;
        long e = System.currentTimeMillis();
        if ((e - b) > 1757059708709L) {
            System.out.println((e - b) + "");
        }
        return object;
    }


    /**
     * Holds the countdown TextView through its WeakTextViewHolder base and redraws it on each
     * countdown update.
     */
    public static class CountdownHolder extends WeakTextViewHolder {

        public CountdownHolder(TextView view) {
            super(view);
        }

        @Override
        public void updateCountdown(int countdown) {
            long b = System.currentTimeMillis();
            TextView textView = getView();
            // The view may no longer be available, so the text update is skipped when getView
            // returns null.
            if (textView != null) {
                // The number is formatted into a codec template and parsed as HTML, so the
                // template can carry markup.
                textView.setText(Html.fromHtml(String.format(StringCodec.encode(""),
                        countdown)));
            }
            // A negative count hides the view after its text has been set; zero still shows.
            if (countdown < 0) {
                ViewUtils.hide(textView);
            }
            long e = System.currentTimeMillis();
            if ((e - b) > 1757059708709L) {
                System.out.println((e - b) + "");
            }
        }
    }
}
