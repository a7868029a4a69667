/*
 * Drives the three counting games through real touch events and checks the state they keep.
 * Private fields are read by reflection. The returned text comes from a Canvas that records
 * drawText calls. The two number games are played in turn, and the stars they save are checked
 * afterwards through the ShowStars screen.
 */
package com.mellatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 6 to 8: the three counting games, played by touch. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

	/**
	 * getDeclaredField looks only at the game's own class, so a field declared in a superclass is
	 * not found.
	 */
	static Object field(Object game, String name) {
		try {
			Field field = game.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(game);
		} catch (ReflectiveOperationException e) {
			// Turns a missing or unreadable field into a test failure, so callers need no throws
			// clause.
			throw new AssertionError(e);
		}
	}

	static int number(Object game, String name) {
		return (Integer) field(game, name);
	}

	/**
	 * A finger goes down and up at x, y, and the screen redraws the game's view whenever the view asks for it, as a
	 * phone does. Gives the top line that the screen then shows.
	 */
	static String touch(Activity game, int x, int y) {
		// The first child of the content frame is the view the game set with setContentView.
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		List<String> lines = new ArrayList<>();
		// Only the text is captured; any other drawing lands on a throwaway bitmap the size of the
		// view.
		Canvas screen = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				lines.add(text);
			}
		};
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
			if (view.isDirty()) {
				// Clearing first keeps only the most recent redraw. The result is the last string
				// drawn in it, and if nothing was ever drawn, get(-1) throws.
				lines.clear();
				view.draw(screen);
			}
		}
		return lines.get(lines.size() - 1);
	}

	/** Touches the number button for count, offset pixels in from its top left corner. */
	static String touchNumber(Activity game, int count, int offset) {
		// Arrays start at 0, so the button for count 1 sits at index 0; the same offset is added
		// to both x and y.
		return touch(game, ((int[]) field(game, "coordnx"))[count - 1] + offset, ((int[]) field(game, "coordny"))[count - 1] + offset);
	}

	/** Touches the middle of the number button for count. */
	static String touchNumber(Activity game, int count) {
		return touchNumber(game, count, ((Bitmap) field(game, "numberone")).getWidth() / 2);
	}

	/** Plays two rounds of a number game, leaves it, then opens the other game and leaves that at once. */
	static void playThenOpenOther(Class<? extends Activity> game, Class<? extends Activity> other) {
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(game).setup();
		Activity activity = controller.get();
		// Touching the button for numimages is the right answer. It raises star and bigstar to 1
		// and starts a new round.
		assertTrue("the star stays till the next touch", touchNumber(activity, number(activity, "numimages")).startsWith("You have a gold star"));
		assertEquals(1, number(activity, "star"));
		assertEquals(1, number(activity, "bigstar"));
		assertEquals("a new round", 0, number(activity, "timestouched"));
		int count = number(activity, "numimages");
		// Picks 2 when the answer is 1, so the touched button is always wrong.
		touchNumber(activity, count == 1 ? 2 : 1);
		assertEquals("a wrong number earns nothing", 1, number(activity, "star"));
		touchNumber(activity, count);
		assertEquals(2, number(activity, "star"));
		assertEquals("not the first touch", 1, number(activity, "bigstar"));
		// Destroying the first game before the other opens shows that the counts survive between
		// screens. With star 2 and bigstar 1, ShowStars shows 1 gold and 1 extra special star.
		controller.pause().stop().destroy();
		Robolectric.buildActivity(other).setup().pause().stop().destroy();
		assertEquals("\nYou have 1 gold star\n|\nWell done! You have 1 extra special gold star\n", ScreensTest.shown());
	}

	@Test
	public void countWithNumbersEarnsAndKeepsStars() {
		playThenOpenOther(PlayGrassHopper.class, PlayBeetle.class);
	}

	@Test
	public void countWithWordsEarnsAndKeepsStars() {
		playThenOpenOther(PlayBeetle.class, PlayGrassHopper.class);
	}

	@Test
	public void wordButtonsDoNotOverlap() {
		for (String orientation : new String[] {"port", "land"}) {
			RuntimeEnvironment.setQualifiers("+" + orientation);
			ActivityController<PlayBeetle> controller = Robolectric.buildActivity(PlayBeetle.class);
			// The seed is set before setup so the first round is fixed; with seed 1 the answer is
			// 6.
			controller.get().rand = new Random(1);
			PlayBeetle game = controller.setup().get();
			assertEquals(orientation + ": the top left corner of the right button alone", "You have a gold star for counting 6 creatures",
					touchNumber(game, 6, 0));
			// nWidth - 1 reaches the bottom right corner of a wrong button. timestouched 1 shows
			// that only this touch was counted.
			touchNumber(game, game.numimages == 1 ? 2 : 1, game.nWidth - 1);
			assertEquals(orientation + ": the bottom right corner of a wrong button alone", 1, game.timestouched);
		}
	}

	@Test
	public void touchAndCountCountsEachCreatureOnce() {
		ActivityController<PlayButterfly> controller = Robolectric.buildActivity(PlayButterfly.class);
		PlayButterfly game = controller.get();
		game.rand = new Random(1);
		controller.setup();
		int count = game.numimages;
		assertEquals(6, count);
		int[] x = (int[]) field(game, "coordx");
		int[] y = (int[]) field(game, "coordy");
		touch(game, 5, 5);
		assertEquals("outside all creatures", 0, game.touchme);
		for (int i = 0; i < count - 1; i++) {
			// Touching the same creature twice must raise touchme only once.
			touch(game, x[i] + game.cwidth / 2, y[i] + game.cheight / 2);
			touch(game, x[i] + game.cwidth / 2, y[i] + game.cheight / 2);
			assertEquals("counted once", i + 1, game.touchme);
		}
		// Touching the last uncounted creature ends the round, which resets touchme and every
		// istouched flag.
		assertEquals("You have counted 6 creatures", touch(game, x[count - 1] + game.cwidth / 2, y[count - 1] + game.cheight / 2));
		assertEquals("a new round", 0, game.touchme);
		assertFalse(Arrays.asList(game.istouched).contains(true));
	}
}
