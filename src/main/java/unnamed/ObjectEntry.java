/*
 * Records where an object lies in a pack file (store, start offset and length) and how its id is
 * found: createWithId stores the id, createWithOffset stores an entry offset that getObjectId
 * later resolves through the pack file, and createDirect leaves no id source. getTwo returns 0 for
 * the first two kinds and 1 for the third.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.internal.storage.file.PackFile;

public class ObjectEntry extends BaseObjectEntry {
	public static final class Placeholder extends ObjectEntry {
		private Placeholder() {
		}

		@Override
		public int getTwo() {
			return 0;
		}
	}

	private long entryOffset;

	private ObjectId objectId;

	public PackFile objectStore;

	public long startOffset;

	public long length;

	public static ObjectEntry createWithId(PackFile f,
			long offset, long size, ObjectId id) {
		ObjectEntry res = new ObjectEntry.Placeholder();
		res.objectStore = f;
		res.startOffset = offset;
		res.length = size;
		res.objectId = id;
		return res;
	}

	public static ObjectEntry createWithOffset(PackFile f,
			long offset, long size, long entryOffset) {
		ObjectEntry res = new ObjectEntry.Placeholder();
		res.objectStore = f;
		res.startOffset = offset;
		res.length = size;
		res.entryOffset = entryOffset;
		return res;
	}

	public static ObjectEntry createDirect(PackFile f,
			long offset, long size) {
		ObjectEntry res = new ObjectEntry() {
			@Override
			public int getTwo() {
				return 1;
			}
		};
		res.objectStore = f;
		res.startOffset = offset;
		res.length = size;
		return res;
	}

	// Resolves the id lazily from the entry offset; null if it cannot be read
	@Override
	public ObjectId getObjectId(){
		if (objectId == null) {
			// A getTwo of 1 means there is no id source, so null comes back; otherwise a
			// successful read is cached in objectId, so the pack file is read at most once per
			// entry.
			if (getTwo() == 0) {
				try {
					objectId = objectStore.readObjectId(entryOffset);
				} catch (IOException e) {
					return null;
				}
			} else {
				return null;
			}
		}
		return objectId;
	}

	@Override
	public int getMaxValue() {
		// For example, a length of 3,000,000,000 clamps to 2,147,483,647.
		return (int) Math.min(length, Integer.MAX_VALUE);
	}
}
