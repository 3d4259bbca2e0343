package unnamed;

import androidx.annotation.NonNull;

/**
 * A {@code CompletableSignal} can be used to provide a completion signal when an action has been
 * completed, and to add listener for when the signal has been completed.
 */

public final class CompletableSignal extends Completable {

  /**
   * Void result: only the done state matters, never a value.
   */
  private final SettableResult<Void> signal = new SettableResult<>();

  /**
   * Check if the signal is set to completion state.
   * @return true if the signal is set to completion state.
   */
  @Override
  public final boolean isComplete() {
    return signal.isDone();
  }

  /**
   * Set the completion signal to "complete".
   */
  public final void complete() {
    // null is the only value a Void result can hold.
    signal.setResult(null);
  }

  /**
   * Adds a listener that is notified when the signal completes.
   * @param listener the listener to add.
   */
  @Override
  public final Completable addListener(@NonNull CompletionListener listener) {
    // Each listener is wrapped together with this signal, and the same signal is returned so calls
    // can be chained.
    signal.addCallback(CompletionKey.INSTANCE, new OnCompleteCallback(this, listener));
    return this;
  }
}
