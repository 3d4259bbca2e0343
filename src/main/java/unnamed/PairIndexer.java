/*
 * Hashes every element of two sequences with one shared comparator so the two sides can be matched
 * by hash. Each side's hash array is built only when first requested and is then reused.
 */
package unnamed;

import org.eclipse.jgit.diff.Sequence;

/**
 * Computes hash indices for two sequences using the same equivalence.
 */
public class PairIndexer<S extends Sequence> {

    private final org.eclipse.jgit.diff.SequenceComparator<? super S> equivalence;
    private final S left;
    private final S right;

    /**
     * Null until first requested, then built once and kept.
     */
    private IndexedView<S> leftIndices;
    private IndexedView<S> rightIndices;

    public PairIndexer(org.eclipse.jgit.diff.SequenceComparator<? super S> equivalence, S left, S right) {
        this.equivalence = equivalence;
        this.left = left;
        this.right = right;
    }

    public IndexedView<S> getLeftIndices() {
        if (leftIndices == null) {
            leftIndices = buildIndices(left);
        }
        return leftIndices;
    }

    public IndexedView<S> getRightIndices() {
        if (rightIndices == null) {
            rightIndices = buildIndices(right);
        }
        return rightIndices;
    }

    /**
     * Returns a new wrapper around the shared equivalence on every call.
     */
    public SequenceComparator<S> getComparator() {
        return new SequenceComparator<>(equivalence);
    }

    private IndexedView<S> buildIndices(S seq) {
        int n = seq.size();
        int[] idx = new int[n];
        for (int i = 0; i < n; i++) {
            // Elements that are equal under the comparator get equal hashes; for example, a
            // three-element sequence yields a three-entry array that lines up with its positions.
            idx[i] = equivalence.hash(seq, i);
        }
        return new IndexedView<>(seq, idx);
    }
}
