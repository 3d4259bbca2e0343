/*
 * Set of RevFlag kept two ways: an int bitmask for membership tests and a list sorted by mask for
 * iteration and size. add, remove and the iterator's remove each update both, so the two stay
 * consistent.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class FlagSet extends AbstractSet<RevFlag> {

    /**
     * Add all flags in {@code source} to the set
     */
    public FlagSet(Collection<RevFlag> source) {
        this();
        // Goes through add for each element, so flags whose mask is already set are skipped.
        addAll(source);
    }

    /**
     * Clone the flag set
     */
    public FlagSet(FlagSet source) {
        // Copies the mask and makes a new list, so later changes to either set do not affect the
        // other.
        bits = source.bits;
        entries = new ArrayList<>(source.entries);
    }

    /**
     * Create an empty flag set
     */
    public FlagSet() {
        this.entries = new ArrayList<>();
    }

    /**
     * Bits representing flags in the set
     */
    public int bits;

    private final List<RevFlag> entries;

    @Override
    public boolean contains(Object flag) {
        // Membership is decided by mask bits only. Anything that is not a RevFlag gives false.
        return flag instanceof RevFlag && (this.bits & ((RevFlag) flag).mask) != 0;
    }

    @Override
    public boolean containsAll(Collection<?> flags) {
        if (flags instanceof FlagSet) {
            int otherBits = ((FlagSet) flags).bits;
            // Example: this.bits = 0b0111 and other = 0b0101 gives 0b0101, so the result is true.
            // With other = 0b1001 the result is false.
            return (this.bits & otherBits) == otherBits;
        }
        return super.containsAll(flags);
    }

    @Override
    public Iterator<RevFlag> iterator() {
        return new Iterator<RevFlag>() {
            private final Iterator<RevFlag> iterator = entries.iterator();

            private RevFlag last;

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public RevFlag next() {
                last = iterator.next();
                return last;
            }

            @Override
            public void remove() {
                // clear the removed flag's bit in the owning set
                bits &= ~last.mask;
                iterator.remove();
            }

        };
    }

    @Override
    public boolean remove(Object item) {
        // A non-RevFlag argument throws ClassCastException, and null throws NullPointerException.
        RevFlag flag = (RevFlag) item;

        if ((bits & flag.mask) == 0) {
            return false;
        }
        bits &= ~flag.mask;
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).mask == flag.mask) {
                entries.remove(i);
            }
        }
        return true;
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public boolean add(RevFlag flag) {
        if ((bits & flag.mask) != 0) {
            return false;
        }
        bits |= flag.mask;

        int insertAt = 0;

        // Keeps entries ordered by ascending mask. Example: masks [1, 4] plus 2 stops at index 1,
        // giving [1, 2, 4].
        while (insertAt < entries.size() && entries.get(insertAt).mask < flag.mask) {
            insertAt++;
        }
        entries.add(insertAt, flag);
        return true;
    }
}
