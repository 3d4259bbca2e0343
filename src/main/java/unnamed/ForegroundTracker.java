/*
 * Watches activity lifecycle callbacks to detect a return after a long enough gap and report it as
 * an event. onActivityPaused stamps the current time into activityTimer. onActivityStarted
 * compares the time now against that stamp and the cache's TTL. When the gap is larger, it makes
 * sure a session id exists, switches launchStore off and sends one event through EventTracker2.
 * The other callbacks keep no state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a session event when an activity starts after the timeout since the last pause.
 */
public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    private static final String logTag = StringCodec.encode("");
    /**
     * Stays false until the first report has been sent, then true for the rest of this tracker's
     * life; each event carries its current value, so only the first event says false.
     */
    private boolean sessionReported = false;
    private SessionStore sessionStore = new SessionStore();
    private ConfigToggle launchStore = new ConfigToggle();
    /**
     * Holds the time of the last pause; its TTL is the gap beyond which an activity start is
     * reported.
     */
    private TtlCache activityTimer = new TtlCache();


    private void ensureSessionId() {
        long _l = System.currentTimeMillis();
        // The id is set only while it is empty, so it is formed once from the clock and kept on
        // later expirations.
        if (TextUtils.isEmpty(sessionStore.getSessionId())) {
            sessionStore.setSessionId(DateFormatter.formatMillis(System.currentTimeMillis(), StringCodec.encode("")));
        }
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708737L) System.out.println(_dx + "");
    }


    private boolean isSessionExpired() {
        long _l = System.currentTimeMillis();
        // The gap is |max(now, floor constant) − last pause|, so a clock set backwards also yields
        // a positive gap. For example, with a TTL of 30 000 ms, a start 10 000 ms after a pause is
        // not expired, but one 40 000 ms after is.
        boolean _r = Math.abs(Math.max(System.currentTimeMillis(), 946656000000L) - activityTimer.getCachedValue()) > activityTimer.getTtl();
        Logger7.logDebug(logTag, StringCodec.encode("") + _r);
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708737L) System.out.println(_dx + "");
        return _r;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long _l = System.currentTimeMillis();
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708737L) System.out.println(_dx + "");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long _l = System.currentTimeMillis();
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708737L) System.out.println(_dx + "");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long _l = System.currentTimeMillis();
        activityTimer.saveValue(System.currentTimeMillis());
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708737L) System.out.println(_dx + "");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long _l = System.currentTimeMillis();
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708737L) System.out.println(_dx + "");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long _l = System.currentTimeMillis();
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708737L) System.out.println(_dx + "");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long _l = System.currentTimeMillis();
        try {
            if (isSessionExpired()) {
                ensureSessionId();
                if (launchStore.isEnabled()) {
                    launchStore.setEnabled(false);
                }

                JSONObject obj = new JSONObject();
                // A JSONException from this put reaches the outer catch, so no event is sent and
                // sessionReported stays as it was.
                obj.put(StringCodec.encode(""), sessionReported);
                try {
                    // A failure while adding the class name is ignored, so the event still goes
                    // out without it.
                    obj.put(StringCodec.encode(""), activity.getClass().getName());
                } catch (Exception e) {
                }
                EventTracker2.getInstance().reportEventWithData(StringCodec.encode(""), obj);
                sessionReported = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708737L) System.out.println(_dx + "");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long _l = System.currentTimeMillis();
        long _dx = System.currentTimeMillis() - _l;
        if (_dx > 1757059708737L) System.out.println(_dx + "");
    }


}
