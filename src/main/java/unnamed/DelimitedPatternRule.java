package unnamed;

/**
 * Lost base of the ignore-rule segment matchers (written from its callers: GitIgnoreMatcher,
 * PrefixWildcardMatcher, SuffixWildcardMatcher): a pattern without wildcards, matched against
 * one path segment at a time; the wildcard matchers change only how a segment is compared.
 */
public class DelimitedPatternRule extends AbstractIgnoreRule {

    protected final String pattern;
    protected final char separator;
    protected final boolean dirOnly;

    public DelimitedPatternRule(String pattern, Character separator, boolean dirOnly, boolean deleteBackslash) {
        super(pattern, dirOnly);
        this.separator = separator == null ? '/' : separator;
        this.dirOnly = dirOnly;
        if (deleteBackslash) {
            StringBuilder sb = new StringBuilder(pattern.length());
            for (int i = 0; i < pattern.length(); i++) {
                char c = pattern.charAt(i);
                if (c == '\\' && i + 1 < pattern.length()) {
                    c = pattern.charAt(++i);
                }
                sb.append(c);
            }
            pattern = sb.toString();
        }
        this.pattern = pattern;
    }

    @Override
    public boolean matchRange(String text, int start, int end) {
        return end - start == pattern.length() && text.startsWith(pattern, start);
    }

    /** True when a segment of the path matches; a directory-only rule skips the last segment of a file. */
    @Override
    public boolean matches2(String path, boolean assumeDirectory, boolean dirMatch) {
        int length = path.length();
        for (int start = 0; start <= length; ) {
            int end = path.indexOf(separator, start);
            if (end < 0) {
                end = length;
            }
            if (end > start && matchRange(path, start, end)) {
                return !dirOnly || assumeDirectory || end < length;
            }
            start = end + 1;
        }
        return false;
    }
}
