/*
 * Keeps one registry per thread, bound to a locale, which caches one BaseBean per class taken from
 * BeanCache for that locale. getInstance uses the calling thread's registry. On first use it
 * creates and installs one for the default locale. setLocale replaces the registry, so that
 * thread's cached instances are dropped.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class LocaleScopedRegistry {
    public static final Locale ROOT_LOCALE = new Locale("", "", "");

    /**
     * Inheritable, so a thread started later begins with its creator's registry object and shares
     * its instance map.
     */
    private static final InheritableThreadLocal<LocaleScopedRegistry> CURRENT = new InheritableThreadLocal<LocaleScopedRegistry>();

    private final ConcurrentHashMap<Class, BaseBean> instances = new ConcurrentHashMap<Class, BaseBean>();

    private final Locale locale;

    private LocaleScopedRegistry(final Locale locale) {
        this.locale = locale;
    }

    public static void clearAll() {
        // Removes only the calling thread's registry; other threads keep theirs.
        CURRENT.remove();
        BeanCache.clear();
    }

    public static void initialize() {
        LocaleScopedRegistry.createForDefaultLocale();
    }

    @SuppressWarnings("unchecked")
    public static <T extends BaseBean> T getInstance(final Class<T> clazz) {
        final LocaleScopedRegistry registry = CURRENT.get();
        return (T) (registry != null ? registry.getOrCreate(clazz) : createForDefaultLocale().getOrCreate(clazz));
    }

    @SuppressWarnings("unchecked")
    private <T extends BaseBean> T getOrCreate(final Class<T> clazz) {
        BaseBean obj = instances.get(clazz);
        if (obj == null) {
            obj = BeanCache.lookup(locale, clazz);
            // putIfAbsent keeps the first stored instance when threads sharing this registry race,
            // so every caller gets the same object.
            final BaseBean prev = instances.putIfAbsent(clazz, obj);
            if (prev != null) {
                obj = prev;
            }
        }
        return (T) obj;
    }

    public static void setLocale(final Locale locale) {
        CURRENT.set(new LocaleScopedRegistry(locale));
    }

    private static LocaleScopedRegistry createForDefaultLocale() {
        final LocaleScopedRegistry registry = new LocaleScopedRegistry(Locale.getDefault());
        CURRENT.set(registry);
        return registry;
    }
}
