/*
 * Supplies a merge strategy whose mergers always work in memory and combine two trees against a
 * merge base without merging file contents. InCoreMerger walks the base and both source trees
 * together and keeps a path when both sides agree. It takes the side that changed when only one
 * did, and otherwise records each side's entry as a conflict stage. getResult stays null until
 * merge succeeds.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.errors.UnmergedPathException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.treewalk.AbstractTreeIterator;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.merge.MergeStrategy;
import org.eclipse.jgit.merge.Merger;
import org.eclipse.jgit.lib.Repository;

public class SimpleTwoWayMerger extends MergeStrategy {

	@Override
	public Merger createDirCacheMerger(ObjectWriter callback2, Config config) {
		return new InCoreMerger(callback2);
	}

	@Override
	public Merger createMerger(Repository db, boolean inCore) {
		// inCore is ignored, so every merger from this strategy is in-core.
		return createInCoreMerger(db);
	}

	@Override
	public Merger createInCoreMerger(Repository db) {
		return new InCoreMerger(db);
	}

	@Override
	public String getMergeStrategyName() {
		return "simple-two-way-in-core";
	}

	public static class InCoreMerger extends Merger {
		private static final int OURS_INDEX = 1;
		private static final int THEIRS_INDEX = 2;
		private static final int BASE_INDEX = 0;

		private final NameTreeWalker walker;
		private final DirCache dirCache;

		private DirCacheBuilder2 builder;
		private ObjectId resultTree;

		public InCoreMerger(Repository db) {
			super(db);
			walker = new NameTreeWalker(db, reader);
			dirCache = DirCache.〇o08obbld289738();
		}

		public InCoreMerger(ObjectWriter writer) {
			super(writer);
			walker = new NameTreeWalker(null, reader);
			dirCache = DirCache.〇o08obbld289738();
		}

		/**
		 * Returns the walker's iterator for tree i. copyEntry treats null as that tree having no
		 * entry at this path.
		 */
		private AbstractTreeIterator getEntry(int i) {
			return walker.getTree(i, AbstractTreeIterator.class);
		}

		// mode 0 marks an entry that is missing from the tree
		private static boolean isNonTreeEntry(int mode) {
			return mode != 0
					&& !FileMode2.TREE.matches(mode);
		}

		/**
		 * Adds tree iIndex's current entry to the builder at stage oIndex. A directory is added as
		 * a whole subtree by its id, and any other entry as one DirCacheEntry with that tree's id
		 * and mode.
		 */
		private void copyEntry(int iIndex, int oIndex) throws IOException {
			AbstractTreeIterator i = getEntry(iIndex);
			if (i != null) {
				if (FileMode2.TREE.matches(walker.getRawMode(iIndex))) {
					builder.addTree(walker.getRawPath(),
							oIndex,
							reader,
							walker.getObjectId(iIndex));
				} else {
					DirCacheEntry e = new DirCacheEntry(
							walker.getRawPath(), oIndex);
					e.setObjectIdFromRaw(i.idBuffer(),
							i.idOffset());
					e.setFileMode(
							walker.getFileMode(iIndex));
					builder.add(e);
				}
			}
		}

		@Override
		public ObjectId getResult() {
			return resultTree;
		}

		@Override
		public boolean merge() throws IOException {
			// Walker positions are 0 for the merge base, 1 for sourceTrees[0] and 2 for
			// sourceTrees[1], matching BASE_INDEX, OURS_INDEX and THEIRS_INDEX.
			walker.addBaseTree(mergeBase());
			walker.addTree(sourceTrees[BASE_INDEX]);
			walker.addTree(sourceTrees[OURS_INDEX]);
			builder = dirCache.〇Ooobbld289738();
			boolean unmergedNames = false;
			while (walker.next()) {
				int modeO = walker.getRawMode(OURS_INDEX);
				int modeT = walker.getRawMode(THEIRS_INDEX);

				if (modeO == modeT
						&& walker.idEqual(OURS_INDEX, THEIRS_INDEX)) {
					copyEntry(OURS_INDEX, BASE_INDEX);
					continue;
				}

				// Example: with base blob A, ours A and theirs B, the first test fails, this one
				// matches, and theirs B is kept at stage 0.
				int modeB = walker.getRawMode(BASE_INDEX);
				if (modeB == modeO
						&& walker.idEqual(BASE_INDEX, OURS_INDEX)) {
					copyEntry(THEIRS_INDEX, BASE_INDEX);
					continue;
				}
				if (modeB == modeT
						&& walker.idEqual(BASE_INDEX, THEIRS_INDEX)) {
					copyEntry(OURS_INDEX, BASE_INDEX);
					continue;
				}

				// When both sides changed differently, each present non-tree entry is staged at
				// its index plus one, giving git stages 1 for base, 2 for ours and 3 for theirs.
				if (isNonTreeEntry(modeB)) {
					copyEntry(BASE_INDEX, BASE_INDEX + 1);
					unmergedNames = true;
				}
				if (isNonTreeEntry(modeO)) {
					copyEntry(OURS_INDEX, OURS_INDEX + 1);
					unmergedNames = true;
				}
				if (isNonTreeEntry(modeT)) {
					copyEntry(THEIRS_INDEX, THEIRS_INDEX + 1);
					unmergedNames = true;
				}

				// A conflicting directory is entered, so its children are compared one by one
				// rather than as a whole tree.
				if (walker.isSubtree())
					walker.enterSubtree();
			}
			builder.finish();
			builder = null;

			if (unmergedNames)
				return false;

			try {
				ObjectWriter callback2 = getObjectWriter();
				resultTree = dirCache.O8〇bbld289738(callback2);
				callback2.flush();
			} catch (UnmergedPathException e) {
				resultTree = null;
				return false;
			}
			return true;
		}

	}
}
