package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.transport.FetchConnection;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.Repository;

/**
 * Transport that reads a bundle from an input stream.
 */
public class StreamTransport extends Transport implements BundleFormat {
    private InputStream stream;

    /**
     * Create a new transport reading from the given stream.
     *
     * @param into   destination repository
     * @param loc    where the bundle comes from.
     * @param stream raw input stream containing the bundle.
     */
    public StreamTransport(final Repository into, final URIish loc,
                           final InputStream stream) {
        super(into, loc);
        this.stream = stream;
    }

    @Override
    public PushConnection openPush() throws NotSupportedException {
        throw new NotSupportedException(StringTable.getInstance().pushNotSupported);
    }

    @Override
    public void close() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException err) {
                // Ignore unexpected stream close failure.
            } finally {
                stream = null;
            }
        }
    }

    @Override
    public FetchConnection openFetch() throws TransportException {
        final InputStream in = stream;
        if (in == null)
            throw new TransportException(uri,
                    StringTable.getInstance().fetchStreamUnavailable);
        try {
            return new BundleFetchConnection(this, in);
        } finally {
            stream = null;
        }
    }

}
