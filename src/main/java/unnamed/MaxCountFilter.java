package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.revwalk.filter.RevFilter;

public class MaxCountFilter extends RevFilter {
    /**
     * Create a filter that rejects the first {@code limit} commits and
     * includes every commit after them.
     *
     * @param limit number of commits to reject first.
     * @return a new filter counting the commits it sees.
     */
    public static RevFilter of(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException(StringTable.getInstance().negativeCountMessage);
        }
        return new MaxCountFilter(limit);
    }

    private final int limit;
    private int count;

    private MaxCountFilter(int n) {
        this.limit = n;
    }

    @Override
    public RevFilter clone() {
        // The clone starts counting from zero, not from this filter's current count.
        return new MaxCountFilter(limit);
    }

    @Override
    public boolean include(RevWalk walker, RevCommit cmit)
            throws StopWalkException, MissingObjectException,
            IncorrectObjectTypeException, IOException {
        // Rejects commits while count is below limit, then includes every later one. For example,
        // limit 2 rejects the first two commits and includes the third onward. Limit 0 includes
        // all commits.
        return limit <= count++;
    }
}
