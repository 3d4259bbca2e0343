/*
 * Base for a daemon service that answers request lines of the form "git-<name> <path>".
 * matchesRequest checks the line shape. handleRequest cuts the path off the line, opens the
 * repository through the connection, checks whether the service is enabled, and calls the
 * subclass's processRequest. The repository is then closed, and a ServiceMayNotContinueException
 * becomes an ERR packet line for the client.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.Repository;

public abstract class GitServiceHandler {
    /**
     * Decides alone when the service is disabled, and is the default for the repository's daemon
     * key when it is enabled.
     */
    private boolean overrideEnabled;
    private final String serviceName;
    private final Config.Factory<DaemonConfig> configFactory;
    private boolean enabled;

    public GitServiceHandler(String serviceName, String enabledConfigKey) {
        // The name always carries the git- prefix, e.g. "upload-pack" becomes "git-upload-pack",
        // while "git-upload-pack" is kept as is.
        this.serviceName = !serviceName.startsWith("git-") ? "git-" + serviceName : serviceName;
        this.configFactory = (cfg) -> {
            return this.createConfig(enabledConfigKey, cfg);
        };
        this.enabled = true;
    }

    public void handleRequest(GitConnection conn, String line, @Nullable Collection<String> extraParameters) throws IOException, ServiceNotEnabledException, ServiceNotAuthorizedException {
        // Skips the name and the following space. For "git-upload-pack /repo.git" the name is 15
        // characters, so substring(16) yields "/repo.git". The line must be longer than the name
        // plus one, which matchesRequest checks.
        String commandLine = line.substring(this.serviceName.length() + 1);

        try {
            Repository r = conn.getRepository().open(conn, commandLine);
            // Hand-written try-with-resources: the first failure is kept so that a failure in
            // close is added to it as suppressed instead of replacing it.
            Throwable repositoryException = null;

            try {
                boolean serviceEnabled = this.checkEnabled(r);
                // When the service is not enabled the method returns without writing anything to
                // the client.
                if (serviceEnabled) {
                    this.processRequest(conn, r, extraParameters);
                }

                return;
            } catch (Throwable throwable) {
                repositoryException = throwable;
                throw throwable;
            } finally {
                if (r != null) {
                    if (repositoryException != null) {
                        try {
                            r.close();
                        } catch (Throwable repositoryThrowable) {
                            repositoryException.addSuppressed(repositoryThrowable);
                        }
                    } else {
                        r.close();
                    }
                }

            }
        } catch (ServiceMayNotContinueException ex) {
            PacketOutput pktOut = new PacketOutput(conn.getOutput());
            pktOut.writeString("ERR " + ex.getMessage() + "\n");
        }
    }

    /**
     * When enabled, the repository's daemon setting decides, defaulting to overrideEnabled if the
     * key is absent; when disabled, overrideEnabled alone decides.
     */
    private boolean checkEnabled(Repository r) {
        return this.isEnabled() ? r.getConfig().get(this.configFactory).daemonEnabled : this.isOverrideEnabled();
    }

    private DaemonConfig createConfig(String enabledConfigKey, Config cfg) {
        return new DaemonConfig(this, cfg, enabledConfigKey);
    }

    public void setEnabled(boolean on) {
        this.enabled = on;
    }

    public void setOverrideEnabled(boolean on) {
        this.overrideEnabled = on;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Needs the name, one space and at least one more character: for a 15-character name the line
     * must be 17 or more characters long, with a space at index 15.
     */
    public boolean matchesRequest(String line) {
        return this.serviceName.length() + 1 < line.length() && line.charAt(this.serviceName.length()) == ' ' && line.startsWith(this.serviceName);
    }

    public abstract void processRequest(GitConnection conn, Repository repository, @Nullable Collection<String> extraParameters) throws IOException, ServiceNotEnabledException, ServiceNotAuthorizedException;

    public boolean isOverrideEnabled() {
        return this.overrideEnabled;
    }

    /**
     * Reads daemon.<enabledConfigKey> as a boolean, falling back to the handler's overrideEnabled
     * when the key is unset.
     */
    public static class DaemonConfig {
        public final boolean daemonEnabled;

        public DaemonConfig(GitServiceHandler handler, Config cfg, String enabledConfigKey) {
            this.daemonEnabled = cfg.getBoolean("daemon", enabledConfigKey, handler.isOverrideEnabled());
        }
    }
}
