package unnamed;

import java.util.Iterator;

/**
 * Returns an iterator where each item taken from the source {@link Iterator} is passed
 * to the consumer and then returned. This class is useful if there are
 * items which need to be cleaned up regardless of whether they are passed to the caller, for
 * instance, closing a {@code Closeable}.
 *
 * @param <T> type of the iterator
 */
public class ConsumingIterator<T> extends BaseIterator<T> {

  private final Iterator<? extends T> source;
  private final ItemConsumer<? super T> consumer;

  public ConsumingIterator(Iterator<? extends T> source, ItemConsumer<? super T> consumer) {
    this.source = source;
    this.consumer = consumer;
  }

  @Override
  public T nextIteration() {
    // The consumer sees every item before it is returned, even if the caller ignores it. If the
    // consumer throws, the caller never gets the item.
    T value = source.next();
    consumer.accept(value);
    return value;
  }

  @Override
  public boolean hasNext() {
    // No lookahead: this just reflects the source.
    return source.hasNext();
  }
}
