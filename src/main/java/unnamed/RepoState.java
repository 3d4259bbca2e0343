/*
 * Collects the outcome of a remote operation: the remote URI, the refs it advertised, tracking-ref
 * updates sorted by local name and a message log. setRemoteInfo and addBranch fill it, and the
 * getters return read-only views or the built log text.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.URIish;

public abstract class RepoState {
    public RepoState() {
        super();
    }

    public URIish uri;

    public StringBuilder logBuilder;

    /**
     * TreeMap keyed by local ref name, so getBranches iterates in name order, and a later update
     * for the same name replaces the earlier one.
     */
    public final SortedMap<String, TrackingRefUpdate> branches = new TreeMap<String, TrackingRefUpdate>();

    /**
     * Starts as the immutable empty map so getRef and getRefs work before setRemoteInfo is called;
     * setRemoteInfo stores the caller's map itself.
     */
    public Map<String, Ref> refMap = Collections.emptyMap();

    public String name;

    public void addBranch(final TrackingRefUpdate branch) {
        branches.put(branch.getLocalName(), branch);
    }

    public String getName() {
        return name;
    }

    public void setRemoteInfo(URIish uri, Map<String, Ref> refMap) {
        this.uri = uri;
        this.refMap = refMap;
    }

    public final Ref getRef(final String name) {
        return refMap.get(name);
    }

    public TrackingRefUpdate getBranch(final String name) {
        return branches.get(name);
    }

    /**
     * Ignores null and empty messages, creates the builder on first use and ends every entry with
     * one newline: appending "a" then "b\n" gives "a\nb\n".
     */
    public void appendLog(String msg) {
        if (msg != null && msg.length() > 0) {
            if (logBuilder == null)
                logBuilder = new StringBuilder();
            logBuilder.append(msg);
            if (!msg.endsWith("\n"))
                logBuilder.append('\n');
        }
    }

    public Collection<Ref> getRefs() {
        // The view is read-only, but it reflects later changes to refMap and is backed by whatever
        // map setRemoteInfo stored.
        return Collections.unmodifiableCollection(refMap.values());
    }

    public String getLog() {
        return logBuilder != null ? logBuilder.toString() : "";
    }

    public Collection<TrackingRefUpdate> getBranches() {
        return Collections.unmodifiableCollection(branches.values());
    }

    public URIish getUri() {
        return uri;
    }
}
