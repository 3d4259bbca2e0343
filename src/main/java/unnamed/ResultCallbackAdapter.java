/*
 * Forwards each push completion code to the wrapped ResultCallback2 as a new CallbackResult,
 * keeping the related task in a public field.
 */
package unnamed;

public final class ResultCallbackAdapter implements PushResultCallback {
    public final Task task;
    public final ResultCallback2<CallbackResult> callback;

    public ResultCallbackAdapter(Task task, ResultCallback2<CallbackResult> callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void onComplete(int retCode) {
        this.callback.onResult(new CallbackResult(retCode));
    }
}
