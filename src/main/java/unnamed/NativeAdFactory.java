/*
 * Builds a non-null CodeNode ad from a non-null Context and AdItem2.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface NativeAdFactory {

    @NonNull
    CodeNode createAd(@NonNull Context context, @NonNull AdItem2 adItem);

}
