package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;
import org.eclipse.jgit.lib.Repository;

/**
 * The connection context of a Git connection.
 */
public class GitConnection {
	/**
	 * The current repository holding service.
	 */
	private final Repository repository;

	/**
	 * The input stream from peer (usually a socket stream).
	 */
	private InputStream input;

	/**
	 * The output stream for peer (usually a socket stream).
	 */
	private OutputStream output;

	/**
	 * Address of the peer.
	 */
	private InetAddress peerAddress;

	/**
	 * Creates new {@link GitConnection}.
	 *
	 * @param repository
	 *            current repository holding service.
	 */
	public GitConnection(Repository repository) {
		this.repository = repository;
	}

	/**
	 * Initializes streams and try to find a matching service handler for the
	 * requested command.
	 *
	 * @param socket
	 *            client connection socket
	 * @throws IOException
	 * @throws ServiceNotEnabledException
	 * @throws ServiceNotAuthorizedException
	 */
	public void serve(Socket socket) throws IOException, ServiceNotEnabledException,
			ServiceNotAuthorizedException {
		input = new BufferedInputStream(socket.getInputStream());
		output = new BufferedOutputStream(socket.getOutputStream());

		if (repository.getTimeout() > 0) {
			final int to = repository.getTimeout() * 1000;
			socket.setSoTimeout(to);
		}

		// Read the command and extract the options that were sent.
		final PacketLineIn pckIn = new PacketLineIn(input);
		String cmd = pckIn.readString();
		List<String> optsList = null;
		int optsPos = cmd.indexOf("\0\0");
		if (optsPos != -1) {
			optsList = Arrays.asList(cmd.substring(optsPos + 2).split("\0"));
		}
		int nulPos = cmd.indexOf('\0');
		if (nulPos >= 0) {
			// Keep only the part before the first NUL as the command.
			cmd = cmd.substring(0, nulPos);
		}

		final GitServiceHandler handler = getRepository().findHandler(cmd);
		if (handler == null) {
			return;
		}

		// Serve the service command.
		socket.setSoTimeout(0);
		handler.handleRequest(this, cmd, optsList);
	}

	/**
	 * Set peer address
	 *
	 * @param inetAddress
	 *            the address to set
	 */
	public void setPeerAddress(InetAddress inetAddress) {
		this.peerAddress = inetAddress;
	}

	/**
	 * @return input stream
	 */
	public InputStream getInput() {
		return input;
	}

	/**
	 * @return current repository holding service.
	 */
	public Repository getRepository() {
		return repository;
	}

	/**
	 * @return output stream.
	 */
	public OutputStream getOutput() {
		return output;
	}

	/**
	 * @return the peer address.
	 */
	public InetAddress getPeerAddress() {
		return this.peerAddress;
	}
}
