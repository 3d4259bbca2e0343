package unnamed;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

public interface UploadPackListener {
    public static final UploadPackListener NO_OP = new UploadPackListener() {
        @Override
        public void onUploadPack(UploadPack up) {
        }

        @Override
        public void onRequest(ReceiveSession input) {
        }
    };

    void onUploadPack(UploadPack pack) throws ServiceMayNotContinueException;

    void onRequest(ReceiveSession session) throws ServiceMayNotContinueException;
}
