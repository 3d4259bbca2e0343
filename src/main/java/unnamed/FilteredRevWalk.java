/*
 * Wraps another CommitWalk and returns its commits in order, dropping each commit whose flags have
 * bit 4 set; it reuses the source's options and pending count.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public final class FilteredRevWalk extends CommitWalk {
	private final CommitWalk source;

	public FilteredRevWalk(CommitWalk p) {
		super(p.options);
		source = p;
	}

	@Override
	public RevCommit next() throws MissingObjectException, IncorrectObjectTypeException, IOException {
		// Loops until a commit passes the flag test or the source returns null, which ends the
		// walk.
		for (;;) {
			RevCommit c = source.next();
			if (c == null)
				return null;
			// Skip commits that carry flag bit 4.
			if ((c.flags & 4) != 0)
				continue;
			return c;
		}
	}

	@Override
	public int getPendingCount() {
		return source.getPendingCount();
	}
}
