package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

/** Finds a single commit among given commits. */
public interface CommitFinder {
    /**
     * Searches for a single commit.
     *
     * @param from
     *            the commits passed on unchanged to findCommitInStream.
     * @param to
     *            the commits to search, passed on as a stream.
     * @return the single commit, if found.
     * @throws MissingObjectException
     *             @see findCommitInStream, where this method delegates.
     * @throws IncorrectObjectTypeException
     *             @see findCommitInStream, where this method delegates.
     * @throws IOException
     *             @see findCommitInStream, where this method delegates.
     * @deprecated Use findCommitInStream() instead
     */
    @Deprecated
    default Optional<RevCommit> findCommitInRange(
        Collection<RevCommit> from,
        Collection<RevCommit> to)
    throws MissingObjectException, IncorrectObjectTypeException, IOException {
        return findCommitInStream(from, to.stream());
    }

    /**
     * Searches for a single commit.
     *
     * @param from
     *            the collection of commits to search from.
     * @param to
     *            the commits to search, as a stream.
     * @return the single commit, if found.
     */
    Optional<RevCommit> findCommitInStream(
        Collection<RevCommit> from,
        Stream<RevCommit> to)
    throws MissingObjectException, IncorrectObjectTypeException, IOException;
}
