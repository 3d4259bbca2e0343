/*
 * Implements the Room database for ExamDatabase. createOpenHelper wires a RoomOpenHelper delegate,
 * at schema version 3, that runs the table creation, drop, open, migration and schema validation
 * hooks, and hands it to the configured SQLite open helper factory. The delegate's onOpen stores
 * the opened database and starts the invalidation tracker built by createInvalidationTracker,
 * which is given three table names. clearAllTables empties the database inside a transaction,
 * while the two DAO getters each build one DAO lazily under the same instance lock. All SQL text
 * and table names come from StringCodec.encode calls.
 */
package com.torrerix.education.db.exam;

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
import unnamed.ZhuangYuanAnswerDaoImpl;
import unnamed.ExamDaoImpl;
import unnamed.ZhuangYuanAnswerDao;

@SuppressWarnings({"unchecked"})
public final class ExamDatabase_Impl extends ExamDatabase {
  // Cached DAO, created on the first getExamDao call; volatile so that the unlocked null check in
  // that getter sees a fully built instance.
  private volatile ExamDao examDao;

  // Cached DAO returned by getZhuangYuanAnswerDao, kept volatile for the same unlocked read.
  private volatile ZhuangYuanAnswerDao recordDao;

  // Builds the open helper whose callback creates, migrates, validates and opens the database
  // file.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 3 with the file's stored version to decide whether to
    // create, migrate or just open the file. The two strings after the delegate are the identity
    // and legacy hashes it checks against the schema identity stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when the database file is first created. The ten statements run in
        // order, so a statement that relies on an earlier one must stay after it.
        _db.execSQL(StringCodec.encode(""));
        _db.execSQL(StringCodec.encode(""));
        _db.execSQL(StringCodec.encode(""));
        _db.execSQL(StringCodec.encode(""));
        _db.execSQL(StringCodec.encode(""));
        _db.execSQL(StringCodec.encode(""));
        _db.execSQL(StringCodec.encode(""));
        _db.execSQL(StringCodec.encode(""));
        _db.execSQL(StringCodec.encode(""));
        _db.execSQL(StringCodec.encode(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during a destructive migration. The three statements execute before any listener is
        // told, so each onDestructiveMigration callback sees the already changed database.
        _db.execSQL(StringCodec.encode(""));
        _db.execSQL(StringCodec.encode(""));
        _db.execSQL(StringCodec.encode(""));
        // mCallbacks may be null when no callbacks were registered, so each of these loops is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards to the registered callbacks; Room has already run createAllTables by the
      // time this is called.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before the callbacks run, so
        // anything they do through this database object uses the opened connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step, letting DBUtil remove Room's FTS sync triggers first.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after migrations; the schema is checked separately in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of the first table has nine columns. The first column has primary key
        // position 1 and the rest 0. The boolean marks NOT NULL, which is false only for the
        // seventh and ninth columns. There are no defaults, no foreign keys and two non-unique
        // single-column indices.
        final HashMap<String, TableInfo.Column> _columnsExamInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsExamInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamInfo = new HashSet<TableInfo.Index>(2);
        _indicesExamInfo.add(new TableInfo.Index(StringCodec.encode(""), false, Arrays.asList(StringCodec.encode(""))));
        _indicesExamInfo.add(new TableInfo.Index(StringCodec.encode(""), false, Arrays.asList(StringCodec.encode(""))));
        final TableInfo _infoExamInfo = new TableInfo(StringCodec.encode(""), _columnsExamInfo, _foreignKeysExamInfo, _indicesExamInfo);
        // TableInfo.read loads the live table's columns, foreign keys and indices, and equals
        // compares them field by field with the expected description.
        final TableInfo _existingExamInfo = TableInfo.read(_db, StringCodec.encode(""));
        // Returns at the first mismatch, so later tables are not checked. The message joins the
        // expected description and then the one found in the file.
        if (! _infoExamInfo.equals(_existingExamInfo)) {
          return new RoomOpenHelper.ValidationResult(false, StringCodec.encode("") + _infoExamInfo + StringCodec.encode("") + _existingExamInfo);
        }
        // The second table has the same shape as the first: nine columns, the first as primary
        // key, the seventh and ninth nullable, and two non-unique indices.
        final HashMap<String, TableInfo.Column> _columnsExamUserAnswerInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsExamUserAnswerInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamUserAnswerInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamUserAnswerInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamUserAnswerInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamUserAnswerInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamUserAnswerInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamUserAnswerInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamUserAnswerInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamUserAnswerInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamUserAnswerInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamUserAnswerInfo = new HashSet<TableInfo.Index>(2);
        _indicesExamUserAnswerInfo.add(new TableInfo.Index(StringCodec.encode(""), false, Arrays.asList(StringCodec.encode(""))));
        _indicesExamUserAnswerInfo.add(new TableInfo.Index(StringCodec.encode(""), false, Arrays.asList(StringCodec.encode(""))));
        final TableInfo _infoExamUserAnswerInfo = new TableInfo(StringCodec.encode(""), _columnsExamUserAnswerInfo, _foreignKeysExamUserAnswerInfo, _indicesExamUserAnswerInfo);
        final TableInfo _existingExamUserAnswerInfo = TableInfo.read(_db, StringCodec.encode(""));
        if (! _infoExamUserAnswerInfo.equals(_existingExamUserAnswerInfo)) {
          return new RoomOpenHelper.ValidationResult(false, StringCodec.encode("") + _infoExamUserAnswerInfo + StringCodec.encode("") + _existingExamUserAnswerInfo);
        }
        // The third table has seven columns, all NOT NULL, with the first as primary key. Its
        // single index is unique, so inserting a duplicate value in that column fails.
        final HashMap<String, TableInfo.Column> _columnsExamUserScoreInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsExamUserScoreInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamUserScoreInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamUserScoreInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamUserScoreInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamUserScoreInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamUserScoreInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamUserScoreInfo.put(StringCodec.encode(""), new TableInfo.Column(StringCodec.encode(""), StringCodec.encode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamUserScoreInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamUserScoreInfo = new HashSet<TableInfo.Index>(1);
        _indicesExamUserScoreInfo.add(new TableInfo.Index(StringCodec.encode(""), true, Arrays.asList(StringCodec.encode(""))));
        final TableInfo _infoExamUserScoreInfo = new TableInfo(StringCodec.encode(""), _columnsExamUserScoreInfo, _foreignKeysExamUserScoreInfo, _indicesExamUserScoreInfo);
        final TableInfo _existingExamUserScoreInfo = TableInfo.read(_db, StringCodec.encode(""));
        if (! _infoExamUserScoreInfo.equals(_existingExamUserScoreInfo)) {
          return new RoomOpenHelper.ValidationResult(false, StringCodec.encode("") + _infoExamUserScoreInfo + StringCodec.encode("") + _existingExamUserScoreInfo);
        }
        // The result is valid only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringCodec.encode(""), StringCodec.encode(""));
    // The helper is opened under configuration.name with the RoomOpenHelper above as its callback.
    // The factory taken from the Room configuration chooses the concrete SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are mapped, so only the three table names passed below are tracked
    // for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringCodec.encode(""),StringCodec.encode(""),StringCodec.encode(""));
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three statements share one transaction. If one throws, setTransactionSuccessful is
      // skipped and none of them take effect.
      super.beginTransaction();
      _db.execSQL(StringCodec.encode(""));
      _db.execSQL(StringCodec.encode(""));
      _db.execSQL(StringCodec.encode(""));
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a statement throws. It ends the transaction, then runs a query whose cursor
      // is closed at once, so only the query's effect on the database matters.
      super.endTransaction();
      _db.query(StringCodec.encode("")).close();
      // If clearAllTables is called inside an outer transaction, endTransaction leaves the
      // database still in one, and this last statement is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL(StringCodec.encode(""));
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so Room can
    // match them against the converters supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExamDao.class, ExamDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ZhuangYuanAnswerDao.class, ZhuangYuanAnswerDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation. The first read skips the lock once the DAO exists, and the
  // second check under the lock keeps two threads from each building an ExamDaoImpl. The lock is
  // this database instance, which getZhuangYuanAnswerDao also uses.
  @Override
  public ExamDao getExamDao() {
    if (examDao != null) {
      return examDao;
    } else {
      synchronized(this) {
        if(examDao == null) {
          examDao = new ExamDaoImpl(this);
        }
        return examDao;
      }
    }
  }

  // Uses the same double-checked pattern, caching the ZhuangYuanAnswerDaoImpl in recordDao so each
  // database instance builds it at most once.
  @Override
  public ZhuangYuanAnswerDao getZhuangYuanAnswerDao() {
    if (recordDao != null) {
      return recordDao;
    } else {
      synchronized(this) {
        if(recordDao == null) {
          recordDao = new ZhuangYuanAnswerDaoImpl(this);
        }
        return recordDao;
      }
    }
  }
}
