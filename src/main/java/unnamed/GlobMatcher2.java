package unnamed;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.errors.InvalidPatternException;

/**
 * Matches text against a compiled pattern.
 */
public interface GlobMatcher2 {
	/**
	 * Static instance of GlobMatcher2 that never matches anything.
	 */
	static final GlobMatcher2 EMPTY = new GlobMatcher2() {
		@Override
		public boolean matches2(String path, boolean assumeDirectory,
				boolean dirMatch) {
			return false;
		}

		@Override
		public boolean matchRange(String text, int startIncl, int endExcl) {
			return false;
		}
	};

	/**
	 * Creates a matcher for the given pattern, using '/' as path separator.
	 *
	 * @param pattern
	 *            the pattern to match
	 * @param fnmatch
	 *            flag passed on to the path matcher
	 * @return GlobMatcher2 instance
	 * @throws InvalidPatternException
	 */
	@NonNull
	static GlobMatcher2 compile(@NonNull String pattern, boolean fnmatch)
			throws InvalidPatternException {
		return PathPatternMatcher.create(pattern, '/', fnmatch);
	}

	/**
	 * Matches the handed in path against the pattern contained in this matcher
	 *
	 * @param text
	 *            input text to match against
	 * @param assumeDirectory
	 *            assume the path is a directory
	 * @param dirMatch
	 *            directory match flag
	 * @return {@code true} if matches the pattern
	 */
	boolean matches2(String text, boolean assumeDirectory, boolean dirMatch);

	/**
	 * Matches a substring of the input text against the pattern contained in
	 * this matcher.
	 *
	 * @param text
	 *            input text to match against
	 * @param startIncl
	 *            the substring's start position in {@code text} (inclusive)
	 * @param endExcl
	 *            the substring's end position in {@code text} (exclusive)
	 * @return {@code true} if the substring defined by {@code startIncl}
	 *         and {@code endExcl} matches the pattern.
	 */
	boolean matchRange(String text, int startIncl, int endExcl);
}
