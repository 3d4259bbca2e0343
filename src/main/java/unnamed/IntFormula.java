/*
 * Computes an Integer keyframe value: evaluate passes the animation's start value, end value and
 * getEndY to Combiner.interpolate, then adds the static value held in the inherited value field.
 */
package unnamed;

public class IntFormula extends Formula<Integer> {
    @Override
    public Integer evaluate(Keyframe2<Integer> keyframeAnimation) {
        return Integer.valueOf(Combiner.interpolate(keyframeAnimation.getStartValue().intValue(), keyframeAnimation.getEndValue().intValue(), keyframeAnimation.getEndY()) + getStaticValue(keyframeAnimation).intValue());
    }

    /**
     * Returns the inherited value field. It throws IllegalArgumentException when that field is
     * null, so evaluate fails rather than adding a missing offset.
     */
    public Integer getStaticValue(Keyframe2<Integer> keyframeAnimation) {
        Integer num = this.value;
        if (num != null) {
            return num;
        }
        throw new IllegalArgumentException("You must provide a static value in the constructor , call setValue, or override getValue.");
    }
}
