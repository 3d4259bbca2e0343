/*
 * Applies reference updates through a Repository2. Each write path builds a command for the
 * current ref, asks the repository to tryLock (or tryDelete) it, and commits or removes only when
 * that succeeds, otherwise reporting LOCK_FAILURE. oOO0808bbld289738 must run first because it is
 * the only place that assigns ref, and the object-writing path needs walk, which is set only while
 * 〇8o00〇bbld289738 runs.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTag;

public final class LocalRefUpdate extends RefUpdate {
    /**
     * Non-null only while 〇8o00〇bbld289738 is running; its finally block clears it so no walker
     * outlives that call.
     */
    private RevisionWalker walk;
    private Ref ref;
    private final Repository2 repository;

    public LocalRefUpdate(Repository2 repo, Ref ref) {
        super(ref);
        this.repository = repo;
    }

    @Override
    public Result Oo0bbld289738(Result desiredResult) throws IOException {
        // Parsing through walk means this throws NullPointerException if reached outside
        // 〇8o00〇bbld289738.
        final RevObject newObj = walk.parseAny(〇00oOOobbld289738());
        Command cmd;
        // A RevTag gets a LoosePeeledRef that also carries a copy of the object walk.peel reaches
        // from it; any other object gets a LooseRef with the id alone.
        if (newObj instanceof RevTag)
            cmd = new Command.LoosePeeledRef(Ref.Storage.PACKED, ref.getName(), 〇00oOOobbld289738(), walk.peel(newObj).copy());
        else
            cmd = new Command.LooseRef(Ref.Storage.PACKED, ref.getName(), 〇00oOOobbld289738());
        if (Oobbld289738().tryLock(ref, cmd)) {
            Oobbld289738().commit(cmd);
            return desiredResult;
        }
        return RefUpdate.Result.LOCK_FAILURE;
    }

    @Override
    public boolean oOO0808bbld289738(boolean deref) throws IOException {
        final Ref old = O〇80Oo0Obbld289738();
        if (deref)
            ref = old.Oo0bbld289738();
        else
            ref = old;
        // Passes null when this check holds, otherwise the value of ref.O8〇oO8〇88bbld289738(); the
        // method returns true in both cases.
        if (ref.〇o〇0O〇0Obbld289738()) {
            O〇oObbld289738(null);
        } else {
            O〇oObbld289738(ref.O8〇oO8〇88bbld289738());
        }
        return true;
    }

    @Override
    public AdResult O〇〇〇obbld289738() {
        return repository.getRefDatabase();
    }

    @Override
    public Repository2 Oobbld289738() {
        return repository;
    }

    @Override
    public void o〇0〇OoObbld289738() {

    }

    @Override
    public Result 〇8o00〇bbld289738(RevisionWalker walk) throws IOException {
        try {
            this.walk = walk;
            return super.〇8o00〇bbld289738(walk);
        } finally {
            this.walk = null;
        }
    }

    @Override
    public Result 〇o0〇o0bbld289738(Result desiredResult) throws IOException {
        if (Oobbld289738().tryDelete(ref)) {
            Oobbld289738().removeRef(ref.getName());
            return desiredResult;
        }
        return RefUpdate.Result.LOCK_FAILURE;
    }

    @Override
    public Result 〇oObbld289738(String target) throws IOException {
        Ref.Storage storage;
        // Storage is fixed to NEW and kept in a variable so the result check below can compare the
        // existing ref's storage against it.
        LinkedRef cmd = new LinkedRef(ref.getName(), new Command.NewRef(storage = Ref.Storage.NEW, target, null));
        if (Oobbld289738().tryLock(ref, cmd)) {
            Oobbld289738().commit(cmd);
            // ref still holds the ref found before this update, so a ref whose storage was NEW
            // reports NEW and any other reports FORCED.
            return ref.〇O8bbld289738() == storage ? RefUpdate.Result.NEW : RefUpdate.Result.FORCED;
        }
        return RefUpdate.Result.LOCK_FAILURE;
    }

}
