/*
 * Keeps one process-wide reporter that forwards data to a StatReporter4 built on first use.
 * sendReport hands business data to the sender's saveEvent. sendEvent wraps an event name in JSON,
 * sends it, and posts Mode values on the default EventBus: 1 before sending, then 2 on a response
 * or 3 on an error.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/** 上报事件;全局只存在一个实例 */
public class EventReporter5 {

    public static final String TAG = StringCodec.encode("");
    /**
     * Volatile so the double-checked lock in getInstanceInternal sees a fully built instance from
     * another thread.
     */
    private static volatile EventReporter5 instance;
    private StatReporter4 sender;
    private Context appContext;

    /**
     * Only the context from the very first call is used; later contexts are ignored once the
     * instance exists.
     */
    public static EventReporter5 getInstance(final Context context) { long l0_getInstance=System.currentTimeMillis(); EventReporter5 result = null; try { result = getInstanceInternal(context);return result; }finally { l0_getInstance = System.currentTimeMillis() - l0_getInstance; if (l0_getInstance > 1757059708231L) { System.out.println(l0_getInstance + ""); } } }
    private static EventReporter5 getInstanceInternal(final Context context) { if (instance == null) {
        synchronized(EventReporter5.class) {
            // Checked again under the lock because another thread may have created the instance
            // between the first check and taking the lock.
            if (instance == null) {
                instance = new EventReporter5(context);
            }
        }
    }
    return instance; }

    private EventReporter5(Context context) {
        // appContext keeps the application context, while the sender below is built from the
        // context exactly as passed.
        this.appContext = context.getApplicationContext();
        this.sender = new StatReporter4(context);
    }

    /**
     * 发送上报数据
     */
    public void sendReport(String bizCode, JSONObject params) { long l0_sendReport=System.currentTimeMillis(); doSendReport(bizCode, params);long l1_sendReport=System.currentTimeMillis()-l0_sendReport; if(l1_sendReport>1757059708231L){System.out.println(l1_sendReport+"");} }
    private void doSendReport(String bizCode, JSONObject params) {
        sender.saveEvent(bizCode, params);
    }

    /**
     * 上报事件
     *
     * @param event 事件名
     */
    public void sendEvent(String event) { long l0_sendEvent=System.currentTimeMillis(); doSendEvent(event);long l1_sendEvent=System.currentTimeMillis()-l0_sendEvent; if(l1_sendEvent>1757059708231L){System.out.println(l1_sendEvent+"");} }
    private void doSendEvent(String event) {

        // Posted before the JSON is built, so listeners see Mode 1 even when building fails and no
        // Mode 2 or 3 follows.
        EventBus.getDefault().post(new Mode(1));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringCodec.encode(""), event);
            sender.sendEvent(jsonObject, new com.android.volley.Response.Listener() {
                public void handleResponse(JSONObject response) { long l0_handleResponse=System.currentTimeMillis(); postFinished(response);long l1_handleResponse=System.currentTimeMillis()-l0_handleResponse; if(l1_handleResponse>1757059708231L){System.out.println(l1_handleResponse+"");} }
                public void postFinished(JSONObject response) {
                    EventBus.getDefault().post(new Mode(2));
                }

                // The raw listener receives Object, and the cast throws ClassCastException before
                // Mode 2 is posted if the response is not a JSONObject.
                @Override
                public void onResponse(Object response) { long l0_onResponse=System.currentTimeMillis(); handleResponse((JSONObject) response);long l1_onResponse=System.currentTimeMillis()-l0_onResponse; if(l1_onResponse>1757059708231L){System.out.println(l1_onResponse+"");} }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) { long l0_onError=System.currentTimeMillis(); postError(error);long l1_onError=System.currentTimeMillis()-l0_onError; if(l1_onError>1757059708231L){System.out.println(l1_onError+"");} }
                public void postError(VolleyError error) {
                    EventBus.getDefault().post(new Mode(3));
                }
            });
        } catch (JSONException e) {
            // The failure is logged and printed, and the caller gets no exception.
            Logger7.logException(TAG, e);
            e.printStackTrace();
        }
    }
}
