/*
 * Filters a JGit TreeWalk so that every subtree is kept, which lets the walk descend into it. A
 * file entry is kept only when its path bytes end with the pattern's bytes.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.Constants;

/** Include {@link TreeWalk} entry only matches the path. */
public class PathTreeFilter extends TreeFilter {

	/** Returns a new instance of the path filter */
	public static PathTreeFilter create(String pattern) {
		// Only an empty pattern is rejected here; a null pattern fails with a NullPointerException
		// on length().
		if (pattern.length() == 0)
			throw new IllegalArgumentException(JGitText.get().invalidPath);
		return new PathTreeFilter(pattern);
	}

	/** Pattern to match against */
	public final String pattern;

	public final byte[] patternBytes;

	private PathTreeFilter(final String pattern) {
		this.pattern = pattern;
		patternBytes = Constants.encode(pattern);
	}

	/** {@inheritDoc} */
	@Override
	public boolean include(final TreeWalk walker) throws MissingObjectException,
			IncorrectObjectTypeException, IOException {
		// The match is a raw byte suffix, not a whole path segment, so the pattern "b.txt" also
		// keeps "dir/ab.txt".
		return walker.isSubtree() || walker.isPathSuffix(patternBytes,
					   patternBytes.length);
	}

	/** {@inheritDoc} */
	@Override
	public boolean shouldBeRecursive() {
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public TreeFilter clone() {
		return this;
	}
}
