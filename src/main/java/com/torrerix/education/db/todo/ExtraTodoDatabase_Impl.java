/*
 * Room database implementation that builds the SQLite open helper, runs statements to create, drop
 * and clear its tables, checks a single entity table against the expected schema on open, and
 * lazily supplies one DAO instance. Room calls createOpenHelper with its configuration, and the
 * delegate's callbacks fire as the database is created, migrated or opened. onOpen stores the
 * database handle and starts the invalidation tracker. getExtraTodoDao builds the DAO against this
 * database on first use and returns the same instance afterwards. Every SQL statement, table name
 * and hash is supplied by a StringCodec.encode call.
 */
package com.torrerix.education.db.todo;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ExtraTodoDao;
import unnamed.TodoDao;
import unnamed.StringCodec;

@SuppressWarnings("ALL")
public final class ExtraTodoDatabase_Impl extends ExtraTodoDatabase {
  /**
   * Volatile so the double-checked locking in getExtraTodoDao publishes a fully constructed DAO to
   * other threads.
   */
  private volatile ExtraTodoDao todoDao;

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so Room's main-thread check runs before the database is
    // touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The statement commits only if setTransactionSuccessful is reached; if execSQL throws,
      // endTransaction rolls it back.
      super.beginTransaction();
      _db.execSQL(StringCodec.encode(""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the transaction succeeded; the cursor is closed at once, so only the
      // query's side effect matters.
      _db.query(StringCodec.encode("")).close();
      // This statement runs only when no enclosing transaction is still open on the connection.
      if(!_db.inTransaction()) {
        _db.execSQL(StringCodec.encode(""));
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no shadow tables or views are tracked; the last argument names the
    // tracked table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables,StringCodec.encode(""));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version; the two strings after the delegate are the identity
    // hashes Room compares on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Five statements run in this order when the database file is first created.
        _db.execSQL(StringCodec.encode(""));
        _db.execSQL(StringCodec.encode(""));
        _db.execSQL(StringCodec.encode(""));
        _db.execSQL(StringCodec.encode(""));
        _db.execSQL(StringCodec.encode(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringCodec.encode(""));
        // mCallbacks may be null when no callbacks were registered; otherwise each one is told of
        // the destructive migration after the drop.
        if(mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if(mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is initialised, since the tracker works on this
        // open database.
        mDatabase = _db;
        ExtraTodoDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if(mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are removed before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 8 matches the eight columns below; each is not null, only the first has
        // primary-key position 1, none has a default value, and 1 marks it as defined by the
        // entity.
        final HashMap<String, TableInfo.Column> _columnsExtraTodoEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsExtraTodoEntity.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 1,null,1));
        _columnsExtraTodoEntity.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0,null,1));
        _columnsExtraTodoEntity.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0,null,1));
        _columnsExtraTodoEntity.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0,null,1));
        _columnsExtraTodoEntity.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0,null,1));
        _columnsExtraTodoEntity.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0,null,1));
        _columnsExtraTodoEntity.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0,null,1));
        _columnsExtraTodoEntity.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0,null,1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExtraTodoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExtraTodoEntity = new HashSet<TableInfo.Index>(2);
        // Two non-unique indexes, each on a single column.
        _indicesExtraTodoEntity.add(new TableInfo.Index(StringCodec.encode(""), false, Arrays.asList(StringCodec.encode(""))));
        _indicesExtraTodoEntity.add(new TableInfo.Index(StringCodec.encode(""), false, Arrays.asList(StringCodec.encode(""))));
        final TableInfo _infoExtraTodoEntity = new TableInfo(StringCodec.encode(""), _columnsExtraTodoEntity, _foreignKeysExtraTodoEntity, _indicesExtraTodoEntity);
        // Reads the table's actual columns, foreign keys and indexes from the database so they can
        // be compared with the expected TableInfo.
        final TableInfo _existingExtraTodoEntity = TableInfo.read(_db, StringCodec.encode(""));
        if (! _infoExtraTodoEntity.equals(_existingExtraTodoEntity)) {
          // A mismatch returns an invalid result whose message joins the expected and found table
          // descriptions, and Room then fails to open the database.
          return new RoomOpenHelper.ValidationResult(false, StringCodec.encode("")
                  + _infoExtraTodoEntity + StringCodec.encode("") + _existingExtraTodoEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringCodec.encode(""), StringCodec.encode(""));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from Room's configuration builds the helper from the database name and the open
    // callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes its implementation requires, so Room can
    // check that they were provided.
    _typeConvertersMap.put(ExtraTodoDao.class, TodoDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ExtraTodoDao getExtraTodoDao() {
    // The unlocked check returns quickly once the DAO exists; the second check inside the lock
    // stops two threads from both constructing one.
    if (todoDao != null) {
      return todoDao;
    } else {
      synchronized(this) {
        if(todoDao == null) {
          todoDao = new TodoDao(this);
        }
        return todoDao;
      }
    }
  }
}
