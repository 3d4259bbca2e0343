/*
 * Wraps one ObjectId as a BaseText, returning it from getObjectId and reporting type 1 from
 * getType.
 */
package unnamed;

import org.eclipse.jgit.lib.ObjectId;

public class ObjectIdHolder extends BaseText {

    private final ObjectId objectId;

    public ObjectIdHolder(ObjectId objectId) {
        this.objectId = objectId;
    }

    public ObjectId getObjectId() {
        return objectId;
    }

    @Override
    public int getType() {
        return 1;
    }
}
