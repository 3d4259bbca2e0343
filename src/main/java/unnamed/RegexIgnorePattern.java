package unnamed;

import java.util.regex.Pattern;

import org.eclipse.jgit.errors.InvalidPatternException;
import org.eclipse.jgit.ignore.internal.Strings;

/**
 * Matcher that converts its glob pattern to a regular expression and matches
 * ranges of a segment against it.
 */
public class RegexIgnorePattern extends LiteralMatcher {
    /** Compiled once on creation. */
    public final Pattern pattern2;

    /**
     * Creates a matcher for the given pattern string.
     *
     * @param s
     *            Raw pattern string
     * @param escapeChar
     *            Character passed on to the base matcher
     * @param dirOnly
     *            Whether it is restricted to directory
     * @throws InvalidPatternException
     *             If the string passed in the first argument is not a valid
     *             pattern
     */
    public RegexIgnorePattern(String s, Character escapeChar, boolean dirOnly)
            throws InvalidPatternException {
        super(s, escapeChar, dirOnly, false);
        pattern2 = Strings.convertGlob(pattern);
    }

    /**
     * Matches the given range of the segment against the compiled pattern.
     */
    @Override
    public boolean matchRange(String segment, int startIncl, int endExcl) {
        return pattern2
                .matcher(segment.substring(startIncl, endExcl)).matches();
    }
}
