package unnamed;

import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.dircache.DirCacheIterator;

/**
 * A {@link TreeFilter} excluding entries in the working tree that are
 * marked &quot;skip-worktree&quot;.
 */
public class SkipWorkTreeFilter extends TreeFilter {
    private final int treeIndex;

    /**
     * Create a new filter that ignores entries marked as skip-worktree.
     *
     * @param treeIndex
     *            index of the {@link DirCacheIterator} to test in the walk.
     */
    public SkipWorkTreeFilter(int treeIndex) {
        this.treeIndex = treeIndex;
    }

    @Override
    public String toString() {
        return "SkipWorkTree(" + treeIndex + ")"; //$NON-NLS-1$//$NON-NLS-2$
    }

    @Override
    public boolean include(TreeWalk walker) {
        DirCacheIterator i = walker.getTree(treeIndex,
                DirCacheIterator.class);
        if (i == null) {
            return true;
        }
        DirCacheEntry ent = i.getDirCacheEntry();
        return ent == null || !ent.isSkipWorkTree();
    }

    @Override
    public boolean shouldBeRecursive() {
        return false;
    }

    @Override
    public TreeFilter clone() {
        return this;
    }
}
