/*
 * Holds one SQL statement with its bind arguments as a Function; apply casts its argument to
 * SupportSQLiteDatabase and runs the statement there through the auto-closing database helper.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ExecSqlFunction implements Function {
	public final String sql;
	public final Object[] bindArgs;

	public ExecSqlFunction(String sql, Object[] bindArgs) {
		this.sql = sql;
		this.bindArgs = bindArgs;
	}

	@Override
	public final Object apply(Object obj) {
		AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$execSQL$8(this.sql, this.bindArgs, (SupportSQLiteDatabase) obj);
		// Running the statement yields no value, so callers always get null.
		return null;
	}
}
