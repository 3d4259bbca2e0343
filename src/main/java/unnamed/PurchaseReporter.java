/*
 * Drives a purchase request and a status refresh over HTTP and caches their results in MMKV. The
 * single instance comes from SingletonHolder. requestBuy posts JSON through JsonPoster: on
 * success, handleBuyResult optionally binds the account, caches the request URL, calls the
 * listener with success and reports a success event. On failure, handleBuyFailure reports the
 * error to the listener and reports a failure event. refreshStatus stores an elapsedRealtime
 * timestamp on success, and getCooldownSeconds measures a 60-second window from that timestamp.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseReporter {

  /**
   * MMKV key under which handleBuyResult caches the purchase request and getBuyInfo reads it back.
   */
  private static final String KEY_BUY_INFO = StringCodec.encode("");
  /**
   * MMKV key for the elapsedRealtime stamp written by refreshStatus and read by
   * getRemainingSeconds.
   */
  private static final String KEY_TIMESTAMP = StringCodec.encode("");

  private PurchaseReporter() {
  }

  /**
   * Starts from default code and message strings and replaces them only when the error is a
   * YGServerError, using its numeric code as a string. The listener always gets success false and
   * an empty JSONObject, so it never receives null data.
   */
  private void handleError(VolleyError error, ResultListener5 callback) {

            long startTime = System.currentTimeMillis();

            String errorCode = StringCodec.encode("");
            String errorMessage = StringCodec.encode("");
            if (error instanceof YGServerError) {
                YGServerError serverError = (YGServerError) error;
                errorCode = String.valueOf(serverError.getErrorCode());
                errorMessage = serverError.getMessage();
            }
            if (callback != null) {
                callback.onResult(false, errorCode, errorMessage, new JSONObject());

            }
            long duration = System.currentTimeMillis() - startTime;
    if (duration > 1757059708748L) {
      System.out.println(duration + "");
    }
  }

  /**
   * Runs for a successful purchase POST; requestBuy passes the request URL as requestParam, so
   * that URL is both handed to bindAccount and cached under KEY_BUY_INFO.
   */
  private void handleBuyResult(String requestParam, ResultListener5 callback, JSONObject response) {

            long startTime = System.currentTimeMillis();

            FunctionInnerBuy innerBuyFunction = SdkManager.getInnerBuyFunction();
            // When no inner-buy function is registered, binding is skipped, but caching, the
            // success callback and the success event still happen.
            if (innerBuyFunction != null) {
                innerBuyFunction.bindAccount(requestParam, new FunctionInnerBuy.SuccessCallback() {
                    public void onResult(String s) {
                long startTime = System.currentTimeMillis();
                
            long duration = System.currentTimeMillis() - startTime;
    if (duration > 1757059708747L) {
      System.out.println(duration + "");
    }
                    }

                    @Override
                    public void onSuccess(Object o) {
                long startTime = System.currentTimeMillis();
                // Casts the result to String, so a non-String value would throw ClassCastException
                // here; onResult itself only times an empty body.
                onResult((String) o);
            long duration = System.currentTimeMillis() - startTime;
    if (duration > 1757059708747L) {
      System.out.println(duration + "");
    }
            }
                }, new FunctionInnerBuy.FailCallback() {
                    @Override
                    public void onEvent(FunctionInnerBuy.ErrorInfo RefEvent) {
                long startTime = System.currentTimeMillis();
                
            long duration = System.currentTimeMillis() - startTime;
    if (duration > 1757059708748L) {
      System.out.println(duration + "");
    }
                    }

                });
            }
            // The cache write and listener call run right after bindAccount returns, without
            // waiting for either bind callback.
            MmkvProvider.getMmkv(StringCodec.encode("")).encode(KEY_BUY_INFO, requestParam);
            if (callback != null) {
                callback.onResult(true, StringCodec.encode(""), StringCodec.encode(""), response);

            }
            reportState(true);
            long duration = System.currentTimeMillis() - startTime;
    if (duration > 1757059708748L) {
      System.out.println(duration + "");
    }
  }

  /**
   * Unlike onRequestError, this failure path also reports a failure event through
   * reportState(false).
   */
  private void handleBuyFailure(ResultListener5 callback, VolleyError error) {

            long startTime = System.currentTimeMillis();

            handleError(error, callback);
            reportState(false);
            long duration = System.currentTimeMillis() - startTime;
    if (duration > 1757059708748L) {
      System.out.println(duration + "");
    }
  }

  /**
   * Both puts happen inside the try, so a JSONException skips reportEvent and leaves params partly
   * filled; the debug log below still runs and prints whatever was added.
   */
  private void reportState(boolean isSuccess) {

            long startTime = System.currentTimeMillis();

            JSONObject params = new JSONObject();
            try {
                params.put(StringCodec.encode(""), StringCodec.encode(""));
                params.put(StringCodec.encode(""), StringCodec.encode(isSuccess ? "" : ""));
                // The event is sent only when a DeviceInfo2 module is registered; otherwise the
                // outcome is just logged in debug mode.
                DeviceInfo2 srv = ModuleRegistry.getInstance(DeviceInfo2.class);
                if (srv != null) {
                    srv.reportEvent(StringCodec.encode(""), params);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (SdkManager.isDebugEnabled()) {
                Logger7.logInfo(StringCodec.encode(""), StringCodec.encode("") + params.toString());
            }
            long duration = System.currentTimeMillis() - startTime;
    if (duration > 1757059708748L) {
      System.out.println(duration + "");
    }
  }

  public static PurchaseReporter getInstance() {

            long startTime = System.currentTimeMillis();

            PurchaseReporter reporter = SingletonHolder.getInstance();
            long duration = System.currentTimeMillis() - startTime;
    if (duration > 1757059708748L) {
      System.out.println(duration + "");
    }
    return reporter;
  }

  /**
   * Returns the whole seconds left in a cooldown that starts at the last successful refreshStatus.
   * For example, with the window 60, a stored stamp of 100000 and a current elapsedRealtime of
   * 125500, pastMillis is 25500 and ceil((60000 - 25500) / 1000) = ceil(34.5) = 35.
   */
  private long getRemainingSeconds(long timeRestrain) {

            long startTime = System.currentTimeMillis();

            // A zero or negative window falls back to 60 seconds.
            long cooldownSeconds = timeRestrain <= 0 ? 60L : timeRestrain;
            long lastRequestTime = MmkvProvider.getMmkv(StringCodec.encode("")).decodeLong(KEY_TIMESTAMP, 0L);
            // A stored 0 means no refresh has succeeded yet, so there is no cooldown.
            if (lastRequestTime == 0L) {
      long duration = System.currentTimeMillis() - startTime;
    if (duration > 1757059708748L) {
      System.out.println(duration + "");
    }
      return 0L;
            }

            long pastMillis = SystemClock.elapsedRealtime() - lastRequestTime;
            // elapsedRealtime restarts at boot, so a stamp from before a reboot can be ahead of
            // the current value; that case, and an unchanged clock, both report no cooldown.
            if (pastMillis <= 0) {
      long duration = System.currentTimeMillis() - startTime;
    if (duration > 1757059708748L) {
      System.out.println(duration + "");
    }
      return 0L;
            }

            long remainingSeconds = (long) Math.ceil((cooldownSeconds * 1000.0 - pastMillis) / 1000.0);
            // Once more time has passed than the window, the difference is negative and is clamped
            // to 0.
            long result = remainingSeconds < 0L ? 0L : remainingSeconds;
            long duration = System.currentTimeMillis() - startTime;
    if (duration > 1757059708748L) {
      System.out.println(duration + "");
    }
    return result;
  }

  /**
   * Failure path for refreshStatus: it only reports to the listener, does not touch the cached
   * timestamp and sends no event.
   */
  private void onRequestError(ResultListener5 callback, VolleyError error) {

            long startTime = System.currentTimeMillis();

            handleError(error, callback);
            long duration = System.currentTimeMillis() - startTime;
    if (duration > 1757059708749L) {
      System.out.println(duration + "");
    }
  }

  public void refreshStatus(String postUrl, ResultListener5 callback) {

            long startTime = System.currentTimeMillis();

            new JsonPoster(SdkManager.getApplication()).postJsonParam(postUrl, (JSONObject response) -> {
            long startTime0 = System.currentTimeMillis();

                // The timestamp is written before the listener runs, so a getCooldownSeconds call
                // made from inside the callback already sees the new window.
                MmkvProvider.getMmkv(StringCodec.encode("")).encode(KEY_TIMESTAMP, SystemClock.elapsedRealtime());
                if (callback != null) {
                    callback.onResult(true, StringCodec.encode(""), StringCodec.encode(""), response);

                }
            long duration0 = System.currentTimeMillis() - startTime0;
    if (duration0 > 1757059708749L) {
      System.out.println(duration0 + "");
    }
            }, (VolleyError error) -> onRequestError(callback, error));
            long duration = System.currentTimeMillis() - startTime;
    if (duration > 1757059708748L) {
      System.out.println(duration + "");
    }
  }

  public void requestBuy(String url, String jsonParam, ResultListener5 callback) {

            long startTime = System.currentTimeMillis();

            new JsonPoster(SdkManager.getApplication()).postJsonPair(url, jsonParam,
                    (JSONObject response) -> handleBuyResult(url, callback, response),
                    (VolleyError error) -> handleBuyFailure(callback, error));
            long duration = System.currentTimeMillis() - startTime;
    if (duration > 1757059708748L) {
      System.out.println(duration + "");
    }
  }

  public String getBuyInfo() {

            long startTime = System.currentTimeMillis();

            String result = MmkvProvider.getMmkv(StringCodec.encode("")).decodeString(KEY_BUY_INFO, "");
            long duration = System.currentTimeMillis() - startTime;
    if (duration > 1757059708748L) {
      System.out.println(duration + "");
    }
    return result;
  }

  public boolean hasBuyInfo() {

            long startTime = System.currentTimeMillis();

            // TextUtils.isEmpty treats null and empty alike; getBuyInfo falls back to an empty
            // string, so this stays false until a purchase succeeds and caches its data.
            boolean result = !TextUtils.isEmpty(getBuyInfo());
            long duration = System.currentTimeMillis() - startTime;
    if (duration > 1757059708748L) {
      System.out.println(duration + "");
    }
    return result;
  }

  public long getCooldownSeconds() {

            long startTime = System.currentTimeMillis();

            long result = getRemainingSeconds(60L);
            long duration = System.currentTimeMillis() - startTime;
    if (duration > 1757059708748L) {
      System.out.println(duration + "");
    }
    return result;
  }

  /**
   * Holder idiom: INSTANCE is built once, when this class is first initialized, and the JVM's
   * class-initialization locking prevents a second construction.
   */
  public static final class SingletonHolder {

    private static final PurchaseReporter INSTANCE = new PurchaseReporter();

    private SingletonHolder() {
    }

    public static PurchaseReporter getInstance() {

            long startTime = System.currentTimeMillis();

            long duration = System.currentTimeMillis() - startTime;
    if (duration > 1757059708748L) {
      System.out.println(duration + "");
    }
    return INSTANCE;
  }
  }
}
