/*
 * Tracks one group of jump instructions that share a single owner label, plus a flag per label
 * index saying whether that label has been reached. absorb merges another group into this one and
 * reports whether anything was added, so callers can repeat merges until nothing changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ConnectedGroup {

    public final boolean[] reached;
    public final List<JumpInsn> members;
    public final LabelNode owner;

    public ConnectedGroup(LabelNode owner, int labelCount, JumpInsn first) {
        this.owner = owner;
        this.reached = new boolean[labelCount];
        this.members = new ArrayList<>();
        this.members.add(first);
    }

    /**
     * Copies the flags into a new array and the members into a new list, so later merges leave the
     * source unchanged; the JumpInsn objects themselves are shared.
     */
    public ConnectedGroup(ConnectedGroup other) {
        this.owner = other.owner;
        this.reached = new boolean[other.reached.length];
        this.members = new ArrayList<>(other.members);
        System.arraycopy(other.reached, 0, this.reached, 0, other.reached.length);
    }

    /**
     * Loops over this group's flag length, so the other group's array must be at least as long.
     */
    public boolean absorb(ConnectedGroup other) {
        boolean changed = false;
        for (int i = 0; i < this.reached.length; i++) {
            if (other.reached[i] && !this.reached[i]) {
                this.reached[i] = true;
                changed = true;
            }
        }
        // Members are merged only when the owner is the same object; the flags are merged in every
        // case.
        if (other.owner == this.owner) {
            for (int i = 0; i < other.members.size(); i++) {
                JumpInsn member = other.members.get(i);
                if (!this.members.contains(member)) {
                    this.members.add(member);
                    changed = true;
                }
            }
        }
        return changed;
    }
}
