/*
 * Runs a two-player color-word game on one screen: each player sees a color name drawn in a random
 * ink and taps, among eight shuffled name buttons, the name of the ink. onCreate finds the views,
 * then a five-second countdown keeps every button disabled and blank; when it ends both players'
 * buttons are enabled and player_one and player_two each start a round timer for the length passed
 * in the launching intent. Each tap calls search_color1 or search_color2 to turn the current ink
 * into a name, changes that player's score by one, and draws a new word and button order. When
 * player one's timer ends, stopgame compares the scores and opens the two-player score board,
 * while player two's timer ends in display_ad, which counts finished games in shared preferences
 * to pace interstitial ads.
 */
package com.vallavex.confusingcolors;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class two_player extends Activity {

	/**
	 * Player one's eight answer buttons; after every shuffle in change_buttons1 each shows one of
	 * the eight color names, with no name repeated.
	 */
	ButtonUD player1Button3;
	ButtonUD player1Button4;
	ButtonUD player1Button5;
	ButtonUD player1Button6;
	ButtonUD player1Button7;
	ButtonUD player1Button8;
	ButtonUD player1Button9;
	ButtonUD player1Button10;
			
	/**
	 * Player two's eight answer buttons, filled in order from the shuffled list in
	 * change_buttons2.
	 */
	Button player2Button11;
	Button player2Button12;
	Button player2Button13;
	Button player2Button14;
	Button player2Button15;
	Button player2Button16;
	Button player2Button17;
	Button player2Button18;
	/**
	 * The word each player must read; its text is a color name and its ink a separate random
	 * color, both set in change_color1 or change_color2.
	 */
	TextView colortv2;
	TextviewUD colortv1;
	
	/**
	 * Each player's line of time left and score, rewritten on every timer tick and every tap.
	 */
	TextviewUD scoretv1;
	TextView scoretv2;
	
	/**
	 * Round length in milliseconds, read from the launching intent's "length" extra; it sets both
	 * round timers and is passed on to the score board.
	 */
	int length; 
	
	/**
	 * Name of the ink color currently shown to each player, filled by search_color1 or
	 * search_color2 just before each answer is checked.
	 */
	String key1 ;
	String key2 ;
	
	/**
	 * Ink color of each player's current word, drawn from color_codes; search_color1 and
	 * search_color2 look it up in color_int_values.
	 */
	int random_color_code1 ;
    int random_color_code2 ;
	/**
	 * Scores rise by one for a correct tap and fall by one for a wrong one, so they can go below
	 * zero.
	 */
	int score1 = 0;
	int score2 = 0;
	int scale1 = 1; 
	int scale2 = 1;
	int countdown = 5;
	/**
	 * Each player has a separate generator, so the two players get independent words and inks.
	 */
	final Random random1 = new Random();
	final Random random2 = new Random();
	/**
	 * Indices of the last word and ink picked by change_color1 and change_color2; only the word
	 * index is logged.
	 */
	int colorIndex1,codeIndex1;
	int colorIndex2,codeIndex2;
	/**
	 * Latest "time left" text from each round timer, kept so a tap can rewrite the score line
	 * without losing the time.
	 */
	String time_score1 ;
	String time_score2 ;
	/**
	 * Overwritten in stopgame, whose three checks cover every ordering of the two scores, so this
	 * starting value never reaches the score board.
	 */
	String gameStatus = "123";
	/**
	 * Each field holds the newest player of its sound; every play call makes a new one and
	 * overwrites the field.
	 */
	MediaPlayer tickPlayer,successPlayer,wrongPlayer,correctPlayer;
	/**
	 * Cleared in onBackPressed; tick, success and wrong sounds play only while it is true.
	 */
	Boolean media_play = true;
	InterstitialAd interstitial;
	/**
	 * Kept as fields so onBackPressed and onDestroy can cancel them; the two round timers stay
	 * null until the countdown finishes.
	 */
	CountDownTimer countdownTimer, player1Timer, player2Timer;
	
	/**
	 * Names shown as the word and used as answer keys; index i names the color at index i of
	 * color_codes and color_int_values.
	 */
	final  String colors[]={
							"RED",
							"BLUE",
							"GREEN",
							"BLACK",
							"YELLOW",
							"ORANGE",
							"PINK",
							"PURPLE"
							};
	
	/**
	 * Ink colors to pick from, in the same order as colors; ORANGE and PURPLE use parsed hex
	 * values because Color has no constants for them, and PINK uses MAGENTA.
	 */
	final int color_codes[] = {		
								Color.RED,
								Color.BLUE,
								Color.GREEN,
								Color.BLACK,
								Color.YELLOW,
								Color.parseColor("#F27935"),
								Color.MAGENTA,
								Color.parseColor("#663399")
								};
	
	/**
	 * Each entry must equal the int form of color_codes at the same index, since search_color1 and
	 * search_color2 match on these values. -886475 and -10079335 are the int forms of #F27935 and
	 * #663399.
	 * If an entry drifts from color_codes, no index matches and the key keeps its previous round's
	 * value, or stays null before any match.
	 */
	int color_int_values[] = 	{
								Color.RED,
								Color.BLUE,
								Color.GREEN,
								Color.BLACK,
								Color.YELLOW,
								-886475,
								Color.MAGENTA,
								-10079335
								};	 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The word and score views are found before declarations(), which sets their text and
		// finds the buttons; all of them must exist before the countdown starts, because its first
		// tick touches every one.
		setContentView(R.layout.two_player);
	    colortv1  = (TextviewUD) findViewById(R.id.colortv1);
        colortv2 = (TextView) findViewById(R.id.colortv2);
        scoretv1 = (TextviewUD) findViewById(R.id.scoretv1);
        scoretv2 = (TextView)  findViewById(R.id.scoretv2);
            
		declarations();
		
		// getInt returns 0 when the extra is absent, which would give round timers of zero length;
		// getExtras itself must not be null here.
		length = getIntent().getExtras().getInt("length");
		
		// countdown before the game starts
		countdownTimer = new CountDownTimer(5000, 1000) {
		    
		    public void onTick(long millisUntilFinished) {				
		    	playsound_tick(R.raw.tick);
		    	Random r = new Random();
				int random_col_index = r.nextInt(color_codes.length);				
				colortv1.setTextColor(color_codes[random_col_index]);
		    	colortv2.setTextColor(color_codes[random_col_index]);
		    	
		       	// Repeated on every tick; the buttons stay locked until onFinish unlocks them.
		       	player1Button10.setEnabled(false);
				player1Button3.setEnabled(false);
				player1Button4.setEnabled(false);
				player1Button5.setEnabled(false);
				player1Button6.setEnabled(false);
				player1Button7.setEnabled(false);
				player1Button8.setEnabled(false);
				player1Button9.setEnabled(false);
				player2Button11.setEnabled(false);
				player2Button12.setEnabled(false);
				player2Button13.setEnabled(false);
				player2Button14.setEnabled(false);
				player2Button15.setEnabled(false);
				player2Button16.setEnabled(false);
				player2Button17.setEnabled(false);
				player2Button18.setEnabled(false);
				
				player1Button10.setBackgroundColor(Color.TRANSPARENT);
				player1Button3.setBackgroundColor(Color.TRANSPARENT);
				player1Button4.setBackgroundColor(Color.TRANSPARENT);
				player1Button5.setBackgroundColor(Color.TRANSPARENT);
				player1Button6.setBackgroundColor(Color.TRANSPARENT);
				player1Button7.setBackgroundColor(Color.TRANSPARENT);
				player1Button8.setBackgroundColor(Color.TRANSPARENT);
				player1Button9.setBackgroundColor(Color.TRANSPARENT);
				player2Button11.setBackgroundColor(Color.TRANSPARENT);
				player2Button12.setBackgroundColor(Color.TRANSPARENT);
				player2Button13.setBackgroundColor(Color.TRANSPARENT);
				player2Button14.setBackgroundColor(Color.TRANSPARENT);
				player2Button15.setBackgroundColor(Color.TRANSPARENT);
				player2Button16.setBackgroundColor(Color.TRANSPARENT);
				player2Button17.setBackgroundColor(Color.TRANSPARENT);
				player2Button18.setBackgroundColor(Color.TRANSPARENT);
				
				player1Button10.setText("");
				player1Button3.setText("");
				player1Button4.setText("");
				player1Button5.setText("");
				player1Button6.setText("");
				player1Button7.setText("");
				player1Button8.setText("");
				player1Button9.setText("");
				player2Button11.setText("");
				player2Button12.setText("");
				player2Button13.setText("");
				player2Button14.setText("");
				player2Button15.setText("");
				player2Button16.setText("");
				player2Button17.setText("");
				player2Button18.setText("");
				
		  
				// countdown starts at 5 and drops once per tick, and the shown number is one less
				// than that. The ticks therefore display 3, 2, 1 and then "GO !", which the last tick keeps.
				countdown--;
			    colortv1.setText((countdown-1)+"");
			    colortv2.setText((countdown-1)+"");
			    if (countdown <= 1){
			    	colortv1.setText("GO !");
			    	colortv2.setText("GO !");
			    	
			    }
		    }

		    public void onFinish() {
		        
		    	//ENABLE
		    	
		    	player1Button10.setEnabled(true);
				player1Button3.setEnabled(true);
				player1Button4.setEnabled(true);
				player1Button5.setEnabled(true);
				player1Button6.setEnabled(true);
				player1Button7.setEnabled(true);
				player1Button8.setEnabled(true);
				player1Button9.setEnabled(true);
				player2Button11.setEnabled(true);
				player2Button12.setEnabled(true);
				player2Button13.setEnabled(true);
				player2Button14.setEnabled(true);
				player2Button15.setEnabled(true);
				player2Button16.setEnabled(true);
				player2Button17.setEnabled(true);
				player2Button18.setEnabled(true);
				
				player1Button10.setBackgroundResource(R.drawable.button_bg);
				player1Button3.setBackgroundResource(R.drawable.button_bg);
				player1Button4.setBackgroundResource(R.drawable.button_bg);
				player1Button5.setBackgroundResource(R.drawable.button_bg);
				player1Button6.setBackgroundResource(R.drawable.button_bg);
				player1Button7.setBackgroundResource(R.drawable.button_bg);
				player1Button8.setBackgroundResource(R.drawable.button_bg);
				player1Button9.setBackgroundResource(R.drawable.button_bg);
				player2Button11.setBackgroundResource(R.drawable.button_bg);
				player2Button12.setBackgroundResource(R.drawable.button_bg);
				player2Button13.setBackgroundResource(R.drawable.button_bg);
				player2Button14.setBackgroundResource(R.drawable.button_bg);
				player2Button15.setBackgroundResource(R.drawable.button_bg);
				player2Button16.setBackgroundResource(R.drawable.button_bg);
				player2Button17.setBackgroundResource(R.drawable.button_bg);
				player2Button18.setBackgroundResource(R.drawable.button_bg);
		    	// Player one starts before player two, and both timers are assigned within this
		    	// one call on the main thread, so once player1Timer is set player2Timer is set
		    	// too.
		    	player_one(length);
		    	player_two(length);
		    	
		    }

			
		}.start();
		
		
		
	}

	/**
	 * Sets up player two's round: it loads the font, labels and shuffles the buttons, draws the
	 * first word, starts the round timer and installs the tap handlers. The timer uses the field
	 * length.
	 */
	private void player_two( int length2) {
		
		
		// The font from assets is applied only on Ice Cream Sandwich and later; older devices keep
		// the default font.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			Typeface tf1 = Typeface.createFromAsset(getAssets(), "Qs_regular.otf");
			player2Button11.setTypeface(tf1);
			player2Button12.setTypeface(tf1);
			player2Button13.setTypeface(tf1);
			player2Button14.setTypeface(tf1);
			player2Button15.setTypeface(tf1);
			player2Button16.setTypeface(tf1);
			player2Button17.setTypeface(tf1);
			player2Button18.setTypeface(tf1);
		}
		
		// Labels in colors order; change_buttons2 just below replaces them at once.
		player2Button11.setText(colors[0]);
		player2Button12.setText(colors[1]);
		player2Button13.setText(colors[2]);
		player2Button14.setText(colors[3]);
		player2Button15.setText(colors[4]);
		player2Button16.setText(colors[5]);
		player2Button17.setText(colors[6]);
		player2Button18.setText(colors[7]);
						
		// Draws the first word and shuffles the labels before the timer starts, so the first tap
		// has a word to check.
		change_color2();
		change_buttons2();
		
		// Ticks every 100 ms to refresh the time shown; when it ends it only calls display_ad,
		// leaving the end of the game to player one's timer.
		player2Timer = new CountDownTimer(length,100) {
		    
		    public void onTick(long millisUntilFinished) {
		        
		    	
	            // Splits the remaining milliseconds and pads the fraction to three digits: 12345
	            // gives "12.345", 4050 gives "4.050" and 5007 gives "5.007".
	            long sec = millisUntilFinished/1000;
	            long mill = millisUntilFinished%1000;
	            time_score2 = "time left : " + sec +"." +(mill < 10 ? "00" : mill < 100 ? "0" : "") +mill+" sec's\n";
	            scoretv2.setText(time_score2+"score :"+score2);
		    }

		    public void onFinish() {
		        
		    	display_ad();
		    	
		    }

			

		}.start();
		
		// Every one of player two's handlers works the same way: it refreshes key2, checks it
		// against the button's own label, adds or removes one point, then draws a new word and
		// reshuffles, so a wrong tap still moves on.
		player2Button11.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// search_color2 must run before the check, because key2 is updated only here and
				// not when the word changes.
				search_color2();
				if (key2 == player2Button11.getText()){
					playsound_correct(R.raw.correct);
					score2++;
					// The score line reuses time_score2 from the latest tick, so the time shown
					// stays as it was until the next tick.
					scoretv2.setText(time_score2+"score :"+score2);
	            	change_color2();
					change_buttons2();
				}
	            else{
	            	playsound_wrong(R.raw.wrong);
	            	score2--;
	            	scoretv2.setText(time_score2+"score :"+score2);
	            	change_color2();
					change_buttons2();
	            }

			}
		});

		
		player2Button12.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				search_color2();
				if (key2 == player2Button12.getText()){
					playsound_correct(R.raw.correct);
					score2++;
					scoretv2.setText(time_score2+"score :"+score2);
	            	change_color2();
					change_buttons2();
				}
	            else{
	            	playsound_wrong(R.raw.wrong);
	            	score2--;
	            	scoretv2.setText(time_score2+"score :"+score2);
	            	change_color2();
					change_buttons2();
	            }

			}
		});
		
		player2Button13.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				search_color2();
				if (key2 == player2Button13.getText()){
					playsound_correct(R.raw.correct);
					score2++;
					scoretv2.setText(time_score2+"score :"+score2);
	            	change_color2();
					change_buttons2();
				}
	            else{
	            	playsound_wrong(R.raw.wrong);
	            	score2--;
	            	scoretv2.setText(time_score2+"score :"+score2);
	            	change_color2();
					change_buttons2();
	            }

			}
		});
		
		player2Button14.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				search_color2();
				if (key2 == player2Button14.getText()){
					playsound_correct(R.raw.correct);
					score2++;
					scoretv2.setText(time_score2+"score :"+score2);
	            	change_color2();
					change_buttons2();
				}
	            else{
	            	playsound_wrong(R.raw.wrong);
	            	score2--;
	            	scoretv2.setText(time_score2+"score :"+score2);
	            	change_color2();
					change_buttons2();
	            }

			}
		});

		
		player2Button15.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				search_color2();
				if (key2 == player2Button15.getText()){
					playsound_correct(R.raw.correct);
					score2++;
					scoretv2.setText(time_score2+"score :"+score2);
	            	change_color2();
					change_buttons2();
				}
	            else{
	            	playsound_wrong(R.raw.wrong);
	            	score2--;
	            	scoretv2.setText(time_score2+"score :"+score2);
	            	change_color2();
					change_buttons2();
	            }

			}
		});
		
		player2Button16.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				search_color2();
				if (key2 == player2Button16.getText()){
					playsound_correct(R.raw.correct);
					score2++;
					scoretv2.setText(time_score2+"score :"+score2);
	            	change_color2();
					change_buttons2();
				}
	            else{
	            	playsound_wrong(R.raw.wrong);
	            	score2--;
	            	scoretv2.setText(time_score2+"score :"+score2);
	            	change_color2();
					change_buttons2();
	            }

			}
		});
		
		player2Button17.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				search_color2();
				if (key2 == player2Button17.getText()){
					playsound_correct(R.raw.correct);
					score2++;
					scoretv2.setText(time_score2+"score :"+score2);
	            	change_color2();
					change_buttons2();
				}
	            else{
	            	playsound_wrong(R.raw.wrong);
	            	score2--;
	            	scoretv2.setText(time_score2+"score :"+score2);
	            	change_color2();
					change_buttons2();
	            }

			}
		});
		
		player2Button18.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				search_color2();
				if (key2 == player2Button18.getText()){
					playsound_correct(R.raw.correct);
					score2++;
					scoretv2.setText(time_score2+"score :"+score2);
	            	change_color2();
					change_buttons2();
				}
	            else{
	            	playsound_wrong(R.raw.wrong);
	            	score2--;
	            	scoretv2.setText(time_score2+"score :"+score2);
	            	change_color2();
					change_buttons2();
	            }

			}
		});
		
	
	}

	/**
	 * Mirrors player_two for player one's buttons and views, except that its timer's end calls
	 * stopgame, so player one's timer decides when the game ends.
	 */
	private void player_one(int length2) {
		
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			Typeface tf1 = Typeface.createFromAsset(getAssets(), "Qs_regular.otf");
			player1Button10.setTypeface(tf1);
			player1Button3.setTypeface(tf1);
			player1Button4.setTypeface(tf1);
			player1Button5.setTypeface(tf1);
			player1Button6.setTypeface(tf1);
			player1Button7.setTypeface(tf1);
			player1Button8.setTypeface(tf1);
			player1Button9.setTypeface(tf1);
		}
					
		// Starting labels run in reverse colors order after the first; change_buttons1 just below
		// replaces them at once.
		player1Button10.setText(colors[0]);		
		player1Button3.setText(colors[7]);
		player1Button4.setText(colors[6]);
		player1Button5.setText(colors[5]);
		player1Button6.setText(colors[4]);
		player1Button7.setText(colors[3]);
		player1Button8.setText(colors[2]);
		player1Button9.setText(colors[1]);

		change_color1();
		change_buttons1();
		
		// Same 100 ms tick and time format as player two's timer, writing time_score1 and
		// scoretv1.
		player1Timer = new CountDownTimer(length,100) {
		    
		    public void onTick(long millisUntilFinished) {
		        
		    	
	            long sec = millisUntilFinished/1000;
	            long mill = millisUntilFinished%1000;
	            time_score1 = "time left : " + sec +"." +(mill < 10 ? "00" : mill < 100 ? "0" : "") +mill+" sec's\n";
	            scoretv1.setText(time_score1+"score :"+score1);
		    }

		    public void onFinish() {
		        
		    	// stopgame runs when this timer finishes; onBackPressed and onDestroy cancel the
		    	// timer first when the screen is left.
		    	stopgame();   
			}
		}.start();
		

		// Player one's handlers mirror player two's: key1 is refreshed, the label checked, score1
		// changed by one, and a new word and shuffle drawn.
		player1Button10.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				search_color1();
				if (key1 == player1Button10.getText()){
					playsound_correct(R.raw.correct);
					score1++;
					scoretv1.setText(time_score1+"score :"+score1);
	            	change_color1();
					change_buttons1();
				}
	            else{
	            	playsound_wrong(R.raw.wrong);
	            	score1--;
	            	scoretv1.setText(time_score1+"score :"+score1);
	            	change_color1();
					change_buttons1();
	            }

			}
		});

		
		player1Button3.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				search_color1();
				if (key1 == player1Button3.getText()){
					playsound_correct(R.raw.correct);
					score1++;
					scoretv1.setText(time_score1+"score :"+score1);
	            	change_color1();
					change_buttons1();
				}
	            else{
	            	playsound_wrong(R.raw.wrong);
	            	score1--;
	            	scoretv1.setText(time_score1+"score :"+score1);
	            	change_color1();
					change_buttons1();
	            }

			}
		});
		
		player1Button4.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				search_color1();
				if (key1 == player1Button4.getText()){
					playsound_correct(R.raw.correct);
					score1++;
					scoretv1.setText(time_score1+"score :"+score1);
	            	change_color1();
					change_buttons1();
				}
	            else{
	            	playsound_wrong(R.raw.wrong);
	            	score1--;
	            	scoretv1.setText(time_score1+"score :"+score1);
	            	change_color1();
					change_buttons1();
	            }

			}
		});
		
		player1Button5.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				search_color1();
				if (key1 == player1Button5.getText()){
					playsound_correct(R.raw.correct);
					score1++;
					scoretv1.setText(time_score1+"score :"+score1);
	            	change_color1();
					change_buttons1();
				}
	            else{
	            	playsound_wrong(R.raw.wrong);
	            	score1--;
	            	scoretv1.setText(time_score1+"score :"+score1);
	            	change_color1();
					change_buttons1();
	            }

			}
		});
		
		player1Button6.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				search_color1();
				if (key1 == player1Button6.getText()){
					playsound_correct(R.raw.correct);
					score1++;
					scoretv1.setText(time_score1+"score :"+score1);
	            	change_color1();
					change_buttons1();
				}
	            else{
	            	playsound_wrong(R.raw.wrong);
	            	score1--;
	            	scoretv1.setText(time_score1+"score :"+score1);
	            	change_color1();
					change_buttons1();
	            }

			}
		});
		
		player1Button7.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				search_color1();
				if (key1 == player1Button7.getText()){
					playsound_correct(R.raw.correct);
					score1++;
					scoretv1.setText(time_score1+"score :"+score1);
	            	change_color1();
					change_buttons1();
				}
	            else{
	            	playsound_wrong(R.raw.wrong);
	            	score1--;
	            	scoretv1.setText(time_score1+"score :"+score1);
	            	change_color1();
					change_buttons1();
	            }

			}
		});
		
		player1Button8.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				search_color1();
				if (key1 == player1Button8.getText()){
					playsound_correct(R.raw.correct);
					score1++;
					scoretv1.setText(time_score1+"score :"+score1);
	            	change_color1();
					change_buttons1();
				}
	            else{
	            	playsound_wrong(R.raw.wrong);
	            	score1--;
	            	scoretv1.setText(time_score1+"score :"+score1);
	            	change_color1();
					change_buttons1();
	            }

			}
		});
		
		player1Button9.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				search_color1();
				if (key1 == player1Button9.getText()){
					playsound_correct(R.raw.correct);
					score1++;
					scoretv1.setText(time_score1+"score :"+score1);
	            	change_color1();
					change_buttons1();
				}
	            else{
	            	playsound_wrong(R.raw.wrong);
	            	score1--;
	            	scoretv1.setText(time_score1+"score :"+score1);
	            	change_color1();
					change_buttons1();
	            }

			}
		});
	}

	
	/**
	 * Scans all eight entries and sets key1 to the name at the index whose int value equals the
	 * current ink; the values are all distinct, so at most one index matches. Example: ink
	 * Color.BLUE matches index 1, so key1 becomes "BLUE" whatever word is shown.
	 */
	protected void search_color1(){
		for (int i =0;i<8;i++){
		if(random_color_code1 == color_int_values[i]){
			key1 = colors[i];
				}
			}
	}
	
	/**
	 * Same lookup for player two, writing key2 from random_color_code2.
	 */
	protected void search_color2(){
		for (int i =0;i<8;i++){
		if(random_color_code2 == color_int_values[i]){
			key2 = colors[i];
				}
			}
	}

	/**
	 * Plays the success sound, names the winner by comparing the scores, and opens the score
	 * board. Example: score1 4 and score2 -1 give "PLAYER 1 WON !!"; equal scores give "GAME DRAW
	 * !!".
	 */
	protected void stopgame() {
		
		playsound_success(R.raw.success);
		
		
		
		if (score1 > score2){
			gameStatus = "PLAYER 1 WON !!";
		}

		if (score2 > score1){
			gameStatus = "PLAYER 2 WON !!";
		}
		
		if (score1 == score2){
			gameStatus = "GAME DRAW !!";
		}
		
		// Only the status text and the round length are sent; the scores themselves are not passed
		// on.
		Intent i = new Intent(getApplicationContext(), score_Board_2player.class);
		i.putExtra("game_status", gameStatus);
		i.putExtra("length", length);
		startActivity(i);
	}

	/**
	 * Shuffles the eight names and gives one to each of player one's buttons; indices 0 to 7 are
	 * each used once, in a mixed order, so every name appears exactly once and the name of the
	 * current ink is always on some button.
	 */
	private void change_buttons1() {
		
		
		
		ArrayList<String> buttons = new ArrayList<String>();
		buttons.add("RED");
		buttons.add("BLUE");
		buttons.add("GREEN");
		buttons.add("BLACK");
		buttons.add("YELLOW");
		buttons.add("ORANGE");
		buttons.add("PINK");
		buttons.add("PURPLE");
		Collections.shuffle(buttons);		
		player1Button10.setText(buttons.get(0));
		player1Button3.setText(buttons.get(2));
		player1Button4.setText(buttons.get(3));
		player1Button5.setText(buttons.get(4));
		player1Button6.setText(buttons.get(5));
		player1Button7.setText(buttons.get(6));
		player1Button8.setText(buttons.get(7));
		player1Button9.setText(buttons.get(1));
		
		
		
	}

	
	/**
	 * Same shuffle for player two, assigning list positions 0 to 7 to buttons 11 to 18 in order.
	 */
	private void change_buttons2() {
		
		ArrayList<String> buttons = new ArrayList<String>();
		buttons.add("RED");
		buttons.add("BLUE");
		buttons.add("GREEN");
		buttons.add("BLACK");
		buttons.add("YELLOW");
		buttons.add("ORANGE");
		buttons.add("PINK");
		buttons.add("PURPLE");
		Collections.shuffle(buttons);	
		player2Button11.setText(buttons.get(0));
		player2Button12.setText(buttons.get(1));
		player2Button13.setText(buttons.get(2));
		player2Button14.setText(buttons.get(3));
		player2Button15.setText(buttons.get(4));
		player2Button16.setText(buttons.get(5));
		player2Button17.setText(buttons.get(6));
		player2Button18.setText(buttons.get(7));
	}

	
	
	/**
	 * Picks the word and its ink with two separate draws from random1, so they match with a chance
	 * of 1 in 8. Example: draws 2 and 5 show "GREEN" in orange ink, and the right answer is
	 * ORANGE.
	 */
	private void change_color1() {
		
		
		String random_color = colors[colorIndex1 = random1.nextInt(colors.length)];
		random_color_code1 = color_codes[codeIndex1 = random1.nextInt(color_codes.length)];
		Log.d("random color code",String.valueOf(colorIndex1));
		colortv1.setText(random_color);
		colortv1.setTextColor(random_color_code1);
	}
	
	/**
	 * Same as change_color1 for player two, using random2, colortv2 and random_color_code2.
	 */
	private void change_color2() {
		
		
		String random_color = colors[colorIndex2 = random2.nextInt(colors.length)];
		random_color_code2 = color_codes[codeIndex2 = random2.nextInt(color_codes.length)];
		Log.d("random color code",String.valueOf(colorIndex2));
		colortv2.setText(random_color);
		colortv2.setTextColor(random_color_code2);
	}
	
	/**
	 * Sets the starting text and shadow of the word views, clears the score lines, and finds all
	 * sixteen buttons; colortv1, colortv2, scoretv1 and scoretv2 must already have been found by
	 * onCreate.
	 */
	private void declarations() {
		colortv1.setText("COLOR 1");
		colortv2.setText("COLOR 2");
    	
		// Shadow with radius 5, offset 5 across and 10 down, in gray.
		colortv1.setShadowLayer(5, 5, 10, Color.GRAY);
		colortv2.setShadowLayer(5, 5, 10, Color.GRAY);
		
		scoretv1.setText("");
		scoretv2.setText("");
		
		player1Button3 = (ButtonUD) findViewById(R.id.btn3);
		player1Button4 = (ButtonUD) findViewById(R.id.btn4);
		player1Button5 = (ButtonUD) findViewById(R.id.btn5);
		player1Button6 = (ButtonUD) findViewById(R.id.btn6);
		player1Button7 = (ButtonUD) findViewById(R.id.btn7);
		player1Button8 = (ButtonUD) findViewById(R.id.btn8);
		player1Button9 = (ButtonUD) findViewById(R.id.btn9);
		player1Button10= (ButtonUD) findViewById(R.id.btn10);
		
		player2Button11 = (Button) findViewById(R.id.btn11);
		player2Button12 = (Button) findViewById(R.id.btn12);
		player2Button13 = (Button) findViewById(R.id.btn13);
		player2Button14 = (Button) findViewById(R.id.btn14);
		player2Button15 = (Button) findViewById(R.id.btn15);
		player2Button16 = (Button) findViewById(R.id.btn16);
		player2Button17 = (Button) findViewById(R.id.btn17);
		player2Button18 = (Button) findViewById(R.id.btn18);
	}
	
	
	
	
	
	/**
	 * Called when player two's timer ends. It reads the saved count of finished games (default
	 * -1), adds one, and loads an interstitial when the result is divisible by three, showing it
	 * once it has loaded.
	 */
	private void display_ad() {
		 
		 SharedPreferences sharedpreferences =  getSharedPreferences("2_PLAYER", Context.MODE_PRIVATE);
		 int ad_count = sharedpreferences.getInt("ad_count", -1);
       	 Log.d("ad_count1",""+ad_count);
       	 // Example: with nothing saved, -1 becomes 0 and an ad loads; later games give 1 and 2
       	 // with no ad, then 3 with the next ad, so ads come on the first game and every third game
       	 // after it.
       	 if (++ad_count == -1 ){
	       	Toast.makeText(getApplicationContext(), "shared pref failed to get value", Toast.LENGTH_LONG).show();
       	 }else{
       		// show an interstitial every third game
       		if (ad_count % 3 == 0){
       			Log.d("ad_count1 % 3",""+(ad_count % 3));
       			Log.d("ad_count2",""+ad_count);
      	      	 // A new InterstitialAd is made for each qualifying game and shown from
      	      	 // onAdLoaded, so it appears only after loading succeeds.
      	      	 interstitial = new InterstitialAd(this);
          		   // Insert the Ad Unit ID
          		 interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
          		 AdRequest adRequest = new AdRequest.Builder().build();
          		 interstitial.loadAd(adRequest);
          		 interstitial.setAdListener(new AdListener() {
          		     @Override
          		     public void onAdLoaded() {
          		    	 super.onAdLoaded();
          		    	 interstitial.show();
          		     	 }
          		     });
       		}
       		}
       	 	
       	 // The new count is saved after every finished game, whether or not an ad was shown.
       	 SharedPreferences.Editor editor = sharedpreferences.edit();
       	 editor.putInt("ad_count", ad_count);
       	 editor.apply();
	}
	
	
	/**
	 * Each call makes a new MediaPlayer and stores it in tickPlayer. The completion listener
	 * releases the player whose playback ended.
	 */
	protected void playsound_tick(int tick) {
		
		if (media_play){
		
		tickPlayer = MediaPlayer.create(getApplicationContext(), tick);
        if (tickPlayer != null) {
            tickPlayer.start();        
            

            tickPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                      @Override
                      public void onCompletion(MediaPlayer mp) {

                       // Releases the player whose playback ended, which may no longer be the one
                       // held in tickPlayer if a newer tick has started.
                       mp.release();
                }

            });
        }
		}
	}

	/**
	 * Plays the end-of-game sound only while media_play is true; the player is released when
	 * playback completes, and if creation returns null nothing plays.
	 */
	protected void playsound_success(int success) {

		if (media_play){
		
		successPlayer = MediaPlayer.create(getApplicationContext(), success);
        if (successPlayer != null) {
            successPlayer.start();        

            successPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                      @Override
                      public void onCompletion(MediaPlayer mp) {

                       mp.release();
                }

            });
        }
		
		
		}
	}

	/**
	 * Same pattern for a wrong tap, also gated by media_play.
	 */
	protected void playsound_wrong(int wrong) {
	
		if (media_play){
		
		wrongPlayer = MediaPlayer.create(getApplicationContext(), wrong);
        if (wrongPlayer != null) {
            wrongPlayer.start();        

            wrongPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                      @Override
                      public void onCompletion(MediaPlayer mp) {

                       mp.release();
                }

            });
        }
		}
		
	}
	
	
	/**
	 * Unlike the other sound methods, this plays whatever the value of media_play.
	 */
	protected void playsound_correct(int correct) {
		
		// MediaPlayer.create returns null when the resource cannot be prepared, so the null check
		// skips playback.
		correctPlayer = MediaPlayer.create(getApplicationContext(), correct);
        if (correctPlayer != null) {
            correctPlayer.start();        

            correctPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                      @Override
                      public void onCompletion(MediaPlayer mp) {

                       mp.release();
                }

            });
        }
	}
	
    @Override
    public void onBackPressed() {
	    	
    	// Turning this off silences the tick, success and wrong sounds in later calls.
    	// playsound_correct does not check the flag. The countdown and both round timers stop,
    	// so the game does not end and open its score board after leaving.
    	media_play = false;
    	countdownTimer.cancel();
    	// Before the countdown ends both round timers are null and only the countdown needs
    	// cancelling; checking player1Timer covers both, since onFinish assigns the two together.
    	if (player1Timer != null) {
    		player1Timer.cancel();
    		player2Timer.cancel();
    	}
    		super.onBackPressed();
    		// After the default back handling, the two-player menu is started explicitly.
    		Intent i = new Intent(getApplicationContext(), two_player_menu.class);
    		startActivity(i);
    	
    }

	// A screen that is recreated, e.g. on rotation, starts its own timers; the old ones stop here.
	@Override
	protected void onDestroy() {
		countdownTimer.cancel();
		// Same null check as onBackPressed: the round timers exist only once the countdown has
		// finished.
		if (player1Timer != null) {
			player1Timer.cancel();
			player2Timer.cancel();
		}
		super.onDestroy();
	}
	

}
