/*
 * Fans Drawable.Callback events out to listeners held only through weak references, so registering
 * a listener does not keep it reachable. Listeners are added and removed by identity, and dispatch
 * passes drop entries whose referent has been collected. When built with invalidateViews true,
 * View listeners get a full invalidate() instead of a forwarded invalidateDrawable call.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public class DrawableCallbackDispatcher implements Drawable.Callback {

    /**
     * Copy-on-write list: each add or remove copies the backing array, while reads index the
     * current array.
     */
    private final CopyOnWriteArrayList<WeakCallback> callbacks = new CopyOnWriteArrayList<>();
    private final boolean invalidateViews;

    public DrawableCallbackDispatcher() {
        this(false);
    }

    public DrawableCallbackDispatcher(boolean invalidateViews) {
        this.invalidateViews = invalidateViews;
    }

    /**
     * Prunes cleared entries before adding; addIfAbsent relies on WeakCallback.equals, so adding
     * the same callback object twice keeps one entry.
     */
    public void addCallback(Drawable.Callback callback) {
        // We should only add new callbacks: remove dead ones
        for(int i = 0; i < callbacks.size(); i++) {
            WeakCallback wr = callbacks.get(i);
            Drawable.Callback c = wr.get();
            if(c == null) {
                callbacks.remove(wr);
            }
        }

        callbacks.addIfAbsent(new WeakCallback(callback));
    }

    public void removeCallback(Drawable.Callback callback) {
        for(int i = 0; i < callbacks.size(); i++) {
            WeakCallback wr = callbacks.get(i);
            Drawable.Callback c = wr.get();
            // Matches by identity rather than equals(), and drops cleared entries in the same
            // pass.
            if(c == null || c == callback) {
                callbacks.remove(wr);
                // Stepping back offsets the shift after remove, so the entry that moved into slot
                // i is still examined.
                i--;
            }
        }
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        for(int i = 0; i < callbacks.size(); i++) {
            WeakCallback wr = callbacks.get(i);
            Drawable.Callback c = wr.get();
            if(c != null) {
                // E.g. with invalidateViews true a View listener is redrawn entirely, while a
                // non-View listener still receives invalidateDrawable(who).
                if(invalidateViews && c instanceof View) {
                    ((View) c).invalidate();
                } else {
                    c.invalidateDrawable(who);
                }
            } else {
                callbacks.remove(wr);
                i--;
            }
        }
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        for(int i = 0; i < callbacks.size(); i++) {
            WeakCallback wr = callbacks.get(i);
            Drawable.Callback c = wr.get();
            if(c != null) {
                // Each live listener receives the same runnable and time, so with several
                // listeners the runnable may be scheduled several times.
                c.scheduleDrawable(who, what, when);
            } else {
                callbacks.remove(wr);
                i--;
            }
        }
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        for(int i = 0; i < callbacks.size(); i++) {
            WeakCallback wr = callbacks.get(i);
            Drawable.Callback c = wr.get();
            if(c != null) {
                c.unscheduleDrawable(who, what);
            } else {
                callbacks.remove(wr);
                i--;
            }
        }
    }

    public static final class WeakCallback extends WeakReference<Drawable.Callback> {

        public WeakCallback(Drawable.Callback referent) {
            super(referent);
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(final Object obj) {
            if(this == obj) return true;
            if(obj == null || WeakCallback.class != obj.getClass())
                return false;
            final WeakCallback other = (WeakCallback) obj;
            // Compares referents by identity; two cleared references both hold null and so compare
            // equal.
            return this.get() != other.get() ? false : true;
        }

        @Override
        public int hashCode() {
            final Drawable.Callback o = this.get();
            // A cleared reference hashes to 0, so its hash can change once the referent is
            // collected.
            return o != null ? o.hashCode() : 0;
        }
    }
}
