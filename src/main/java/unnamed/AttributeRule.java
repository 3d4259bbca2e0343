/*
 * Parses one attributes line, made of a path pattern followed by whitespace-separated attribute
 * tokens, into a list of attributes and a path matcher. The constructor normalises the pattern and
 * records whether it applies only to directories or only to basenames, and matches delegates to
 * the matcher built from it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jgit.attributes.Attribute;
import org.eclipse.jgit.errors.InvalidPatternException;

public class AttributeRule {

    private static final String WHITESPACE_PATTERN = "[ \t\r]"; //$NON-NLS-1$

    private final List<Attribute> attributes;

    private final boolean directoryOnly;
    private final boolean basenameOnly;

    private final GlobMatcher2 matcher;

    private final String pattern;

    public AttributeRule(String pattern, String attributes) {
        this.attributes = parseAttributes(attributes);

        // A trailing slash is stripped and marks the rule as directory-only, e.g. "build/" becomes
        // "build" with directoryOnly set.
        if (pattern.endsWith("/")) { //$NON-NLS-1$
            pattern = pattern.substring(0, pattern.length() - 1);
            directoryOnly = true;
        } else
            directoryOnly = false;

        int slash = pattern.indexOf('/');
        // No slash means the pattern is matched against the basename; a pattern with an inner
        // slash, such as "docs/api", gets a leading slash and becomes "/docs/api", so it is
        // anchored like one that already starts with a slash.
        if (slash < 0)
            basenameOnly = true;
        else if (slash == 0)
            basenameOnly = false;
        else {
            basenameOnly = false;
            pattern = "/" + pattern; //$NON-NLS-1$
        }
        // If the pattern is invalid, the exception is swallowed and GlobMatcher2.EMPTY is kept, so
        // the rule is still created.
        GlobMatcher2 m = GlobMatcher2.EMPTY;
        try {
            m = PathPatternMatcher.create(pattern, '/', directoryOnly);
        } catch (InvalidPatternException e) {
        }
        this.matcher = m;
        this.pattern = pattern;
    }

    private static List<Attribute> parseAttributes(String attributes) {
        ArrayList<Attribute> ret = new ArrayList();

        // Splits on each single whitespace character, so a run of spaces yields empty items, which
        // are skipped below.
        String[] items = attributes.split(WHITESPACE_PATTERN);
        for (String item : items) {
            item = item.trim();
            if (item.length() == 0) {
                continue;
            }
            // A lone "-" or "!" adds nothing; "-text" yields text UNSET and "!diff" yields diff
            // UNSPECIFIED.
            if (item.startsWith("-")) { //$NON-NLS-1$
                if (item.length() > 1) {
                    ret.add(new Attribute(item.substring(1), Attribute.State.UNSET));
                }
                continue;
            }
            if (item.startsWith("!")) { //$NON-NLS-1$
                if (item.length() > 1) {
                    ret.add(new Attribute(item.substring(1), Attribute.State.UNSPECIFIED));
                }
                continue;
            }

            // A token without '=' is SET, e.g. "binary"; "eol=lf" splits at the first '=' into key
            // eol and value lf, and a token with an empty key, such as "=lf", is dropped.
            int ndx = item.indexOf('=');
            if (ndx == -1) {
                ret.add(new Attribute(item, Attribute.State.SET));
            } else {
                String k = item.substring(0, ndx);
                if (k.length() > 0) {
                    String v = item.substring(ndx + 1);
                    ret.add(new Attribute(k, v));
                }
            }
        }
        return ret;
    }

    public List<Attribute> getAttributes() {
        return Collections.unmodifiableList(attributes);
    }

    @Override
    public String toString() {
        StringBuilder r = new StringBuilder();
        r.append(pattern);
        for (Attribute a : attributes) {
            r.append(" "); //$NON-NLS-1$
            r.append(a);
        }
        return r.toString();
    }

    public boolean isDirectoryOnly() {
        return directoryOnly;
    }

    public String getPattern() {
        return pattern;
    }

    public boolean matches(String path, boolean assumeDirectory) {
        // Null and empty paths never match, whatever the pattern.
        if (path == null) {
            return false;
        }
        if (path.length() == 0) {
            return false;
        }
        return matcher.matches2(path, assumeDirectory, true);
    }

    public boolean isBasenameOnly() {
        return basenameOnly;
    }
}
