package unnamed;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

/** Symbolic name for another Ref. */
public class SymbolicRef implements Ref {
	private final String name;

	private final Ref target;

	/**
	 * -1 means no update index was given, and getUpdateIndex then throws.
	 */
	private final long updateIndex;

	/**
	 * Create a new ref pairing.
	 *
	 * @param refName
	 *            name of this ref.
	 * @param target
	 *            the ref we reference and derive our value from.
	 */
	public SymbolicRef(@NonNull String refName, @NonNull Ref target) {
		this.name = refName;
		this.target = target;
		this.updateIndex = -1;
	}

	/**
	 * Create a new ref pairing.
	 *
	 * @param refName
	 *            name of this ref.
	 * @param target
	 *            the ref we reference and derive our value from.
	 * @param updateIndex
	 *            the update index.
	 */
	public SymbolicRef(@NonNull String refName, @NonNull Ref target,
			long updateIndex) {
		this.name = refName;
		this.target = target;
		this.updateIndex = updateIndex;
	}

	@Nullable
	@Override
	public ObjectId getObjectId() {
		// The value comes from the end of the chain, not from the direct target.
		Ref dst = getLeaf();
		return dst.getObjectId();
	}

	@NonNull
	@Override
	public Ref getLeaf() {
		Ref dst = getTarget();
		// Follows targets until the first non-symbolic ref. For example, HEAD -> refs/heads/main
		// stops at refs/heads/main.
		while (dst.isSymbolic())
			dst = dst.getTarget();
		return dst;
	}

	@NonNull
	@Override
	public String getName() {
		return name;
	}

	@NonNull
	@Override
	public Ref getTarget() {
		return target;
	}

	@Override
	public boolean isPeeled() {
		return getLeaf().isPeeled();
	}

	@Nullable
	@Override
	public ObjectId getPeeledObjectId() {
		return getLeaf().getPeeledObjectId();
	}

	@Override
	public String toString() {
		StringBuilder r = new StringBuilder();
		r.append("SymbolicRef[");
		Ref cur = this;
		while (cur.isSymbolic()) {
			r.append(cur.getName());
			r.append(" -> ");
			cur = cur.getTarget();
		}
		r.append(cur.getName());
		r.append('=').append(ObjectId.toString(cur.getObjectId()));
		// Example output: SymbolicRef[HEAD -> refs/heads/main=<id>(-1)], where -1 marks no update
		// index.
		r.append('(').append(updateIndex).append(')');
		r.append(']');
		return r.toString();
	}

	@NonNull
	@Override
	public Ref.Storage getStorage() {
		// Always reports loose storage, whatever the target's storage is.
		return Ref.Storage.LOOSE;
	}

	@Override
	public boolean isSymbolic() {
		return true;
	}

	@Override
	public long getUpdateIndex() {
		// -1 is the unset marker, so a ref built with the two-argument constructor cannot report
		// an index.
		if (updateIndex == -1)
			throw new UnsupportedOperationException();
		return updateIndex;
	}
}
