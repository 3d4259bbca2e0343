/*
 * Tween evaluator for Integer values. The constructors pass the start value, the end value and an
 * optional interpolator to the base class.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * This evaluator can be used to perform type interpolation between Ints.
 */
public class IntegerEvaluator extends TweenEvaluator<Integer> {
    public IntegerEvaluator(Integer startValue, Integer endValue) {
        super(startValue, endValue);
    }

    public IntegerEvaluator(Integer startValue, Integer endValue, Interpolator interpolator) {
        super(startValue, endValue, interpolator);
    }

    /**
     * The blend at the given fraction comes from Combiner.interpolate.
     */
    @Override
    public Integer evaluate(Integer startValue, Integer endValue, float fraction) {
        return Combiner.interpolate(startValue, endValue, fraction);
    }
}
