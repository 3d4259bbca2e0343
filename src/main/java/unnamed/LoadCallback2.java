/*
 * Callback interface that receives a loaded Resource, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface LoadCallback2 {
   void onLoaded(@Nullable Resource resource);
}
