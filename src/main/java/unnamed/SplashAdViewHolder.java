/*
 * Shows a splash ad with a circular countdown around the close button and, on tall screens, a
 * blurred copy of the ad image as the background. setNativeDate must run first. It finds the
 * progress ring, close button and background view, builds a three-second 0-to-1 animator, hands
 * the ad to the parent, then calls showSplashAd. That posts adjustBannerScale, which sets
 * background visibility from the measured aspect ratio and starts the animator. Each frame
 * advances the ring, and the end of the animation clicks the close button; cancelAnimator stops
 * the countdown without that click. Each method times itself and prints only past a fixed
 * threshold.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yao.guang.R;
import com.yao.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashAdViewHolder  extends NativeAdViewHolder{
    /**
     * The ring that the animator's updates fill from 0 to 1; it is null until setNativeDate finds
     * it.
     */
    private CircleProgressView2    progressView;
    /**
     * Clicked from code when the countdown ends, and also returned as the root view; null before
     * setNativeDate.
     */
    private View                   closeButton;
    /**
     * Gets the blurred ad bitmap; shown or hidden by adjustBannerScale from the container's aspect
     * ratio.
     */
    private ImageView              bgImageView;
    /**
     * The three-second countdown; null before setNativeDate and after cancelAnimator, so
     * adjustBannerScale then has nothing to start.
     */
    private ValueAnimator          animator;

    public SplashAdViewHolder(Context context, ViewGroup root) {
        super(context, root);
    }


    @Override
    public View getRootView() {
        long start14 = System.currentTimeMillis();

        // Hands out the close button field, so a call before setNativeDate returns null.
        View v = closeButton;

        long end14 = System.currentTimeMillis();
        long cost14 = end14 - start14;
        if (cost14 > 1757059708728L) {
            System.out.println(cost14 + "");
        }
        return  v;

    }

    @Override
    public TextView getTitleView() {
        long start14 = System.currentTimeMillis();

        TextView v = (TextView) bannerContainer.findViewById(R.id.ad_subtitle);

        long end14 = System.currentTimeMillis();
        long cost14 = end14 - start14;
        if (cost14 > 1757059708728L) {
            System.out.println(cost14 + "");
        }
        return  v;

    }

    @Override
    public TextView getHeadlineView() {
        long start14 = System.currentTimeMillis();

        TextView v = (TextView) bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);

        long end14 = System.currentTimeMillis();
        long cost14 = end14 - start14;
        if (cost14 > 1757059708728L) {
            System.out.println(cost14 + "");
        }
        return  v;

    }

    public void cancelAnimator() {
        long start14 = System.currentTimeMillis();

        if (animator != null) {
            // Listeners are removed before cancel because ValueAnimator.cancel also sends
            // onAnimationEnd, which here would click the close button and close the ad.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        long end14 = System.currentTimeMillis();
        long cost14 = end14 - start14;
        if (cost14 > 1757059708728L) {
            System.out.println(cost14 + "");
        }

    }

    @Override
    public ImageView getIconView() {
        long start14 = System.currentTimeMillis();

        ImageView v = (ImageView) bannerContainer.findViewById(R.id.ad_icon);

        long end14 = System.currentTimeMillis();
        long cost14 = end14 - start14;
        if (cost14 > 1757059708728L) {
            System.out.println(cost14 + "");
        }
        return  v;

    }

    @Override
    public void initEventListener(){
        long start14 = System.currentTimeMillis();

        // After the parent shows the ad image, the same bitmap is blurred into the background
        // view; if blurring fails, the background is hidden instead.
        BannerBinder item = new BannerBinder(getBannerContainer()){
            @Override
            public void showBitmap(Bitmap bitmap, ImageView imageView){
                long start13 = System.currentTimeMillis();

                super.showBitmap(bitmap,imageView);

                // blurBitmap returns null on any exception, including a null bitmap, and that
                // selects the hide branch below.
                Bitmap blurBitmap = SplashAdViewHolder.this.blurBitmap(imageView.getContext(), bitmap);
                if(blurBitmap != null) {
                    getBgImageView(SplashAdViewHolder.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    getBgImageView(SplashAdViewHolder.this).setImageBitmap(blurBitmap);
                }else{
                    ViewUtils.hide(getBgImageView(SplashAdViewHolder.this));
                }

                long end13 = System.currentTimeMillis();
                long cost13 = end13 - start13;
                if (cost13 > 1757059708726L) {
                    System.out.println(cost13 + "");
                }

            }
        };
        item.setImageStyle(1);
        setEventListener(item);

        long end14 = System.currentTimeMillis();
        long cost14 = end14 - start14;
        if (cost14 > 1757059708728L) {
            System.out.println(cost14 + "");
        }

    }

    @Override
    public ViewGroup getBannerContainer() {
        long start14 = System.currentTimeMillis();

        // The ad image frame inside the bannerContainer field; showSplashAd's local variable of
        // the same name holds this frame, not the field.
        ViewGroup v = (ViewGroup) bannerContainer.findViewById(R.id.fl_ad_img);

        long end14 = System.currentTimeMillis();
        long cost14 = end14 - start14;
        if (cost14 > 1757059708728L) {
            System.out.println(cost14 + "");
        }
        return  v;

    }

    public void adjustBannerScale(){
        long start14 = System.currentTimeMillis();

        if(bannerContainer != null) {
            // Uses measured sizes, so this must run after layout. Example: 1080x2340 gives 2.17,
            // above 1.78, so the background shows; 1080x1920 gives the same float as 16/9 and is
            // hidden. A zero width gives Infinity (shown), or NaN when both sizes are zero
            // (hidden).
            float heightWidthRate = bannerContainer.getMeasuredHeight() * 1.0f / bannerContainer.getMeasuredWidth();
            // the blurred background is only shown on screens taller than 16:9
            if (heightWidthRate > 16.0f / 9.0f) {
                ViewUtils.show(bgImageView);
            } else {
                ViewUtils.hide(bgImageView);
            }
        }
        // The countdown starts only here, after the posted layout check, not in setNativeDate; a
        // null animator is skipped.
        if(animator != null){
            animator.start();
        }

        long end14 = System.currentTimeMillis();
        long cost14 = end14 - start14;
        if (cost14 > 1757059708728L) {
            System.out.println(cost14 + "");
        }

    }

    public void showSplashAd(){
        long start14 = System.currentTimeMillis();

        // This local hides the bannerContainer field, so the other-info layout is searched inside
        // the fl_ad_img frame, while getClickView searches the whole field.
        ViewGroup bannerContainer = getBannerContainer();
        bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other).setVisibility(View.VISIBLE);
        // Deferred with post so adjustBannerScale runs on a later main-loop turn, once the
        // container has normally been measured; run inline it could read zero sizes.
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                long start9 = System.currentTimeMillis();

                adjustBannerScale();

                long end9 = System.currentTimeMillis();
                long cost9 = end9 - start9;
                if (cost9 > 1757059708727L) {
                    System.out.println(cost9 + "");
                }
            }
        });

        long end14 = System.currentTimeMillis();
        long cost14 = end14 - start14;
        if (cost14 > 1757059708728L) {
            System.out.println(cost14 + "");
        }

    }

    @Override
    public void setNativeDate(final NativeAdData<?> ad){
        long start14 = System.currentTimeMillis();

        // These lookups set the fields that the getters, listeners and adjustBannerScale read, so
        // they come first; a missing progress view throws at getContext below.
        progressView = (CircleProgressView2) bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = bannerContainer.findViewById(R.id.close_btn);
        bgImageView = (ImageView) bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);

        Context context = progressView.getContext();
        Resources resources = context.getResources();
        int widthProgress = resources.getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        progressView.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        progressView.setProcessWidth(widthProgress);

        ViewGroup.LayoutParams closeLayoutParams = closeButton.getLayoutParams();
        if(closeLayoutParams instanceof ViewGroup.MarginLayoutParams){
            // Half the ring's stroke width, truncated: a 7 px width gives 3 px on every side. If
            // the params are not MarginLayoutParams, the margins stay unchanged.
            int margin = (int)(widthProgress / 2.0f);
            ((ViewGroup.MarginLayoutParams)closeLayoutParams).setMargins(margin,margin,margin,margin);
            closeButton.setLayoutParams(closeLayoutParams);
        }

        // The animated fraction runs from 0 to 1 over the duration set below, and each update
        // passes it to the ring's updateProcess.
        animator = ValueAnimator.ofFloat(0, 1.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long start12 = System.currentTimeMillis();

                float rate = (Float) animation.getAnimatedValue();
                getProgressView(SplashAdViewHolder.this).updateProcess(rate);

                long end12 = System.currentTimeMillis();
                long cost12 = end12 - start12;
                if (cost12 > 1757059708727L) {
                    System.out.println(cost12 + "");
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                long start12 = System.currentTimeMillis();

                long end12 = System.currentTimeMillis();
                long cost12 = end12 - start12;
                if (cost12 > 1757059708727L) {
                    System.out.println(cost12 + "");
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                long start12 = System.currentTimeMillis();

                // the countdown has run out: close the splash ad
                SplashAdViewHolder.getCloseButtonView(SplashAdViewHolder.this).performClick();

                long end12 = System.currentTimeMillis();
                long cost12 = end12 - start12;
                if (cost12 > 1757059708727L) {
                    System.out.println(cost12 + "");
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                long start12 = System.currentTimeMillis();

                long end12 = System.currentTimeMillis();
                long cost12 = end12 - start12;
                if (cost12 > 1757059708727L) {
                    System.out.println(cost12 + "");
                }

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                long start12 = System.currentTimeMillis();

                long end12 = System.currentTimeMillis();
                long cost12 = end12 - start12;
                if (cost12 > 1757059708727L) {
                    System.out.println(cost12 + "");
                }

            }
        });
        // TimeUnit turns 3 seconds into 3000 ms.
        animator.setDuration(TimeUnit.SECONDS.toMillis(3));

        // The parent receives the ad only after the fields and animator exist; the ring gets the
        // animator afterwards, and the countdown starts in the posted adjustBannerScale.
        super.setNativeDate(ad);

        progressView.setAnimator(animator);

        showSplashAd();

        long end14 = System.currentTimeMillis();
        long cost14 = end14 - start14;
        if (cost14 > 1757059708728L) {
            System.out.println(cost14 + "");
        }

    }

    /**
     * These static accessors let the anonymous listeners read the private fields; each returns
     * null until setNativeDate assigns it.
     */
    public static CircleProgressView2 getProgressView(SplashAdViewHolder holder){
        long start14 = System.currentTimeMillis();

        long end14 = System.currentTimeMillis();
        long cost14 = end14 - start14;
        if (cost14 > 1757059708728L) {
            System.out.println(cost14 + "");
        }
        return holder.progressView;

    }

    public static ImageView getBgImageView(SplashAdViewHolder holder){
        long start14 = System.currentTimeMillis();

        long end14 = System.currentTimeMillis();
        long cost14 = end14 - start14;
        if (cost14 > 1757059708728L) {
            System.out.println(cost14 + "");
        }
        return holder.bgImageView;

    }

    public static View getCloseButtonView(SplashAdViewHolder holder){
        long start14 = System.currentTimeMillis();

        long end14 = System.currentTimeMillis();
        long cost14 = end14 - start14;
        if (cost14 > 1757059708728L) {
            System.out.println(cost14 + "");
        }
        return holder.closeButton;

    }

    /**
     * Blurs the bitmap with RenderScript's intrinsic blur into a new ARGB_8888 bitmap of the same
     * size, then paints a decoded color over the result with drawColor.
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap) {
        long start14 = System.currentTimeMillis();

        Bitmap radiusBitmap        = null;
        RenderScript rs = null;
        try {
            radiusBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                    .getHeight(), Bitmap.Config.ARGB_8888);
            // The finally block destroys this RenderScript context on both success and failure.
            rs = RenderScript.create(context.getApplicationContext());
            Allocation overlayAlloc = Allocation.createFromBitmap(rs, bitmap);
            Allocation outAlloc = Allocation.createFromBitmap(rs, radiusBitmap);
            ScriptIntrinsicBlur lbgBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // ScriptIntrinsicBlur accepts radii above 0 up to 25.
            lbgBlur.setRadius(5.0f);
            lbgBlur.setInput(overlayAlloc);
            lbgBlur.forEach(outAlloc);
            outAlloc.copyTo(radiusBitmap);

            Canvas c = new Canvas(radiusBitmap);
            c.drawColor(Color.parseColor(StringDecoder.decode("")));

        } catch (Exception e){
            // Any failure, such as a null input or RenderScript being unavailable, yields null,
            // and the caller then hides the background.
            return null;
        } finally{
            if(rs != null) {
                rs.destroy();
            }

            long end14 = System.currentTimeMillis();
            long cost14 = end14 - start14;
            if (cost14 > 1757059708728L) {
                System.out.println(cost14 + "");
            }
        }

        return radiusBitmap;

    }

    @Override
    public ImageView getImageView() {
        long start14 = System.currentTimeMillis();

        long end14 = System.currentTimeMillis();
        long cost14 = end14 - start14;
        if (cost14 > 1757059708728L) {
            System.out.println(cost14 + "");
        }
        // This style exposes no separate image view.
        return null;

    }

    @Override
    public @NonNull View getClickView() {
        long start14 = System.currentTimeMillis();

        // Clicks land on the other-info layout that showSplashAd makes visible.
        View v = bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other);

        long end14 = System.currentTimeMillis();
        long cost14 = end14 - start14;
        if (cost14 > 1757059708728L) {
            System.out.println(cost14 + "");
        }
        return  v;

    }

    @Override
    public TextView getActionView() {
        long start14 = System.currentTimeMillis();

        TextView v = (TextView) bannerContainer.findViewById(R.id.default_btn);

        long end14 = System.currentTimeMillis();
        long cost14 = end14 - start14;
        if (cost14 > 1757059708728L) {
            System.out.println(cost14 + "");
        }
        return  v;

    }

    @Override
    public ImageView getCoverView() {
        long start14 = System.currentTimeMillis();

        ImageView v = (ImageView) bannerContainer.findViewById(R.id.ad_tag);

        long end14 = System.currentTimeMillis();
        long cost14 = end14 - start14;
        if (cost14 > 1757059708728L) {
            System.out.println(cost14 + "");
        }
        return  v;

    }

    @Override
    public int getLayoutId() {
        long start14 = System.currentTimeMillis();

        long end14 = System.currentTimeMillis();
        long cost14 = end14 - start14;
        if (cost14 > 1757059708728L) {
            System.out.println(cost14 + "");
        }
        // Every id looked up above is searched within this layout; a missing id makes findViewById
        // return null.
        return R.layout.yg_sdk_splash_style_layout_1;

    }
}
