/*
 * Seeds two reminders, launches the app's launcher activity and checks that it lists both names in
 * stored order. It then taps the second row and checks that the started intent targets
 * ViewReminderActivity and carries that row's four fields.
 */
package se.zenreza.travelreminder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static se.zenreza.travelreminder.database.SQLDatabaseHelperTest.reminder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.zenreza.travelreminder.database.SQLDatabaseHelper;

/** Starts the app as its launcher does: the README's start command runs this test. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void listsRemindersAndOpensTappedOne() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		SQLDatabaseHelper helper = new SQLDatabaseHelper(context);
		SQLiteDatabase db = helper.getWritableDatabase();
		db.insert(SQLDatabaseHelper.TABLE_REMINDERS, null, reminder("Work", "Home", "Office", "25 mins"));
		db.insert(SQLDatabaseHelper.TABLE_REMINDERS, null, reminder("Gym", "Office", "Gym", "10 mins"));
		// Closes the test's own connection; the launched activity opens its own helper on the same
		// database and sees both rows.
		helper.close();

		// getLaunchIntentForPackage resolves the activity the manifest marks as launcher, so the
		// test runs the app's real entry screen; it returns null if none is declared.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() drives create, start and resume, so the layout and adapter exist before the
		// assertions.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

		ListView list = activity.findViewById(R.id.listView);
		assertEquals(2, list.getCount());
		assertEquals("Work", ((TextView) list.getChildAt(0).findViewById(R.id.reminderName)).getText().toString());
		assertEquals("Gym", ((TextView) list.getChildAt(1).findViewById(R.id.reminderName)).getText().toString());

		// Position 1 is the "Gym" row, so the expected extras are origin "Office", destination
		// "Gym" and duration "10 mins".
		list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
		// Robolectric records started intents instead of launching them, so the click's intent can
		// be read back here.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ViewReminderActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("Gym", next.getStringExtra("viewName"));
		assertEquals("Office", next.getStringExtra("viewOrigin"));
		assertEquals("Gym", next.getStringExtra("viewDestination"));
		assertEquals("10 mins", next.getStringExtra("viewDuration"));
	}
}
