package unnamed;

/**
 * Circumstances:
 * <ul>
 *   <li>leading wildcard</li>
 *   <li>no following wildcard</li>
 * </ul>
 */
public class SuffixWildcardMatcher extends DelimitedPatternRule
{


    /**
     * Instantiates a new suffix wildcard matcher.
     * 
     * @param pattern text that contains a hole
     * @param delimiter the delimiter
     * @param parseTokens the parse tokens
     */
    public SuffixWildcardMatcher(final String pattern,
            final Character delimiter,
            final boolean parseTokens)
    {
        super(pattern, delimiter, parseTokens, true);
        if (this.pattern.charAt(0) != '*')
        {
            throw new IllegalArgumentException("Pattern must have leading asterisk: " + pattern);
        }
    }

    @Override
    public boolean matchRange(final String text, final int startIndex, final int endIndex)
    {
        int ndx1 = pattern.length() - 1;

        if (ndx1 == 0)
        {
            return true;
        }

        // don't compare characters that are outside of the indexRange
        if (ndx1 > endIndex - startIndex)
        {
            return false;
        }

        // compare in reverse order
        for (int ndx2 = endIndex - 1; ndx1 > 0; ndx1--, ndx2--)
        {
            if (pattern.charAt(ndx1) != text.charAt(ndx2))
            {
                // a difference was found.
                return false;
            }
        }

        return true;
    }

}
