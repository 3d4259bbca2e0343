/*
 * Wraps another CommitGenerator and rewrites each commit's parents as it passes through. Each
 * parent is replaced by the first commit down its first-parent chain, starting at itself, that is
 * a merge, carries flag 4 or lacks SKIP_FLAG. With retainBody set only the first parent survives;
 * otherwise a changed parent list is deduplicated using a temporary MARK_FLAG.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public class ParentFilteringRevWalk  extends CommitGenerator {
	private static final int SKIP_FLAG = 8;

	private static final int MARK_FLAG = 16;

	private final CommitGenerator source;

	public ParentFilteringRevWalk(CommitGenerator generator) {
		super(generator.retainBody);
		source = generator;
	}

	// Drops repeated parents, keeping the first occurrence of each.
	private RevCommit[] removeMarked(RevCommit[] toClean) {
		int keptCnt = 0;
		for (int i = 0; i < toClean.length; i++) {
			RevCommit p = toClean[i];
			if (p == null)
				continue;
			if ((p.flags & MARK_FLAG) != 0) {
				toClean[i] = null;
			} else {
				p.flags |= MARK_FLAG;
				keptCnt++;
			}
		}
		// With no nulls and no duplicates, clear the marks and reuse the array as is; [x, b, x]
		// instead becomes [x, b].
		if (keptCnt == toClean.length) {
			for (RevCommit p : toClean)
				p.flags &= ~MARK_FLAG;
			return toClean;
		}

		RevCommit[] r = new RevCommit[keptCnt];
		int j = 0;
		for (RevCommit p : toClean) {
			if (p == null)
				continue;
			r[j++] = p;
			p.flags &= ~MARK_FLAG;
		}
		return r;
	}

	private RevCommit nextRelevantCommit(RevCommit p) {
		for (;;) {
			RevCommit[] pList = p.parents;
			if (pList.length > 1)
				return p;
			if ((p.flags & 4) != 0)
				return p;
			if ((p.flags & SKIP_FLAG) != 0) {
				if (pList.length == 0)
					return null;
				p = pList[0];
				continue;
			}
			return p;
		}
	}

	@Override
	public RevCommit next() throws MissingObjectException,
			IncorrectObjectTypeException, IOException {
		final RevCommit c = source.next();
		if (c == null)
			return null;

		final RevCommit[] pList = c.parents;
		boolean dirty = false;
		for (int i = 0; i < pList.length; i++) {
			RevCommit p = pList[i]; // initial parent
			RevCommit r = nextRelevantCommit(p);
			// Returns inside the first iteration, so only the first parent is examined and the
			// rest are discarded.
			if (retainBody) {
				if (r == null) {
					c.parents = RevCommit.NO_PARENTS;
				} else {
					c.parents = new RevCommit[] { r };
				}
				return c;
			}

			if (p != r) {
				pList[i] = r;
				dirty = true;
			}
		}
		if (dirty) {
			c.parents = removeMarked(pList);
		}
		return c;
	}

	@Override
	public void setRevFilter(final AbstractRevFilter rf) {
		source.setRevFilter(rf);
	}

	@Override
	public int getSupportedFlags() {
		// Bit value 4 is removed from what the source reports.
		return source.getSupportedFlags() & ~4;
	}
}
