/*
 * Runs a cleanup action once, when the ad view is detached from its window.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * 广告视图放进容器后，视图离开窗口（页面移除或关闭）时跑一次回收动作。
 */
public class RemovableViewHelper {

    public static void attachRemoveListener(ViewGroup container, View adView, Runnable onRemoved) {
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The listener removes itself before running the action, so the action runs once,
                // even if the view is attached again later.
                v.removeOnAttachStateChangeListener(this);
                onRemoved.run();
            }
        });
    }
}
