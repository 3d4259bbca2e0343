/*
 * Applies a batch of ref updates by rewriting a ref tree stored in a commit, then moving one
 * committed ref to that commit through the delegate's own batch update. execute filters and wraps
 * the incoming commands, then calls loadCurrentRef, which reads the committed ref's commit and
 * tree into fields. processCommands validates the batch and calls writeRefTree, which builds the
 * new tree and commit. It then calls executePush, which moves the ref and copies the outcome onto
 * every command. These fields carry state between steps, so loadCurrentRef must run before findRef
 * or processCommands.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.internal.storage.reftree.RefTree;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevWalk;

public class RefTreeBatchUpdate extends RefDatabaseWriter {
    private final RefStore refStore;
    private RefTree refTree;
    private Ref currentRef;
    /**
     * The commit the committed ref pointed at when loaded, or the zero id if the ref was missing.
     * It serves both as the parent of the new commit and as the expected old value of the push.
     */
    private ObjectId oldObjectId;
    /**
     * Assigned only when writeRefTree inserts a commit. processCommands pushes only when it is
     * non-null.
     */
    private ObjectId newCommitId;
    /**
     * The tree of the loaded commit. It is compared with the newly written tree to detect a batch
     * that changes nothing.
     */
    private ObjectId treeId;
    private PersonIdent committer;

    public RefTreeBatchUpdate(RefStore refStore) {
        super(refStore);
        this.refStore = refStore;
    }

    private boolean writeRefTree(List<RefUpdateCommand> commands) throws IOException {
        // If the ref tree refuses the commands, nothing is written, and the false return makes
        // processCommands skip the push.
        if (!refTree.apply(commands)) {
            return false;
        }

        final Repository repository = refStore.getRepository();
        try (ObjectInserter inserter = repository.newObjectInserter()) {
            final CommitBuilder commitBuilder = new CommitBuilder();
            commitBuilder.setTreeId(refTree.writeTree(inserter));
            // If the current commit already has the expected tree, there is no work
            // to do and we can return commands as OK
            if (this.treeId.equals(commitBuilder.getTreeId())) {
                for (RefUpdateCommand command : commands) {
                    command.setResult(ReceiveCommand.Result.OK);
                }
                return true;
            }
            // A missing committed ref yields a root commit with no parent; otherwise the new
            // commit extends the loaded one.
            if (!this.oldObjectId.equals(ObjectId.zeroId())) {
                commitBuilder.addParentId(this.oldObjectId);
            }
            // Falls back to an identity built from the repository when no committer was set. The
            // choice is kept in the field because runPush reuses it.
            this.committer = getCommitter();
            if (this.committer == null) {
                this.committer = new PersonIdent(repository);
            }

            commitBuilder.setAuthor(this.committer);
            commitBuilder.setCommitter(this.committer);
            commitBuilder.setMessage(getRefName());
            this.newCommitId = inserter.insertBuilder(commitBuilder);
            // Flushing inside the try block makes the inserted tree and commit available before
            // executePush refers to newCommitId.
            inserter.flush();
        }
        return true;
    }

    private void executePush(RevWalk revWalk, List<RefUpdateCommand> commands)
            throws IOException {
        // A single command moves the committed ref from oldObjectId to newCommitId, so the whole
        // batch succeeds or fails together. On failure, each command that has not been attempted
        // is rejected, with the push result's name as the reason.
        ReceiveCommand command = new ReceiveCommand(
                this.oldObjectId, this.newCommitId, this.refStore.getCommittedRefName());
        this.runPush(revWalk, command);
        if (command.getResult() == ReceiveCommand.Result.OK) {
            for (RefUpdateCommand cmd : commands) {
                cmd.setResult(ReceiveCommand.Result.OK);
            }
        } else {
            RefUpdateCommand.rejectNotAttempted(commands, command.getResult().name());
        }
    }

    private void runPush(RevWalk revWalk, ReceiveCommand command) throws IOException {
        final RefDatabaseWriter batchUpdate = this.refStore.getDelegate().newBatchUpdate();
        batchUpdate.setForceRefLog(true);
        batchUpdate.setRefLogMessage(getRefLogMessage());

        if (isNewRef()) {
            batchUpdate.reset();
        } else {
            batchUpdate.setCommitter(this.committer);
            batchUpdate.addRef(getRefName(), false);
        }
        batchUpdate.addCommand(command);
        batchUpdate.execute(revWalk, NullProgress.INSTANCE);
    }

    /**
     * Loads the current ref and the ref tree stored at its commit.
     */
    public void loadCurrentRef(RevWalk revWalk) throws IOException {
        this.currentRef = this.refStore.getDelegate().readRef(this.refStore.getCommittedRefName());
        // A missing ref, or one with no object id, is treated as an empty store: a zero old id and
        // an empty tree.
        if (this.currentRef == null || this.currentRef.getObjectId() == null) {
            this.oldObjectId = ObjectId.zeroId();
            try (ObjectInserter.RevWalkInserter inserter = new ObjectInserter.RevWalkInserter()) {
                // id of an empty tree
                this.treeId = inserter.computeId(2, new byte[]{});
            }
            this.refTree = RefTree.newEmptyTree();
        } else {
            RevCommit commit = revWalk.parseCommit(this.currentRef.getObjectId());
            this.oldObjectId = commit;
            this.treeId = commit.getTree();
            this.refTree = RefTree.read(revWalk.getObjectReader(), commit.getTree());
        }
    }

    @Nullable
    public Ref findRef(ObjectReader objectReader, String refName) throws IOException {
        // Reads from refTree, which stays null until loadCurrentRef has run.
        return refTree.exactRef(objectReader, refName);
    }


    public void processCommands(RevWalk revWalk, List<RefUpdateCommand> commands)
            throws IOException {
        for (RefUpdateCommand command : commands) {
            // Any command that already carries a result stops the whole batch. The remaining
            // unattempted commands are rejected and nothing is written.
            if (command.getResult() != ReceiveCommand.Result.NOT_ATTEMPTED) {
                RefUpdateCommand.rejectNotAttempted(commands, null);
                return;
            }
            // Updating the committed ref directly is refused, because it is the ref this class
            // itself moves to record the tree. The rest of the batch is then rejected as above.
            if (this.refStore.isCommittedRefName(command.getRefName())) {
                command.setResultAndReason(ReceiveCommand.Result.REJECTED_OTHER_REASON,
                        MessageFormat.format(StringTable.getInstance().refRejectedMessage,
                                command.getRefName()));
                RefUpdateCommand.rejectNotAttempted(commands, null);
                return;
            }
        }

        if (writeRefTree(commands)) {
            if (this.newCommitId != null) {
                executePush(revWalk, commands);
            }
        }
    }

    @Override
    public void execute(RevWalk revWalk, ProgressMonitor progress) throws IOException {
        final List<RefUpdateCommand> commands = new ArrayList<>(getCommands().size());
        for (ReceiveCommand command : getCommands()) {
            if (!isAtomic()) {
                // Outside atomic mode, resolve the fast-forward state of each command
                // and reject non-fast-forward updates before the ref tree is touched.
                if (command.getType() == ReceiveCommand.Type.UPDATE) {
                    command.updateType(revWalk);
                }
                if (command.getType() == ReceiveCommand.Type.UPDATE_NONFASTFORWARD) {
                    command.setResult(ReceiveCommand.Result.REJECTED_NONFASTFORWARD);
                    // With fail-fast set, one non-fast-forward command aborts every command, and
                    // nothing is loaded or written. Otherwise that command is simply left out of
                    // the list.
                    if (isFailFast()) {
                        ReceiveCommand.abort(getCommands());
                        return;
                    }
                    continue;
                }
            }
            commands.add(new RefUpdateCommand(revWalk, command));
        }

        // Loading runs after filtering and before processing, because processCommands and
        // writeRefTree depend on refTree, treeId and oldObjectId set here.
        this.loadCurrentRef(revWalk);
        this.processCommands(revWalk, commands);
    }

}
