/*
 * Runnable that carries the owning SyncContext plus flags, path lists, name lists and a label,
 * then hands them all to the owner's worker when run.
 */
package unnamed;

import java.util.List;

public final class BranchRunnable implements Runnable {
    public final SyncContext owner;
    public final int flags;
    public final List paths;
    public final List names;
    public final String label;
    
    public BranchRunnable(final SyncContext owner, final int flags, final List paths, final List names, final String label) {
        this.owner = owner;
        this.flags = flags;
        this.paths = paths;
        this.names = names;
        this.label = label;
    }
    
    @Override
    public final void run() {
        // The context comes from SyncContext.getContext on the owner at run time, not at
        // construction.
        this.owner.worker.execute(SyncContext.getContext(this.owner), this.flags, this.paths, this.names, this.label);
    }
}
