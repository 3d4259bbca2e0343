package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

/** Decides which entries of a {@link TreeWalk} are included. */
public abstract class TreeFilter {
    /** A filter that always says true. */
    public static final TreeFilter ALL = new AllFilter();

    public static final class AllFilter extends TreeFilter {
        private AllFilter() {}

        @Override
        public boolean include(final TreeWalk walker) {
            return true;
        }

        @Override
        public boolean shouldBeRecursive() {
            return false;
        }

        @Override
        public TreeFilter clone() {
            return this;
        }

        @Override
        public String toString() {
            return "ALL";
        }
    }

    /** A filter that includes entries whose mode or id differs between the trees. */
    public static final TreeFilter ANY_DIFF = new AnyDiffFilter();

    public static final class AnyDiffFilter extends TreeFilter {
        private static final int ZERO = 0;

        private AnyDiffFilter() {}

        @Override
        public boolean include(final TreeWalk walker) {
            final int n = walker.getTreeCount();
            if (n == 1)
                return true;
            final int m = walker.getRawMode(ZERO);
            for (int i = 1; i < n; i++) {
                if (m != walker.getRawMode(i) || !walker.idEqual(i, ZERO))
                    return true;
            }
            return false;
        }

        @Override
        public boolean shouldBeRecursive() {
            return false;
        }

        @Override
        public TreeFilter clone() {
            return this;
        }

        @Override
        public String toString() {
            return "ANY_DIFF";
        }
    }

    /**
     * @return a filter that negates the result of this filter.
     */
    public TreeFilter negate() {
        return InvertedTreeFilter.wrap(this);
    }

    /**
     * Include this node in the current walk?
     *
     * @param walker
     *            the walker this filter is being applied to.
     * @return true if the path should appear on the output; false to exclude it.
     * @throws MissingObjectException
     *             a tree object needed cannot be read.
     * @throws IncorrectObjectTypeException
     *             a tree object was not in an expected object type.
     * @throws IOException
     *             cannot read a required object.
     */
    public abstract boolean include(TreeWalk walker)
            throws MissingObjectException, IncorrectObjectTypeException,
            IOException;

    public abstract boolean shouldBeRecursive();

    /**
     * @param walker
     *            the walker this filter is being applied to.
     * @return 0 if {@link #include(TreeWalk)} returns true, otherwise 1.
     * @throws MissingObjectException
     *             a tree object needed cannot be read.
     * @throws IncorrectObjectTypeException
     *             a tree object was not in an expected object type.
     * @throws IOException
     *             cannot read a required object.
     */
    public int shouldSkip(final TreeWalk walker)
            throws MissingObjectException, IncorrectObjectTypeException,
            IOException {
        return include(walker) ? 0 : 1;
    }

    @Override
    public abstract TreeFilter clone();

    /** Simple class name, with nested class separators shown as dots. */
    @Override
    public String toString() {
        String name = getClass().getName();
        int s = name.lastIndexOf('.');
        if (s >= 0)
            name = name.substring(s + 1);
        return name.replace('$', '.');
    }
}
