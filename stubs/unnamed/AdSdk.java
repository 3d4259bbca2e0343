package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the outside ad SDK entry that AdSdkInitializer starts (its package was lost; ad services are not
 * rebuilt): it accepts its start and shows nothing.
 */
public final class AdSdk {
    public static final AdSdk instance = new AdSdk();

    private AdSdk() {
    }

    public void initialize(Activity activity, ActivityOptions options, Context context) {
    }
}
