/*
 * Refreshes a NotificationHub, but only when the hub still has a context and the stored name
 * passes PackageChecker against the app's own package name; otherwise it does nothing.
 */
package unnamed;

import android.text.TextUtils;

public final class ActionRunner implements Runnable {
    public final NotificationHub instance;
    public final String name;

    public ActionRunner(NotificationHub hub, String name) {
        this.instance = hub;
        this.name = name;
    }

    @Override
    public final void run() {
        // Returning here keeps the package check below from calling getPackageName on a missing
        // context.
        if (NotificationHub.getContext(this.instance) == null) {
            return;
        }
        if (!TextUtils.isEmpty(this.name) && PackageChecker.isPackageAllowed(NotificationHub.getContext(this.instance), NotificationHub.getContext(this.instance).getPackageName(), this.name)) {
            NotificationHub hub = this.instance;
            hub.refresh();
        }
    }
}
