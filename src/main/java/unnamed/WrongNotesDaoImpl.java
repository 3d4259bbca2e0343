/*
 * Implements the notes DAO on Room: subjects, notes and the pictures attached to notes are
 * inserted, updated, deleted and read through adapters and prepared statements built once in the
 * constructor. Every suspend method hands a Callable to CoroutinesRoom.execute, and writes run it
 * inside an explicit begin/commit/end transaction so a failure rolls back. Enum columns are stored
 * as strings through paired private to-string and parse helpers that must stay inverse to each
 * other. The LiveData queries rerun when their watched tables change. The two note-with-pictures
 * queries first gather note ids and then fill each note's picture list through fillPictures in one
 * batched IN-style query. The composite operations delegate to the interface's default bodies
 * inside RoomDatabaseKt.withTransaction.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.education.data.Difficulty;
import com.torrerix.education.data.SubjectWithNoteCount;
import com.torrerix.education.data.WrongNoteSubjectIconType;
import com.torrerix.education.data.WrongNoteWithPicturesAndSubject;
import com.torrerix.education.data.WrongNotesEntity;
import com.torrerix.education.data.WrongNotesPictureEntity;
import com.torrerix.education.data.WrongNotesSubjectEntity;
import com.torrerix.education.db.notes.WrongNotesDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Every member works against the single RoomDatabase given to the constructor, so all statements,
 * transactions and invalidation tracking share that database's connection pool and executors.
 */
public final class WrongNotesDaoImpl implements WrongNotesDao {
  /**
   * Source of transactions, cursors and the invalidation tracker used by the LiveData queries; it
   * is never replaced after construction.
   */
  private final RoomDatabase database;

  /**
   * Binds five subject values (id, name, icon label, createdAt, position) and is shared by
   * insertSubject and insertSubjects.
   */
  private final EntityInsertionAdapter<WrongNotesSubjectEntity> subjectInsertionAdapter;

  /**
   * Used only by insertPictures; it binds the same four picture values as pictureInsertionAdapter
   * but keeps its own compiled statement.
   */
  private final EntityInsertionAdapter<WrongNotesPictureEntity> pictureListInsertionAdapter;

  /**
   * Used only by insertPicture, which returns a single row id instead of a list.
   */
  private final EntityInsertionAdapter<WrongNotesPictureEntity> pictureInsertionAdapter;

  /**
   * Binds seven note values, converting difficulty to its stored label before binding.
   */
  private final EntityInsertionAdapter<WrongNotesEntity> noteInsertionAdapter;

  /**
   * Binds only the note id, so which row the statement touches depends on that id alone.
   */
  private final EntityDeletionOrUpdateAdapter<WrongNotesEntity> noteDeletionAdapter;

  /**
   * Binds only the subject id; deleteSubject and deleteSubjects both go through it.
   */
  private final EntityDeletionOrUpdateAdapter<WrongNotesSubjectEntity> subjectDeletionAdapter;

  /**
   * Binds all five subject values and then the id again, so updateSubjects can write every column
   * of each matching row.
   */
  private final EntityDeletionOrUpdateAdapter<WrongNotesSubjectEntity> subjectUpdateAdapter;

  /**
   * Despite its name this adapter binds all four picture values plus the id a second time, and
   * updatePicture is its only user.
   */
  private final EntityDeletionOrUpdateAdapter<WrongNotesPictureEntity> pictureDeletionAdapter;

  /**
   * Binds all seven note values and then the id again as an eighth argument; updateNote is its
   * only user.
   */
  private final EntityDeletionOrUpdateAdapter<WrongNotesEntity> noteUpdateAdapter;

  /**
   * Reusable statement with one long argument, driven by deletePictureById.
   */
  private final SharedSQLiteStatement deleteNoteStatement;

  /**
   * Reusable statement with one long argument, driven by decrementPositionsAfter rather than by
   * any subject-deletion method.
   */
  private final SharedSQLiteStatement deleteSubjectStatement;

  /**
   * Each adapter and shared statement is created eagerly here but compiles its SQL lazily on first
   * use, so the constructor does no database work itself.
   */
  public WrongNotesDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    this.subjectInsertionAdapter = new EntityInsertionAdapter<WrongNotesSubjectEntity>(__db) {
      @Override
      public String createQuery() {
        // The SQL text for each adapter comes from StringCodec.encode, and the placeholders in
        // that text must match, one for one and in order, the positions the bind method below
        // fills.
        return StringCodec.encode("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final WrongNotesSubjectEntity entity) {
        // Positions 1 to 5 are filled in column order; nullable text fields bind SQL NULL instead
        // of calling bindString with null, which the statement API would reject.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(3);
        } else {
          // The icon is written as the label from iconTypeToString, so a subject row can only be
          // read back if parseIconType knows the same label.
          final String _tmp = WrongNotesDaoImpl.this.iconTypeToString(entity.getIcon());
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getCreatedAt());
        statement.bindLong(5, entity.getPosition());
      }
    };
    // Picture binding: id, noteId, url (NULL when absent) and createdAt at positions 1 to 4.
    this.pictureListInsertionAdapter = new EntityInsertionAdapter<WrongNotesPictureEntity>(__db) {
      @Override
      public String createQuery() {
        return StringCodec.encode("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final WrongNotesPictureEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getNoteId());
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        statement.bindLong(4, entity.getCreatedAt());
      }
    };
    // Identical binding to pictureListInsertionAdapter; the two differ only in which DAO method
    // uses them.
    this.pictureInsertionAdapter = new EntityInsertionAdapter<WrongNotesPictureEntity>(__db) {
      @Override
      public String createQuery() {
        return StringCodec.encode("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final WrongNotesPictureEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getNoteId());
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        statement.bindLong(4, entity.getCreatedAt());
      }
    };
    // Note binding: id, title, subjectId, difficulty label, content, createdAt and updatedAt at
    // positions 1 to 7.
    this.noteInsertionAdapter = new EntityInsertionAdapter<WrongNotesEntity>(__db) {
      @Override
      public String createQuery() {
        return StringCodec.encode("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final WrongNotesEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindLong(3, entity.getSubjectId());
        if (entity.getDifficulty() == null) {
          statement.bindNull(4);
        } else {
          // Difficulty is stored as a string label, and parseDifficulty must recognise that label
          // when the row is read.
          final String _tmp = WrongNotesDaoImpl.this.difficultyToString(entity.getDifficulty());
          statement.bindString(4, _tmp);
        }
        if (entity.getContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContent());
        }
        statement.bindLong(6, entity.getCreatedAt());
        statement.bindLong(7, entity.getUpdatedAt());
      }
    };
    // Deletion-style adapter whose statement takes the note id as its only argument.
    this.noteDeletionAdapter = new EntityDeletionOrUpdateAdapter<WrongNotesEntity>(__db) {
      @Override
      public String createQuery() {
        return StringCodec.encode("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final WrongNotesEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Subject deletion-style adapter with the id as its only argument.
    this.subjectDeletionAdapter = new EntityDeletionOrUpdateAdapter<WrongNotesSubjectEntity>(__db) {
      @Override
      public String createQuery() {
        return StringCodec.encode("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final WrongNotesSubjectEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Update-style binding for subjects: five column values first, then the id at position 6.
    this.subjectUpdateAdapter = new EntityDeletionOrUpdateAdapter<WrongNotesSubjectEntity>(__db) {
      @Override
      public String createQuery() {
        return StringCodec.encode("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final WrongNotesSubjectEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(3);
        } else {
          final String _tmp = WrongNotesDaoImpl.this.iconTypeToString(entity.getIcon());
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getCreatedAt());
        statement.bindLong(5, entity.getPosition());
        // The id is bound twice, once as a column value at 1 and once at 6, so the statement text
        // needs six placeholders in this order.
        statement.bindLong(6, entity.getId());
      }
    };
    // Picture adapter whose bind has the update shape: four column values and then the id at
    // position 5.
    this.pictureDeletionAdapter = new EntityDeletionOrUpdateAdapter<WrongNotesPictureEntity>(__db) {
      @Override
      public String createQuery() {
        return StringCodec.encode("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final WrongNotesPictureEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getNoteId());
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        statement.bindLong(4, entity.getCreatedAt());
        // The trailing id at position 5 mirrors the first position, as in the other update-shaped
        // adapters.
        statement.bindLong(5, entity.getId());
      }
    };
    // Update-style binding for notes: seven column values, then the id at position 8.
    this.noteUpdateAdapter = new EntityDeletionOrUpdateAdapter<WrongNotesEntity>(__db) {
      @Override
      public String createQuery() {
        return StringCodec.encode("");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final WrongNotesEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindLong(3, entity.getSubjectId());
        if (entity.getDifficulty() == null) {
          statement.bindNull(4);
        } else {
          final String _tmp = WrongNotesDaoImpl.this.difficultyToString(entity.getDifficulty());
          statement.bindString(4, _tmp);
        }
        if (entity.getContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContent());
        }
        statement.bindLong(6, entity.getCreatedAt());
        statement.bindLong(7, entity.getUpdatedAt());
        // A statement with fewer than eight placeholders would fail at bind time here, so this
        // list and the SQL must change together.
        statement.bindLong(8, entity.getId());
      }
    };
    // SharedSQLiteStatement hands out one cached compiled statement at a time; acquire and release
    // must be paired or later callers compile fresh copies.
    this.deleteNoteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringCodec.encode("");
        return _query;
      }
    };
    // Second shared statement, also taking one long argument; decrementPositionsAfter is the
    // caller.
    this.deleteSubjectStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringCodec.encode("");
        return _query;
      }
    };
  }

  /**
   * Converts a Difficulty to the label stored in the note table; null maps to null so the bind
   * code can store SQL NULL.
   */
  private String difficultyToString(final Difficulty __value) {
    if (__value == null) {
      return null;
    }
    // Each of the three constants has its own label, and parseDifficulty must test the same three
    // strings.
    switch(__value) {
      case Easy:  return StringCodec.encode("");
      case Medium:  return StringCodec.encode("");
      case Hard:  return StringCodec.encode("");
      // Reached only by an enum constant other than the three handled, so adding a Difficulty
      // value without a case here makes every write of it throw.
      default:  throw new IllegalArgumentException(StringCodec.encode("") + __value);
    }
  }

  /**
   * Inverse of difficultyToString: null gives null, and each known label gives its constant,
   * tested in the order Easy, Medium, Hard.
   */
  private Difficulty parseDifficulty(final String __value) {
    if (__value == null) {
      return null;
    }
    // Comparison is exact String.equals, so a label differing in case or whitespace falls through
    // to the exception.
    if (__value.equals(StringCodec.encode(""))) {
      return Difficulty.Easy;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return Difficulty.Medium;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return Difficulty.Hard;
    }
    // An unknown stored label throws IllegalArgumentException, which ends the whole read that hit
    // the row instead of skipping it.
    throw new IllegalArgumentException(StringCodec.encode("") + __value);
  }

  /**
   * Converts a subject icon to its stored label; there are exactly 21 handled constants, Icon1
   * through Icon20 and IconAdd.
   */
  private String iconTypeToString(final WrongNoteSubjectIconType __value) {
    if (__value == null) {
      return null;
    }
    // Each case must produce a distinct label, or parseIconType would return the first matching
    // constant for two different icons.
    switch(__value) {
      case Icon1:  return StringCodec.encode("");
      case Icon2:  return StringCodec.encode("");
      case Icon3:  return StringCodec.encode("");
      case Icon4:  return StringCodec.encode("");
      case Icon5:  return StringCodec.encode("");
      case Icon6:  return StringCodec.encode("");
      case Icon7:  return StringCodec.encode("");
      case Icon8:  return StringCodec.encode("");
      case Icon9:  return StringCodec.encode("");
      case Icon10:  return StringCodec.encode("");
      case Icon11:  return StringCodec.encode("");
      case Icon12:  return StringCodec.encode("");
      case Icon13:  return StringCodec.encode("");
      case Icon14:  return StringCodec.encode("");
      case Icon15:  return StringCodec.encode("");
      case Icon16:  return StringCodec.encode("");
      case Icon17:  return StringCodec.encode("");
      case Icon18:  return StringCodec.encode("");
      case Icon19:  return StringCodec.encode("");
      case Icon20:  return StringCodec.encode("");
      case IconAdd:  return StringCodec.encode("");
      // A constant with no case throws here, which makes insertSubject or updateSubjects fail and
      // roll back for that subject.
      default:  throw new IllegalArgumentException(StringCodec.encode("") + __value);
    }
  }

  /**
   * Inverse of iconTypeToString, tested top to bottom; the first equal label wins, and null passes
   * through as null.
   */
  private WrongNoteSubjectIconType parseIconType(final String __value) {
    if (__value == null) {
      return null;
    }
    // The strings checked here must match those produced above case by case, or a subject that was
    // written cannot be read back.
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon1;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon2;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon3;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon4;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon5;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon6;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon7;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon8;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon9;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon10;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon11;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon12;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon13;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon14;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon15;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon16;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon17;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon18;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon19;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.Icon20;
    }
    if (__value.equals(StringCodec.encode(""))) {
      return WrongNoteSubjectIconType.IconAdd;
    }
    // Reading a subject row whose icon label is not in the list throws and aborts the whole
    // getSubjectsWithNoteCount recomputation.
    throw new IllegalArgumentException(StringCodec.encode("") + __value);
  }

  /**
   * Reports no external type converters, because the enum columns are handled by the private
   * helpers in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts all subjects in one transaction and returns their row ids in the same order as the
   * input list.
   */
  @Override
  public Object insertSubjects(final List<WrongNotesSubjectEntity> subjects,
      final Continuation<? super List<Long>> $completion) {
    // The true flag makes Room run the callable on its transaction executor, so the write does not
    // block the calling coroutine's thread.
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // An explicit transaction around the batch means an exception on any row discards the rows
        // inserted before it.
        database.beginTransaction();
        try {
          final List<Long> _result = subjectInsertionAdapter.insertAndReturnIdsList(subjects);
          // Marking success before endTransaction is what turns the end into a commit; an
          // exception skips this line and the finally block rolls back.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and failure alike, so the transaction is never left open on this
          // connection.
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the statement held in deleteSubjectStatement with subjectId as its one argument and
   * ignores how many rows it changed.
   */
  @Override
  public Object decrementPositionsAfter(final int subjectId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire happens before the transaction opens, and the release in the finally block
        // returns the cached statement for the next caller.
        final SupportSQLiteStatement _stmt = deleteSubjectStatement.acquire();
        int _argIndex = 1;
        // subjectId is an int widened to long for binding; the value is unchanged.
        _stmt.bindLong(_argIndex, subjectId);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Releasing after endTransaction frees the shared statement even when the update threw.
          deleteSubjectStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Runs the interface's default updateNoteWithPictures body inside one Room transaction, so all
   * of its steps commit together or none do.
   */
  @Override
  public Object updateNoteWithPictures(final WrongNotesEntity note,
      final List<WrongNotesPictureEntity> pictures, final Continuation<? super Unit> $completion) {
    // withTransaction suspends instead of blocking, and the default body's own DAO calls join the
    // same transaction.
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return WrongNotesDao.DefaultImpls.updateNoteWithPictures(WrongNotesDaoImpl.this, note, pictures, __cont);
      }
    }, $completion);
  }

  /**
   * Deletes by the note's id through noteDeletionAdapter; the affected-row count that handle
   * returns is discarded.
   */
  @Override
  public Object deleteNote(final WrongNotesEntity note, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handle binds only the id, so the other fields of the passed note have no effect.
          noteDeletionAdapter.handle(note);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the integer in the first column of the first row, or null when the query yields no row
   * or that value is SQL NULL.
   */
  @Override
  public Object getSubjectCount(final Continuation<? super Integer> $completion) {
    final String _sql = StringCodec.encode("");
    // Zero bind arguments; the pooled RoomSQLiteQuery is released in the finally block after its
    // single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets Room abort the read if the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // Only the first row is read; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Release after closing the cursor returns the query object to Room's pool; it must not
          // be used again afterwards.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Delegates to the interface's default deleteSubjectAndReorder body inside one transaction, so
   * the deletion and any position changes it makes are atomic.
   */
  @Override
  public Object deleteSubjectAndReorder(final WrongNotesSubjectEntity subject,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return WrongNotesDao.DefaultImpls.deleteSubjectAndReorder(WrongNotesDaoImpl.this, subject, __cont);
      }
    }, $completion);
  }

  /**
   * Inserts the list through pictureListInsertionAdapter and returns row ids in input order, all
   * or nothing within one transaction.
   */
  @Override
  public Object insertPictures(final List<WrongNotesPictureEntity> pictures,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // An empty list inserts nothing and returns an empty id list.
          final List<Long> _result = pictureListInsertionAdapter.insertAndReturnIdsList(pictures);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes the picture through pictureDeletionAdapter, whose bind supplies four column values and
   * the id again.
   */
  @Override
  public Object updatePicture(final WrongNotesPictureEntity picture,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The result count is ignored, so a picture whose id has no row passes silently.
          pictureDeletionAdapter.handle(picture);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the interface's default insertSubjectAtEnd body in a transaction, so any position it
   * reads and the insert that uses it see the same state.
   */
  @Override
  public Object insertSubjectAtEnd(final WrongNotesSubjectEntity subject,
      final Continuation<? super Long> $completion) {
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Long>, Object>() {
      @Override
      public Object invoke(Continuation<? super Long> __cont) {
        return WrongNotesDao.DefaultImpls.insertSubjectAtEnd(WrongNotesDaoImpl.this, subject, __cont);
      }
    }, $completion);
  }

  /**
   * Live single-note view: the note row plus its pictures, rebuilt whenever either watched table
   * changes while the LiveData is observed.
   */
  @Override
  public LiveData<WrongNoteWithPicturesAndSubject> getNoteWithPictures(final long noteId) {
    final String _sql = StringCodec.encode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, noteId);
    // Two table names are watched and the true flag runs each recomputation in a transaction,
    // because the callable issues a second query through fillPictures.
    return database.getInvalidationTracker().createLiveData(new String[] {StringCodec.encode(""),StringCodec.encode("")}, true, new Callable<WrongNoteWithPicturesAndSubject>() {
      @Override
      public WrongNoteWithPicturesAndSubject call() throws Exception {
        // The outer transaction keeps the note query and the picture query on one consistent
        // snapshot.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
            final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
            final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
            // The first pass only collects distinct note ids, each mapped to an empty list that
            // fillPictures will append to.
            final LongSparseArray<ArrayList<WrongNotesPictureEntity>> _collectionPictures = new LongSparseArray<ArrayList<WrongNotesPictureEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionPictures.get(_tmpKey) == null) {
                _collectionPictures.put(_tmpKey, new ArrayList<WrongNotesPictureEntity>());
              }
            }
            // Rewinding to position -1 lets the later moveToFirst or moveToNext start again from
            // the first row after the id-collecting pass.
            _cursor.moveToPosition(-1);
            // Runs the picture query for every collected id; notes without pictures keep their
            // empty lists.
            fillPictures(_collectionPictures);
            final WrongNoteWithPicturesAndSubject _result;
            // Only the first row becomes the result, and no row yields null for the LiveData
            // value.
            if (_cursor.moveToFirst()) {
              final WrongNotesEntity _tmpNote;
              // The note object is built only when at least one note column is non-NULL; when all
              // seven are NULL the wrapper carries a null note.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubjectId) && _cursor.isNull(_cursorIndexOfDifficulty) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final long _tmpSubjectId;
                _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
                final Difficulty _tmpDifficulty;
                _tmpDifficulty = WrongNotesDaoImpl.this.parseDifficulty(_cursor.getString(_cursorIndexOfDifficulty));
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpContent = null;
                } else {
                  _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _tmpNote = new WrongNotesEntity(_tmpId,_tmpTitle,_tmpSubjectId,_tmpDifficulty,_tmpContent,_tmpCreatedAt,_tmpUpdatedAt);
              } else {
                _tmpNote = null;
              }
              ArrayList<WrongNotesPictureEntity> _tmpPicturesCollection;
              final long _tmpKey_1;
              // The picture lookup key is read from the id column even when the note itself was
              // null.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpPicturesCollection = _collectionPictures.get(_tmpKey_1);
              // A missing list falls back to a new empty one, so the wrapper never holds a null
              // picture list.
              if (_tmpPicturesCollection == null) {
                _tmpPicturesCollection = new ArrayList<WrongNotesPictureEntity>();
              }
              _result = new WrongNoteWithPicturesAndSubject(_tmpNote,_tmpPicturesCollection);
            } else {
              _result = null;
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // The bound query is reused on every recomputation and returned to the pool only when this
      // callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs deleteNoteStatement with the given id as its only argument; the argument name is noteId
   * although the method name speaks of a picture id.
   */
  @Override
  public Object deletePictureById(final long noteId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Paired with the release in the finally block, as with every SharedSQLiteStatement use
        // here.
        final SupportSQLiteStatement _stmt = deleteNoteStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, noteId);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteNoteStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Inserts one picture and returns its row id, boxed to Long for the coroutine result.
   */
  @Override
  public Object insertPicture(final WrongNotesPictureEntity picture,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // insertAndReturnId yields the row id that SQLite reports for the insert.
          final Long _result = pictureInsertionAdapter.insertAndReturnId(picture);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes one subject by id in its own transaction; other subjects' positions are left unchanged
   * by this method.
   */
  @Override
  public Object deleteSubject(final WrongNotesSubjectEntity subject,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          subjectDeletionAdapter.handle(subject);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Live view of one note row by id, with no relation loading, so it watches one table and needs
   * no transaction.
   */
  @Override
  public LiveData<WrongNotesEntity> getNoteLive(final long id) {
    final String _sql = StringCodec.encode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only the first named table is observed, so changes elsewhere do not trigger a rerun.
    return database.getInvalidationTracker().createLiveData(new String[] {StringCodec.encode("")}, false, new Callable<WrongNotesEntity>() {
      @Override
      public WrongNotesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
          final WrongNotesEntity _result;
          // Unlike the relation queries, there is no all-columns-NULL check: any row produces an
          // entity, and no row produces null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpSubjectId;
            _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
            final Difficulty _tmpDifficulty;
            _tmpDifficulty = WrongNotesDaoImpl.this.parseDifficulty(_cursor.getString(_cursorIndexOfDifficulty));
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new WrongNotesEntity(_tmpId,_tmpTitle,_tmpSubjectId,_tmpDifficulty,_tmpContent,_tmpCreatedAt,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live list of notes for one subject, each with its pictures, built with the same two-pass
   * cursor walk as getNoteWithPictures.
   */
  @Override
  public LiveData<List<WrongNoteWithPicturesAndSubject>> getNotesBySubjectLive(
      final long subjectId) {
    final String _sql = StringCodec.encode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subjectId);
    // Transactional recomputation, so the notes and their pictures come from the same snapshot.
    return database.getInvalidationTracker().createLiveData(new String[] {StringCodec.encode(""),StringCodec.encode("")}, true, new Callable<List<WrongNoteWithPicturesAndSubject>>() {
      @Override
      public List<WrongNoteWithPicturesAndSubject> call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
            final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
            final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
            final LongSparseArray<ArrayList<WrongNotesPictureEntity>> _collectionPictures = new LongSparseArray<ArrayList<WrongNotesPictureEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionPictures.get(_tmpKey) == null) {
                _collectionPictures.put(_tmpKey, new ArrayList<WrongNotesPictureEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            fillPictures(_collectionPictures);
            // Capacity is the cursor row count, one wrapper per returned row.
            final List<WrongNoteWithPicturesAndSubject> _result = new ArrayList<WrongNoteWithPicturesAndSubject>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final WrongNoteWithPicturesAndSubject _item;
              final WrongNotesEntity _tmpNote;
              // Rows whose seven note columns are all NULL still produce a wrapper, but with a
              // null note and the list stored under their id key.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSubjectId) && _cursor.isNull(_cursorIndexOfDifficulty) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final long _tmpSubjectId;
                _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
                final Difficulty _tmpDifficulty;
                _tmpDifficulty = WrongNotesDaoImpl.this.parseDifficulty(_cursor.getString(_cursorIndexOfDifficulty));
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpContent = null;
                } else {
                  _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _tmpNote = new WrongNotesEntity(_tmpId,_tmpTitle,_tmpSubjectId,_tmpDifficulty,_tmpContent,_tmpCreatedAt,_tmpUpdatedAt);
              } else {
                _tmpNote = null;
              }
              ArrayList<WrongNotesPictureEntity> _tmpPicturesCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpPicturesCollection = _collectionPictures.get(_tmpKey_1);
              if (_tmpPicturesCollection == null) {
                _tmpPicturesCollection = new ArrayList<WrongNotesPictureEntity>();
              }
              _item = new WrongNoteWithPicturesAndSubject(_tmpNote,_tmpPicturesCollection);
              _result.add(_item);
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts a single note and returns its new row id.
   */
  @Override
  public Object insertNote(final WrongNotesEntity note, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          final Long _result = noteInsertionAdapter.insertAndReturnId(note);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Live list of subjects with a note count per subject, recomputed when either watched table
   * changes; one entry per result row, in cursor order.
   */
  @Override
  public LiveData<List<SubjectWithNoteCount>> getSubjectsWithNoteCount() {
    final String _sql = StringCodec.encode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No transaction is needed because everything comes from the one query.
    return database.getInvalidationTracker().createLiveData(new String[] {StringCodec.encode(""),StringCodec.encode("")}, false, new Callable<List<SubjectWithNoteCount>>() {
      @Override
      public List<SubjectWithNoteCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
          final int _cursorIndexOfNoteCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
          final List<SubjectWithNoteCount> _result = new ArrayList<SubjectWithNoteCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubjectWithNoteCount _item;
            final int _tmpNoteCount;
            // The count is read before the subject columns; getInt on this column gives the value
            // used for each entry.
            _tmpNoteCount = _cursor.getInt(_cursorIndexOfNoteCount);
            final WrongNotesSubjectEntity _tmpSubject;
            // A subject object is created unless all five subject columns are NULL, in which case
            // the entry holds a null subject and only the count.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfPosition))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final WrongNoteSubjectIconType _tmpIcon;
              // parseIconType throws on an unknown label, which fails the whole list rather than
              // that one entry.
              _tmpIcon = WrongNotesDaoImpl.this.parseIconType(_cursor.getString(_cursorIndexOfIcon));
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              _tmpSubject = new WrongNotesSubjectEntity(_tmpId,_tmpName,_tmpIcon,_tmpCreatedAt,_tmpPosition);
            } else {
              _tmpSubject = null;
            }
            _item = new SubjectWithNoteCount(_tmpSubject,_tmpNoteCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Updates every subject in the list inside one transaction, so a multi-row change such as
   * renumbering positions is applied atomically.
   */
  @Override
  public Object updateSubjects(final List<WrongNotesSubjectEntity> subjects,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // handleMultiple runs the update statement once per element with that element's values
          // bound.
          subjectUpdateAdapter.handleMultiple(subjects);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Single-subject insert through the same adapter as insertSubjects; it returns the new row id.
   */
  @Override
  public Object insertSubject(final WrongNotesSubjectEntity subject,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          final Long _result = subjectInsertionAdapter.insertAndReturnId(subject);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes each listed subject by id within one transaction; an empty list changes nothing.
   */
  @Override
  public Object deleteSubjects(final List<WrongNotesSubjectEntity> subjects,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          subjectDeletionAdapter.handleMultiple(subjects);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes all note columns for the row matched through the id bound at position 8.
   */
  @Override
  public Object updateNote(final WrongNotesEntity note, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          noteUpdateAdapter.handle(note);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the interface's default insertNoteWithPictures body in one transaction, so the note and
   * its pictures are stored together or not at all.
   */
  @Override
  public Object insertNoteWithPictures(final WrongNotesEntity note,
      final List<WrongNotesPictureEntity> pictures, final Continuation<? super Long> $completion) {
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Long>, Object>() {
      @Override
      public Object invoke(Continuation<? super Long> __cont) {
        return WrongNotesDao.DefaultImpls.insertNoteWithPictures(WrongNotesDaoImpl.this, note, pictures, __cont);
      }
    }, $completion);
  }

  /**
   * One-shot read of a picture by id; returns null when no row matches.
   */
  @Override
  public Object getPictureById(final long id,
      final Continuation<? super WrongNotesPictureEntity> $completion) {
    final String _sql = StringCodec.encode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Not a transaction, since a single query fills the result, and cancellable through the signal
    // made above.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<WrongNotesPictureEntity>() {
      @Override
      public WrongNotesPictureEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
          final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
          final WrongNotesPictureEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpNoteId;
            _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result = new WrongNotesPictureEntity(_tmpId,_tmpNoteId,_tmpUrl,_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after its single use, unlike the LiveData queries, which hold their
          // statement until finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Fills each list in the map with the picture rows whose key column matches that list's key; the
   * map's lists are changed in place and nothing is returned.
   */
  private void fillPictures(final LongSparseArray<ArrayList<WrongNotesPictureEntity>> _map) {
    // An empty map would build a query with no placeholders, so the method returns before building
    // one.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: load them in batches that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds the same list objects as the outer map, so filling a batch fills the
      // caller's lists; with a limit of 999, 2,100 keys run as 999, 999 and 102.
      LongSparseArray<ArrayList<WrongNotesPictureEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<WrongNotesPictureEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Keys are copied in the outer map's sorted key order, so each batch covers a contiguous
        // range of keys.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent and a fresh map started, keeping every recursive call at or below
        // the limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillPictures(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WrongNotesPictureEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder batch; when the key count is an exact multiple of the limit, the
      // counter is already zero and nothing extra runs.
      if (_tmpIndex > 0) {
        fillPictures(_tmpInnerMap);
      }
      return;
    }
    // The SQL is a prefix, then one placeholder per key, then a suffix, so its length grows with
    // the number of keys in this batch.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringCodec.encode(""));
    final int _inputSize = _map.size();
    // appendPlaceholders writes comma-separated question marks; three keys give three
    // placeholders.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(StringCodec.encode(""));
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the same order the placeholders were written, starting at index 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // getColumnIndex, unlike the OrThrow variant, returns -1 when the column is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, StringCodec.encode(""));
      // Without the key column no row can be matched to a note, so every list is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringCodec.encode(""));
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose key is not in this map is skipped, and a key with several matching rows
        // collects several pictures in cursor order.
        final ArrayList<WrongNotesPictureEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final WrongNotesPictureEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpNoteId;
          _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          _item_1 = new WrongNotesPictureEntity(_tmpId,_tmpNoteId,_tmpUrl,_tmpCreatedAt);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
