/*
 * Sequence wrapper that pairs a delegate sequence with an int array; its size comes straight from
 * the delegate.
 */
package unnamed;

import org.eclipse.jgit.diff.Sequence;

public final class IndexedView<S extends Sequence> extends Sequence {
    public final S delegate;
    public final int[] indices;

    public IndexedView(final S delegate, final int[] indices) {
        this.delegate = delegate;
        this.indices = indices;
    }

    @Override
    public int size() {
        return this.delegate.size();
    }
}
