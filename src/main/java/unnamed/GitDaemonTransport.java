package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.BasePackFetchConnection;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.TransportProtocol;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.transport.FetchConnection;
import org.eclipse.jgit.lib.Repository;

public class GitDaemonTransport extends CustomTransport implements BundleSource {
   /**
    * Standard git daemon port; getDefaultPort, sendServiceRequest and openSocket repeat it as the
    * literal 9418.
    */
   public static final int DEFAULT_PORT = 9418;
   public static final TransportProtocol GIT_PROTOCOL = new TransportProtocol() {
      @Override
      public Set<URIishField> getOptionalFields() {
         return Collections.unmodifiableSet(EnumSet.of(URIishField.PORT));
      }

      @Override
      public Transport open(URIish uri, Repository local, String remoteName) throws NotSupportedException {
         return new GitDaemonTransport(local, uri);
      }

      @Override
      public Set<URIishField> getRequiredFields() {
         return Collections.unmodifiableSet(EnumSet.of(URIishField.HOST, URIishField.PATH));
      }

      @Override
      public String getName() {
         return StringTable.getInstance().gitAnonProtocolName;
      }

      @Override
      public Set<String> getSchemes() {
         return Collections.singleton("git");
      }

      @Override
      public Transport open(URIish uri) throws NotSupportedException, TransportException {
         return new GitDaemonTransport(uri);
      }

      @Override
      public int getDefaultPort() {
         return 9418;
      }
   };

   public class GitFetchConnection extends BasePackFetchConnection {
      private Socket socket;

      /**
       * The steps run in order: connect the socket, wrap its streams, send the upload-pack
       * request, then read the refs the daemon advertises in reply. If wrapping or sending fails
       * with an IOException, close() releases the socket before the exception is rethrown as a
       * TransportException.
       */
      public GitFetchConnection() throws TransportException {
         super(GitDaemonTransport.this);
         // openSocket already closes its own socket on failure, so a TransportException from it
         // leaves nothing to release here.
         Socket socket2 = GitDaemonTransport.this.openSocket();
         this.socket = socket2;
         try {
            init(new BufferedInputStream(socket2.getInputStream()), new BufferedOutputStream(this.socket.getOutputStream()));
            GitDaemonTransport.this.sendServiceRequest("git-upload-pack", pckOut);
         } catch (IOException err) {
            close();
            throw new TransportException(uri, StringTable.getInstance().connectionFailed, err);
         }
         readAdvertisedRefs();
      }

      @Override
      public void close() {
         // Closes the base connection first, then the socket. Nulling the field in finally makes a
         // second close skip the socket.
         super.close();
         if (this.socket != null) {
            try {
               this.socket.close();
            } catch (IOException e) {
            } finally {
               this.socket = null;
            }
         }
      }
   }

   public class GitPushConnection extends PackPushConnection {
      private Socket socket;

      /**
       * Same sequence as the fetch connection, but it asks the daemon for git-receive-pack.
       */
      public GitPushConnection() throws TransportException {
         super(GitDaemonTransport.this);
         Socket socket2 = GitDaemonTransport.this.openSocket();
         this.socket = socket2;
         try {
            init(new BufferedInputStream(socket2.getInputStream()), new BufferedOutputStream(this.socket.getOutputStream()));
            GitDaemonTransport.this.sendServiceRequest("git-receive-pack", pckOut);
         } catch (IOException err) {
            close();
            throw new TransportException(uri, StringTable.getInstance().connectionFailed, err);
         }
         readAdvertisedRefs();
      }

      @Override
      public void close() {
         super.close();
         if (this.socket != null) {
            try {
               this.socket.close();
            } catch (IOException e) {
            } finally {
               this.socket = null;
            }
         }
      }
   }

   public GitDaemonTransport(Repository local, URIish uri) {
      super(local, uri);
   }

   public GitDaemonTransport(URIish uri) {
      super(uri);
   }

   @Override
   public PushConnection openPush() throws TransportException {
      return new GitPushConnection();
   }

   /**
    * Builds "<service> <path>\0host=<host>[:<port>]\0" and writes it as one packet line. For path
    * "/r.git", host "srv" and port 9000, that gives "git-upload-pack /r.git\0host=srv:9000\0". A
    * port of 9418, or one that is unset (0 or less), is left out.
    */
   public void sendServiceRequest(String service, PacketLineWriter pckOut) throws IOException {
      StringBuilder cmd = new StringBuilder();
      cmd.append(service);
      cmd.append(' ');
      cmd.append(uri.getPath());
      cmd.append('\0');
      cmd.append("host=");
      cmd.append(uri.getHost());
      if (uri.getPort() > 0 && uri.getPort() != 9418) {
         cmd.append(":");
         cmd.append(uri.getPort());
      }
      cmd.append('\0');
      pckOut.writeString(cmd.toString());
      // The flush sends the request now, before the caller blocks in readAdvertisedRefs waiting
      // for the reply.
      pckOut.flush();
   }

   @Override
   public void close() {
   }

   @Override
   public FetchConnection openFetch() throws TransportException {
      return new GitFetchConnection();
   }

   public Socket openSocket() throws TransportException {
      // getTimeout() is in seconds: 5 becomes 5000 ms. A value of 0 or less becomes 0, which
      // Socket.connect treats as no timeout.
      int timeoutMillis = getTimeout() > 0 ? getTimeout() * 1000 : 0;
      int port = uri.getPort() > 0 ? uri.getPort() : 9418;
      Socket s = new Socket();
      try {
         InetAddress host = InetAddress.getByName(uri.getHost());
         // bind(null) picks an ephemeral local port and address before connecting.
         s.bind(null);
         s.connect(new InetSocketAddress(host, port), timeoutMillis);
         return s;
      } catch (IOException err) {
         try {
            // The unconnected socket is closed before the error is mapped, so no descriptor stays
            // open.
            s.close();
         } catch (IOException e) {
         }
         // An unknown host gets the table's message and no cause. A refused connect keeps only its
         // message. Any other IOException keeps the exception as the cause.
         if (err instanceof UnknownHostException) {
            throw new TransportException(uri, StringTable.getInstance().unknownHost);
         } else if (err instanceof ConnectException) {
            throw new TransportException(uri, err.getMessage());
         } else {
            throw new TransportException(uri, err.getMessage(), err);
         }
      }
   }
}
