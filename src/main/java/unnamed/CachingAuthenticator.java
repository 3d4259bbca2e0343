package unnamed;

import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An Authenticator that caches the credentials in memory.
 */
public abstract class CachingAuthenticator extends Authenticator {

	/**
	 * A cached credential.
	 */
	public static class CachedCredential {
		public final String host;
		public final int port;
		public final String username;
		public final String password;

		/**
		 * Creates a credential corresponding to a host/port with a given
		 * username and password.
		 */
		public CachedCredential(final String host, final int port, final String username, final String password) {
			this.host = host;
			this.port = port;
			this.username = username;
			this.password = password;
		}

		public PasswordAuthentication toPasswordAuthentication() {
			return new PasswordAuthentication(username, password.toCharArray());
		}
	}

	private static final Collection<CachedCredential> credentialCache = new CopyOnWriteArrayList<CachedCredential>();

	/**
	 * Adds a credential to the cache.
	 */
	public static void addCredential(CachedCredential credential) {
		credentialCache.add(credential);
	}

	/**
	 * Asks for credentials when none are cached for the requesting host and port.
	 */
	public abstract PasswordAuthentication promptCredentials();

	@Override
	public final PasswordAuthentication getPasswordAuthentication() {
		final String host = getRequestingHost();
		int port = getRequestingPort();
		for (CachedCredential credential : credentialCache) {
			if (credential.host.equals(host) && credential.port == port) {
				return credential.toPasswordAuthentication();
			}
		}

		PasswordAuthentication authentication = promptCredentials();
		if (authentication != null) {
			CachedCredential newCredential = new CachedCredential(host, port, authentication.getUserName(),
                    new String(authentication.getPassword()));
			addCredential(newCredential);
			return newCredential.toPasswordAuthentication();
		}
		return null;
	}

}
