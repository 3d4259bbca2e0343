/*
 * Builds, on the first call to next, the chain of generators a CommitWalk reads commits from, then
 * installs it as walker.pending so later calls go straight to the chain. A MERGE_BASE filter
 * instead hands the pending queue to a MergeBaseCommitGenerator. Otherwise the queue is wrapped in
 * a date-sorted queue and a depth or flag-iterating generator, and stages for parent filtering,
 * topological or reverse order, and boundary or uninteresting handling are stacked on it according
 * to the walk's sort settings and each stage's option bits.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.DepthWalk;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevSort;

/** First generator of a walk; builds the generator chain on its first call. */
public class CommitWalkGenerator extends CommitGenerator {

	private final CommitWalk walker;

	/**
	 * Create a generator for the given walk.
	 *
	 * @param w the walk
	 */
	public CommitWalkGenerator(CommitWalk w) {
		super(w.isFirstParent());
		walker = w;
	}

	@Override
	public RevCommit next() throws MissingObjectException,
			IncorrectObjectTypeException, IOException {
		CommitFilter rf = walker.getRevFilter();
		final FileTreeFilter tf = walker.getTreeFilter();
		final CommitFormatter pq = walker.queue;

		if (rf == CommitFilter.MERGE_BASE) {
			if (tf != FileTreeFilter.ALL)
				throw new IllegalStateException(MessageFormat.format(
						StringTable.getInstance().cannotCombineTreeFilterWithRevFilter, tf, rf));
			if (this.walker.isFirstParent())
				throw new IllegalStateException(
						StringTable.getInstance().cannotFindMergeBaseUsingFirstParent);

			final MergeBaseCommitGenerator w = new MergeBaseCommitGenerator(walker);
			walker.pending = w;
			// The merge-base generator takes over the pending commits through init, so the walk's
			// own queue is replaced with an empty one.
			walker.queue = CommitFormatter.EMPTY_QUEUE;
			w.init(pq);
			return w.next();
		}

		// Whether any queued commit carries flag 4 decides below between boundary and
		// uninteresting wrapping.
		boolean uninteresting = pq.hasAnyFlag(4);

		boolean boundary = walker.hasRevSort(RevSort.BOUNDARY);
		if (!boundary && walker instanceof ObjectCommitWalk)
			boundary = true;
		// Boundary output is dropped when no queued commit carries that flag, even if requested.
		if (boundary && !uninteresting)
			boundary = false;

		final CommitDateQueue queue;
		// Reuses the queue if it is already date-sorted; otherwise its commits are drained into a
		// new CommitDateQueue.
		if (pq instanceof CommitDateQueue)
			queue = (CommitDateQueue) pq;
		else
			queue = new CommitDateQueue(pq);

		CommitGenerator grc;

		int lastShift = 0;

		// A tree filter other than ALL is combined with the commit filter; with parent rewriting
		// on, the tree filter gets rewriteFlag 8 and the iterator below gets shift 6, otherwise
		// both get 0.
		if (tf != FileTreeFilter.ALL) {
			int rewriteFlag;
			if (this.walker.getRewriteParents()) {
				lastShift = 6;
				rewriteFlag = 8;
			} else {
				lastShift = 0;
				rewriteFlag = 0;
			}
			final TreeCommitFilter tg = new TreeCommitFilter(
					this.walker, tf, rewriteFlag);
			rf = CombinedCommitFilter.combine(tg,
					rf);
		}

		walker.queue = pq;
		if (walker instanceof DepthWalk) {
			DepthWalk depthWorker = (DepthWalk) walker;
			grc = new DepthCommitGenerator(
					depthWorker,
					queue);
		} else {
			final RevWalkFlagIterator di;
			di = new RevWalkFlagIterator(walker, queue,
					rf, lastShift);
			if (walker.hasRevSort(RevSort.BOUNDARY))
				di.disposeBodies = false;
			grc = di;
		}

		// When the current stage reports option bit 4, its output is buffered in a CommitQueue and
		// passed through ParentFilteringRevWalk.
		if ((grc.getOptions() & 4) != 0) {
			CommitQueue list = new CommitQueue(grc);
			grc = new ParentFilteringRevWalk(list);
		}

		if (walker.hasRevSort(RevSort.TOPO)
				&& walker.hasRevSort(RevSort.TOPO_KEEP_BRANCH_TOGETHER))
			throw new IllegalStateException(
					StringTable.getInstance().cannotCombineTopoSortWithTopoKeepBranchTogetherSort);

		// A topological stage is added only when the chain does not already report option bit 8,
		// and the two topological sorts are mutually exclusive, as checked above.
		if (walker.hasRevSort(RevSort.TOPO)
				&& (grc.getOptions() & 8) == 0)
			grc = new TopoSortRevWalk(grc);
		else if (walker.hasRevSort(RevSort.TOPO_KEEP_BRANCH_TOGETHER)
				&& (grc.getOptions() & 8) == 0)
			grc = new TopoSortGenerator(grc);
		// Reversal wraps the sorted chain, so it reverses the final sorted order.
		if (walker.hasRevSort(RevSort.REVERSE))
			grc = new CommitQueue2(grc);

		if (boundary)
			grc = new BoundaryCommitGenerator(
					walker, grc);
		else if (uninteresting) {
			// DelayedCommitQueue is added only when the date queue still holds a commit at this
			// point.
			if (queue.peek() != null)
				grc = new DelayedCommitQueue(grc);
			grc = new UninterestingFixGenerator(grc);
		}

		// Replacing pending means the walk never calls this generator again.
		this.walker.pending = grc;
		return grc.next();
	}

	@Override
	public int getOptions() {
		return 0;
	}
}
