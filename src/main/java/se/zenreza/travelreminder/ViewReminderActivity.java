/*
 * Shows one saved reminder read-only. onCreate reads the name, origin, destination and duration
 * strings from the launching intent's extras, writes them into the header and three text views,
 * and wires a close button that opens the main screen. Whoever starts this activity must supply
 * those four extras.
 */
package se.zenreza.travelreminder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ViewReminderActivity extends Activity {
	private String name;
	private String origin;
	private String destination;
	private String duration;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_reminder);
		//Get details of reminder
		Intent intent = getIntent();
		// The intent must carry extras under these four keys; getExtras() returns null when it
		// carries none, and this call would then throw.
		name = intent.getExtras().getString("viewName");
		origin = intent.getExtras().getString("viewOrigin");
		destination = intent.getExtras().getString("viewDestination");
		duration = intent.getExtras().getString("viewDuration");		
		// change title of header
		TextView nameText = findViewById(R.id.headerAddReminder);
		nameText.setText(name);
		// change textview of origin
		TextView originText = findViewById(R.id.view_current_location_TV);
        originText.setText(origin);
        
        // change textview of destination
        TextView destinationText = findViewById(R.id.view_destination_TV);
        destinationText.setText(destination);
        
        // change textview of duration
        TextView durationText = findViewById(R.id.view_duration_TV);
        durationText.setText(duration);
		
        // close button listener
		Button close = findViewById(R.id.close_btn);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// go to main screen
				Intent intent = new Intent(ViewReminderActivity.this, MainActivity.class);
				// This activity is not finished here; a new main screen is simply started on top.
				startActivity(intent);
			}
		});
	}
}
