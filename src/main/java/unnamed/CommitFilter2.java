/*
 * Fills a bitmap builder with the commits a RevWalk reaches and reuses stored bitmaps where the
 * index has them. For a commit not yet in the builder, it ORs in that commit's stored bitmap, or
 * the excluded bitmap when the commit is the target. Otherwise it adds the commit itself and lets
 * the walk emit it. In every path but the last, the commit's parents are marked SEEN.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.BitmapIndex;
import org.eclipse.jgit.revwalk.RevFlag;

public class CommitFilter2 extends RevFilter {
	private final AnyObjectId target;

	private final BitmapIndex.Bitmap excluded;

	private final BitmapIndex.BitmapBuilder builder;

	public CommitFilter2(AnyObjectId target,
						  BitmapIndex.Bitmap excluded,
						  BitmapIndex.BitmapBuilder builder) {
		this.target = target;
		this.excluded = excluded;
		this.builder = builder;
	}

	@Override
	public final RevFilter clone() {
		// Cloning always throws instead of copying the shared builder.
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean include(RevWalk walker, RevCommit cmit) {
		// Commits the builder already holds only get their parents marked.
		if (!builder.contains(cmit)) {
			BitmapIndex.Bitmap ancestors = builder.getBitmapIndex().getBitmap(cmit);
			if (ancestors != null) {
				builder.or(ancestors);
			} else if (target.equals(cmit)) {
				// The target was reached: apply the excluded set.
				builder.or(excluded);
			} else {
				// Any other unknown commit is recorded and matched.
				builder.addObject(cmit, 1);
				return true;
			}
		}

		for (RevCommit p : cmit.getParents())
			p.add(RevFlag.SEEN);
		return false;
	}

	@Override
	public final boolean requiresCommitBody() {
		// Only commit identity is used, so commit bodies need not be parsed.
		return false;
	}
}
