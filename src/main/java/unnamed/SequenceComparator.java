package unnamed;

public final class SequenceComparator<S extends BaseText> extends SequenceEquivalence<IndexedView<S>> {
    private final SequenceEquivalence<? super S> delegate;

    public SequenceComparator(SequenceEquivalence<? super S> sequenceEquivalence) {
        this.delegate = sequenceEquivalence;
    }

    @Override
    public boolean isEqualAt(IndexedView<S> a, int i, IndexedView<S> b, int j) {
        return a.indices[i] == b.indices[j] && this.delegate.isEqualAt(a.delegate, i, b.delegate, j);
    }

    @Override
    public int hashAt(IndexedView<S> object, int i) {
        return object.indices[i];
    }
}
