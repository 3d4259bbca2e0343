package unnamed;

/**
 * A long {@code Iterator} which only returns up to a specified number of elements.
 */
public class LimitLongIterator extends PrimitiveIterators.LongIterator {

    /**
     * Passes through at most `limit` values from the delegate, then reports no more elements. For
     * example, a limit of 3 over five values yields the first three.
     */
    private final PrimitiveIterators.LongIterator delegate;
    private final long limit;
    private long count;

    public LimitLongIterator(final PrimitiveIterators.LongIterator iterator, final long limit) {
        delegate = iterator;
        this.limit = limit;
        count = 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasNext() {
        // The count is compared first, so once the limit is reached the delegate is not asked
        // again. A limit of zero or less ends at once.
        return count < limit && delegate.hasNext();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long nextLong() {
        // The count goes up before the delegate is called, so it also counts a call where the
        // delegate throws.
        ++count;
        return delegate.nextLong();
    }

}
