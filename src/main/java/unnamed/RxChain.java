/*
 * Sends a bidding notice as a GET built through a fluent Builder, and posts the answer body's text
 * to the main thread for the success listener. with(context) creates the Builder, and url,
 * onSuccess and onError fill it. self() then validates it and constructs the RxChain, which hands
 * the Builder to JsonRequest.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.Response;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * A bidding notice: a GET to a win/loss notice URL whose answer text goes to the success listener.
 * Built as {@code RxChain.with(context).url(url).onSuccess(...).onError(...).build()}.
 */
public class RxChain extends JsonRequest<String> {

    public RxChain(Builder builder) {
        super(builder);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    @Override
    public void parseResponse(@NonNull ResponseBody body, JSONObject json, Response.Listener<String> listener,
                              Response.ErrorListener errorListener) throws Throwable {
        // The body is read here, before posting, so only the finished string is handed to the main
        // thread.
        String text = body.string();
        if (listener != null) {
            HandlerUtil.postToMainThread(() -> listener.onResponse(text));
        }
    }

    public static class Builder extends JsonRequest.JsonRequestBuilder<String, Builder> {

        public Builder(Context context) {
            super(context, null);
            // Set after super() so GET replaces whatever method the base builder set.
            method = Request.Method.GET;
        }

        public Builder url(String url) {
            setUrl(url);
            return this;
        }

        public Builder onSuccess(Response.Listener<String> listener) {
            setListener(listener);
            return this;
        }

        public Builder onError(Response.ErrorListener errorListener) {
            setErrorListener(errorListener);
            return this;
        }

        @Override
        public RxChain self() {
            // validate runs before each construction, so every RxChain made here has passed it.
            validate();
            return new RxChain(this);
        }
    }
}
