/*
 * Produces commits one at a time from a date-ordered queue, applying a commit filter and walking
 * parents as it goes. Each next call polls the queue and lets the filter decide on commits not
 * flagged uninteresting. It then queues every parent not yet queued, only the first in
 * first-parent mode unless the commit is uninteresting, and propagates flags through the walker. A
 * stop ends the walk with null and empties the queue, whether it comes from the skip countdown or
 * from the filter.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.revwalk.RevCommit;

public class RevWalkFlagIterator extends CommitWalk {

    /**
     * Consecutive uninteresting commits tolerated, once only uninteresting ones remain queued and
     * the head is older than the last emitted commit, before the walk stops.
     */
    public static final int MAX_SKIP_COUNT = 6;


    private static final int PARSED_HEADERS_FLAG = 0x00000001;
    private static final int IN_QUEUE_FLAG = 0x00000002;

    private static final int UNINTERESTING_FLAG = 0x00000004;

    // Stands in for the last emitted commit until a real one has been returned.
    private static final RevCommit sentinelCommit;

    static {
        sentinelCommit = new RevCommit(ObjectId.zeroId());
        // With the maximum commit time, the head-time test fails before anything is emitted unless
        // the head also holds that maximum, so the countdown decrements from the start.
        sentinelCommit.commitTime = Integer.MAX_VALUE;
    }

    private RevCommit lastEmitted = sentinelCommit;

    private int skipCountdown = MAX_SKIP_COUNT;

    private final CommitWalker walk;

    private final CommitDateQueue generator;

    private final CommitFilter filter;

    private final int baseFlags;

    /**
     * Defaults to true. Commits that are not returned then have their bodies disposed of at once.
     */
    public boolean disposeBodies;

    public RevWalkFlagIterator(CommitWalker walk, CommitDateQueue generator,
                               CommitFilter filter, int baseFlags) {
        super(walk.isFirstParent());
        this.walk = walk;
        this.generator = generator;
        this.filter = filter;
        this.baseFlags = baseFlags;
        this.disposeBodies = true;
    }

    @Override
    public RevCommit next() throws MissingObjectException,
            IncorrectObjectTypeException, IOException {
        try {
            for (; ; ) {
                final RevCommit c = generator.poll();
                if (c == null) {
                    return null;
                }

                final boolean uninteresting = (c.flags & UNINTERESTING_FLAG) != 0;
                final boolean produce;
                if (uninteresting) {
                    produce = false;
                } else {
                    if (filter.requiresBody()) {
                        c.parseBody(walk);
                    }
                    produce = filter.include(walk, c);
                }

                for (int i = 0; i < c.parents.length; i++) {
                    final RevCommit p = c.parents[i];
                    // Uninteresting commits queue all their parents even in first-parent mode, so
                    // every parent of an uninteresting commit is visited.
                    if (!firstParentOnly || i == 0 || (c.flags & UNINTERESTING_FLAG) != 0) {
                        // The in-queue bit keeps a parent reached from several children from being
                        // queued twice. Its headers are parsed before it is added so it carries
                        // its commit data in the queue.
                        if ((p.flags & IN_QUEUE_FLAG) == 0) {
                            if ((p.flags & PARSED_HEADERS_FLAG) == 0)
                                p.parseHeaders(walk);
                            p.flags |= IN_QUEUE_FLAG;
                            generator.add(p);
                        }
                    }
                }
                walk.propagateFlags(c);

                if ((c.flags & UNINTERESTING_FLAG) != 0) {
                    if (generator.allHaveFlag(UNINTERESTING_FLAG)) {
                        // Everything in the queue was already marked
                        // UNINTERESTING. We can abort the remaining work
                        // early.
                        // 队列中的条目没有感兴趣的提交。
                        // 我们就可以阻断我们的所有工作了。
                        RevCommit h = generator.peek();

                        // Example: if the last emitted commit has time 100, a head at 120 resets
                        // the count to six. A head at 90 decrements it, and the sixth such commit
                        // in a row throws the stop.
                        if (h != null && h.commitTime >= lastEmitted.commitTime) {
                            skipCountdown = MAX_SKIP_COUNT;
                        } else if (--skipCountdown == 0) {
                            // We already gave the caller way too many ignored
                            // commits. Stop everything.
                         //我们已经顺利的跳过太多的提交了。 停止所有操作。
                            throw StopWalkException.INSTANCE;
                        }
                    } else {
                        skipCountdown = MAX_SKIP_COUNT;
                    }

                    if (disposeBodies) {
                        c.disposeBody();
                    }
                    continue;
                }
                if (produce) {
                    lastEmitted = c;
                    return c;
                }
                /*
                 * If the commit wasn't produced to the caller, free it
                 * immediately.
                 * 如果提交并未被调用者作用处理，那么需要立即释放他。
                 */
                if (disposeBodies) {
                    c.disposeBody();
                }
            }
        } catch (StopWalkException stop) {
            // The stop is caught here, so the caller sees null rather than an exception, and
            // leftover queued commits are dropped.
            generator.clear();
            return null;
        }
    }

    @Override
    public int getFlags() {
        // Always reports the parsed-headers bit on top of the flags given at construction.
        return baseFlags | PARSED_HEADERS_FLAG;
    }
}
