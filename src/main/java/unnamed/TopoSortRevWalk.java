package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

/**
 * Produces commits so that no commit is returned before all of its
 * children from the source generator have been returned.
 */
public class TopoSortRevWalk extends CommitGenerator {
	private static final int DELAY_FLAG = 32;

	private final CommitQueue queue = new CommitQueue(firstParent);

	private final int flags;

	public TopoSortRevWalk(CommitGenerator source) throws MissingObjectException, IncorrectObjectTypeException, IOException {
		super(source.firstParent);
		flags = source.getFlags() | 8;

		source.initialize(queue);

		for (;;) {
			RevCommit c = source.next();
			if (c == null) {
				break;
			}
			for (RevCommit p : c.parents) {
				p.inDegree++;
				if (firstParent) {
					break;
				}
			}
			queue.add(c);
		}
	}

	@Override
	public RevCommit next() throws MissingObjectException, IncorrectObjectTypeException, IOException {
		RevCommit c;
		for (;;) {
			c = queue.next();
			if (c == null) {
				return null;
			}

			if (c.inDegree <= 0) {
				break;
			}

			// A child of this commit has not been returned yet;
			// delay it until the last child has been produced.
			c.flags |= DELAY_FLAG;
		}

		for (RevCommit p : c.parents) {
			if (--p.inDegree == 0
					&& (p.flags & DELAY_FLAG) != 0) {
				p.flags &= ~DELAY_FLAG;
				queue.requeue(p);
			}
			if (firstParent) {
				break;
			}
		}

		return c;
	}

	@Override
	public void initialize(AbstractCommitQueue firstAbstractCommitQueue) {
		firstAbstractCommitQueue.shareWith(queue);
	}

	@Override
	public int getFlags() {
		return flags;
	}
}
