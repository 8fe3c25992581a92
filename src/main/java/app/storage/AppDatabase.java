/*
 * Wraps one SQLite database named by DATABASE_NAME and passes table, selection and value arguments
 * straight through to SQLiteDatabase. open must run before the other methods, because it creates
 * the helper and the writable database they use, and close releases both. The helper creates no
 * schema, so tables must already exist or be made through execute.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppDatabase {
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "mxstore";
	private OpenHelper helper;
	private SQLiteDatabase database;
	private Context context;

	public AppDatabase(Context context) {
		this.context = context;
	}

	private static class OpenHelper extends SQLiteOpenHelper {

		public OpenHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/**
		 * No tables are created along with the database, and onUpgrade likewise does nothing.
		 */
		@Override
		public void onCreate(SQLiteDatabase database) {
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	/**
	 * Each call builds a new helper and replaces the stored helper and database.
	 */
	public synchronized AppDatabase open() {

		helper = new OpenHelper(context);
		database = helper.getWritableDatabase();

		return this;
	}

	public boolean delete(String table, String where, String[] args) {

		// True only when at least one row matched.
		return database.delete(table, where, args) > 0;
	}

	public long insert(String table, ContentValues values) {

		// Returns the new row id, or -1 when SQLite reports an error.
		return database.insert(table, null, values);

	}

	public long update(String table, String where, String[] args, ContentValues values) {

		return database.update(table, values, where, args);

	}

	public void execute(String sql) {
		database.execSQL(sql);
	}

	public Cursor queryRows(String table, String[] columns, String selection, String[] selectionArgs, String groupBy,
			String having, String orderBy, String limit) {
		return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
	}

	/**
	 * Makes the same call as queryRows.
	 */
	public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy,
			String having, String orderBy, String limit) {
		return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);

	}

	public synchronized void close() {
		// The database is closed before its helper.
		database.close();
		helper.close();
	}
}
