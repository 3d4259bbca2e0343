package unnamed;

import java.util.Arrays;

/** Collects elements into a growing array. */
public abstract class BaseListBuilder<E> {
    protected Object[] contents;
    protected int size;

    protected BaseListBuilder(int initialCapacity) {
        contents = new Object[initialCapacity];
    }

    protected void append(E element) {
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, size * 2 + 1);
        }
        contents[size++] = element;
    }
}
