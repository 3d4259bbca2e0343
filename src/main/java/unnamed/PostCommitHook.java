/*
 * Runs the repository's post-commit hook through JGit's GitHook, which locates the hook by the
 * name returned from getHookName.
 */
package unnamed;

import java.io.IOException;
import java.io.PrintStream;

import org.eclipse.jgit.api.errors.AbortedByHookException;
import org.eclipse.jgit.hooks.GitHook;
import org.eclipse.jgit.lib.Repository;

public class PostCommitHook extends GitHook<Void> {

    public static final String HOOK_NAME = "post-commit";

    public PostCommitHook(final Repository repo, final PrintStream logPrintStream) {
        super(repo, logPrintStream);
    }

    public PostCommitHook(final Repository repo, final PrintStream logPrintStream, final PrintStream err) {
        super(repo, logPrintStream, err);
    }

    @Override
    public String getHookName() {
        return HOOK_NAME;
    }

    @Override
    public Void call() throws IOException, AbortedByHookException {
        // doRun runs the hook; call returns null because the Void type carries no result.
        doRun();
        return null;
    }
}
