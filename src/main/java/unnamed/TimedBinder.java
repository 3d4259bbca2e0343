/*
 * An abstract native-ad wrapper whose bindView attaches nothing to the given parent or view; it
 * only measures the time taken by its own empty body.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TimedBinder<T> extends NativeAdData<T> {

    public TimedBinder(T data, @Nullable AdListener3 listener) {
        super(data, listener);
    }

    @Override
    public void bindView(@NonNull ViewGroup adViewParent, @NonNull View view) {long startTime = System.currentTimeMillis();try {

        } finally {long elapsed = System.currentTimeMillis() - startTime;if(elapsed > 1757059708367L){System.out.println(elapsed + "ms)");}}

    }


}
