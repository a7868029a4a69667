/*
 * Reads the saved star and big-star counts from private shared preferences and shows them as
 * sentences on the stars screen, singular or plural by count. The total star count includes big
 * stars, so plain gold stars are the difference.
 */
package com.mellatia;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

public class ShowStars extends MenuActivity{

    TextView tv, tvb,tvs, tve;
    public static final String PREFS_NAME = "MyPrefsFile";
    int star=0,bigstar=0;


    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Missing keys fall back to the field's starting value of zero.
        star = settings.getInt("star", star);
        bigstar = settings.getInt("bigstar", bigstar);
        setContentView(R.layout.stars);
        tvb=findViewById(R.id.bigstar_id);
        tvs=findViewById(R.id.star_id);
        tve=findViewById(R.id.explanation_id);


            // A zero total hides any big-star message.
            if(star==0)
                tvb.setText("No stars yet");
            else {
                // For example star 5 and bigstar 2 gives "3 gold stars"; equal counts show no
                // gold-star line.
                if(star-bigstar!=0) {
                    if(star-bigstar==1)
                        tvs.setText("\nYou have " + (star-bigstar) + " gold star\n");
                    else
                        tvs.setText("\nYou have " + (star-bigstar) + " gold stars\n");
                }
                if (bigstar!=0) {
                    if(bigstar==1)
                        tvb.setText("\nWell done! You have " + bigstar + " extra special gold star\n");
                    else
                        tvb.setText("\nWell done! You have " + bigstar + " extra special gold stars\n");
                }
            }
        }

 }
