/*
 * Reports the state of each submodule recorded in the repository's index, keyed by submodule path.
 * call walks the index with a SubmoduleWalk, optionally narrowed to the paths gathered by addPath,
 * and asks statusOf to classify each entry. The walk and each opened submodule repository are
 * closed before returning, and close failures are attached as suppressed to any error already in
 * flight. IOException and ConfigInvalidException surface as JGitInternalException.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.submodule.SubmoduleStatusType;
import org.eclipse.jgit.submodule.SubmoduleWalk;
import org.eclipse.jgit.treewalk.filter.PathFilterGroup;
import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.lib.Repository;

public class SubmoduleStatusCommand extends GitCommand<Map<String, SubmoduleStatusInfo>> {
    private final Collection<String> paths;

    public SubmoduleStatusCommand(Repository repo) {
        super(repo);
        this.paths = new ArrayList();
    }

    /**
     * Checks run in order. No modules path gives MISSING. No configured URL, no repository or an
     * unresolvable HEAD gives UNINITIALIZED. A HEAD that differs from the id in the index gives
     * REV_CHECKED_OUT, and a matching one gives INITIALIZED.
     */
    private SubmoduleStatusInfo statusOf(SubmoduleWalk walk) throws IOException, ConfigInvalidException {
        ObjectId objectId = walk.getObjectId();
        String path = walk.getPath();
        if (walk.getModulesPath() == null) {
            return new SubmoduleStatusInfo(SubmoduleStatusType.MISSING, path, objectId);
        } else if (walk.getConfigUrl() == null) {
            return new SubmoduleStatusInfo(SubmoduleStatusType.UNINITIALIZED, path, objectId);
        } else {
            Repository subRepo = walk.getRepository();
            Throwable primaryError = null;

            try {
                if (subRepo == null) {
                    return new SubmoduleStatusInfo(SubmoduleStatusType.UNINITIALIZED, path, objectId);
                }

                ObjectId subHead = subRepo.resolve("HEAD");
                if (subHead == null) {
                    return new SubmoduleStatusInfo(SubmoduleStatusType.UNINITIALIZED, path, objectId, subHead);
                }

                if (!subHead.equals(objectId)) {
                    return new SubmoduleStatusInfo(SubmoduleStatusType.REV_CHECKED_OUT, path, objectId, subHead);
                }

                SubmoduleStatusInfo status = new SubmoduleStatusInfo(SubmoduleStatusType.INITIALIZED, path, objectId, subHead);
                return status;
            } catch (Throwable e) {
                // Recording the error lets finally decide whether a failing close is suppressed
                // into it or thrown on its own.
                primaryError = e;
                throw e;
            } finally {
                if (subRepo != null) {
                    if (primaryError != null) {
                        try {
                            subRepo.close();
                        } catch (Throwable closeError) {
                            primaryError.addSuppressed(closeError);
                        }
                    } else {
                        subRepo.close();
                    }
                }

            }
        }
    }

    public SubmoduleStatusCommand addPath(String path) {
        this.paths.add(path);
        return this;
    }

    @Override
    public Map<String, SubmoduleStatusInfo> call() throws GitAPIException {
        this.checkCallable();

        try {
            SubmoduleWalk generator = SubmoduleWalk.forIndex(this.repo);
            Throwable primaryError = null;

            Map<String, SubmoduleStatusInfo> result;
            try {
                // An empty path list applies no filter, so every submodule in the index is
                // reported.
                if (!this.paths.isEmpty()) {
                    generator.setFilter(PathFilterGroup.createFromStrings(this.paths));
                }

                Map<String, SubmoduleStatusInfo> statusMap = new HashMap();

                while (generator.next()) {
                    SubmoduleStatusInfo statusInfo = this.statusOf(generator);
                    // Keyed by path, so a later entry with the same path replaces the earlier one.
                    statusMap.put(statusInfo.getPath(), statusInfo);
                }

                result = statusMap;
            } catch (Throwable e) {
                primaryError = e;
                throw e;
            } finally {
                if (generator != null) {
                    if (primaryError != null) {
                        try {
                            generator.close();
                        } catch (Throwable closeError) {
                            primaryError.addSuppressed(closeError);
                        }
                    } else {
                        generator.close();
                    }
                }

            }

            return result;
        } catch (IOException | ConfigInvalidException e) {
            // Only I/O and config errors are wrapped; runtime errors from the walk propagate
            // unchanged.
            throw new JGitInternalException(e.getMessage(), e);
        }
    }
}
