package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.education.data.ExtraTodoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TodoDao implements ExtraTodoDao {
    /**
     * This is the database every callable queries and every transaction runs on; each callable
     * reaches it through getDatabase.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ExtraTodoEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<ExtraTodoEntity> deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<ExtraTodoEntity> updateAdapter;

    public TodoDao(RoomDatabase __db) {
        database = __db;
        // Binds eight parameters in the order id, title, place, startMillis, endMillis,
        // description, createdAt, updatedAt. The placeholders in the SQL returned by createQuery
        // must follow this same order, or values land in the wrong columns.
        insertionAdapter = new EntityInsertionAdapter<ExtraTodoEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ExtraTodoEntity value) {
                stmt.bindLong(1, value.getId());
                // The nullable text fields are bound with bindNull when null, so the row gets SQL
                // NULL instead of a string. The long fields that follow are primitives and are
                // bound directly.
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getPlace() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPlace());
                }
                stmt.bindLong(4, value.getStartMillis());
                stmt.bindLong(5, value.getEndMillis());
                if (value.getDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDescription());
                }
                stmt.bindLong(7, value.getCreatedAt());
                stmt.bindLong(8, value.getUpdatedAt());
            }

            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }
        };
        // Binds only the id, at position 1, so a delete matches on id alone; the entity's other
        // fields have no effect.
        deletionAdapter = new EntityDeletionOrUpdateAdapter<ExtraTodoEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ExtraTodoEntity value) {
                stmt.bindLong(1, value.getId());
            }

            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }
        };
        // Binds the same eight values as the insertion adapter, then binds the id again at
        // position 9. The row is found by the id and all eight columns are rewritten, id included.
        updateAdapter = new EntityDeletionOrUpdateAdapter<ExtraTodoEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, ExtraTodoEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getPlace() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPlace());
                }
                stmt.bindLong(4, value.getStartMillis());
                stmt.bindLong(5, value.getEndMillis());
                if (value.getDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDescription());
                }
                stmt.bindLong(7, value.getCreatedAt());
                stmt.bindLong(8, value.getUpdatedAt());
                // Last parameter is the id in the WHERE clause
                stmt.bindLong(9, value.getId());
            }

            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }
        };
    }

    /**
     * No type converters are needed, because every field binds as a long or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * This static accessor and the three after it let the anonymous Callables read private fields
     * through an explicit dao argument.
     */
    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(TodoDao dao) {
        return dao.updateAdapter;
    }

    public static RoomDatabase getDatabase(TodoDao dao) {
        return dao.database;
    }

    public static EntityInsertionAdapter getInsertionAdapter(TodoDao dao) {
        return dao.insertionAdapter;
    }

    public static EntityDeletionOrUpdateAdapter getDeletionAdapter(TodoDao dao) {
        return dao.deletionAdapter;
    }

    /**
     * One-shot range read. It acquires a two-argument query, binds the range and resolves the
     * continuation with the mapped list.
     */
    @Override
    public Object getTodosInRange(final long dayStart, final long dayEnd,
            final Continuation<? super List<ExtraTodoEntity>> continuation) {
        StringDecoder.decode("");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(""),
                2);
        // The end of the range goes to parameter 1 and the start to parameter 2; this order must
        // match the placeholders in the decoded SQL. For example, dayStart=1000 and dayEnd=2000
        // bind 2000 to ?1 and 1000 to ?2.
        query.bindLong(1, dayEnd);
        query.bindLong(2, dayStart);
        // The signal is given to CoroutinesRoom.execute so that cancelling the calling coroutine
        // can cancel the work.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // The false argument means no transaction is opened for this read.
        return CoroutinesRoom.execute(database, false, signal, new Callable<List<ExtraTodoEntity>>() {
            @Override
            public List<ExtraTodoEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(TodoDao.getDatabase(TodoDao.this),
                        query, false, null);
                List<ExtraTodoEntity> list;
                try {
                    // Every column index is resolved once before the loop. getColumnIndexOrThrow
                    // throws when a column is absent, so a schema mismatch fails before any row is
                    // read.
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfPlace = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfStartMillis = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfEndMillis = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    // The list is presized to the row count. An empty result returns an empty
                    // list, never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(indexOfId);
                        // Only the text columns are checked with isNull, so they can come back
                        // null. The id, time and timestamp columns are read as primitive longs.
                        String title = cursor.isNull(indexOfTitle) ? null : cursor.getString(indexOfTitle);
                        String place = cursor.isNull(indexOfPlace) ? null : cursor.getString(indexOfPlace);
                        long startMillis = cursor.getLong(indexOfStartMillis);
                        long endMillis = cursor.getLong(indexOfEndMillis);
                        String description = cursor.isNull(indexOfDescription) ? null : cursor.getString(indexOfDescription);
                        long createdAt = cursor.getLong(indexOfCreatedAt);
                        long updatedAt = cursor.getLong(indexOfUpdatedAt);
                        list.add(new ExtraTodoEntity(id, title, place, startMillis, endMillis, description, createdAt, updatedAt));
                    }
                } finally {
                    // The finally block closes the cursor and releases the query even when mapping
                    // throws. Because the query is released here, each call to this method
                    // acquires a fresh one.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    /**
     * CoroutinesRoom.execute is called with true, marking this as a write. The callable also opens
     * its own transaction around the update.
     */
    @Override
    public Object updateTodo(final ExtraTodoEntity entity,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                TodoDao.getDatabase(TodoDao.this).beginTransaction();
                try {
                    // The update adapter writes the entity's fields to the row whose id matches.
                    // If that id is absent, nothing is written and no error is raised.
                    TodoDao.getUpdateAdapter(TodoDao.this)
                            .handle(entity);
                    // setTransactionSuccessful runs only after handle returns. If handle throws,
                    // it is skipped and endTransaction in the finally block leaves the change
                    // uncommitted.
                    TodoDao.getDatabase(TodoDao.this)
                            .setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TodoDao.getDatabase(TodoDao.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<ExtraTodoEntity>> getAllTodos() {
        StringDecoder.decode("");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(""),
                0);
        // The false argument means the callable is not run inside a transaction.
        return database.getInvalidationTracker()
                .createLiveData(new String[]{StringDecoder.decode("")}, false,
                new Callable<List<ExtraTodoEntity>>() {
            @Override
            public List<ExtraTodoEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(TodoDao.getDatabase(TodoDao.this),
                        query, false, null);
                List<ExtraTodoEntity> list;
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfPlace = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfStartMillis = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfEndMillis = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(indexOfId);
                        String title = cursor.isNull(indexOfTitle) ? null : cursor.getString(indexOfTitle);
                        String place = cursor.isNull(indexOfPlace) ? null : cursor.getString(indexOfPlace);
                        long startMillis = cursor.getLong(indexOfStartMillis);
                        long endMillis = cursor.getLong(indexOfEndMillis);
                        String description = cursor.isNull(indexOfDescription) ? null : cursor.getString(indexOfDescription);
                        long createdAt = cursor.getLong(indexOfCreatedAt);
                        long updatedAt = cursor.getLong(indexOfUpdatedAt);
                        list.add(new ExtraTodoEntity(id, title, place, startMillis, endMillis, description, createdAt, updatedAt));
                    }
                } finally {
                    // Only the cursor is closed here. The query is reused on every re-run of this
                    // callable, so it must stay acquired.
                    cursor.close();
                }
                return list;
            }

            // The query is released only when the callable is finalized, which ties its lifetime
            // to the LiveData's callable.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Inserts through the insertion adapter inside a transaction. What happens on a duplicate id
     * depends on the conflict clause in the adapter's SQL.
     */
    @Override
    public Object insertTodo(final ExtraTodoEntity entity,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The transaction opened here makes the insert commit only when
                // setTransactionSuccessful is reached before endTransaction.
                TodoDao.getDatabase(TodoDao.this).beginTransaction();
                try {
                    TodoDao.getInsertionAdapter(TodoDao.this)
                            .insert(entity);
                    TodoDao.getDatabase(TodoDao.this)
                            .setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TodoDao.getDatabase(TodoDao.this).endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Observed range read. The range is bound once when the LiveData is built, so watching a
     * different range needs a new call.
     */
    @Override
    public LiveData<List<ExtraTodoEntity>> observeTodosInRange(final long dayStart, final long dayEnd) {
        StringDecoder.decode("");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(""),
                2);
        // As in getTodosInRange, the end is bound to parameter 1 and the start to parameter 2.
        query.bindLong(1, dayEnd);
        query.bindLong(2, dayStart);
        return database.getInvalidationTracker()
                .createLiveData(new String[]{StringDecoder.decode("")}, false,
                new Callable<List<ExtraTodoEntity>>() {
            @Override
            public List<ExtraTodoEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(TodoDao.getDatabase(TodoDao.this),
                        query, false, null);
                List<ExtraTodoEntity> list;
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfPlace = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfStartMillis = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfEndMillis = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(""));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(indexOfId);
                        String title = cursor.isNull(indexOfTitle) ? null : cursor.getString(indexOfTitle);
                        String place = cursor.isNull(indexOfPlace) ? null : cursor.getString(indexOfPlace);
                        long startMillis = cursor.getLong(indexOfStartMillis);
                        long endMillis = cursor.getLong(indexOfEndMillis);
                        String description = cursor.isNull(indexOfDescription) ? null : cursor.getString(indexOfDescription);
                        long createdAt = cursor.getLong(indexOfCreatedAt);
                        long updatedAt = cursor.getLong(indexOfUpdatedAt);
                        list.add(new ExtraTodoEntity(id, title, place, startMillis, endMillis, description, createdAt, updatedAt));
                    }
                } finally {
                    // The cursor is closed after each run, but the query is kept for later
                    // re-runs.
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                // Released only on finalization, for the same reason as in getAllTodos.
                query.release();
            }
        });
    }

    /**
     * Deletes by id through the deletion adapter inside a transaction, following the same commit
     * and rollback pattern as updateTodo.
     */
    @Override
    public Object deleteTodo(final ExtraTodoEntity entity,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                TodoDao.getDatabase(TodoDao.this).beginTransaction();
                try {
                    // handle binds only the entity's id. A missing id deletes nothing and raises
                    // no error.
                    TodoDao.getDeletionAdapter(TodoDao.this)
                            .handle(entity);
                    TodoDao.getDatabase(TodoDao.this)
                            .setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TodoDao.getDatabase(TodoDao.this).endTransaction();
                }
            }
        }, continuation);
    }
}
