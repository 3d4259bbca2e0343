/*
 * Combines several ChannelStream sources into one sorted view by tagging each source's cursor with
 * its list position and merging the cursors through a priority queue. MergedIterator merges
 * PackSource results and MergedWalk merges ref results; both keep only the head entry per name,
 * close exhausted cursors, and hide missing or unborn entries unless the useIndex flag is set.
 * RefFilterWalk narrows a merged ref walk to refs whose winning entry still carries the requested
 * object id. Update-index bounds are taken across all sources.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.PriorityQueue;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.RefDatabase;

/**
 * Merges several sources into a single view.
 * <p>
 * Entries with equal names are ordered by descending update index, and then
 * sources later in the list come before earlier ones.
 */
public class UnionTreeWalk extends RefDatabase {
	/**
	 * Array position is the index used to break ties, so a higher position wins over a lower one.
	 */
	private final ChannelStream[] sources;

	/**
	 * Initialize a new stream source merging multiple other streams.
	 *
	 * @param sources
	 *            the list of streams to be read from.
	 */
	public UnionTreeWalk(final List<ChannelStream> sources) {
		// Copied into an array, so later changes to the list do not alter the sources; each source
		// is then switched to use its index.
		this.sources = sources.toArray(new ChannelStream[0]);
		for (final ChannelStream s : this.sources)
			s.setUseIndex(true);
	}

	/** {@inheritDoc} */
	@Override
	public PackSource getAllLogs() throws IOException {
		// Each source's cursor is tagged with its position; enqueue drops cursors that start out
		// empty.
		final MergedIterator r = new MergedIterator();
		for (int i = 0; i < sources.length; i++)
			r.enqueue(new IndexedIterator(sources[i].getAllLogs(), i));
		return r;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isEmpty() throws IOException {
		// Stops at the first non-empty source; with no sources the result is true.
		boolean empty = true;
		for (int i = 0; empty && i < sources.length; i++)
			empty = empty && sources[i].isEmpty();
		return empty;
	}

	/** {@inheritDoc} */
	@Override
	public UnbornRefChecker getRefsByPrefix(final String prefix)
			throws IOException {
		final MergedWalk r = new MergedWalk();
		for (int i = 0; i < sources.length; i++)
			r.enqueue(new IndexedWalk(sources[i].getRefsByPrefix(prefix), i));
		return r;
	}

	/** {@inheritDoc} */
	@Override
	public long getMaxUpdateIndex() throws IOException {
		// With no sources both update-index bounds are 0.
		if (sources.length == 0)
			return 0;
		// Scans from the last source back to the first and keeps the largest value, so order does
		// not change the result.
		long maxUpdateIndex = sources[sources.length - 1].getMaxUpdateIndex();
		for (int i = sources.length - 2; i >= 0; i--)
			if (maxUpdateIndex < sources[i].getMaxUpdateIndex())
				maxUpdateIndex = sources[i].getMaxUpdateIndex();
		return maxUpdateIndex;
	}

	/** {@inheritDoc} */
	@Override
	public long getMinUpdateIndex() throws IOException {
		if (sources.length == 0)
			return 0;
		long minUpdateIndex = sources[0].getMinUpdateIndex();
		for (int i = 1; i < sources.length; i++)
			if (sources[i].getMinUpdateIndex() < minUpdateIndex)
				minUpdateIndex = sources[i].getMinUpdateIndex();
		return minUpdateIndex;
	}

	public int queueCapacity() {
		// PriorityQueue rejects an initial capacity below 1, so zero sources still yield capacity
		// 1.
		return Math.max(1, sources.length);
	}

	/** {@inheritDoc} */
	@Override
	public UnbornRefChecker getRefs() throws IOException {
		final MergedWalk r = new MergedWalk();
		for (int i = 0; i < sources.length; i++)
			r.enqueue(new IndexedWalk(sources[i].getRefs(), i));
		return r;
	}

	/** {@inheritDoc} */
	@Override
	public PackSource getLogsLimited(final String path, final long time)
			throws IOException {
		final MergedIterator r = new MergedIterator();
		for (int i = 0; i < sources.length; i++)
			r.enqueue(new IndexedIterator(
					sources[i].getLogsLimited(path, time), i));
		return r;
	}

	/** {@inheritDoc} */
	@Override
	public UnbornRefChecker getRefsByObjectId(final AnyObjectId filter)
			throws IOException {
		// Each source is prefiltered by the id, then RefFilterWalk rechecks every name against the
		// full merged view.
		final MergedWalk r = new RefFilterWalk(filter);
		for (int i = 0; i < sources.length; i++)
			r.enqueue(new IndexedWalk(sources[i].getRefsByObjectId(filter), i));
		return r;
	}

	/** {@inheritDoc} */
	@Override
	public UnbornRefChecker seekRef(final String name) throws IOException {
		final MergedWalk r = new MergedWalk();
		for (int i = 0; i < sources.length; i++)
			r.enqueue(new IndexedWalk(sources[i].seekRef(name), i));
		return r;
	}

	/**
	 * Keeps only those refs whose entry in the merged view still matches the
	 * filter.
	 */
	public class RefFilterWalk extends MergedWalk {
		public final AnyObjectId filter;
		public Ref matchedRef;

		public RefFilterWalk(final AnyObjectId filter) {
			this.filter = filter;
			this.matchedRef = null;
		}

		@Override
		public Ref getHeadRef() {
			return matchedRef;
		}

		@Override
		public boolean refreshRefs() throws IOException {
			// For each candidate name, seekRef across all sources finds the entry that wins the
			// merge; a ref matching in an older source but shadowed by a newer source with a
			// different id is skipped.
			while (super.refreshRefs()) {
				final String name = super.getHeadRef().getName();
				// try-with-resources closes the seek walk whether or not the name matches.
				try (final UnbornRefChecker walk = UnionTreeWalk.this
						.seekRef(name)) {
					if (walk.refreshRefs()
							&& filter.equals(walk.getHeadRef().O8〇oO8〇88bbld289738())) {
						matchedRef = walk.getHeadRef();
						return true;
					}
				}
			}
			return false;
		}
	}

	public class MergedIterator extends PackSource {
		/**
		 * Head is the smallest name, then the largest getSize value, then the highest source
		 * position.
		 */
		private final PriorityQueue<IndexedIterator> queue;

		private String currentPath;

		private long currentTimestamp;

		private FileMode currentMode;

		public MergedIterator() {
			queue = new PriorityQueue<>(queueCapacity(), IndexedIterator::compare);
		}

		@Override
		public String getName3() {
			return currentPath;
		}

		@Override
		public void close() {
			// Drains the queue, closing every cursor still held.
			while (!queue.isEmpty())
				queue.remove().iterator.close();
		}

		/**
		 * isPresent advances the cursor; only cursors positioned on an entry are queued, empty
		 * ones are closed at once.
		 */
		public void enqueue(final IndexedIterator i) throws IOException {
			if (i.iterator.isPresent())
				queue.add(i);
			else
				i.iterator.close();
		}

		@Override
		public FileMode getIndex() {
			return currentMode;
		}

		@Override
		public long getSize() {
			// Returns the timestamp copied from the current head entry.
			return currentTimestamp;
		}

		@Override
		public boolean isPresent() throws IOException {
			// Loops until an entry is accepted or every cursor is used up.
			boolean found;
			do {
				final IndexedIterator minRef = queue.poll();
				if (minRef == null) {
					return false;
				}

				currentPath = minRef.iterator.getName3();
				currentTimestamp = minRef.iterator.getSize();
				currentMode = minRef.iterator.getIndex();
				// With useIndex off, entries without a mode are passed over, along with their
				// duplicates.
				found = UnionTreeWalk.this.useIndex || currentMode != null;

				// Runs before minRef is re-enqueued, so only other cursors at the same name and
				// timestamp are advanced past.
				skipDuplicates(currentPath, currentTimestamp);
				enqueue(minRef);
			} while (!found);
			return found;
		}

		private void skipDuplicates(final String path, final long timestamp) throws IOException {
			for (;;) {
				final IndexedIterator minRef = queue.peek();
				if (minRef == null)
					return;

				if (path.equals(minRef.getName()) && timestamp == minRef.getSize())
					enqueue(queue.remove());
				else
					return;
			}
		}
	}

	public static class IndexedIterator {
		public final int index;

		public final PackSource iterator;

		public IndexedIterator(final PackSource i, final int idx) {
			iterator = i;
			index = idx;
		}

		/**
		 * Example: two cursors on name "a" with getSize 5 and 7 put the 7 first; equal sizes leave
		 * the higher index first.
		 */
		public static int compare(final IndexedIterator a, final IndexedIterator b) {
			int cmp;
			cmp = a.getName().compareTo(b.getName());
			if (cmp == 0)
				cmp = Long.signum(b.getSize() - a.getSize());
			return cmp != 0 ? cmp : b.index - a.index;
		}

		public String getName() {
			return iterator.getName3();
		}

		public long getSize() {
			return iterator.getSize();
		}
	}

	/**
	 * pending holds the current smallest cursor outside the heap; enqueue keeps it no greater than
	 * any queued cursor, so takeNext can return it without a heap operation.
	 */
	public class MergedWalk extends UnbornRefChecker {
		private final PriorityQueue<IndexedWalk> queue;

		private IndexedWalk pending;
		private Ref currentRef;

		public MergedWalk() {
			queue = new PriorityQueue<>(queueCapacity(), IndexedWalk::compare);
		}

		private IndexedWalk takeNext() {
			IndexedWalk r = pending;
			if (r != null) {
				pending = null;
				return r;
			}
			return queue.poll();
		}

		private void skipPath(final String path) throws IOException {
			for (;;) {
				IndexedWalk next = pending;
				if (next == null)
					next = queue.peek();
				if (next == null)
					return;

				if (path.equals(next.getPath()))
					enqueue(takeNext());
				else
					return;
			}
		}

		@Override
		public Ref getHeadRef() {
			return currentRef;
		}

		@Override
		public void close() {
			IndexedWalk next = pending;
			if (next != null) {
				next.walk.close();
				pending = null;
			}
			while (!queue.isEmpty())
				queue.remove().walk.close();
		}

		@Override
		public boolean refreshRefs() throws IOException {
			IndexedWalk minRef;
			do {
				minRef = takeNext();
				if (minRef == null) {
					return false;
				}

				// Captured before enqueue advances this cursor past the entry.
				currentRef = minRef.walk.getHeadRef();
				final boolean found = UnionTreeWalk.this.useIndex || !minRef.walk.isUnborn();
				enqueue(minRef);
				// Runs even when the entry is rejected, so a newest unborn entry also hides older
				// entries of the same name from other sources.
				skipPath(currentRef.getName());
				if (found) {
					return true;
				}
			} while (true);
		}

		public void enqueue(final IndexedWalk i) throws IOException {
			// refreshRefs advances the walk; an exhausted walk is closed and never queued.
			if (!i.walk.refreshRefs()) {
				i.walk.close();
				return;
			}

			IndexedWalk n = pending;
			if (n == null) {
				n = queue.peek();
				// A new cursor not smaller than the heap head swaps roles: the head becomes
				// pending and the new one joins the heap.
				if (n != null && IndexedWalk.compare(i, n) >= 0) {
					pending = queue.poll();
					queue.add(i);
				} else
					pending = i;
			} else if (IndexedWalk.compare(i, n) > 0)
				queue.add(i);
			else {
				queue.add(pending);
				pending = i;
			}
		}
	}

	public static class IndexedWalk {
		public final int index;

		public final UnbornRefChecker walk;

		public IndexedWalk(final UnbornRefChecker w, final int idx) {
			walk = w;
			index = idx;
		}

		/**
		 * Example: sources 0 and 1 both at "refs/heads/main" with equal timestamps give b.index -
		 * a.index = -1 with a from source 1, so source 1 comes first.
		 */
		public static int compare(final IndexedWalk a, final IndexedWalk b) {
			int cmp;
			cmp = a.getPath().compareTo(b.getPath());
			if (cmp == 0)
				cmp = Long.signum(b.getTimestamp() - a.getTimestamp());
			return cmp != 0 ? cmp : b.index - a.index;
		}

		public long getTimestamp() {
			// Timestamp is the value of the head ref's 〇Obbld289738 method, and is compared in
			// descending order.
			return walk.getHeadRef().〇Obbld289738();
		}

		public String getPath() {
			return walk.getHeadRef().getName();
		}
	}
}
