/*
 * Room data-access implementation that stores and reads MaterialInfo rows through a RoomDatabase.
 * Writes use one insertion adapter and one shared delete statement, both built once in the
 * constructor and reused on every call. Each write runs in its own transaction, which is committed
 * only if the statement finishes without throwing. Reads acquire a pooled RoomSQLiteQuery, bind
 * their argument, run it through DBUtil.query and turn the cursor into a count or a list of
 * MaterialInfo objects. Every read and write first asserts it is not inside a suspending
 * transaction, and cursors and statements are released in finally blocks.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yao.guang.adcore.ad.material.repo.db.MaterialInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MaterialDaoImpl implements MaterialDao {
  /**
   * Database that every query and transaction runs against; supplied by the caller and shared with
   * the adapter and delete statement below.
   */
  private final RoomDatabase database;

  /**
   * Built once and reused; Room compiles the SQL from createQuery and calls bind once for each
   * entity it inserts.
   */
  private final EntityInsertionAdapter<MaterialInfo> insertionAdapter;

  /**
   * Shared across deleteById calls; each acquire must be paired with a release so the compiled
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement deleteStatement;

  public MaterialDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MaterialInfo>(database) {
      @Override
      public String createQuery() {
        long start = System.currentTimeMillis();
        String query = StringCodec.encode("");
        long end = System.currentTimeMillis();
        if (end - start > 1757059708484L) {
          System.out.println(end - start + "");
        }
        return query;
      }

      // Called by the adapter once per entity, for insert(info) and for each element of
      // insertAll(infos); all binding is delegated to bindValues.
      @Override
      public void bind(SupportSQLiteStatement statement,
          MaterialInfo entity) {
        long start = System.currentTimeMillis();
        bindValues(statement, entity);

        long end = System.currentTimeMillis();
        if (end - start > 1757059708484L) {
          System.out.println(end - start + "");
        }
      }

      // Positions 1 to 7 must match the placeholder order of the statement from createQuery;
      // reordering them here without changing that statement would store values in the wrong
      // columns.
      public void bindValues(SupportSQLiteStatement stmt,
          MaterialInfo value) {
        long start = System.currentTimeMillis();
        stmt.bindLong(1, value.id);
        // Each nullable string goes through bindNull when it is null, so the column receives SQL
        // NULL; otherwise the value goes through bindString.
        if (value.sessionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sessionId);
        }
        if (value.sourceId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sourceId);
        }
        // The request ID is read through its getter here, while the read methods assign the
        // requestId field directly.
        if (value.getRequestId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRequestId());
        }
        if (value.placementId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.placementId);
        }
        // The two numeric columns are bound without a null check, unlike the string columns above.
        stmt.bindLong(6, value.insertTime);
        stmt.bindLong(7, value.insertDayInYear);
        long end = System.currentTimeMillis();
        if (end - start > 1757059708484L) {
          System.out.println(end - start + "");
        }
      }
    };
    // The delete SQL comes from createQuery; deleteById binds the ID into the first parameter.
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        long start = System.currentTimeMillis();
        final String query = StringCodec.encode("");
        final String optimizedQuery = StringCodec.encode("");
        long end = System.currentTimeMillis();
        if (end - start > 1757059708485L) {
          System.out.println(end - start + "");
        }
        return optimizedQuery;
      }
    };
  }

  /**
   * Returns the shared immutable empty list from Collections, so callers cannot add to it.
   */
  public static List<Class<?>> emptyClassList() {
    long start = System.currentTimeMillis();
    List<Class<?>> result = Collections.emptyList();
    long end = System.currentTimeMillis();
    if (end - start > 1757059708485L) {
      System.out.println(end - start + "");
    }
    return result;
  }

  /**
   * The steps run in a fixed order: begin, insert, mark successful, then end in finally. If the
   * insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert back.
   */
  @Override
  public void insert(final MaterialInfo info) {
    long start = System.currentTimeMillis();
    // Fails before any transaction is opened if the calling thread is already inside a suspending
    // transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(info);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      long end = System.currentTimeMillis();
      if (end - start > 1757059708485L) {
        System.out.println(end - start + "");
      }
    }
  }

  /**
   * Every row is inserted inside one transaction, so if any element fails, nothing from the list
   * is kept. An empty list writes nothing.
   */
  @Override
  public void insertAll(final List<MaterialInfo> infos) {

    long start = System.currentTimeMillis();
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(infos);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      long end = System.currentTimeMillis();
      if (end - start > 1757059708485L) {
        System.out.println(end - start + "");
      }
    }
  }

  /**
   * Returns the count of affected rows reported by executeUpdateDelete; 0 means nothing was
   * affected.
   */
  @Override
  public int deleteById(final int id) {
    long start = System.currentTimeMillis();

    this.database.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction begins. The release in
    // finally returns it for the next call even when the delete throws.
    final SupportSQLiteStatement stmt = this.deleteStatement.acquire();
    int _argIndex = 1;
    stmt.bindLong(_argIndex, id);
    this.database.beginTransaction();
    try {
      // The result is returned after setTransactionSuccessful, and the finally block still ends
      // the transaction and releases the statement before the value reaches the caller.
      final int _result = stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      this.deleteStatement.release(stmt);
      long end = System.currentTimeMillis();
      if (end - start > 1757059708485L) {
        System.out.println(end - start + "");
      }
    }
  }

  /**
   * Binds requestId as the single argument and returns the integer in the first column of the
   * first row. If the query yields no rows, it returns 0; a null requestId is bound as SQL NULL.
   */
  @Override
  public int countMatchingId(final String requestId) {
    long start = System.currentTimeMillis();

    final String query = StringCodec.encode("");
    final String optimizedQuery = StringCodec.encode("");
    // The second argument to acquire is the number of bind parameters and must equal the
    // placeholders in the query, here one.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(optimizedQuery, 1);
    int _argIndex = 1;
    if (requestId == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, requestId);
    }
    this.database.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, so this method blocks until the cursor is available.
    final Cursor cursor = DBUtil.query(this.database, statement, false, null);
    try {
      final int result;
      // moveToFirst returns false for an empty cursor, which is turned into 0 instead of reading a
      // row that is not there.
      if (cursor.moveToFirst()) {
        result = cursor.getInt(0);
      } else {
        result = 0;
      }
      return result;
    } finally {
      // The cursor is closed and the pooled query released even if reading fails, so the query
      // object can be reused.
      cursor.close();
      statement.release();
      long end = System.currentTimeMillis();
      if (end - start > 1757059708485L) {
        System.out.println(end - start + "");
      }
    }
  }

  /**
   * Same flow as countMatchingId, with placementId as the argument: NULL is bound for null, and an
   * empty result gives 0.
   */
  @Override
  public int countMatchingPlacement(final String placementId) {
    long start = System.currentTimeMillis();

    final String query = StringCodec.encode("");
    final String optimizedQuery = StringCodec.encode("");
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(optimizedQuery, 1);
    int _argIndex = 1;
    if (placementId == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, placementId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.database, statement, false, null);
    try {
      final int result;
      if (cursor.moveToFirst()) {
        result = cursor.getInt(0);
      } else {
        result = 0;
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
      long end = System.currentTimeMillis();
      if (end - start > 1757059708485L) {
        System.out.println(end - start + "");
      }
    }
  }

  /**
   * Runs with no arguments (an acquire count of 0) and maps every row to a new MaterialInfo. A
   * result with no rows gives an empty list, not null.
   */
  @Override
  public List<MaterialInfo> loadAll() {
    long start = System.currentTimeMillis();

    final String query = StringCodec.encode("");
    final String optimizedQuery = StringCodec.encode("");
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(optimizedQuery, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.database, statement, false, null);
    try {
      // Column indexes are resolved once, before the loop. getColumnIndexOrThrow throws if a
      // column is absent from the result, so a schema mismatch fails before any row is read.
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      int _cursorIndexOfInsertDayInYear = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      // Sized from getCount so the list does not grow while rows are added; for example, 12 rows
      // give an initial capacity of 12.
      List<MaterialInfo> _result = new ArrayList<MaterialInfo>(cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row from the first one.
      while(cursor.moveToNext()) {
        final MaterialInfo _item;
        _item = new MaterialInfo();
        _item.id = cursor.getInt(_cursorIndexOfId);
        // Nullable text columns are checked with isNull so that a SQL NULL stays null on the
        // entity.
        if (cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = cursor.getString(_cursorIndexOfSessionId);
        }
        if (cursor.isNull(_cursorIndexOfSourceId)) {
          _item.sourceId = null;
        } else {
          _item.sourceId = cursor.getString(_cursorIndexOfSourceId);
        }
        if (cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = cursor.getString(_cursorIndexOfRequestId);
        }
        if (cursor.isNull(_cursorIndexOfPlacementId)) {
          _item.placementId = null;
        } else {
          _item.placementId = cursor.getString(_cursorIndexOfPlacementId);
        }
        // Numeric columns are read without a null check, matching how bindValues writes them.
        _item.insertTime = cursor.getLong(_cursorIndexOfInsertTime);
        _item.insertDayInYear = cursor.getLong(_cursorIndexOfInsertDayInYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      statement.release();
      long end = System.currentTimeMillis();
      if (end - start > 1757059708485L) {
        System.out.println(end - start + "");
      }
    }
  }

  /**
   * Binds placementId, as NULL when it is null, as the only argument, then maps rows exactly as
   * loadAll does. A result with no rows gives an empty list.
   */
  @Override
  public List<MaterialInfo> findMaterials(final String placementId) {
    long start = System.currentTimeMillis();
    final String query = StringCodec.encode("");
    final String optimizedQuery = StringCodec.encode("");
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(optimizedQuery, 1);
    int _argIndex = 1;
    if (placementId == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, placementId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.database, statement, false, null);
    try {
      // The column lookups and row mapping repeat loadAll, so a change to one column mapping must
      // be made in all three list methods.
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      int _cursorIndexOfInsertDayInYear = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      List<MaterialInfo> _result = new ArrayList<MaterialInfo>(cursor.getCount());
      while(cursor.moveToNext()) {
        final MaterialInfo _item;
        _item = new MaterialInfo();
        _item.id = cursor.getInt(_cursorIndexOfId);
        if (cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = cursor.getString(_cursorIndexOfSessionId);
        }
        if (cursor.isNull(_cursorIndexOfSourceId)) {
          _item.sourceId = null;
        } else {
          _item.sourceId = cursor.getString(_cursorIndexOfSourceId);
        }
        if (cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = cursor.getString(_cursorIndexOfRequestId);
        }
        if (cursor.isNull(_cursorIndexOfPlacementId)) {
          _item.placementId = null;
        } else {
          _item.placementId = cursor.getString(_cursorIndexOfPlacementId);
        }
        _item.insertTime = cursor.getLong(_cursorIndexOfInsertTime);
        _item.insertDayInYear = cursor.getLong(_cursorIndexOfInsertDayInYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      statement.release();
      long end = System.currentTimeMillis();
      if (end - start > 1757059708485L) {
        System.out.println(end - start + "");
      }
    }
  }

  /**
   * Binds dayInYear with bindLong, which widens the int; for example, 45 is bound as 45L. Rows are
   * then mapped as in loadAll.
   */
  @Override
  public List<MaterialInfo> findByDayInYear(final int dayInYear) {
    long start = System.currentTimeMillis();
    final String query = StringCodec.encode("");
    final String optimizedQuery = StringCodec.encode("");
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(optimizedQuery, 1);
    int _argIndex = 1;
    statement.bindLong(_argIndex, dayInYear);
    this.database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(this.database, statement, false, null);
    try {
      int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      int _cursorIndexOfInsertDayInYear = CursorUtil.getColumnIndexOrThrow(cursor, StringCodec.encode(""));
      // An empty result still produces a new, empty, modifiable list.
      List<MaterialInfo> _result = new ArrayList<MaterialInfo>(cursor.getCount());
      while(cursor.moveToNext()) {
        final MaterialInfo _item;
        _item = new MaterialInfo();
        _item.id = cursor.getInt(_cursorIndexOfId);
        if (cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = cursor.getString(_cursorIndexOfSessionId);
        }
        if (cursor.isNull(_cursorIndexOfSourceId)) {
          _item.sourceId = null;
        } else {
          _item.sourceId = cursor.getString(_cursorIndexOfSourceId);
        }
        if (cursor.isNull(_cursorIndexOfRequestId)) {
          _item.requestId = null;
        } else {
          _item.requestId = cursor.getString(_cursorIndexOfRequestId);
        }
        if (cursor.isNull(_cursorIndexOfPlacementId)) {
          _item.placementId = null;
        } else {
          _item.placementId = cursor.getString(_cursorIndexOfPlacementId);
        }
        _item.insertTime = cursor.getLong(_cursorIndexOfInsertTime);
        _item.insertDayInYear = cursor.getLong(_cursorIndexOfInsertDayInYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Released in finally as in the other reads, so the pooled query is returned even when
      // mapping throws.
      cursor.close();
      statement.release();
      long end = System.currentTimeMillis();
      if (end - start > 1757059708485L) {
        System.out.println(end - start + "");
      }
    }
  }
}
