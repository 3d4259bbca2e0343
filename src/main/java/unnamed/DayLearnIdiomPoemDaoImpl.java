/*
 * Room-backed access to daily learning records, each holding an id, a date and three other long
 * fields. The constructor prepares one insert adapter and two reusable shared statements. The
 * suspend methods run these inside a write transaction through CoroutinesRoom and resume the
 * caller's continuation when done. getByDate runs a one-shot read that can be cancelled and yields
 * at most one entity. getRecentSevenDays returns LiveData that re-runs its bound query whenever
 * the observed table changes. Both rebuild entities from a cursor by looking up five columns by
 * name and reading each as a long.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.education.data.DayLearnIdiomPoemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DayLearnIdiomPoemDaoImpl implements DayLearnIdiomPoemDao {
    /**
     * Every statement and query below runs against this database, and every write opens and ends
     * its transaction on it.
     */
    private final RoomDatabase database;
    /**
     * Writes one entity per insert call; the column binding is done in bind below.
     */
    private final EntityInsertionAdapter<DayLearnIdiomPoemEntity> insertionAdapter;
    /**
     * Reused by updateCounts: acquire hands out the statement, and release returns it for the next
     * call.
     */
    private final SharedSQLiteStatement updateStatement;
    /**
     * Reused by updateLearnTime with the same acquire and release pairing.
     */
    private final SharedSQLiteStatement deleteStatement;

    public DayLearnIdiomPoemDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<DayLearnIdiomPoemEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                return StringCodec.encode("");
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, DayLearnIdiomPoemEntity value) {
                // Positions 1 to 5 carry id, dayLearnLong, dayLearnPoem, dayLearnIdiom and date,
                // in that order, so they must line up with the placeholder order of the query from
                // createQuery.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getDayLearnLong());
                statement.bindLong(3, value.getDayLearnPoem());
                statement.bindLong(4, value.getDayLearnIdiom());
                statement.bindLong(5, value.getDate());
            }
        };
        this.updateStatement = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                StringCodec.encode("");
                return StringCodec.encode("");
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                StringCodec.encode("");
                return StringCodec.encode("");

            }
        };
    }

    @Override
    public Object updateCounts(final long k, final long l, final long j, final Continuation<? super Unit> p) {
        // The true flag runs the callable in Room's transaction context rather than on the
        // caller's thread, then resumes the continuation with Unit.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquired = DayLearnIdiomPoemDaoImpl.this.updateStatement.acquire();
                // Parameters are bound out of argument order: l goes to position 1, k to 2 and j
                // to 3, so updateCounts(5, 7, 9, p) binds 7, 5, 9.
                acquired.bindLong(1, l);
                acquired.bindLong(2, k);
                acquired.bindLong(3, j);
                DayLearnIdiomPoemDaoImpl.this.database.beginTransaction();
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the write back.
                try {
                    acquired.executeUpdateDelete();
                    DayLearnIdiomPoemDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DayLearnIdiomPoemDaoImpl.this.database.endTransaction();
                    // The statement is released only after the transaction ends, so it is not
                    // handed to another caller while still in use.
                    DayLearnIdiomPoemDaoImpl.this.updateStatement.release(acquired);
                }
            }
        }, p);
    }

    @Override
    public Object insert2(final DayLearnIdiomPoemEntity entity, final Continuation<? super Unit> p) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                DayLearnIdiomPoemDaoImpl.this.database.beginTransaction();
                try {
                    // A thrown insert skips setTransactionSuccessful, so endTransaction rolls it
                    // back instead of committing.
                    DayLearnIdiomPoemDaoImpl.this.insertionAdapter.insert(entity);
                    DayLearnIdiomPoemDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DayLearnIdiomPoemDaoImpl.this.database.endTransaction();
                }
            }
        }, p);
    }

    @Override
    public Object updateLearnTime(final long date, final long todayLearnTime, final Continuation<? super Unit> p) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Binds date to position 1 and todayLearnTime to position 2 of the statement held
                // in deleteStatement.
                SupportSQLiteStatement acquired = DayLearnIdiomPoemDaoImpl.this.deleteStatement.acquire();
                acquired.bindLong(1, date);
                acquired.bindLong(2, todayLearnTime);
                DayLearnIdiomPoemDaoImpl.this.database.beginTransaction();
                try {
                    acquired.executeUpdateDelete();
                    DayLearnIdiomPoemDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DayLearnIdiomPoemDaoImpl.this.database.endTransaction();
                    DayLearnIdiomPoemDaoImpl.this.deleteStatement.release(acquired);
                }
            }
        }, p);
    }

    @Override
    public Object getByDate(final long date, final Continuation<? super DayLearnIdiomPoemEntity> p) {
        StringCodec.encode("");
        // The query has one bind argument, filled with date; acquire draws it from a shared pool,
        // so the finally block below must release it.
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(StringCodec.encode(""), 1);
        sqlQuery.bindLong(1, date);
        // Cancelling the calling coroutine fires this signal, which aborts the running query.
        CancellationSignal __cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, __cancellationSignal, new Callable<DayLearnIdiomPoemEntity>() {
            @Override
            public DayLearnIdiomPoemEntity call() throws Exception {
                DayLearnIdiomPoemEntity _result = null;
                Cursor _cursor = DBUtil.query(DayLearnIdiomPoemDaoImpl.this.database, sqlQuery, false, null);
                try {
                    // Each lookup throws if its column is missing from the result, so a schema
                    // mismatch fails before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
                    int _cursorIndexOfDayLearnLong = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
                    int _cursorIndexOfDayLearnPoem = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
                    int _cursorIndexOfDayLearnIdiom = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
                    // Only the first row is read; with no rows the method resolves to null.
                    if (_cursor.moveToFirst()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        long _tmpDayLearnLong = _cursor.getLong(_cursorIndexOfDayLearnLong);
                        long _tmpDayLearnPoem = _cursor.getLong(_cursorIndexOfDayLearnPoem);
                        long _tmpDayLearnIdiom = _cursor.getLong(_cursorIndexOfDayLearnIdiom);
                        long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        _result = new DayLearnIdiomPoemEntity(_tmpId, _tmpDayLearnLong, _tmpDayLearnPoem, _tmpDayLearnIdiom, _tmpDate);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    sqlQuery.release();
                }
            }
        }, p);
    }

    @Override
    public LiveData<List<DayLearnIdiomPoemEntity>> getRecentSevenDays(final long date) {
        StringCodec.encode("");
        // Unlike in getByDate, this query is not released after each run, because the LiveData
        // re-runs the same callable on every invalidation.
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(StringCodec.encode(""), 1);
        sqlQuery.bindLong(1, date);
        // The table-name array tells the invalidation tracker whose writes trigger a re-query;
        // false runs the query outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{
                StringCodec.encode("")
        }, false, new Callable<List<DayLearnIdiomPoemEntity>>() {

            @Override // java.util.concurrent.Callable
            public List<DayLearnIdiomPoemEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(DayLearnIdiomPoemDaoImpl.this.database, sqlQuery, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
                    int _cursorIndexOfDayLearnLong = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
                    int _cursorIndexOfDayLearnPoem = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
                    int _cursorIndexOfDayLearnIdiom = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
                    // Presized to the row count; an empty result gives an empty list, never null.
                    List<DayLearnIdiomPoemEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        long _tmpDayLearnLong = _cursor.getLong(_cursorIndexOfDayLearnLong);
                        long _tmpDayLearnPoem = _cursor.getLong(_cursorIndexOfDayLearnPoem);
                        long _tmpDayLearnIdiom = _cursor.getLong(_cursorIndexOfDayLearnIdiom);
                        long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        _result.add(new DayLearnIdiomPoemEntity(_tmpId, _tmpDayLearnLong, _tmpDayLearnPoem, _tmpDayLearnIdiom, _tmpDate));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releasing the pooled query here ties its lifetime to the callable, which ends
                // only when the callable is garbage collected.
                sqlQuery.release();
            }
        });
    }

    /**
     * No type converters are needed, since every column is bound and read as a long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
