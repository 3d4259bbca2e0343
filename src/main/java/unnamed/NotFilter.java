/*
 * Inverts another RevFilter: include returns the opposite of the wrapped filter's answer for the
 * same commit, while clone, toString and requiresCommitBody delegate to the wrapped filter.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

/** 提交过滤器，包含其他过滤器并反转结果。 */
public class NotFilter extends RevFilter {
	private final RevFilter filter;

	private NotFilter(RevFilter one) {
		filter = one;
	}

	/**
	 * 获取一个反转给定过滤器结果的过滤器。
	 *
	 * @param one
	 *            用于反转条件的过滤器。
	 * @return 一个新的反转过滤器，其结果将反转<code>one</code>。
	 */
	public static RevFilter wrap(final RevFilter one) {
		return new NotFilter(one);
	}

	@Override
	public RevFilter clone() {
		// The wrapped filter is cloned too, so the copy does not share that filter object.
		return new NotFilter(filter.clone());
	}

	@Override
	public String toString() {
		return "NOT " + filter.toString();
	}

	@Override
	public RevFilter negate() {
		// Negating returns the wrapped filter itself, so NOT NOT f gives f back without an extra
		// wrapper.
		return filter;
	}

	@Override
	public boolean include(final RevWalk walker, final RevCommit cmit)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		return !filter.include(walker, cmit);
	}

	@Override
	public boolean requiresCommitBody() {
		return filter.requiresCommitBody();
	}
}
