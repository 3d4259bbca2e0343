/*
 * Returns the application context on API levels 21 and 22 only, and the given context unchanged on
 * every other level.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class CompatContextHelper {

    public static Context getAppCompatContext(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 21 || sdkInt > 22) {
            return context;
        }
        return context.getApplicationContext();
    }
}
