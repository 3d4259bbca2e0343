/*
 * Reorders a source generator's commits so that no commit is emitted before the children that
 * reference it. The constructor drains the source once and counts, for each parent, how many
 * queued children point at it. next() releases a parent only when that count reaches zero.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

/** Sorts commits in order along parent requirements. */
public class TopoSortGenerator extends CommitGenerator {
  private static final int QUEUED_FLAG = 64;
  private final CommitQueue queue = new CommitQueue(firstParentOnly);
  private final int generatorFlags;

  public TopoSortGenerator(CommitGenerator source)
				throws MissingObjectException, IncorrectObjectTypeException, IOException {
	super(source.firstParentOnly);
	this.generatorFlags = source.getFlags() | 8;
	source.bindTo(queue);
	// Count how many children still wait on each parent before it may be emitted.
	for (;;) {
		final RevCommit cmit = source.next();
		if (cmit == null)
			break;
		// Counting only on first sight stops a commit yielded twice from inflating its parents'
		// counts.
		if ((cmit.flags & QUEUED_FLAG) == 0) {
			final RevCommit[] pList = cmit.parents;
			final int nParents = pList.length;
			for (int i = 0; i < nParents; i++) {
				final RevCommit p = pList[i];
				p.inDegree++;
				if (firstParentOnly)
					break;
			}
		}
		cmit.flags |= QUEUED_FLAG;
		queue.add(cmit);
	}
  }

  @Override
  public RevCommit next() throws MissingObjectException, IncorrectObjectTypeException, IOException {
    for (RevCommit c; (c = queue.next()) != null;) {
      if (c.inDegree > 0 || (c.flags & QUEUED_FLAG) == 0)
        continue;

      for (RevCommit p : c.parents) {
        if (--p.inDegree == 0 && (p.flags & QUEUED_FLAG) != 0) {
          // For example, if the source yields A and then its parent B, B.inDegree is 1. Emitting A
          // drops it to 0 and pushes B to the front.
          queue.addFirst(p);
        }
        if (firstParentOnly) {
          break;
        }
      }
      // Clearing the flag makes the check above skip the second copy of B that the constructor
      // queued.
      c.flags &= ~QUEUED_FLAG;
      return c;
    }
    return null;
  }

  @Override
  public void bindTo(AbstractCommitQueue q) {
    q.bindTo(this.queue);
  }

  @Override
  public int getFlags() {
    return generatorFlags;
  }
}
