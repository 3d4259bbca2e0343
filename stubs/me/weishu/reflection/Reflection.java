package me.weishu.reflection;

import android.content.Context;

/**
 * Stand-in for FreeReflection (not served): lifts the platform's hidden-API restrictions on a device.
 * The JVM that runs this build has no such restrictions, so there is nothing to lift: answers 0 (done).
 */
public final class Reflection {
    private Reflection() {
    }

    public static int unseal(Context context) {
        return 0;
    }
}
