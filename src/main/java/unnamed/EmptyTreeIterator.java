package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.treewalk.AbstractTreeIterator;
import org.eclipse.jgit.lib.ObjectReader;

/**
 * Specialized tree walk for a tree with no members.
 *
 */
public class EmptyTreeIterator extends AbstractTreeIterator {
	/** Initialize an iterator with no parent. */
	public EmptyTreeIterator() {
		// empty
	}

	/** {@inheritDoc} */
	@Override
	public byte[] getRawData() {
		return EMPTY;
	}

	/** {@inheritDoc} */
	@Override
	public void reset() {
		if (parent != null) {
			parent.reset();
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean hasPrevious() {
		return parent != null && parent.hasPrevious();
	}

	/**
	 * Create a new iterator under the given parent.
	 *
	 * @param p
	 *            parent tree iterator.
	 */
	public EmptyTreeIterator(AbstractTreeIterator p) {
		super(p);
		pos = end;
	}

	/**
	 * Create a new iterator under the given parent with a path prefix.
	 *
	 * @param p
	 *            parent tree iterator.
	 * @param path
	 *            the path of the current node.
	 * @param pathOffset
	 *            number of valid bytes in {@code path}.
	 */
	public EmptyTreeIterator(AbstractTreeIterator p, byte[] path, int pathOffset) {
		super(p, path, pathOffset);
		pos = pathOffset - 1;
	}

	/** {@inheritDoc} */
	@Override
	public AbstractTreeIterator createSubtreeIterator(ObjectReader reader)
			throws IncorrectObjectTypeException, IOException {
		return new EmptyTreeIterator(this);
	}

	/** {@inheritDoc} */
	@Override
	public ObjectId getId() {
		return ObjectId.zeroId();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isEntryAvailable() {
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public int getDepth() {
		return 0;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isSubtreeRoot() {
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public void skipEntry(int delta) throws CorruptObjectException {
		// empty
	}

	/** {@inheritDoc} */
	@Override
	public void rewind() {
		// empty
	}

	/** {@inheritDoc} */
	@Override
	public boolean atEnd() {
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public void advance(int delta) throws CorruptObjectException {
		// empty
	}
}
