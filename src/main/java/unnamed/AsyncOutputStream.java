/*
 * Wraps an OutputStream so each write, flush and close runs on a single worker thread while the
 * caller blocks until it finishes. The executor has one thread and a one-slot queue. submitTask
 * first waits out any previous unfinished task, then submits and waits for the new one, so
 * operations reach the delegate in call order. Worker failures surface as IOException carrying the
 * original cause, and interruption surfaces as InterruptedIOException. close cancels a
 * still-running task and gives the delegate 200 ms to close, then shuts the executor down so later
 * writes and flushes fail.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public class AsyncOutputStream extends OutputStream {

    private final OutputStream delegate;
    private final ExecutorService executor;
    /**
     * Set before waiting and cleared only after a successful wait. If the wait throws, it still
     * holds that future, which is how close and the next submitTask detect unfinished work.
     */
    private Future<Void> pendingWrite;

    public AsyncOutputStream(OutputStream delegate) {
        this.delegate = delegate;
        // One thread with a one-element queue: at most one running and one queued task. Further
        // submissions are rejected and turned into IOException.
        this.executor = new ThreadPoolExecutor(
                1, 1, 0L, TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue<Runnable>(1),
                new NamedThreadFactory());
    }

    private void checkNotShutdown() throws IOException {
        if (executor.isShutdown()) {
            // The message text comes from the StringTable singleton.
            throw new IOException(StringTable.getInstance().streamClosedMessage);
        }
    }

    private Void writeChunk(byte[] data, int offset, int length) throws Exception {
        delegate.write(data, offset, length);
        return null;
    }

    private Void flushDelegate() throws Exception {
        delegate.flush();
        return null;
    }

    Void closeDelegateTask() throws Exception {
        delegate.close();
        return null;
    }

    private void submitTask(Callable<Void> task) throws IOException {
        // A future left over from a call that ended in an exception is awaited first, so two
        // delegate operations never overlap.
        Future<Void> existing = pendingWrite;
        if (existing != null) {
            awaitFuture(existing);
        }
        Future<Void> future;
        try {
            // Rejection happens after shutdown or when both the thread and the queue slot are
            // taken.
            future = executor.submit(task);
            pendingWrite = future;
        } catch (RejectedExecutionException e) {
            throw new IOException(e);
        }
        awaitFuture(future);
        // Reached only if the wait succeeded; an exception leaves pendingWrite pointing at this
        // future.
        pendingWrite = null;
    }

    private static void awaitFuture(Future<Void> future) throws IOException {
        try {
            future.get();
        } catch (InterruptedException e) {
            throw toInterruptedIO(e);
        } catch (ExecutionException e) {
            // Unwraps ExecutionException so the caller sees the delegate's own exception as the
            // cause.
            throw new IOException(e.getCause());
        }
    }

    private boolean isPendingDone() {
        try {
            // A zero-timeout get polls without blocking. A TimeoutException means the task is
            // still running. A task that failed also counts as done, since nothing remains to wait
            // for.
            pendingWrite.get(0, TimeUnit.MILLISECONDS);
            pendingWrite = null;
            return true;
        } catch (TimeoutException | InterruptedException e) {
            // Interruption or a running task both count as not done, which sends close to the
            // forced path.
            return false;
        } catch (ExecutionException e) {
            pendingWrite = null;
            return true;
        }
    }

    private void scheduleClose() throws IOException {
        submitTask(this::closeDelegate);
    }

    private Void closeDelegate() throws Exception {
        delegate.close();
        return null;
    }

    // Cancels the pending write and closes the delegate, waiting at most 200 ms.
    private void forceCloseNow() throws IOException {
        // cancel(true) interrupts the worker if it is still running the task. The close task then
        // waits in the single queue slot.
        pendingWrite.cancel(true);
        Future<Void> future;
        try {
            future = executor.submit(this::closeDelegateTask);
        } catch (RejectedExecutionException e) {
            throw new IOException(e);
        }
        try {
            // The wait is capped at 200 ms. On timeout or interruption, the close task is
            // cancelled and an IOException is thrown.
            future.get(200, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | TimeoutException e) {
            future.cancel(true);
            throw new IOException(e);
        } catch (ExecutionException e) {
            throw new IOException(e.getCause());
        }
    }

    /**
     * InterruptedIOException has no constructor that takes a cause, so the cause is attached with
     * initCause.
     */
    private static InterruptedIOException toInterruptedIO(InterruptedException cause) {
        InterruptedIOException ioException = new InterruptedIOException();
        ioException.initCause(cause);
        return ioException;
    }

    @Override
    public void close() throws IOException {
        // After the first close the executor is shut down, so repeated calls do nothing.
        if (!executor.isShutdown()) {
            try {
                boolean pending = pendingWrite != null;
                if (pending && !isPendingDone()) {
                    forceCloseNow();
                } else {
                    scheduleClose();
                }
            } finally {
                // Runs in finally, so the executor stops accepting work even when closing the
                // delegate fails. Tasks already queued still run.
                executor.shutdown();
            }
        }
    }

    @Override
    public void flush() throws IOException {
        checkNotShutdown();
        submitTask(this::flushDelegate);
    }

    @Override
    public void write(int b) throws IOException {
        // Only the low 8 bits of b are written.
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] data, int offset, int length) throws IOException {
        checkNotShutdown();
        // The lambda keeps a reference to the caller's array, not a copy. The caller blocks until
        // the write completes, so the array can be reused once this returns.
        submitTask(() -> writeChunk(data, offset, length));
    }

    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * The counter is static, so thread names are unique across all streams in the process, for
         * example AsyncOutputStream-1, then AsyncOutputStream-2.
         */
        private static final AtomicInteger threadCounter = new AtomicInteger();

        /**
         * The private constructor means only the enclosing class can create instances.
         */
        private NamedThreadFactory() {}

        @Override
        public Thread newThread(Runnable r) {
            StringBuilder sb = new StringBuilder();
            sb.append(AsyncOutputStream.class.getSimpleName());
            sb.append('-');
            sb.append(threadCounter.incrementAndGet());
            return new Thread(r, sb.toString());
        }
    }
}
