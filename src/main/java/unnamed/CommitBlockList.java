package unnamed;

import java.util.AbstractList;

import org.eclipse.jgit.revwalk.RevObject;

/**
 * A list of objects kept in a tree of 256-slot blocks: leaves (shift 0) hold the objects, each
 * inner block holds blocks covering 8 more bits of the index. Objects are added at the end only.
 */
public class CommitBlockList<E extends RevObject> extends AbstractList<E> {
    /** The top block; its shift grows as the list outgrows it. */
    public Block rootBlock = new Block(0);

    /** Number of objects in the list. */
    public int count;

    @Override
    public void add(int index, E element) {
        if (index != count) {
            throw new UnsupportedOperationException(StringTable.getInstance().unsupportedOperation);
        }
        set(index, element);
        count++;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E set(int index, E element) {
        Block block = rootBlock;
        while (index >> block.shift >= 256) {
            Block root = new Block(block.shift + 8);
            root.items[0] = block;
            rootBlock = block = root;
        }
        while (block.shift > 0) {
            int slot = index >> block.shift;
            index -= slot << block.shift;
            if (block.items[slot] == null) {
                block.items[slot] = new Block(block.shift - 8);
            }
            block = (Block) block.items[slot];
        }
        E old = (E) block.items[index];
        block.items[index] = element;
        return old;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        Block block = rootBlock;
        while (block.shift > 0) {
            int slot = index >> block.shift;
            index -= slot << block.shift;
            block = (Block) block.items[slot];
        }
        return (E) block.items[index];
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public void clear() {
        rootBlock = new Block(0);
        count = 0;
    }

    /** One block of the tree: 256 objects, or 256 blocks one level down. */
    public static class Block {
        public final Object[] items = new Object[256];

        /** Bits of the index below this block's slot: 0 for a leaf. */
        public final int shift;

        public Block(int shift) {
            this.shift = shift;
        }
    }
}
