package unnamed;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;

/**
 * Hook told of each request the protocol V2 parser reads; every step does nothing unless a hook
 * overrides it.
 */
public interface RepoHook {

    /** The hook that does nothing. */
    RepoHook NULL = new RepoHook() {
    };

    default void onFetchRequest(FetchRequest2 want) throws ServiceMayNotContinueException {
    }

    default void onConfigFactory(ConfigFactory cfg) throws ServiceMayNotContinueException {
    }

    default void onFetchOptions(FetchOptions fetchOptions) throws ServiceMayNotContinueException {
    }
}
