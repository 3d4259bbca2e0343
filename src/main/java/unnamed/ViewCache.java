/*
 * Keeps views by string id behind weak references, so the cache never keeps a view alive by
 * itself. cacheView stores a view, getView reads one, and clear empties the map and then drops it.
 * After clear, cacheView does nothing and getView returns null for every id.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 视图缓存
 */
public class ViewCache {
    // 使用弱引用存储视图
    private Map<String, WeakReference<? extends View>> views = new HashMap<String, WeakReference<? extends View>>();
     
    public <T extends View> void cacheView(String id, T view){
        long start = System.currentTimeMillis();

        if (views == null) {
            long costMs = System.currentTimeMillis() - start;

            if (costMs > 1757059708194L) {
                System.out.println(costMs + "ms)");
            }

            return;
        }

        WeakReference<? extends View> old = views.get(id);

        // Stores a new reference unless the current one still points to this same view. Caching A
        // twice keeps the first reference, caching B replaces it, and caching A after it was
        // collected stores a fresh one.
        if (old == null || old.get() == null || old.get() != view) {
            WeakReference<T> ref = new WeakReference<T>(view);
            views.put(id, ref);
        }

        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708194L) {
            System.out.println(costMs + "ms)");
        }
    }
    
    public View getView(String id){
        long start = System.currentTimeMillis();

        if (views == null) {
            long costMs = System.currentTimeMillis() - start;

            if (costMs > 1757059708194L) {
                System.out.println(costMs + "ms)");
            }

            return null;
        }

        WeakReference<? extends View> ref = views.get(id);
        // Null when the id was never cached or its view has been garbage collected.
        View view = ref != null? ref.get() : null;

        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708194L) {
            System.out.println(costMs + "ms)");
        }

        return view;
    }

    public void clear() {
        long start = System.currentTimeMillis();

        if (views == null || views.isEmpty()) {
            long costMs = System.currentTimeMillis() - start;

            if (costMs > 1757059708194L) {
                System.out.println(costMs + "ms)");
            }

            return;
        }

        for (Map.Entry<String, WeakReference<? extends View>> entry : views.entrySet()) {
            final WeakReference<? extends View> ref = entry.getValue();

            if (ref != null) ref.clear();
        }

        views.clear();
        // Setting the map to null is what makes later cacheView and getView calls return early
        // through their null checks.
        views = null;

        long costMs = System.currentTimeMillis() - start;

        if (costMs > 1757059708194L) {
            System.out.println(costMs + "ms)");
        }
    }
}
