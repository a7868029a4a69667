package com.mellatia;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Random;

public class PlayGrassHopper extends MenuActivity {
	int cheight;
	int cwidth;
	int bwidth;
	int bheight;
	float fromtop=0;//space from top for text
	float adjust=1;
	int touchme=0;
	boolean touched=false;
	boolean landscape=true;
	float touched_x;
	float touched_y;	
	int timestouched=0;//if touched more than once, less value
	int star=0;
	int bigstar=0;//number of times the right count was touched first time
	Bitmap creature;
	Bitmap creature1;
	int starwidth;
	int starheight;
	int numberwidth;
	int numberheight;
	Bitmap background;
	Bitmap background1;
	Bitmap bgrportrait;
	Bitmap numbertwo;
	Bitmap numberthree;
	Bitmap numberfour;
	Bitmap numberfive;
	Bitmap numbersix;
	Bitmap numberseven;
	Bitmap numbereight;
	Bitmap numbernine;
	Bitmap numberten;
	Bitmap goldstar;
	Bitmap silverstar;
	Bitmap bluestar;
	Bitmap wrong;
	Canvas c;
	Random rand=new Random();
	static Paint tp=new Paint();//for text
	static Paint rp;//for rectangle white
	public static final String PREFS_NAME="MyPrefsFile";//declaring sharedpreferences file
	TextView tv1;
	int imageplace;
	View insectview;
	int numimages;
	Boolean[] istouched= new Boolean[10];//ten number images to be touched
	private int[] coordx={70, 140, 210, 70, 140, 180, 70, 70, 200, 220};//coordinates of creature images
	private int[] coordy={70, 140, 210, 180, 200, 220, 220, 140, 70, 140};
	private int[] coordnx={70, 140, 210, 70, 140, 180, 70, 70, 200, 220};//coordinates of numbers
	private int[] coordny={70, 140, 210, 180, 200, 220, 220, 140, 70, 140};
	int countNumber=10;
	int crittersNum=9;
	private Integer[] critters={
			R.drawable.redbeetle, R.drawable.hoverfly,R.drawable.caterpillar, R.drawable.ladybird, R.drawable.leafhopper, R.drawable.grasshopper,R.drawable.butterfly,R.drawable.bkhoverfly,R.drawable.speckledwood};
	private Integer[] crittersland={
		R.drawable.beetleland, R.drawable.hoverflyland,R.drawable.caterpillarland, R.drawable.ladybirdland, R.drawable.leafhopperland, R.drawable.grasshopperland,R.drawable.butterflyland,R.drawable.bkhoverflyland,R.drawable.speckledland};		
	CreatureView creatureView;
	Bitmap numberone;
	
	static{
		tp.setColor(Color.BLACK);//just defining a paint object for use later
		tp.setStyle(Paint.Style.FILL);
		tp.setAntiAlias(true);
		tp.setTextSize(20);	
		tp.setTextAlign(Paint.Align.LEFT);			
		rp=new Paint();
		rp.setColor(Color.WHITE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		star = settings.getInt("star", star);
		bigstar = settings.getInt("bigstar", bigstar);
		setContentView(R.layout.activity_playbutterfly);
		setContentView(new CreatureView(this));//this class defined later in activity

		
	}// end onCreate
	
	public void initcanvas(){
		//this is not in onCreate because initcanvas is also called
		//when it is time for a new set of creatures and numbers
		Arrays.fill(istouched, false);//initialise istouched to false for all
		touchme=0;//fresh new set			
		//pick how many creatures on this screen
		numimages=rand.nextInt(countNumber)+1;
		// Index into critters or crittersland; both hold crittersNum (9) entries and must be kept
		// in the same order.
		imageplace=rand.nextInt(crittersNum);//so can show a different creature each time
		touched=false;
		touched_x=0;touched_y=0;
		timestouched=0;
		if(landscape){
		creature=BitmapFactory.decodeResource(getResources(), crittersland[imageplace]);//choose a creature at random
		} else {
		creature=BitmapFactory.decodeResource(getResources(), critters[imageplace]);//choose a creature at random
			}
		// Scaled to one grid cell so setcoords can place creatures by cell size without overlap.
		creature=Bitmap.createScaledBitmap(creature, cwidth, cheight, true);//so it fits perfectly in each cell		
		setcoords();//set random coordinates for the creature images
	}
	public void setcoords(){//set random coordinates for the creature images
		int across, down;
		if(landscape){
			across=6;
			down=4;
		} else {
			across=4;
			down=6;
		}
		int place;
		int squares=across*down;
		Boolean[] occupied= new Boolean[squares];//true false, flag whether place is occupied or not
		Arrays.fill(occupied, false);//start with all set to false for not occupied
		place=rand.nextInt(squares);
		occupied[place]=true;
		// Row-major index to pixels. Example with across=6: place 13 is column 1, row 2, giving
		// x=cwidth and y=3*cheight.
		coordx[0]=(place%across)*cwidth;//x coordinate for this square
		// One cell height is added so the top row stays clear for the text band that drawText
		// paints, which is cheight tall.
		coordy[0]=(place/across)*cheight+cheight;//y coordinate for this square
		// repeat the process of selecting random squares, but don't choose the one twice
		//as soon as find a free square, set occupied to true and set coordinates coordx and coordy to this square
		for(int i=1;i<numimages;i++){
			place=rand.nextInt(squares);
			// Terminates because numimages is at most 10 and there are always 24 squares, so a
			// free square always exists; raising countNumber above squares would loop forever.
			while(occupied[place]){
				place=rand.nextInt(squares);
			}
			occupied[place]=true;
			coordx[i]=(place%across)*cwidth;//x coordinate for this square
			coordy[i]=(place/across)*cheight+cheight;//y coordinate for this square
		}		
	}// end setcoords
	public void setnumberscoords(){
		// Landscape splits the width left after one cell into ten steps for one row of numbers 1
		// to 10; portrait uses five steps and two rows.
		int across=(bwidth-cwidth)/10;
		// Numbers sit three cell heights above the bottom; portrait puts 1 to 5 a further row up.
		int down=bheight-cheight*3;//bottom line is for other numbers
		int downtoprow=bheight-cheight*4;//numbers on top line
		if(landscape){
			coordnx[0]=across;//x coordinate for number 1 etc
			coordny[0]=down;//y coordinate for number 1 etc
			coordnx[1]=across*2;
			coordny[1]=down;
			coordnx[2]=across*3;
			coordny[2]=down;
			coordnx[3]=across*4;
			coordny[3]=down;
			coordnx[4]=across*5;
			coordny[4]=down;
			coordnx[5]=across*6;
			coordny[5]=down;
			coordnx[6]=across*7;
			coordny[6]=down;
			coordnx[7]=across*8;
			coordny[7]=down;
			coordnx[8]=across*9;
			coordny[8]=down;
			coordnx[9]=across*10;
			coordny[9]=down;
		} else {
			across=(bwidth-cwidth)/5;
			coordnx[0]=across;//x coordinate for number 1 etc
			coordny[0]=downtoprow;//y coordinate for number 1 etc on top row
			coordnx[1]=across*2;
			coordny[1]=downtoprow;
			coordnx[2]=across*3;
			coordny[2]=downtoprow;
			coordnx[3]=across*4;
			coordny[3]=downtoprow;
			coordnx[4]=across*5;
			coordny[4]=downtoprow;
			coordnx[5]=across;
			coordny[5]=down;
			coordnx[6]=across*2;
			coordny[6]=down;
			coordnx[7]=across*3;
			coordny[7]=down;
			coordnx[8]=across*4;
			coordny[8]=down;
			coordnx[9]=across*5;
			coordny[9]=down;
		}
	}// end setnumberscoords	
	@Override
	public void onPause(){// save data when activity is paused
	  super.onPause();
	  // Specify the application identifier PREFS_NAME and be sure to use the same name when getting the value
	  SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	  SharedPreferences.Editor editor = settings.edit();
	  // Edit and commit
	  editor.putInt("star", star);
	  editor.putInt("bigstar", bigstar);
	  // commit writes synchronously so the scores are stored before the activity may be killed
	  // after pausing.
	  editor.commit();
	}// end onPause
	
public class CreatureView extends View {
	    @SuppressWarnings("deprecation")//for getWidth and getHeight of the display
	    public CreatureView(Context context) {
	        super(context);
	        Display display=getWindowManager().getDefaultDisplay();
	        Point size = new Point();
			// getSize exists from API level 13; older devices fall back to the deprecated getWidth
			// and getHeight.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2){
	        display.getSize(size);
			bwidth=size.x;			
			bheight=size.y;
			} else {
			bwidth=display.getWidth();  // deprecated			
			bheight=display.getHeight();  // deprecated
	        }
	        numberone=BitmapFactory.decodeResource(this.getResources(), R.drawable.one);
			numbertwo=BitmapFactory.decodeResource(this.getResources(), R.drawable.two);
			numberthree=BitmapFactory.decodeResource(this.getResources(), R.drawable.three);
			numberfour=BitmapFactory.decodeResource(this.getResources(), R.drawable.four);
			numberfive=BitmapFactory.decodeResource(this.getResources(), R.drawable.five);
			numbersix=BitmapFactory.decodeResource(this.getResources(), R.drawable.six);
			numberseven=BitmapFactory.decodeResource(this.getResources(), R.drawable.seven);
			numbereight=BitmapFactory.decodeResource(this.getResources(), R.drawable.eight);
			numbernine=BitmapFactory.decodeResource(this.getResources(), R.drawable.nine);
			numberten=BitmapFactory.decodeResource(this.getResources(), R.drawable.ten);
			goldstar=BitmapFactory.decodeResource(this.getResources(), R.drawable.goldstar70);
			wrong=BitmapFactory.decodeResource(this.getResources(), R.drawable.wrong50);
			// imageplace is still 0 here since initcanvas has not run; this decode only gives an
			// initial size and is overwritten below.
			creature=BitmapFactory.decodeResource(this.getResources(), critters[imageplace]);//initial creature, used for its size
			cwidth=creature.getWidth();
			cheight=creature.getHeight();
			starwidth=goldstar.getWidth();
			starheight=goldstar.getHeight();
			numberwidth=numberone.getWidth();
			numberheight=numberone.getHeight();
			int display_mode = getResources().getConfiguration().orientation;						
			// Any orientation but portrait keeps the landscape layout.
			if(display_mode==Configuration.ORIENTATION_PORTRAIT){
				landscape=false;
			}
			if(landscape){	
				cwidth=bwidth/6;
				// Landscape grid is 6 by 4 cells plus rows for text and numbers; portrait is 4 by
				// 6 with extra rows so numbers fit below.
				cheight=bheight/8;
		        } else {//portrait
					cwidth=bwidth/4;
					cheight=bheight/11;//allow for the number images under
		        }
				// Number images are shrunk 5 pixels under the cell height so they fit in a row;
				// numberwidth and numberheight are reread because the hit test in onDraw uses
				// them.
				if(numberheight>=cheight){
					numberone=Bitmap.createScaledBitmap(numberone, cheight-5, cheight-5, true);
					numbertwo=Bitmap.createScaledBitmap(numbertwo, cheight-5, cheight-5, true);
					numberthree=Bitmap.createScaledBitmap(numberthree, cheight-5, cheight-5, true);
					numberfour=Bitmap.createScaledBitmap(numberfour, cheight-5, cheight-5, true);
					numberfive=Bitmap.createScaledBitmap(numberfive, cheight-5, cheight-5, true);
					numbersix=Bitmap.createScaledBitmap(numbersix, cheight-5, cheight-5, true);
					numberseven=Bitmap.createScaledBitmap(numberseven, cheight-5, cheight-5, true);
					numbereight=Bitmap.createScaledBitmap(numbereight, cheight-5, cheight-5, true);
					numbernine=Bitmap.createScaledBitmap(numbernine, cheight-5, cheight-5, true);
					numberten=Bitmap.createScaledBitmap(numberten, cheight-5, cheight-5, true);
					numberheight=numberone.getHeight();
					numberwidth=numberone.getWidth();
				}
			// Must follow the size and orientation setup, since initcanvas scales the creature to
			// cwidth by cheight and setcoords uses landscape.
			initcanvas();
			setnumberscoords();//set coordinates for the numbers 1 to 10
			
	    }
	        
	        

	    @Override
	    public boolean onTouchEvent(MotionEvent event) {
	        switch (event.getAction()) {
	        case MotionEvent.ACTION_DOWN:
	         touched_x = event.getX();
	     	 touched_y = event.getY();
	     	 touched=true;
	         break;// end ACTION_DOWN
	        case MotionEvent.ACTION_UP:	        	
	         touched=false;//the touched image stays till the next touch
	         break; // end ACTION_UP
	        case MotionEvent.ACTION_MOVE:
	         // A move cancels the touch flag so dragging does not trigger a redraw; the stored
	         // down position is kept.
	         touched=false;
	         break;//end ACTION_MOVE
	        }//end switch
	        if(touched){//if there has been a touch, redraw the screen, still with the same images till another touch
	        	invalidate();
	        }
	        // Returning true keeps receiving the move and up events of the gesture.
	        return true;
	     }//end onTouchEvent
	    @Override
	    public void onDraw(Canvas canvas) {//not in onCreate because it can easily be redrawn
	         super.onDraw(canvas);
	         drawText(canvas);//make the text appropriate at top of screen
	         int i;
	         for(i=0;i<numimages;i++){
	        	 canvas.drawBitmap(creature, coordx[i], coordy[i], null);
	         }		         
		         //not only draw it but also draw the numbers for individual screens
	        	 for(i=0;i<10;i++){//but tenth has index 9 and that is how it's used.
	        		 switch (i){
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
	        		 }//end switch
		        	 // touched_x and touched_y keep the last down position, so every redraw, not
		        	 // only one caused by a touch, tests the same point again and can raise
		        	 // timestouched, star and bigstar more than once.
		        	 if((touched_x>=coordnx[i] && touched_x<=(coordnx[i]+numberwidth)) && (touched_y>=coordny[i] && touched_y<=(coordny[i]+numberheight))){//if the touch is on this number image
		        		 timestouched++;//The number of times a button in that place has been touched, if only once then get a star
		        		 //if touched correctly change the image to a star corresponding to score and rewrite text
		        		 //if touched correctly, it will be the last image
		        		 if(i==(numimages-1)){
		        			 // The star is centred over the number by shifting left and up by half
		        			 // the size difference; starwidth is used for both axes, so a
		        			 // non-square star sits off centre vertically. Example: star 70,
		        			 // number 50 gives an offset of 10 pixels.
		        			 canvas.drawBitmap(goldstar, coordnx[i]-(starwidth-numberwidth)/2, coordny[i]-(starwidth-numberwidth)/2, null);//image (number) has a star painted over it
		        			 // Only a correct first touch earns a big star; any earlier wrong
		        			 // touch leaves timestouched above 1.
		        			 if(timestouched==1){
		        				 bigstar++;//for one star more
		        			 }	 		
		        			 star++;//for another star more
		        			 touchme=numimages;//this is used to decide about next set of creatures, a bit roundabout
		        		 } else {//wrong item number touched
		        			 canvas.drawBitmap(wrong, coordnx[i], coordny[i], null);
		        		 }	
		        		 drawText(canvas);//in this case redo the text
		        	 }//end if touched
	        	}//end for
	         // Checked after the whole loop so the star and text for the correct answer are drawn
	         // this frame; the new set only shows on the next redraw.
	         if(touchme==numimages ){//time to start all over again with new creatures and numbers
             initcanvas();//restart the cycle with new creature and numbers
	         }//end if
		         
		     }//end onDraw
	    //make the text appropriate at top of screen
	    //add to c one line of text
	    public void drawText(Canvas c){
	        	// ascent is negative, so this gives twice the text height as both margin and
	        	// baseline.
	        	float inset=-tp.ascent()*2;
	        		fromtop=inset;
	        		c.drawRect(0,0, getWidth(),cheight, rp);//paint white at top
	        		// touchme equals numimages only after the correct number was hit in this
	        		// round, before initcanvas resets it.
	        		if(touchme==numimages){//that is to say, when the correct number image is touched
	        		 if(timestouched==1){//you only get a gold star if the first touch was the correct one
	        			 if(numimages==1){
	        				 c.drawText("You have a gold star for counting "+numimages+" creature", inset, inset, tp);
	        			 } else {
	        			 c.drawText("You have a gold star for counting "+numimages+" creatures", inset, inset, tp);
	        		 }
	        		 } else {
	        				 if(numimages==1){
	        					 c.drawText("Well done. You have counted "+numimages+" creature", inset, inset, tp);
	        				 } else {
	        				 c.drawText("Well done. You have counted "+numimages+" creatures", inset, inset, tp);
	        			 }
	        		 }
	        	} else {//correct number not touched yet
	        		c.drawText("How many creatures? ", inset, inset, tp);//prompt user	        		
	        	}	        	
	    }//end drawText
	    }//end class CreatureView
}
