/*
 * Callbacks for when an Android Context is created and when it is destroyed.
 */
package unnamed;

import android.content.Context;

public interface ContextListener extends ContextSource {
  void onContextCreated(Context context);

  void onContextDestroyed(Context context);
}
