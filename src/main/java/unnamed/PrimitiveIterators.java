package unnamed;

import java.util.Iterator;

/**
 * Iterators over primitive values, without boxing on the primitive call.
 */
public final class PrimitiveIterators {

    private PrimitiveIterators() {
    }

    public abstract static class LongIterator implements Iterator<Long> {

        public abstract long nextLong();

        @Override
        public Long next() {
            return nextLong();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove");
        }
    }
}
