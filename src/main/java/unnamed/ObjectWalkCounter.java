package unnamed;

import java.io.IOException;
import java.util.Arrays;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.BitmapIndex;
import org.eclipse.jgit.lib.NullProgressMonitor;
import org.eclipse.jgit.internal.revwalk.AddUnseenToBitmapFilter;
import org.eclipse.jgit.revwalk.ObjectWalk;
import org.eclipse.jgit.revwalk.filter.ObjectFilter;

/**
 * Walks the objects reachable from a set of tips and collects them into a
 * bitmap.
 *
 */
public final class ObjectWalkCounter {
	private final ObjectWalk walker;



	private BitmapIndex.Bitmap filter;

	private final ProgressMonitor progressMonitor;

	private long objectCount;

	private final BitmapIndex reachability;

	/**
	 * Create a new counter over an existing object walk.
	 *
	 * @param walker
	 *            the object walk to use.
	 * @param reachability
	 *            provider of existing bitmaps for the tips.
	 * @param progressMonitor
	 *            Progress monitor, may be {@code null}
	 */
	public ObjectWalkCounter(ObjectWalk walker,
			BitmapIndex reachability,
			ProgressMonitor progressMonitor) {
		this.walker = walker;
		this.reachability = reachability;
		this.progressMonitor = progressMonitor == null ? NullProgressMonitor.INSTANCE : progressMonitor;
	}

	private BitmapIndex.BitmapBuilder collectObjects(
			Iterable<? extends ObjectId> start, BitmapIndex.BitmapBuilder base, boolean last)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		walker.reset();

		BitmapIndex.BitmapBuilder refs = reachability.newBitmapBuilder();
		for (ObjectId obj : start) {
			BitmapIndex.Bitmap bitmap = reachability.getBitmap(obj);
			if (bitmap != null) {
				refs.or(bitmap);
			}
		}
		boolean require = false;
		for (ObjectId id : start) {
			try {
				if (!refs.contains(id)) {
					walker.markStart(walker.parseAny(id));
					require = true;
				}
			} catch (MissingObjectException e) {
				if (!last) {
					throw e;
				}
			}
		}
		if (!require) {
			return refs;
		}
		if (bitmapIndex != null) {
			walker.setRevFilter(new CommitFilter2(bitmapIndex, filter, refs));
		} else if (base == null) {
			walker.setRevFilter(new CommitFilter(refs));
		} else {
			walker.setRevFilter(
					new AddUnseenToBitmapFilter(base, refs));
		}
		walker.setObjectFilter(new UnseenObjectFilter(refs));

		while (walker.next() != null) {
			progressMonitor.update(1);
			objectCount++;
		}

		// Add every remaining object to the result
		for (;;) {
			final RevObject ro = walker.nextObject();
			if (ro == null) {
				break;
			}
			refs.addObject(ro, ro.getType());
			progressMonitor.update(1);
		}
		return refs;
	}

	/**
	 * @param tips
	 *            objects to start from
	 * @param reuse
	 *            bitmap of objects already collected, may be {@code null}
	 * @param last
	 *            whether missing objects are tolerated
	 * @return {@link BitmapIndex.BitmapBuilder}
	 * @throws MissingObjectException
	 * @throws IncorrectObjectTypeException
	 * @throws IOException
	 */
	public BitmapIndex.BitmapBuilder collectAll(final Iterable<? extends ObjectId> tips,
			final BitmapIndex.BitmapBuilder reuse, final boolean last)
			throws MissingObjectException,
			IncorrectObjectTypeException, IOException {
		if (!last) {
			return collectObjects(tips, reuse, false);
		}
		try {
			return collectObjects(tips, reuse, true);
		} catch (MissingObjectException e) {
			BitmapIndex.BitmapBuilder refs = reachability.newBitmapBuilder();
			for (ObjectId id : tips) {
				BitmapIndex.Bitmap bitmap = reachability.getBitmap(id);
				if (bitmap != null) {
					refs.or(bitmap);
				}
			}
			for (ObjectId id : tips) {
				if (refs.contains(id)) {
					continue;
				}
				try {
					refs.or(collectObjects(Arrays.asList(id), refs,
							false));
				} catch (MissingObjectException x) {
					continue;
				}
			}
			return refs;
		}
	}

	/**
	 * 
	 * @return the objectCount of RevObject
	 */
	public long getObjectCount() {
		return objectCount;
	}

    /**
	 * @param filter the filter to set
	 */
	public void setFilter(BitmapIndex.Bitmap filter) {
		this.filter = filter;
	}

	private AnyObjectId bitmapIndex;

	/**
	 * @param objectId
	 *            the object id to set
	 */
	public void setBitmapIndex(AnyObjectId objectId) {
		bitmapIndex = objectId;
	}

	/** Object filter that accepts only objects not yet in the given bitmap. */
	public static class UnseenObjectFilter extends ObjectFilter {
		private final BitmapIndex.BitmapBuilder seen;

		/**
		 * @param seen
		 *            bitmap of objects already collected
		 */
		public UnseenObjectFilter(final BitmapIndex.BitmapBuilder seen) {
			this.seen = seen;
		}

		/** {@inheritDoc} */
		@Override
		public final boolean include(final ObjectWalk walker,
				final AnyObjectId objid)
				throws MissingObjectException, IncorrectObjectTypeException,
				IOException {
			return !seen.contains(objid);
		}
	}
}
