package unnamed;

import java.util.Iterator;

/**
 * Read-only iterator: {@link #next()} hands on to {@link #nextIteration()}.
 */
public abstract class BaseIterator<T> implements Iterator<T> {

    public abstract T nextIteration();

    @Override
    public T next() {
        return nextIteration();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove");
    }
}
