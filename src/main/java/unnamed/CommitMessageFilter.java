package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.util.RawCharSequence;
import org.eclipse.jgit.util.RawSubStringPattern;

/** Selects commits which match a simple search pattern. */
public abstract class CommitMessageFilter extends RevFilter {
    private final RawSubStringPattern matcher;

    /** Construct a new filter for a specific pattern. */
    public CommitMessageFilter(String pat) {
        matcher = new RawSubStringPattern(pat);
    }

    /**
     * True if the pattern contains no regular expression operators.
     * @param pat a pattern to test
     * @return boolean hint about the pattern
     */
    public static boolean isLiteralPattern(final String pat) {
        for (int i = 0; i < pat.length(); ) {
            final char c = pat.charAt(i++);
            switch (c) {
            case '{': case '}': case '(': case ')': case '[':
            case ']': case '*': case '+': case '?': case '.': case '\\':
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return super.toString() + "(\"" + matcher.pattern() + "\")";
    }

    @Override
    public boolean include(final RevWalk walker, final RevCommit cmit)
            throws MissingObjectException, IncorrectObjectTypeException,
            IOException {
        ByteSequence text = getTree(cmit);
        return matcher.match(new RawCharSequence(text.bytes, text.offset, text.end)) >= 0;
    }

    @Override
    public RevFilter clone() {
        return this;
    }

    @Override
    public boolean requiresCommitBody() {
        return true;
    }

    /**
     * Obtain the {@link ByteSequence} representing the text to scan.
     *
     * @param cmit the current commit we are looking at.
     * @return the sequence to scan for this commit.
     */
    public abstract ByteSequence getTree(RevCommit cmit);
}
