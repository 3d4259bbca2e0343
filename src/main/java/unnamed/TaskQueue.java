package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Serial single-thread queue for tasks
 */
public class TaskQueue {

    public static class FinishListener implements Task2.TaskListener {

        private final WeakReference<TaskQueue> reference;

        public FinishListener(final WeakReference<TaskQueue> reference) {
            this.reference = reference;
        }

        /**
         * Called when a task has finished running.
         * @param task the finished task
         */
        @Override
        public synchronized void onTaskFinished(Task2 task) {
            task.setListener(this);

            if (reference == null) {
				return;
			}

            final TaskQueue queue = reference.get();
            if (queue == null) {
				return;
			}

            // disown this task
            queue.currentTask = null;

            // a paused queue starts nothing new until resumed
            if (queue.paused) {
				return;
			}

            // continue with the next task
            TaskQueue.scheduleFor(queue);
        }
    }

    public class WorkerCallback implements Handler.Callback {

        private WorkerCallback() {}

        @Override
        public boolean handleMessage(final Message msg) {
            if (msg.what != MSG_PUMP) {
				return false;
			}

            try {
                if (!paused) {
                    // this blocks until a task is received
                    currentTask = getPendingTasks(TaskQueue.this).take();
                    currentTask.attachListener(finishListener).start();
                }
            } catch (InterruptedException ignored) {
            }

            return false;
        }
    }

    public static final int NO_ID = 0;

    public TaskQueue() {
        workerThread.start();
        handler = new Handler(workerThread.getLooper(), new WorkerCallback());
        finishListener = new FinishListener(new WeakReference<>(this));

        scheduleNext();
    }

    public void pause() {
        synchronized (finishListener) {

            if (paused) {
                org.slf4j.LoggerFactory.getLogger(TaskQueue.class).warn(StringDecoder.decode(""), pendingTasks.size());
                return;
            }

            paused = true;

            // move pending tasks into paused storage
            pendingTasks.drainTo(deferredTasks);

            // attempt to pause task that is running since no more tasks will
            // be started after it
            if (currentTask != null) {
                currentTask.setListener(finishListener);
                currentTask.pause();
            }
        }
    }

    public void enqueue(Task2 task) {
        synchronized (finishListener) {
            if (paused) {
                // do NOT wake pump (not allowed to run yet)
                deferredTasks.add(task);
            } else {
                // wake pump
                try {
                    pendingTasks.put(task);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void resume() {
        synchronized (finishListener) {
            if (!paused) {
                org.slf4j.LoggerFactory.getLogger(TaskQueue.class).warn(StringDecoder.decode(""), pendingTasks.size());
                return;
            }

            // allow future tasks to be queued
            paused = false;

            // merge deferred tasks into pending tasks
            pendingTasks.addAll(deferredTasks);
            deferredTasks.clear();

            // wake pump if it slept while paused
            if (currentTask == null) {
                scheduleNext();
            } else {
                currentTask.attachListener(finishListener);
                currentTask.start();
            }
        }
    }

    public int pendingCount() {
        return pendingTasks.size() + deferredTasks.size();
    }

    public int getCurrentId() {
        return currentTask != null ? currentTask.getId() : NO_ID;
    }

    /**
     * Pauses the running task, stops the worker thread and returns the tasks
     * that were waiting in paused storage.
     */
    public List<Task2> cancelAll() {
        synchronized (finishListener) {

            // pause the running task
            if (currentTask != null) {
                pause();
            }

            final List<Task2> tasks = new ArrayList<>(deferredTasks);
            deferredTasks.clear();

            // eliminate all pumps
            handler.removeMessages(MSG_PUMP);

            // stop the worker thread
            workerThread.interrupt();
            workerThread.quit();

            return tasks;
        }
    }

    public static void scheduleFor(final TaskQueue queue) {
        queue.scheduleNext();
    }

    public static BlockingQueue<Task2> getPendingTasks(TaskQueue taskQueue) {
        return taskQueue.pendingTasks;
    }

    private void scheduleNext() {
        handler.sendEmptyMessage(MSG_PUMP);
    }

    private final BlockingQueue<Task2> pendingTasks = new LinkedBlockingQueue<Task2>();

    private static final int MSG_PUMP = 1;

    /**
     * Notified when a task finishes; also the lock guarding the paused state.
     */
    public final FinishListener finishListener;

    private final List<Task2> deferredTasks = new ArrayList<>();

    public volatile Task2 currentTask;

    public volatile boolean paused = false;

    private final Object lock = new Object();
    private final Handler handler;
    private final HandlerThread workerThread = new HandlerThread(StringDecoder.decode(""));
}
