/*
 * Lazily creates one process-wide instance that holds a store built from the application context
 * and a default cache; getInstance uses double-checked locking on the volatile field.
 */
package unnamed;

import android.content.Context;

public class DataManager {

    private static volatile DataManager instance;
    private Context appContext;
    private SignatureVerifier store;
    private Cache2 cache;

    private DataManager(Context context) {
        if (store == null) {
            this.appContext = ContextUtil.wrap(context.getApplicationContext());
            this.store = new StoreImpl(appContext);
        }

        if (cache == null) {
            cache = new DefaultCache();
        }
    }

    /**
     * Returns null while no instance exists and the context passed is null; once an instance is
     * created, later contexts are ignored.
     */
    public static DataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null && context != null) {
                    instance = new DataManager(context);
                }
            }
        }
        return instance;
    }

    public final SignatureVerifier getStore() {
        return store;
    }
}
