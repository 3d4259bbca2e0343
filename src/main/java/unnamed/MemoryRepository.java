package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.internal.storage.dfs.DfsObjDatabase;
import org.eclipse.jgit.internal.storage.reftable.ReftableConfig;
import org.eclipse.jgit.internal.storage.dfs.DfsPackFile;

/**
 * Repository that stores its pack data in memory.
 * <p>
 * This implementation represents a repository as a set of byte arrays.
 * <p>
 * Use {@link MemoryRepository.Builder} to configure and create
 * the repository instance.
 *
 */
public class MemoryRepository extends AdResult {
	/**
	 * Static, so pack names stay unique across every repository in the process.
	 */
	public static final AtomicInteger packCounter = new AtomicInteger();

	private String description;
	private final PackDatabase packDatabase = new PackDatabase(this);
	private final MemoryRefStore refStore = new MemoryRefStore();

	/**
	 * Create a new repository matching the description.
	 *
	 * @param repoDesc
	 *            description of the repository.
	 */
	public MemoryRepository(RepositoryDescription repoDesc) {
		this(new Builder().setExtraConfig(repoDesc));
	}

	/**
	 * Initialize a new in-memory repository.
	 *
	 * @param repoBuilder
	 *            repository configuration.
	 */
	public MemoryRepository(Builder repoBuilder) {
		super(repoBuilder);
	}

	@Override
	public @Nullable String getDescription() {
		return description;
	}

	@Override
	public PackDatabase getPackDatabase() {
		return packDatabase;
	}

	@Override
	public RefStore getRefStore() {
		return refStore;
	}

	@Override
	public void setDescription(@Nullable String description) {
		this.description = description;
	}

	/**
	 * @param enable
	 *            whether the ref store of this repository reports itself
	 *            as enabled
	 */
	public void setRefsEnabled(boolean enable) {
		refStore.enabled = enable;
	}

	/**
	 * Builder for the {@link MemoryRepository}
	 */
	public static class Builder
			extends BaseAdBuilder<Builder, MemoryRepository> {

		/**
		 * Create a new in-memory repository.
		 *
		 * @return repository instance matching the supplied configuration.
		 * @throws IOException
		 */
		@Override
		public MemoryRepository createResult()
				throws IOException {
			return new MemoryRepository(this);
		}
	}

	/**
	 * Builds a repository pack file reference for an in-memory store.
	 */
	public static class MemoryPack extends DfsPackFile {
		/** Individual blocks of the pack file, one per index type. */
		public final byte[][] blocks = new byte[IndexOptions.allTypes().length][];

		/**
		 * Builds a new object pack definition.
		 *
		 * @param pathName
		 *            name of the pack.
		 * @param options
		 *            description of the repository.
		 * @param source
		 *            where the pack is coming from.
		 */
		public MemoryPack(String pathName, RepositoryDescription options,
				DfsObjDatabase.PackSource source) {
			super(options, pathName, source);
		}

		/**
		 * Slots are indexed by index(), one per IndexOptions type. A type never stored stays null,
		 * and reading it throws FileNotFoundException.
		 */
		public void putBlock(IndexOptions adBlockType, byte[] bytes) {
			blocks[adBlockType.index()] = bytes;
		}

		public byte[] getBlock(IndexOptions adBlockType) {
			return blocks[adBlockType.index()];
		}
	}

	/**
	 * Database access implementation using in-memory storage.
	 */
	public static class PackDatabase extends DfsObjDatabase {
		/**
		 * Zero until setBlockSize is called, and passed unchanged to each ByteArrayChannel opened
		 * afterwards.
		 */
		private int blockSize;

		private List<DfsPackFile> packs = new ArrayList<>();

		/**
		 * Initialize an in-memory DFS connection.
		 *
		 * @param repo
		 *            repository owning this object database layer.
		 */
		public PackDatabase(AdResult repo) {
			super(repo, new ObjectReaderCache());
		}

		@Override
		public synchronized void Oobbld289738(Collection<DfsPackFile> newPacks,
				Collection<DfsPackFile> replaceWith) {
			// New packs go ahead of the existing ones. A fresh list replaces the old one instead
			// of editing it, so a list already returned by O〇0O8Oobbld289738 does not change under
			// its holder.
			List<DfsPackFile> l = new ArrayList<>(
					newPacks.size() + packs.size());
			l.addAll(newPacks);
			l.addAll(packs);
			// A null replaceWith removes nothing.
			if (replaceWith != null) {
				l.removeAll(replaceWith);
			}
			packs = l;
			oo0〇OO〇O8bbld289738();
		}

		@Override
		public ChannelBase Oo〇bbld289738(DfsPackFile file,
				final IndexOptions adBlockType) throws IOException {
			// The cast expects packs created by O〇8O08OOobbld289738. Any other DfsPackFile type
			// throws ClassCastException.
			final MemoryPack memoryPack = (MemoryPack) file;
			// Bytes reach the pack only when flush runs, which close also triggers. Until then,
			// reads of this block type fail.
			return new ChannelWriteBuffer() {
				@Override
				public void flush() {
					memoryPack.putBlock(adBlockType, toByteArray());
				}
			};
		}

		@Override
		public synchronized List<DfsPackFile> O〇0O8Oobbld289738() {
			return packs;
		}

		@Override
		public DfsPackFile O〇8O08OOobbld289738(DfsObjDatabase.PackSource source) {
			int num = packCounter.incrementAndGet();
			// With a counter value of 3 the name is "pack-3-" followed by the source's name.
			String packName = "pack-" + num + "-" + source.name(); //$NON-NLS-1$ //$NON-NLS-2$
			return new MemoryPack(
					packName,
					o〇0〇8o〇bbld289738().getRepositoryDescription(), source);
		}

		public void setBlockSize(int blockSize) {
			this.blockSize = blockSize;
		}

		@Override
		public SeekableReadChannel 〇o8OOoO0bbld289738(DfsPackFile file,
				IndexOptions adBlockType)
				throws FileNotFoundException, IOException {
			byte[] data = ((MemoryPack) file).getBlock(adBlockType);
			if (data == null) {
				throw new FileNotFoundException(file.statKey(adBlockType));
			}
			// The channel reads the stored array itself. Nothing is copied.
			return new ByteArrayChannel(data, blockSize);
		}

		@Override
		public void 〇8〇〇00bbld289738(Collection<DfsPackFile> remove) {
			// Nothing to do.
		}
	}

	public class MemoryRefStore extends AbstractRefStore {
		public boolean enabled = true;

		public MemoryRefStore() {
			super(MemoryRepository.this);
		}

		@Override
		public ReftableConfig createConfig() {
			ReftableConfig rt = new ReftableConfig();
			// These defaults are set before fromConfig, so the repository configuration can
			// override them.
			rt.setAlignBlocks(false);
			rt.setIndexObjects(false);
			rt.fromConfig(getRepository().getConfig());
			return rt;
		}

		@Override
		public boolean isEnabled() {
			return enabled;
		}
	}

	public static class ByteArrayChannel implements SeekableReadChannel {
		private final byte[] data;

		private final int blockSize;

		private int offset;

		private boolean open = true;

		public ByteArrayChannel(byte[] data, int blockSize) {
			this.data = data;
			this.blockSize = blockSize;
		}

		@Override
		public void close() {
			open = false;
		}

		@Override
		public boolean isOpen() {
			return open;
		}

		@Override
		public long position() {
			return offset;
		}

		@Override
		public void position(long newPosition) {
			// Truncated to int, so positions must fit within the array.
			offset = (int) newPosition;
		}

		@Override
		public int read(ByteBuffer dst) {
			// n is 0, and -1 is returned, both at the end of data and when dst has no space left.
			int n = Math.min(dst.remaining(), data.length - offset);
			if (n == 0) {
				return -1;
			}
			dst.put(data, offset, n);
			offset += n;
			return n;
		}

		@Override
		public long size() {
			return data.length;
		}

		@Override
		public int blockSize() {
			return blockSize;
		}

		@Override
		public void setReadAheadBytes(int b) {
			// No-op.
		}
	}

	/**
	 * Channel buffer.
	 */
	public static abstract class ChannelWriteBuffer extends ChannelBase {
		private final ByteArrayOutputStream dst = new ByteArrayOutputStream();

		private byte[] cached;

		/**
		 * The private constructor means only code inside MemoryRepository can subclass this
		 * buffer.
		 */
		private ChannelWriteBuffer() {
		}

		@Override
		public int read2(long position, ByteBuffer buf) {
			byte[] data = toByteArray();
			int s = buf.remaining();
			// Reads from the given position without moving any cursor. position is cast to int.
			int n = Math.min(s, data.length - (int) position);
			if (n == 0) {
				return -1;
			}
			buf.put(data, (int) position, n);
			return n;
		}

		@Override
		public void close() {
			flush();
		}

		@Override
		public void write(byte[] b, int off, int len) {
			// Every write drops the cached copy, so the next toByteArray includes it.
			cached = null;
			dst.write(b, off, len);
		}

		/**
		 * Convert to a plain byte array.
		 *
		 * @return the byte array.
		 */
		public byte[] toByteArray() {
			// The stream is copied at most once between writes, and repeated calls share that
			// array.
			if (cached == null) {
				cached = dst.toByteArray();
			}
			return cached;
		}

		@Override
		public abstract void flush();
	}
}
