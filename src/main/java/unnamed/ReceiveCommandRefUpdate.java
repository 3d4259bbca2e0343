/*
 * Updates, deletes or links one Git reference by running the request as a single command through
 * RefTreeBatchUpdate, then translating JGit's ReceiveCommand.Result into a RefUpdate.Result.
 * tryLock has to run first: it opens a RevisionWalker, creates the batch, and stores the ref it
 * finds in currentRef. doUpdate, doDelete and doLink then pass currentRef and the wanted ref to
 * executeUpdate. unlock drops the batch and closes the walker. All instances share the static
 * ordinal table.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTag;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Repository;

public class ReceiveCommandRefUpdate extends RefUpdate {
    /**
     * Null until resultOrdinals first runs; it is volatile so that a table written by one thread
     * is seen by other threads.
     */
    private static volatile int[] resultOrdinalsCache;
    private final ReftreeRefDatabase store;
    private RefTreeBatchUpdate transaction;
    private RevisionWalker reader;
    private Ref currentRef;

    public ReceiveCommandRefUpdate(ReftreeRefDatabase db, Ref ref) {
        super(ref);
        store = db;
        setForceUpdate(false);
    }

    /**
     * Builds a command from currentRef to newRef, where null means delete, and runs it alone
     * through the batch. The caller's success value comes back only when the command ends OK. It
     * relies on the fields that tryLock sets.
     */
    private RefUpdate.Result executeUpdate(@Nullable Ref newRef, RefUpdate.Result success) throws IOException {
        RefCommand cmd = new RefCommand(currentRef, newRef);
        transaction.begin(getStore());
        transaction.prepare(getReader(), getRefName());
        transaction.processCommands(reader, Collections.singletonList(cmd));
        return mapReceiveResult(cmd.getResult(), success);
    }

    public static RefUpdate.Result mapReceiveResult(ReceiveCommand.Result result, RefUpdate.Result success) {
        // Example: REJECTED_NONFASTFORWARD is stored as 4 and falls to REJECTED, while
        // REJECTED_MISSING_OBJECT is stored as 6 and becomes IO_FAILURE. A constant missing from
        // the table reads 0 and also reaches default.
        switch (resultOrdinals()[result.ordinal()]) {
            case 1:
                return RefUpdate.Result.NOT_ATTEMPTED;
            case 5:
                return RefUpdate.Result.REJECTED_CURRENT_BRANCH;
            case 6:
                return RefUpdate.Result.IO_FAILURE;
            case 8:
                return RefUpdate.Result.LOCK_FAILURE;
            case 9:
                return success;
            case 2:
            case 3:
            case 4:
            case 7:
            default:
                return RefUpdate.Result.REJECTED;
        }
    }

    private Ref readRefFor(String name, ObjectId id) throws MissingObjectException, IOException {
        // A tag is peeled, and the ref keeps both the tag id and a copy of the peeled id. Any
        // other object gives an unpeeled loose ref.
        RevObject obj = reader.parseAny(id);
        if (obj instanceof RevTag) {
            AnyObjectId peel = reader.peel(obj);
            return new ObjectIdRefs.PeeledRef(Ref.Storage.LOOSE, name, id, peel.copy());
        }
        return new ObjectIdRefs.LooseRef(Ref.Storage.LOOSE, name, id);
    }

    // Lazily built table mapping ReceiveCommand.Result ordinals to the cases of mapReceiveResult.
    public static int[] resultOrdinals() {
        int[] ordinalsCache = resultOrdinalsCache;
        if (ordinalsCache != null) {
            return ordinalsCache;
        }
        // Each assignment has its own try, so a constant absent from the ReceiveCommand.Result
        // loaded at run time leaves its slot at 0 rather than stopping the build. Concurrent first
        // calls may each build a table, and every table built holds the same values.
        int[] ordinalsCache2 = new int[ReceiveCommand.Result.values().length];
        try {
            ordinalsCache2[ReceiveCommand.Result.LOCK_FAILURE.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalsCache2[ReceiveCommand.Result.NOT_ATTEMPTED.ordinal()] = 1;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinalsCache2[ReceiveCommand.Result.OK.ordinal()] = 9;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinalsCache2[ReceiveCommand.Result.REJECTED_CURRENT_BRANCH.ordinal()] = 5;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinalsCache2[ReceiveCommand.Result.REJECTED_MISSING_OBJECT.ordinal()] = 6;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinalsCache2[ReceiveCommand.Result.REJECTED_NOCREATE.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinalsCache2[ReceiveCommand.Result.REJECTED_NODELETE.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            ordinalsCache2[ReceiveCommand.Result.REJECTED_NONFASTFORWARD.ordinal()] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            ordinalsCache2[ReceiveCommand.Result.REJECTED_OTHER_REASON.ordinal()] = 7;
        } catch (NoSuchFieldError unused9) {
        }
        resultOrdinalsCache = ordinalsCache2;
        return ordinalsCache2;
    }

    @Override
    public RefUpdate.Result doUpdate(RefUpdate.Result desiredResult) throws IOException {
        // The new id is resolved into a loose ref before the batch runs, and that ref is peeled
        // when the id names a tag.
        return executeUpdate(readRefFor(getName(), getNewObjectId()), desiredResult);
    }

    @Override
    public RefDatabase3 getRefDatabase() {
        return store;
    }

    @Override
    public Repository getRepository() {
        return store.getRepository();
    }

    @Override
    public boolean tryLock(boolean deref) throws IOException {
        reader = new RevisionWalker(getRepository());
        (transaction = new RefTreeBatchUpdate(store)).loadCurrentRef(reader);
        currentRef = transaction.findRef(reader.getRootTree(), getName());
        // If the ref exists with an id, the new id is set to that id. If the ref is absent but an
        // old id was expected, the new id becomes ObjectId.zeroId(). Both other cases leave the
        // new id as it was, and the method always returns true.
        if (currentRef != null && currentRef.getObjectId() != null) {
            setNewObjectId(currentRef.getObjectId());
        } else if (currentRef == null && getExpectedOldObjectId() != null) {
            setNewObjectId(ObjectId.zeroId());
        }
        return true;
    }

    @Override
    public void unlock() {
        transaction = null;
        RevisionWalker revWalk = reader;
        // The null check lets unlock run twice, or before any tryLock, without closing a walker a
        // second time.
        if (revWalk != null) {
            revWalk.close();
            reader = null;
        }
    }

    @Override
    public RefUpdate.Result doDelete(RefUpdate.Result desiredResult) throws IOException {
        return executeUpdate(null, desiredResult);
    }

    @Override
    public RefUpdate.Result doLink(String target) throws IOException {
        Ref.Storage storage = Ref.Storage.NEW;
        ObjectIdRefs.NewRef dst = new ObjectIdRefs.NewRef(storage, target, null);
        LinkedRef src = new LinkedRef(getName(), dst);
        // The target is a NEW ref with no object id. The success result is NEW when this ref's
        // storage is NEW, and FORCED otherwise.
        return executeUpdate(src, getRef().getStorage() == storage ? RefUpdate.Result.NEW : RefUpdate.Result.FORCED);
    }
}
