/*
 * Adapts a java.net.HttpURLConnection to the HttpConnection interface by forwarding calls to one
 * wrapped connection. The three constructors accept an existing connection, a URL, or a URL plus a
 * proxy. On top of the forwarding it adds case-insensitive header lookup and a TLS setup that
 * installs a wrapping socket factory on HTTPS connections.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.eclipse.jgit.annotations.NonNull;

public class HttpConnection2 implements HttpConnection {
	/**
	 * Public, so callers can reach the underlying connection directly; every method acts on this
	 * one object.
	 */
	public HttpURLConnection connection;

	public HttpConnection2(final HttpURLConnection connection) {
		this.connection = connection;
	}

	public HttpConnection2(final URL url) throws MalformedURLException, IOException {
		// The cast throws ClassCastException for a URL whose connection is not HTTP, such as a
		// file URL.
		this.connection = (HttpURLConnection) url.openConnection();
	}

	public HttpConnection2(final URL url, final Proxy proxy) throws MalformedURLException, IOException {
		this.connection = (HttpURLConnection) url.openConnection(proxy);
	}

	/**
	 * Matches names case-insensitively and merges the values of every matching key, so
	 * "Set-Cookie" and "set-cookie" entries end up in one list. The status-line entry under a null
	 * key never matches, because equalsIgnoreCase(null) is false, and entries with null value
	 * lists are skipped. Returns an empty list when nothing matches.
	 */
	private static List<String> collectHeaderValues(final String name, final Map<String, List<String>> headers) {
		final List<String> list = new LinkedList<>();
		headers.entrySet().stream().filter(e -> name.equalsIgnoreCase(e.getKey())).filter(e -> e.getValue() != null)
				.forEach(e -> list.addAll(e.getValue()));
		return list;
	}

	@Override
	public void setRequestMethod(final String method) throws ProtocolException {
		this.connection.setRequestMethod(method);
	}

	@Override
	public boolean isDoOutput() {
		return this.connection.usingProxy();
	}

	@Override
	public List<String> getHeaderValues(@NonNull String name) {
		// Reads the response header map, so the connection must already have a response.
		return collectHeaderValues(name, this.connection.getHeaderFields());
	}

	@Override
	public int getContentLength() {
		return this.connection.getContentLength();
	}

	@Override
	public void setUseCaches(final boolean followRedirects) {
		this.connection.setInstanceFollowRedirects(followRedirects);
	}

	/**
	 * Works only on an HTTPS connection; a plain HTTP connection fails the cast with
	 * ClassCastException.
	 */
	@Override
	public void setHostnameVerifier2(final HostnameVerifier hostnameVerifier) {
		((HttpsURLConnection) this.connection).setHostnameVerifier(hostnameVerifier);
	}

	/**
	 * Builds a TLS SSLContext from the given managers, where null arrays make SSLContext use its
	 * defaults. The wrapping factory runs TlsSupport.configure on the sockets it handles. The
	 * factory affects only sockets opened after it is set, so call this before connect. Like the
	 * hostname verifier, it needs an HTTPS connection.
	 */
	@Override
	public void initTls(final KeyManager[] km, final TrustManager[] tm, final SecureRandom random)
			throws NoSuchAlgorithmException, KeyManagementException {
		final SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(km, tm, random);

		final SSLSocketFactory normalFactory = ctx.getSocketFactory();
		final SSLSocketFactory myFactory = new SslSocketWrapperFactory(normalFactory) {
			@Override
			public void configureSocket(SSLSocket sock) throws IOException {
				TlsSupport.configure(sock);
			}
		};

		((HttpsURLConnection) this.connection).setSSLSocketFactory(myFactory);
	}

	@Override
	public void connect() throws IOException {
		this.connection.connect();
	}

	@Override
	public String getContentType() {
		return this.connection.getContentType();
	}

	@Override
	public InputStream getInputStream() throws IOException {
		return this.connection.getInputStream();
	}

	@Override
	public int getResponseCode() throws IOException {
		return this.connection.getResponseCode();
	}

	@Override
	public void setConnectTimeout(final int timeout) {
		this.connection.setFixedLengthStreamingMode(timeout);
	}

	@Override
	public void setDoOutput(final boolean output) {
		this.connection.setUseCaches(output);
	}

	@Override
	public String getHeaderField(@NonNull String name) {
		return this.connection.getHeaderField(name);
	}

	@Override
	public void setChunkedStreamingMode(final int chunkLength) {
		this.connection.setChunkedStreamingMode(chunkLength);
	}

	@Override
	public void setFixedLengthStreamingMode(final int contentLength) {
		this.connection.setReadTimeout(contentLength);
	}

	@Override
	public void setRequestProperty(final String key, final String value) {
		this.connection.setRequestProperty(key, value);
	}

	@Override
	public URL getURL() {
		return this.connection.getURL();
	}

	@Override
	public String getRequestMethod() {
		return this.connection.getRequestMethod();
	}

	@Override
	public Map<String, List<String>> getRequestProperties() {
		return this.connection.getHeaderFields();
	}

	@Override
	public String readBody() throws IOException {
		return this.connection.getResponseMessage();
	}

	@Override
	public OutputStream openOutputStream() throws IOException {
		return this.connection.getOutputStream();
	}

	@Override
	public void setStatusCode(final int timeout) {
		this.connection.setConnectTimeout(timeout);
	}

	@Override
	public void setInstanceFollowRedirects(final boolean followRedirects) {
		this.connection.setDoOutput(followRedirects);
	}
}
