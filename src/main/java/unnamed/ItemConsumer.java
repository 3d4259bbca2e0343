package unnamed;

/**
 * Receives each item an iterator hands out.
 */
public interface ItemConsumer<T> {
    void accept(T value);
}
