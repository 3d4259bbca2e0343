/*
 * Character filter node whose test accepts every char, passing its flag straight to the base.
 */
package unnamed;

public final class AcceptAllCharFilter extends PatternNodeBase {
    public AcceptAllCharFilter(boolean z) {
        super(z);
    }

    @Override
    public final boolean matchesChar(char c) {
        return true;
    }
}
