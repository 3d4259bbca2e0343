/*
 * Wraps one JGit IMatcher compiled from a glob pattern and passes both GlobMatcher2 checks to it.
 */
package unnamed;

import org.eclipse.jgit.errors.InvalidPatternException;
import org.eclipse.jgit.ignore.IMatcher;
import org.eclipse.jgit.ignore.internal.PathMatcher;

/** Compiles a glob path pattern for {@link GlobMatcher2}; the matching is JGit's path matcher. */
final class PathPatternMatcher implements GlobMatcher2 {
	private final IMatcher matcher;

	private PathPatternMatcher(IMatcher matcher) {
		this.matcher = matcher;
	}

	/**
	 * Throws InvalidPatternException for a malformed pattern. The separator and the directory-only
	 * flag are fixed when the matcher is compiled.
	 */
	static GlobMatcher2 create(String pattern, Character pathSeparator, boolean dirOnly)
			throws InvalidPatternException {
		return new PathPatternMatcher(PathMatcher.createPathMatcher(pattern, pathSeparator, dirOnly));
	}

	@Override
	public boolean matches2(String text, boolean assumeDirectory, boolean dirMatch) {
		return matcher.matches(text, assumeDirectory, dirMatch);
	}

	/**
	 * Matches only the characters from startIncl up to, but not including, endExcl.
	 */
	@Override
	public boolean matchRange(String text, int startIncl, int endExcl) {
		return matcher.matches(text, startIncl, endExcl);
	}
}
