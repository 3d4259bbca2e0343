/*
 * Reads objects from a file object database by moving a single current window over pack files.
 * seekWindow is the only method that changes that window: it keeps the window when it already
 * covers the requested offset and fetches a new segment otherwise. tryReadWindow, inflate,
 * readRange and writeRawRange each call seekWindow and then read the window, so every such call
 * can replace the segment that earlier calls saw. The inflater is taken from a pool on first use,
 * reset before each new stream, and returned in close. Lookups by object id, size, existence and
 * abbreviation go straight to the database.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StoredObjectRepresentationNotAvailableException;
import org.eclipse.jgit.internal.storage.file.BitmapIndexImpl;
import org.eclipse.jgit.internal.storage.file.FileObjectDatabase;
import org.eclipse.jgit.internal.storage.file.LocalObjectToPack;
import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.internal.storage.pack.PackWriter;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.internal.storage.file.PackFile;
import org.eclipse.jgit.lib.ProgressMonitor;

/** Active view into a {@link FileObjectDatabase}. */
public final class WindowCursor extends ObjectReader implements PackReuseHandler {
	/**
	 * Public 20-byte scratch buffer; nothing in this class reads or writes it.
	 */
	public final byte[] idBuffer = new byte[20];

	/** Database this cursor reads from. */
	public final FileObjectDatabase database;

	/**
	 * Null until the first seekWindow and again after close.
	 */
	private DataSegment window;

	private Inflater inflater;

	/**
	 * Created lazily by getIndexCache and dropped by close.
	 */
	private SoftPageCache indexCache;

	@Nullable
	private final ObjectWriter bitmapSource;

	public WindowCursor(FileObjectDatabase db) {
		database = db;
		bitmapSource = null;
		// The threshold is read once here, so later registry changes never reach an existing
		// cursor.
		streamFileThreshold = ConfigRegistry.getStreamFileThreshold();
	}

	public WindowCursor(FileObjectDatabase db, @Nullable FileObjectWriter writer) {
		database = db;
		bitmapSource = writer;
		streamFileThreshold = ConfigRegistry.getStreamFileThreshold();
	}

	/**
	 * Reset clears leftover input and finished state from the previous stream so the same Inflater
	 * can start a new one.
	 */
	private void resetInflater() {
		if (inflater == null)
			inflater = InflaterPool.obtain();
		else
			inflater.reset();
	}

	/**
	 * Returns the window only if it is in memory and holds the last needed byte, e.g. position 100
	 * with need 10 requires 109. Otherwise it returns null, though the window has still moved.
	 */
	public InMemoryBlock tryReadWindow(PackFile pack, long position,
								long need) throws IOException {
		seekWindow(pack, position);
		DataSegment s = window;
		if (s instanceof InMemoryBlock && s.contains(pack, position + (need - 1)))
			return (InMemoryBlock) window;
		return null;
	}

	/**
	 * Fills dstbuf and returns the number of bytes produced, which is less than its length only
	 * when the stream ends first.
	 */
	public int inflate(PackFile pack, long position, byte[] dstbuf, boolean headerOnly)
			throws IOException, DataFormatException {
		resetInflater();
		seekWindow(pack, position);
		// inflateAt feeds the inflater from the window and returns the count fed, so
		// nextMemoPosition marks the next compressed byte to supply.
		long nextMemoPosition = position + window.inflateAt(position, inflater);
		int dstoff = 0;
		for (; ; ) {
			int n = inflater.inflate(dstbuf, dstoff, dstbuf.length - dstoff);
			dstoff += n;
			// With headerOnly, a full buffer is enough even if the stream continues.
			if (inflater.finished()
					|| (headerOnly && dstoff == dstbuf.length))
				return dstoff;
			// Input ran out at the window edge, so move to the next compressed byte and feed more.
			if (inflater.needsInput()) {
				seekWindow(pack, nextMemoPosition);
				nextMemoPosition += window.inflateAt(nextMemoPosition, inflater);
				continue;
			}
			// No output, not finished and not wanting input means inflation cannot progress, so it
			// fails instead of looping forever.
			if (n == 0)
				throw new DataFormatException();
		}
	}

	@Override
	public void prepareReuse(PackWriter pw,
							 ProgressMonitor pm,
							 Iterable<ObjectToPack> objs
	) throws IOException, MissingObjectException {
		// Lets the database choose a stored representation for each object, advancing progress by
		// one per object.
		for (ObjectToPack p : objs) {
			database.selectObjectRepresentation(pw, p, this);
			pm.update(1);
		}
	}

	/**
	 * Copies up to need bytes and stops at pack.length, e.g. length 50, pos 45, need 10 copies 5
	 * and returns 5.
	 */
	public int readRange(PackFile pack, long pos, byte[] dstbuf, int dstoff, int need)
			throws IOException {
		long end = pack.length;
		int remaining = need;
		while (remaining > 0 && pos < end) {
			seekWindow(pack, pos);
			int n = window.readAt(pos, dstbuf, dstoff, remaining);
			pos += n;
			dstoff += n;
			remaining -= n;
		}
		return need - remaining;
	}

	@Override
	public BitmapProvider getBitmapIndex() throws IOException {
		// Uses the first pack in database order that has a bitmap index; returns null if none
		// does.
		for (PackFile pack : database.getPacks()) {
			final ObjectBitmapIndex oIdx = pack.getBitmapIndex();
			if (oIdx == null) {
				continue;
			}
			return new BitmapIndexImpl(oIdx);
		}
		return null;
	}

	@Override
	public ObjectLoader open(AnyObjectId objectId, int objectType)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		// A type of -1 means any type is accepted.
		ObjectLoader ldr = database.〇oO00Obbld289738(this, objectId);
		if (ldr == null)
			throw objectType == -1 ? new MissingObjectException(objectId
					.copy(), JGitText.get().o8OoObbld289738)
					: new MissingObjectException(objectId.copy(), objectType);
		if (objectType != -1 && ldr.getType() != objectType)
			throw new IncorrectObjectTypeException(objectId.copy(), objectType);
		return ldr;
	}

	@Override
	public ObjectReader newReader() {
		// The new cursor shares the database but not the writer, so its getCreatedFromInserter
		// returns null.
		return new WindowCursor(database);
	}

	@Override
	@Nullable
	public ObjectWriter getCreatedFromInserter() {
		return bitmapSource;
	}

	@Override
	public long getObjectSize(AnyObjectId objectId, int typeHint)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		// A negative size means the object was not found.
		long sz = database.getObjectSize(this, objectId);
		if (sz < 0) {
			if (typeHint == -1)
				throw new MissingObjectException(objectId.copy(),
						JGitText.get().o8OoObbld289738);
			throw new MissingObjectException(objectId.copy(), typeHint);
		}
		return sz;
	}

	@Override
	public void close() {
		window = null;
		indexCache = null;
		// The finally clears the field even if release throws, so a later getInflater obtains a
		// fresh one.
		try {
			InflaterPool.release(inflater);
		} finally {
			inflater = null;
		}
	}

	/**
	 * @return an inflater for this cursor. The returned inflater is left
	 * in a reset state and ready for reuse.
	 */
	public Inflater getInflater() {
		resetInflater();
		return inflater;
	}

	@Override
	public Collection<ObjectId> resolve(AbbreviatedObjectId id)
			throws IOException {
		// A complete id is returned without checking that the object exists.
		if (id.isComplete())
			return Collections.<ObjectId>singleton(id.toObjectId());
		HashSet<ObjectId> matches = new HashSet<ObjectId>(4);
		database.resolve(matches, id);
		return matches;
	}

	public SoftPageCache getIndexCache() {
		if (indexCache == null)
			indexCache = new SoftPageCache();
		return indexCache;
	}

	public void writeRawRange(PackFile pack, long rangeStart, PackOutputStream2 out)
			throws IOException {
		// copies the bytes from offset 12 up to 20 bytes before the end
		long pos = 12;
		// Worked example: rangeStart 100 gives remain 68, copying offsets 12 through 79.
		long remain = rangeStart - 32;
		while (0 < remain) {
			seekWindow(pack, pos);
			int offset = (int) (pos - window.startOffset);
			// Each chunk stops at the end of the current window or the range, whichever comes
			// first.
			int size = (int) Math.min(window.length() - offset, remain);
			window.writeTo(out, pos, size);
			pos += size;
			remain -= size;
		}
	}

	@Override
	public void writeObjects(PackOutputStream2 out, List<ObjectToPack> list)
			throws IOException {
		for (ObjectToPack otp : list)
			out.writeObject(otp);
	}

	@Override
	public Collection<PackSizeEstimator> listPackedObjects(BitmapProvider.Builder providerBuilder)
			throws IOException {
		// Returns a one-element list for the first pack whose bitmap index the builder contains,
		// or an empty list if none matches.
		for (PackFile pack : database.getPacks()) {
			ObjectBitmapIndex bitmapIndex = pack.getBitmapIndex();
			if (!providerBuilder.contains(bitmapIndex)) {
				continue;
			}
			return Collections.singletonList(new PackFileSet(Collections.singletonList(pack)));
		}
		return Collections.emptyList();
	}

	@Override
	public boolean has(AnyObjectId objectId) throws IOException {
		return database.has(objectId);
	}

	@Override
	public LocalObjectToPack newObjectToPack(AnyObjectId anyObjectId, int type) {
		return new LocalObjectToPack(anyObjectId, type);
	}

	@Override
	public void copyStoredObject(PackOutputStream2 out, ObjectToPack otp, boolean validate) throws IOException, StoredObjectRepresentationNotAvailableException {
		// otp must be a LocalObjectToPack, such as one from newObjectToPack; any other type throws
		// ClassCastException.
		LocalObjectToPack localOtp = (LocalObjectToPack) otp;
		localOtp.pack.copyAsIs(out, localOtp, validate, this);
	}

	@Override
	public Set<ObjectId> getShallowCommits() throws IOException {
		return database.getShallowCommits();
	}

	/**
	 * delta must be a PackFileSet, such as the one built by listPackedObjects, or the cast throws.
	 */
	@Override
	public void writeDeltaChain(PackOutputStream2 out, PackSizeEstimator delta) throws IOException {
		((PackFileSet) delta).writeTo(out, this);
	}

	public void seekWindow(PackFile pack, long offset) throws IOException {
		if (window == null || !window.contains(pack, offset)) {
			// drop the reference to the old segment before fetching the next
			window = null;
			this.window = ConfigRegistry.getSegment(pack, offset);
		}
	}
}
