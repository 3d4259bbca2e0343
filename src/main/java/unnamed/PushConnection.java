/*
 * Extends JGit's Connection with two push operations. Both take a ProgressMonitor and a map of
 * RemoteRefUpdate values keyed by string, and both declare TransportException; pushPack also takes
 * an OutputStream.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Map;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.RemoteRefUpdate;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.transport.Connection;

public interface PushConnection extends Connection {
    void pushPack(ProgressMonitor progressMonitor, Map<String, RemoteRefUpdate> refUpdates, OutputStream out) throws TransportException;

    void pushRefs(ProgressMonitor progressMonitor, Map<String, RemoteRefUpdate> updates) throws TransportException;
}
