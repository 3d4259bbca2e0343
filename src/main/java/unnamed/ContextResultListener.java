/*
 * Turns each onStatus code into a CallResult, pairing it with the value PushSettings holds for the
 * stored context at the moment of the call, and forwards that result to the ResultSink.
 */
package unnamed;

import android.content.Context;

public final class ContextResultListener implements PushResultCallback {
    public final Context context;
    public final ResultSink callback;
    public final ResultProvider provider;

    public ContextResultListener(ResultProvider resultProvider, ResultSink resultSink, Context context) {
        this.provider = resultProvider;
        this.callback = resultSink;
        this.context = context;
    }

    @Override
    public final void onStatus(int result) {
        CallResult callResult = new CallResult(result, PushSettings.forContext(this.context).getValue());
        this.callback.onResult(callResult);
    }
}
