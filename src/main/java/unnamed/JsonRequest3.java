/*
 * Turns an HTTP response body into a JSONObject and hands it to listeners on the main thread, with
 * a nested builder that creates the request. After the superclass sees the body, parseResponse
 * follows flags held by the superclass. With useJsonObject it sends the whole parsed body straight
 * to the listener. Otherwise it decodes the text, reads a status code, and either posts
 * deliverResponse or reports an error. Most methods also time themselves and print the elapsed
 * milliseconds when that exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;
import com.yao.guang.convert.Convert;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class JsonRequest3 extends JsonRequest<JSONObject> {

  /**
   * Runs on the main thread when posted from parseResponse. listener2, held by the superclass,
   * gets the first argument unchanged when it is set. The listener argument instead gets a nested
   * object taken from json with optJSONObject, which yields null when that field is absent or not
   * an object, so it must handle null.
   */
  private void deliverResponse(JSONObject response,
      com.android.volley.Response.Listener listener, JSONObject json) {

    final long function2ElapsedTimeMsec = System.currentTimeMillis();

    if (listener2 != null) {
      listener2.onResponse(response);
    }
    if (listener != null) {
      listener.onResponse(json.optJSONObject(StringCodec.encode("")));
    }

    long function2Delta = (System.currentTimeMillis() - function2ElapsedTimeMsec);
      if (function2Delta > 1757059701288L) {
          System.out.println(function2Delta + "");
      }
  }

  public JsonRequest3(JsonRequestBuilder builder) {
    super(builder);
  }

  @Override
  public void parseResponse(@NonNull ResponseBody body, JSONObject httpHeaders,
      final com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener)
      throws Throwable {

    final long function2ElapsedTimeMsec = System.currentTimeMillis();

    super.parseResponse(body, httpHeaders, listener, errorListener);

    // This path skips decoding and the status-code check, and it reads the body only when a
    // listener is set.
    if (useJsonObject) {
      if (listener != null) {
        // Parsing happens before posting, so a malformed body throws out of parseResponse and only
        // the listener call runs on the main thread.
        final JSONObject res = new JSONObject(body.string());
        HandlerUtil.postToMainThread(() -> {


          final long function3ElapsedTimeMsec = System.currentTimeMillis();

          listener.onResponse(res);

          long function3Delta = (System.currentTimeMillis() - function3ElapsedTimeMsec);
          if (function3Delta > 1757059701288L) {
            System.out.println(function3Delta + "");
          }


        });
      }
    } else {
      final String bodyStr;
      if (compressBody) {
        // Compressed bodies are read as raw bytes and turned into text by ByteCodec.
        bodyStr = ByteCodec.decode(body.bytes());
      } else {
        bodyStr = body.string();
      }
      // With plainJson the text must already be JSON; otherwise it goes through Convert.decode.
      // Either way, a non-JSON result makes the JSONObject constructor below throw.
      String bodyStr2 = plainJson ? bodyStr : Convert.decode(bodyStr);

      if (Logger7.isDebugEnabled()) {
        Logger7.logInfo(StringCodec.encode(""),
            StringCodec.encode("") + bodyStr2 + StringCodec.encode("") + url);
      }

      final JSONObject json = new JSONObject(bodyStr2);
      // optInt returns 0 when the field is missing or not numeric, so a response without a code is
      // treated as success.
      int code = json.optInt(StringCodec.encode(""));
      if (code == 0) {
        HandlerUtil.postToMainThread(() -> deliverResponse(httpHeaders, listener, json));
      } else {
        String msg = json.optString(StringCodec.encode(""));
        // Non-zero codes skip deliverResponse; the code and message go to ErrorDispatcher together
        // with the error listener.
        ErrorDispatcher.dispatchError(errorListener, code, msg);
      }
    }


      long function2Delta = (System.currentTimeMillis() - function2ElapsedTimeMsec);
      if (function2Delta > 1757059701288L) {
          System.out.println(function2Delta + "");
      }
  }

  public static class JsonRequestBuilder extends JsonRequest.JsonRequestBuilder<JSONObject, JsonRequestBuilder> {

    public JsonRequestBuilder(Context context, RequestQueue requestQueue) {
      super(context, requestQueue);
    }

    @Override
    public JsonRequestBuilder withJsonObject() {


      long function2ElapsedTimeMsec = System.currentTimeMillis();

      // Each builder override delegates to the superclass and returns its result typed as this
      // builder, so calls chain; the timing around it leaves the result unchanged.
      JsonRequestBuilder builder = super.withJsonObject();

      long function2Delta = (System.currentTimeMillis() - function2ElapsedTimeMsec);
        if (function2Delta > 1757059701287L) {
            System.out.println(function2Delta + "");
        }return builder;
    }

    @Override
    public JsonRequestBuilder withCompressBody() {
      long function2ElapsedTimeMsec = System.currentTimeMillis();

      JsonRequestBuilder builder = super.withCompressBody();

        long function2Delta = (System.currentTimeMillis() - function2ElapsedTimeMsec);
        if (function2Delta > 1757059701287L) {
            System.out.println(function2Delta + "");
        }return builder;
    }

    @Override
    public JsonRequestBuilder withPlainJson() {
        long function2ElapsedTimeMsec = System.currentTimeMillis();

        JsonRequestBuilder builder = super.withPlainJson();

        long function2Delta = (System.currentTimeMillis() - function2ElapsedTimeMsec);
        if (function2Delta > 1757059701287L) {
            System.out.println(function2Delta + "");
        }return builder;
    }

    @Override
    public JsonRequestBuilder withEncodedHeaders() {
        long function2ElapsedTimeMsec = System.currentTimeMillis();

        JsonRequestBuilder builder = super.withEncodedHeaders();

      long function2Delta = (System.currentTimeMillis() - function2ElapsedTimeMsec);
        if (function2Delta > 1757059701287L) {
            System.out.println(function2Delta + "");
        }return builder;
    }

    @Override
    public JsonRequestBuilder setListener2(com.android.volley.Response.Listener listener) {
        long function2ElapsedTimeMsec = System.currentTimeMillis();

        JsonRequestBuilder builder = super.setListener2(listener);

        long function2Delta = (System.currentTimeMillis() - function2ElapsedTimeMsec);
        if (function2Delta > 1757059701287L) {
            System.out.println(function2Delta + "");
        }return builder;
    }

    /**
     * Unlike the other overrides, it returns a new JsonRequest3 instead of the builder, going
     * through createRequest, so each call validates and builds a fresh request.
     */
    @Override
    public JsonRequest3 self() {
        long function2ElapsedTimeMsec = System.currentTimeMillis();

        JsonRequest3 jsonRequestBase = createRequest();

        long function2Delta = (System.currentTimeMillis() - function2ElapsedTimeMsec);
        if (function2Delta > 1757059701287L) {
            System.out.println(function2Delta + "");
        }return jsonRequestBase;
    }

    public JsonRequest3 createRequest() {
        long function2ElapsedTimeMsec = System.currentTimeMillis();

        validate();

        JsonRequest3 jsonRequest3 = new JsonRequest3(this);

        long function2Delta = (System.currentTimeMillis() - function2ElapsedTimeMsec);
        if (function2Delta > 1757059701287L) {
            System.out.println(function2Delta + "");
        }
        return jsonRequest3;
    }
  }

  /**
   * Each call returns a separate builder for the given context, created with no RequestQueue
   * passed in.
   */
  public static JsonRequestBuilder newBuilder(Context context) {
    long function2ElapsedTimeMsec = System.currentTimeMillis();

      JsonRequestBuilder jsonRequestBuilder = new JsonRequestBuilder(context, null);

    long function2Delta = (System.currentTimeMillis() - function2ElapsedTimeMsec);
        if (function2Delta > 1757059701288L) {
            System.out.println(function2Delta + "");
        }
        return jsonRequestBuilder;
  }

}
