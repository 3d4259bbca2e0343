/*
 * Filters a RevWalk using commit bitmaps, gathering reachable objects in the shared BitmapBuilder.
 * A commit passes only if it is neither in the builder nor has a stored bitmap, and in that case
 * it is added. Otherwise any stored bitmap is ORed in and its parents are flagged SEEN, so the
 * walk does not queue them.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.lib.BitmapIndex;
import org.eclipse.jgit.revwalk.RevFlag;

public class CommitFilter extends RevFilter {
	private final BitmapIndex.BitmapBuilder walkState;

	public CommitFilter(BitmapIndex.BitmapBuilder walkState) {
		this.walkState = walkState;
	}

	@Override
	public final boolean include(RevWalk walker, RevCommit commit) {

		if (!walkState.contains(commit)) {
			BitmapIndex.Bitmap set = walkState.getBitmapIndex().getBitmap(commit);
			if (set == null) {
				walkState.addObject(commit, 1);
				return true;
			}
			walkState.or(set);
		}

		for (RevCommit p : commit.getParents()) {
			p.add(RevFlag.SEEN);
		}
		return false;

	}

	@Override
	public final boolean requiresCommitBody() {
		return false;
	}

	@Override
	public final RevFilter clone() {
		throw new UnsupportedOperationException();
	}
}
