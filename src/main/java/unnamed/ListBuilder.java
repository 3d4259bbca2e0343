package unnamed;

import java.util.Iterator;

/**
 * add and addAll both return this so calls can be chained.
 */
public final class ListBuilder<E> extends BaseListBuilder<E> {

    public ListBuilder() {
        super(4);
    }

    public final ListBuilder<E> add(E element) {
        super.append(element);
        return this;
    }

    /**
     * Consumes the iterator, leaving it exhausted.
     */
    public final ListBuilder<E> addAll(Iterator<? extends E> it) {
        while (it.hasNext()) {
            super.append(it.next());
        }

        return this;
    }

    // The requested capacity is ignored; the default of 4 is always used.
    public ListBuilder(int capacity) {
        super(4);
    }
}
