package unnamed;

import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.dircache.DirCacheIterator;

/**
 * Includes entries whose cached index state in the first tree differs from the other trees.
 */
public final class InterIndexDiffFilter extends TreeFilter {
	private static final int NO_FLAGS = 0;
	/** Shared instance; the filter keeps no state. */
	public static final TreeFilter INSTANCE = new InterIndexDiffFilter();

	@Override
	public boolean include(TreeWalk walker) {
		final int cnt = walker.getTreeCount();
		if (cnt == 1)
			return true;

		final int mHead = walker.getRawMode(0);
		for (int i = 1; i < cnt; i++) {
			DirCacheIterator indexIterator = walker.getTree(0, DirCacheIterator.class);
			DirCacheIterator headIterator = walker.getTree(i, DirCacheIterator.class);

			if (indexIterator != null && headIterator != null) {
				DirCacheEntry indexEntry = indexIterator.getDirCacheEntry();
				DirCacheEntry headEntry = headIterator.getDirCacheEntry();

				if (indexEntry != null && headEntry != null) {
					if (indexEntry.isAssumeValid() != headEntry.isAssumeValid())
						return true;

					if (indexEntry.isAssumeValid()) // meaning equal
						return false;
				}
			}

			if (walker.getRawMode(i) != mHead || !walker.idEqual(i, NO_FLAGS)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public TreeFilter clone() {
		return this;
	}

	@Override
	public String toString() {
		return "INTERINDEX_DIFF";
	}

	@Override
	public boolean shouldBeRecursive() {
		return false;
	}
}
