/*
 * Declares an app-wide state holder. It covers setup with the Application, switches for debug,
 * logging, network, auto-report and enabled state, lookups for channel, app id, version and
 * priority, the current Activity, and registration of callbacks and listeners; implementations
 * decide the behaviour.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public interface AppStateManager {
    void setLogEnabled(boolean logEnabled);

    String getChannel();

    boolean isEnabled();

    boolean checkPermission(AntiAddictionListener permission);

    boolean isDebugMode();

    String getAppId();

    Activity getCurrentActivity();

    void init(Application app);

    void setDebug(boolean isDebug);

    boolean isLoggable();

    void setCallback(ActionCallback callback);

    ActionCallback getCallback();

    void registerListener(Callback2 listener);

    void setEnabled(boolean enabled);

    void setAutoReport(boolean autoReport);

    void setNetworkEnabled(boolean networkEnabled);

    String getVersion();

    int getPriority();
}
