/*
 * Models one reference update as an old/new Ref pair, built either directly or from a
 * ReceiveCommand whose ids are turned into Refs by createRef. When a ReceiveCommand is wrapped,
 * result and reason are read from and written to it; otherwise the result lives in pendingResult
 * and any reason is dropped. matches tests a tree entry against either side by raw mode and object
 * id, and toString renders both sides, the name and the outcome.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTag;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.lib.AnyObjectId;

public class RefUpdateCommand {
    private final Ref oldRef;

    private final Ref newRef;

    private final ReceiveCommand command;

    private ReceiveCommand.Result pendingResult;

    /**
     * Requires at least one ref, a new ref that is peeled or symbolic, and equal names when both
     * exist; for example, a null oldRef with a peeled newRef describes a creation, and any
     * violation throws IllegalArgumentException.
     */
    public RefUpdateCommand(@Nullable Ref oldRef, @Nullable Ref newRef) {
        this.oldRef = oldRef;
        this.newRef = newRef;
        command = null;
        pendingResult = ReceiveCommand.Result.NOT_ATTEMPTED;

        if (oldRef == null && newRef == null)
            throw new IllegalArgumentException();
        if (newRef != null && !newRef.isPeeled() && !newRef.isSymbolic())
            throw new IllegalArgumentException();
        if (oldRef != null && newRef != null
                && !oldRef.getName().equals(newRef.getName()))
            throw new IllegalArgumentException();
    }

    public static void rejectNotAttempted(Iterable<RefUpdateCommand> commands,
                                          @Nullable String reason) {
        if (reason == null || reason.isEmpty())
            reason = StringTable.getInstance().notAttempted;

        for (RefUpdateCommand cmd : commands) {
            if (cmd.getResult() == ReceiveCommand.Result.NOT_ATTEMPTED) {
                cmd.setResultAndReason(ReceiveCommand.Result.REJECTED_OTHER_REASON, reason);
                // Only the first not-attempted command receives the caller's reason; later ones
                // get the default text.
                reason = StringTable.getInstance().notAttempted;
            }
        }
    }

    public static Ref createRef(hg1 rw, ObjectId objectId,
                                @Nullable String symName, String name, boolean required) throws MissingObjectException, IOException {
        if (symName != null)
            return new zc1(name, new unnamed.NewRef(Ref.Storage.NETWORK, symName, objectId));
        // A zero id yields null, the value the constructors treat as an absent side.
        if (ObjectId.zeroId().equals(objectId))
            return null;
        try {
            RevObject o = rw.parseAny(objectId);
            if (o instanceof RevTag) {
                AnyObjectId peeled = rw.peel(o);
                return new dc1.PeeledRef(Ref.Storage.NETWORK, name, objectId, peeled.copy());
            }
            return new unnamed.LooseRef(Ref.Storage.NETWORK, name, objectId);
        } catch (MissingObjectException e) {
            if (required)
                throw e;
            return new unnamed.NewRef(Ref.Storage.NETWORK, name, objectId);
        }
    }

    /**
     * The id depends only on the name, so refMatches can compare a symlink entry's id with the id
     * computed for a symbolic ref's target.
     */
    public static ObjectId nameToObjectId(String name) {
        return new ObjectWriter.Hasher().computeId(3, tb1.encode(name));
    }

    private static boolean refMatches(@Nullable kz0 entry, @Nullable Ref ref) {
        if (entry == null)
            return ref == null;
        if (ref == null)
            return false;

        if (ref.isSymbolic()) {
            String refName = ref.getTarget().getName();
            // symlink mode
            return entry.getRawMode() == 40960
                    && entry.getObjectId().equals(nameToObjectId(refName));
        }

        // gitlink mode
        return entry.getRawMode() == 57344
                && entry.getObjectId().equals(ref.O8〇oO8〇88bbld289738());
    }

    private static void appendRefName(StringBuilder msg, Ref ref, String def) {
        if (ref == null) {
            msg.append(def);
        } else if (ref.isSymbolic()) {
            msg.append(ref.getTarget().getName());
        } else {
            AnyObjectId id = ref.O8〇oO8〇88bbld289738();
            if (id != null)
                msg.append(id.name());
        }
    }

    public void setResultAndReason(ReceiveCommand.Result result, @Nullable String why) {
        if (command != null) {
            command.setResult(result, why);
        } else {
            pendingResult = result;
        }
    }

    @Nullable
    public Ref getNewRef() {
        return newRef;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();

        // A creation prints CREATE in the first field and a deletion prints DELETE in the second;
        // a non-symbolic ref whose id is null contributes nothing between the spaces.
        appendRefName(s, oldRef, "CREATE");
        s.append(' ');
        appendRefName(s, newRef, "DELETE");
        s.append(' ');

        s.append(getRefName());
        s.append(' ');
        s.append(getResult());
        if (getReason() != null) {
            s.append(' ');
            s.append(getReason());
        }

        return s.toString();
    }

    public void setResult(ReceiveCommand.Result result) {
        setResultAndReason(result, null);
    }

    @Nullable
    public Ref getOldRef() {
        return oldRef;
    }

    public boolean matches(@Nullable kz0 entry) {
        // An entry with raw mode 0 counts as absent, so it matches whichever side is null, such as
        // the old side of a creation.
        if (entry != null && entry.getRawMode() == 0) {
            entry = null;
        }
        return refMatches(entry, oldRef) || refMatches(entry, newRef);
    }

    /**
     * Without a wrapped ReceiveCommand this is always null, even after setResultAndReason was
     * given a reason.
     */
    @Nullable
    public String getReason() {
        return command != null ? command.getMessage() : null;
    }

    public String getRefName() {
        if (command != null)
            return command.getRefName();
        if (newRef != null)
            return newRef.getName();
        // Reached only when newRef is null, which the first constructor allows only with a
        // non-null oldRef.
        return oldRef.getName();
    }

    public ReceiveCommand.Result getResult() {
        return command != null ? command.getResult() : pendingResult;
    }

    /**
     * Skips the first constructor's argument checks and leaves pendingResult unset, since result
     * reads go to cmd.
     */
    public RefUpdateCommand(hg1 rw, ReceiveCommand cmd) throws MissingObjectException, IOException {
        oldRef = createRef(rw, cmd.getOldId(), cmd.getOldSymref(),
                cmd.getRefName(), false);
        newRef = createRef(rw, cmd.getNewId(), cmd.getNewSymref(),
                cmd.getRefName(), true);
        command = cmd;
    }
}
