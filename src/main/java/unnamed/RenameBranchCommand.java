/*
 * Renames a local or remote-tracking branch as a JGit command. The source ref is resolved, a
 * target name is built in the same namespace and checked for validity and conflicts, and then the
 * ref is renamed. For a local branch, the branch configuration section is then moved to the new
 * name and saved. The setters must be called before call, since call marks the command as no
 * longer callable after the rename attempt.
 */
package unnamed;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Arrays;

import org.eclipse.jgit.api.errors.DetachedHeadException;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.InvalidRefNameException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.api.errors.NoHeadException;
import org.eclipse.jgit.api.errors.RefAlreadyExistsException;
import org.eclipse.jgit.api.errors.RefNotFoundException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefRename;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.StoredConfig;

public class RenameBranchCommand extends GitCommand<Ref> {
    /**
     * Required; call throws InvalidRefNameException when it is null.
     */
    private String newName;
    /**
     * Optional; when it is null, the branch currently checked out is renamed.
     */
    private String sourceName;

    public RenameBranchCommand(Repository repo) {
        super(repo);
    }

    /**
     * checkCallable makes the setter throw once the command has already run.
     */
    public RenameBranchCommand setSourceName(String name) {
        checkCallable();
        this.sourceName = name;
        return this;
    }

    public RenameBranchCommand setNewName(String name) {
        checkCallable();
        this.newName = name;
        return this;
    }

    @Override
    public Ref call() throws GitAPIException, RefNotFoundException, InvalidRefNameException, RefAlreadyExistsException, DetachedHeadException {
        checkCallable();
        if (newName == null) {
            throw new InvalidRefNameException(MessageFormat.format(
                    StringTable.getInstance().invalidRefName, "<null>"));
        }

        try {
            String fromName;
            if (sourceName != null) {
                // The name is tried as a full ref first, then as a short name under refs/heads/
                // and refs/remotes/; if "dev" exists in both places, the lookup is ambiguous and
                // fails rather than picking one.
                Ref ref = repo.exactRef(sourceName);
                if (ref == null) {
                    ref = repo.exactRef("refs/heads/" + sourceName);
                    Ref remoteRef = repo.exactRef("refs/remotes/" + sourceName);

                    if (ref != null && remoteRef != null) {
                        throw new RefNotFoundException(MessageFormat
                                .format(StringTable.getInstance().refNameAmbiguous,
                                        sourceName, ref.getName(),
                                        remoteRef.getName()));
                    }
                    if (ref == null) {
                        if (remoteRef == null) {
                            throw new RefNotFoundException(MessageFormat.format(
                                    StringTable.getInstance().refNotFound,
                                    sourceName));
                        } else {
                            ref = remoteRef;
                        }
                    }
                }
                fromName = ref.getName();
            } else {
                // Without a source name, the current branch is used; when HEAD is detached,
                // getFullBranch gives an object id, which is rejected.
                fromName = repo.getFullBranch();
                if (fromName == null) {
                    throw new NoHeadException(
                            StringTable.getInstance().noHead);
                }
                if (ObjectId.isId(fromName)) {
                    throw new DetachedHeadException();
                }
            }

            String toName;
            // The new name stays in the source's namespace: renaming refs/remotes/origin/dev with
            // newName "origin/feat" gives refs/remotes/origin/feat, and any other ref, such as a
            // tag, is refused.
            if (fromName.startsWith("refs/heads/")) {
                toName = "refs/heads/" + this.newName;
            } else if (fromName.startsWith("refs/remotes/")) {
                toName = "refs/remotes/" + this.newName;
            } else {
                throw new RefNotFoundException(
                        MessageFormat.format(StringTable.getInstance().refNotBranch, fromName));
            }

            if (!Repository.isValidRefName(toName)) {
                throw new InvalidRefNameException(
                        MessageFormat.format(StringTable.getInstance().invalidRefName, toName));
            }

            if (repo.exactRef(toName) != null) {
                throw new RefAlreadyExistsException(
                        MessageFormat.format(StringTable.getInstance().refAlreadyExists, toName));
            }

            RefRename helper = this.repo.renameRef(fromName, toName);
            RefUpdate.Result result = helper.rename();
            // Set before the result is checked, so the command cannot be called again even when
            // the rename failed.
            setCallable(false);
            if (RefUpdate.Result.RENAMED != result) {
                throw new JGitInternalException(
                        MessageFormat.format(
                                StringTable.getInstance().renameFailed, result.name()));
            }

            // Only local branches have a branch.<name> config section to move; a remote-tracking
            // rename ends after the ref update.
            if (toName.startsWith("refs/heads/")) {
                String oldShortName = fromName
                        .substring("refs/heads/".length());
                String newShortName = this.newName;
                StoredConfig config = repo.getConfig();
                // Each key under the old branch's section is copied to the new one; when the new
                // section already has values for that key, the old ones are appended after them,
                // e.g. existing [a] plus moved [b] gives [a, b].
                for (String remoteName : config.getNames(
                        "branch", oldShortName)) {
                    String[] mergeValues = config.getStringList(
                            "branch", oldShortName,
                            remoteName);
                    if (mergeValues.length == 0) {
                        continue;
                    }

                    String[] prev = config.getStringList(
                            "branch", newShortName,
                            remoteName);
                    if (prev.length > 0) {
                        String[] newValues = new String[mergeValues.length
                                + prev.length];
                        System.arraycopy(prev, 0, newValues, 0, prev.length);
                        System.arraycopy(mergeValues, 0, newValues, prev.length,
                                mergeValues.length);
                        mergeValues = newValues;
                    }

                    config.setStringList(
                            "branch", newShortName,
                            remoteName, Arrays.asList(mergeValues));
                }
                // The old section is removed only after all keys are copied, and the config is
                // saved once at the end.
                config.unsetSection("branch",
                        oldShortName);
                config.save();
            }

            // The renamed ref is read back so the caller gets its current state; if it is missing,
            // that is reported as an internal error.
            Ref resultRef = repo.exactRef(toName);
            if (resultRef == null)
                throw new JGitInternalException(
                        StringTable.getInstance().renamedRefMissing);
            return resultRef;
        } catch (IOException ioe) {
            throw new JGitInternalException(ioe.getMessage(), ioe);
        }
    }
}
