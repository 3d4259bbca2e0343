/*
 * Callback that receives a map from integer keys to LoaderEntry values.
 */
package unnamed;

import java.util.HashMap;

public interface ViewsReadyListener {
    void onBindViews(HashMap<Integer, LoaderEntry> views);
}
