/*
 * Defines the SQLite schema for stored reminders and opens reminders.db through SQLiteOpenHelper.
 * The helper calls onCreate the first time the file is opened, and onUpgrade when DATABASE_VERSION
 * is higher than the stored version. The table and column constants are public so other code can
 * build queries with the same names.
 */
package se.zenreza.travelreminder.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLDatabaseHelper extends SQLiteOpenHelper {

  public static final String TABLE_REMINDERS = "reminders";
  public static final String COLUMN_ID = "_id";
  public static final String COLUMN_NAME = "name";
  public static final String COLUMN_ORIGIN_LOCATION = "originLocation";
  public static final String COLUMN_DESTINATION = "destination";
  public static final String COLUMN_DURATION = "duration";
  /**
   * Every column except _id is declared not null, so each insert must supply all five values.
   */
  public static final String COLUMN_REQUESTCODE = "requestCode";

  private static final String DATABASE_NAME = "reminders.db";
  /**
   * Raising this number runs onUpgrade on existing installs.
   */
  private static final int DATABASE_VERSION = 1;

  /*Create table */
  private static final String DATABASE_CREATE = "create table "
      + TABLE_REMINDERS + "(" + COLUMN_ID
      + " integer primary key autoincrement, " + COLUMN_NAME + " text not null, " + COLUMN_REQUESTCODE
      + " integer not null, " + COLUMN_ORIGIN_LOCATION + " text not null, " + COLUMN_DESTINATION + " text not null, " + COLUMN_DURATION + " text not null);";

  public SQLDatabaseHelper(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase database) {
    database.execSQL(DATABASE_CREATE);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Upgrades drop the table rather than migrate it, so all stored reminders are lost and
    // onCreate rebuilds an empty table.
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_REMINDERS);
    onCreate(db);
  }

} // class
