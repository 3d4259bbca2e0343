package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

import org.eclipse.jgit.lib.Ref;

public class RefSorter implements Comparator<Ref> {
	/**
	 * Compare two refs by name.
	 *
	 * @param a a reference to compare.
	 * @param b another reference to compare.
	 * @return negative, 0, or positive.
	 */
	public static int compareByName(final Ref a, final Ref b) {
		return a.getName().compareTo(b.getName());
	}

	/**
	 * Compare a ref to a name.
	 *
	 * @param a a reference to compare.
	 * @param name a string to compare to.
	 * @return negative, 0, or positive.
	 */
	public static int compareToName(final Ref a, final String name) {
		return a.getName().compareTo(name);
	}

	/**
	 * Sort a collection of refs by name.
	 *
	 * @param col a collection to sort. This collection is not modified.
	 * @return the sorted refs.
	 */
	public static Collection<Ref> sortByName(Collection<Ref> col) {
		final ArrayList<Ref> r = new ArrayList<Ref>(col);
		Collections.sort(r, BY_NAME);
		return r;
	}

	/** Constant for <code>Comparator<Ref></code> type. */
	public static final RefSorter BY_NAME = new RefSorter();

	@Override
	public int compare(Ref a, Ref b) {
		return compareByName(a, b);
	}
}
