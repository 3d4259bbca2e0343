package unnamed;

import java.util.Iterator;

/**
 * 迭代器包装类，将被包装迭代器中的每个元素封装为 {@link DescribableItem}。
 */
public class WrappingIterator<T> implements Iterator<DescribableItem> {

    private Iterator<T> delegate;

    public WrappingIterator(Iterator<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public DescribableItem next() {
        return new DescribableValue<>(delegate.next());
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
