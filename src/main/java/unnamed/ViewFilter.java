/*
 * ViewPredicate that forwards to delegate when one is set, and otherwise answers from ScrollUtils
 * at the anchor point. allowPartial affects only isViewVisible.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class ViewFilter implements ViewPredicate {

  public boolean allowPartial = true;

  public ViewPredicate delegate;

  public PointF anchor;

  @Override
  public boolean  isViewVisible(View view) {
    if (delegate != null) {
      return delegate.isViewVisible(view);
    }

    return ScrollUtils.canScrollUpAt(view, anchor, allowPartial);
  }

  @Override
  public boolean isViewSelectable(View view) {
    if (delegate != null) {
      return delegate.isViewSelectable(view);
    }

    return ScrollUtils.canScrollDownAt(view, anchor);
  }
}
