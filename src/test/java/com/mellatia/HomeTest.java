/*
 * Checks the navigation between screens. Home buttons are clicked and menu items are chosen
 * through each activity's own window, then the activity each one starts is read back. One test
 * checks the home screen and one checks every other screen.
 */
package com.mellatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.Window;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** Jobs 1 to 3: the home screen's buttons and the menus. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/** Selects a menu item through the activity's own options menu and names the screen it opens. */
	static String select(Activity activity, int item) {
		// Routes the item through the window's options panel, as a real tap would, so an item the
		// activity does not handle fails the assertTrue.
		assertTrue(activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, item, 0));
		// getNextStartedActivity removes the intent it returns, so successive calls see successive
		// starts.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/** The options menu that the activity makes. */
	static Menu menu(Activity activity) {
		// A fresh menu is filled only by the activity, so its size counts just the items that
		// activity adds.
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		return menu;
	}

	@Test
	public void eachHomeButtonOpensItsScreen() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		// buttons and screens are matched by index: the button at i must open the screen at i.
		int[] buttons = {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.MeetButton, R.id.Stars};
		Class<?>[] screens = {PlayGrassHopper.class, PlayBeetle.class, PlayButterfly.class, MeetCreatures.class, ShowStars.class};
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void homeMenuOpensAboutAndContact() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		// Two items here against three elsewhere: the test expects no home entry on the home
		// screen.
		assertEquals(2, menu(home).size());
		assertEquals(AboutMenu.class.getName(), select(home, R.id.menu_about));
		assertEquals(ContactMenu.class.getName(), select(home, R.id.menu_contact));
	}

	@Test
	public void everyOtherScreensMenuOpensHomeAboutAndContact() {
		Class<?>[] screens = {PlayGrassHopper.class, PlayBeetle.class, PlayButterfly.class, MeetCreatures.class,
				ShowStars.class, AboutMenu.class, ContactMenu.class};
		for (Class<?> screen : screens) {
			Activity activity = Robolectric.setupActivity(screen.asSubclass(Activity.class));
			assertEquals(3, menu(activity).size());
			assertEquals(MainActivity.class.getName(), select(activity, R.id.menu_home));
			assertEquals(AboutMenu.class.getName(), select(activity, R.id.menu_about));
			assertEquals(ContactMenu.class.getName(), select(activity, R.id.menu_contact));
		}
	}
}
