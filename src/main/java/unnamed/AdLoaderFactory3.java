/*
 * Declares a factory that builds a non-null AdLoader2 for a context and an AdItem2.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdLoaderFactory3 {
    @NonNull AdLoader2 createLoader(@NonNull Context context, @NonNull AdItem2 item);
}
