package com.mellatia;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Base of every screen but the home screen: its options menu leads home and to the about and
 * contact screens.
 */
public class MenuActivity extends Activity {

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_all, menu);
		// Returning true lets the menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_home:
			startActivity(new Intent(this, MainActivity.class));
			break;
		case R.id.menu_about:
			startActivity(new Intent(this, AboutMenu.class));
			break;
		case R.id.menu_contact:
			startActivity(new Intent(this, ContactMenu.class));
			break;
		default:
			// Other ids go to Activity so its own handling still applies.
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	/** Shows one text as the whole screen, scrolling if it is long. */
	protected void showText(int text) {
		TextView view = new TextView(this);
		view.setText(text);
		// Padding is in pixels, not density-independent units.
		view.setPadding(8, 8, 8, 8);
		// A ScrollView takes one child, so the text view goes in alone.
		ScrollView scroll = new ScrollView(this);
		scroll.addView(view);
		setContentView(scroll);
	}
}
