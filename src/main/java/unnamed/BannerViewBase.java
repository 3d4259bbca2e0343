/*
 * Native banner view that wraps its description text in a countdown holder and attaches a banner
 * binder as its event listener. The constructor sets up the title holder right after the
 * superclass is built. Title color changes go to that holder. Subclasses pick the banner indicator
 * style by overriding getIndicatorStyle.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yao.guang.pack.view.banner_render.ImageStyle;

public abstract class BannerViewBase extends AbstractNativeBanner implements NativeAdViewHolder2 {


    /**
     * Set from initTitle when a description view exists; stays null otherwise, and setTitleColor
     * then does nothing.
     */
    private AdViewHolder listener;


    public BannerViewBase(Context context, ViewGroup adRootView) {
        super(context, adRootView);
        // Runs during construction, so a subclass override of getDescriptionView executes before
        // the subclass's own field initializers.
        initTitle();
    }

    /**
     * Calling this again replaces the stored holder with a new one around the current description
     * view.
     */
    public void initTitle() {
        long nowTime = System.currentTimeMillis();

        TextView descriptionView = getDescriptionView();
        if (descriptionView != null) {
            final CountdownTextHolder view = new CountdownTextHolder(descriptionView);
            setListener(view);
        }


        long oneTime = System.currentTimeMillis() - nowTime;
        if (oneTime > 1757059708698L) {
            System.out.println(oneTime + "ms)");
        }
    }

    @Override
    public void setCloseVisible(boolean closeVisible) {
        long nowTime = System.currentTimeMillis();

        // 广告交互事件：关闭按钮显示

        long oneTime = System.currentTimeMillis() - nowTime;
        if (oneTime > 1757059708698L) {
            System.out.println(oneTime + "ms)");
        }
    }


    @Override
    public void initEventListener() {
        long nowTime = System.currentTimeMillis();

        BannerBinder binder = new BannerBinder(getBannerContainer());
        @ImageStyle int indicatorStyle = getIndicatorStyle();
        // 0 means no style was chosen, so the binder's own default is kept.
        if (indicatorStyle != 0) {
            binder.setImageStyle(indicatorStyle);
        }
        this.setEventListener(binder);

        long oneTime = System.currentTimeMillis() - nowTime;
        if (oneTime > 1757059708698L) {
            System.out.println(oneTime + "ms)");
        }
    }

    @ImageStyle
    public int getIndicatorStyle() {
        long nowTime = System.currentTimeMillis();
        long oneTime = System.currentTimeMillis() - nowTime;
        if (oneTime > 1757059708698L) {
            System.out.println(oneTime + "ms)");
        }
        return 0;
    }

    @Override
    public void setTitleColor(int titleColor) {
        long nowTime = System.currentTimeMillis();

        if (listener != null) {
            listener.setTitleColor(titleColor);
        }

        long oneTime = System.currentTimeMillis() - nowTime;
        if (oneTime > 1757059708698L) {
            System.out.println(oneTime + "ms)");
        }
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeAd) {
        long nowTime = System.currentTimeMillis();

        super.setNativeDate(nativeAd);

        long oneTime = System.currentTimeMillis() - nowTime;
        if (oneTime > 1757059708698L) {
            System.out.println(oneTime + "ms)");
        }
    }

    public void setListener(AdViewHolder listener) {
        long nowTime = System.currentTimeMillis();

        this.listener = listener;

        long oneTime = System.currentTimeMillis() - nowTime;
        if (oneTime > 1757059708698L) {
            System.out.println(oneTime + "ms)");
        }
    }
}
