/*
 * Reads back what the text and picture screens put on view. It walks the view tree collecting
 * texts and drawable ids, and compares them with the app's resources. For the stars screen it
 * writes the counts a game would save and reads the two lines ShowStars then shows.
 */
package com.mellatia;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Jobs 4, 5, 9 and 10: the screens that show texts and pictures. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** The texts that a screen shows, and in pictures the drawable ids of its image views. */
	static List<String> texts(View view, List<Integer> pictures) {
		List<String> found = new ArrayList<>();
		// TextView is tested before ViewGroup, so any TextView subclass counts as text and is not
		// searched further.
		if (view instanceof TextView) {
			found.add(((TextView) view).getText().toString());
		} else if (view instanceof ImageView) {
			// getCreatedFromResId gives back the resource id the drawable was loaded from, so
			// pictures can be compared with R.drawable ids.
			pictures.add(Shadows.shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				// Depth-first, children in order, so texts come back in on-screen order: for
				// MeetCreatures, each description in picture order.
				found.addAll(texts(((ViewGroup) view).getChildAt(i), pictures));
			}
		}
		return found;
	}

	static List<String> texts(Class<? extends Activity> screen, List<Integer> pictures) {
		// Starting from the content frame leaves out the window's title bar.
		return texts(Robolectric.setupActivity(screen).findViewById(android.R.id.content), pictures);
	}

	@Test
	public void aboutShowsHowToPlay() {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals(List.of(context.getString(R.string.instructions)), texts(AboutMenu.class, new ArrayList<>()));
	}

	@Test
	public void contactShowsWhoMadeTheApp() {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals(List.of(context.getString(R.string.copyright)), texts(ContactMenu.class, new ArrayList<>()));
	}

	@Test
	public void meetShowsEachCreatureWithItsDescription() {
		Context context = RuntimeEnvironment.getApplication();
		List<Integer> pictures = new ArrayList<>();
		List<String> descriptions = texts(MeetCreatures.class, pictures);
		assertEquals(List.of(R.drawable.grasshopper, R.drawable.beetle, R.drawable.butterfly), pictures);
		assertEquals(List.of(context.getString(R.string.grasshopper_description), context.getString(R.string.beetle_description),
				context.getString(R.string.butterfly_description)), descriptions);
	}

	/** Saves the star counts as a game does, and gives the gold and extra special lines that ShowStars shows. */
	static String stars(int star, int bigstar) {
		// commit writes at once, so the ShowStars screen opened next reads these values.
		RuntimeEnvironment.getApplication().getSharedPreferences(ShowStars.PREFS_NAME, 0).edit()
				.putInt("star", star).putInt("bigstar", bigstar).commit();
		return shown();
	}

	/** The gold and extra special lines that ShowStars shows. */
	static String shown() {
		ShowStars screen = Robolectric.setupActivity(ShowStars.class);
		// The "|" separates the gold line from the extra special line, so either one can be
		// checked for being empty.
		return ((TextView) screen.findViewById(R.id.star_id)).getText() + "|" + ((TextView) screen.findViewById(R.id.bigstar_id)).getText();
	}

	@Test
	public void starsShowsWhatTheGamesSaved() {
		// Gold shows star minus bigstar: star 5 with bigstar 2 gives 3 gold and 2 extra special,
		// and 0 and 0 gives "No stars yet" in the second line.
		assertEquals("|No stars yet", stars(0, 0));
		assertEquals("\nYou have 1 gold star\n|", stars(1, 0));
		assertEquals("|\nWell done! You have 1 extra special gold star\n", stars(1, 1));
		assertEquals("\nYou have 3 gold stars\n|\nWell done! You have 2 extra special gold stars\n", stars(5, 2));
	}
}
