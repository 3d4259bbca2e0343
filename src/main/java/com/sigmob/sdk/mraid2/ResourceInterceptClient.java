/*
 * Serves a locally built response instead of the network load for each URL that the base client's
 * shouldInterceptUrl check accepts, and hands every other URL to the base client's own handling.
 */
package com.sigmob.sdk.mraid2;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sigmob.sdk.base.BaseWebViewClient;

import java.io.ByteArrayInputStream;

import unnamed.StringCodec;

public class ResourceInterceptClient extends BaseWebViewClient {
    private static final String mimeType = StringCodec.encode("");
    private static final String encoding = StringCodec.encode("");
    private static final String body = StringCodec.encode("");

    private WebResourceResponse createResponse() {
        // A new stream is built on each call, so every intercepted request reads the body from its
        // start.
        ByteArrayInputStream stream = new ByteArrayInputStream(body.getBytes());
        return new WebResourceResponse(StringCodec.encode(""), StringCodec.encode(""), stream);
    }

    // URLs flagged by the base client are answered with a fixed local response.
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (BaseWebViewClient.shouldInterceptUrl(url)) {
            return createResponse();
        }
        return super.shouldInterceptRequest(view, url);
    }
}
