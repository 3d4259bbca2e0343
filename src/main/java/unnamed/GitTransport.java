/*
 * Gives read access to a named transport's refs as a collection, a name-keyed map and single
 * lookups, plus a path; close() drops AutoCloseable's checked exception.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

import org.eclipse.jgit.lib.Ref;

public interface GitTransport extends AutoCloseable {

    String getName();

    Collection<Ref> getRefs();

    /** Close any resources used by this transport. */
    @Override
    void close();

    Ref findRef(String s);

    Map<String, Ref> getRefMap();

    String getPath();
}
