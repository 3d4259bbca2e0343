/*
 * Pairs an int type code, and optionally an Object value, by passing both to the TimedHolder
 * constructors.
 */
package unnamed;

public class TypedCode extends TimedHolder<Object> {
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    public TypedCode(int type) {
        super(type);
    }

    public TypedCode(int type, Object value) {
        super(type, value);
    }
}
