/*
 * Wraps another SSLSocketFactory so every socket it creates passes through a subclass hook before
 * it is returned. Each createSocket overload forwards its arguments to the delegate, then
 * prepareSocket casts the result and calls configureSocket; if that hook fails, the socket is
 * closed and the original IOException is rethrown. Cipher suite queries go straight to the
 * delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public abstract class SslSocketWrapperFactory extends SSLSocketFactory {
    /**
     * The factory that actually opens sockets; it is set once in the constructor and used by every
     * overload.
     */
    private final SSLSocketFactory delegate;

    /**
     * Subclass hook that runs on each new socket; throwing IOException makes the factory close
     * that socket and fail the create call.
     */
    public abstract void configureSocket(SSLSocket socket) throws IOException;

    public SslSocketWrapperFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    private SSLSocket prepareSocket(Socket socket) throws IOException {
        // The cast assumes the delegate yields SSLSocket instances; any other Socket type raises
        // ClassCastException here, before configuration.
        SSLSocket sslSocket = (SSLSocket) socket;
        try {
            configureSocket(sslSocket);
        } catch (IOException e) {
            try {
                sslSocket.close();
            } catch (IOException closeException) {
                // A failure while closing is attached as suppressed, so the caller still receives
                // the configuration error as the main exception.
                e.addSuppressed(closeException);
            }
            throw e;
        }
        return sslSocket;
    }

    @Override // javax.net.SocketFactory
    public SSLSocket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return prepareSocket(this.delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override // javax.net.SocketFactory
    public SSLSocket createSocket(String host, int port) throws IOException {
        return prepareSocket(this.delegate.createSocket(host, port));
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public SSLSocket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // autoClose is forwarded, so whether closing the returned socket also closes s is left to
        // the delegate.
        return prepareSocket(this.delegate.createSocket(s, host, port, autoClose));
    }

    @Override // javax.net.SocketFactory
    public SSLSocket createSocket() throws IOException {
        // The no-argument form yields an unconnected socket, so configureSocket sees it before any
        // connect call.
        return prepareSocket(this.delegate.createSocket());
    }

    @Override // javax.net.SocketFactory
    public SSLSocket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        return prepareSocket(this.delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override // javax.net.SocketFactory
    public SSLSocket createSocket(InetAddress address, int port) throws IOException {
        return prepareSocket(this.delegate.createSocket(address, port));
    }
}
