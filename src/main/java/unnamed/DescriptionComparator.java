/*
 * Wraps a Comparator of JUnit Descriptions and forwards every comparison to a delegate, and also
 * passes itself to a LoaderCallback when visited.
 */
package unnamed;

import java.util.Comparator;

import org.junit.runner.Description;

public class DescriptionComparator implements Comparator<Description> {
    public static final DescriptionComparator UNORDERED = new DescriptionComparator(
            new Comparator<Description>() {
                @Override
                public int compare(Description o1, Description o2) {
                    // Every pair compares equal, so a stable sort keeps the existing order.
                    return 0;
                }
            });

    private final Comparator<Description> delegate;

    public DescriptionComparator(Comparator<Description> delegate) {
        this.delegate = delegate;
    }

    /**
     * Any object that is not a LoaderCallback is ignored.
     */
    public void accept(Object visitable) {
        if (visitable instanceof LoaderCallback) {
            ((LoaderCallback) visitable).onResult(this);
        }
    }

    @Override
    public int compare(Description o1, Description o2) {
        return delegate.compare(o1, o2);
    }
}
