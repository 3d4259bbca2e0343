/*
 * Abstract base for a requester that queues events and posts JSON to a subclass-chosen URL. It
 * owns a DelayedFlushScheduler built with this instance, and track, flush and start all delegate
 * to it. createRequest returns a builder set for plain JSON and a compressed body, with a
 * secondary listener that feeds every response into the scheduler's setConfig. onResult posts the
 * given data to getAdPositionId's URL; success only logs, while failure hands the same data back
 * to the scheduler's updateConfig.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class BaseAdController2 extends BaseRequester implements JsonCallback2, EventSink {

    /**
     * 数据管理
     */
    private final DelayedFlushScheduler bridge;

    public BaseAdController2(Context context) {
        super(context);
        // The scheduler is created in the constructor with a reference to this controller, so it
        // exists before any track, flush or start call.
        bridge = new DelayedFlushScheduler(this);
    }

    /**
     * Static accessor for the private scheduler, used by the anonymous listeners below.
     */
    public static DelayedFlushScheduler getAdapter(BaseAdController2 adNetwork) {
        return adNetwork.bridge;
    }


    public abstract String getAdPositionId();

    @Override
    public final String getBaseUrl() {
        return StringDecoder.decode("");
    }

    public final JsonRequest3.JsonRequestBuilder createRequest() {
        return JsonRequest3.newBuilder(this.context)
                .withPlainJson()
                .withCompressBody()
                .setListener2(new Listeners.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject data) {
                        DelayedFlushScheduler adNetwork = BaseAdController2.getAdapter(BaseAdController2.this);
                        adNetwork.setConfig(data);
                    }
                });
    }

    /**
     * Events are handed to the scheduler's queue instead of being sent here.
     */
    @Override
    public final void track(String eventName, JSONObject data) {
        bridge.enqueue(eventName, data);
    }

    @Override
    public void flush() {
        bridge.flush();
    }

    @Override
    public void start() {
        bridge.start();
    }

    /**
     * The request starts from createRequest, so the scheduler's setConfig listener is attached in
     * addition to the logging listener set below.
     */
    @Override
    public void onResult(final JSONObject data) {
        String url = getAdPositionId();
        ((ExecutableRequest) createRequest().setUrl(url).setJsonObject(data)
                .setMethod(1).setListener(new Listeners.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                // 处理服务器返回数据
                Logger7.logDebug(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }).setErrorListener(new Listeners.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                Logger7.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                // After a failure, the captured outer data object, not the error, goes back to the
                // scheduler.
                BaseAdController2.getAdapter(BaseAdController2.this).updateConfig(data);
            }
        }).self()).executeAsync();
    }
}
