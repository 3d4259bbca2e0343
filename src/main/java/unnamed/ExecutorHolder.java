/*
 * Holds one lazily created ScheduledExecutorProvider for the whole process. The first getInstance
 * call builds a ScheduledExecutorImpl, and every later call returns that same object.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.concurrent.ScheduledExecutorService;

@Deprecated
@KeepForSdk
public class ExecutorHolder {

    private static ScheduledExecutorProvider instance;

    private ExecutorHolder() {
    }

    @KeepForSdk
    @Deprecated
    @RecentlyNonNull
    public static synchronized ScheduledExecutorProvider getInstance() {
        // The method is synchronized on the class, so two threads racing on the first call cannot
        // create two providers.
        if (instance == null) {
            instance = new ScheduledExecutorImpl();
        }

        return instance;
    }

    public interface ScheduledExecutorProvider {

        /**
         * Returns an ScheduledExecutorService for scheduling commands.
         *
         * @return an {@link ScheduledExecutorService}
         */
        @KeepForSdk
        @Deprecated
        @RecentlyNonNull
        ScheduledExecutorService getScheduledExecutor();
    }

}
