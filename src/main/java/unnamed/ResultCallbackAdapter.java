package unnamed;

public final class ResultCallbackAdapter implements PushResultCallback {
    public final Task task;
    public final ResultCallback callback;

    public ResultCallbackAdapter(Task task, ResultCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    /**
     * Forwards every completion code, success or failure, to callback as a CallbackResult.
     */
    @Override
    public final void onComplete(int retCode) {
        this.callback.onResult(new CallbackResult(retCode));
    }
}
