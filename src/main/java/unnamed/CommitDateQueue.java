/*
 * Keeps pending commits in a singly linked list sorted by commitTime, newest first, so peek and
 * next always see the newest commit. Once enough commits have been added, add builds an array that
 * holds every 100th node as a checkpoint and binary-searches it to start its insertion scan near
 * the right place instead of at head. next pops the head, clears any checkpoint it passes, and
 * pushes the node onto a free list that newNode reuses, so nodes are recycled rather than
 * reallocated.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

/** Queue of pending commits sorted by commit time, most recent first. */
public class CommitDateQueue extends CommitFormatter {
	private static final int GROUP_SIZE = 1000;

	private CommitNode freeNodes;

	/**
	 * Holds every 100th node in list order, so checkpoint times are non-increasing; slots below
	 * removedCount have already been popped and are set to null.
	 */
	private CommitNode[] checkpoints;

	private int addCount;

	/**
	 * Counts checkpoints already removed by next, which is also the index of the first live
	 * checkpoint.
	 */
	private int removedCount;

	private int size;

	private CommitNode head;

	/**
	 * Index of the last filled checkpoint; -1 means none, and add then skips the binary search.
	 */
	private int lastCheckpointIndex = -1;

	public CommitDateQueue() {
		super(false);
	}

	private void rebuildCheckpoints() {
		int count = 0;
		addCount = 0;
		removedCount = 0;
		// The add that triggers this has already bumped size but not yet linked its node, so for
		// size 1001 the list holds 1000 nodes, the array gets 11 slots, nodes 100 through 1000
		// fill slots 0 to 9, and lastCheckpointIndex becomes 9.
		checkpoints = new CommitNode[(size / 100) + 1];
		CommitNode checkpointNode = head;
		int index = 0;
		while (checkpointNode != null) {
			count++;
			if (count % 100 == 0) {
				checkpoints[index] = checkpointNode;
				index++;
			}
			checkpointNode = checkpointNode.next;
		}
		index--;
		lastCheckpointIndex = index;
	}

	private CommitNode newNode(RevCommit c) {
		CommitNode n = freeNodes;
		if (n == null)
			n = new CommitNode();
		else
			freeNodes = n.next;
		n.commit = c;
		return n;
	}

	private void recycleNode(CommitNode n) {
		n.next = freeNodes;
		freeNodes = n;
	}

	@Override
	public RevCommit next() {
		CommitNode r = head;
		if (r == null)
			return null;

		if (checkpoints != null && r == checkpoints[removedCount]) {
			removedCount++;
			checkpoints[removedCount - 1] = null;
		}
		size--;
		head = r.next;
		recycleNode(r);
		return r.commit;
	}

	public RevCommit peek() {
		CommitNode r = head;
		return r != null ? r.commit : null;
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		for (CommitNode n = head; n != null; n = n.next)
			appendCommit(s, n.commit);
		return s.toString();
	}

	@Override
	public boolean hasAllFlags(int desired) {
		for (CommitNode n = head; n != null; n = n.next)
			if ((n.commit.flags & desired) == 0)
				return false;
		return true;
	}

	@Override
	public boolean hasAnyFlag(int mask) {
		for (CommitNode n = head; n != null; n = n.next)
			if ((n.commit.flags & mask) != 0)
				return true;
		return false;
	}

	@Override
	public int getOptions() {
		return outputType | 1;
	}

	@Override
	public void add(RevCommit c) {
		// addCount counts adds since the last rebuild, so checkpoints are rebuilt once more than
		// 1000 adds have arrived and the queue holds more than 1000 commits.
		int lastAddCount = ++addCount;
		++size;
		if (size > GROUP_SIZE && lastAddCount > GROUP_SIZE)
			rebuildCheckpoints();
		CommitNode currentHead = head;
		long when = c.commitTime;

		// Searches only when the first live checkpoint is newer than c; the result is a checkpoint
		// no older than c to scan from. With checkpoint times 90, 80, 70 and when 75, mid 1 (80)
		// moves index to 2, mid 2 (70) moves checkHigh to 1, and min gives checkpoint 1 at time
		// 80.
		if (removedCount <= lastCheckpointIndex
				&& checkpoints[removedCount].commit.commitTime > when) {
			int index = removedCount;
			int checkHigh = lastCheckpointIndex;
			while (index <= checkHigh) {
				int mid = (checkHigh + index) >>> 1;
				long otherTime = checkpoints[mid].commit.commitTime;
				if (otherTime < when)
					checkHigh = mid - 1;
				else if (otherTime > when)
					index = mid + 1;
				else {
					index = mid - 1;
					break;
				}
			}
			checkHigh = Math.min(index, checkHigh);
			// Steps back over checkpoints with the same time as c, but never below the first live
			// one.
			while (checkHigh > removedCount
					&& when == checkpoints[checkHigh].commit.commitTime)
				checkHigh--;
			currentHead = checkpoints[checkHigh];
		}

		final CommitNode n = newNode(c);
		// c becomes the new head when the list is empty or c is strictly newer than the head; a
		// head with an equal time keeps its place.
		if (currentHead == null || (currentHead == head //
				&& when > currentHead.commit.commitTime)) {
			n.next = currentHead;
			head = n;
			return;
		}

		CommitNode p = currentHead;
		// Stops at the first node no newer than c, so c lands after every scanned node with a
		// later time and before those with an equal or earlier one.
		for (CommitNode i = p.next; i != null; p = i, i = i.next) {
			if (i.commit.commitTime <= when)
				break;
		}
		n.next = p.next;
		p.next = n;
	}

	@Override
	public void clear() {
		head = null;
		freeNodes = null;
		checkpoints = null;
		size = 0;
		addCount = 0;
		lastCheckpointIndex = -1;
	}

	/** A pending commit with additional fields required by sorting. */
	public static class CommitNode {
		/** Next commit node in the queue, or null. */
		public CommitNode next;

		/** Actual commit instance this node wraps. */
		public RevCommit commit;
	}

	public CommitDateQueue(boolean firstParent) {
		super(firstParent);
	}

	/**
	 * Drains p until it returns null, so the new queue is date-sorted whatever order p yields; any
	 * exception from p.next propagates.
	 */
	public CommitDateQueue(final CommitGenerator p)
			throws MissingObjectException, IncorrectObjectTypeException,
			IOException {
		super(p.firstParent);
		for (;;) {
			RevCommit c = p.next();
			if (c == null)
				break;
			add(c);
		}
	}
}
