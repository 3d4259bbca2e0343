/*
 * Configures a builder from values given through fluent setters and returns the built repository
 * wrapped in a Git. Each setter checks the combination of gitDir, directory and bare through
 * checkDirectories before storing its value, so an invalid combination fails at the setter that
 * creates it. In call, directory feeds the builder's git dir. gitDir is the git dir when bare and
 * the work tree otherwise, and the user.dir property fills whatever is still unset.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.concurrent.Callable;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.util.SystemReader;

public class RepositoryInitCommand implements Callable<Git> {
    private File directory;

    private FileSystem objectDirectory;

    private boolean bare;

    private File gitDir;

    /**
     * A null gitDir skips the check. Otherwise a bare setup requires directory, when set, to equal
     * gitDir, and a non-bare one requires the two to differ.
     */
    private static void checkDirectories(File aGitDir, File aDirectory,
                                         boolean isBare) throws IllegalStateException {
        if (aGitDir == null)
            return;
        if (isBare) {
            if (aDirectory != null && !aDirectory.equals(aGitDir))
                throw new IllegalStateException(
                        MessageFormat.format(
                                StringTable.getInstance().bareMismatchMessage,
                                aDirectory, aGitDir));
        } else {
            if (aDirectory != null && aDirectory.equals(aGitDir))
                throw new IllegalStateException(MessageFormat.format(
                        StringTable.getInstance().mismatchMessage, aDirectory,
                        aGitDir));
        }
    }

    @Override
    public Git call() throws GitAPIException {
        try {
            MergeBaseConfig builder = new MergeBaseConfig();
            if (bare)
                builder.enableBare();
            if (objectDirectory != null)
                builder.setObjectDirectory(objectDirectory);
            builder.setupDefaults();
            // Without a directory, the builder's default git dir is written back into the field,
            // so later setter checks and a second call see that value.
            if (directory != null)
                builder.setGitDir(directory);
            else
                directory = builder.getGitDir();
            if (gitDir != null) {
                if (bare)
                    builder.setGitDir(gitDir);
                else {
                    builder.setWorkTree(gitDir);
                    // Reached only when no directory was set and the builder had no default git
                    // dir; the git dir then becomes gitDir/.git.
                    if (directory == null) {
                        builder.setGitDir(new File(gitDir, ".git"));
                    }
                }
            } else {
                if (builder.getGitDir() == null) {
                    // A null user.dir property falls back to the relative path ".".
                    String dStr = SystemReader.getInstance().getProperty("user.dir");
                    File curDir = new File(dStr != null ? dStr : ".");
                    if (!bare)
                        builder.setGitDir(new File(curDir, ".git"));
                    else
                        builder.setGitDir(curDir);
                } else if (!bare) {
                    String dStr = SystemReader.getInstance().getProperty("user.dir");
                    builder.setWorkTree(new File(dStr != null ? dStr : "."));
                }
            }

            Repository repository = builder.build();
            // The bare flag is passed to the repository only when its config does not already
            // report it bare.
            if (!repository.getConfig().isBare())
                repository.setBare(bare);
            return new Git(repository, true);
        } catch (IOException e) {
            throw new JGitInternalException(e.getMessage(), e);
        }
    }

    public RepositoryInitCommand setGitDir(File aGitDir)
            throws IllegalStateException {
        checkDirectories(aGitDir, directory, bare);
        this.gitDir = aGitDir;
        return this;
    }

    public RepositoryInitCommand setBare(boolean isBare) {
        // Validates the new flag against the stored paths. For example, switching to bare after
        // setting two different directories throws.
        checkDirectories(gitDir, directory, isBare);
        this.bare = isBare;
        return this;
    }

    public RepositoryInitCommand setObjectDirectory(FileSystem p) {
        this.objectDirectory = p;
        return this;
    }

    public RepositoryInitCommand setDirectory(File aDirectory)
            throws IllegalStateException {
        checkDirectories(gitDir, aDirectory, bare);
        this.directory = aDirectory;
        return this;
    }
}
