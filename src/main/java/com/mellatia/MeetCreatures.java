/*
 * Builds the creature screen in code rather than from a layout. For each index it adds the picture
 * and then its description to a vertical list, and wraps the list in a scroll view that fills the
 * screen. The options menu comes from MenuActivity.
 */
package com.mellatia;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/** Shows the grasshopper, the beetle and the butterfly, each picture with its description. */
public class MeetCreatures extends MenuActivity {

	/**
	 * Paired with descriptions by index: the loop counts up to pictures.length, so descriptions
	 * needs at least as many entries.
	 */
	private int[] pictures = {R.drawable.grasshopper, R.drawable.beetle, R.drawable.butterfly};
	private int[] descriptions = {R.string.grasshopper_description, R.string.beetle_description, R.string.butterfly_description};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout list = new LinearLayout(this);
		list.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < pictures.length; i++) {
			ImageView picture = new ImageView(this);
			picture.setImageResource(pictures[i]);
			list.addView(picture);
			TextView description = new TextView(this);
			description.setText(descriptions[i]);
			list.addView(description);
		}
		// A ScrollView holds a single child, so the whole list goes in as that one child.
		ScrollView scroll = new ScrollView(this);
		scroll.addView(list);
		setContentView(scroll);
	}
}
