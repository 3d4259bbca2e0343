/*
 * Declares a Context setup step and a Boolean-result delivery step.
 */
package unnamed;

import android.content.Context;

public interface ResultCallback6 {
    void prepare(Context context);

    void onResult(AdResultCallback<Boolean> callback);
}
