package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Keeps one bean of each class per locale for {@link LocaleScopedRegistry}. */
final class BeanCache {
    private static final Map<Locale, Map<Class<?>, BaseBean>> CACHE = new HashMap<>();

    private BeanCache() {
    }

    static synchronized BaseBean lookup(Locale locale, Class<? extends BaseBean> type) {
        Map<Class<?>, BaseBean> beans = CACHE.computeIfAbsent(locale, l -> new HashMap<>());
        BaseBean bean = beans.get(type);
        if (bean == null) {
            try {
                bean = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(type.getName(), e);
            }
            beans.put(type, bean);
        }
        return bean;
    }

    static synchronized void clear() {
        CACHE.clear();
    }
}
