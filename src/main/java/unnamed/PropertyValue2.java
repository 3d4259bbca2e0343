/*
 * A typed value whose resolve reports to the error reporter, casts the stored value to a String,
 * then throws instead of returning anything.
 */
package unnamed;

public final class PropertyValue2 extends TypedValue2 {

    /**
     * Creates a new PropertyValue2.
     */
    public PropertyValue2(String typeName, String value) {
        super(typeName, value);
    }

    @Override
    public final Object resolve(String friendlyName) {
        ErrorReporter.report(null);
        String property = (String) value;
        throw null;
    }
}
