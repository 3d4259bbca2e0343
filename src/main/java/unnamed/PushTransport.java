/*
 * Declares a push transport over a RefRepository. Callers pass the refs to push and the set of
 * object ids needed, with a progress reporter, either to prepare commands or to write a pack to an
 * output stream. It also reports dry-run and push support and the remote updates.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

public interface PushTransport extends RefRepository {
    void setUrl(final String s);
    void writePack(final ProgressReporter progress, final Collection<Ref> toPush, final Set<ObjectId> need, final OutputStream out) throws TransportException;
    boolean isDryRun();
    void prepareCommands(final ProgressReporter progress, final Collection<Ref> toPush, final Set<ObjectId> need) throws TransportException;

    boolean isPushSupported();

    Collection<KeepFileAppender> getRemoteUpdates();
}
