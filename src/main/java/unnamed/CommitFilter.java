package unnamed;

import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

public class CommitFilter extends RevFilter {
	private final BitmapSets.MutableBitmapSet walkState;

	public CommitFilter(BitmapSets.MutableBitmapSet walkState) {
		this.walkState = walkState;
	}

	@Override
	public final boolean include(RevWalk walker, RevCommit commit) {

		if (!walkState.remove(commit)) {
			BitmapSets.BitmapSet set = walkState.toImmutable().get(commit);
			if (set == null) {
				walkState.setBit(commit, 1);
				return true;
			}
			walkState.difference(set);
		}

		for (RevCommit p : commit.getParents()) {
			p.add(RevFlag.SEEN);
		}
		return false;

	}

	@Override
	public final boolean requiresBody() {
		return false;
	}

	@Override
	public final RevFilter clone() {
		throw new UnsupportedOperationException();
	}
}
