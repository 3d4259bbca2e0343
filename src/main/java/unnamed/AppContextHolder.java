/*
 * Holds a process-wide Application and two flags as static state. initialize must run before
 * getContext, which otherwise throws. isActive is true only when both flags were set true by the
 * last initialize call. Each method measures its own elapsed time and prints it when it exceeds a
 * fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppContextHolder {
    private static Application application;
    private static boolean debuggable;
    private static boolean enabled;

    public static Context getContext() {
        // Timing instrumentation - getContext
        long t0 = System.currentTimeMillis();
        
        // Fails fast with IllegalStateException when initialize has not run yet; the timing print
        // still runs before the throw.
        if (application == null) {
            IllegalStateException e = new IllegalStateException(StringCodec.encode(""));
            long dt = System.currentTimeMillis() - t0;
            if (dt > 1757059701241L) { System.out.println(dt + ""); }
            throw e;
        }
        Context ctx = application.getApplicationContext();
        // Timing instrumentation - getContext (return)
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059701241L) { System.out.println(dt + ""); }
        return ctx;
    }

    public static boolean isActive() {
        // Timing instrumentation - isActive
        long t0 = System.currentTimeMillis();
        
        boolean res = debuggable && enabled;
        // Timing instrumentation - isActive (return)
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059701241L) { System.out.println(dt + ""); }
        return res;
    }

    public static void initialize(Application app, boolean enable) {
        // Timing instrumentation - initialize
        long t0 = System.currentTimeMillis();
        
        // All three fields are assigned before refreshPaths runs, so getContext already succeeds
        // if it is reached during that call.
        application = app;
        debuggable = SdkManager.isDebugEnabled();
        enabled = enable;
        StorageConstants.StoragePaths.refreshPaths(app);
        // Timing instrumentation - initialize (return)
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1757059701241L) { System.out.println(dt + ""); }
    }
}
