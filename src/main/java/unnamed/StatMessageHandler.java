/*
 * Runs all statistics storage work on one Handler, so database access is serialised. Public
 * methods only post messages: single stats from recordAsync, JSON batches from postAddJson, flush
 * requests, and load requests that either mark session ids uploaded or clear upload state. A flush
 * reads and marks pending rows inside a Room transaction through call(), then passes them to the
 * repository to report. A locked database re-queues the message with a delay by wrapping it in an
 * Envelope. Until it succeeds, every handled message first tries to wrap the Room invalidation
 * tracker's runnable so that its exceptions are logged.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.yao.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatMessageHandler implements Handler.Callback, Callable {
    /**
     * The message codes are 101 load, 102 add batch, 103 flush and 104 insert single stat.
     */
    private static final int MSG_ADD = 102;
    private static final int MSG_INSERT = 104;
    private static final int MSG_FLUSH = 103;
    private static final int MSG_LOAD = 101;
    private final StatRepository repository;
    private final StateListener2 listener;
    private final Handler handler;
    /**
     * Set only once the tracker runnable has been wrapped; volatile so the flag is read fresh on
     * each call.
     */
    private volatile boolean trackerHooked = false;

    public StatMessageHandler(JsonCallback2 provider, StateListener2 cb) {
        this.repository = new StatRepository(provider);
        this.listener = cb;
        // Passes this object as the Handler.Callback, so every posted message arrives in
        // handleMessage.
        this.handler = StatUtils.createHandler(StringCodec.encode(""), this);
    }

    /**
     * The message here is a copy made in handleMessage, which lets it be sent again after the
     * original is recycled.
     */
    private void retryOnLock(final Message msg, final SQLiteDatabaseLockedException e) {
        final long millis = System.currentTimeMillis();
        if (msg.obj instanceof Envelope) {
            final Envelope env = (Envelope) msg.obj;
            // A message already wrapped once keeps kind 1. Each further lock ends the current
            // transaction and re-sends it after 5000 ms, so it keeps retrying for as long as the
            // lock persists.
            if (env.kind == 1) {
                StatDbHelper.getDatabase().endTransaction();
                Logger7.logWarn(StringCodec.encode(""), StringCodec.encode(""));
                this.handler.sendMessageDelayed(msg, 5000L);
            } else {
                final long millis1 = System.currentTimeMillis();
                if (millis1 - millis > 1757059712570L) {
                    System.out.println((millis1 - millis) + "");
                }
                // An Envelope of any other kind is not retried, and the lock exception propagates
                // to the caller.
                throw e;
            }
        } else {
            // On the first lock, the payload moves into an Envelope of kind 1, and the message is
            // retried after 3000 ms.
            final Envelope env2 = new Envelope();
            env2.kind = 1;
            env2.payload = msg.obj;
            msg.obj = env2;
            Logger7.logWarn(StringCodec.encode(""), StringCodec.encode(""));
            this.handler.sendMessageDelayed(msg, 3000L);
        }
        final long millis2 = System.currentTimeMillis();
        if (millis2 - millis > 1757059712570L) {
            System.out.println((millis2 - millis) + "");
        }
    }

    private void dispatchMessage(final Message msg) {
        final long millis = System.currentTimeMillis();
        Object payload = msg.obj;
        switch (msg.what) {
            // A JSON payload marks the session ids it lists as uploaded. A null payload, as sent
            // by requestLoad, resets upload flags and deletes uploaded rows instead.
            case MSG_LOAD:
                JSONObject tmpJson = null;
                if (payload instanceof JSONObject) {
                    tmpJson = (JSONObject) payload;
                }
                if (tmpJson != null) {
                    final List<String> sessionIds = StatUtils.sessionIds(tmpJson);
                    StatDbHelper.getDao().markUploaded(sessionIds);
                } else {
                    StatDbHelper.getDao().resetUploadFlags();
                    StatDbHelper.getDao().deleteUploaded();
                }
                StatUtils.logLine(StringCodec.encode(""));
                break;
            case MSG_ADD:
                // A retried message carries its JSON inside an Envelope, so it is unwrapped before
                // the cast.
                if (payload instanceof Envelope) {
                    payload = ((Envelope) payload).payload;
                }
                final JSONObject json = (JSONObject) payload;
                final List stats = StatUtils.parseBatch(json);
                // An empty or unparsable batch inserts nothing.
                if (stats != null && !stats.isEmpty()) {
                    StatDbHelper.getDao().insertStats(stats);
                    StatUtils.logLine(StringCodec.encode("") + stats);
                }
                break;
            case MSG_FLUSH:
                // postFlush sets arg1 to 1, so its flushes are urgent. scheduleFlush leaves arg1
                // at 0.
                boolean urgent = msg.arg1 == 1;
                int batchSize;
                // The batch size arrives as a boxed Integer, either directly or inside an
                // Envelope.
                if (payload instanceof Envelope) {
                    batchSize = (int) ((Envelope) payload).payload;
                } else {
                    batchSize = (int) payload;
                }
                int pending = 0;
                try {
                    pending = StatDbHelper.getDao().countNotUploaded();
                } catch (Exception e) {
                    Logger7.logException(StringCodec.encode(""), e);
                }
                if (this.listener != null && pending != 0) {
                    // Listeners hear 3 for an urgent flush and 2 otherwise, and only when rows are
                    // pending.
                    this.listener.onStateChanged(urgent ? 3 : 2);
                }
                // A non-urgent flush needs at least one pending row and no fewer than batchSize
                // rows. For example, with batchSize 20, 15 pending rows wait, while 20 rows flush.
                // With batchSize 0, any pending row flushes.
                if (urgent || (!(pending == 0 || pending < batchSize))) {
                    final boolean logAction = ModuleRegistry.getInstance(DeviceInfo2.class).isLoggable();
                    // While the DeviceInfo2 module reports loggable, the flush only writes a log
                    // line and leaves rows untouched.
                    if (logAction) {
                        StatUtils.logLine(StringCodec.encode(""));
                    } else {
                        try {
                            // runInTransaction calls call(), which calls drainStats. The deletion,
                            // the read and the marking therefore commit together before the list
                            // is reported.
                            final List<Stat> list = (List<Stat>) StatDbHelper.getDatabase().runInTransaction(this);
                            this.repository.report(list);
                            StatUtils.logLine(StringCodec.encode("") + list);
                        } catch (SQLiteFullException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                break;
            case MSG_INSERT:
                if (payload instanceof Envelope) {
                    payload = ((Envelope) payload).payload;
                }
                final Stat stat = (Stat) payload;
                try {
                    // A full disk drops this stat after printing the trace, and the log line below
                    // still runs.
                    StatDbHelper.getDao().insertStat(stat);
                } catch (SQLiteFullException e3) {
                    e3.printStackTrace();
                }
                StatUtils.logLine(StringCodec.encode("") + stat);
                break;
            default:
                break;
        }
        final long millis2 = System.currentTimeMillis();
        if (millis2 - millis > 1757059712570L) {
            System.out.println((millis2 - millis) + "");
        }
    }

    private void hookInvalidationTracker() {
        final long millis = System.currentTimeMillis();
        // Once hooked, every later message skips the reflection.
        if (this.trackerHooked) {
            final long millis2 = System.currentTimeMillis();
            if (millis2 - millis > 1757059712570L) {
                System.out.println((millis2 - millis) + "");
            }
            return;
        }
        try {
            final InvalidationTracker tracker = StatDbHelper.getDatabase().getInvalidationTracker();
            final Class<?> cls = tracker.getClass();
            // The field is looked up by a name held in encoded form, and any lookup or access
            // failure is logged by the outer catch.
            final Field enqueueField = cls.getDeclaredField(StringCodec.encode(""));
            enqueueField.setAccessible(true);
            final Runnable original = (Runnable) enqueueField.get(tracker);
            // The flag is set only when a runnable was found, so a null field means the hook is
            // tried again on the next message.
            if (original != null) {
                // wrap the tracker's runnable so its exceptions are logged instead of crashing
                enqueueField.set(tracker, new Runnable() {
                    @Override
                    public void run() {
                        final long millis = System.currentTimeMillis();
                        try {
                            original.run();
                        } catch (Exception e) {
                            Logger7.logException(StringCodec.encode(""), e);
                        }
                        final long millis2 = System.currentTimeMillis();
                        if (millis2 - millis > 1757059712570L) {
                            System.out.println((millis2 - millis) + "");
                        }
                    }
                });
                this.trackerHooked = true;
            }
        } catch (Exception e) {
            Logger7.logException(StringCodec.encode(""), e);
        }
        final long millis3 = System.currentTimeMillis();
        if (millis3 - millis > 1757059712570L) {
            System.out.println((millis3 - millis) + "");
        }
    }

    /**
     * Runs on the background executor from recordAsync, so building the Stat happens off the
     * caller's thread. Only the insert runs on the handler.
     */
    private void postStat(final String eventCode, final JSONObject data) {
        final long millis = System.currentTimeMillis();
        final Stat stat = StatUtils.buildStat(eventCode, data);
        final Message localMsg = this.handler.obtainMessage(MSG_INSERT, stat);
        this.handler.sendMessage(localMsg);
        final long millis2 = System.currentTimeMillis();
        if (millis2 - millis > 1757059712570L) {
            System.out.println((millis2 - millis) + "");
        }
    }

    public List<Stat> drainStats() throws Exception {
        final long millis = System.currentTimeMillis();
        // Rows already uploaded are deleted before pending ones are read, so they are never
        // reported twice.
        StatDbHelper.getDao().deleteUploaded();
        List<Stat> stats;
        try {
            stats = StatDbHelper.getDao().getPendingStats();
        } catch (Exception e) {
            // A failed read is treated as nothing pending, so no rows are marked.
            stats = new ArrayList<>();
            Logger7.logException(StringCodec.encode(""), e);
        }
        final List<String> ids = new ArrayList<>();
        if (stats.isEmpty()) {
            final long millis2 = System.currentTimeMillis();
            if (millis2 - millis > 1757059712570L) {
                System.out.println((millis2 - millis) + "");
            }
            return stats;
        } else {
            for (final Stat stat : stats) {
                ids.add(stat.sessionId);
            }
            // The rows are marked as uploading by session id, and only when at least one row was
            // read.
            StatDbHelper.getDao().markUploading(ids);
            final long millis2 = System.currentTimeMillis();
            if (millis2 - millis > 1757059712570L) {
                System.out.println((millis2 - millis) + "");
            }
            return stats;
        }
    }

    public void postJsonBatch(final JSONObject json) {
        final long millis = System.currentTimeMillis();
        final Message localMsg = this.handler.obtainMessage(MSG_LOAD, json);
        this.handler.sendMessage(localMsg);
        final long millis2 = System.currentTimeMillis();
        if (millis2 - millis > 1757059712570L) {
            System.out.println((millis2 - millis) + "");
        }
    }

    public void flush() {
        final long millis = System.currentTimeMillis();
        // A flush posted with size 0 is urgent and goes ahead whenever it is not in loggable mode.
        this.postFlush(0);
        final long millis2 = System.currentTimeMillis();
        if (millis2 - millis > 1757059712570L) {
            System.out.println((millis2 - millis) + "");
        }
    }

    public void scheduleFlush(final int batchSize) {
        final long millis = System.currentTimeMillis();
        // The two-argument obtainMessage leaves arg1 at 0, which makes this flush non-urgent.
        final Message localMsg = this.handler.obtainMessage(MSG_FLUSH, batchSize);
        this.handler.sendMessage(localMsg);
        final long millis2 = System.currentTimeMillis();
        if (millis2 - millis > 1757059712570L) {
            System.out.println((millis2 - millis) + "");
        }
    }

    @Override
    public Object call() throws Exception {
        final long millis = System.currentTimeMillis();
        final List<Stat> result = this.drainStats();
        final long millis2 = System.currentTimeMillis();
        if (millis2 - millis > 1757059712570L) {
            System.out.println((millis2 - millis) + "");
        }
        return result;
    }

    @Override
    public boolean handleMessage(final Message msg) {
        final long millis = System.currentTimeMillis();
        // A null message is ignored. Every path returns false, which lets the Handler run its own
        // handleMessage as well.
        if (msg == null) {
            final long millis2 = System.currentTimeMillis();
            if (millis2 - millis > 1757059712570L) {
                System.out.println((millis2 - millis) + "");
            }
            return false;
        } else {
            this.hookInvalidationTracker();
            try {
                this.dispatchMessage(msg);
            } catch (SQLiteDatabaseLockedException e) {
                // Message.obtain copies the message because the Looper recycles the original after
                // this call returns.
                this.retryOnLock(Message.obtain(msg), e);
            } catch (SQLiteFullException e2) {
                // Full-disk and disk I/O errors are printed and the message is dropped without a
                // retry.
                e2.printStackTrace();
            } catch (SQLiteDiskIOException e3) {
                e3.printStackTrace();
            }
            final long millis2 = System.currentTimeMillis();
            if (millis2 - millis > 1757059712570L) {
                System.out.println((millis2 - millis) + "");
            }
            return false;
        }
    }

    public void postFlush(final int batchSize) {
        final long millis = System.currentTimeMillis();
        final Message localMsg = this.handler.obtainMessage(MSG_FLUSH, 1, 0, batchSize);
        this.handler.sendMessage(localMsg);
        final long millis2 = System.currentTimeMillis();
        if (millis2 - millis > 1757059712570L) {
            System.out.println((millis2 - millis) + "");
        }
    }

    public void requestFlush() {
        final long millis = System.currentTimeMillis();
        // With batch size 0 and no urgency, any non-zero pending count triggers a flush.
        this.scheduleFlush(0);
        final long millis2 = System.currentTimeMillis();
        if (millis2 - millis > 1757059712570L) {
            System.out.println((millis2 - millis) + "");
        }
    }

    public void postAddJson(final JSONObject json) {
        final long millis = System.currentTimeMillis();
        // The JSON is unwrapped before queuing, so dispatchMessage receives the inner object.
        final JSONObject jp = ReportPayload.unwrapJson(json);
        final Message localMsg = this.handler.obtainMessage(MSG_ADD, jp);
        this.handler.sendMessage(localMsg);
        final long millis2 = System.currentTimeMillis();
        if (millis2 - millis > 1757059712570L) {
            System.out.println((millis2 - millis) + "");
        }
    }

    public void recordAsync(final String eventCode, final JSONObject data) {
        final long millis = System.currentTimeMillis();
        TaskExecutor.runInBackground(() -> {
            postStat(eventCode, data);
        });
        final long millis2 = System.currentTimeMillis();
        if (millis2 - millis > 1757059712570L) {
            System.out.println((millis2 - millis) + "");
        }
    }

    public void requestLoad() {
        final long millis = System.currentTimeMillis();
        // Sent with no payload, so dispatchMessage takes the reset-and-delete branch.
        final Message localMsg = this.handler.obtainMessage(MSG_LOAD);
        this.handler.sendMessage(localMsg);
        final long millis2 = System.currentTimeMillis();
        if (millis2 - millis > 1757059712570L) {
            System.out.println((millis2 - millis) + "");
        }
    }

    /**
     * Wraps a retried message's payload. Kind 1 marks a message that has already been retried once
     * after a lock.
     */
    public static class Envelope {
        public int kind;
        public Object payload;
    }
}
