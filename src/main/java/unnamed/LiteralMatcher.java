/*
 * Matches ignore patterns as literal text against path segments. The constructor normalises the
 * pattern and strips one leading separator, remembering it in startsWithSeparator. matches2 walks
 * the path's segments and calls matchRange on each.
 */
package unnamed;

import org.eclipse.jgit.ignore.internal.Strings;

public class LiteralMatcher extends AbstractIgnoreRule {
	
	public final String pattern;

	
	public final char separator;

	
	public final boolean startsWithSeparator;

	public LiteralMatcher(String pattern, Character separator,
						  boolean nameOnly, boolean isInTree) {
		super(pattern, nameOnly);
		this.separator = Strings.getPathSeparator(separator);

		if (isInTree) {
			pattern = Strings.〇oObbld289738(pattern);
		}
		int patternLen = pattern.length();
		// A leading separator anchors the pattern; "/a" is stored as "a".
		startsWithSeparator = patternLen != 0 && pattern.charAt(0) == this.separator;
		if (startsWithSeparator) {
			pattern = pattern.substring(1);
		}
		this.pattern = pattern;
	}

	@Override
	public boolean matchRange(String path, int begin, int end) {

		String pattern = this.pattern;
		int len = pattern.length();
		// The range must have exactly the pattern's length, so "ab" never matches inside "abc".
		if (len != end - begin) {
			return false;
		}

		for (int i = 0; i < len; i++) {
			if (pattern.charAt(i) != path.charAt(i + begin)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean matches2(String name, boolean m, boolean dOnly) {
		int first = 0;
		int last = name.length();
		if (last > 0 && name.charAt(0) == separator) {
			first += 1;
		}

		// For "x/a/y" with pattern "a", segment "x" fails and "a" matches at 2..3. Because 3 < 5,
		// a segment follows the match.
		if (!dOnly) {
			int index;
			for (; first < last; first = index + 1) {
				index = name.indexOf(separator, first);
				if (index < 0) {
					index = last;
				}

				if (index > first && matchRange(name, first, index)) {
					return !dirOnly || m || index < last;
				}
				// An anchored pattern may only match the first segment.
				if (startsWithSeparator) {
					return false;
				}
			}
			return false;
		}

		// Only the final segment is compared here, after dropping one trailing separator. An
		// anchored pattern is compared only when the name has a single segment.
		int lsi = name.lastIndexOf(separator, last - 1);
		if (lsi == last - 1) {
			// If the last character is a separator, ignore it by moving
			// the last marker.
			lsi = name.lastIndexOf(separator, lsi - 1);
			last -= 1;
		}
		boolean rc = false;
		if (lsi < first) {
			rc = matchRange(name, first, last);
		} else if (! startsWithSeparator) {
			rc = matchRange(name, lsi + 1, last);
		}

		return rc && (! dirOnly || m);
	}
}
