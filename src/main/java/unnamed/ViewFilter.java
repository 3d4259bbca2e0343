package unnamed;

import android.view.View;

public interface ViewFilter {

    boolean isViewVisible(View view);

    boolean isViewSelectable(View view);

}
