/*
 * A tree filter for JGit's TreeWalk that negates another filter. include returns the opposite of
 * the wrapped filter's answer, while recursion and cloning follow the wrapped filter. Negating it
 * again unwraps it instead of stacking another wrapper, and instances are only made through wrap.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

/** Includes exactly the entries the wrapped {@link TreeFilter} excludes. */
public class InvertedTreeFilter extends TreeFilter {
    private final TreeFilter filter;

    private InvertedTreeFilter(TreeFilter one) {
        filter = one;
    }

    public static TreeFilter wrap(TreeFilter one) {
        return new InvertedTreeFilter(one);
    }

    @Override
    public TreeFilter negate() {
        // Double negation returns the wrapped filter itself, so NOT(NOT f) is f, not a two-level
        // wrapper.
        return filter;
    }

    @Override
    public boolean include(TreeWalk walker)
            throws MissingObjectException, IncorrectObjectTypeException, IOException {
        return !filter.include(walker);
    }

    @Override
    public boolean shouldBeRecursive() {
        // Recursion is not inverted: if the wrapped filter needs to enter subtrees, the negation
        // still has to visit the paths inside them.
        return filter.shouldBeRecursive();
    }

    @Override
    public TreeFilter clone() {
        TreeFilter n = filter.clone();
        // When the wrapped filter's clone is the same object, this wrapper is returned as is.
        // Otherwise a new wrapper holds the fresh clone.
        return n == filter ? this : new InvertedTreeFilter(n);
    }

    @Override
    public String toString() {
        return "NOT " + filter.toString();
    }
}
