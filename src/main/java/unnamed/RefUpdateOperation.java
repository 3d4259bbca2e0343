package unnamed;

import java.io.IOException;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.RefUpdate;

public final class RefUpdateOperation extends BaseRefUpdate {

    public RefUpdateOperation(final RefUpdate source, final RefUpdate origin) {
        super(source, origin);
    }

    @Override
    public RefUpdate.Result execute() throws IOException {
        final RefUpdate.Result merge;
        // An expected old id of zero makes the update succeed only when the source ref does not
        // exist yet.
        source.setExpectedOldObjectId(ObjectId.zeroId());

        final ObjectId sourceId = origin.getRef().getObjectId();
        source.setNewObjectId(sourceId);

        // Only NEW deletes the origin, reporting RENAMED when that delete succeeds; any other result
        // is returned as is, and the origin is kept.
        switch (source.update()) {
            case NEW:
                // the new ref exists, so the old one can go
                final RefUpdate.Result deleted = origin.delete();
                if (deleted == RefUpdate.Result.FORCED || deleted == RefUpdate.Result.FAST_FORWARD
                        || deleted == RefUpdate.Result.NO_CHANGE) {
                    merge = RefUpdate.Result.RENAMED;
                } else {
                    merge = deleted;
                }
                break;

            default:
                merge = source.getResult();
                break;
        }
        return merge;
    }
}
