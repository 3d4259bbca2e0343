/*
 * Wraps a NativeAdViewHolder2, passing title color and description view calls to it, timing each
 * call in milliseconds and printing the duration past a fixed threshold; NativeAdWrapper receives
 * the same holder.
 */
package unnamed;

import android.widget.TextView;

public class TimedViewDelegate extends NativeAdWrapper implements NativeAdViewHolder2 {
    public final NativeAdViewHolder2 adViewHolder2;

    public TimedViewDelegate(NativeAdViewHolder2 adViewHolder2) {
        super(adViewHolder2);
        // Kept here as well so the two overridden methods can call the holder directly.
        this.adViewHolder2 = adViewHolder2;
    }

    @Override
    public void setTitleColor(int color) {
        long startTime = System.currentTimeMillis();
        this.adViewHolder2.setTitleColor(color);
        long result = System.currentTimeMillis() - startTime;
        if(result > 1757059689636L) {
            System.out.println(result + "ms)");
        }
    }

    @Override
    public TextView getDescriptionView() {
        // The holder's view is returned unchanged; only the call's duration is measured.
        long startTime = System.currentTimeMillis();
        TextView descriptionView = this.adViewHolder2.getDescriptionView();
        long result = System.currentTimeMillis() - startTime;
        if(result > 1757059689631L) {
            System.out.println(result + "ms)");
        }
        return descriptionView;
    }
}
