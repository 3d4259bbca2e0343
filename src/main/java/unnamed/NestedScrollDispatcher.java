package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds a refresh content inside a {@link CoordinatorLayout} to the layout's {@link AppBarLayout}: the content may
 * refresh only while the bar is fully open, and load more only while it is fully collapsed.
 */
public final class NestedScrollDispatcher {

    private NestedScrollDispatcher() {
    }

    public static void bindTo(View content, RefreshController controller, final ScrollDelegate delegate) {
        ViewParent parent = content.getParent();
        while (parent instanceof View && !(parent instanceof CoordinatorLayout)) {
            parent = parent.getParent();
        }
        if (!(parent instanceof CoordinatorLayout)) {
            return;
        }
        ViewGroup layout = (ViewGroup) parent;
        for (int i = layout.getChildCount() - 1; i >= 0; i--) {
            View child = layout.getChildAt(i);
            if (child instanceof AppBarLayout) {
                ((AppBarLayout) child).addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (bar, offset) ->
                        delegate.setEnabledFlags(bar.getTotalScrollRange() + offset <= 0, offset >= 0));
            }
        }
    }
}
