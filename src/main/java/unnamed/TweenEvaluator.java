package unnamed;

import android.view.animation.Interpolator;

/**
 * A tween between a start and an end value; the subclass gives the value at a fraction of the way.
 */
public abstract class TweenEvaluator<T> {
    protected final T startValue;
    protected final T endValue;
    protected final Interpolator interpolator;

    public TweenEvaluator(T startValue, T endValue) {
        this(startValue, endValue, null);
    }

    public TweenEvaluator(T startValue, T endValue, Interpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
    }

    public abstract T evaluate(T startValue, T endValue, float fraction);
}
