/*
 * Matches a pattern made of a literal prefix followed by a trailing '*' against a range of an
 * input string.
 */
package unnamed;

public class PrefixWildcardMatcher extends DelimitedPatternRule {

    public PrefixWildcardMatcher(String pattern, Character separator, boolean isCaseSensitive) {
        super(pattern, separator, isCaseSensitive, true);
        // An empty pattern reaches charAt(-1) here and throws StringIndexOutOfBoundsException
        // instead of the IllegalArgumentException.
        if (this.pattern.charAt(this.pattern.length() - 1) != '*')
            throw new IllegalArgumentException("Pattern must have trailing asterisk: " + pattern);
    }

    @Override
    public boolean matchRange(String input, int start, int end) {
        // Example: pattern "ab*" against "xabc" with start 1 and end 4 gives limit 2. The range
        // holds 3 chars, and 'a' and 'b' match, so the result is true; a lone "*" matches any
        // range.
        int limit = pattern.length() - 1;
        if (limit == 0)
            return true;
        if (limit > end - start)
            return false;
        for (int i = 0; i < limit; i++)
            if (pattern.charAt(i) != input.charAt(i + start))
                return false;
        return true;
    }
}
