/*
 * The content view wrapped by a refresh controller, with the checks and moves the controller
 * needs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * 刷新控制器包着的内容视图。
 */
public interface RefreshContent {

    View getView();

    /** 内容里实际滚动的视图（触点下的那个）。 */
    View getTargetView();

    void updateTouchPoint(MotionEvent e);

    void moveViews(int spinner, int headerId, int footerId);

    boolean canRefresh();

    boolean canLoadMore();

    /** 内容还能按 spinner 的方向滚动时，交回滚动它的动画监听；否则 null。 */
    ValueAnimator.AnimatorUpdateListener startPullAnimation(int spinner);

    void attachFixedViews(RefreshController controller, View header, View footer);

    void setScrollBoundaryDecider(ViewPredicate boundary);

    void setEnableLoadMoreWhenContentNotFull(boolean enable);
}
