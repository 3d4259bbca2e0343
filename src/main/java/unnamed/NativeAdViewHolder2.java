/*
 * Extends BannerAdHost with a description view and title-colour setter.
 */
package unnamed;

import android.widget.TextView;

public interface NativeAdViewHolder2 extends BannerAdHost {
    TextView getDescriptionView();

    void setTitleColor(final int color);
}
