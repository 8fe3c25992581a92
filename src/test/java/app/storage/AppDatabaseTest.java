/*
 * Runs one round trip through AppDatabase on Robolectric. It creates a table, then inserts,
 * updates, queries and deletes a row, and closes the database. It then checks that the mxstore
 * database file exists.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

	@Test
	public void storesUpdatesAndDeletesRowsInTheAppsDatabaseFile() {
		AppDatabase db = new AppDatabase(RuntimeEnvironment.getApplication()).open();
		db.execute("CREATE TABLE goods (id INTEGER PRIMARY KEY, name TEXT)");
		ContentValues values = new ContentValues();
		values.put("name", "tea");
		long id = db.insert("goods", values);
		values.put("name", "green tea");
		// Update returns the number of rows changed, which must be exactly one for the inserted
		// id.
		assertEquals(1, db.update("goods", "id = ?", new String[] { "" + id }, values));
		Cursor cursor = db.query("goods", new String[] { "name" }, null, null, null, null, null, null);
		assertTrue(cursor.moveToFirst());
		assertEquals("green tea", cursor.getString(0));
		cursor.close();
		assertTrue(db.delete("goods", "id = ?", new String[] { "" + id }));
		// Deleting the same id a second time must return false, so delete reports whether a row
		// was actually removed.
		assertFalse(db.delete("goods", "id = ?", new String[] { "" + id }));
		db.close();
		// Checked after close, so the file must remain on disk once the database is closed.
		assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("mxstore").exists());
	}
}
