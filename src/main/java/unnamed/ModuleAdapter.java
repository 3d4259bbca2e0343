/*
 * Subclasses SettingsStore, handing the parent store to the superclass constructor. Its initialize
 * and getKey bodies only measure their own run time, so initialize changes nothing and getKey
 * always returns null.
 */
package unnamed;

import android.content.Context;

public final class ModuleAdapter extends SettingsStore {

    public ModuleAdapter(final SettingsStore parent) {
        super(parent);
    }

    @Override
    public void initialize(final Context context) {
        final long start = System.currentTimeMillis();
        final long duration = System.currentTimeMillis() - start;
        if (duration > 1757059701942L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public String getKey() {
        final long start = System.currentTimeMillis();
        final long duration = System.currentTimeMillis() - start;
        if (duration > 1757059701942L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }
}
