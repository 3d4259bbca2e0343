/*
 * Lazily adapts an iterator for Hamcrest: hasNext and remove go straight to the delegate, and next
 * boxes each element in a new SelfDescribingValue, so exhaustion and removal behave as in the
 * wrapped iterator.
 */
package unnamed;

import java.util.Iterator;
import org.hamcrest.SelfDescribing;
import org.hamcrest.internal.SelfDescribingValue;

/**
 * 迭代器包装类，将被包装迭代器中的每个元素封装为 {@link SelfDescribing}。
 */
public class WrappingIterator<T> implements Iterator<SelfDescribing> {

    private Iterator<T> delegate;

    public WrappingIterator(Iterator<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public SelfDescribing next() {
        return new SelfDescribingValue<>(delegate.next());
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
