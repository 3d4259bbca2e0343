package unnamed;

/**
 * Converts a double value to a long.
 */
public interface LongConverter {
    long convert(double value);
}
