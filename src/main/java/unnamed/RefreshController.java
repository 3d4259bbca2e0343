/*
 * Declares the refresh operations: kernel and content accessors, header-component settings, state
 * changes and finishing a refresh. Setters return a RefreshController, so calls can be chained.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshController {

    @NonNull
    RefreshContent getRefreshKernel();
    @NonNull
    AdItem2 getRefreshContent();

    RefreshController setRefreshEnabled(boolean enabled);

    RefreshController setComponent(@NonNull RefreshHeaderComponent component);

    RefreshController setComponentEnabled(@NonNull RefreshHeaderComponent component, boolean isFractionEnabled);

    RefreshController setComponentOffset(@NonNull RefreshHeaderComponent component, int offsetValue);

    RefreshController setComponentFloating(@NonNull RefreshHeaderComponent component, boolean isFloating);

    RefreshController setDragRate(int rate);

    RefreshController setState(@NonNull RefreshState state);

    RefreshController resetState();

    /**
     * Finishes a refresh after the given delay and passes a success flag.
     */
    RefreshController finishRefresh(int delayed, boolean result);

    /**
     * Returns the ValueAnimator that drives the spinner, so the caller can observe or cancel it.
     */
    ValueAnimator animateSpinner(int showNative);
}
