/*
 * Defines a read-only ref table whose subclasses supply the cursor and log lookups; the concrete
 * methods here build existence checks, exact lookups and symbolic-ref resolution on top of them.
 * fromRefs serializes the given refs with jgit's ReftableWriter into a byte array and reads them
 * back through a ChannelStream. Each boolean check opens one cursor, asks refreshRefs once, and
 * closes the cursor with try-with-resources.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.internal.storage.reftable.LogCursor;
import org.eclipse.jgit.internal.storage.reftable.ReftableConfig;
import org.eclipse.jgit.internal.storage.reftable.ReftableWriter;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Ref;

public abstract class RefLookup {
	/** Builds an in-memory table holding the given refs. */
	public static RefLookup fromRefs(Collection<Ref> refs) {
		try {
			// Object indexing and block alignment are turned off, so the table holds only sorted
			// ref records with no padding between blocks.
			ReftableConfig cfg = new ReftableConfig();
			cfg.setIndexObjects(false);
			cfg.setAlignBlocks(false);

			ByteArrayOutputStream b = new ByteArrayOutputStream();
			new ReftableWriter(b)
					.setConfig(cfg)
					.begin()
					.sortAndWriteRefs(refs)
					.finish();
			return new ChannelStream(RandomAccessSource.ofBytes(b.toByteArray()));
		} catch (IOException e) {
			// The IOException comes from the writer and is rethrown unchecked, so callers need no
			// throws clause.
			throw new RuntimeException(e);
		}
	}

	// Follows symbolic refs to their target; gives up (null) past 5 levels.
	private Ref resolveRefChain(Ref ref, int i) throws IOException {
		if (!ref.isSymbolic())
			return ref;

		Ref dst = ref.getTarget();

		// The depth check runs before the lookup. A chain HEAD -> A -> B, where B is a plain ref,
		// resolves at depth 2. Chains that reach i = 5 yield null.
		if (5 <= i)
			return null;
		dst = exactRef(dst.getName());
		// If the target is absent from the table, the symbolic ref is returned as is, so an unborn
		// target still resolves to the ref itself.
		if (dst == null)
			return ref;

		dst = resolveRefChain(dst, i + 1);
		if (dst == null)
			return null;

		// The rebuilt ref keeps the outer name and update index but points at the fully resolved
		// target.
		return new SymbolicRef(ref.getName(), dst, ref.getUpdateIndex());
	}

	public abstract long getMinUpdateIndex() throws IOException;

	public abstract long getMaxUpdateIndex() throws IOException;

	public boolean hasRef(String name) throws IOException {
		try (UnbornRefChecker seek = seekRef(name)) {
			return seek.refreshRefs();
		}
	}

	public LogCursor getLogs(String name) throws IOException {
		// Long.MAX_VALUE as the limit puts no practical cap on the number of log entries.
		return getLogsLimited(name, Long.MAX_VALUE);
	}

	public boolean hasRefsWithPrefix(String prefix) throws IOException {
		try (UnbornRefChecker seek = getRefsByPrefix(prefix)) {
			return seek.refreshRefs();
		}
	}

	public abstract UnbornRefChecker getRefs() throws IOException;

	public abstract UnbornRefChecker getRefsByPrefix(String prefix)
			throws IOException;

	public abstract UnbornRefChecker getRefsByObjectId(AnyObjectId id)
			throws IOException;
	public abstract UnbornRefChecker seekRef(String refName)
			throws IOException;


	public abstract LogCursor getLogsLimited(String refname, long limit)
			throws IOException;

	public abstract LogCursor getAllLogs() throws IOException;

	public abstract boolean isEmpty() throws IOException;

	public boolean hasObjectId(AnyObjectId id) throws IOException {
		try (UnbornRefChecker seek = getRefsByObjectId(id)) {
			return seek.refreshRefs();
		}
	}

	public boolean useIndex;

	public void setUseIndex(boolean enabled) {
		useIndex = enabled;
	}

	@Nullable
	public Ref resolve(Ref ref) throws IOException {
		return resolveRefChain(ref, 0);
	}

	@Nullable
	public Ref exactRef(String refName) throws IOException {
		try (UnbornRefChecker seek = seekRef(refName)) {
			// A cursor is opened and closed on every call. Null means refreshRefs found nothing
			// for that name.
			return seek.refreshRefs() ? seek.getHeadRef() : null;
		}
	}
}
