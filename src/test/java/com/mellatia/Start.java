package com.mellatia;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone would, with Robolectric standing in for the phone: launches MainActivity,
 * prints the texts that the home screen shows and writes a picture of it to target/home.png.
 * The README's start command runs it; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws IOException {
		// setupActivity runs create, start and resume, so the views are laid out and sized.
		Activity home = Robolectric.setupActivity(MainActivity.class);
		System.out.println(home.getTitle());
		for (String text : ScreensTest.texts(home.findViewById(android.R.id.content), new ArrayList<>())) {
			System.out.println(text);
		}
		// The decor view covers the whole window, title included. NATIVE graphics mode makes draw
		// give real pixels.
		View screen = home.getWindow().getDecorView();
		// createBitmap throws if the window has zero width or height.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative to the working directory. target must exist, or the stream cannot
		// open.
		try (FileOutputStream file = new FileOutputStream("target/home.png")) {
			// PNG is lossless, so the quality argument is ignored.
			picture.compress(Bitmap.CompressFormat.PNG, 100, file);
		}
	}
}
