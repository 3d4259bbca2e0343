package unnamed;

/**
 * Indexed consumer of values
 *
 * @param <T> type of value being accepted
 */
public interface IndexedConsumer<T>
{
    /**
     * Accepts the object with a specific index
     *
     * @param obj   the object
     * @param index the index of the object
     */
    void accept(T obj, int index);
}
