/*
 * Abstract JGit Transport base that keeps a single static HttpConnectionFactory, which starts as a
 * JDKHttpConnectionFactory. Subclasses hand the URIish, and optionally a local Repository,
 * straight to Transport.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.http.HttpConnectionFactory;
import org.eclipse.jgit.transport.http.JDKHttpConnectionFactory;
import org.eclipse.jgit.transport.URIish;

public abstract class ConfigurableTransport extends Transport {
    /**
     * Public and static, so one factory is shared by every subclass and instance; replacing it,
     * through setDefaultFactory or by direct assignment, affects whatever reads it afterwards.
     */
    public static HttpConnectionFactory defaultFactory = new JDKHttpConnectionFactory();

    public static void setDefaultFactory(HttpConnectionFactory factory) {
        defaultFactory = factory;
    }

    public static HttpConnectionFactory getDefaultFactory() {
        return defaultFactory;
    }

    public ConfigurableTransport(Repository local, URIish uri) {
        super(local, uri);
    }

    /**
     * Uses the Transport constructor that takes only the URI, with no local Repository.
     */
    public ConfigurableTransport(URIish uri) {
        super(uri);
    }
}
