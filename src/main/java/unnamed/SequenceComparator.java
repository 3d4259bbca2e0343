/*
 * Compares elements of two IndexedView sequences by requiring equal values in their indices arrays
 * and then asking the wrapped comparator about the underlying delegate sequences.
 */
package unnamed;

import org.eclipse.jgit.diff.Sequence;

public final class SequenceComparator<S extends Sequence> extends org.eclipse.jgit.diff.SequenceComparator<IndexedView<S>> {
    private final org.eclipse.jgit.diff.SequenceComparator<? super S> delegate;

    public SequenceComparator(org.eclipse.jgit.diff.SequenceComparator<? super S> sequenceEquivalence) {
        this.delegate = sequenceEquivalence;
    }

    @Override
    public boolean equals(IndexedView<S> a, int i, IndexedView<S> b, int j) {
        // The cheap index check runs first, so the delegate comparison only happens when indices
        // already match.
        return a.indices[i] == b.indices[j] && this.delegate.equals(a.delegate, i, b.delegate, j);
    }

    @Override
    public int hash(IndexedView<S> object, int i) {
        // Hashing the index stays consistent with equals, which requires equal indices.
        return object.indices[i];
    }
}
