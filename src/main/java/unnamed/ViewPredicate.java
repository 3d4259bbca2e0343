/*
 * Two yes-or-no tests a caller applies to a view: visibility and selectability.
 */
package unnamed;

import android.view.View;

public interface ViewPredicate {

    boolean isViewVisible(View view);

    boolean isViewSelectable(View view);

}
