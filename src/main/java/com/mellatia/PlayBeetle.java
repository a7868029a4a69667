package com.mellatia;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Random;

/**
 * Counting game: a random number of one creature is drawn on a grid, and the child touches the
 * matching number button to earn a star.
 */
public class PlayBeetle extends MenuActivity{
//	Used to save star.
	public static final String PREFS_NAME = "MyPrefsFile";
//	Need for Random numbers.
	Random rand = new Random();
	Canvas c;
	CreatureView creatureView;
	View insectview;
	TextView tv1;
//	Variable to shift text slightly.
	float fromtop = 0;
	float adjust = 1.0f;
	int touchme = 0;
	boolean touched = false;
	float touched_x;
	float touched_y;
//	Store if screen is Portrait or Landscape.
	boolean landscape = true;
//	Counts touches on the number buttons in the current round.
	int timestouched = 0;
//	Keep a running count of correct stars.
	int star = 0;
//	Keep a running count of stars won on the first touch.
	int bigstar = 0;
//	Screen width and height.
	int bwidth;
	int bheight;
//	Width of each creature image.
	int cwidth;
//	Height of each creature image.
	int cheight;
//	Width for stars.
	int starwidth;
//	Height for stars.
	int starheight;
	int landNum = 10;
	int portNum = 5;
	
	Bitmap creature;
	Bitmap creature1;
	Bitmap bgrportrait;
	Bitmap background;
	Bitmap background1;
	Bitmap goldstar;
	Bitmap wrong;
	Bitmap silverstar;
	Bitmap bluestar;
//	Number of images.
	int numimages;
//	Number of placement of image.
	int imageplace;


	/**
	 * Cleared by initcanvas but never read.
	 */
	Boolean[] istouched = new Boolean[10];
	/**
	 * Filled in by setcoords for each new round; only the first numimages entries are drawn.
	 */
	private int[] coordx = { 70, 140, 210, 70, 140, 180, 70, 70, 200, 220};
	private int[] coordy = { 70, 140, 210, 180, 200, 220, 220, 140, 70, 140};
	/**
	 * Number button positions, overwritten once by setnumberscoords; index i is the button for the
	 * number i + 1.
	 */
	private int[] coordnx = { 70, 140, 210, 70, 140, 180, 70, 70, 200, 220};
	private int[] coordny = { 70, 140, 210, 180, 200, 220, 220, 140, 70, 140};
	/**
	 * Must not exceed the length of coordx, coordy, coordnx and coordny, which is 10.
	 */
	int countNumber = 10;
	/**
	 * Must match the length of critters and crittersland, because imageplace indexes both arrays.
	 */
	int crittersNum = 9;

	private Integer[] critters = {
				R.drawable.redbeetle,
				R.drawable.hoverfly,
				R.drawable.caterpillar,
				R.drawable.ladybird,
				R.drawable.leafhopper,
				R.drawable.grasshopper,
				R.drawable.butterfly,
				R.drawable.bkhoverfly,
				R.drawable.speckledwood,};
    private Integer[] crittersland = {
				R.drawable.beetleland,
				R.drawable.hoverflyland,
				R.drawable.caterpillarland,
				R.drawable.ladybirdland,
				R.drawable.leafhopperland,
				R.drawable.grasshopperland,
				R.drawable.butterflyland,
				R.drawable.bkhoverflyland,
				R.drawable.speckledland,};
	//    Variables for word to number bitmaps.
	Bitmap numberone;
	Bitmap numbertwo;
	Bitmap numberthree;
	Bitmap numberfour;
	Bitmap numberfive;
	Bitmap numbersix;
	Bitmap numberseven;
	Bitmap numbereight;
	Bitmap numbernine;
	Bitmap numberten;
	int nWidth;
	int nHeight;
	
	static Paint tp = new Paint();
	static {
		tp.setColor(Color.BLACK);
		tp.setStyle(Style.FILL);
		tp.setAntiAlias(true);
		tp.setTextSize(20.0f);
		tp.setTextAlign(Align.LEFT);
	}
	
	static Paint rp = new Paint();
	static {
		rp.setColor(Color.WHITE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		star = settings.getInt("star", star);
		bigstar = settings.getInt("bigstar", bigstar);
		setContentView(R.layout.activity_playbutterfly);
		// This custom view replaces the layout set on the line above, so the layout is never the
		// one shown.
		setContentView(new CreatureView(this));
	}

	public class CreatureView extends View {


		public CreatureView(Context context) {
			super(context);
			Display display = getWindowManager().getDefaultDisplay();
			int display_mode = getResources().getConfiguration().orientation;
			// Any orientation but portrait is treated as landscape.
			if (display_mode == Configuration.ORIENTATION_PORTRAIT){
				landscape = false;
			}
			Point size = new Point();
            // Display.getSize is used from Honeycomb MR2 (API 13) onwards; older versions read the
            // width and height directly.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2){
                display.getSize(size);
                bwidth = size.x;
                bheight = size.y;
            }else{
                bwidth = display.getWidth();
                bheight = display.getHeight();
            }	
			numberone = BitmapFactory.decodeResource(getResources(), R.drawable.oneword);
			numbertwo = BitmapFactory.decodeResource(getResources(), R.drawable.twoword);
			numberthree = BitmapFactory.decodeResource(getResources(), R.drawable.threeword);
			numberfour = BitmapFactory.decodeResource(getResources(), R.drawable.fourword);
			numberfive = BitmapFactory.decodeResource(getResources(), R.drawable.fiveword);
			numbersix = BitmapFactory.decodeResource(getResources(), R.drawable.sixword);
			numberseven = BitmapFactory.decodeResource(getResources(), R.drawable.sevenword);
			numbereight = BitmapFactory.decodeResource(getResources(), R.drawable.eightword);
			numbernine = BitmapFactory.decodeResource(getResources(), R.drawable.nineword);
			numberten = BitmapFactory.decodeResource(getResources(), R.drawable.tenword);
			// These sizes are only temporary; both branches below replace them with a square
			// button size.
			nWidth = numberone.getWidth();
			nHeight = numberone.getHeight();	
			goldstar = BitmapFactory.decodeResource(getResources(), R.drawable.goldstar70);
			wrong = BitmapFactory.decodeResource(getResources(), R.drawable.wrong);
//			Check if Portrait or Landscape.
			if (landscape) {
//				Each image is 1/6 of screen width and 1/8 of screen height.
				cwidth = bwidth / 6;
				cheight = bheight / 8;
				
				// Each number button is a square sized to fit ten across a landscape screen with half
				// a button to spare at each end, e.g. 800 / 11 = 72 px.
				nWidth = bwidth / (landNum + 1);
				nHeight = nWidth;
//				Scales bitmaps.
				numberone = Bitmap.createScaledBitmap(numberone, nWidth, nHeight, true);
				numbertwo = Bitmap.createScaledBitmap(numbertwo, nWidth, nHeight, true);
				numberthree = Bitmap.createScaledBitmap(numberthree, nWidth, nHeight, true);
				numberfour = Bitmap.createScaledBitmap(numberfour, nWidth, nHeight, true);
				numberfive = Bitmap.createScaledBitmap(numberfive, nWidth, nHeight, true);
				numbersix = Bitmap.createScaledBitmap(numbersix, nWidth, nHeight, true);
				numberseven = Bitmap.createScaledBitmap(numberseven, nWidth, nHeight, true);
				numbereight = Bitmap.createScaledBitmap(numbereight, nWidth, nHeight, true);
				numbernine = Bitmap.createScaledBitmap(numbernine, nWidth, nHeight, true);
				numberten = Bitmap.createScaledBitmap(numberten, nWidth, nHeight, true);	
				goldstar = Bitmap.createScaledBitmap(goldstar, nWidth, nHeight, true);
				wrong = Bitmap.createScaledBitmap(wrong, nWidth, nHeight, true);
			}
			else {
				cwidth = bwidth / 4;
				cheight = bheight / 11;

				// Portrait shows five buttons per row, each no wider than a sixth of the screen and no
				// taller than the cheight between the two rows, e.g. 480 / 6 = 80 px, or 72 px when
				// cheight is 800 / 11.
				nWidth = Math.min(bwidth / (portNum + 1), cheight);
				nHeight = nWidth;
//				Scales bitmaps.
				numberone = Bitmap.createScaledBitmap(numberone, nWidth, nHeight, true);
				numbertwo = Bitmap.createScaledBitmap(numbertwo, nWidth, nHeight, true);
				numberthree = Bitmap.createScaledBitmap(numberthree, nWidth, nHeight, true);
				numberfour = Bitmap.createScaledBitmap(numberfour, nWidth, nHeight, true);
				numberfive = Bitmap.createScaledBitmap(numberfive, nWidth, nHeight, true);
				numbersix = Bitmap.createScaledBitmap(numbersix, nWidth, nHeight, true);
				numberseven = Bitmap.createScaledBitmap(numberseven, nWidth, nHeight, true);
				numbereight = Bitmap.createScaledBitmap(numbereight, nWidth, nHeight, true);
				numbernine = Bitmap.createScaledBitmap(numbernine, nWidth, nHeight, true);
				numberten = Bitmap.createScaledBitmap(numberten, nWidth, nHeight, true);	
				goldstar = Bitmap.createScaledBitmap(goldstar, nWidth, nHeight, true);
				wrong = Bitmap.createScaledBitmap(wrong, nWidth, nHeight, true);
			}
		

			// initcanvas needs cwidth and cheight to be set first, so it must run after the sizing
			// above.
			initcanvas();
			setnumberscoords();
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// A drag or a lift clears touched so it does not redraw, but the tap position saved on
			// touch down is kept; the touched image stays till the next touch.
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					touched_x = event.getX();
					touched_y = event.getY();
					touched = true;
					break;
				case MotionEvent.ACTION_UP:
					touched = false;
					break;
				case MotionEvent.ACTION_MOVE:
					touched = false;
					break;
			}
			// redraw the canvas
			if (touched)
				invalidate();

			return true;
		}

		@Override
		public void onDraw(Canvas canvas) {
			super.onDraw(canvas);
//			Draw text in Heading;
			drawText(canvas);

			// Every creature in a round uses the same bitmap, each at its own grid cell.
			for (int i = 0; i < numimages; i++) {
				canvas.drawBitmap(creature, coordx[i], coordy[i], null);
			}
			for (int i = 0; i < countNumber; i++){
				switch(i) {
					case 0:
						canvas.drawBitmap(numberone, coordnx[i], coordny[i], null);
						break;
					case 1:
						canvas.drawBitmap(numbertwo, coordnx[i], coordny[i], null);
						break;
					case 2:
						canvas.drawBitmap(numberthree, coordnx[i], coordny[i], null);
						break;
					case 3:
						canvas.drawBitmap(numberfour, coordnx[i], coordny[i], null);
						break;
					case 4:
						canvas.drawBitmap(numberfive, coordnx[i], coordny[i], null);
						break;
					case 5:
						canvas.drawBitmap(numbersix, coordnx[i], coordny[i], null);
						break;
					case 6:
						canvas.drawBitmap(numberseven, coordnx[i], coordny[i], null);
						break;
					case 7:
						canvas.drawBitmap(numbereight, coordnx[i], coordny[i], null);
						break;
					case 8:
						canvas.drawBitmap(numbernine, coordnx[i], coordny[i], null);
						break;
					case 9:
						canvas.drawBitmap(numberten, coordnx[i], coordny[i], null);
						break;
				}
				// Hit testing is done while drawing, so each redraw counts the touch stored from
				// the last touch down.
				if ((touched_x >= coordnx[i]) && (touched_x < coordnx[i] + nWidth) && 
					(touched_y >= coordny[i]) && (touched_y < coordny[i] + nHeight)){
					// timestouched counts redraws that hit a button, not separate taps.
					timestouched++;
					// The correct answer is button index numimages - 1; e.g. 4 creatures matches
					// the button at index 3.
					if (i == numimages - 1){
						canvas.drawBitmap(goldstar, coordnx[i], coordny[i], null);
						// A bigstar is awarded only when the correct button is the first hit of
						// the round.
						if (timestouched == 1){
							bigstar++;
						}
						star++;
						touchme = numimages;
					}
					else {
						canvas.drawBitmap(wrong, coordnx[i], coordny[i], null);
					}
					drawText(canvas);
				}
			}
//			Statements for restarting display.
			if (touchme == numimages){
				initcanvas();
			}
		}
		
//		Draw heading in white strip.
		public void drawText(Canvas c) {

			// The ascent is negative, so negating it gives a positive height; doubling it leaves
			// margin for the heading.
			float textHeight = -tp.ascent() * 2;
			fromtop = textHeight;
			c.drawRect(0, 0, getWidth(), cheight, rp);
			// touchme is set equal to numimages only when the answer was correct, so this checks
			// for a finished round.
			if (touchme == numimages){
				if (timestouched == 1){
					if (numimages == 1){
						c.drawText( "You have a gold star for counting " + numimages + " creature", textHeight, textHeight, tp);
					}
					else{
						c.drawText( "You have a gold star for counting " + numimages + " creatures", textHeight, textHeight, tp);
					}
				}
				else {
					if (numimages == 1){
						c.drawText( "Well done. You have counted " + numimages + " creature", textHeight, textHeight, tp);
					}
					else {
						c.drawText( "Well done. You have counted " + numimages + " creatures", textHeight, textHeight, tp);
					}
				}
			}
			else{
				c.drawText("How many creatures? ", textHeight, textHeight, tp);
			}
		}

	}
	/**** end of custom view class ****/

	public void initcanvas() {
		Arrays.fill(istouched, Boolean.FALSE);
//		Set to numimages once the round is answered correctly.
		touchme = 0;
//		Random number between 1 and 10.
		numimages = rand.nextInt(countNumber) +1;
		// Picks the creature image; the same index is used for both the portrait and landscape
		// arrays.
		imageplace = rand.nextInt(crittersNum);	
		touched = false;
		// Resetting the touch position to 0,0 stops the previous tap from matching a button in the
		// new round.
		touched_x = 0;
		touched_y = 0;
		timestouched = 0;
		if (landscape) {
			creature = BitmapFactory.decodeResource (getResources(), crittersland[imageplace]);
		}
		else {
			creature = BitmapFactory.decodeResource (getResources(), critters[imageplace]);
		}
		creature = Bitmap.createScaledBitmap(creature, cwidth, cheight, true);
		setcoords();
	}
	
	public void setcoords() {
		// The grid starts below the heading strip, which is one creature height tall.
		int yStart = cheight;
		int across = 4;
		int down = 6;
		
		if (landscape) {
			across = 6;
			down = 4;
		}
		// The grid is 4 by 6 cells in portrait or 6 by 4 in landscape, giving 24 cells; this is
		// enough for the at most 10 creatures.
		int squares = across * down;
		Boolean[] occupied = new Boolean[squares];
		Arrays.fill(occupied, Boolean.FALSE);
		int place = rand.nextInt(squares);
		occupied[place] = true;
		// Converts the cell index to a position, e.g. place 7 with across 6 gives column 1, row 1.
		coordx[0] = (place % across) * cwidth;
		coordy[0] = (place/across) * cheight + yStart;
		for (int i = 1; i < numimages; i++) {
			// Keeps drawing random cells until it finds an unused one, so no two creatures
			// overlap.
			while (occupied[place] == true) {
				place = rand.nextInt(squares);
			}
			occupied[place] = true;
			coordx[i] = (place % across) * cwidth;
			coordy[i] = (place/across) * cheight + yStart;
		}
	}
	
	public void setnumberscoords() {
		int width;

		// Spacing between button centres; each button's x is its centre minus half its width.
		width = (bwidth - nWidth)/landNum;
		// In portrait the buttons sit in two rows of five, three and four creature heights above
		// the bottom; in landscape they form one row of ten.
		int row3 = bheight - cheight * 3;
		int row4 = bheight - cheight * 4;
		if (!landscape){
			width = (bwidth - nWidth)/portNum;
			coordnx[0] = width - nWidth/2;
			coordny[0] = row4;
			
			coordnx[1] = width * 2 - nWidth/2;
			coordny[1] = row4;
			
			coordnx[2] = width * 3 - nWidth/2;
			coordny[2] = row4;

			coordnx[3] = width * 4 - nWidth/2;
			coordny[3] = row4;
			
			coordnx[4] = width * 5 - nWidth/2;
			coordny[4] = row4;

			coordnx[5] = width - nWidth/2;
			coordny[5] = row3;
			
			coordnx[6] = width * 2 - nWidth/2;
			coordny[6] = row3;
			
			coordnx[7] = width * 3 - nWidth/2;
			coordny[7] = row3;

			coordnx[8] = width * 4 - nWidth/2;
			coordny[8] = row3;
			
			coordnx[9] = width * 5 - nWidth/2;
			coordny[9] = row3;
		}
		else {
			coordnx[0] = width - nWidth/2;
			coordny[0] = row3;
			
			coordnx[1] = width * 2 - nWidth/2;
			coordny[1] = row3;
			
			coordnx[2] = width * 3 - nWidth/2;
			coordny[2] = row3;

			coordnx[3] = width * 4 - nWidth/2;
			coordny[3] = row3;
			
			coordnx[4] = width * 5 - nWidth/2;
			coordny[4] = row3;

			coordnx[5] = width * 6 - nWidth/2;
			coordny[5] = row3;
			
			coordnx[6] = width * 7 - nWidth/2;
			coordny[6] = row3;
			
			coordnx[7] = width * 8 - nWidth/2;
			coordny[7] = row3;

			coordnx[8] = width * 9 - nWidth/2;
			coordny[8] = row3;
			
			coordnx[9] = width * 10 - nWidth/2;
			coordny[9] = row3;
		}
		
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
//		Save if star is won and total stars.
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("star", star);
		editor.putInt("bigstar", bigstar);
//		Commit the edits!
		editor.commit();
	}	

}
