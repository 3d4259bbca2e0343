/*
 * Lazily creates one data adapter and one layout adapter and initializes both with the first
 * Context given. Each adapter is loaded by class name through reflection, with a built-in default
 * used when that fails. Both getters trigger the same one-time setup.
 */
package unnamed;

import android.content.Context;

public class NotifyAdapterFactory {
    private static String dataAdapterClassName = "com.vivo.push.util.NotifyDataAdapter";
    private static String layoutAdapterClassName = "com.vivo.push.util.NotifyLayoutAdapter";
    private static BaseNotifyDataAdapter dataAdapter;
    private static BaseNotifyLayoutAdapter layoutAdapter;

    public static BaseNotifyDataAdapter getDataAdapter(Context context) {
        ensureInitialized(context);
        return dataAdapter;
    }

    /**
     * Synchronized, so concurrent first calls create and init each adapter at most once; once both
     * adapters exist, the Context passed by later calls is ignored.
     */
    private static synchronized void ensureInitialized(Context context) {
        if (dataAdapter == null) {
            dataAdapter = (BaseNotifyDataAdapter) createInstance(dataAdapterClassName, new DefaultNotifyDataAdapter());
            dataAdapter.init(context);
        }
        if (layoutAdapter == null) {
            layoutAdapter = (BaseNotifyLayoutAdapter) createInstance(layoutAdapterClassName, new DefaultNotifyLayoutAdapter());
            layoutAdapter.init(context);
        }
    }

    /**
     * Returns obj when the class cannot be found or instantiated, because both exceptions are
     * swallowed and newInstance stays null.
     */
    private static Object createInstance(String str, Object obj) {
        Class cls = null;
        try {
            cls = Class.forName(str);
        } catch (Exception e) {
        }
        Object newInstance = null;
        if (cls != null) {
            try {
                newInstance = cls.newInstance();
            } catch (Exception e2) {
            }
        }
        return newInstance != null ? newInstance : obj;
    }

    public static BaseNotifyLayoutAdapter getLayoutAdapter(Context context) {
        ensureInitialized(context);
        return layoutAdapter;
    }
}
