/*
 * Implements the exam DAO on Room. The tables tb_exam and tb_exam_note share the same nine
 * columns, so one bind helper writes rows and one generic query helper reads them, with enums
 * stored by name. Reads run as cancellable coroutine calls through CoroutinesRoom, outside a
 * transaction, and return the newest created_at first. Each write runs in its own transaction.
 * upsertExams and replaceQuestion run the interface's default bodies inside withTransaction, so
 * their steps commit or roll back together.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torrerix.education.data.ExamAction;
import com.torrerix.education.data.ExamTableData;
import com.torrerix.education.data.ExamTableNoteData;
import com.torrerix.education.data.ExamType;
import com.torrerix.education.db.exam.ExamDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** ExamDao 的实现, 与 ExamDatabase_Impl 配套 (列: id, exam_type, exam_action, question, answer, option, image_url, created_at, title) */
public final class ExamDaoImpl implements ExamDao {
    /**
     * This order sets bind indexes 1 to 9 in bindRow, so changing one means changing the other.
     */
    private static final String COLUMNS = "`id`,`exam_type`,`exam_action`,`question`,`answer`,`option`,`image_url`,`created_at`,`title`";

    private final RoomDatabase database;
    /**
     * The adapters and the delete statement are built once and reuse their compiled SQL across
     * calls.
     */
    private final EntityInsertionAdapter<ExamTableData> examInsertionAdapter;
    private final EntityInsertionAdapter<ExamTableNoteData> noteInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<ExamTableData> examUpdateAdapter;
    private final SharedSQLiteStatement deleteQuestionStatement;

    public ExamDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.examInsertionAdapter = new EntityInsertionAdapter<ExamTableData>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. An
                // entity with id 0 gets a fresh key, while any other id is inserted as given and
                // aborts if that id already exists.
                return "INSERT OR ABORT INTO `tb_exam` (" + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExamTableData value) {
                bindRow(stmt, value.getId(), value.getType(), value.getAction(), value.getQuestion(), value.getAnswer(),
                        value.getOption(), value.getImageUrl(), value.getCreatedAt(), value.getTitle());
            }
        };
        this.noteInsertionAdapter = new EntityInsertionAdapter<ExamTableNoteData>(__db) {
            @Override
            public String createQuery() {
                // The same insert against the note table; the shared column list keeps the two in
                // step.
                return "INSERT OR ABORT INTO `tb_exam_note` (" + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExamTableNoteData value) {
                bindRow(stmt, value.getId(), value.getType(), value.getAction(), value.getQuestion(), value.getAnswer(),
                        value.getOption(), value.getImageUrl(), value.getCreatedAt(), value.getTitle());
            }
        };
        this.examUpdateAdapter = new EntityDeletionOrUpdateAdapter<ExamTableData>(__db) {
            @Override
            public String createQuery() {
                // Rewrites every column of the row with the matching id, so the id is bound twice.
                return "UPDATE OR ABORT `tb_exam` SET `id` = ?,`exam_type` = ?,`exam_action` = ?,`question` = ?,`answer` = ?,"
                        + "`option` = ?,`image_url` = ?,`created_at` = ?,`title` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExamTableData value) {
                bindRow(stmt, value.getId(), value.getType(), value.getAction(), value.getQuestion(), value.getAnswer(),
                        value.getOption(), value.getImageUrl(), value.getCreatedAt(), value.getTitle());
                // Slot 10 is the WHERE id, after the nine SET values from bindRow: updating id 7
                // binds 7 at slot 1 and at slot 10.
                stmt.bindLong(10, value.getId());
            }
        };
        this.deleteQuestionStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row of the given type and action whose question text matches
                // exactly.
                return "DELETE FROM tb_exam WHERE exam_type == ? AND exam_action == ? AND question == ?";
            }
        };
    }

    /**
     * Binds one row in COLUMNS order. Enums are stored as name(), so renaming an enum constant
     * makes stored rows fail in valueOf when read.
     */
    private static void bindRow(SupportSQLiteStatement stmt, long id, ExamType type, ExamAction action, String question,
                                String answer, String option, String imageUrl, long createdAt, String title) {
        stmt.bindLong(1, id);
        stmt.bindString(2, type.name());
        stmt.bindString(3, action.name());
        // question, answer and option are bound without a null check, and bindString throws on
        // null, so these must be non-null.
        stmt.bindString(4, question);
        stmt.bindString(5, answer);
        stmt.bindString(6, option);
        // image_url and title are the nullable columns, and they bind SQL NULL when absent.
        if (imageUrl == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, imageUrl);
        }
        stmt.bindLong(8, createdAt);
        if (title == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, title);
        }
    }

    /**
     * No type converters are needed, since enums are stored as text by name.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Shared read path: binds each argument as text, an enum by name and anything else by
     * String.valueOf, then maps every cursor row through reader and returns Room's coroutine
     * result.
     */
    private <T> Object query(String sql, Object[] args, RowReader<T> reader, Continuation<? super List<T>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            query.bindString(i + 1, args[i] instanceof Enum ? ((Enum<?>) args[i]).name() : String.valueOf(args[i]));
        }
        // Lets a cancelled coroutine stop the running query.
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        // false means the read runs outside a transaction.
        return CoroutinesRoom.execute(database, false, signal, new Callable<List<T>>() {
            @Override
            public List<T> call() {
                // The cursor and the query are released in finally even if a row fails to map, for
                // example when an unknown exam_type name makes valueOf throw.
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Sized to the row count; an empty result gives an empty list.
                    final List<T> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns are found by name, so the column order of SELECT * does not
                        // matter, but a missing column throws.
                        result.add(reader.read(cursor,
                                cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                                ExamType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("exam_type"))),
                                ExamAction.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("exam_action"))),
                                cursor.getString(cursor.getColumnIndexOrThrow("question")),
                                cursor.getString(cursor.getColumnIndexOrThrow("answer")),
                                cursor.getString(cursor.getColumnIndexOrThrow("option")),
                                nullableString(cursor, "image_url"),
                                cursor.getLong(cursor.getColumnIndexOrThrow("created_at")),
                                nullableString(cursor, "title")));
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns null for SQL NULL rather than reading the value through getString.
     */
    private static String nullableString(Cursor cursor, String column) {
        final int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Receives the already decoded column values, so one loop can build either entity type.
     */
    private interface RowReader<T> {
        T read(Cursor cursor, long id, ExamType type, ExamAction action, String question, String answer,
               String option, String imageUrl, long createdAt, String title);
    }

    /**
     * One reader per entity type; both take the nine values in COLUMNS order.
     */
    private static final RowReader<ExamTableData> EXAM_READER = (c, id, type, action, question, answer, option, imageUrl, createdAt, title) ->
            new ExamTableData(id, type, action, question, answer, option, imageUrl, createdAt, title);

    private static final RowReader<ExamTableNoteData> NOTE_READER = (c, id, type, action, question, answer, option, imageUrl, createdAt, title) ->
            new ExamTableNoteData(id, type, action, question, answer, option, imageUrl, createdAt, title);

    @Override
    public Object getExamsByType(ExamType type, Continuation<? super List<ExamTableData>> continuation) {
        // The type is bound by name, and the newest rows come first.
        return query("SELECT * FROM tb_exam WHERE exam_type == ? ORDER BY created_at DESC", new Object[]{type}, EXAM_READER, continuation);
    }

    @Override
    public Object getExamsByTypeAndAction(ExamType type, ExamAction action, Continuation<? super List<ExamTableData>> continuation) {
        return query("SELECT * FROM tb_exam WHERE exam_type == ? AND exam_action == ? ORDER BY created_at DESC",
                new Object[]{type, action}, EXAM_READER, continuation);
    }

    @Override
    public Object getNotesByType(ExamType type, Continuation<? super List<ExamTableNoteData>> continuation) {
        return query("SELECT * FROM tb_exam_note WHERE exam_type == ? ORDER BY created_at DESC", new Object[]{type}, NOTE_READER, continuation);
    }

    @Override
    public Object getNotesByTypeAndAction(ExamType type, ExamAction action, Continuation<? super List<ExamTableNoteData>> continuation) {
        return query("SELECT * FROM tb_exam_note WHERE exam_type == ? AND exam_action == ? ORDER BY created_at DESC",
                new Object[]{type, action}, NOTE_READER, continuation);
    }

    @Override
    public Object updateExam(ExamTableData examTableData, Continuation<? super Unit> continuation) {
        // true runs the callable on Room's transaction dispatcher; the begin and end calls below
        // wrap the single statement.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // The changed-row count is not used, so an id with no row changes nothing and
                    // still succeeds.
                    examUpdateAdapter.handle(examTableData);
                    // If this is not reached, for example because an exception is thrown,
                    // endTransaction in finally rolls the write back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertExam(ExamTableData examTableData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // INSERT OR ABORT: an id that already exists makes insert throw, the
                    // transaction rolls back and the coroutine fails.
                    examInsertionAdapter.insert(examTableData);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertNotes(List<ExamTableNoteData> examTableNoteData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // All notes go in one transaction, so if any insert aborts, none of the list
                    // is kept.
                    noteInsertionAdapter.insert(examTableNoteData);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertNote(ExamTableNoteData examTableNoteData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // A single note insert, which aborts on an existing id just as insertExam
                    // does.
                    noteInsertionAdapter.insert(examTableNoteData);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object countQuestion(ExamType type, ExamAction action, String question, Continuation<? super Long> continuation) {
        // Three bound texts: the type name, the action name and the exact question.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM tb_exam WHERE exam_type == ? AND exam_action == ? AND question == ?", 3);
        query.bindString(1, type.name());
        query.bindString(2, action.name());
        query.bindString(3, question);
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new Callable<Long>() {
            @Override
            public Long call() {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Gives 0 when the cursor has no first row or the count is NULL.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0L;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteQuestion(ExamType type, ExamAction action, String question, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // The shared statement is reused across calls; releasing it in finally lets the
                // next call acquire it.
                final SupportSQLiteStatement stmt = deleteQuestionStatement.acquire();
                stmt.bindString(1, type.name());
                stmt.bindString(2, action.name());
                stmt.bindString(3, question);
                database.beginTransaction();
                try {
                    // The number of deleted rows, which is 0 when nothing matched.
                    final int rows = stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return rows;
                } finally {
                    database.endTransaction();
                    deleteQuestionStatement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object upsertExams(List<ExamTableData> exams, Continuation<? super Unit> continuation) {
        // withTransaction runs the interface's default upsert body with this DAO, so all its calls
        // share one transaction and commit together.
        return RoomDatabaseKt.withTransaction(database,
                (__cont) -> ExamDao.DefaultImpls.upsertExams(ExamDaoImpl.this, exams, __cont), continuation);
    }

    @Override
    public Object replaceQuestion(ExamType type, ExamAction action, String question, List<String> answers,
                                  List<Pair<String, String>> options, Continuation<? super Boolean> continuation) {
        // The default body runs with this DAO inside one transaction, and its Boolean result comes
        // back through the continuation.
        return RoomDatabaseKt.withTransaction(database,
                (__cont) -> ExamDao.DefaultImpls.replaceQuestion(ExamDaoImpl.this, type, action, question, answers, options, __cont),
                continuation);
    }
}
