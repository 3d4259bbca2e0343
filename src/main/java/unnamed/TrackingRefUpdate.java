package unnamed;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.lib.AnyObjectId;

/**
 * Tracking result of a single ref update.
 */
public class TrackingRefUpdate {
    /** @return remote ref name */
    public String getRefName() {
        return refName;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TrackingRefUpdate["); //$NON-NLS-1$
        b.append(refName);
        b.append(" -> "); //$NON-NLS-1$
        b.append(localName);
        if (forced)
            b.append(" (forced)"); //$NON-NLS-1$

        b.append(" "); //$NON-NLS-1$
        b.append(oldId == null ? "" : oldId.abbreviate(7).name()); //$NON-NLS-1$
        b.append(".."); //$NON-NLS-1$
        b.append(newId == null ? "" : newId.abbreviate(7).name()); //$NON-NLS-1$
        b.append("]"); //$NON-NLS-1$
        return b.toString();
    }

    /**
     * @return tracking local ref name
     */
    public String getLocalName() {
        return localName;
    }

    /**
     * @return result of tracking ref update
     */
    public RefUpdate.Result getResult() {
        return result;
    }

    /**
     * @return result of ref update as a receive command.
     */
    public ReceiveCommand getCommand() {
        if (command == null) {
            command = this.new TrackingCommand();
        }
        return command;
    }

    /**
     * @return new value of local ref.
     */
    public ObjectId getNewId() {
        return newId;
    }

    /**
     * @return last remembered value of local ref.
     */
    public ObjectId getOldId() {
        return oldId;
    }

    private final String refName;

    public final String localName;

    /**
     * Whether the update is forced.
     */
    public boolean forced;

    /** Value the tracking ref had before we updated it. */
    public ObjectId oldId;

    /** Value the tracking ref has now. */
    public ObjectId newId;

    private RefUpdate.Result result;

    public void setResult(final RefUpdate.Result r) {
        this.result = r;
    }

    private ReceiveCommand command;

    public final class TrackingCommand extends ReceiveCommand {
        public TrackingCommand() {
            super(oldId, newId, localName);
        }

        private RefUpdate.Result getResult(final Result in) {
            switch (in) {
                case REJECTED_CURRENT_BRANCH:
                    return RefUpdate.Result.REJECTED_CURRENT_BRANCH;

                case REJECTED_NONFASTFORWARD:
                case REJECTED_NODELETE:
                case REJECTED_NOCREATE:
                    return RefUpdate.Result.REJECTED;

                case REJECTED_MISSING_OBJECT:
                    return RefUpdate.Result.IO_FAILURE;

                case OK:
                    if (AnyObjectId.isEqual(oldId, newId))
                        return RefUpdate.Result.NO_CHANGE;
                    switch (getType()) {
                        case CREATE:
                            return RefUpdate.Result.NEW;

                        case UPDATE:
                            return RefUpdate.Result.FAST_FORWARD;

                        default:
                            return RefUpdate.Result.FORCED;
                    }

                default:
                    return RefUpdate.Result.LOCK_FAILURE;
            }
        }

        public boolean isForced() {
            return forced;
        }

        @Override
        public void setResult(final Result s, final String m) {
            assignResult(TrackingRefUpdate.this, getResult(s));
            super.setResult(s, m);
        }

        @Override
        public void setResult(final Result s) {
            assignResult(TrackingRefUpdate.this, getResult(s));
            super.setResult(s);
        }

        @Override
        public void setResult(final RefUpdate.Result r) {
            assignResult(TrackingRefUpdate.this, r);
            super.setResult(r);
        }
    }

    /**
     * Create tracking ref update result.
     *
     * @param force
     *            whether the update is forced.
     * @param refName
     *            remote ref name.
     * @param localName
     *            tracking ref name.
     * @param oldValue
     *            last remembered value of tracking ref.
     * @param newValue
     *            new value of tracking ref.
     */
    public TrackingRefUpdate(final boolean force, final String refName,
                             final String localName, final AnyObjectId oldValue,
                             final AnyObjectId newValue) {
        this.refName = refName;
        this.localName = localName;
        this.forced = force;
        this.oldId = oldValue.copy();
        this.newId = newValue.copy();
    }

    /**
     * Set the result of the given ref update
     *
     * @param u
     *            the ref update to change
     * @param result
     *            a {@link org.eclipse.jgit.lib.RefUpdate.Result} if the ref
     *            was updated
     */
    public static void assignResult(TrackingRefUpdate u,
                                    RefUpdate.Result result) {
        u.result = result;
    }
}
