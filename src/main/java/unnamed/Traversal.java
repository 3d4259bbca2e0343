package unnamed;

import java.util.Iterator;

/**
 * Traversal types.
 */
public final class Traversal {

    private Traversal() {
    }

    /** An iterator over the traversed elements. */
    public interface Cursor extends Iterator<Object> {
    }
}
