package unnamed;

import org.eclipse.jgit.transport.PushCertificate;
import org.eclipse.jgit.lib.Repository;

/**
 * Creates and checks nonces for signed pushes.
 */
public interface NonceVerifier {
	/**
	 * Returns the nonce for the given repository and time.
	 *
	 * @param repo
	 *             repository being accessed by the current request.
	 * @param now
	 *             current time.
	 * @return the nonce string.
	 * @throws IllegalStateException
	 *             if no nonce can be created.
	 */
	String readNonce(Repository repo, long now)
			throws IllegalStateException;

	/**
	 * Checks a received nonce and returns its status.
	 *
	 * @param receivedNonce
	 *            received nonce.
	 * @param path
	 *            repository path being accessed by the current request.
	 * @param repo
	 *            repository being accessed by the current request.
	 * @param allowSlop
	 *            whether a time difference is tolerated when checking the nonce.
	 * @param slopSeconds
	 *            tolerated time difference in seconds.
	 * @return the status of the received nonce.
	 */
	PushCertificate.NonceStatus verifyNonce(String receivedNonce,
			String path, Repository repo, boolean allowSlop, int slopSeconds);
}
