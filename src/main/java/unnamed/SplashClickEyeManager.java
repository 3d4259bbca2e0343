/*
 * One shared instance holds the state for the small splash corner window. attach stores the ad and
 * its views, setReadyToShow opens the gate, and showClickEye moves a given view into a container's
 * bottom-right corner at a quarter size. release clears everything. Results come back through
 * ShowCallback: onShow after placing the view, and onError(-1) when the gate is closed or the view
 * or container is null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 开屏“点睛”小窗：开屏广告关闭后，平台准备好时把它的视图缩成页面右下角的小窗；全应用一个。
 */
public final class SplashClickEyeManager {

    /** 小窗是否放上去了。 */
    public interface ShowCallback {
        void onShow();

        void onError(int code);
    }

    private static final SplashClickEyeManager INSTANCE = new SplashClickEyeManager();

    private CSJSplashAd splashAd;
    private View splashView;
    private View decorView;
    private boolean readyToShow;
    private boolean visible;

    private SplashClickEyeManager() {
    }

    public static SplashClickEyeManager getInstance() {
        return INSTANCE;
    }

    /** 记下开屏广告、它的视图和页面的根视图。 */
    public void attach(CSJSplashAd ad, View splashView, View decorView) {
        this.splashAd = ad;
        this.splashView = splashView;
        this.decorView = decorView;
    }

    public void setReadyToShow(boolean readyToShow) {
        this.readyToShow = readyToShow;
    }

    /** 平台准备好时，把 view 以原大小的四分之一放进 container 的右下角。 */
    public void showClickEye(View view, ViewGroup container, ShowCallback callback) {
        if (!readyToShow || view == null || container == null) {
            if (callback != null) {
                callback.onError(-1);
            }
            return;
        }
        // A view can have only one parent, so it leaves its old one first; addView would throw
        // otherwise.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The larger of the view's and the container's size is quartered: a 1080x1920 container
        // with an unmeasured view gives 270x480. When both are 0, WRAP_CONTENT is used.
        int width = Math.max(view.getWidth(), container.getWidth()) / 4;
        int height = Math.max(view.getHeight(), container.getHeight()) / 4;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        // The corner placement depends on the container honouring FrameLayout gravity. END is the
        // left side in right-to-left layouts.
        params.gravity = android.view.Gravity.END | android.view.Gravity.BOTTOM;
        container.addView(view, params);
        visible = true;
        if (callback != null) {
            callback.onShow();
        }
    }

    public boolean isVisible() {
        return visible;
    }

    /** 小窗收起：忘掉开屏广告和它的视图。 */
    public void release() {
        // The gate is cleared too, so showClickEye fails with -1 until setReadyToShow(true) is
        // called again.
        splashAd = null;
        splashView = null;
        decorView = null;
        readyToShow = false;
        visible = false;
    }
}
