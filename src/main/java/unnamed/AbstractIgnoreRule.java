/*
 * Holds a glob pattern and its case-sensitivity flag as the shared base for GlobMatcher2 rules,
 * with equality on both fields and the bare pattern as string form.
 */
package unnamed;

public abstract class AbstractIgnoreRule implements GlobMatcher2 {

    public final String pattern;
    public final boolean caseSensitive;

    public AbstractIgnoreRule(String pattern, boolean caseSensitive) {
        this.pattern = pattern;
        this.caseSensitive = caseSensitive;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AbstractIgnoreRule)) {
            return false;
        } else {
            AbstractIgnoreRule x = (AbstractIgnoreRule) o;
            return this.caseSensitive == x.caseSensitive && this.pattern.equals(x.pattern);
        }
    }

    @Override
    public int hashCode() {
        // Hashing the pattern alone agrees with equals, because equal rules share a pattern; rules
        // differing only in case sensitivity share a hash but stay unequal.
        return this.pattern.hashCode();
    }

    @Override
    public String toString() {
        return this.pattern;
    }
}
