/*
 * Compiles a gitignore-style path pattern into a matcher and tests paths against it. compile
 * strips trailing spaces. A pattern with a separator somewhere after its first character, but not
 * as its last character, becomes a GitIgnoreMatcher; any other pattern becomes a single segment
 * matcher. The constructor either keeps the pattern whole, for literal patterns compared as
 * strings in matchSingleSegment, or splits it at separators into per-segment matchers. It uses
 * shared constants for "**" and collapses repeated "**" segments. matches2 picks the strategy from
 * whether segments is null. matchSegments walks the path one separator at a time and backtracks to
 * the last matched "**" when a segment fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jgit.errors.InvalidPatternException;
import org.eclipse.jgit.ignore.internal.Strings;

public class GitIgnoreMatcher extends AbstractIgnoreRule {

	/**
	 * Shared instance for "**" segments; isRecursiveWildcard compares by identity, so these two
	 * constants are the only "**" matchers it recognizes.
	 */
	private static final ConstantMatcher DOUBLE_STAR_MATCHER =
			new ConstantMatcher(false);

	/**
	 * Chosen instead of the plain one when "**" is the last segment of a directory-only pattern.
	 */
	private static final ConstantMatcher DOUBLE_STAR_ROOTED_MATCHER =
			new ConstantMatcher(true);

	private final char separatorChar;

	/**
	 * True when the pattern starts with the separator; matchSingleSegment adjusts the input to
	 * agree with it.
	 */
	private final boolean rootAnchored;

	/**
	 * Null for literal patterns; matches2 relies on this to choose between string comparison and
	 * segment walking.
	 */
	private final List<GlobMatcher2> segments;


	@Override
	public boolean matches(String p, int pos, int length) {
		// Matching a slice is rejected; only whole paths go through matches2.
		throw new UnsupportedOperationException(
				"Path matcher works only on entire paths"); //$NON-NLS-1$
	}

	/**
	 * Tests one segment matcher against path[pathPos, endPos). Only for the last segment of a
	 * complete path does an AbstractIgnoreRule's dirOnly flag require dir.
	 */
	private boolean matchSegment(int segIndex, String path, int pathPos,
			int endPos, boolean dir, boolean isCompletePath) {
		GlobMatcher2 segment = segments.get(segIndex);
		boolean matchResult = segment.matches(path, pathPos, endPos);
		if (matchResult && isCompletePath) {
			if (segIndex >= segments.size() - 1) {
				if (segment instanceof AbstractIgnoreRule) {
					return dir || !((AbstractIgnoreRule) segment).dirOnly;
				} else {
					return true;
				}
			}
		}
		return matchResult;
	}

	private static GlobMatcher2 createSegmentMatcher(String pattern,
			Character pathSeparator, boolean dirOnly, boolean isLastSegment)
					throws InvalidPatternException {
		if ("**".equals(pattern) || "/**".equals(pattern)) { //$NON-NLS-1$ //$NON-NLS-2$
			return (dirOnly && isLastSegment) ? DOUBLE_STAR_ROOTED_MATCHER
					: DOUBLE_STAR_MATCHER;
		}

		// Picks the cheapest matcher for the wildcard shape: none gives a literal rule, a leading
		// star only a suffix matcher, a trailing star only a prefix matcher, and complex patterns
		// a regex.
		switch (Strings.checkWildCards(pattern)) {
		case COMPLEX:
			return new RegexIgnorePattern(pattern, pathSeparator, dirOnly);
		case NONE:
			return new DelimitedPatternRule(pattern, pathSeparator, dirOnly,
					true);
		case LEADING_ASTERISK_ONLY:
			return new SuffixWildcardMatcher(pattern, pathSeparator, dirOnly);
		case TRAILING_ASTERISK_ONLY:
			return new PrefixWildcardMatcher(pattern, pathSeparator, dirOnly);
		}
		return new DelimitedPatternRule(pattern, pathSeparator, dirOnly, true);
	}

	/**
	 * Drops unescaped trailing spaces and stops at the first escaped one, keeping a single space.
	 * For example, a, backslash, space, space becomes "a ": the last space is removed, then the
	 * backslash-space pair becomes one space.
	 */
	private static String stripTrailingEscapedSpaces(String path) {
		while (path.length() > 0 && path.charAt(path.length() - 1) == ' ') {
			if (path.length() > 1
					&& path.charAt(path.length() - 2) == '\\') {
				// ok stop, remove escape char
				return path.substring(0, path.length() - 2) + " ";
			} else {
				path = path.substring(0, path.length() - 1);
			}
		}
		return path;
	}

	private boolean matchSingleSegment(String input,
			boolean isCompletePath, boolean dir) {
		// s is 1 when the input starts with the separator.
		int s = 0;
		if (input.indexOf(separatorChar) == 0) {
			s = 1;
		}
		// Aligns the input's leading separator with the pattern's anchoring so that plain equality
		// works. For example, pattern "/a/b" with input "a/b" becomes "/a/b".
		if (rootAnchored && s == 0) {
			input = separatorChar + input;
		}
		if (!rootAnchored && s == 1) {
			input = input.substring(1);
		}
		if (input.equals(pattern)) {
			return (!dirOnly || dir);
		} else {
			String prefix = pattern + separatorChar;
			// A complete path matches only "pattern/" and still obeys dirOnly. A partial path
			// matches anything under the pattern, whatever dirOnly is.
			if (isCompletePath) {
				return (input.equals(prefix) && (!dirOnly || dir));
			} else {
				if (input.startsWith(prefix)) {
					return true;
				} else {
					return false;
				}
			}
		}
	}

	private static boolean isRecursiveWildcard(GlobMatcher2 matcher) {
		return matcher == DOUBLE_STAR_MATCHER
				|| matcher == DOUBLE_STAR_ROOTED_MATCHER;
	}

	private boolean matchSegments(String path, int pathPos,
			int pathEndPos, boolean dir, boolean isCompletePath) {
		// iRecursiveWildCard is the index of the last matched "**" (-1 for none). iLastSeparator
		// is the first separator seen since then, and backtracking resumes just after it.
		int iNextSeparator = -1;
		int iLastSeparator = -1;
		int iSegment = 0;
		int iRecursiveWildCard = -1;
		boolean lastResult = false;
		while (true) {
			// With no separator left, the rest of the path is its final segment.
			if ((iNextSeparator = path.indexOf(separatorChar, pathPos)) == -1) {
				boolean result = false;
				if (pathPos < pathEndPos) {
					result = matchSegment(iSegment, path, pathPos, pathEndPos,
							dir, isCompletePath);
				} else if (lastResult && !isRecursiveWildcard(segments.get(iSegment))) {
					result = true;
				}
				if (result) {
					// A "**" matched against the final path segment may match nothing, so the same
					// text is tried against the following pattern segment.
					if (iSegment < segments.size() - 1
							&& isRecursiveWildcard(segments.get(iSegment))) {
						iSegment++;
						result = matchSegment(iSegment, path, pathPos,
								pathEndPos, dir, isCompletePath);
					} else if (dirOnly && !dir) {
						result = false;
					}
				}
				if (result) {
					iSegment++;
					// The match succeeds only once all segments are used, so pattern "a/b" fails
					// on path "a".
					if (iSegment == segments.size()) {
						return true;
					}
				}
				return false;
			} else {
				if (iLastSeparator < 0) {
					iLastSeparator = iNextSeparator;
				}
				// Empty segments from a leading or doubled separator are skipped without advancing
				// iSegment.
				if (iNextSeparator - pathPos > 0) {
					if (lastResult = matchSegment(iSegment, path,
							pathPos, iNextSeparator, dir,
							isCompletePath)) {
						boolean wildcardMatch = isRecursiveWildcard(segments.get(iSegment));
						if (wildcardMatch) {
							iRecursiveWildCard = iSegment;
							iLastSeparator = -1;
							// Setting iNextSeparator to pathPos-1 leaves pathPos unchanged, so the
							// next pattern segment is tried on the same text and "**" can match
							// zero segments.
							iNextSeparator = pathPos - 1;
						}
						iSegment++;
						if (iSegment == segments.size()) {
							if (!isCompletePath) {
								return true;
							} else {
								// If all segments are used on a complete path and this segment
								// ended at a trailing separator, dirOnly decides.
								if (iNextSeparator == pathEndPos - 1) {
									return (!dirOnly || dir);
								} else if (wildcardMatch) {
									return true;
								} else if (iRecursiveWildCard < 0) {
									return false;
								} else {
									// let the recursive wildcard take one more segment
									iSegment = iRecursiveWildCard + 1;
									iNextSeparator = iLastSeparator;
									iLastSeparator = -1;
								}
							}
						}
					} else {
						if (iRecursiveWildCard == -1) {
							return false;
						}
						iSegment = iRecursiveWildCard + 1;
						iNextSeparator = iLastSeparator;
						iLastSeparator = -1;
					}
					pathPos = iNextSeparator + 1;
				} else {
					pathPos = iNextSeparator + 1;
				}
			}
		}
	}

	private boolean hasLiteralSeparator(String pattern) {
		// A pattern with a separator but no wildcard and no backslash is compared whole, so "a/b"
		// gets no segment list.
		if (Strings.isWildCard(pattern) || pattern.indexOf('\\') >= 0) {
			return false;
		}
		return Strings.count(pattern,
				separatorChar, true) > 0;
	}

	private GitIgnoreMatcher(String pattern, Character pathSeparator,
			boolean dirOnly) throws InvalidPatternException {
		super(pattern, dirOnly);
		separatorChar = Strings.getPathSeparator(pathSeparator);
		rootAnchored = (pattern.indexOf(separatorChar) == 0);
		if (hasLiteralSeparator(pattern)) {
			segments = null;
		} else {
			segments = createSegments(
					Strings.split(pattern, separatorChar),
					pathSeparator, dirOnly);
		}

	}

	private static List<GlobMatcher2> createSegments(List<String> patternSegments,
			Character pathSeparator, boolean dirOnly) throws InvalidPatternException {
		List<GlobMatcher2> segments = new ArrayList<>(patternSegments.size());
		for (int i = 0; i < patternSegments.size(); i++) {
			GlobMatcher2 matcher = createSegmentMatcher(
					patternSegments.get(i), pathSeparator, dirOnly,
					i == patternSegments.size() - 1);
			if (i > 0) {
				GlobMatcher2 lastMatcher = segments
						.get(segments.size() - 1);
				if (isRecursiveWildcard(matcher)
						&& isRecursiveWildcard(lastMatcher)) {
					segments.remove(segments.size() - 1);
				}
			}
			segments.add(matcher);
		}
		return segments;
	}

	/**
	 * Compiles a pattern to a matcher that can be used to determine if paths
	 * match that pattern
	 *
	 * @param pattern
	 *            to compile
	 * @param pathSeparator
	 *            the path separator character
	 * @param dirOnly
	 *            whether the pattern is supposed to match on directories only
	 * @return compiled matcher
	 * @throws InvalidPatternException
	 *             in case the pattern contains errors
	 */
	public static GlobMatcher2 compile(String pattern,
			Character pathSeparator, boolean dirOnly)
					throws InvalidPatternException {
		pattern = stripTrailingEscapedSpaces(pattern);
		// The search starts at index 1, so a separator only at the start or end, as in "/a" or
		// "a/", leads to a single segment matcher.
		int iFirstSlash = pattern.indexOf(
				Strings.getPathSeparator(pathSeparator), 1);
		if (iFirstSlash > 0 && (iFirstSlash < pattern.length() - 1)) {
			return new GitIgnoreMatcher(pattern, pathSeparator, dirOnly);
		} else {
			return createSegmentMatcher(pattern, pathSeparator, dirOnly, true);
		}
	}


	@Override
	public boolean matches2(String input, boolean dir, boolean isCompletePath) {
		if (segments == null) {
			return matchSingleSegment(input, isCompletePath, dir);
		} else {
			return matchSegments(input, 0, input.length(), dir, isCompletePath);
		}
	}
}
