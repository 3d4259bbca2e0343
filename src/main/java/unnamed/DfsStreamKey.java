package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.internal.storage.pack.PackExt;

/** Unique identifier of a {@code PackFile} instance. */
public abstract class DfsStreamKey {
	public final int hash;

	public final int extraHash;

	public DfsStreamKey(int h, @Nullable PackExt options) {
		// Int multiplication wraps on overflow, which is harmless for a hash. hashCode() returns
		// hash alone; extraHash is held separately.
		hash = h * 31;
		extraHash = options == null ? 0 : options.getPosition();
	}

	/**
	 * Create a key from a repository description and pack description.
	 *
	 * @param repo
	 *            the repository description.
	 * @param packName
	 *            the pack description.
	 * @param options
	 *            the pack file options. May be {@code null}.
	 * @return key to represent the pack file.
	 */
	public static DfsStreamKey create(RepositoryDescription repo, String packName,
									  @Nullable PackExt options) {
		// UTF-8 gives the same bytes for a pack name whatever the platform default charset is.
		return new BytesKey(repo, packName.getBytes(StandardCharsets.UTF_8), options);
	}

	@Override
	public int hashCode() {
		return hash;
	}

	@Override
	public abstract boolean equals(Object o);

	@Override
	public String toString() {
		// Only the hash is shown, as eight hex digits.
		return String.format("DfsStreamKey[hash=%08x]", Integer.valueOf(hash));
	}

	/** Generic key based on a byte array. */
	public static final class BytesKey extends DfsStreamKey {
		private final RepositoryDescription repo;

		private final byte[] pathBytes;

		/**
		 * Create a new byte-array based key.
		 *
		 * @param repo
		 *            the repository description.
		 * @param pathBytes
		 *            individual source/stream identifier within the repository;
		 *            typically containing the UTF-8 file name of the pack.
		 * @param options
		 *            the pack file options. May be {@code null}.
		 */
		public BytesKey(RepositoryDescription repo, byte[] pathBytes,
						@Nullable PackExt options) {
			// For example, repo.hashCode() 2 and path bytes {1} (Arrays.hashCode 32) give 2*31+32
			// = 94, which the superclass stores as 94*31 = 2914.
			super(repo.hashCode() * 31 + Arrays.hashCode(pathBytes), options);
			this.repo = repo;
			this.pathBytes = pathBytes;
		}

		@Override
		public boolean equals(Object o) {
			if (o instanceof BytesKey) {
				BytesKey k = (BytesKey) o;
				// Comparing the cached hash first rejects most mismatches before the repository
				// and byte-array checks.
				return hash == k.hash && repo.equals(k.repo)
						&& Arrays.equals(pathBytes, k.pathBytes);
			}
			return false;
		}
	}

	/** Wrapper around another key. */
	public static final class ParentKey extends DfsStreamKey {
		private final DfsStreamKey parent;

		/**
		 * Create a new wrapper around another key.
		 *
		 * @param key
		 *            the wrapped key.
		 */
		public ParentKey(DfsStreamKey key) {
			// The stored hash is (h+1)*31, which differs from h by 30h+31. That is always odd, so
			// a wrapper never shares the hash of the key it wraps.
			super(key.hash + 1, null);
			parent = key;
		}

		@Override
		public boolean equals(Object o) {
			// Only another ParentKey can match, so a wrapper never equals the key it wraps.
			return o instanceof ParentKey
					&& parent.equals(((ParentKey) o).parent);
		}
	}
}
