/*
 * Concrete Room database for the single day_learn_idiom_poem table. Room calls createOpenHelper
 * and createInvalidationTracker while it initialises. The open helper's delegate creates, drops
 * and opens the table and writes IDENTITY into Room's master table, which is compared on each
 * later open. getDao builds one DAO lazily, and clearAllTables empties the table inside a
 * transaction.
 */
package com.torrerix.education.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DayLearnIdiomPoemDao;
import unnamed.DayLearnIdiomPoemDaoImpl;

/** Room 的实现类 (本工程不跑注解处理器, 按 Room 生成代码的形状手写) */
@SuppressWarnings({"unchecked"})
public final class DayLearnIdiomPoemDatabase_Impl extends DayLearnIdiomPoemDatabase {
    // Passed to RoomOpenHelper as both the current and the legacy identity hash; if the value
    // stored in an existing file differs, opening it fails the identity check.
    private static final String IDENTITY = "day_learn_idiom_poem_v1";

    // Volatile so that a DAO built under the lock in getDao is fully visible to other threads.
    private volatile DayLearnIdiomPoemDao dao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 matches the @Database version; RoomOpenHelper compares it with the
        // file's version to choose between create, migrate and destructive recreation.
        final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `day_learn_idiom_poem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`dayLearnLong` INTEGER NOT NULL, `dayLearnPoem` INTEGER NOT NULL, `dayLearnIdiom` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
                // Allows at most one row per date value.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_day_learn_idiom_poem_date` ON `day_learn_idiom_poem` (`date`)");
                // Creates Room's master table and stores IDENTITY in it, the value RoomOpenHelper
                // checks on every later open.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops the only table; RoomOpenHelper calls this during destructive recreation
                // before createAllTables.
                db.execSQL("DROP TABLE IF EXISTS `day_learn_idiom_poem`");
            }

            // No seed rows are inserted after first creation.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection in RoomDatabase's mDatabase before invalidation
                // tracking starts on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Reports the schema as valid without inspecting the database.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY, IDENTITY);
        // Hands the callback to the configured SQLite helper factory under the database file name
        // given to the builder.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Tracks the one table; the two empty maps mean there are no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "day_learn_idiom_poem");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed on the builder.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        // The DELETE commits only if setTransactionSuccessful runs; endTransaction in finally
        // rolls back when an exception escapes.
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `day_learn_idiom_poem`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO interface to the converter classes its implementation declares, which Room
        // checks against the converters given to the builder.
        final HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(DayLearnIdiomPoemDao.class, DayLearnIdiomPoemDaoImpl.getRequiredConverters());
        return map;
    }

    @Override
    public DayLearnIdiomPoemDao getDao() {
        // The first check avoids locking once the DAO exists, and the second stops two threads
        // from each creating one.
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    // The DAO gets this database and runs its queries through it.
                    dao = new DayLearnIdiomPoemDaoImpl(this);
                }
            }
        }
        return dao;
    }
}
