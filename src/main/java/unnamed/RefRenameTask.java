/*
 * Renames a ref on disk by way of a temporary ref. execute locks a temporary transaction ref and
 * moves the destination update's ref file onto it. When HEAD must follow, it links HEAD using the
 * source update's 〇〇bbld289738() value. It then runs the destination update, moves the temporary
 * file onto the source update's ref file, and runs a final update that must report NEW.
 * moveRefFile, atomicMove and updateHeadRef carry out these steps, and each failure after the
 * first move tries to undo the earlier steps in reverse before returning a failure result.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.StandardCopyOption;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.RefUpdate.Result;

public class RefRenameTask extends BaseRefUpdate {
    /**
     * Written to only by atomicMove, to record failed moves.
     */
    private static final Logger2 log;
    /**
     * Created afresh on each execute call; the finally block in execute unlocks it whichever path
     * returns.
     */
    private FileRefUpdate refTransaction;
    private final RefDatabase2 refDb;
    /**
     * Taken from the destination update before anything changes, so each rollback path can reapply
     * the same id.
     */
    private ObjectId newId;
    private boolean updateHead;
    
    /**
     * Creates a rename operation between the two given ref updates; the ref
     * database is taken from the first one.
     */
    public RefRenameTask(final FileRefUpdate src, final FileRefUpdate dst) {
        super(src, dst);
        this.refDb = src.getRefDatabase();
    }
    
    /**
     * Links HEAD through a new update of the ref database; FORCED, NEW and NO_CHANGE count as
     * success, while any other result or an IOException gives false, a value the rollback callers
     * ignore.
     */
    private boolean updateHeadRef(final RefUpdate ru) {
        try {
            final RefUpdate u = this.refDb.newUpdate("HEAD", false);
            u.〇O8bbld289738();
            switch (u.link(ru.〇〇bbld289738())) {
                case FORCED:
                case NEW:
                case NO_CHANGE: {
                    return true;
                }
                default: {
                    return false;
                }
            }
        }
        catch (IOException ioe) {
            return false;
        }
    }
    
    /**
     * Moves the loose file of one update's ref to the path of another's, so a later failure can be
     * undone by calling it again with the arguments swapped.
     */
    private boolean moveRefFile(final RefUpdate from, final RefUpdate to) {
        final File src = this.refDb.fileFor(from.〇〇bbld289738());
        final File dst = this.refDb.fileFor(to.〇〇bbld289738());
        // A missing source file counts as success, so having nothing to move is not an error.
        if (!src.exists()) {
            return true;
        }
        if (!atomicMove(src, dst)) {
            return false;
        }
        try {
            RefDatabase2.setLastModified(src, RefDatabase2.lastModified(from.〇〇bbld289738()) - 2);
            return true;
        }
        catch (IOException e) {
            // If the timestamp step throws, the file is moved back and false is returned; whether
            // that move back worked is not checked.
            atomicMove(dst, src);
            return false;
        }
    }
    
    /**
     * Returns true only when one of at most two atomic move attempts succeeds.
     */
    private static boolean atomicMove(final File src, final File dst) {
        try {
            FileUtils2.moveWithRetry(src, dst, StandardCopyOption.ATOMIC_MOVE);
            return true;
        }
        catch (AtomicMoveNotSupportedException e2) {
            RefRenameTask.log.error(e2.getMessage(), e2);
        }
        catch (IOException ex) {}
        // Reached after either kind of failure. Example: if dst's parent is missing and mkdirs
        // creates it, the move is tried again; if the parent path is an existing regular file,
        // both tests fail and false is returned.
        final File parent = dst.getParentFile();
        // Retry once the parent directory is in place.
        if ((!parent.exists() && parent.mkdirs()) || parent.isDirectory()) {
            try {
                FileUtils2.moveWithRetry(src, dst, StandardCopyOption.ATOMIC_MOVE);
                return true;
            }
            catch (IOException e) {
                RefRenameTask.log.error(e.getMessage(), e);
                return false;
            }
        }
        return false;
    }
    
    @Override
    public Result execute() throws IOException {
        // When this check is true the call ends with IO_FAILURE before any field is set or the try
        // block is entered, so the finally block does not run.
        if (this.destination.O〇80Oo0Obbld289738().〇o〇0O〇0Obbld289738()) {
            return Result.IO_FAILURE;
        }
        this.newId = this.destination.OO〇8bbld289738();
        this.updateHead = this.isUpdateHead();
        this.refTransaction = this.refDb.newTransaction();
        try (final RevisionWalk rw = new RevisionWalk(this.refDb.getRepository())) {
            this.refTransaction.〇8〇〇00bbld289738(this.newId);
            this.refTransaction.O8bbld289738(true);
            this.refTransaction.〇O8bbld289738();
            // Only NEW, FORCED or NO_CHANGE let the rename go on; otherwise the transaction's own
            // result is returned, and the finally block still unlocks it.
            final Result refLockResult = this.refTransaction.〇8o00〇bbld289738(rw);
            switch (refLockResult) {
                case NEW:
                case FORCED:
                case NO_CHANGE: {
                    break;
                }
                default: {
                    return this.refTransaction.〇8〇0bbld289738();
                }
            }
            if (!this.moveRefFile(this.destination, this.refTransaction)) {
                return Result.IO_FAILURE;
            }
            // Starts as the source update and is swapped for a HEAD update when HEAD must follow,
            // so that the last step goes through HEAD in that case.
            RefUpdate dstUpdate = this.source;
            if (this.updateHead) {
                if (!this.updateHeadRef(dstUpdate)) {
                    // HEAD could not be linked, so the moved file is returned to the destination's
                    // path.
                    this.moveRefFile(this.refTransaction, this.destination);
                    return Result.LOCK_FAILURE;
                }
                dstUpdate = this.refDb.newUpdate("HEAD", false);
                dstUpdate.〇0oo0〇obbld289738(this.source.o0o8〇bbld289738());
                dstUpdate.setRefLogMessage(this.source.O〇o8ooOo〇bbld289738(), false);
            }
            this.destination.〇80obbld289738(this.newId);
            this.destination.O8bbld289738(true);
            this.destination.〇O8bbld289738();
            final Result dstUpdateResult = this.destination.〇Ooobbld289738(rw);
            // Any result other than FORCED undoes the first move and relinks HEAD to the
            // destination before returning the destination's result.
            if (dstUpdateResult != Result.FORCED) {
                this.moveRefFile(this.refTransaction, this.destination);
                if (this.updateHead) {
                    this.updateHeadRef(this.destination);
                }
                return this.destination.〇8〇0bbld289738();
            }
            // If the temporary file cannot reach the source path, the destination is restored with
            // newId and HEAD relinked, giving IO_FAILURE.
            if (!this.moveRefFile(this.refTransaction, this.source)) {
                this.moveRefFile(this.refTransaction, this.destination);
                this.destination.〇80obbld289738(ObjectId.zeroId());
                this.destination.〇8〇〇00bbld289738(this.newId);
                this.destination.〇8o00〇bbld289738(rw);
                if (this.updateHead) {
                    this.updateHeadRef(this.destination);
                }
                return Result.IO_FAILURE;
            }
            dstUpdate.〇80obbld289738(ObjectId.zeroId());
            dstUpdate.〇8〇〇00bbld289738(this.newId);
            final Result lockResult = dstUpdate.〇8o00〇bbld289738(rw);
            // Only NEW counts as a completed rename; any other result unwinds the source move, and
            // the temporary move only if that step worked, then restores the destination.
            switch (lockResult) {
                case NEW: {
                    return Result.RENAMED;
                }
                default: {
                    if (this.moveRefFile(this.source, this.refTransaction)) {
                        this.moveRefFile(this.refTransaction, this.destination);
                    }
                    this.destination.〇80obbld289738(ObjectId.zeroId());
                    this.destination.〇8〇〇00bbld289738(this.newId);
                    this.destination.〇8o00〇bbld289738(rw);
                    if (this.updateHead) {
                        this.updateHeadRef(this.destination);
                    }
                    return dstUpdate.〇8〇0bbld289738();
                }
            }
        }
        finally {
            // Always release the temporary ref, removing its file if that fails.
            try {
                this.refDb.unlock(this.refTransaction);
            }
            catch (IOException e) {
                // Deleting the file is the fallback when unlock throws, and that IOException is
                // not passed on.
                FileUtils2.deleteFile(this.refDb.refFile(this.refTransaction.〇〇bbld289738()));
            }
        }
    }
    
    static {
        log = LoggerFactory.getLogger(RefRenameTask.class);
    }
}
