/*
 * Pairs a set of bytecode instruction nodes with a size reported through getSize. Two values are
 * equal only when both size and set are equal.
 */
package unnamed;

import java.util.Set;
import org.objectweb.asm.tree.AbstractInsnNode;

public class SizedItemSet implements SizeProvider {

    public final int size;
    public final Set<AbstractInsnNode> items;

    public SizedItemSet(int size) {
        this(size, new SmallSet<>());
    }

    public SizedItemSet(int size, AbstractInsnNode instruction) {
        this.size = size;
        this.items = new SmallSet<>(instruction);
    }

    /**
     * The given set is stored as passed; this class makes no copy.
     */
    public SizedItemSet(int size, Set<AbstractInsnNode> items) {
        this.size = size;
        this.items = items;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public int hashCode() {
        // Hashes only items, which stays consistent with equals because equal objects always have
        // equal items.
        return items.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizedItemSet)) return false;
        SizedItemSet l = (SizedItemSet) o;
        return size == l.size && items.equals(l.items);
    }
}
