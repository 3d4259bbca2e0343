/*
 * Holds one shared AccelerateDecelerateInterpolator, which starts and ends slowly and moves
 * fastest in the middle. The private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;

/** Interpolators shared by the drawables' animations. */
public final class Interpolators {
    public static final TimeInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    private Interpolators() {
    }
}
