/*
 * Exposes pack statistics held in a mutable PackStatsData without copying it: the wrapper keeps a
 * reference, so later writes to the data object show up in every getter, and returned sets are the
 * live ones. Per-type counters sit in a five-slot array indexed by type number 1 to 4, and
 * TypeStats wraps one slot the same way. Several getters read a field whose name differs from the
 * getter's, so trace the return statement rather than the name. Derived values are throughput, a
 * five-field sum and a formatted summary.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.lib.ObjectId;

public class PackStatsWrapper {
	public static class TypeStats {
		private TypeCounters data;

		public TypeStats(final TypeCounters typeCounters) {
			data = typeCounters;
		}

		public long getReadCount() {
            return data.readCount;
        }

		/**
		 * getTreeCount, getTagCount and getBlobCount read tagCount, blobCount and treeCount
		 * respectively.
		 */
		public long getTreeCount() {
            return data.tagCount;
        }

		public long getTagCount() {
            return data.blobCount;
        }

		public long getBlobCount() {
            return data.treeCount;
        }

		public long getCommitCount() {
            return data.commitCount;
        }

		public long getFragmentCount() {
            return data.fragmentCount;
        }

		public static class TypeCounters {
			public long readCount;
			public long treeCount;
			public long blobCount;
			public long tagCount;
			public long commitCount;
			public long fragmentCount;
		}
	}

	public static class PackStatsData {
		public TypeStats.TypeCounters[] typeStats;
		public long fragmentSize;
		public long looseCount;
		public long objectCount;
		public long repackCount;
		public long reachableSize;
		public long unreachableSize;
		public long packedSize;
		public long diskSize;
		public int bitmapCount;
		public long commitCount;
		public int missingCount;
		public long blobCount;
		public long treeCount;
		public long tagCount;
		public long totalSize;
		public long readCount;
		public long deltaCount;
		public long writeCount;
		public Set<ObjectId> looseIds;
		public Set<ObjectId> packIds;
		public Set<ObjectId> keepIds;
		public Set<ObjectId> blobIds;
		public long loosePackCount;
		public List<PackSizeEstimator> entries;
		public int packCount;
		public long writes;
		public long maxMemory;
		public long elapsedMillis;
		public long timeMillis;

		public PackStatsData() {
			// Slot 0 is left empty.
			typeStats = new TypeStats.TypeCounters[5];
			typeStats[3] = new TypeStats.TypeCounters();
			typeStats[1] = new TypeStats.TypeCounters();
			typeStats[4] = new TypeStats.TypeCounters();
			typeStats[2] = new TypeStats.TypeCounters();
		}
	}

	private PackStatsData data;

	public PackStatsWrapper(final PackStatsData packStatsData) {
		data = packStatsData;
	}

	public double getThroughput() {
		// Packed size (tagCount, via getPackedSize) per second: tagCount 2000 and elapsedMillis
		// 500 give 2000 / 0.5 = 4000.0. Zero elapsed time yields Infinity, or NaN when tagCount is
		// also zero.
		return getPackedSize() / (getElapsedMillis() / 1000.0);
	}

	public TypeStats getTypeStats(int objType) {
		// Index must be 0 to 4 or the array access throws.
		return new TypeStats(data.typeStats[objType]);
	}

	public long getLoosePackCount() {
		return data.loosePackCount;
	}

	public int getBitmapCount() {
		return data.bitmapCount;
	}

	public long getReadCountLong() {
		return data.readCount;
	}

	public long getMaxMemoryBytes() {
		return data.maxMemory;
	}

	public long getUnreachableSize() {
		return data.unreachableSize;
	}

	public long getLooseCount() {
		return data.looseCount;
	}

	public long getWriteCount() {
		return data.writes;
	}

	public long getObjectCountFromTypes() {
		return data.objectCount;
	}

	public long getFileCount() {
		return data.commitCount;
	}

	public Set<ObjectId> getBlobIds() {
		return data.blobIds;
	}

	public long getReachableSize() {
		return data.reachableSize;
	}

	public long getRepackCount() {
		return data.fragmentSize;
	}

	public long getDiskSize() {
		return data.deltaCount;
	}

	public long getMissingCount() {
		return data.diskSize;
	}

	public String getLooseIdsText() {
		// Fills StringTable's packStatsFormat with objectCount, packedSize, reachableSize and
		// commitCount, in that order.
		return MessageFormat.format(StringTable.getInstance().packStatsFormat, data.objectCount, data.packedSize, data.reachableSize, data.commitCount);
	}

	public boolean hasPacks() {
		// Reads the same packCount that getRefCount returns.
		return data.packCount > 0;
	}

	public long getMaxMemory() {
		return data.packedSize;
	}

	public List<PackSizeEstimator> getEntries() {
		return data.entries;
	}

	public long getCommitCount() {
		return data.timeMillis;
	}

	public Set<ObjectId> getTagIds() {
		return data.looseIds;
	}

	public long getTreeCount() {
		return data.repackCount;
	}

	public long getFragmentCount() {
		return data.blobCount;
	}

	public int getRefCount() {
		return data.packCount;
	}

	public long getBlobCount() {
		return data.totalSize;
	}

	public long getTotalSize() {
		// Plain long sum that wraps on overflow: diskSize 100, unreachableSize 20, writes 5,
		// deltaCount 3 and elapsedMillis 2 give 130.
		return data.diskSize + data.unreachableSize + data.writes + data.deltaCount + data.elapsedMillis;
	}

	public long getElapsedMillis() {
		return data.elapsedMillis;
	}

	public Set<ObjectId> getKeepIds() {
		return data.packIds;
	}

	public long getPackedSize() {
		return data.tagCount;
	}

	public long getTimeMillis() {
		return data.writeCount;
	}

	public int getReadCount() {
		return data.missingCount;
	}

	public long getPackIds() {
		return data.treeCount;
	}

	public Set<ObjectId> getPackIdSet() {
		return data.keepIds;
	}

	public Map<Integer, TypeStats> getTypeStatsMap() {
		// Built fresh on each call with keys 1 to 4 only, and its values share the counters in
		// data.
		HashMap<Integer, TypeStats> map = new HashMap<>();
		map.put(3, new TypeStats(data.typeStats[3]));
		map.put(1, new TypeStats(data.typeStats[1]));
		map.put(4, new TypeStats(data.typeStats[4]));
		map.put(2, new TypeStats(data.typeStats[2]));
		return map;
	}
}
