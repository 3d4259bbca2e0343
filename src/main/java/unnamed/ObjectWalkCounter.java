package unnamed;

import java.io.IOException;
import java.util.Arrays;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.lib.AnyObjectId;

/**
 * Walks the objects reachable from a set of tips and collects them into a
 * bitmap.
 *
 */
public final class ObjectWalkCounter {
	private final ObjectNode walker;



	private BitmapProvider.BitmapSet filter;

	private final ProgressMonitor progressMonitor;

	private long objectCount;

	private final BitmapProvider reachability;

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
	public ObjectWalkCounter(ObjectNode walker,
			BitmapProvider reachability,
			ProgressMonitor progressMonitor) {
		this.walker = walker;
		this.reachability = reachability;
		this.progressMonitor = progressMonitor == null ? NullProgress.INSTANCE : progressMonitor;
	}

	private BitmapProvider.BitmapSetBuilder collectObjects(
			Iterable<? extends ObjectId> start, BitmapProvider.BitmapSetBuilder base, boolean last)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		walker.reset();

		BitmapProvider.BitmapSetBuilder refs = reachability.newBitmapBuilder();
		for (ObjectId obj : start) {
			BitmapProvider.BitmapSet bitmap = reachability.getBitmap(obj);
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
			walker.setRevFilter(new CachedCommitFilter(bitmapIndex, filter, refs));
		} else if (base == null) {
			walker.setRevFilter(new CommitFilter(refs));
		} else {
			walker.setRevFilter(
					new UnseenCommitFilter(base, refs));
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
	 * @return {@link BitmapProvider.BitmapSetBuilder}
	 * @throws MissingObjectException
	 * @throws IncorrectObjectTypeException
	 * @throws IOException
	 */
	public BitmapProvider.BitmapSetBuilder collectAll(final Iterable<? extends ObjectId> tips,
			final BitmapProvider.BitmapSetBuilder reuse, final boolean last)
			throws MissingObjectException,
			IncorrectObjectTypeException, IOException {
		if (!last) {
			return collectObjects(tips, reuse, false);
		}
		try {
			return collectObjects(tips, reuse, true);
		} catch (MissingObjectException e) {
			BitmapProvider.BitmapSetBuilder refs = reachability.newBitmapBuilder();
			for (ObjectId id : tips) {
				BitmapProvider.BitmapSet bitmap = reachability.getBitmap(id);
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
	public void setFilter(BitmapProvider.BitmapSet filter) {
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
		private final BitmapProvider.BitmapSetBuilder seen;

		/**
		 * @param seen
		 *            bitmap of objects already collected
		 */
		public UnseenObjectFilter(final BitmapProvider.BitmapSetBuilder seen) {
			this.seen = seen;
		}

		/** {@inheritDoc} */
		@Override
		public final boolean include(final ObjectNode walker,
				final AnyObjectId objid)
				throws MissingObjectException, IncorrectObjectTypeException,
				IOException {
			return !seen.contains(objid);
		}
	}
}
