/*
 * Decides, for nested touch handling, whether the view under a touch point can scroll one way. The
 * At methods descend into the visible child containing the point, shifting the shared PointF into
 * that child's coordinates around each recursive call. A child tagged "fixed" stops the search
 * with false. canScrollUp and canScrollDown test a single view, with a fallback below API 14.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollUtils {
    /**
     * 判断这个View能否被上划
     *
     * @param view             要判断的View
     * @param touchPoint       坐标（x，y），touchPoint为非null时，才判断子view。
     * @return 是否能上滑
     */
    public static boolean canScrollUpAt(@NonNull View view, PointF touchPoint, boolean initialCheckStep) {
    	// A visible view that can still scroll down answers false at once, before its children are
    	// looked at.
    	if (canScrollDown(view) && view.getVisibility() == View.VISIBLE){
    		return false;
    	}
        // Children are searched only when this view itself cannot scroll up; the first hit in
        // child order decides the result.
        if (view instanceof ViewGroup && touchPoint != null && !ScrollHelper.canScrollUp(view)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF offsetTemp = new PointF();
            View container;
            for (int i = 0; i < childCount; i++) {
                container = viewGroup.getChildAt(i);
                if (isTouchInView(viewGroup, container, touchPoint.x, touchPoint.y, offsetTemp)) {
                    if ("fixed".equals(container.getTag())) {
                        return false;
                    }
                    // touchPoint is moved into the child's local space for the recursive call and
                    // moved back afterwards, so the caller's PointF ends as it began.
                    touchPoint.offset(offsetTemp.x, offsetTemp.y);
                    boolean result = canScrollUpAt(container, touchPoint, initialCheckStep);
                    touchPoint.offset(-offsetTemp.x, -offsetTemp.y);
                    return result;
                }
            }
        }
        // Reached when no child was hit or searched; initialCheckStep passes unchanged down the
        // recursion, so when it is true every such view answers true.
        if (initialCheckStep || canScrollUp(view)) {
            return true;
        }
        return false;
    }

    public static boolean canScrollDown(@NonNull View view) {
        // Below API 14 an AbsListView is judged by its last visible position and its last child's
        // bottom edge, other views by a negative scrollY.
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                final ViewGroup viewGroup = (ViewGroup) view;
                final int childCount = viewGroup.getChildCount();
                return childCount > 0 && (absListView.getLastVisiblePosition() < childCount - 1 || viewGroup.getChildAt(childCount - 1).getBottom() > view.getPaddingBottom());
            } else {
                return view.getScrollY() < 0;
            }
        } else {
            return view.canScrollVertically(1);
        }
    }

    public static boolean canScrollDownAt(@NonNull View view, PointF touchPoint) {
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE){
            return false;
        }
        if (view instanceof ViewGroup && touchPoint != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF offsetTemp = new PointF();
            View container;
            // Children are walked from last to first, the opposite order to canScrollUpAt.
            while (childCount > 0) {
                container = viewGroup.getChildAt(childCount - 1);
                if (isTouchInView(viewGroup, container, touchPoint.x, touchPoint.y, offsetTemp)) {
                    if ("fixed".equals(container.getTag())) {
                        return false;
                    }
                    touchPoint.offset(offsetTemp.x, offsetTemp.y);
                    boolean result = canScrollDownAt(container, touchPoint);
                    touchPoint.offset(-offsetTemp.x, -offsetTemp.y);
                    return result;
                }
                --childCount;
            }
        }
        // With no child hit, the answer is true whether or not this view can scroll down.
        return true;
    }

    public static boolean canScrollUp(@NonNull View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                final ViewGroup viewGroup = (ViewGroup) view;
                return viewGroup.getChildCount() > 0 && (absListView.getFirstVisiblePosition() > 0 || viewGroup.getChildAt(0).getTop() < view.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            return view.canScrollVertically(-1);
        }
    }

    public static boolean isTouchInView(@NonNull View viewGroup, @NonNull View view, float x, float y, PointF offset) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] _pointTmp = new float[]{x, y};
        // Moves the point from the parent's space into the child's by adding the parent's scroll
        // and subtracting the child's left and top. For example, x 50 with parent scrollX 0 and
        // child left 30 gives local x 20, which is inside if the child is wider than 20.
        _pointTmp[0] += viewGroup.getScrollX() - view.getLeft();
        _pointTmp[1] += viewGroup.getScrollY() - view.getTop();
        boolean contains = _pointTmp[0] >= 0 && _pointTmp[1] >= 0 && _pointTmp[0] < view.getWidth() && _pointTmp[1] < view.getHeight();
        // The offset is the local point minus the original, -30 in that example, and is written
        // only on a hit.
        if (contains && offset != null) {
            offset.set(_pointTmp[0] - x, _pointTmp[1] - y);
        }
        return contains;
    }
}
