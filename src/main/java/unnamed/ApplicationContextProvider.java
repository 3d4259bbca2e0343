/*
 * Gives access to the Android Application and a Context; the Application can be set.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public interface ApplicationContextProvider {
    Application getApplication();
    Context getContext();

    void setApplication(Application application);
}
