/*
 * Contract for building an UploadPack for request context C and a repository, or refusing with a
 * not-enabled or not-authorized exception.
 */
package unnamed;

import org.eclipse.jgit.transport.UploadPack;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;
import org.eclipse.jgit.lib.Repository;

public interface UploadPackFactory<C> {
   // Rejects every request as not enabled.
   public static final UploadPackFactory<?> DEFAULT = (req, db) -> {
      throw new ServiceNotEnabledException();
   };

   UploadPack create(C c, Repository repository) throws ServiceNotEnabledException, ServiceNotAuthorizedException;
}
