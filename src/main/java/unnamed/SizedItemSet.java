package unnamed;

import java.util.Set;

public class SizedItemSet implements SizeProvider {

    public final int size;
    public final Set<InstructionNode> items;

    public SizedItemSet(int size) {
        this(size, new CompactSet<>());
    }

    public SizedItemSet(int size, InstructionNode instruction) {
        this.size = size;
        this.items = new CompactSet<>(instruction);
    }

    public SizedItemSet(int size, Set<InstructionNode> items) {
        this.size = size;
        this.items = items;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizedItemSet)) return false;
        SizedItemSet l = (SizedItemSet) o;
        return size == l.size && items.equals(l.items);
    }
}
