/*
 * Tests the reminders table through a writable database that each test opens and @After closes.
 * Each test covers one case: a full row round trip, a row without a name being refused, and
 * onUpgrade emptying the table.
 */
package se.zenreza.travelreminder.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SQLDatabaseHelperTest {
	/**
	 * JUnit builds a new instance per test method, so each test gets its own helper and
	 * connection.
	 */
	private final SQLDatabaseHelper helper = new SQLDatabaseHelper(RuntimeEnvironment.getApplication());
	private final SQLiteDatabase db = helper.getWritableDatabase();

	@After
	public void close() {
		helper.close();
	}

	/** A stored reminder's values; MainActivityTest stores its reminders with it too. */
	public static ContentValues reminder(String name, String origin, String destination, String duration) {
		ContentValues values = new ContentValues();
		values.put(SQLDatabaseHelper.COLUMN_NAME, name);
		// Every test reminder uses request code 7; the round-trip test expects it back unchanged.
		values.put(SQLDatabaseHelper.COLUMN_REQUESTCODE, 7);
		values.put(SQLDatabaseHelper.COLUMN_ORIGIN_LOCATION, origin);
		values.put(SQLDatabaseHelper.COLUMN_DESTINATION, destination);
		values.put(SQLDatabaseHelper.COLUMN_DURATION, duration);
		return values;
	}

	private static ContentValues reminder() {
		return reminder("Work", "Home", "Office", "25 mins");
	}

	@Test
	public void storesAndReadsBackReminder() {
		// The table must start empty here, so the inserted row is the only one.
		assertEquals(0, DatabaseUtils.queryNumEntries(db, SQLDatabaseHelper.TABLE_REMINDERS));
		long id = db.insertOrThrow(SQLDatabaseHelper.TABLE_REMINDERS, null, reminder());

		Cursor cursor = db.query(SQLDatabaseHelper.TABLE_REMINDERS, null,
				SQLDatabaseHelper.COLUMN_ID + " = ?", new String[] { String.valueOf(id) }, null, null, null);
		assertTrue(cursor.moveToFirst());
		ContentValues row = new ContentValues();
		// cursorRowToContentValues reads non-blob columns as strings, so request code 7 comes back
		// as "7".
		DatabaseUtils.cursorRowToContentValues(cursor, row);
		cursor.close();
		row.remove(SQLDatabaseHelper.COLUMN_ID);
		// Comparing toString output, where Integer 7 and "7" both print as 7, avoids the type
		// difference that equals would catch; the id is removed first because reminder() has none.
		assertEquals(reminder().toString(), row.toString());
	}

	/**
	 * Dropping the name must make the insert fail with a constraint error.
	 */
	@Test(expected = SQLiteConstraintException.class)
	public void refusesReminderWithoutName() {
		ContentValues values = reminder();
		values.remove(SQLDatabaseHelper.COLUMN_NAME);
		db.insertOrThrow(SQLDatabaseHelper.TABLE_REMINDERS, null, values);
	}

	@Test
	public void upgradeDropsStoredReminders() {
		db.insertOrThrow(SQLDatabaseHelper.TABLE_REMINDERS, null, reminder());
		// Calling onUpgrade directly from version 1 to 2 must leave the table present but empty;
		// queryNumEntries would throw if the table were missing.
		helper.onUpgrade(db, 1, 2);
		assertEquals(0, DatabaseUtils.queryNumEntries(db, SQLDatabaseHelper.TABLE_REMINDERS));
	}
}
