/*
 * Holds LookaheadIterator, a base class for iterators that compute their next element ahead of
 * time. hasNext calls computeNext at most once per element and caches the answer. next returns the
 * computed value and marks it as used, so the following hasNext computes again. A subclass only
 * implements computeNext.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator bases.
 */
public final class IteratorSupport {

    private IteratorSupport() {
    }

    /**
     * Computes one element ahead: {@link #computeNext()} sets {@link #hasNextValue} and {@link #nextValue}.
     */
    public abstract static class LookaheadIterator implements Iterator<Object> {
        protected boolean hasNextValue;
        protected Object nextValue;
        /**
         * Whether hasNextValue and nextValue already hold the element for the current position. It
         * keeps repeated hasNext calls from advancing past elements.
         */
        private boolean computed;

        public abstract void computeNext();

        @Override
        public boolean hasNext() {
            if (!computed) {
                // computeNext must set hasNextValue, and also nextValue when there is an element.
                // At the end it sets hasNextValue to false, which makes next throw
                // NoSuchElementException.
                computeNext();
                computed = true;
            }
            return hasNextValue;
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // Clearing the flag before returning makes the next hasNext advance. nextValue itself
            // is not cleared and keeps the returned object until then.
            computed = false;
            return nextValue;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove");
        }
    }
}
