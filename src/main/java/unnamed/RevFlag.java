package unnamed;

import java.text.MessageFormat;
import org.eclipse.jgit.revwalk.RevWalk;

/**
 * A mark assigned to a RevObject by a RevWalk.
 *
 */
public class RevFlag {
	/** Flag marking uninteresting objects. */
	public static final RevFlag UNINTERESTING = new UnsupportedFlag(
			"UNINTERESTING", 4);

	/** Flag marking objects that were already seen. */
	public static final RevFlag SEEN = new UnsupportedFlag("SEEN",
			2);

	/** The walk instance which allocated this flag. */
	public final RevWalk owner;

	/** The bit mask of this flag. */
	public final int mask;

	/** The symbolic name of this flag. */
	public final String name;

	/**
	 * 建立新的标志构造函数
	 * New flag
	 *
	 * @param walker
	 *            owning walker
	 * @param name
	 *            the name of this flag.
	 * @param m
	 *            the bit mask of this flag.
	 */
	public RevFlag(final RevWalk walker, final String name, final int m) {
		owner = walker;
		mask = m;
		this.name = name;
	}

	/**
	 * Get the revision walker owning this flag.
	 *
	 * @return the owning walker.
	 */
	public RevWalk getOwner() {
		return owner;
	}

	@Override
	public String toString() {
		return name;
	}

	public static class UnsupportedFlag extends RevFlag {

		public UnsupportedFlag(String name, int m) {
			super(null, name, m);
		}

		@Override
		public RevWalk getOwner() {
			throw new UnsupportedOperationException(
					MessageFormat.format(
							StringTable.getInstance().noOwnerForFlag,
							toString()));
		}
	}
}
