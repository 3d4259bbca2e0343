package unnamed;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.submodule.SubmoduleStatusType;

/**
 * Immutable data structure containing the status of a submodule.
 */
public class SubmoduleStatusInfo {

    private final SubmoduleStatusType statusType;

    private final String path;

    private final ObjectId headId;

    private final ObjectId indexId;

    /**
     * Creates a new instance without an index id.
     *
     * @param statusType
     *            the type of the status
     * @param path
     *            of the submodule
     * @param headId
     *            the id of the commit in HEAD
     */
    public SubmoduleStatusInfo(SubmoduleStatusType statusType, String path, ObjectId headId) {
        // The index id stays null with this constructor.
        this(statusType, path, headId, null);
    }

    /**
     * getIndexId
     *
     * @return the id of the commit in the index
     */
    public ObjectId getIndexId() {
        // Null when built with the three-argument constructor, so callers must check it.
        return indexId;
    }

    /**
     * getPath
     *
     * @return the submodule path
     */
    public String getPath() {
        return path;
    }

    /**
     * getHeadId
     *
     * @return The id of the commit in HEAD
     */
    public ObjectId getHeadId() {
        return headId;
    }

    /**
     * getStatusType
     *
     * @return type of the status
     */
    public SubmoduleStatusType getStatusType() {
        return statusType;
    }

    /**
     * Creates a new instance
     *
     * @param statusType
     *            type of the status
     * @param path
     *            submodule path
     * @param headId
     *            the id of the commit in HEAD
     * @param indexId
     *            the id of the commit in the index
     */
    public SubmoduleStatusInfo(SubmoduleStatusType statusType, String path, ObjectId headId,
                               ObjectId indexId) {
        // Arguments are stored as given with no null checks, and nothing reassigns them later.
        this.statusType = statusType;
        this.path = path;
        this.headId = headId;
        this.indexId = indexId;
    }
}
