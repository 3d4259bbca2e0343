/*
 * Wires up the SQLite storage behind the wrong-notes DAO through Room's open helper, at schema
 * version 5. A delegate creates, drops, opens and validates the schema; the validation step
 * compares three expected table layouts against what is actually on disk. Invalidation tracking is
 * set up over three observed tables when the database opens. clearAllTables empties those tables
 * inside one transaction, and getWrongNotesDao lazily builds a single DAO that is shared by every
 * caller.
 */
package com.torrerix.education.db.notes;

import android.os.Build;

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

import unnamed.StringCodec;
import unnamed.WrongNotesDaoImpl;

public final class WrongNotesDatabase_Impl extends WrongNotesDatabase {
  /**
   * Volatile so that a DAO assigned inside the synchronized block in getWrongNotesDao is seen
   * fully built by threads that read it without taking the lock.
   */
  private volatile WrongNotesDao _wrongNotesDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 is the schema version handed to RoomOpenHelper. The two trailing arguments are the
    // identity hashes that Room compares against the ones stored in the file when it opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Eight statements run in this order on a brand-new database file; onCreate below runs
        // only after all of them.
        _db.execSQL(StringCodec.decode(""));
        _db.execSQL(StringCodec.decode(""));
        _db.execSQL(StringCodec.decode(""));
        _db.execSQL(StringCodec.decode(""));
        _db.execSQL(StringCodec.decode(""));
        _db.execSQL(StringCodec.decode(""));
        _db.execSQL(StringCodec.decode(""));
        _db.execSQL(StringCodec.decode(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Three statements run first. Registered callbacks are then told about the destructive
        // migration, receiving the database after those statements have run.
        _db.execSQL(StringCodec.decode(""));
        _db.execSQL(StringCodec.decode(""));
        _db.execSQL(StringCodec.decode(""));
        // mCallbacks is null when no callbacks were registered, so each loop in this delegate is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables, so each callback sees the freshly built schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first so that the invalidation tracker initialised below works
        // against this same connection.
        mDatabase = _db;
        // Runs on every open, before change tracking starts and before any callback sees the
        // database.
        _db.execSQL(StringCodec.decode(""));
        // Change tracking is prepared before user callbacks run, so writes those callbacks make
        // can be observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step and removes full-text-search sync triggers from the
        // database.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after migration here; the schema is checked separately in
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of the first table: seven columns, with column arguments of name, type,
        // not-null flag, primary-key position, default and origin. Only the first column is the
        // primary key (position 1), and only the fifth column may hold null. The table also has
        // one foreign key and one non-unique index.
        final HashMap<String, TableInfo.Column> _firstColumns = new HashMap<String, TableInfo.Column>(7);
        _firstColumns.put(StringCodec.decode(""), new TableInfo.Column(StringCodec.decode(""), StringCodec.decode(""), true, 1, null, 1));
        _firstColumns.put(StringCodec.decode(""), new TableInfo.Column(StringCodec.decode(""), StringCodec.decode(""), true, 0, null, 1));
        _firstColumns.put(StringCodec.decode(""), new TableInfo.Column(StringCodec.decode(""), StringCodec.decode(""), true, 0, null, 1));
        _firstColumns.put(StringCodec.decode(""), new TableInfo.Column(StringCodec.decode(""), StringCodec.decode(""), true, 0, null, 1));
        _firstColumns.put(StringCodec.decode(""), new TableInfo.Column(StringCodec.decode(""), StringCodec.decode(""), false, 0, null, 1));
        _firstColumns.put(StringCodec.decode(""), new TableInfo.Column(StringCodec.decode(""), StringCodec.decode(""), true, 0, null, 1));
        _firstColumns.put(StringCodec.decode(""), new TableInfo.Column(StringCodec.decode(""), StringCodec.decode(""), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _firstForeignKeys = new HashSet<TableInfo.ForeignKey>(1);
        _firstForeignKeys.add(new TableInfo.ForeignKey(StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""), Arrays.asList(StringCodec.decode("")), Arrays.asList(StringCodec.decode(""))));
        final HashSet<TableInfo.Index> _firstIndices = new HashSet<TableInfo.Index>(1);
        _firstIndices.add(new TableInfo.Index(StringCodec.decode(""), false, Arrays.asList(StringCodec.decode(""))));
        final TableInfo _firstInfo = new TableInfo(StringCodec.decode(""), _firstColumns, _firstForeignKeys, _firstIndices);
        final TableInfo _firstExisting = TableInfo.read(_db, StringCodec.decode(""));
        // TableInfo.read loads the layout actually on disk. Any difference returns a failed result
        // whose message holds both layouts, and the later tables are not checked.
        if (! _firstInfo.equals(_firstExisting)) {
          return new RoomOpenHelper.ValidationResult(false, StringCodec.decode("")
                  + _firstInfo + StringCodec.decode("") + _firstExisting);
        }
        // The second table expects four not-null columns with the first as the primary key, plus
        // one foreign key and one non-unique index.
        final HashMap<String, TableInfo.Column> _secondColumns = new HashMap<String, TableInfo.Column>(4);
        _secondColumns.put(StringCodec.decode(""), new TableInfo.Column(StringCodec.decode(""), StringCodec.decode(""), true, 1, null, 1));
        _secondColumns.put(StringCodec.decode(""), new TableInfo.Column(StringCodec.decode(""), StringCodec.decode(""), true, 0, null, 1));
        _secondColumns.put(StringCodec.decode(""), new TableInfo.Column(StringCodec.decode(""), StringCodec.decode(""), true, 0, null, 1));
        _secondColumns.put(StringCodec.decode(""), new TableInfo.Column(StringCodec.decode(""), StringCodec.decode(""), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _secondForeignKeys = new HashSet<TableInfo.ForeignKey>(1);
        _secondForeignKeys.add(new TableInfo.ForeignKey(StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""), Arrays.asList(StringCodec.decode("")), Arrays.asList(StringCodec.decode(""))));
        final HashSet<TableInfo.Index> _secondIndices = new HashSet<TableInfo.Index>(1);
        _secondIndices.add(new TableInfo.Index(StringCodec.decode(""), false, Arrays.asList(StringCodec.decode(""))));
        final TableInfo _secondInfo = new TableInfo(StringCodec.decode(""), _secondColumns, _secondForeignKeys, _secondIndices);
        final TableInfo _secondExisting = TableInfo.read(_db, StringCodec.decode(""));
        if (! _secondInfo.equals(_secondExisting)) {
          return new RoomOpenHelper.ValidationResult(false, StringCodec.decode("")
                  + _secondInfo + StringCodec.decode("") + _secondExisting);
        }
        // The third table expects five not-null columns with the first as the primary key, no
        // foreign keys and a single unique index.
        final HashMap<String, TableInfo.Column> _thirdColumns = new HashMap<String, TableInfo.Column>(5);
        _thirdColumns.put(StringCodec.decode(""), new TableInfo.Column(StringCodec.decode(""), StringCodec.decode(""), true, 1, null, 1));
        _thirdColumns.put(StringCodec.decode(""), new TableInfo.Column(StringCodec.decode(""), StringCodec.decode(""), true, 0, null, 1));
        _thirdColumns.put(StringCodec.decode(""), new TableInfo.Column(StringCodec.decode(""), StringCodec.decode(""), true, 0, null, 1));
        _thirdColumns.put(StringCodec.decode(""), new TableInfo.Column(StringCodec.decode(""), StringCodec.decode(""), true, 0, null, 1));
        _thirdColumns.put(StringCodec.decode(""), new TableInfo.Column(StringCodec.decode(""), StringCodec.decode(""), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _thirdForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _thirdIndices = new HashSet<TableInfo.Index>(1);
        _thirdIndices.add(new TableInfo.Index(StringCodec.decode(""), true, Arrays.asList(StringCodec.decode(""))));
        final TableInfo _thirdInfo = new TableInfo(StringCodec.decode(""), _thirdColumns, _thirdForeignKeys, _thirdIndices);
        final TableInfo _thirdExisting = TableInfo.read(_db, StringCodec.decode(""));
        if (! _thirdInfo.equals(_thirdExisting)) {
          return new RoomOpenHelper.ValidationResult(false, StringCodec.decode("")
                  + _thirdInfo + StringCodec.decode("") + _thirdExisting);
        }
        // A successful result is reached only when all three tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringCodec.decode(""), StringCodec.decode(""));
    // The file name comes from the Room configuration, and the delegate above becomes the callback
    // that the helper fires on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no shadow tables or views are tracked; the three names that
    // follow are the tables being observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""));
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, because the deletes below block until they finish.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The SDK check picks the path. Below Lollipop, one statement runs before the transaction and
    // another after it ends. From Lollipop on, a single statement runs inside the transaction
    // before the deletions.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL(StringCodec.decode(""));
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL(StringCodec.decode(""));
      }
      // These three statements share one transaction. They are committed only if every one
      // succeeds, because setTransactionSuccessful is skipped when an exception is thrown.
      _db.execSQL(StringCodec.decode(""));
      _db.execSQL(StringCodec.decode(""));
      _db.execSQL(StringCodec.decode(""));
      super.setTransactionSuccessful();
    } finally {
      // endTransaction always runs, committing or rolling back depending on whether
      // setTransactionSuccessful was reached.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL(StringCodec.decode(""));
      }
      // A query runs and its cursor is closed at once. The statement that follows runs only when
      // no enclosing transaction is still open on this connection.
      _db.query(StringCodec.decode("")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringCodec.decode(""));
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO type to the converter classes its implementation declares as required, so Room
    // can check that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WrongNotesDao.class, WrongNotesDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public WrongNotesDao getWrongNotesDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. The second null
    // check inside the lock ensures only one WrongNotesDaoImpl is ever created, even when several
    // threads race on the first call.
    if (_wrongNotesDao != null) {
      return _wrongNotesDao;
    } else {
      synchronized(this) {
        if(_wrongNotesDao == null) {
          _wrongNotesDao = new WrongNotesDaoImpl(this);
        }
        return _wrongNotesDao;
      }
    }
  }
}
