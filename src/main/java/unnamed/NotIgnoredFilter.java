/*
 * TreeWalk filter that keeps entries not marked ignored by the working-tree iterator at treeIndex.
 * Entries for which that tree has no working-tree iterator are kept as well.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.WorkingTreeIterator;

public class NotIgnoredFilter extends TreeFilter {
    private final int treeIndex;

    public NotIgnoredFilter(int treeIndex) {
        this.treeIndex = treeIndex;
    }

    @Override
    public String toString() {
        return "NotIgnored(" + this.treeIndex + ")";
    }

    @Override
    public boolean include(TreeWalk walker) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        WorkingTreeIterator i = walker.getTree(this.treeIndex, WorkingTreeIterator.class);
        return i == null || !i.isEntryIgnored();
    }

    @Override
    public TreeFilter clone() {
        return this;
    }

    @Override
    public boolean shouldBeRecursive() {
        return false;
    }
}
