/*
 * Starts a program through a connection and closes it; getChannel yields null unless an
 * implementer overrides it.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.transport.FtpChannel;

public interface ProcessChannel {
    Process exec(String program, int pipeStdin) throws IOException;

    default FtpChannel getChannel() {
        return null;
    }

    void disconnect();
}
