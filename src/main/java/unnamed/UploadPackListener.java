/*
 * Hooks called with a JGit UploadPack or ReceivePack; either may stop the service by throwing
 * ServiceMayNotContinueException.
 */
package unnamed;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;
import org.eclipse.jgit.transport.ReceivePack;

public interface UploadPackListener {
    /**
     * Shared listener whose two methods do nothing and never throw, for use where a listener is
     * required but no action is wanted.
     */
    public static final UploadPackListener NO_OP = new UploadPackListener() {
        @Override
        public void onUploadPack(UploadPack up) {
        }

        @Override
        public void onRequest(ReceivePack input) {
        }
    };

    void onUploadPack(UploadPack pack) throws ServiceMayNotContinueException;

    void onRequest(ReceivePack session) throws ServiceMayNotContinueException;
}
