/*
 * Room data-access object for ZhuangYuanAnswerTable rows that sends writes through three
 * prepared-statement holders and reads through either one-shot or LiveData queries. The
 * constructor builds an insertion adapter, an update adapter and a shared delete statement, all
 * tied to the same RoomDatabase, and each takes its SQL text from StringCodec.encode.
 * Suspend-style methods wrap their work in a Callable handed to CoroutinesRoom.execute together
 * with the caller's Continuation, and the write paths run begin, mark-successful and
 * end-in-finally around their statement. Read paths map cursor rows into ZhuangYuanAnswerTable by
 * looking up seven column indices by name, while the LiveData methods keep one RoomSQLiteQuery
 * alive across every re-run the invalidation tracker triggers.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.education.data.ZhuangYuanAnswerTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every query and statement below runs against the single database passed to the constructor, so
 * all of them share its connection pool, transactions and invalidation tracker.
 */
public final class ZhuangYuanAnswerDaoImpl implements ZhuangYuanAnswerDao {
    private final RoomDatabase database;
    /**
     * Compiled once per DAO instance and reused by every insertAnswer call.
     */
    private final EntityInsertionAdapter<ZhuangYuanAnswerTable> insertionAdapter;
    /**
     * Used only for updates here, through handle, which binds one entity and executes the
     * statement.
     */
    private final EntityDeletionOrUpdateAdapter<ZhuangYuanAnswerTable> deletionOrUpdateAdapter;
    /**
     * One compiled statement shared by all deleteByLabel calls, which borrow it with acquire and
     * hand it back with release.
     */
    private final SharedSQLiteStatement deleteStatement;

    /**
     * No type converters are needed because every column binds directly as a long, a string or
     * NULL.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * These static accessors let the anonymous Callable classes reach the private fields through
     * an explicit instance; each one returns its field unchanged.
     */
    public static SharedSQLiteStatement getDeleteStatement(ZhuangYuanAnswerDaoImpl dao) {
        return dao.deleteStatement;
    }

    public static RoomDatabase getDatabase(ZhuangYuanAnswerDaoImpl dao) {
        return dao.database;
    }

    public static EntityInsertionAdapter getInsertionAdapter(ZhuangYuanAnswerDaoImpl dao) {
        return dao.insertionAdapter;
    }

    public static EntityDeletionOrUpdateAdapter getDeletionOrUpdateAdapter(ZhuangYuanAnswerDaoImpl dao) {
        return dao.deletionOrUpdateAdapter;
    }

    public ZhuangYuanAnswerDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Binds the entity into positions 1 to 7 in the order id, label, question, answer,
        // optionsJson, correct, createAt; this order must match the column order of the adapter's
        // query text.
        this.insertionAdapter = new EntityInsertionAdapter<ZhuangYuanAnswerTable>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, ZhuangYuanAnswerTable value) {
                statement.bindLong(1, value.getId());
                // Nullable strings are bound as SQL NULL instead of being passed to bindString as
                // null.
                if (value.getLabel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getLabel());
                }
                if (value.getQuestion() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getQuestion());
                }
                if (value.getAnswer() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAnswer());
                }
                if (value.getOptionsJson() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getOptionsJson());
                }
                // The boolean is stored as an integer, so true binds 1 and false binds 0; the read
                // paths turn it back with getInt != 0, so 1 reads as true.
                statement.bindLong(6, (long) (value.getCorrect() ? 1 : 0));
                statement.bindLong(7, value.getCreateAt());
            }

            @Override
            public String createQuery() {
                return StringCodec.encode("");
            }
        };
        // Positions 1 to 7 repeat the insertion binding exactly, so a change to one column's
        // binding has to be made in both adapters.
        this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<ZhuangYuanAnswerTable>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, ZhuangYuanAnswerTable value) {
                statement.bindLong(1, value.getId());
                if (value.getLabel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getLabel());
                }
                if (value.getQuestion() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getQuestion());
                }
                if (value.getAnswer() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAnswer());
                }
                if (value.getOptionsJson() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getOptionsJson());
                }
                statement.bindLong(6, (long) (value.getCorrect() ? 1 : 0));
                statement.bindLong(7, value.getCreateAt());
                // Id again for the WHERE clause
                statement.bindLong(8, value.getId());
            }

            @Override
            public String createQuery() {
                return StringCodec.encode("");
            }
        };
        // Its query text takes one parameter, which deleteByLabel binds to the label before each
        // execution.
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                StringCodec.encode("");
                return StringCodec.encode("");
            }
        };
    }

    @Override
    public Object insertAnswer(final ZhuangYuanAnswerTable answer, final Continuation<? super Long> continuation) {
        // Passing true makes Room run the Callable in its transaction context, and the Long result
        // resumes the caller's continuation.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // If insertAndReturnId throws, setTransactionSuccessful is skipped and
                // endTransaction in the finally block rolls the insert back.
                ZhuangYuanAnswerDaoImpl.getDatabase(ZhuangYuanAnswerDaoImpl.this).beginTransaction();
                try {
                    // The adapter returns the row id of the new row, which is boxed to Long as the
                    // coroutine result.
                    long insertAndReturnId = ZhuangYuanAnswerDaoImpl.getInsertionAdapter(ZhuangYuanAnswerDaoImpl.this).insertAndReturnId(answer);
                    ZhuangYuanAnswerDaoImpl.getDatabase(ZhuangYuanAnswerDaoImpl.this).setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    ZhuangYuanAnswerDaoImpl.getDatabase(ZhuangYuanAnswerDaoImpl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateAnswer(final ZhuangYuanAnswerTable answer, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ZhuangYuanAnswerDaoImpl.getDatabase(ZhuangYuanAnswerDaoImpl.this).beginTransaction();
                try {
                    // The affected-row count that handle returns is discarded, so an answer whose
                    // id matches no row finishes without any error.
                    ZhuangYuanAnswerDaoImpl.getDeletionOrUpdateAdapter(ZhuangYuanAnswerDaoImpl.this).handle(answer);
                    // Unit.INSTANCE is the value a Unit-returning suspend function completes with.
                    Unit unit = Unit.INSTANCE;
                    ZhuangYuanAnswerDaoImpl.getDatabase(ZhuangYuanAnswerDaoImpl.this).setTransactionSuccessful();
                    return unit;
                } finally {
                    ZhuangYuanAnswerDaoImpl.getDatabase(ZhuangYuanAnswerDaoImpl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByLabel(final String label, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired and bound before the transaction starts; only its
                // execution runs inside the transaction.
                SupportSQLiteStatement statement = ZhuangYuanAnswerDaoImpl.getDeleteStatement(ZhuangYuanAnswerDaoImpl.this).acquire();
                String value = label;
                // A null label is bound as SQL NULL rather than causing a failure.
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }
                ZhuangYuanAnswerDaoImpl.getDatabase(ZhuangYuanAnswerDaoImpl.this).beginTransaction();
                try {
                    // The number of deleted rows is ignored, so a label with no matching rows
                    // still completes normally.
                    statement.executeUpdateDelete();
                    ZhuangYuanAnswerDaoImpl.getDatabase(ZhuangYuanAnswerDaoImpl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ZhuangYuanAnswerDaoImpl.getDatabase(ZhuangYuanAnswerDaoImpl.this).endTransaction();
                    // The release comes after endTransaction in the same finally block, so the
                    // shared statement is handed back even when execution throws; otherwise it
                    // would stay marked as in use.
                    ZhuangYuanAnswerDaoImpl.getDeleteStatement(ZhuangYuanAnswerDaoImpl.this).release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllAnswers(final Continuation<? super List<ZhuangYuanAnswerTable>> continuation) {
        StringCodec.encode("");
        // Zero bind arguments; the query is released in the Callable's finally block, so each call
        // acquires it and uses it exactly once.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(StringCodec.encode(""), 0);
        // The signal links coroutine cancellation to this read so an abandoned call can stop the
        // query.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false means the read runs outside a transaction.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<ZhuangYuanAnswerTable>>() {
            @Override
            public List<ZhuangYuanAnswerTable> call() throws Exception {
                Cursor cursor = DBUtil.query(ZhuangYuanAnswerDaoImpl.getDatabase(ZhuangYuanAnswerDaoImpl.this), roomSQLiteQuery, false, null);
                try {
                    // The indices are looked up by name once, before iteration, and
                    // getColumnIndexOrThrow throws if a name is missing, so a schema mismatch
                    // fails before any row is mapped.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    // Capacity comes from the row count, and an empty result yields an empty list,
                    // never null.
                    ArrayList<ZhuangYuanAnswerTable> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The constructor arguments go positionally as id, label, question,
                        // answer, optionsJson, correct, createAt; the four strings are checked
                        // with isNull, while id and createAt are read as longs without a null
                        // check.
                        ZhuangYuanAnswerTable zhuangYuanAnswerTable = new ZhuangYuanAnswerTable(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6) != 0, cursor.getLong(columnIndexOrThrow7));
                        arrayList.add(zhuangYuanAnswerTable);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // The query is released only after the cursor is closed, and neither step is
                    // skipped when mapping throws.
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<ZhuangYuanAnswerTable>> getAll() {
        StringCodec.encode("");
        // Acquired once per getAll call and shared by every later re-run of the Callable, so it
        // must not be released inside call.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(StringCodec.encode(""), 0);
        // The table-name array tells the invalidation tracker which changes re-run the Callable
        // and push a new list to observers; false runs it outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{StringCodec.encode("")}, false, new Callable<List<ZhuangYuanAnswerTable>>() {
            @Override
            public List<ZhuangYuanAnswerTable> call() throws Exception {
                Cursor cursor = DBUtil.query(ZhuangYuanAnswerDaoImpl.getDatabase(ZhuangYuanAnswerDaoImpl.this), roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    // Each re-run builds a fresh list sized to the current row count rather than
                    // changing the previous emission.
                    ArrayList<ZhuangYuanAnswerTable> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ZhuangYuanAnswerTable zhuangYuanAnswerTable = new ZhuangYuanAnswerTable(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6) != 0, cursor.getLong(columnIndexOrThrow7));
                        arrayList.add(zhuangYuanAnswerTable);
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here because the query has to survive for the next
                    // invalidation.
                    cursor.close();
                }
            }

            // The query is reused on every invalidation and only released when the callable is collected.
            @Override
            public void finalize() {
                roomSQLiteQuery.release();
            }
        });
    }

    @Override
    public LiveData<ZhuangYuanAnswerTable> observeAnswer(String question) {
        StringCodec.encode("");
        // One bind argument, set once here, so the returned LiveData keeps watching the same
        // question for its whole lifetime.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(StringCodec.encode(""), 1);
        // A null question is bound as SQL NULL instead of failing.
        if (question == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, question);
        }
        // Re-runs whenever the listed table is invalidated and emits either the first matching row
        // or null.
        return this.database.getInvalidationTracker().createLiveData(new String[]{StringCodec.encode("")}, false, new Callable<ZhuangYuanAnswerTable>() {
            @Override
            public ZhuangYuanAnswerTable call() throws Exception {
                Cursor cursor = DBUtil.query(ZhuangYuanAnswerDaoImpl.getDatabase(ZhuangYuanAnswerDaoImpl.this), roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    ZhuangYuanAnswerTable zhuangYuanAnswerTable = null;
                    // Only the first row is mapped; further rows are ignored, and an empty result
                    // emits null.
                    if (cursor.moveToFirst()) {
                        zhuangYuanAnswerTable = new ZhuangYuanAnswerTable(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6) != 0, cursor.getLong(columnIndexOrThrow7));
                    }
                    return zhuangYuanAnswerTable;
                } finally {
                    // The query stays bound and unreleased so the next invalidation can run it
                    // again.
                    cursor.close();
                }
            }

            // The query is reused on every invalidation and only released when the callable is collected.
            @Override
            public void finalize() {
                roomSQLiteQuery.release();
            }
        });
    }

    @Override
    public Object findByQuestion(String question, final Continuation<? super ZhuangYuanAnswerTable> continuation) {
        StringCodec.encode("");
        // This is a one-shot form of observeAnswer: the same single bound parameter, with the
        // query released after one run instead of being kept for re-runs.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(StringCodec.encode(""), 1);
        if (question == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, question);
        }
        // The cancellation signal ties coroutine cancellation to this lookup.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false runs the lookup outside a transaction, and the result, which may be null, resumes
        // the continuation.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<ZhuangYuanAnswerTable>() {
            @Override
            public ZhuangYuanAnswerTable call() throws Exception {
                Cursor cursor = DBUtil.query(ZhuangYuanAnswerDaoImpl.getDatabase(ZhuangYuanAnswerDaoImpl.this), roomSQLiteQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
                    ZhuangYuanAnswerTable zhuangYuanAnswerTable = null;
                    // Returns the first row when there is one; extra rows are ignored and no row
                    // gives null.
                    if (cursor.moveToFirst()) {
                        zhuangYuanAnswerTable = new ZhuangYuanAnswerTable(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6) != 0, cursor.getLong(columnIndexOrThrow7));
                    }
                    return zhuangYuanAnswerTable;
                } finally {
                    cursor.close();
                    // Releasing the query after the cursor is closed returns it to Room's query
                    // pool, and this happens even when mapping throws.
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }
}
