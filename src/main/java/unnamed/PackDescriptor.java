/*
 * Describes one pack file of a repository: its base name, source, sizes, update-index range,
 * flags, and per-type statistics kept in arrays indexed by IndexOptions positions. The static
 * comparators order descriptors by source first, then by pack stat, minimum update index, garbage
 * bytes or file size. applyPackIndex and setReftableStats copy figures from index or reftable
 * objects into these fields. clearIndexes drops those objects but keeps the copied figures.
 * Equality rests on pack name and repository.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.internal.storage.dfs.DfsObjDatabase.PackSource;
import org.eclipse.jgit.internal.storage.reftable.ReftableWriter;
import org.eclipse.jgit.internal.storage.file.GC;

public class PackDescriptor {
	private final String packName;

	private final RepositoryDescription repository;

	private int flags;

	private int rank;

	private long fileSize;

	private long indexSize;

	private long garbageBytes;

	private long liveBytes;

	private long minUpdateIndex;

	private long maxUpdateIndex;

	private long[] longStats;

	private int[] intStats;

	private ReftableWriter.u3007O8bbld289738 reftableStats;

	private PackIndexInfo packIndex;

	private PackSource source;

	public PackDescriptor(RepositoryDescription desc, String fileName,
			@NonNull PackSource src) {
		repository = desc;
		// Strips only the last extension: "pack-1.pack" gives "pack-1", and a name with no dot is
		// kept whole.
		int dotIdx = fileName.lastIndexOf('.');
		packName = (dotIdx < 0) ? fileName : fileName.substring(0, dotIdx);
		source = src;

		// Sizes both stat arrays to the number of IndexOptions values so every known position
		// fits; the put methods still grow them for a larger position.
		int cnt = IndexOptions.allValues().length;
		longStats = new long[cnt];
		intStats = new int[cnt];
	}

	public static Comparator<PackDescriptor> defaultOrder() {
		return orderBySource(PackSource.DEFAULT_COMPARATOR);
	}

	public static Comparator<PackDescriptor> orderBySource(
			Comparator<PackSource> c) {
		// First, by pack source using the given comparator.
		return Comparator.comparing(PackDescriptor::getSource, c)
				.thenComparing((a, b) -> {
					// Applies only when both packs share one GC source; otherwise 0 lets the next
					// comparison decide.
					PackSource as = a.getSource();
					if (as == b.getSource() && isGcSource(as)) {
						// If packs are both from the same GC source, the
						// smaller pack stat comes first.
						IndexOptions typ = IndexOptions.PACK;
						// Ascending pack stat: a pack stat of 100 sorts before one of 300 because
						// signum(100 - 300) is -1.
						return Long
								.signum(a.getLongStat(typ) - b.getLongStat(typ));
					}
					return 0;
				}).thenComparing((a, b) -> // Then the higher minimum
											// update index first.
				Long.signum(b.getMinUpdateIndex() - a.getMinUpdateIndex()))
				.thenComparing((a, b) -> // Finally, fewer garbage bytes
											// first.
				Long.signum(a.getGarbageBytes() - b.getGarbageBytes()));
	}

	public static Comparator<PackDescriptor> sourceDescOrder() {
		return (a, b) -> {
			// First, by pack source in reverse of the default order.
			int compare = PackSource.DEFAULT_COMPARATOR.reversed()
					.compare(a.getSource(), b.getSource());
			if (compare != 0) {
				return compare;
			}
			// Within a source, smaller file sizes first.
			int signum = Long.signum(a.getFileSize() - b.getFileSize());
			// Ties on source fall to file size ascending, then to minimum update index ascending,
			// the opposite direction from orderBySource.
			if (signum != 0) {
				return signum;
			}
			// As a tie breaker, lower minimum update index first.
			return Long.signum(a.getMinUpdateIndex() - b.getMinUpdateIndex());
		};
	}

	public static Comparator<PackDescriptor> gcStatOrder() {
		return (a, b) -> {
			PackSource as = a.getSource();
			if (as == b.getSource() && isGcSource(as)) {
				// If packs are both from the same GC source, prefer the
				// larger pack stat.
				IndexOptions typ = IndexOptions.PACK;
				// Descending, unlike orderBySource: 300 sorts before 100 because b minus a gives
				// signum(100 - 300) = -1 with b holding 300.
				return Long
						.signum(b.getLongStat(typ) - a.getLongStat(typ));
			}
			// Every other pair is left as equal, so only GC packs from the same source are ranked.
			return 0;
		};
	}

	public static boolean isGcSource(PackSource src) {
		// Only GC, GC_REST and GC_TXN count as GC; switching on a null src throws
		// NullPointerException.
		switch (src) {
		case GC:
		case GC_REST:
		case GC_TXN:
			return true;
		default:
			return false;
		}
	}

	public void addFlag(IndexOptions f) {
		// Flags are bits ORed together, so adding one twice changes nothing and no flag can be
		// removed here.
		flags |= f.getBit();
	}

	public boolean hasFlag(IndexOptions f) {
		return (flags & f.getBit()) != 0;
	}

	public RepositoryDescription getRepository() {
		return repository;
	}

	public PackDescriptor applyPackIndex(PackIndexInfo idx) {
		// Keeps the index object and copies its pack, garbage and live byte counts; the setters
		// clamp negatives to 0.
		packIndex = idx;
		putLongStat(IndexOptions.PACK, idx.getPackBytes());
		setGarbageBytes(idx.getGarbageBytes());
		setLiveBytes(idx.getLiveBytes());
		return this;
	}

	public PackIndexInfo getPackIndex() {
		return packIndex;
	}

	public PackDescriptor clearIndexes() {
		// Only the object references go; stats, sizes and update indexes already copied from them
		// stay.
		packIndex = null;
		reftableStats = null;
		return this;
	}

	@Override
	public String toString() {
		return statKey(IndexOptions.PACK);
	}

	@Override
	public boolean equals(Object b) {
		// Source, sizes and stats are ignored here; hashCode uses packName alone, which stays
		// consistent with this.
		if (b instanceof PackDescriptor) {
			PackDescriptor p = (PackDescriptor) b;
			return packName.equals(p.packName)
					&& getRepository().equals(p.getRepository());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return packName.hashCode();
	}

	public long getLongStat(IndexOptions typ) {
		int i = typ.getPosition();
		// Positions beyond the array read as 0 instead of throwing.
		return (i < longStats.length) ? longStats[i] : 0;
	}

	public PackDescriptor putLongStat(IndexOptions typ, long val) {
		int i = typ.getPosition();
		if (i >= longStats.length) {
			// Growing zero-fills new slots; negative values are stored as 0.
			longStats = Arrays.copyOf(longStats, i + 1);
		}
		longStats[i] = Math.max(0, val);
		return this;
	}

	public int getIntStat(IndexOptions typ) {
		int i = typ.getPosition();
		return (i < intStats.length) ? intStats[i] : 0;
	}

	public PackDescriptor putIntStat(IndexOptions typ, int val) {
		int i = typ.getPosition();
		if (i >= intStats.length) {
			intStats = Arrays.copyOf(intStats, i + 1);
		}
		intStats[i] = Math.max(0, val);
		return this;
	}

	public long getFileSize() {
		return fileSize;
	}

	public PackDescriptor setFileSize(long bytes) {
		fileSize = bytes;
		return this;
	}

	public long getIndexSize() {
		return indexSize;
	}

	public PackDescriptor setIndexSize(long bytes) {
		indexSize = Math.max(0, bytes);
		return this;
	}

	public long getGarbageBytes() {
		return garbageBytes;
	}

	public PackDescriptor setGarbageBytes(long bytes) {
		garbageBytes = Math.max(0, bytes);
		return this;
	}

	public long getLiveBytes() {
		return liveBytes;
	}

	public PackDescriptor setLiveBytes(long bytes) {
		liveBytes = Math.max(0, bytes);
		return this;
	}

	public long getMinUpdateIndex() {
		return minUpdateIndex;
	}

	public long getMaxUpdateIndex() {
		return maxUpdateIndex;
	}

	public PackDescriptor setMinUpdateIndex(long minIndex) {
		minUpdateIndex = minIndex;
		return this;
	}

	public PackDescriptor setMaxUpdateIndex(long maxIndex) {
		maxUpdateIndex = maxIndex;
		return this;
	}

	public int getRank() {
		return rank;
	}

	public PackDescriptor setRank(int rank) {
		this.rank = rank;
		return this;
	}

	public ReftableWriter.u3007O8bbld289738 getReftableStats() {
		return reftableStats;
	}

	public void setReftableStats(ReftableWriter.u3007O8bbld289738 stats) {
		reftableStats = stats;
		// stats must not be null: it is stored first, and then this call throws. The update index,
		// file size and REFTABLE stats are copied from it.
		setMaxUpdateIndex(stats.〇oObbld289738());
		setFileSize(stats.〇o0〇o0bbld289738());
		IndexOptions typ = IndexOptions.REFTABLE;
		putLongStat(typ, stats.〇8〇0bbld289738());
		putIntStat(typ, stats.oo0〇OO〇O8bbld289738());
	}

	public PackStreamKey newStatReport(IndexOptions type) {
		return PackStreamKey.create(getRepository(), statKey(type), type);
	}

	public String statKey(IndexOptions typ) {
		// For packName "pack-1" and a type whose extension is "idx", this gives "pack-1.idx".
		return new StringBuilder(packName).append('.')
				.append(typ.getExtension()).toString();
	}

	@NonNull
	public PackSource getSource() {
		return source;
	}

	public PackDescriptor setSource(@NonNull PackSource val) {
		source = val;
		return this;
	}
}
