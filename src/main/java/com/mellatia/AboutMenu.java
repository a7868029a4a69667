package com.mellatia;

import android.os.Bundle;

/** Shows how the games are played. */
public class AboutMenu extends MenuActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Activity requires super.onCreate to run before showText replaces the content.
		super.onCreate(savedInstanceState);
		showText(R.string.instructions);
	}
}
