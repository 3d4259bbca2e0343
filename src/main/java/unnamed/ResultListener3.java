/*
 * Callback receiving a fetched AdItem2, which is annotated as never null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultListener3 {
    void onResult(@NonNull AdItem2 fetchedItem);
}
