/*
 * Keeps a static name-to-class registry and, on initialization, builds one provider per registered
 * class, hands it the Application and caches it under the same name. register must run before
 * initAll, because initAll returns early once any provider is cached, and later registrations are
 * then never instantiated. getInstance looks up by the class's canonical name, so it finds an
 * instance only when that class was registered under exactly that string; otherwise it returns
 * null.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ModuleRegistry {
    /**
     * Filled by register; registering a name a second time replaces the earlier class.
     */
    private static final Map<String, Class<?>> classRegistry = new HashMap<>();
    private static final Map<String, ApplicationContextProvider> instanceCache = new HashMap<>();
    @Nullable
    public static <T extends ApplicationContextProvider> T getInstance(Class<T> clazz) {
        long startTime = System.currentTimeMillis();
        ApplicationContextProvider instance = instanceCache.get(clazz.getCanonicalName());
        // Elapsed time is only printed past a very large threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059701308L) {
            System.out.println(elapsed + "");
        }
        return (T) instance;
    }
    public static void register(String className, Class<?> clazz) {
        long startTime = System.currentTimeMillis();
        classRegistry.put(className, clazz);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059701308L) {
            System.out.println(elapsed + "");
        }
    }
    public static void initAll(Application application) {
        long startTime = System.currentTimeMillis();
        if (!instanceCache.isEmpty()) {
            // Already init
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059701308L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        for (Map.Entry<String, Class<?>> entry : classRegistry.entrySet()) {
            String className = entry.getKey();
            Class<?> clazz = entry.getValue();
            ApplicationContextProvider instance = null;
            try {
                // Requires an accessible no-arg constructor. A class that cannot be built, or that
                // does not implement ApplicationContextProvider and so fails the cast, is logged
                // and skipped rather than aborting the loop.
                instance = (ApplicationContextProvider) clazz.newInstance();
            } catch (Exception e) {
                AppLog.logWarn1(null, StringDecoder.decode("") +
                        clazz + StringDecoder.decode(""));
            }
            if (instance != null) {
                instance.setApplication(application);
                instanceCache.put(className, instance);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059701308L) {
            System.out.println(elapsed + "");
        }
    }
}
