/*
 * Declares the lookup of a repository by name for a request context, together with a shared
 * default instance and a static helper that always fails.
 */
package unnamed;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;
import org.eclipse.jgit.lib.Repository;

/**
 * Resolves a repository by name for a request context.
 *
 * @param <C> request context type
 */
public interface RepositoryResolver<C> {

    /**
     * The shared default instance, taken from ThrowingProxy.INSTANCE.
     */
    RepositoryResolver<?> DEFAULT_RESOLVER = ThrowingProxy.INSTANCE;

    /**
     * Ignores req and always throws RepositoryNotFoundException carrying the given name; it never
     * returns.
     */
    static Repository openOrFail(Object req, String name)
            throws RepositoryNotFoundException, ServiceNotAuthorizedException,
            ServiceNotEnabledException, ServiceMayNotContinueException {
        throw new RepositoryNotFoundException(name);
    }

    /**
     * Implementations return the Repository for name or report the cause through one of the four
     * declared exceptions.
     */
    Repository open(C req, String name)
            throws RepositoryNotFoundException, ServiceNotAuthorizedException,
            ServiceNotEnabledException, ServiceMayNotContinueException;
}
