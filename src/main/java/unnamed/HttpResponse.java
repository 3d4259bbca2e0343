/*
 * Holds an HTTP response's status code, headers and an optional body, kept either as a stream or
 * as a byte array but never both. Each body constructor sets one form and leaves the other null.
 * getBodyStream serves either form as a stream, while getBodyBytes returns only the array form.
 * getHeaders wraps the stored list in a read-only view.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.android.volley.Header;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class HttpResponse {

    private final int code;

    private final List<Header> headers;

    private final int contentLength;

    @Nullable
    private final InputStream bodyStream;

    @Nullable
    private final byte[] bodyBytes;

    /**
     * 没有body时使用的构造方法
     */
    public HttpResponse(int code, List<Header> headers) {
        // Passes -1 as the content length and a null stream, so both body getters return null.
        this(code, headers, -1, null);
    }

    @Nullable
    public final InputStream getBodyStream() {
        if (bodyStream != null) {
            return bodyStream;
        }
        if (bodyBytes != null) {
            // A new stream is made on each call, so every caller reads the bytes from the start.
            return new ByteArrayInputStream(bodyBytes);
        }
        return null;
    }

    public final int getContentLength() {
        return contentLength;
    }

    @Nullable
    public final byte[] getBodyBytes() {
        return bodyBytes;
    }

    /**
     * Get unmodifiable response header list;
     */
    public final List<Header> getHeaders() {
        return Collections.unmodifiableList(headers);
    }

    public final int getCode() {
        return code;
    }

    public HttpResponse(int code, List<Header> headers, int contentLength, InputStream bodyStream) {
        this.code = code;
        this.headers = headers;
        this.contentLength = contentLength;
        this.bodyStream = bodyStream;
        this.bodyBytes = null;
    }

    public HttpResponse(int code, List<Header> headers, byte[] bodyBytes) {
        this.code = code;
        this.headers = headers;
        // The length is read from the array, so a null array throws a NullPointerException here.
        this.contentLength = bodyBytes.length;
        this.bodyBytes = bodyBytes;
        this.bodyStream = null;
    }
}
