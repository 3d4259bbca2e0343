/*
 * Abstracts one HTTP connection through methods shaped like java.net.HttpURLConnection's, plus TLS
 * setup through key managers, trust managers and a hostname verifier. Callers set the method,
 * headers, timeouts, streaming mode and redirect handling, then connect and read the status,
 * headers and body or write through openOutputStream. The constants name the status codes callers
 * compare against, including the redirect codes 301, 302, 303, 307 and 308.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;

import org.eclipse.jgit.annotations.NonNull;

public interface HttpConnection {
	int HTTP_OK = 200;
	int HTTP_TEMP_REDIRECT = 307;
	int HTTP_FORBIDDEN = 403;
	int HTTP_MOVED_PERM = 301;
	int HTTP_PERM_REDIRECT = 308;
	int HTTP_NON_AUTHORITATIVE = 203;
	int HTTP_FOUND = 302;
	int HTTP_SEE_OTHER = 303;
	int HTTP_NOT_FOUND = 404;
	int HTTP_UNAUTHORIZED = 401;

	void setRequestMethod(String method) throws ProtocolException;

	boolean isDoOutput();

	List<String> getHeaderValues(@NonNull String name);

	int getConnectTimeout();

	void setUseCaches(boolean useCaches);

	/**
	 * Both TLS methods may fail with NoSuchAlgorithmException or KeyManagementException when the
	 * security context cannot be built.
	 */
	void setHostnameVerifier2(HostnameVerifier hostnameVerifier) throws NoSuchAlgorithmException, KeyManagementException;

	void initTls(KeyManager[] keys, TrustManager[] trusts, SecureRandom driver) throws NoSuchAlgorithmException, KeyManagementException;

	void connect() throws IOException;

	String getContentType();

	InputStream getInputStream() throws IOException;

	int getResponseCode() throws IOException;

	void setConnectTimeout(int timeoutMillis);

	void setDoOutput(boolean newValue);

	String getHeaderField(@NonNull String name);

	void setChunkedStreamingMode(int chunklen);

	void setFixedLengthStreamingMode(int contentLength);

	void setRequestProperty(String field, String newValue);

	URL getURL();

	String getRequestMethod();

	Map<String, List<String>> getRequestProperties();

	String readBody() throws IOException;

	OutputStream openOutputStream() throws IOException;

	void setStatusCode(int sc);

	void setInstanceFollowRedirects(boolean followRedirects);
}
