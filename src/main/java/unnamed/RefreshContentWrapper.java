/*
 * Wraps the content view of a pull-to-refresh layout and tracks which inner view actually scrolls.
 * attachFixedViews first resolves that target with a breadth-first search, passing each found view
 * to NestedScrollDispatcher.bindTo. It may then re-parent the content into a FrameLayout together
 * with fixed header and footer views. During touches, updateTouchPoint re-picks the target and
 * feeds an anchor to the filter that canRefresh and canLoadMore consult. moveViews translates
 * views by the spinner offset, while startPullAnimation and onAnimationUpdate scroll the target
 * along with an animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Queue;

public class RefreshContentWrapper
        implements RefreshContent, ScrollDelegate, ValueAnimator.AnimatorUpdateListener {

    /**
     * All three start as the same view. rootView stays the original content and is what moveViews
     * translates. wrappedView becomes the inserted FrameLayout once fixed views are attached.
     * targetView is the view the pull animation scrolls.
     */
    public View rootView;
    public View wrappedView;
    public View targetView;

    /**
     * Fixed views moved into the FrameLayout by attachFixedViews; they stay null unless passed
     * there, and moveViews offsets them with the spinner.
     */
    public View headerView;
    public View footerView;

    /**
     * Last animated value already applied as scroll, so each frame scrolls only by the difference
     * from it.
     */
    public int scrollOffset = 0;

    public boolean enableLoadMore = true;
    public boolean enableRefresh = true;
    /**
     * Filter consulted by canRefresh and canLoadMore; updateTouchPoint sets its anchor, and
     * setEnableLoadMoreWhenContentNotFull sets its allowPartial flag.
     */
    public ViewFilter scrollBoundaryDecider = new ViewFilter();

    public RefreshContentWrapper(@NonNull View view) {
        this.wrappedView = this.rootView = this.targetView = view;
    }

    @Override
    public void updateTouchPoint(MotionEvent e) {
        PointF point = new PointF(e.getX(), e.getY());
        // Shifts the event coordinates into wrappedView's own frame so they can be tested against
        // its children.
        point.offset(-wrappedView.getLeft(), -wrappedView.getTop());
        View originalChild = targetView;
        // The search is skipped once the target is wrappedView itself. Otherwise it falls back to
        // the previous target when no child is hit.
        if (originalChild != wrappedView) {
            this.targetView = findTouchedChild(wrappedView, point, originalChild);
        }
        // With no inner target there is no point to anchor, so the anchor is cleared.
        if (targetView == wrappedView) {
            this.scrollBoundaryDecider.anchor = null;
        } else {
            this.scrollBoundaryDecider.anchor = point;
        }
    }

    /**
     * Breadth-first search that returns the first view ViewHelper.isScrollable accepts, nearest
     * levels first. The start view counts only when includeSelf is true. A null child sets next to
     * null again and is thereby skipped. If nothing qualifies, scrollable itself is returned, so a
     * non-null start never yields null.
     */
    public View findScrollableView(View scrollable, boolean includeSelf) {
        Queue<View> queue = new LinkedList<>(Collections.singletonList(scrollable));
        View next = null;
        while (!queue.isEmpty() && next == null) {
            View view = queue.poll();
            if (view == null || (includeSelf || view != scrollable) && ViewHelper.isScrollable(view)) {
                next = view;
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0, len = group.getChildCount(); i < len; i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return next != null ? next : scrollable;
    }

    @NonNull
    @Override
    public View getTargetView() {
        return targetView;
    }

    @NonNull
    @Override
    public View getView() {
        return wrappedView;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values; any other type makes this cast throw.
        int currentValue = (Integer) valueAnimator.getAnimatedValue();
        // Example: startPullAnimation(120) seeds scrollOffset with 120. A frame at 100 then
        // scrolls by -20 and stores 100, and a frame at 90 scrolls by -10.
        try {
            // List views go through ViewHelper.scrollListBy, while other views use View.scrollBy
            // on the vertical axis only.
            if (targetView instanceof AbsListView) {
                ViewHelper.scrollListBy((AbsListView) targetView, currentValue - scrollOffset);
            } else {
                targetView.scrollBy(0, currentValue - scrollOffset);
            }
        } catch (Throwable ignored) {
        }
        // Stored even when scrolling threw, so a failed frame is not carried into a larger delta
        // next time.
        scrollOffset = currentValue;
    }

    @Override
    public void setEnableLoadMoreWhenContentNotFull(boolean enable) {
        scrollBoundaryDecider.allowPartial = enable;
    }

    @Override
    public void setScrollBoundaryDecider(ViewPredicate boundary) {
        // A ViewFilter replaces the current filter outright, discarding its anchor and
        // allowPartial. Any other predicate becomes the delegate of the existing filter, which
        // keeps those values.
        if (boundary instanceof ViewFilter) {
            scrollBoundaryDecider = (ViewFilter) boundary;
        } else {
            scrollBoundaryDecider.delegate = boundary;
        }
    }

    /**
     * Returns the topmost child under point, walking children from last to first because later
     * children draw above earlier ones. A hit ViewPager or non-scrollable child is searched
     * recursively, so a hit container with no hit descendant yields fallback rather than itself.
     * Fallback is also returned when parent is not a ViewGroup, point is null, or no child is hit.
     */
    public View findTouchedChild(View parent, PointF point, View fallback) {
        if (parent instanceof ViewGroup && point != null) {
            ViewGroup group = (ViewGroup) parent;
            PointF tp = new PointF();
            for (int i = group.getChildCount(); i > 0; i--) {
                View child = group.getChildAt(i - 1);
                if (ScrollUtils.isTouchInView(group, child, point.x, point.y, tp)) {
                    if (child instanceof ViewPager || !ViewHelper.isScrollable(child)) {
                        // Point is shifted by the values ScrollUtils.isTouchInView left in tp and
                        // shifted back afterwards, so later iterations test the original point.
                        point.offset(tp.x, tp.y);
                        child = findTouchedChild(child, point, fallback);
                        point.offset(-tp.x, -tp.y);
                    }
                    return child;
                }
            }
        }
        return fallback;
    }

    @Override
    public void attachFixedViews(RefreshController api, View header, View footer) {
        // Resolution runs on the original content before any re-parenting.
        resolveTargetView(wrappedView, api);
        if (header != null || footer != null) {
            this.headerView = header;
            this.footerView = footer;

            FrameLayout realWrappedView = new FrameLayout(wrappedView.getContext());
            // The content must leave the layout before it joins the frame, since a view can have
            // only one parent. Its LayoutParams are read before addView with -1, -1 (MATCH_PARENT)
            // replaces them, and the frame takes them over so it keeps the content's sizing.
            api.getRefreshContent().getLayout().removeView(wrappedView);

            ViewGroup.LayoutParams partLP = wrappedView.getLayoutParams();
            realWrappedView.addView(wrappedView, -1, -1);
            api.getRefreshContent().getLayout().addView(realWrappedView, partLP);
            // From here getView and the filter checks see the frame, while rootView still points
            // at the original content.
            this.wrappedView = realWrappedView;
            if (header != null) {
                // Clickable, so touches on the fixed header are consumed by it instead of reaching
                // views beneath.
                header.setClickable(true);
                ViewGroup.LayoutParams curLP = header.getLayoutParams();
                // The header needs a ViewGroup parent; a null parent fails at indexOfChild.
                ViewGroup parent = (ViewGroup) header.getParent();
                int indexInParent = parent.indexOfChild(header);
                parent.removeView(header);
                // A Space with the header's measured height takes the header's old index, so
                // siblings keep their positions after the header moves into the frame.
                curLP.height = ViewHelper.measureHeight(header);
                parent.addView(new Space(wrappedView.getContext()), indexInParent, curLP);
                realWrappedView.addView(header);
            }
            if (footer != null) {
                footer.setClickable(true);
                ViewGroup.LayoutParams curLP = footer.getLayoutParams();
                ViewGroup parent = (ViewGroup) footer.getParent();
                int indexInParent = parent.indexOfChild(footer);
                parent.removeView(footer);
                // The copy is made before height changes, so the footer keeps its original height
                // while the Space gets the measured one. Bottom gravity then pins the footer to
                // the frame's lower edge.
                FrameLayout.LayoutParams newLP = new FrameLayout.LayoutParams(curLP);
                curLP.height = ViewHelper.measureHeight(footer);
                parent.addView(new Space(wrappedView.getContext()), indexInParent, curLP);
                newLP.gravity = Gravity.BOTTOM;
                realWrappedView.addView(footer, newLP);
            }
        }
    }

    @Override
    public boolean canLoadMore() {
        // Load more needs both the flag and isViewSelectable on the wrapper, which after
        // attachFixedViews is the frame.
        return enableLoadMore && scrollBoundaryDecider.isViewSelectable(wrappedView);
    }

    /**
     * 是否启用刷新
     */
    @Override
    public boolean canRefresh() {
        return enableRefresh && scrollBoundaryDecider.isViewVisible(wrappedView);
    }

    @Override
    public void setEnabledFlags(boolean enableLoadMore, boolean enableRefresh) {
        this.enableLoadMore = enableLoadMore;
        this.enableRefresh = enableRefresh;
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener startPullAnimation(int spinner) {
        // Returns this as the update listener only when the target can still scroll toward the
        // pull: a negative spinner needs canScrollDown, a positive one canScrollUp. Zero, a null
        // target, or a target at its edge gives null. Seeding scrollOffset with spinner makes the
        // first frame scroll only by the difference.
        if (targetView != null &&
                spinner != 0 && ((spinner < 0 && ScrollUtils.canScrollDown(targetView) || (spinner > 0 && ScrollUtils.canScrollUp(targetView))))) {
            scrollOffset = spinner;
            return this;
        }
        return null;
    }

    @Override
    public void moveViews(int spinner, int headerId, int footerId) {
        // Records whether a header or footer found by id took the offset; an id of -1 skips its
        // lookup.
        boolean transform = false;
        if (headerId != -1) {
            final View headerView = this.rootView.findViewById(headerId);
            if (headerView != null) {
                // Example with spinner 80: the header moves down 80, and a footer left with a
                // negative translation is reset to 0.
                if (spinner > 0) {
                    headerView.setTranslationY(spinner);
                    transform = true;
                } else if (headerView.getTranslationY() > 0) {
                    headerView.setTranslationY(0);
                }
            }
        }
        if (footerId != -1) {
            final View footerView = this.rootView.findViewById(footerId);
            if (footerView != null) {
                if (spinner < 0) {
                    footerView.setTranslationY(spinner);
                    transform = true;
                } else if (footerView.getTranslationY() < 0) {
                    footerView.setTranslationY(0);
                }
            }
        }
        // If neither view moved, the whole content moves by spinner. Otherwise it is reset to 0 so
        // the offset is not applied twice.
        if (!transform) {
            this.rootView.setTranslationY(spinner);
        } else {
            this.rootView.setTranslationY(0);
        }
        // The fixed views follow only their own direction: spinner -50 leaves the header at 0 and
        // lifts the footer by 50.
        if (headerView != null) {
            this.headerView.setTranslationY(Math.max(0, spinner));
        }
        if (footerView != null) {
            this.footerView.setTranslationY(Math.min(0, spinner));
        }
    }

    /**
     * Finds the scrollable target. The first pass may accept rootView itself, and later passes
     * search only inside the last found view. Passes go on while that view is a
     * NestedScrollingParent but not a NestedScrollingChild, and they stop when a search returns
     * the same view, since nothing scrollable lies deeper. The deepest view found becomes
     * targetView.
     */
    public void resolveTargetView(@NonNull View rootView, RefreshController refreshLayout) {
        // isInEditMode is true in a layout editor preview, where binding is skipped.
        final boolean preview = wrappedView.isInEditMode();
        View last = null;
        while (last == null || (last instanceof NestedScrollingParent && !(last instanceof NestedScrollingChild))) {
            // each pass continues the search from the view found before
            rootView = findScrollableView(rootView, last == null);
            if (rootView == last) {
                break;
            }
            last = rootView;
            if (!preview) {
                NestedScrollDispatcher.bindTo(rootView, refreshLayout, this);
            }
        }
        if (last != null) {
            this.targetView = last;
        }
    }

}
