package unnamed;

/**
 * Maps a double value to an object.
 */
public interface DoubleMapper<R> {
    R apply(double value);
}
