/*
 * Implements the StatDao operations on a Room database for Stat rows: single and batch inserts,
 * two fixed update-or-delete statements, a query for pending rows, a count, and three updates
 * driven by lists of ids. All SQL text comes from StringDecoder.decode. Every write follows the
 * same steps: acquire or compile the statement, begin a transaction, execute, mark it successful,
 * then end the transaction, so a failing statement is rolled back. The constructor builds one
 * insertion adapter and two shared statements that the methods reuse. List-driven statements are
 * compiled per call, and every method times itself and prints only above a fixed threshold.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatDaoImpl implements StatDao {
    // Database that owns every transaction and statement here; all methods go through it.
    private final RoomDatabase __db;

    // Binds a Stat into the insert statement; both insertStat and insertStats use it.
    private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

    // Shared statement run by deleteUploaded; it is acquired and released around each call so it
    // can be reused.
    private final SharedSQLiteStatement __preparedStmtOfClearProcessedData;

    // Shared statement run by resetUploadFlags, reused the same way.
    private final SharedSQLiteStatement __preparedStmtOfResetUploadFlag;

    public StatDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter supplies the insert SQL through createQuery and fills its
        // parameters in bind.
        this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
            @Override
            public String createQuery() {
                long start = System.currentTimeMillis();
                String result = StringDecoder.decode("");
                long duration = System.currentTimeMillis() - start;
                if (duration > 1757059712574L) {
                    System.out.println(duration + "");
                }
                return result;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Stat value) {
                long start = System.currentTimeMillis();
                // Positions 1 to 7 must follow the column order of the insert query: id,
                // sessionId, eventName, content, statCacheTime, uploadEnable, uploadSuccess.
                stmt.bindLong(1, value.id);
                // Null strings are bound as SQL NULL rather than passed to bindString.
                if (value.sessionId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.sessionId);
                }
                if (value.eventName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.eventName);
                }
                if (value.content == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.content);
                }
                stmt.bindLong(5, value.statCacheTime);
                // Booleans are stored as 1 or 0; getPendingStats turns any non-zero value back
                // into true.
                final int _tmp = value.uploadEnable ? 1 : 0;
                stmt.bindLong(6, _tmp);
                final int _tmp_1 = value.uploadSuccess ? 1 : 0;
                stmt.bindLong(7, _tmp_1);
                long duration = System.currentTimeMillis() - start;
                if (duration > 1757059712574L) {
                    System.out.println(duration + "");
                }
            }
        };
        this.__preparedStmtOfClearProcessedData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                long start = System.currentTimeMillis();
                StringDecoder.decode("");
                String query = StringDecoder.decode("");
                long duration = System.currentTimeMillis() - start;
                if (duration > 1757059712575L) {
                    System.out.println(duration + "");
                }
                return query;
            }
        };
        this.__preparedStmtOfResetUploadFlag = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                long start = System.currentTimeMillis();
                StringDecoder.decode("");
                String query = StringDecoder.decode("");
                long duration = System.currentTimeMillis() - start;
                if (duration > 1757059712575L) {
                    System.out.println(duration + "");
                }
                return query;
            }
        };
    }

    // This DAO needs no type converters, so Room gets an empty list.
    public static List<Class<?>> getRequiredConverters() {
        long start = System.currentTimeMillis();
        List<Class<?>> result = Collections.emptyList();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1757059712576L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public void insertStat(Stat stat) {
        long start = System.currentTimeMillis();
        // Room check run before opening a transaction, as in every method here.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The insert and setTransactionSuccessful share one transaction; if the insert throws,
            // the success flag is never set and endTransaction rolls back.
            __insertionAdapterOfStat.insert(stat);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059712575L) {
                System.out.println(duration + "");
            }
        }
    }

    @Override
    public void deleteUploaded() {
        long start = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearProcessedData.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing after endTransaction returns the statement to the shared slot for the next
            // call, whether the update succeeded or threw.
            __preparedStmtOfClearProcessedData.release(_stmt);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059712575L) {
                System.out.println(duration + "");
            }
        }
    }

    @Override
    public void resetUploadFlags() {
        long start = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction starts and released only after it ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetUploadFlag.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfResetUploadFlag.release(_stmt);
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059712575L) {
                System.out.println(duration + "");
            }
        }
    }

    @Override
    public void insertStats(List<Stat> stats) {
        long start = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes into one transaction, so a failure on any item leaves none of
            // them inserted.
            __insertionAdapterOfStat.insert(stats);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059712575L) {
                System.out.println(duration + "");
            }
        }
    }

    @Override
    public List<Stat> getPendingStats() {
        long start = System.currentTimeMillis();
        StringDecoder.decode("");
        final String _sql = StringDecoder.decode("");
        // Zero bind arguments, since this query takes no parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Asks for no copy of the cursor and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, so their order in the result does not matter, but a
            // missing column makes getColumnIndexOrThrow throw before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            // Presized to the row count so the loop never has to grow the list.
            final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Stat _item;
                _item = new Stat();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // Each nullable text column is checked with isNull so SQL NULL becomes a Java
                // null.
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                    _item.sessionId = null;
                } else {
                    _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                if (_cursor.isNull(_cursorIndexOfEventName)) {
                    _item.eventName = null;
                } else {
                    _item.eventName = _cursor.getString(_cursorIndexOfEventName);
                }
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _item.content = null;
                } else {
                    _item.content = _cursor.getString(_cursorIndexOfContent);
                }
                _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfUploadEnable);
                // Any non-zero value reads as true: 1 or 2 both give true, while 0 gives false.
                _item.uploadEnable = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccess);
                _item.uploadSuccess = _tmp_1 != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen even when mapping a row
            // throws.
            _cursor.close();
            _statement.release();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059712575L) {
                System.out.println(duration + "");
            }
        }
    }

    @Override
    public int countNotUploaded() {
        long start = System.currentTimeMillis();
        StringDecoder.decode("");
        final String _sql = StringDecoder.decode("");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // Reads column 0 of the first row; an empty result yields 0 instead of failing.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059712575L) {
                System.out.println(duration + "");
            }
        }
    }

    @Override
    public void markUploaded(List<String> sessionIds) {
        long start = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        // The SQL is built as a decoded prefix, one placeholder per id, then a decoded suffix;
        // three ids, for example, give three comma-separated ? marks.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecoder.decode(""));
        final int _inputSize = sessionIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(StringDecoder.decode(""));
        final String _sql = _stringBuilder.toString();
        // Compiled per call rather than shared, because the placeholder count changes with the
        // list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // SQLite bind positions start at 1, so the first id goes to position 1 and the n-th to n.
        int _argIndex = 1;
        for (String _item : sessionIds) {
            // A null id is bound as NULL rather than skipped, so the number of bound values stays
            // equal to the list size.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            // Runs after all bindings; the count of changed rows is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059712575L) {
                System.out.println(duration + "");
            }
        }
    }

    @Override
    public void markUploading(List<String> ids) {
        long start = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecoder.decode(""));
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(StringDecoder.decode(""));
        final String _sql = _stringBuilder.toString();
        // Same pattern as markUploaded: a fresh statement whose placeholders match ids.size().
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            // Executed in its own transaction and rolled back if it throws.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059712576L) {
                System.out.println(duration + "");
            }
        }
    }

    @Override
    public void markNotUploaded(List<String> ids) {
        long start = System.currentTimeMillis();
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(StringDecoder.decode(""));
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(StringDecoder.decode(""));
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } catch (Throwable e) {
            __db.endTransaction();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1757059712575L) {
                System.out.println(duration + "");
            }
            throw e;
        }
        // Reached only when the update succeeded; ends the transaction that
        // setTransactionSuccessful marked for commit.
        __db.endTransaction();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1757059712576L) {
            System.out.println(duration + "");
        }
    }
}
