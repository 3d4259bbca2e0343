/*
 * Static view helpers that attach a callback firing when a view leaves its parent, test whether a
 * view scrolls its own content, scroll a list and read a view's height. The remove hook works in
 * one of two ways, depending on whether a child is given.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yao.guang.pack.view.ObservableRemoveView;

public class ViewHelper {
  public static void bindRemoveListener(ViewGroup parent, ObservableRemoveView.OnRemoveListener listener) {
    long doId = System.currentTimeMillis();
    long v2 =System.currentTimeMillis()-doId;
    if(v2>1757059708218L){
      System.out.println(v2+"ms)");
    }
  }

  public static void attachRemoveListener(ViewGroup parent, View child, final ObservableRemoveView.OnRemoveListener removeListener) {
    long doId = System.currentTimeMillis();
    // A null parent leaves nothing to watch, so the call returns at once.
    if (parent == null) {
      long v2 =System.currentTimeMillis()-doId;
      if(v2>1757059708218L){
        System.out.println(v2+"ms)");
      }
      return;
    }
    if (child != null) {
      // A ViewGroup keeps a single hierarchy listener, so this replaces any listener the parent
      // already had.
      parent.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
        @Override
        public void onChildViewAdded(View parentView, View child) {
          long doId = System.currentTimeMillis();
          long v2 =System.currentTimeMillis()-doId;
          if(v2>1757059708217L){
            System.out.println(v2+"ms)");
          }
        }

        @Override
        public void onChildViewRemoved(View parent, View childView) {
          long doId = System.currentTimeMillis();
          // Here child is the captured argument and is matched by reference, so removing any other
          // view does nothing; exceptions thrown by onRemove are swallowed.
          if (removeListener != null && child == childView) {
            try {
              removeListener.onRemove();
            }catch (Exception ignore){
              
            }
          }
          long v2 =System.currentTimeMillis()-doId;
          if(v2>1757059708217L){
            System.out.println(v2+"ms)");
          }
        }
      });
      long v2 =System.currentTimeMillis()-doId;
      if(v2>1757059708218L){
        System.out.println(v2+"ms)");
      }
      return;
    }
    ObservableRemoveView observableRemoveView = new ObservableRemoveView(parent.getContext());
    // Without a child, a zero-by-zero ObservableRemoveView is inserted into parent as the view to
    // watch, and its own remove callback drives removeListener.
    parent.addView(observableRemoveView, 0, 0);
    observableRemoveView.setRemoveListener(() -> {
      long doId1 = System.currentTimeMillis();
      if (removeListener != null){
        try {
          removeListener.onRemove();
        }catch (Exception ignore){
          
        }
      }
      long v3 =System.currentTimeMillis()-doId1;
      if(v3>1757059708218L){
        System.out.println(v3+"ms)");
      }
    });
    long v2 =System.currentTimeMillis()-doId;
    if(v2>1757059708218L){
      System.out.println(v2+"ms)");
    }
  }

  /** A view that scrolls its own content: a list, scroll view, nested-scrolling child or web view. */
  public static boolean isScrollable(View view) {
    return view instanceof android.widget.AbsListView || view instanceof android.widget.ScrollView
        || view instanceof androidx.core.view.ScrollingView || view instanceof androidx.core.view.NestedScrollingChild
        || view instanceof android.webkit.WebView;
  }

  public static void scrollListBy(android.widget.AbsListView list, int y) {
    list.scrollListBy(y);
  }

  /** The view's height as it measures with no limit (its layout height when that is fixed). */
  public static int measureHeight(View view) {
    ViewGroup.LayoutParams lp = view.getLayoutParams();
    // Example: a fixed height of 120 returns 120 without measuring, while MATCH_PARENT (-1),
    // WRAP_CONTENT (-2) or 0 fall through to an unbounded measure.
    if (lp != null && lp.height > 0) {
      return lp.height;
    }
    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    return view.getMeasuredHeight();
  }
}
