/*
 * Provides a JGit transport protocol for the "test" scheme that serves connections from objects
 * held in memory instead of over a network. createConnectionUri stores an item and its Repository
 * under a freshly numbered URI. open looks that URI up and wraps the entry in a MemoryTransport.
 * Its fetch and push connections are built from the two factories given to the constructor. A
 * static fetch override, once set, takes precedence over each fetch connection's own default.
 */
package unnamed;

import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Set;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.BasePackFetchConnection;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.TransportProtocol;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.transport.FetchConnection;
import org.eclipse.jgit.lib.Repository;

public class MemoryTransportProtocol<C> extends TransportProtocol {
	private static final String SCHEME = "test";

	/**
	 * Static, so it is shared by every instance of the protocol; null means fetch connections use
	 * their inherited getFetchOverride.
	 */
	private static BasePackFetchConnection.u3007Ooobbld289738 fetchConnectionOverride;

	public static BasePackFetchConnection.u3007Ooobbld289738 getFetchConnectionOverride() {
		return fetchConnectionOverride;
	}

	public static void setFetchConnectionOverride(
			BasePackFetchConnection.u3007Ooobbld289738 override) {
		fetchConnectionOverride = override;
	}

	public final UploadPackFactory<C> repositoryFactory;
	public final ServiceResolver<C> connectionFactory;

	/**
	 * Keyed by the URIs handed out by createConnectionUri; entries are only ever added, never
	 * removed.
	 */
	private final HashMap<URIish, ConnectionEntry> connections;

	public MemoryTransportProtocol(UploadPackFactory<C> upf,
			ServiceResolver<C> cf) {
		repositoryFactory = upf;
		connectionFactory = cf;
		connections = new HashMap<>();
	}

	public class ConnectionEntry {
		public final C item;
		public final Repository context;

		public ConnectionEntry(C i, Repository ctx) {
			item = i;
			context = ctx;
		}
	}

	@Override
	public Set<URIishField> getOptionalFields() {
		return Collections.emptySet();
	}

	public synchronized URIish createConnectionUri(C item,
			Repository ctx) {
		final URIish connectionUri;
		try {
			connectionUri = new URIish(SCHEME + "://test/conn"
					+ connections.size());
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		connections.put(connectionUri,
				new ConnectionEntry(item, ctx));
		return connectionUri;
	}

	public class MemoryTransport extends Transport implements BundleSource {
		private final ConnectionEntry entry;

		public MemoryTransport(Repository local, URIish uri,
				ConnectionEntry e) {
			super(local, uri);
			entry = e;
		}

		@Override
		public PushConnection openPush() throws NotSupportedException,
				TransportException {
			// Each open of a push or fetch connection is counted on the entry's repository before
			// the connection is built.
			entry.context.incrementOpen();
			return new PushConnectionImpl<>(this,
					connectionFactory, entry.item, entry.context);
		}

		@Override
		public FetchConnection openFetch()
				throws NotSupportedException, TransportException {
			entry.context.incrementOpen();
			return new UploadPackFetchConnection<C>(this,
					repositoryFactory, entry.item, entry.context) {
				@Override
				public BasePackFetchConnection.u3007Ooobbld289738 getFetchOverride() {
					// The static override is read each time this is called, so it wins over the
					// default from UploadPackFetchConnection whenever it is non-null.
					return getFetchConnectionOverride() != null
						? getFetchConnectionOverride()
						: super.getFetchOverride();
				}

			};
		}

		@Override
		public void close() {
			// Do nothing
		}
	}

	@Override
	public Transport open(URIish uri, Repository local, String remoteName)
			throws NotSupportedException, TransportException {
		// Only URIs produced by createConnectionUri resolve; any other URI raises
		// NotSupportedException with the unknownConnection message.
		ConnectionEntry entry = connections.get(uri);
		if (entry == null)
			throw new NotSupportedException(MessageFormat.format(
					StringTable.getInstance().unknownConnection,
					uri));
		return new MemoryTransport(local, uri, entry);
	}

	@Override
	public Set<URIishField> getRequiredFields() {
		// HOST and PATH are required, matching the "test" host and "/connN" path of every
		// generated URI.
		return EnumSet.of(URIishField.HOST, URIishField.PATH);
	}

	@Override
	public String getName() {
		return StringTable.getInstance().testProtocolName;
	}

	@Override
	public Set<String> getSchemes() {
		return Collections.singleton(SCHEME);
	}

}
