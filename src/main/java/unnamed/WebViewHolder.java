/*
 * Keeps a Context strongly and a WebView and ViewCallback through weak references, so the holder
 * by itself does not keep the view or callback reachable. The getters read through those
 * references and return null once release has run or the garbage collector has cleared the
 * referent. Release sets destroyed, then clears and drops both references and the context. Each
 * method times its own work and prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Utility class to ensure cleanup of WebView instances in a consistent state
 **/
public class WebViewHolder {

    private static final String emptyValue = StringDecoder.encode("");
    /**
     * Set to true only by release; nothing shown resets it.
     */
    public boolean destroyed = false;
    public Context context;
    public WeakReference<WebView> webViewRef;
    public WeakReference<ViewCallback> callbackRef;

    public WebViewHolder(Context context, WebView webView, ViewCallback callback) {
        this.context = context;
        this.webViewRef = new WeakReference<WebView>(webView);
        this.callbackRef = new WeakReference<ViewCallback>(callback);
    }

    public void release() {
        long start = System.currentTimeMillis();
        destroyed = true;
        // Reading the field once into a local means the null check and the clear act on the same
        // reference.
        WeakReference<WebView> webViewReference = webViewRef;
        if (webViewReference != null) {
            webViewReference.clear();
            webViewRef = null;
        }
        WeakReference<ViewCallback> callbackReference = callbackRef;
        if (callbackReference != null) {
            callbackReference.clear();
            callbackRef = null;
        }
        context = null;
        // prints the elapsed time only when it exceeds a fixed threshold
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059701251L) {
            System.out.println(elapsed + "");
        }
    }

    public WebView getWebView() {
        long start = System.currentTimeMillis();
        WeakReference<WebView> webViewReference = webViewRef;
        // Null after release or after the WebView was collected, so callers must check before use.
        WebView webView = webViewReference != null ? webViewReference.get() : null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059701251L) {
            System.out.println(elapsed + "");
        }
        return webView;
    }

    public ViewCallback getCallback() {
        long start = System.currentTimeMillis();
        WeakReference<ViewCallback> callbackReference = callbackRef;
        // Returns null in the same cases as getWebView: after release or once the callback was
        // collected.
        ViewCallback callback = callbackReference != null ? callbackReference.get() : null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059701251L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

}
