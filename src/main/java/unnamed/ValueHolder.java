package unnamed;

public class ValueHolder extends ValueComparator {

    public Object value;

    public ValueHolder(float value) {
        this.value = value;
    }

    public ValueHolder(double value) {
        this.value = value;
    }

    @Override
    public void compareValues(Object actual, Object expected) {
        if (actual instanceof Double) {
            NumberAssert.compareDoubles((Double) actual, (Double) expected, (Double) value);
        } else {
            NumberAssert.compareFloats((Float) actual, (Float) expected, (Float) value);
        }
    }
}
