package unnamed;

/**
 * A closeable sequence of double values.
 */
public interface CloseableIterable {
    DoubleIterators.DoubleIterator doubleIterator();

    void close();
}
