/*
 * Abstract handle that pairs a JGit object id with an integer position.
 */
package unnamed;

import org.eclipse.jgit.lib.ObjectId;

public abstract class ObjectRef {
    public abstract ObjectId getObjectId();

    public abstract int getPosition();
}
