/*
 * Holds a TextView through a weak reference, so the holder does not keep the view alive.
 * setTitleColor applies the color only while the view is reachable. A null view at construction or
 * a cleared reference makes it do nothing.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class WeakTextViewHolder implements AdViewHolder {
    private WeakReference<TextView> viewRef;

    public WeakTextViewHolder(TextView view) {
        if (view != null) {
            viewRef = new WeakReference<>(view);
        }
    }

    public void setTitleColor(int color) {
        TextView view = getView();
        if (view != null) {
            view.setTextColor(color);
        }
    }

    public TextView getView() {
        long startTime = System.currentTimeMillis();
        TextView view = viewRef == null ? null : viewRef.get();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1757059708695L) {
            System.out.println(endTime + "ms)");
        }
return view;
    }
}
