/*
 * Main menu screen: it shows the activity_main layout, adds an options menu whose About and
 * Contact items open their own screens, and offers click handlers that each start one game or
 * viewing activity.
 */
package com.mellatia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_about:
			  startActivity(new Intent(this, AboutMenu.class));
			break;
		case R.id.menu_contact:
			  startActivity(new Intent(this, ContactMenu.class));
			break;
		default:
			// Items not handled here go to the superclass, which decides the return value; handled
			// ones fall through to return true.
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
	
	/**
	 * The public void method taking a View is the signature a layout's onClick attribute can name.
	 */
	public void startGame(View view) {
        Intent intent = new Intent(this, PlayGrassHopper.class);
        startActivity(intent);
    }
	
	public void startGame1(View view) {
        Intent intent = new Intent(this, PlayBeetle.class);
        startActivity(intent);
    }
	
	
	public void startGame2(View view) {
        Intent intent = new Intent(this, PlayButterfly.class);
        startActivity(intent);
    }
	
	public void startGame3(View view) {
        Intent intent = new Intent(this, MeetCreatures.class);
        startActivity(intent);
    }
	
	public void startGame4(View view) {
        Intent intent = new Intent(this, ShowStars.class);
        startActivity(intent);
    }

}
