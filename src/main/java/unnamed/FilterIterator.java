package unnamed;

public class FilterIterator extends IteratorSupport.LookaheadIterator {
    private final Traversal.Cursor iterator;
    private final ElementFilter predicate;

    public FilterIterator(Traversal.Cursor iterator, ElementFilter predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }

    // Takes one element from the source; it counts as available only if the filter accepts it.
    @Override
    public void computeNext() {
        hasNextValue = iterator.hasNext()
                && predicate.accept(nextValue = iterator.next());
    }
}
