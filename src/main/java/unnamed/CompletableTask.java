/*
 * Implements a task that finishes once with a value, an exception or a cancellation, and hands
 * that outcome to callbacks queued on it. Each add or continuation method wraps its callback in a
 * dispatcher, queues it on the shared listener queue, then calls flushIfComplete, so a callback
 * registered after completion still reaches a flush. Each completion method records its outcome
 * under the lock and then flushes the queue after releasing it. Continuation methods return a new
 * CompletableTask that is passed to their dispatcher. All state reads take the same lock, except
 * isCanceled, which reads a volatile flag.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.DuplicateTaskCompletionException;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class CompletableTask<TResult> extends Task<TResult> {
    /**
     * Every read and write of completed, result and exception in this class happens inside
     * synchronized on this object.
     */
    private final Object lock = new Object();
    /**
     * Shared by all registration and completion methods; flushed after each completion and after
     * each registration made once the task is complete.
     */
    private final ListenerQueue<TResult> listeners = new ListenerQueue<>();

    /**
     * Volatile because trySetCanceled writes it under the lock while isCanceled reads it without
     * locking.
     */
    private volatile boolean canceled;
    /**
     * Goes from false to true once and is never reset; every completion path checks it first.
     */
    @GuardedBy("mLock")
    private boolean completed;
    @GuardedBy("mLock")
    @Nullable
    private TResult result;
    @GuardedBy("mLock")
    private Exception exception;

    public CompletableTask() {
    }

    @GuardedBy("mLock")
    private final void throwIfComplete() {
        if (this.completed) {
            throw DuplicateTaskCompletionException.of(this);
        }
    }

    @GuardedBy("mLock")
    private final void checkComplete() {
        Preconditions.checkState(this.completed, "Task is not yet complete");
    }

    // Runs the queued listeners, but only once the task has finished.
    private final void flushIfComplete() {
        // The completed check takes the lock, but the flush happens after it is released, so
        // listener code is not run while this task's lock is held.
        synchronized (this.lock) {
            if (!this.completed) {
                return;
            }
        }
        listeners.flush(this);
    }

    @GuardedBy("mLock")
    private final void throwIfCanceled() {
        if (this.canceled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(
            @NonNull Activity activity,
            @NonNull OnFailureListener onFailureListener) {
        // The same dispatcher instance is queued here and also registered with the fragment
        // returned for the activity, so both hold one object.
        FailureDispatcher<TResult> failureDispatcher = new FailureDispatcher<>(CompletionKey.EXECUTOR, onFailureListener);
        this.listeners.add(failureDispatcher);
        LifecycleHelper.getFragment(activity).addListener(failureDispatcher);
        this.flushIfComplete();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(
            @NonNull OnSuccessListener<? super TResult> onSuccessListener) {
        // Uses the default executor CompletionKey.EXECUTOR and returns this task, not a new one.
        this.addOnSuccessListener(CompletionKey.EXECUTOR, onSuccessListener);
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(
            @NonNull Executor executor,
            @NonNull OnSuccessListener2<TResult> onSuccessListener) {
        // Uses SuccessDispatcher2, the variant for OnSuccessListener2 callbacks.
        listeners.add(new SuccessDispatcher2<TResult>(executor, onSuccessListener));
        flushIfComplete();
        return this;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> chain(@NonNull ChainedContinuation<TResult, TContinuationResult> continuation) {
        // Unlike the listener methods, this returns a new task: continuationTask is given to the
        // dispatcher and returned to the caller, linking the two.
        Executor executor = CompletionKey.EXECUTOR;
        CompletableTask<TContinuationResult> continuationTask =
                new CompletableTask<TContinuationResult>();
        listeners.add(new ChainedContinuationDispatcher<TResult, TContinuationResult>(executor,
                continuation, continuationTask));
        flushIfComplete();
        return continuationTask;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Executor executor, @NonNull Continuation<TResult, TContinuationResult> continuation) {
        // The returned task is a new object, so further callbacks chained on it attach to the
        // continuation, not to this task.
        CompletableTask<TContinuationResult> continuationTask =
                new CompletableTask<TContinuationResult>();
        listeners.add(new ContinueDispatcher<TResult, TContinuationResult>(executor,
                continuation, continuationTask));
        flushIfComplete();
        return continuationTask;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> chain(Executor executor, ChainedContinuation<TResult, TContinuationResult> continuation) {
        CompletableTask<TContinuationResult> continuationTask =
                new CompletableTask<TContinuationResult>();
        listeners.add(new ChainedContinuationDispatcher<TResult, TContinuationResult>(executor,
                continuation, continuationTask));
        flushIfComplete();
        return continuationTask;
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWith(@NonNull Continuation<TResult, TContinuationResult> continuation) {
        // Same as the executor overload, using CompletionKey.EXECUTOR.
        return this.continueWith(CompletionKey.EXECUTOR, continuation);
    }

    /**
     * Strict form: throws if any outcome was already recorded, whereas trySetResult returns false
     * instead.
     */
    public final void setResult(@Nullable TResult result) {
        Object object = this.lock;
        synchronized (object) {
            this.throwIfComplete();
            // completed and result are written in one locked block, so no reader sees completed
            // without the stored value.
            this.completed = true;
            this.result = result;
        }
        // Flushed after the lock is released, so listener code runs without this task's lock held.
        this.listeners.flush(this);
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Executor executor, @NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        CompletableTask<TContinuationResult> continuationTask =
                new CompletableTask<TContinuationResult>();
        // Here the continuation yields a Task rather than a plain value;
        // ContinueWithTaskDispatcher receives continuationTask alongside it.
        listeners.add(new ContinueWithTaskDispatcher<TResult, TContinuationResult>(executor,
                continuation, continuationTask));
        flushIfComplete();
        return continuationTask;
    }

    @Override
    @Nullable
    public final Exception getException() {
        // Returns null while pending, after success and after cancellation, because cancellation
        // stores no exception.
        Object object = this.lock;
        synchronized (object) {
            return this.exception;
        }
    }

    @Override
    @NonNull
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(@NonNull Continuation<TResult, Task<TContinuationResult>> continuation) {
        // Same as the executor overload, using CompletionKey.EXECUTOR.
        return this.continueWithTask(CompletionKey.EXECUTOR, continuation);
    }

    @Override
    public final boolean isComplete() {
        Object object = this.lock;
        synchronized (object) {
            return this.completed;
        }
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(
            @NonNull Executor executor,
            @NonNull OnSuccessListener<? super TResult> onSuccessListener) {
        // Uses the plain SuccessDispatcher for OnSuccessListener, in contrast to the
        // SuccessDispatcher2 overloads.
        SuccessDispatcher successDispatcher = new SuccessDispatcher(executor, onSuccessListener);
        this.listeners.add(successDispatcher);
        this.flushIfComplete();
        return this;
    }

    @Override
    public final boolean isSuccessful() {
        Object object = this.lock;
        synchronized (object) {
            // Example: after trySetCanceled, completed and canceled are both true, so this is
            // false; after setException, exception is non-null, so it is also false.
            return this.completed && !this.canceled && this.exception == null;
        }
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(
            @NonNull Activity activity,
            @NonNull OnSuccessListener<? super TResult> onSuccessListener) {
        SuccessDispatcher successDispatcher = new SuccessDispatcher(CompletionKey.EXECUTOR, onSuccessListener);
        this.listeners.add(successDispatcher);
        LifecycleHelper.getFragment(activity).addListener(successDispatcher);
        this.flushIfComplete();
        return this;
    }

    /**
     * Returns false without changing anything if an outcome is already recorded; canceled and
     * completed are set together inside the lock.
     */
    public final boolean trySetCanceled() {
        Object object = this.lock;
        synchronized (object) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.canceled = true;
        }
        this.listeners.flush(this);
        return true;
    }

    @Override
    public final TResult getResult() {
        Object object = this.lock;
        synchronized (object) {
            // Checks run in order: not complete, then cancelled (CancellationException), then a
            // stored exception wrapped in RuntimeExecutionException, and only then the result,
            // which may be null.
            this.checkComplete();
            this.throwIfCanceled();
            if (this.exception != null) {
                throw new RuntimeExecutionException(this.exception);
            }
            return this.result;
        }
    }

    @Override
    public final <X extends Throwable> TResult getResult(@NonNull Class<X> type) throws X {
        Object object = this.lock;
        synchronized (object) {
            this.checkComplete();
            this.throwIfCanceled();
            // Example: with type IOException.class, a stored FileNotFoundException is rethrown as
            // is, while a stored IllegalStateException falls through and is wrapped;
            // isInstance(null) is false, so success skips this branch.
            if (type.isInstance(this.exception)) {
                throw type.cast(this.exception);
            }
            if (this.exception != null) {
                throw new RuntimeExecutionException(this.exception);
            }
            return this.result;
        }
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull Executor executor,
                                                    @NonNull OnFailureListener onFailureListener) {
        // Queues a failure dispatcher on the given executor; unlike the activity overload, it is
        // not registered with any fragment.
        listeners.add(new FailureDispatcher<TResult>(executor, onFailureListener));
        flushIfComplete();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(@NonNull Activity activity, @NonNull OnCompleteListener onCompleteListener) {
        // Activity-scoped variant: the complete dispatcher is also registered with the activity's
        // fragment, as in the other activity overloads.
        CompleteDispatcher<TResult> completeDispatcher = new CompleteDispatcher<TResult>(CompletionKey.EXECUTOR, onCompleteListener);
        this.listeners.add(completeDispatcher);
        LifecycleHelper.getFragment(activity).addListener(completeDispatcher);
        this.flushIfComplete();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnFailureListener(@NonNull OnFailureListener onFailureListener) {
        addOnFailureListener(CompletionKey.EXECUTOR, onFailureListener);
        return this;
    }

    /**
     * Lenient form: the first completion wins; later calls return false and leave the stored
     * outcome untouched.
     */
    public final boolean trySetResult(@Nullable TResult result) {
        Object object = this.lock;
        synchronized (object) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = result;
        }
        this.listeners.flush(this);
        return true;
    }

    public final void setException(@NonNull Exception exception) {
        // The null check runs before the lock is taken, so a null exception throws without marking
        // the task completed.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        Object object = this.lock;
        synchronized (object) {
            this.throwIfComplete();
            this.completed = true;
            this.exception = exception;
        }
        this.listeners.flush(this);
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(@NonNull Activity activity,
                                                    @NonNull OnSuccessListener2<TResult> onSuccessListener) {
        SuccessDispatcher2<TResult> successDispatcher = new SuccessDispatcher2<TResult>(CompletionKey.EXECUTOR, onSuccessListener);
        this.listeners.add(successDispatcher);
        LifecycleHelper.getFragment(activity).addListener(successDispatcher);
        this.flushIfComplete();
        return this;
    }

    public final boolean trySetException(@NonNull Exception exception) {
        // As in setException, a null argument throws before any state changes, but an already
        // complete task returns false instead of throwing.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        Object object = this.lock;
        synchronized (object) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.exception = exception;
        }
        this.listeners.flush(this);
        return true;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnSuccessListener(
            @NonNull OnSuccessListener2<TResult> onSuccessListener) {
        // Default-executor form of the OnSuccessListener2 overload; no fragment registration.
        Executor executor = CompletionKey.EXECUTOR;
        SuccessDispatcher2<TResult> successDispatcher = new SuccessDispatcher2<TResult>(executor, onSuccessListener);
        this.listeners.add(successDispatcher);
        this.flushIfComplete();
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(
            @NonNull OnCompleteListener onCompleteListener) {
        addOnCompleteListener(CompletionKey.EXECUTOR, onCompleteListener);
        return this;
    }

    @Override
    @NonNull
    public final Task<TResult> addOnCompleteListener(
            @NonNull Executor executor,
            @NonNull OnCompleteListener onCompleteListener) {
        // Other addOnCompleteListener overloads without an activity delegate here.
        listeners.add(new CompleteDispatcher<TResult>(executor, onCompleteListener));
        flushIfComplete();
        return this;
    }

    @Override
    public final boolean isCanceled() {
        // Lock-free read of the volatile flag; it becomes true only through a successful
        // trySetCanceled.
        return this.canceled;
    }
}
