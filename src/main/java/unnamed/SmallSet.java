/*
 * Immutable set of at most two elements held in two fields. A null marks an empty slot, and the
 * second slot is filled only if the first is. Iteration walks first, then second, and size counts
 * the non-null slots. union reuses an existing set whenever the result is unchanged and falls back
 * to a HashSet otherwise.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class SmallSet<T> extends AbstractSet<T> {

    public static class SmallSetIterator<T> implements Iterator<T> {

        private T first;
        private T second;

        public SmallSetIterator(T first, T second) {
            this.first = first;
            this.second = second;
        }

        public boolean hasNext() {
            // Iteration stops at the first null, so null cannot be an element.
            return first != null;
        }

        public T next() {
            if (first == null) {
                throw new NoSuchElementException();
            }

            T result = first;
            // Shifting second into first lets one field drive both hasNext and next.
            first = second;
            second = null;

            return result;
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    private final T first;
    private final T second;

    public SmallSet() {
        this.first = null;
        this.second = null;
    }

    @Override
    public Iterator<T> iterator() {
        return new SmallSetIterator<>(first, second);
    }

    @Override
    public int size() {
        if (first == null) {
            return 0;
        }
        if (second == null) {
            return 1;
        }

        return 2;
    }

    public Set<T> union(SmallSet<T> other) {
        // Elements are compared by identity rather than equals, so the same pair in either order
        // returns this.
        if ((other.first == first && other.second == second)
                || (other.first == second && other.second == first)) {
            return this;
        }

        if (other.first == null) {
            return this;
        }

        if (first == null) {
            return other;
        }

        if (other.second == null) {
            if (second == null) {
                // Two singletons merge into a new pair: {a} with {b} gives SmallSet(a, b).
                return new SmallSet<>(first, other.first);
            }

            // at this point, we have two elements in our set
            if (other.first == first || other.first == second) {
                return this;
            }
        }

        if (second == null) {
            if (first == other.first || first == other.second) {
                return other;
            }
        }

        // Every other case, such as {a, b} with {c}, copies all non-null elements into a HashSet,
        // which then drops duplicates by equals.
        Set<T> result = new HashSet<>(4);
        result.add(first);
        if (second != null) {
            result.add(second);
        }
        result.add(other.first);
        if (other.second != null) {
            result.add(other.second);
        }

        return result;
    }

    public SmallSet(T first) {
        this.first = first;
        this.second = null;
    }

    private SmallSet(T first, T second) {
        this.first = first;
        this.second = second;
    }
}
