package unnamed;

import java.io.IOException;
import java.io.PrintStream;
import java.util.Collection;

import org.eclipse.jgit.api.errors.AbortedByHookException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.RemoteRefUpdate;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.hooks.GitHook;

/**
 * The pre-push hook.
 */
public class PrePushHook extends GitHook<String> {

    /** default pre push hook name */
    public static final String PRE_PUSH_HOOK = "pre-push";

    /** the formatted ref updates */
    private String output;

    private String remoteUrl;

    /**  The remote name (defaults to URL if not set) */
    private String remoteName;

    public PrePushHook(Repository repo, PrintStream out) {
        super(repo, out);
    }

    @Override
    public String getHookName() {
        return PRE_PUSH_HOOK;
    }

    /**
     * Sets the remote URL.
     *
     * @param remoteUrl
     */
    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    /**
     * Builds one space separated line per ref update.
     *
     * @param refsToPush
     */
    public void formatRefUpdates(Collection<RemoteRefUpdate> refsToPush) {
        StringBuilder sb = new StringBuilder();
        for (RemoteRefUpdate ref : refsToPush) {
            sb.append(ref.getSrcRef());
            sb.append(" ");
            sb.append(ref.getNewObjectId().getName());
            sb.append(" ");
            sb.append(ref.getRemoteName());
            sb.append(" ");

            // a missing id is written as the zero id
            AnyObjectId advertisedRef = ref.getExpectedOldObjectId();
            sb.append(advertisedRef == null ? ObjectId.zeroId().getName() : advertisedRef.getName());
            sb.append("\n");
        }
        output = sb.toString();
    }

    /**  Sets the name of the remote. */
    public void setRemoteName(String remoteName) {
        this.remoteName = remoteName;
    }

    /** @return name of the remote, null possible */
    public String getRemoteName() {
        return this.remoteName;
    }

    @Override
    public String call() throws IOException, AbortedByHookException {
        if (shouldRun()) {
            doRun();
        }
        return "";
    }

    @Override
    public String getStdinArgs() {
        return output;
    }

    @Override
    public String[] getParameters() {
        if (remoteName == null)
            remoteName = remoteUrl;
        return new String[] { remoteName, remoteUrl };
    }

    private boolean shouldRun() {
        return true;
    }

    public PrePushHook(Repository repo, PrintStream out, PrintStream err) {
        super(repo, out, err);
    }
}
