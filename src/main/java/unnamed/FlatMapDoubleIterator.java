package unnamed;

import java.util.NoSuchElementException;

/**
 * Flattens each source value into its mapped iterable. At most one inner iterable is open at a
 * time, and each is closed before the next is mapped or when the source runs out.
 */
public class FlatMapDoubleIterator extends DoubleIterators.DoubleIterator {

  private final DoubleIterators.DoubleIterator source;
  private final DoubleMapper<? extends CloseableIterable> mapper;

  private CloseableIterable current;
  private DoubleIterators.DoubleIterator innerIterator;

  public FlatMapDoubleIterator(
      DoubleIterators.DoubleIterator iterator, DoubleMapper<? extends CloseableIterable> mapper) {
    this.source = iterator;
    this.mapper = mapper;
  }

  @Override
  public boolean hasNext() {
    // Repeated calls do not advance anything while the current inner iterator still has values.
    if (innerIterator != null && innerIterator.hasNext()) {
      return true;
    }

    while (source.hasNext()) {
      if (current != null) {
        current.close();
        current = null;
      }

      double nextValue = source.nextDouble();
      CloseableIterable inner = mapper.apply(nextValue);

      // A null mapping is skipped like an empty one.
      if (inner == null) {
        // this will pull to the next item in the source list that has values
        continue;
      }

      // set the current iterable and innerIterator
      this.current = inner;

      if (current.doubleIterator().hasNext()) {
        this.innerIterator = current.doubleIterator();
        return true;
      }
    }

    // if the inner iterators are exhausted and the source is exhausted, then close the current iterable
    if (current != null) {
      current.close();
      current = null;
    }

    return false;
  }

  @Override
  public double nextDouble() {
    // This throws only before the first non-empty inner iterable has been found. After that, the
    // call is passed to the inner iterator.
    if (innerIterator == null) {
      throw new NoSuchElementException();
    }

    return innerIterator.nextDouble();
  }
}
