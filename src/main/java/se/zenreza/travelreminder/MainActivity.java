/*
 * Lists every stored reminder's name in a ListView and opens ViewReminderActivity for the tapped
 * row. It passes that row's name, origin, destination and duration as string extras. The cursor is
 * built once in onCreate and backs both the list and the click handler. The database helper opened
 * in onCreate is closed in onDestroy.
 */
package se.zenreza.travelreminder;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import se.zenreza.travelreminder.database.SQLDatabaseHelper;

public class MainActivity extends Activity {
	private SQLDatabaseHelper dbHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// get stored reminders
		dbHelper = new SQLDatabaseHelper(this);
		// Null columns and selection fetch every column of every row, ordered by COLUMN_ID; the
		// click handler needs the origin, destination and duration columns from this same cursor,
		// not just the name.
		Cursor cursor = dbHelper.getReadableDatabase().query(SQLDatabaseHelper.TABLE_REMINDERS,
				null, null, null, null, null, SQLDatabaseHelper.COLUMN_ID);
		// list reminders by name
		ListView list = findViewById(R.id.listView);
		// Only COLUMN_NAME is bound, to R.id.reminderName in each row layout; flag 0 registers no
		// content observer, so the list does not refresh itself after later inserts.
		list.setAdapter(new SimpleCursorAdapter(this, R.layout.reminder_list_item, cursor,
				new String[] { SQLDatabaseHelper.COLUMN_NAME }, new int[] { R.id.reminderName }, 0));

		// item listener
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// go to details of the tapped reminder
				Cursor row = (Cursor) parent.getItemAtPosition(position);
				Intent intent = new Intent(MainActivity.this, ViewReminderActivity.class);
				// These extra keys must match the ones ViewReminderActivity reads, as
				// ViewReminderActivityTest sets them.
				intent.putExtra("viewName", row.getString(row.getColumnIndexOrThrow(SQLDatabaseHelper.COLUMN_NAME)));
				intent.putExtra("viewOrigin", row.getString(row.getColumnIndexOrThrow(SQLDatabaseHelper.COLUMN_ORIGIN_LOCATION)));
				intent.putExtra("viewDestination", row.getString(row.getColumnIndexOrThrow(SQLDatabaseHelper.COLUMN_DESTINATION)));
				intent.putExtra("viewDuration", row.getString(row.getColumnIndexOrThrow(SQLDatabaseHelper.COLUMN_DURATION)));
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onDestroy() {
		// The helper is closed before super.onDestroy(), once the list's cursor is no longer used.
		dbHelper.close();
		super.onDestroy();
	}
}
