/*
 * Holds commits for a revision walk in a singly linked chain of fixed-capacity blocks taken from
 * pool. add fills the head block and links a fresh block in front when the head is full, while
 * next takes from the head block and returns emptied blocks to the pool. Because new blocks go to
 * the front, the most recently started block is drained first.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

/** 提交队列 */
public class CommitQueue2 extends AbstractCommitQueue {

    /** 链表头节点 */
    private CommitNode head;

    /**
     * 构造一个空队列
     */
    public CommitQueue2() {
        super(false);
    }

    /**
     * 获取下一个提交节点
     * @return 提交的RevCommit节点,如果没有返回null
     */
    @Override
    public RevCommit next() {
        CommitNode n = head;
        if (n == null)
            return null;
        RevCommit c = n.pop();
        // An emptied head is unlinked and recycled so the next call reads from the following
        // block; once head is null the queue is empty and next returns null.
        if (n.isEmpty()) {
            head = n.next;
            pool.recycle(n);
        }
        return c;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (CommitNode n = head; n != null; n = n.next)
            for (int i = n.start; i < n.end; i++)
                CommitFormatter.append(sb, n.commits[i]);
        return sb.toString();
    }

    @Override
    public boolean everyHasFlag(int flag) {
        // With no commits the loops never run, so an empty queue reports true here and false from
        // anyHasFlag.
        for (CommitNode n = head; n != null; n = n.next)
            for (int i = n.start; i < n.end; i++)
                if ((n.commits[i].flags & flag) == 0)
                    return false;
        return true;
    }

    @Override
    public boolean anyHasFlag(int flag) {
        for (CommitNode n = head; n != null; n = n.next)
            for (int i = n.start; i < n.end; i++)
                if ((n.commits[i].flags & flag) != 0)
                    return true;
        return false;
    }

    /**
     * 添加一个提交节点到队列
     * @param c 要添加的RevCommit
     */
    @Override
    public void add(RevCommit c) {
        CommitNode n = head;
        // A new block is reset before it is linked so a recycled block starts from a fresh state.
        if (n == null || !n.hasRoom()) {
            n = pool.obtain();
            n.reset();
            n.next = head;
            head = n;
        }
        n.add(c);
    }

    @Override
    public void clear() {
        // Drops the whole chain and empties the pool, so no block from before is reused.
        head = null;
        pool.clear();
    }

    public CommitQueue2(CommitWalk w)
            throws MissingObjectException, IncorrectObjectTypeException, IOException {
        super(w);
    }
}
