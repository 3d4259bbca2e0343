/*
 * Wraps a DailyStatusCache and forwards onResult and prepare to it, timing each forwarded call and
 * printing the cost when it exceeds a fixed threshold. setApplication stores the application and
 * creates the delegate, so it must run before onResult or prepare, which would otherwise
 * dereference a null delegate.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AdLoadTimer extends ApplicationHolder implements Constants2 {

    private DailyStatusCache delegate;

    @Override
    public void onResult(AdResultCallback<Boolean> callback) {
        long millis = System.currentTimeMillis();
        delegate.onResult(callback);
        long cost = System.currentTimeMillis() - millis;
        if (cost > 1757059708940L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void prepare(Context context) {
        long millis = System.currentTimeMillis();
        delegate.prepare(context);
        long cost = System.currentTimeMillis() - millis;
        if (cost > 1757059708940L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void setApplication(Application application) {
        long millis = System.currentTimeMillis();
        super.setApplication(application);
        delegate = new DailyStatusCache();
        long cost = System.currentTimeMillis() - millis;
        if (cost > 1757059708940L) {
            System.out.println(cost + "ms)");
        }
    }
}
