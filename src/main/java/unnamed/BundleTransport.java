package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.TransportProtocol;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.util.FS;

/**
 * Fetches from a local bundle file.
 */
public class BundleTransport extends Transport implements BundleFormat {
	/** Protocol that opens "bundle" URIs as bundle files and hands other URIs on. */
	public static final TransportProtocol PROTOCOL = new TransportProtocol() {

		private final String[] schemes = {
				"bundle", //$NON-NLS-1$
				"file", //$NON-NLS-1$
		};

		private final Set<String> supportedSchemes = Collections
				.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(schemes)));

		@Override
		public String getName() {
			return StringTable.getInstance().bundleProtocolName;
		}

		@Override
		public Set<String> getSchemes() {
			return supportedSchemes;
		}

		@Override
		public boolean canHandle(URIish uri, Repository local, String remoteName) {
			return uri.getPath() != null
					&& uri.getPort() <= 0
					&& uri.getUser() == null && uri.getPass() == null
					&& uri.getHost() == null
					&& (uri.getScheme() == null || getSchemes().contains(uri.getScheme()));
		}

		@Override
		public Transport open(URIish uri) throws NotSupportedException,
				TransportException {
			if ("bundle".equals(uri.getScheme())) { //$NON-NLS-1$
				File path = FS.DETECTED.resolve(new File("."), uri.getPath()); //$NON-NLS-1$
				return new BundleTransport(uri, path);
			}

			return GitTransport.PROTOCOL.open(uri);
		}

		@Override
		public Transport open(URIish uri, Repository local, String remoteName)
				throws NotSupportedException,
				TransportException {
			if ("bundle".equals(uri.getScheme())) { //$NON-NLS-1$
				File path = FS.DETECTED.resolve(new File("."), uri.getPath()); //$NON-NLS-1$
				return new BundleTransport(local, uri, path);
			}

			return GitTransport.PROTOCOL.open(uri, local, remoteName);
		}
	};

	private final File bundleFile;

	/**
	 * Create a new transport for a local bundle file.
	 *
	 * @param dstRepo
	 *            local repository.
	 * @param uri
	 *            the source URI.
	 * @param bundleFile
	 *            local file path to the bundle.
	 */
	public BundleTransport(Repository dstRepo, URIish uri, File bundleFile) {
		super(dstRepo, uri);
		this.bundleFile = bundleFile;
	}

	@Override
	public PushConnection openPush() throws NotSupportedException {
		throw new NotSupportedException(StringTable.getInstance().pushNotSupported);
	}

	@Override
	public PushTransport openFetch() throws NotSupportedException,
			TransportException {
		final FileInputStream in;
		try {
			in = new FileInputStream(bundleFile);
		} catch (FileNotFoundException e) {
			TransportException e2 = new TransportException(uri,
					StringTable.getInstance().cannotOpenBundle);
			e2.initCause(e);
			throw e2;
		}
		return new BundleFetchConnection(this, in);
	}

	/**
	 * Create a new transport for a local bundle file.
	 *
	 * @param uri
	 *            the source URI.
	 * @param bundleFile
	 *            local file path to the bundle.
	 */
	public BundleTransport(URIish uri, File bundleFile) {
		super(uri);
		this.bundleFile = bundleFile;
	}

	@Override
	public void close() {
		// Do nothing.
	}
}
