package unnamed;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.lib.Constants;

/**
 * Base filter for commit walkers which matches using a java.util.regex pattern.
 */
public abstract class CommitPatternFilter extends RevFilter {
    private final String pattern;

    private final Matcher matcher;

    /**
     * Create a new filter to match commit messages.
     *
     * @param patternText       pattern to support.
     * @param fullMessageSearch true to wrap the pattern in ".*" on each side that is not
     *                          already anchored or wildcarded.
     * @param cannonEncoding    true to convert the pattern to its Latin-1 byte form before compiling.
     * @param flags             flags to set on the java.util.regex engine
     */
    public CommitPatternFilter(final String patternText, boolean fullMessageSearch,
                               final boolean cannonEncoding, final int flags) {
        String pattern;

        if (patternText.length() == 0) {
            throw new IllegalArgumentException(StringTable.getInstance().emptyPattern);
        }

        this.pattern = patternText;
        pattern = patternText;

        if (fullMessageSearch) {
            if (!pattern.startsWith("^") && !pattern.startsWith(".*")) {
                pattern = ".*" + pattern;
            }
            if (!pattern.endsWith("$") && !pattern.endsWith(".*")) {
                pattern += ".*";
            }
        }
        if (cannonEncoding)
            pattern = toLatin1(pattern);
        matcher = Pattern.compile(pattern, flags).matcher("");
    }

    /**
     * Encode the string to bytes and map every byte to the char of the same
     * value, giving its Latin-1 form.
     *
     * @param src the string to convert
     * @return the string with one char per encoded byte
     */
    public static final String toLatin1(String src) {
        byte[] utf8Msg = Constants.encode(src);
        // Create a string using the ISO-8859-1 charset (mapping a byte to the first 256 characters)
        StringBuilder sb = new StringBuilder(utf8Msg.length);
        for (byte b : utf8Msg) {
            sb.append((char) (b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * @return the pattern text given to the constructor
     */
    public String getPattern() {
        return pattern;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return super.toString() + "(\"" + pattern + "\")";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean include(final RevWalk walker, final RevCommit cmit)
            throws MissingObjectException, IncorrectObjectTypeException, IOException {
        return matcher.reset(getMessage(cmit)).matches();
    }

    /**
     * Get the subclass specific message of interest
     *
     * @param cmit the current commit.
     * @return the text of the commit to match against the pattern
     */
    public abstract CharSequence getMessage(final RevCommit cmit);

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean requiresCommitBody() {
        return true;
    }
}
