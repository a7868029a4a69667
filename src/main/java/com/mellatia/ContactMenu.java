package com.mellatia;

import android.os.Bundle;

/** Shows who made the app. */
public class ContactMenu extends MenuActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the text differs from the about screen; the menu comes from MenuActivity.
		showText(R.string.copyright);
	}
}
