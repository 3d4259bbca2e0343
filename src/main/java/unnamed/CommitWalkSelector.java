/*
 * Finds one commit by running a JGit RevWalk. Commits from the collection become walk starts and
 * commits from the stream are marked uninteresting. The first commit the walk yields is returned,
 * or an empty Optional when it yields none.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevSort;
import org.eclipse.jgit.revwalk.RevWalk;

/**
 * 遍历commit，返回遍历得到的第一个commit
 */
public class CommitWalkSelector implements CommitFinder {

  private final boolean topoSort;
  private final RevWalk walker;

  public CommitWalkSelector(boolean topoSort, RevWalk walker) {
    this.topoSort = topoSort;
    this.walker = walker;
  }

  @Override
  public Optional<RevCommit> findCommitInStream(Collection<RevCommit> uninterestings, Stream<RevCommit> interestings) throws MissingObjectException,
      IncorrectObjectTypeException,
      IOException {
    // Reset drops the starts and marks left by the previous call, so each search on this shared
    // walker begins fresh.
    walker.reset();
    if (topoSort) {
      walker.sort(RevSort.TOPO);
    }
    for (RevCommit commit : uninterestings) {
      walker.markStart(commit);
    }
    Iterator<RevCommit> iterator = interestings.iterator();
    while (iterator.hasNext()) {
      RevCommit commit = iterator.next();
      walker.markUninteresting(commit);
    }

    // With no start commits, or with every start reachable from an uninteresting one, next()
    // returns null and the result is empty.
    return Optional.ofNullable(walker.next());
  }
}
