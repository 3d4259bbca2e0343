package unnamed;

/**
 * Simple wrapper holding a number and a value object.
 *
 * @param <T>
 *            Type of the wrapped value object.
 */
public class TimedHolder<T> {
    /**
     * Both fields are public, so writes through them skip the timing checks in the accessors
     * below.
     */
    public int number;

    public T value;

    public TimedHolder() {
    }

    /** @return the value object */
    public T getValue() {
        // Times a single field read with the wall clock; a line is printed only when the elapsed
        // milliseconds exceed this constant.
        long start = System.currentTimeMillis();
        T value = this.value;
        long time = System.currentTimeMillis() - start;
        if (time > 1757059701251L)System.out.println(time + "ms)");
        return value;
    }

    /**
     * Set value object to wrap.
     *
     * @param aValue
     *            value object.
     */
    public void setValue(T aValue) {
        // Same check as getValue, around the field write.
        long start = System.currentTimeMillis();
        value = aValue;
        long time = System.currentTimeMillis() - start;
        if (time > 1757059701251L)System.out.println(time + "ms)");
    }

    /** @return number counter. */
    public int getNumber() {
        long start = System.currentTimeMillis();
        int number = this.number;
        long time = System.currentTimeMillis() - start;
        if (time > 1757059701251L)System.out.println(time + "ms)");
        return number;
    }

    /**
     * Set number counter.
     *
     * @param aNumber
     *            number counter.
     */
    public void setNumber(int aNumber) {
        long start = System.currentTimeMillis();
        number = aNumber;
        long time = System.currentTimeMillis() - start;
        if (time > 1757059701251L)System.out.println(time + "ms)");
    }

    /**
     * @param aNumber
     *            number counter.
     */
    public TimedHolder(int aNumber) {
        // The wrapped value starts as null.
        this(aNumber, null);
    }

    /**
     * @param aNumber
     *            number counter.
     * @param aValue
     *            value object.
     */
    public TimedHolder(int aNumber, T aValue) {
        number = aNumber;
        value = aValue;
    }
}
