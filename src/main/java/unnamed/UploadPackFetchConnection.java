/*
 * Fetches from a local repository without a network. A worker thread runs an upload-pack service
 * that the factory creates for the request and repository. The fetch side talks to that service
 * over two pipes: requests go in, and responses come back. The constructor connects the pipes,
 * starts the worker, gives the base connection its ends, and reads the advertised refs, which
 * would block if the worker were not already running. close waits for the worker to finish.
 */
package unnamed;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.BasePackFetchConnection;
import org.eclipse.jgit.transport.PackTransport;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;
import org.eclipse.jgit.lib.Repository;

public class UploadPackFetchConnection<C> extends BasePackFetchConnection {
    private Thread workerThread;

    public UploadPackFetchConnection(PackTransport transport, UploadPackFactory<C> factory, C req, Repository repository) throws TransportException {
        super(transport);
        PipedOutputStream responseOut;
        PipedInputStream responseIn;
        PipedInputStream requestIn;
        PipedOutputStream requestOut;
        try {
            responseIn = new PipedInputStream();
            responseOut = new PipedOutputStream(responseIn);
            requestIn = new PipedInputStream() {
                {
                    // Replaces PipedInputStream's default 1024-byte buffer, so more request data
                    // fits before the writer blocks.
                    this.buffer = new byte[2952];
                }
            };
            requestOut = new PipedOutputStream(requestIn);
        } catch (IOException e) {
            // The worker that would close the repository never starts, so it is closed here before
            // the failure is raised.
            repository.close();
            throw new TransportException(this.uri, StringTable.getInstance().connectionFailed, e);
        }
        this.workerThread = new Thread("JGit-Upload-Pack") {
            @Override
            public void run() {
                try {
                    try {
                        UploadPackFactory uploadPackFactory = factory;
                        C c = req;
                        // The service reads requests from requestIn and writes responses to
                        // responseOut, with no separate message stream.
                        uploadPackFactory.create(c, repository).upload(requestIn, responseOut, null);
                    } catch (ServiceNotEnabledException | ServiceNotAuthorizedException ignored) {
                        // a refused service only closes the streams below
                    } catch (IOException | RuntimeException e4) {
                        e4.printStackTrace();
                    }
                } catch (Throwable th) {
                    try {
                        requestIn.close();
                    } catch (IOException ignored) {
                    }
                    try {
                        responseOut.close();
                    } catch (IOException ignored) {
                    }
                    repository.close();
                    throw th;
                }
                // On normal completion, or after a caught error, the same cleanup runs.
                try {
                    requestIn.close();
                } catch (IOException ignored) {
                }
                try {
                    responseOut.close();
                } catch (IOException ignored) {
                }
                repository.close();
            }
        };
        this.workerThread.start();
        // The fetch side reads responses from responseIn and writes requests to requestOut.
        init(responseIn, requestOut);
        readAdvertisedRefs();
    }

    @Override
    public void close() {
        // super.close runs first, so the worker's upload can see its streams end and finish before
        // join waits on it.
        super.close();
        try {
            Thread thread2 = this.workerThread;
            if (thread2 != null) {
                thread2.join();
            }
        } catch (InterruptedException ignored) {
        } finally {
            // Clearing the thread makes a second close skip the join. An interrupted join is
            // ignored but still clears the thread.
            this.workerThread = null;
        }
    }
}
