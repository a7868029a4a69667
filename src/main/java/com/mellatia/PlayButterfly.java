/*
 * Runs a counting game on one custom view. Each round shows one to ten copies of a randomly chosen
 * creature on a random background, and the player touches each copy to count it. initcanvas picks
 * the round's count, images and grid cells, using setcoords for the cells. CreatureView sets the
 * screen and cell sizes before the first round, records touches and redraws. onDraw turns a touch
 * inside an uncounted creature's cell into the next number image, and drawText reports progress in
 * a white band at the top.
 */
package com.mellatia;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Random;

public class PlayButterfly extends MenuActivity {

	View insectview;
	CreatureView creatureView;
	/**
	 * bwidth and bheight hold the display size, and cwidth and cheight hold one grid cell.
	 * numimages is the round's count, from 1 to 10. imageplace, landscapeNum and portraitNum index
	 * the image arrays below.
	 */
	int numimages,imageplace,bwidth,bheight,cwidth,cheight,landscapeNum,portraitNum;
	Random rand = new Random();
	float touched_x, touched_y;
	/**
	 * Number of creatures counted so far this round; it picks which number image a hit shows.
	 */
	int touchme=0;
	Bitmap background;
	Bitmap creature;
	Bitmap creature1;
	Bitmap bgrportrait;
	Bitmap background1;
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
	Canvas c;
	TextView tv1;
    static Paint tp = new Paint();
    static Paint rp;
    boolean touched=false;
    boolean landscape=true;
    
    /**
     * One flag per slot, set once a creature is counted so it is never counted twice; the size of
     * 10 matches the largest count.
     */
    Boolean[] istouched = new Boolean[10]; 
    /**
     * These are only starting positions; setcoords overwrites the first numimages entries each
     * round.
     */
    private int[] coordx = {70, 140, 210, 70, 140, 180, 70, 70, 200, 220};
    private int[] coordy = {70, 140, 210, 180, 200, 220, 220, 140, 70, 140};
    
    int countNumber = 10; // set the maximum number to count
    /**
     * This bounds a random index into both critters and crittersland, so it must not exceed either
     * array's length.
     */
    int crittersNum = 9;// set number of critters
    static {
        // create a black paint for text, white background
        tp.setColor(Color.BLACK);
        tp.setStyle(Paint.Style.FILL);
        tp.setAntiAlias(true);
        tp.setTextSize(20);
        tp.setTextAlign(Paint.Align.LEFT);
        rp = new Paint();
        rp.setColor(Color.WHITE);
    }
    
    private Integer[] critters = {
            R.drawable.redbeetle, 
    		R.drawable.hoverfly,
            R.drawable.caterpillar,
            R.drawable.ladybird,
            R.drawable.leafhopper,
            R.drawable.grasshopper,
            R.drawable.butterfly,
            R.drawable.bkhoverfly,
            R.drawable.speckledwood,
            
    };
    /**
     * Kept in the same order as critters, so one index picks the same creature in either
     * orientation.
     */
    private Integer[] crittersland = {
            R.drawable.beetleland, 
    		R.drawable.hoverflyland,
            R.drawable.caterpillarland,
            R.drawable.ladybirdland,
            R.drawable.leafhopperland,
            R.drawable.grasshopperland,
            R.drawable.butterflyland,
            R.drawable.bkhoverflyland,
            R.drawable.speckledland,
            
    };
  
    
    /**
     * Used as the random bound for an index into landscapeImages, so it must equal that array's
     * length.
     */
    int landscapeImagesNum = 5;
    private Integer[] landscapeImages = {
    		R.drawable.daisies, 
    		R.drawable.forgetmenot,
            R.drawable.seaside,
            R.drawable.field,
            R.drawable.grass,
    };
    
    /**
     * Used as the random bound for an index into portraitImages, so it must equal that array's
     * length.
     */
    int portraitImagesNum = 4;
    private Integer[] portraitImages = {
    		R.drawable.blossom, 
    		R.drawable.forget,
            R.drawable.grassp,
            R.drawable.fieldp,
        
    };
    
    
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_playbutterfly);
		
        // This second call replaces the layout set just above, so the game view fills the screen.
        setContentView(new CreatureView(this));
        
        
        }

	// start a new round: pick the count, the creature and the background
	public void initcanvas () {
			// A new Boolean array holds nulls, so the flags must be filled before onDraw unboxes
			// them in its comparison.
			Arrays.fill(istouched,false);
			touchme=0;
			// nextInt(10) gives 0 to 9, so a round has 1 to 10 creatures, which fits the ten
			// coordinate slots.
			numimages = rand.nextInt(countNumber) + 1; 
    		imageplace = rand.nextInt(crittersNum);
    		landscapeNum = rand.nextInt(landscapeImagesNum);
    		portraitNum = rand.nextInt(portraitImagesNum);

    		touched = false;
    		// With the touch point reset to the origin, the first redraw counts nothing, because
    		// every cell starts at least cheight below the top.
    		touched_x = 0;
    		touched_y = 0;
    		
    		if (landscape==true) { 
    			background = BitmapFactory.decodeResource(getResources(), landscapeImages[landscapeNum]);
    			creature = BitmapFactory.decodeResource(getResources(), crittersland[imageplace]);
	    		}
	    		else {
	    			background = BitmapFactory.decodeResource(getResources(), portraitImages[portraitNum]);
	    			creature = BitmapFactory.decodeResource(getResources(), critters[imageplace]);
    			}
    		// Both images are scaled to sizes set in the CreatureView constructor, so those sizes
    		// must exist before the first call.
    		background = Bitmap.createScaledBitmap(background, bwidth, bheight, true);
    		creature = Bitmap.createScaledBitmap(creature, (cwidth), (cheight), true);
    		setcoords();

    	}
    	

    		public void setcoords () {
    			int across;
    			int down;

    			// place each creature in a different random cell of the grid
    			if (landscape==true) {
    				across=6;
    				down=4;
    			}
    			else {
    				across=4;
    				down=6;
    			}
    			// Either orientation gives 24 cells, more than the largest count of 10, so the
    			// retry loop below always finds a free cell.
    			int squares=across*down;
    			
    		    Boolean[] occupied = new Boolean[squares]; 
    		    Arrays.fill(occupied,false);
    		   
    		    int place = rand.nextInt(squares);
    			occupied[place]=true;
    			// For example, a 1080 by 720 landscape screen gives cwidth 180 and cheight 102.
    			// Place 13 is column 1, row 2, so x is 180 and y is 2*102 + 102 = 306. The added
    			// cell height keeps row 0 below the text band.
    			coordx[0] = (place%across)*cwidth ;
    			coordy[0] = ((place/across)*cheight) + cheight ;
    			for (int i=1;i<numimages;i++) {	
    				int place2 = rand.nextInt(squares);
	    			// The draw repeats until it lands on a free cell, so no two creatures share a
	    			// cell.
	    			while(occupied[place2]) {
	    				place2 = rand.nextInt(squares);
	    				Log.e("place", Integer.toString(place2));
	    			}
	    			occupied[place2]=true;
    				
    				coordx[i] = (place2%across)*cwidth ;
    				coordy[i] = ((place2/across)*cheight) + cheight ;
    				}
    		}


	public class CreatureView extends View {
		
		@SuppressWarnings("deprecation")
		public CreatureView(Context context) {
	            super(context);
	            
	            
	    		Display display = getWindowManager().getDefaultDisplay();  
	    	    Point size = new Point();
	    	    // Display.getSize only exists from API 13, so older devices use the deprecated
	    	    // width and height calls.
	    	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
	    	    display.getSize(size);
	    	    bwidth = size.x;
	    	    bheight = size.y;  
	    	    } else {
	    	    bwidth= display.getWidth();  
	    	    bheight = display.getHeight(); 
	    	    }  
	    		
	    		numberone = BitmapFactory.decodeResource(getResources(), R.drawable.one);
	    		numbertwo = BitmapFactory.decodeResource(getResources(), R.drawable.two);
	    		numberthree = BitmapFactory.decodeResource(getResources(), R.drawable.three);
	    		numberfour = BitmapFactory.decodeResource(getResources(), R.drawable.four);
	    		numberfive = BitmapFactory.decodeResource(getResources(), R.drawable.five);
	    		numbersix = BitmapFactory.decodeResource(getResources(), R.drawable.six);
	    		numberseven = BitmapFactory.decodeResource(getResources(), R.drawable.seven);
	    		numbereight = BitmapFactory.decodeResource(getResources(), R.drawable.eight);
	    		numbernine = BitmapFactory.decodeResource(getResources(), R.drawable.nine);
	    		numberten = BitmapFactory.decodeResource(getResources(), R.drawable.ten);
	    		
	    		// landscape starts true and is cleared only here. That happens before the cell
	    		// size is chosen and before initcanvas loads images for the orientation.
	    		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) 
	    			landscape=false;	
	    		
	    		if (landscape==true) { 
	    		// The 6 by 4 grid begins one row down, below the text band, and fits within 7 row
	    		// heights.
	    		cwidth = bwidth / 6;
	    		cheight = bheight / 7;
	    		}
	    		else {
	    			// The 4 by 6 portrait grid begins one row down and fits within 9 row heights.
	    			cwidth = bwidth / 4;
		    		cheight = bheight / 9;	
	    		}
	    		
	    			
	    		initcanvas();
		}
	 
	            @Override
				public boolean onTouchEvent(MotionEvent event) 
	            { 
	  
	            switch (event.getAction()) 
	            { 
	            case MotionEvent.ACTION_DOWN: // store the x,y values
	            touched_x = event.getX(); 
	            touched_y = event.getY(); 
	            touched = true; 
	            break;

	            // A drag or a lift clears the flag, so only a finger going down triggers a redraw
	            // and what it shows stays till the next touch.
	            case MotionEvent.ACTION_MOVE: 
	            touched = false; 
	            break; 

	            case MotionEvent.ACTION_UP: 
	            touched = false; 
	                break; 
	
	            default: 
	            	break; 
	            }
	            // Returning true claims the gesture, so the move and up events that clear the flag
	            // still reach this method.
	            if (touched==true)
	            		invalidate(); 
	            return true; 
	
	            } 
            
            
        @Override
        public void onDraw(Canvas canvas) {
        	super.onDraw(canvas);
    
        	// The header is drawn first, then the background at y 60, then each creature on top.
        	drawText(canvas);
        	canvas.drawBitmap(background, 0, 60, null); 
            
        	for (int x=0;x<numimages;x++) {
            	// Creatures already counted are skipped, so after the frame that shows their
            	// number they are no longer drawn.
            	if (istouched[x]==false) {
	            // A hit is a touch inside the creature's cell, edges included.
	            if (((touched_x >= coordx[x]) && (touched_x <= ((coordx[x])+cwidth))) && ((touched_y >= coordy[x]) && (touched_y <= ((coordy[x])+cheight)))) { 
	                touchme=touchme+1;
	                istouched[x]=true;
	                
		            // touchme was just incremented, so it runs from 1 to numimages and picks the
		            // matching number image.
		            switch(touchme) {
		            case 1:
		            	canvas.drawBitmap(numberone, coordx[x], coordy[x], null);
		            	break;
		            case 2:
		            	canvas.drawBitmap(numbertwo, coordx[x], coordy[x], null);
	   	            	break;
		            case 3:
		            	canvas.drawBitmap(numberthree, coordx[x], coordy[x], null);
	   	            	break;
		            case 4:
		            	canvas.drawBitmap(numberfour, coordx[x], coordy[x], null);
	   	            	break;
		            case 5:
		            	canvas.drawBitmap(numberfive, coordx[x], coordy[x], null);
	   	            	break;
		            case 6:
		            	canvas.drawBitmap(numbersix, coordx[x], coordy[x], null);
	   	            	break;
		            case 7:
		            	canvas.drawBitmap(numberseven, coordx[x], coordy[x], null);
	   	            	break;
		            case 8:
		            	canvas.drawBitmap(numbereight, coordx[x], coordy[x], null);
	   	            	break;
		            case 9:
		            	canvas.drawBitmap(numbernine, coordx[x], coordy[x], null);
	   	            	break;
		            case 10:
		            	canvas.drawBitmap(numberten, coordx[x], coordy[x], null); 
		   	            break;
		            default:
		            	canvas.drawBitmap(creature1, coordx[x], coordy[x], null);
		            }
	                 touched=false;
	                 // The header was drawn before this hit, so it is drawn again to show the new
	                 // total.
	                 drawText(canvas);//redo the text with the new count
	            
	              
	            }
	            else {
	        		canvas.drawBitmap(creature, coordx[x], coordy[x], null);
	            	}
            	}
        }
            
            // After the last hit, this frame keeps the finished message while initcanvas prepares
            // the next round, which appears on the next touch.
            if (touchme==numimages) {
        		initcanvas();
           }
            
       }
        
        public void drawText(Canvas c) {
            // ascent is negative, so h is twice the text's height above its baseline; it serves as
            // both the x and the y of the message.
            float h = -(tp.ascent()*2);
            // A white band one cell high covers the previous message.
            c.drawRect(0, 0, getWidth(),cheight, rp);
         
            // The finished message takes priority. Otherwise a round of one, a round with none
            // counted and a partly counted round each get their own text. For example, 5 creatures
            // with 2 counted gives "2 counted. 3 to go. 2 + 3 = 5".
            if (touchme==numimages) {
            	if (numimages==1)
            		c.drawText("You have counted "+ numimages + " creature", h, h, tp);
            	else
            		c.drawText("You have counted "+ numimages + " creatures", h, h, tp);     	
            }
            else if (numimages==1)
            		c.drawText("Touch "+ numimages + " creature", h, h, tp);
            	else if (touchme==0)
            		c.drawText("Touch "+ numimages + " creatures.", h, h, tp);
            	else
            		c.drawText(touchme + " counted. "+ (numimages-touchme)+ " to go. "+touchme+ " + "+(numimages-touchme)+" = "+numimages, h, h, tp);
          
        }
        	        
    }   
        
}
