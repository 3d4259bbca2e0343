/*
 * Holds RevCommit entries in a tree of blocks inherited from CommitBlockList, pulling them lazily
 * from a RevWalk set with setSource. fillTo and fillUntil draw commits from the walk, grow the
 * tree and call onAppend for each one, and drop the source once the walk returns null, so later
 * fills do nothing; clear also drops it. The flag methods work only over entries already loaded:
 * applyFilter and its wrappers set or clear a RevFlag on each commit, and indexOfFlag and
 * lastIndexOfFlag search for it. Each method finds a leaf block by shifting the index down the
 * tree, then scans that leaf's slots, up to 256.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevFlag;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.revwalk.RevWalk;

/**
 * A list of commits, filled on demand from a {@link RevWalk} source.
 *
 * 提交列表，按需从遍历源中填充。
 */
public class CommitList<E extends RevCommit> extends CommitBlockList<E> {
    /**
     * Walk that supplies further commits; it is null when unset, cleared or exhausted, and then
     * every fill method returns at once.
     */
    private RevWalk source;

    public void applyFilter(RevFilter include, RevFlag flag, int begin, int end) throws MissingObjectException, IncorrectObjectTypeException, IOException {
        final RevWalk walk = flag.getRevWalk();

        // Clamping to size() keeps the scan inside commits already loaded, because nothing is
        // filled here.
        end = Math.min(end, size());
        while (begin < end) {
            Block block = rootBlock;
            int max = begin;
            // Descends from the root: each level with a positive shift picks child max >> shift
            // and keeps the remainder, so index 300 under a root of shift 8 selects child 1 and
            // offset 44 in that leaf.
            for (; ; ) {
                final int s = block.shift;
                if (s <= 0)
                    break;
                final int i = max >> s;
                max -= i << s;
                block = (Block) block.items[i];
            }

            // Scans the rest of this leaf; when the offset reaches 256, the outer loop finds the
            // next leaf from the advanced begin.
            while (begin++ < end && max < 256) {
                final RevCommit c = (RevCommit) block.items[max++];
                // Replaces rather than ORs: commits the filter accepts gain the flag, and the rest
                // lose it.
                if (include.include(walk, c))
                    c.add(flag);
                else
                    c.remove(flag);
            }
        }
    }

    public boolean hasSource() {
        return source != null;
    }

    public int lastIndexOfFlag(final RevFlag flag, int begin) {
        // Starts at the last loaded index at most and searches backward toward index 0, giving -1
        // when no commit carries the flag.
        begin = Math.min(begin, size() - 1);
        while (begin >= 0) {
            Block block = rootBlock;
            int max = begin;
            for (; ; ) {
                final int s = block.shift;
                if (s <= 0)
                    break;
                final int i = max >> s;
                max -= i << s;
                block = (Block) block.items[i];
            }

            // Walks down the current leaf; once the offset goes below 0, the outer loop finds the
            // previous leaf.
            while (begin-- >= 0 && max >= 0) {
                final RevCommit c = (RevCommit) block.items[max--];
                if (c.has(flag))
                    return begin;
            }
        }
        return -1;
    }

    public void fillFlagAll(final RevFlag flag) {
        // The range covers every loaded commit, so with the ALL filter in applyFlagRange each one
        // gets the flag.
        applyFlagRange(flag, 0, size());
    }

    public void setSource(RevWalk rw) {
        source = rw;
    }

    @Override
    public void clear() {
        // Dropping the source as well keeps a cleared list from refilling from the old walk.
        super.clear();
        source = null;
    }

    public void applyFlagRange(RevFlag flag, int begin, int end) {
        try {
            // RevFilter.ALL accepts every commit, so the range only gains the flag; any
            // IOException is caught and discarded, so callers see no checked exception.
            applyFilter(RevFilter.ALL, flag, begin, end);
        } catch (IOException e) {
        }
    }

    public void fillUntil(final RevCommit i, final int max)
            throws MissingObjectException, IncorrectObjectTypeException,
            IOException {
        final RevWalk w = source;
        if (w == null || i == null)
            return;
        // A max of 0 means no limit; otherwise stop once more than max commits are loaded.
        if (max > 0 && count > max)
            return;
        // The first commit goes through add, and onAppend sees the index it will take, which is
        // count before the add.
        RevCommit c = w.next();
        if (c == null) {
            source = null;
            return;
        }
        onAppend(count, (E) c);
        add((E) c);
        // Keeps loading leaf by leaf until the limit is passed or the commit equal to i has been
        // appended, so i becomes the last entry if the walk reaches it.
        while ((max == 0 || count <= max) && !c.equals(i)) {
            int blkEnd = count;
            Block blk = rootBlock;
            for (; ; ) {
                int s = blk.shift;
                // When position count lies beyond the tree's reach, a new root with a shift 8
                // higher adopts the old root as child 0. With count 256 and a leaf root, the new
                // root has shift 8, and 256 >> 8 = 1 then fits.
                if ((blkEnd >> s) >= 256) {
                    Block n = new Block(s + 8);
                    n.items[0] = rootBlock;
                    rootBlock = blk = n;
                    continue;
                }

                // Descends to the leaf for count, creating any missing child block (shift minus 8)
                // on the way; blkEnd ends as the slot within that leaf.
                while (s > 0) {
                    int idx = blkEnd >> s;
                    blkEnd = blkEnd - (idx << s);
                    if (blk.items[idx] == null)
                        blk.items[idx] = new Block(s - 8);
                    blk = (Block) blk.items[idx];
                    s = blk.shift;
                }
                break;
            }

            Object[] dst = blk.items;
            // Writes straight into leaf slots and raises count directly instead of calling add,
            // stopping at the leaf's end, at the limit or at the target commit.
            for (; (max == 0 || count <= max) && blkEnd < 256
                    && !c.equals(i); blkEnd++) {
                c = source.next();
                // A null from the walk means it is exhausted; dropping the source makes later
                // fills return at once.
                if (c == null) {
                    source = null;
                    return;
                }
                onAppend(count++, (E) c);
                dst[blkEnd] = c;
            }
        }
    }

    // Hook for subclasses, called for every commit taken from the source.
    public void onAppend(int pos, final E c) {
    }

    public int indexOfFlag(final RevFlag flag, int begin) {
        // Scans forward from begin over loaded commits, finding the leaf again after each 256
        // slots, and gives -1 when no commit carries the flag.
        while (begin < size()) {
            Block block = rootBlock;
            int max = begin;
            for (; ; ) {
                final int s = block.shift;
                if (s <= 0)
                    break;
                final int i = max >> s;
                max -= i << s;
                block = (Block) block.items[i];
            }

            while (begin++ < size() && max < 256) {
                final RevCommit c = (RevCommit) block.items[max++];
                if (c.has(flag))
                    return begin;
            }
        }
        return -1;
    }

    /**
     * 应用过滤器 - 应用于整个集合
     * Apply a filter to the entire collection.
     * <p>
     * If a match is found, the supplied flag is tagged on the commit object,
     * otherwise it is removed. Any previous flag settings on the object are
     * replaced rather than logically OR-ed.
     *
     * @param filter 过滤器
     * @param flag   标记
     * @throws IOException 可能抛出 IOException
     */
    public void applyFilterAll(RevFilter filter, RevFlag flag)
            throws MissingObjectException, IncorrectObjectTypeException,
            IOException {
        applyFilter(filter, flag, 0, size());
    }

    /**
     * Fill this list from the source until the given index is reached.
     *
     * @param max 索引
     */
    public void fillTo(final int max) throws MissingObjectException,
            IncorrectObjectTypeException, IOException {
        final RevWalk w = source;
        if (w == null)
            return;
        // Loading stops once index max exists, that is when count exceeds max, so fillTo(9) on an
        // empty list loads up to 10 commits.
        if (count > max)
            return;
        RevCommit c = w.next();
        if (c == null) {
            source = null;
            return;
        }
        onAppend(count, (E) c);
        add((E) c);
        for (; ; ) {
            if (count > max)
                return;
            int blkEnd = count;
            Block blk = rootBlock;
            // Uses the same root growth and descent as fillUntil to find the leaf slot for
            // position count.
            for (; ; ) {
                int s = blk.shift;
                if ((blkEnd >> s) >= 256) {
                    Block n = new Block(s + 8);
                    n.items[0] = rootBlock;
                    rootBlock = blk = n;
                    continue;
                }

                while (s > 0) {
                    int i = blkEnd >> s;
                    blkEnd = blkEnd - (i << s);
                    if (blk.items[i] == null)
                        blk.items[i] = new Block(s - 8);
                    blk = (Block) blk.items[i];
                    s = blk.shift;
                }
                break;
            }

            Object[] dst = blk.items;
            // Fills the leaf until its 256 slots are used or count passes max; the outer loop then
            // picks the next leaf.
            for (; count <= max && blkEnd < 256; blkEnd++) {
                c = source.next();
                if (c == null) {
                    source = null;
                    return;
                }
                onAppend(count++, (E) c);
                dst[blkEnd] = c;
            }
        }
    }
}
