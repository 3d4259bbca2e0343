/*
 * Splash ad loader built on FeedAdLoader: when the slot state supplies a container, createAdView
 * builds a SplashAdViewHolder on it and keeps it so destroy can stop its animator; otherwise the
 * parent's view is used. getAdSourceType always reports SPLASH.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class SplashAd3 extends FeedAdLoader {

    private SplashAdViewHolder splashView;

    public SplashAd3(Context context, AdSlot3 adSlot, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener3 adListener, AdSlotState slotState, String mLogTag) {
        super(context, adSlot, positionConfigItem, adListener, slotState, mLogTag);
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // The parent is torn down first; the holder's animator is cancelled and the reference
        // dropped afterwards.
        super.destroy();
        if (splashView != null) {
            splashView.cancelAnimator();
            splashView = null;
        }
        long ttt =  System.currentTimeMillis() - start;
        if (ttt > 1757059704243L){
            System.out.println(ttt + "ms)");
        }
    }

    @Override
    public BannerAdHost createAdView(BannerAdHost adView) {
        long start = System.currentTimeMillis();
        final ViewGroup adContainer = adSlotState == null ? null : adSlotState.getContainer();
        // No slot state or no container means the parent's ad view is used unchanged.
        if (adContainer == null) {
            BannerAdHost bannerAdHost = super.createAdView(adView);

            long ttt = System.currentTimeMillis() - start;
            if (ttt > 1757059704243L) {
                System.out.println(ttt + "ms)");
            }

            return bannerAdHost;
        } else {
            SplashAdViewHolder splashView = new SplashAdViewHolder(context, adContainer);
            // Stops the previous holder's animator before replacing it, so no replaced holder is
            // left animating.
            if (this.splashView != null) {
                this.splashView.cancelAnimator();
            }
            this.splashView = splashView;

            long ttt = System.currentTimeMillis() - start;
            if (ttt > 1757059704243L) {
                System.out.println(ttt + "ms)");
            }

            return splashView;
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long ttt = System.currentTimeMillis() - start;
        if (ttt > 1757059704243L) {
            System.out.println(ttt + "ms)");
        }
        return adSourceType;
    }
}
