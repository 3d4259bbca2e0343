package unnamed;

import java.util.Iterator;

/**
 * Iterators over double values, and the long iterator that converts them.
 */
public final class DoubleIterators {

    private DoubleIterators() {
    }

    public abstract static class DoubleIterator implements Iterator<Double> {

        public abstract double nextDouble();

        @Override
        public Double next() {
            return nextDouble();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove");
        }
    }

    /** A source of double values read one at a time. */
    public interface ValueIterator {
        boolean hasNext();

        double nextValue();
    }

    public abstract static class LongIterator extends PrimitiveIterators.LongIterator {
    }
}
