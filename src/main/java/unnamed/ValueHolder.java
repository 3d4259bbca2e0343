/*
 * JUnit comparison criterion for floating-point arrays: value holds the tolerance, boxed as Float
 * or Double, and each pair of elements must agree within it.
 */
package unnamed;

import org.junit.Assert;
import org.junit.internal.ComparisonCriteria;

public class ValueHolder extends ComparisonCriteria {

    public Object value;

    public ValueHolder(float value) {
        this.value = value;
    }

    public ValueHolder(double value) {
        this.value = value;
    }

    @Override
    public void assertElementsEqual(Object actual, Object expected) {
        // The type of actual picks the branch, so the tolerance must be boxed the same way. For
        // example, Double elements with a ValueHolder(float) fail the cast with
        // ClassCastException.
        if (actual instanceof Double) {
            Assert.assertEquals((Double) actual, (Double) expected, (Double) value);
        } else {
            Assert.assertEquals((Float) actual, (Float) expected, (Float) value);
        }
    }
}
