/*
 * Starts ViewReminderActivity with the same four extras MainActivity sends and checks each one
 * lands in its text view. The name goes to the header. Clicking the close button must start
 * MainActivity.
 */
package se.zenreza.travelreminder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewReminderActivityTest {

	@Test
	public void showsReminderAndClosesToMainScreen() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewReminderActivity.class)
				.putExtra("viewName", "Work").putExtra("viewOrigin", "Home")
				.putExtra("viewDestination", "Office").putExtra("viewDuration", "25 mins");
		ViewReminderActivity activity = Robolectric.buildActivity(ViewReminderActivity.class, intent).setup().get();

		assertEquals("Work", ((TextView) activity.findViewById(R.id.headerAddReminder)).getText().toString());
		assertEquals("Home", ((TextView) activity.findViewById(R.id.view_current_location_TV)).getText().toString());
		assertEquals("Office", ((TextView) activity.findViewById(R.id.view_destination_TV)).getText().toString());
		assertEquals("25 mins", ((TextView) activity.findViewById(R.id.view_duration_TV)).getText().toString());

		// performClick runs the button's listener synchronously, so the started intent is already
		// recorded on the next line.
		activity.findViewById(R.id.close_btn).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
