package unnamed;

import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.URIish;

public abstract class ConfigurableTransport extends Transport {
    public static UrlConnectionFactory defaultFactory = new DefaultConnectionFactory();

    public static void setDefaultFactory(UrlConnectionFactory factory) {
        defaultFactory = factory;
    }

    public static UrlConnectionFactory getDefaultFactory() {
        return defaultFactory;
    }

    public ConfigurableTransport(tc1 local, URIish uri) {
        super(local, uri);
    }

    public ConfigurableTransport(URIish uri) {
        super(uri);
    }
}
