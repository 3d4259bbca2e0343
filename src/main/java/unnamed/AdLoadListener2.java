/*
 * Callback interface that receives an ad load's result as a Sample, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface AdLoadListener2 {
    void onAdLoaded(@Nullable Sample sample);
}
