/*
 * Pattern node that accepts every character except the one it was built with.
 */
package unnamed;

public final class SingleCharMatcher extends PatternNodeBase {

    private final char excludedChar;

    public SingleCharMatcher(char excludedChar, boolean caseSensitive) {
        super(caseSensitive);
        this.excludedChar = excludedChar;
    }

    @Override
    public String toString() {
        return isCaseSensitive() ? "*" : "?";
    }

    @Override
    public final boolean matchesChar(char ch) {
        // The comparison is exact and ignores the base's case flag, so excluding 'a' still accepts
        // 'A'.
        return ch != excludedChar;
    }
}
