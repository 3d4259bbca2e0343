package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

public class MaxCountFilter2 extends RevFilter {
	private int count = 0;

	private int maxCount;

	private MaxCountFilter2(int maxCount) {
		this.maxCount = maxCount;
	}

	/**
	 * Create a new filter that stops after a specified number of commits.
	 *
	 * @param maxCount
	 *            number of commits to include in the output; must be >= 0.
	 * @return a new filter.
	 */
	public static RevFilter create(int maxCount) {
		if (maxCount < 0)
			throw new IllegalArgumentException(
					StringTable.getInstance().negativeMaxCount);
		return new MaxCountFilter2(maxCount);
	}

	@Override
	public RevFilter clone() {
		return new MaxCountFilter2(maxCount);
	}

	@Override
	public boolean include(RevWalk walker, RevCommit cmit)
			throws StopWalkException, MissingObjectException,
			IncorrectObjectTypeException, IOException {
		if (++count > maxCount)
			throw StopWalkException.INSTANCE;
		return true;
	}
}
