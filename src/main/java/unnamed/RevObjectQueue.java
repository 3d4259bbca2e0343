/*
 * A FIFO queue of RevObjects stored in linked 256-slot blocks. push appends to the head block, pop
 * reads from the tail block, and drained blocks go to a free list in BlockPool for later pushes to
 * reuse instead of allocating new ones.
 */
package unnamed;

import org.eclipse.jgit.revwalk.RevObject;

public class RevObjectQueue {
    private BlockPool pool = new BlockPool();
    private Block head, tail;

    /**
     * Each block is filled once and drained once: writeIndex only rises toward 256, readIndex
     * follows it, and slots are reused only after reset.
     */
    public static final class Block {
        private static final int CAPACITY = 256;
        public final RevObject[] items = new RevObject[256];
        public Block next;
        public int writeIndex;
        public int readIndex;

        public void add(final RevObject obj) {
            items[writeIndex++] = obj;
        }

        public RevObject take() {
            return items[readIndex++];
        }

        public boolean isFull() {
            return writeIndex == CAPACITY;
        }

        public boolean isEmpty() {
            return readIndex == writeIndex;
        }

        /**
         * acquire calls this, so a recycled block starts with no successor and both indexes at
         * zero.
         */
        public void reset() {
            next = null;
            readIndex = 0;
            writeIndex = 0;
        }
    }

    public static final class BlockPool {
        private Block freeList;

        /**
         * The free list is a stack linked through next, so the most recently released block is the
         * next one acquired.
         */
        public void release(final Block b) {
            b.next = freeList;
            freeList = b;
        }

        public Block acquire() {
            final Block b = freeList;
            if (b == null) {
                return new Block();
            } else {
                freeList = b.next;
                b.reset();
                return b;
            }
        }
    }

    public void push(final RevObject item) {
        Block b = head;
        if (b == null) {
            b = pool.acquire();
            b.add(item);
            tail = b;
            head = b;
        } else {
            // A full head block gets a new successor; with 256 slots, the 257th push starts the
            // second block.
            if (b.isFull()) {
                final Block c = pool.acquire();
                head.next = c;
                head = c;
                b = c;
            }
            b.add(item);
        }
    }

    public RevObject pop() {
        final Block b = tail;
        // An empty queue returns null rather than throwing.
        if (b == null) {
            return null;
        }
        final RevObject item = b.take();
        // A drained tail block is unlinked and recycled; if it was the only block, head is cleared
        // too, so the next push starts a new chain.
        if (b.isEmpty()) {
            tail = b.next;
            if (tail == null) {
                head = null;
            }
            pool.release(b);
        }
        return item;
    }
}
