package unnamed;

import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.ReceivePack;

/**
 * Opens a session for a request on a repository.
 *
 * @param <C>
 *            type of the request passed to
 *            {@link #open(Object, Repository)}.
 */
public interface ServiceResolver<C> {
	/**
	 * The default resolver.
	 */
	public final static ServiceResolver<?> DEFAULT_RESOLVER = ThrowingHandler.INSTANCE;

	/**
	 * Refuses every request.
	 *
	 * @param req
	 *            the request.
	 * @param db
	 *            the repository that should be accessed.
	 * @return never returns.
	 * @throws org.eclipse.jgit.transport.resolver.ServiceNotEnabledException
	 *             always.
	 * @throws org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException
	 *             the request is not authorized.
	 */
	public static ReceivePack authorize(Object req, Repository db) throws
			ServiceNotEnabledException, ServiceNotAuthorizedException {
		throw new ServiceNotEnabledException();
	}

	/**
	 * Open a session for a request.
	 *
	 * @param req
	 *            the request.
	 * @param db
	 *            repository to be accessed
	 * @return a new session.
	 * @throws org.eclipse.jgit.transport.resolver.ServiceNotEnabledException
	 *             the service is not enabled.
	 * @throws org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException
	 *             the request is not authorized.
	 */
	ReceivePack open(C req, Repository db)
			throws ServiceNotEnabledException, ServiceNotAuthorizedException;
}
