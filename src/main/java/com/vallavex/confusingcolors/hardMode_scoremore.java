/*
 * Runs a timed colour-word round in which a label shows a random colour name drawn in a random
 * ink, and the player must tap the one of eight buttons that names the ink. A five-second
 * countdown blanks and disables the buttons, then scoreMore_activity starts a round timer of
 * `length` milliseconds and wires the buttons. Each correct tap raises score, redraws the label
 * and reshuffles the button names. A wrong tap or the timer running out calls stopgame, which
 * updates a stored game counter, saves the score and opens the score board. isPlaying, score,
 * random_color_code and key are shared by the timers, the listeners and stopgame.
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

public class hardMode_scoremore extends Activity {

	/**
	 * Round length in milliseconds, read from the launching intent; database_operations uses it to
	 * choose where the score is stored.
	 */
	int length;
	TextView timerTV;
	TextView colorLabel;
	Button colorButton1, colorButton2, colorButton3, colorButton4, colorButton5,
			colorButton6, colorButton7, colorButton8;
	int colorIndex, codeIndex;
	int score = 0;
	String key;
	/**
	 * Replaced in stopgame by the game-over text plus the score, which is passed to the score
	 * board.
	 */
	String gameStatus = "123";
	/**
	 * 1 while a round can still be played; stopgame sets it to 0, and the listeners and gameTimer
	 * check it.
	 */
	int isPlaying = 1;
	MediaPlayer tickSound, successSound, wrongSound, correctSound;
	long time, startTime, time2, time3, time4;
	String time_score;
	String final_time;
	InterstitialAd interstitial;
	CountDownTimer countdownTimer, gameTimer;
	int best_score = 0;
	/**
	 * Counted down once per countdown tick, so the countdown reads it before anything else changes
	 * it.
	 */
	int countdownValue = 5;
	Boolean media_play = true;

	/**
	 * colors, color_codes and color_int_values must keep the same order, because search_color maps
	 * an ink value back to a name by its shared index.
	 */
	final String[] colors = { "RED", "BLUE", "GREEN", "BLACK", "YELLOW",
			"ORANGE", "PINK", "PURPLE" };
	final int[] color_codes = { Color.RED, Color.BLUE, Color.GREEN, Color.BLACK,
			Color.YELLOW, Color.parseColor("#F27935"), Color.MAGENTA,
			Color.parseColor("#663399") };
	/**
	 * Same ARGB values as color_codes, with orange and purple written as literals; "#F27935"
	 * parses to 0xFFF27935 because parseColor adds full alpha to six-digit codes.
	 */
	int[] color_int_values = { Color.RED, Color.BLUE, Color.GREEN, Color.BLACK,
			Color.YELLOW, 0xFFF27935, Color.MAGENTA, 0xFF663399 };

	final Random random = new Random();

	int random_color_code;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.score_more);

		// getExtras() is dereferenced directly, so this screen needs to be started with a "length"
		// extra.
		length = getIntent().getExtras().getInt("length");

		declarations();

		// The pre-game countdown decrements countdownValue before showing countdownValue - 1. It
		// shows 3, 2 and 1, then "GO !" from the value 1 on.
		countdownTimer = new CountDownTimer(5000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {

				playsound_tick(R.raw.tick);

				// A fresh Random per tick only flickers the countdown digits' colour; the game's
				// ink choice uses the shared random field.
				Random r = new Random();

				int random_col_index = r.nextInt(color_codes.length);

				colorLabel.setTextColor(color_codes[random_col_index]);

				colorButton1.setEnabled(false);
				colorButton2.setEnabled(false);
				colorButton3.setEnabled(false);
				colorButton4.setEnabled(false);
				colorButton5.setEnabled(false);
				colorButton6.setEnabled(false);
				colorButton7.setEnabled(false);
				colorButton8.setEnabled(false);

				colorButton1.setBackgroundColor(Color.TRANSPARENT);
				colorButton2.setBackgroundColor(Color.TRANSPARENT);
				colorButton3.setBackgroundColor(Color.TRANSPARENT);
				colorButton4.setBackgroundColor(Color.TRANSPARENT);
				colorButton5.setBackgroundColor(Color.TRANSPARENT);
				colorButton6.setBackgroundColor(Color.TRANSPARENT);
				colorButton7.setBackgroundColor(Color.TRANSPARENT);
				colorButton8.setBackgroundColor(Color.TRANSPARENT);

				colorButton1.setText("");
				colorButton2.setText("");
				colorButton3.setText("");
				colorButton4.setText("");
				colorButton5.setText("");
				colorButton6.setText("");
				colorButton7.setText("");
				colorButton8.setText("");

				timerTV.setText("");

				colorLabel.setTextSize(100);
				countdownValue--;
				colorLabel.setText("" + (countdownValue - 1));

				if (countdownValue <= 1) {
					colorLabel.setText("GO !");
				}

			}

			@Override
			public void onFinish() {

				colorButton1.setEnabled(true);
				colorButton2.setEnabled(true);
				colorButton3.setEnabled(true);
				colorButton4.setEnabled(true);
				colorButton5.setEnabled(true);
				colorButton6.setEnabled(true);
				colorButton7.setEnabled(true);
				colorButton8.setEnabled(true);

				colorButton1.setBackgroundResource(R.drawable.button_bg);
				colorButton2.setBackgroundResource(R.drawable.button_bg);
				colorButton3.setBackgroundResource(R.drawable.button_bg);
				colorButton4.setBackgroundResource(R.drawable.button_bg);
				colorButton5.setBackgroundResource(R.drawable.button_bg);
				colorButton6.setBackgroundResource(R.drawable.button_bg);
				colorButton7.setBackgroundResource(R.drawable.button_bg);
				colorButton8.setBackgroundResource(R.drawable.button_bg);

				colorLabel.setTextSize(60);

				// Starts the real round only after the buttons are re-enabled and given their
				// normal background.
				scoreMore_activity(length);

			}
		}.start();

	}

	private void declarations() {

		colorLabel = (TextView) findViewById(R.id.tv1);
		timerTV = (TextView) findViewById(R.id.timerTV);

		colorLabel.setShadowLayer(5, 5, 10, Color.GRAY);

		colorButton1 = (Button) findViewById(R.id.button1);
		colorButton2 = (Button) findViewById(R.id.button2);
		colorButton3 = (Button) findViewById(R.id.button3);
		colorButton4 = (Button) findViewById(R.id.button4);
		colorButton5 = (Button) findViewById(R.id.button5);
		colorButton6 = (Button) findViewById(R.id.button6);
		colorButton7 = (Button) findViewById(R.id.button7);
		colorButton8 = (Button) findViewById(R.id.button8);

	}

	void scoreMore_activity(int length) {

		// Stamped at the start of the round.
		startTime = System.currentTimeMillis();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			Typeface tf1 = Typeface.createFromAsset(getAssets(),
					"Qs_regular.otf");
			colorButton1.setTypeface(tf1);
			colorButton2.setTypeface(tf1);
			colorButton3.setTypeface(tf1);
			colorButton4.setTypeface(tf1);
			colorButton5.setTypeface(tf1);
			colorButton6.setTypeface(tf1);
			colorButton7.setTypeface(tf1);
			colorButton8.setTypeface(tf1);
		}

		// Default names that change_buttons overwrites with a shuffled order straight after the
		// first change_color.
		colorButton1.setText(colors[0]);
		colorButton2.setText(colors[1]);
		colorButton3.setText(colors[2]);
		colorButton4.setText(colors[3]);
		colorButton5.setText(colors[4]);
		colorButton6.setText(colors[5]);
		colorButton7.setText(colors[6]);
		colorButton8.setText(colors[7]);

		change_color();
		change_buttons();

		// Ticks every 100 ms so the displayed time changes in tenths.
		gameTimer = new CountDownTimer(length, 100) {

			public void onTick(long millisUntilFinished) {

				if (isPlaying == 1) {

					long seconds = millisUntilFinished / 1000;
					long millis = millisUntilFinished % 1000;
					// Pads the milliseconds to three digits: 12345 ms left gives 12 and 345,
					// "12.345"; 9047 ms gives 9 and 47, which becomes "9.047".
					time_score = "time left : " + seconds + "." + (millis < 10 ? "00" : millis < 100 ? "0" : "") + millis + " sec's\n";

					timerTV.setText(time_score + "score :" + score);

				}

			}

			public void onFinish() {

				// A wrong tap has already called stopgame and cleared isPlaying, so this stops a
				// second save and a second score-board launch.
				if (isPlaying != 0) {
					playsound_success(R.raw.success);
					stopgame();
				}
			}

		}.start();

		colorButton1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isPlaying == 0) return;

				// key is recomputed from the current ink on every tap, so it always matches the
				// label the player sees.
				search_color();
				// The tapped button's label is compared with the name of the ink; the other seven
				// listeners repeat this logic for their own button.
				if (key == colorButton1.getText()) {
					playsound_correct(R.raw.correct);
					score++;
					timerTV.setText(time_score + "score :" + score);
					// change_color runs before change_buttons, so a new ink is chosen and then all
					// eight names are reshuffled.
					change_color();
					change_buttons();
				} else {
					playsound_wrong(R.raw.wrong);
					stopgame();
				}

			}

		});

		colorButton2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isPlaying == 0) return;

				search_color();
				if (key == colorButton2.getText()) {
					playsound_correct(R.raw.correct);
					score++;
					timerTV.setText(time_score + "score :" + score);
					change_color();
					change_buttons();
				} else {
					playsound_wrong(R.raw.wrong);
					stopgame();
				}

			}

		});

		colorButton3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isPlaying == 0) return;

				search_color();
				if (key == colorButton3.getText()) {
					playsound_correct(R.raw.correct);
					score++;
					timerTV.setText(time_score + "score :" + score);
					change_color();
					change_buttons();
				} else {
					playsound_wrong(R.raw.wrong);
					stopgame();
				}

			}

		});

		colorButton4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isPlaying == 0) return;

				search_color();
				if (key == colorButton4.getText()) {
					playsound_correct(R.raw.correct);
					score++;
					timerTV.setText(time_score + "score :" + score);
					change_color();
					change_buttons();
				} else {
					playsound_wrong(R.raw.wrong);
					stopgame();
				}

			}

		});

		colorButton5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isPlaying == 0) return;

				search_color();
				if (key == colorButton5.getText()) {
					playsound_correct(R.raw.correct);
					score++;
					timerTV.setText(time_score + "score :" + score);
					change_color();
					change_buttons();
				} else {
					playsound_wrong(R.raw.wrong);
					stopgame();
				}

			}

		});

		colorButton6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isPlaying == 0) return;

				search_color();
				if (key == colorButton6.getText()) {
					playsound_correct(R.raw.correct);
					score++;
					timerTV.setText(time_score + "score :" + score);
					change_color();
					change_buttons();
				} else {
					playsound_wrong(R.raw.wrong);
					stopgame();
				}

			}

		});

		colorButton7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isPlaying == 0) return;

				search_color();
				if (key == colorButton7.getText()) {
					playsound_correct(R.raw.correct);
					score++;
					timerTV.setText(time_score + "score :" + score);
					change_color();
					change_buttons();
				} else {
					playsound_wrong(R.raw.wrong);
					stopgame();
				}

			}

		});

		colorButton8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isPlaying == 0) return;

				search_color();
				if (key == colorButton8.getText()) {
					playsound_correct(R.raw.correct);
					score++;
					timerTV.setText(time_score + "score :" + score);
					change_color();
					change_buttons();
				} else {
					playsound_wrong(R.raw.wrong);
					stopgame();
				}

			}

		});

	}

	protected void search_color() {

		// Walks all eight entries without stopping early; if the ink is not found, key keeps its
		// previous value.
		for (int i = 0; i < 8; i++) {
			if (random_color_code == color_int_values[i]) {
				key = colors[i];
			}
		}
	}

	private void change_buttons() {

		ArrayList<String> buttons = new ArrayList<String>();
		buttons.add("RED");
		buttons.add("BLUE");
		buttons.add("GREEN");
		buttons.add("BLACK");
		buttons.add("YELLOW");
		buttons.add("ORANGE");
		buttons.add("PINK");
		buttons.add("PURPLE");

		// All eight names are always shown, each exactly once, so the correct answer is on some
		// button every turn.
		Collections.shuffle(buttons);

		colorButton1.setText(buttons.get(0));
		colorButton2.setText(buttons.get(1));
		colorButton3.setText(buttons.get(2));
		colorButton4.setText(buttons.get(3));
		colorButton5.setText(buttons.get(4));
		colorButton6.setText(buttons.get(5));
		colorButton7.setText(buttons.get(6));
		colorButton8.setText(buttons.get(7));

	}

	protected void change_color() {

		// The word and the ink are drawn independently, so they match in about one turn in eight.
		colorIndex = random.nextInt(colors.length);

		String random_color = colors[colorIndex];

		codeIndex = random.nextInt(color_codes.length);

		// Only the ink is stored; search_color turns it back into the expected answer.
		random_color_code = color_codes[codeIndex];

		Log.d("random color code", String.valueOf(colorIndex));

		colorLabel.setText(random_color);
		colorLabel.setTextColor(random_color_code);

	}

	public void stopgame() {

		SharedPreferences sharedpreferences = getSharedPreferences("ZEN_PLUS",
                Context.MODE_PRIVATE);
		
		// A missing key reads as -1, and the increment turns it into 0, a multiple of 3, so an ad
		// is loaded after the first game and then after games where the counter reaches 3, 6 and
		// so on.
		int ad_count = sharedpreferences.getInt("ad_count", -1);
		Log.d("ad_count1", "" + ad_count);

		ad_count++;

		if (ad_count == -1) {
			Toast.makeText(getApplicationContext(),
					"shared pref failed to get value", Toast.LENGTH_LONG).show();
		}

		else {
			// show an interstitial ad every third game
			if (ad_count % 3 == 0) {

				Log.d("ad_count1 % 3", "" + ad_count % 3);
				Log.d("ad_count2", "" + ad_count);
				// The ad is shown from onAdLoaded, so it appears only after loading finishes,
				// possibly over the score board.
				interstitial = new InterstitialAd(this);
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

				AdRequest adRequest = new AdRequest.Builder().build();

				interstitial.loadAd(adRequest);

				interstitial.setAdListener(new AdListener() {
					public void onAdLoaded() {
						super.onAdLoaded();
						interstitial.show();
					}

				});

			}
		}

		// The incremented counter is saved whether or not an ad was requested.
		SharedPreferences.Editor editor = sharedpreferences.edit();

		editor.putInt("ad_count", ad_count);
		editor.apply();

		gameStatus = "GAME OVER !!" + "\n" + "score :" + score;

		// Stored before the score board starts, so that screen can read the new best score.
		database_operations(score);

		// This must be cleared before the round timer fires again, so its ticks and finish do
		// nothing further, and the buttons ignore later taps.
		isPlaying = 0;
		
		Intent i = new Intent(getApplicationContext(), score_Board_Zenplus.class);
		i.putExtra("game_status", gameStatus);
		i.putExtra("length", length);
		startActivity(i);

	}

	private void database_operations(long score) {

		// Filler values for the columns this mode does not fill; only one of the last three slots
		// gets the score.
		long a = 9999999, b = a, c = a, d = a, e = a, f = a, g = 0, h = 0, i1 = 0, j = 0, k = 0, l = 0;

		database_adapter db = new database_adapter(getApplicationContext());
		db.open();

		Log.d("length", String.valueOf(length));

		// 10000, 25000 and 50000 ms select the tenth, eleventh or twelfth argument and the
		// matching best-score query. Any other length stores nothing and leaves best_score
		// unchanged.
		if (length == 10000) {
			db.addscore_to_DB(a, b, c, d, e, f, g, h, i1, score, j, k);
			best_score = db.get_max_hardmode_scoremore_10();
		}

		if (length == 25000) {
			db.addscore_to_DB(a, b, c, d, e, f, g, h, i1, j, score, k);
			best_score = db.get_max_hardmode_scoremore_25();
		}

		if (length == 50000) {
			db.addscore_to_DB(a, b, c, d, e, f, g, h, i1, j, k, score);
			best_score = db.get_max_hardmode_scoremore_50();
		}

		Log.d("Best score", String.valueOf(best_score));

		db.close();

	}

	/**
	 * Each sound method makes a new MediaPlayer per call and releases it when playback completes.
	 * If create returns null, nothing plays.
	 */
	protected void playsound_tick(int tick) {
		if (media_play) {

			tickSound = MediaPlayer.create(getApplicationContext(), tick);
			if (tickSound != null) {
				tickSound.start();
				tickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.release();
					}
				});
			}

		}

	}

	protected void playsound_success(int success) {
		if (media_play) {

			successSound = MediaPlayer.create(getApplicationContext(), success);
			if (successSound != null) {
				successSound.start();
				successSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer mp) {

						mp.release();

					}
				});
			}
		}

	}

	protected void playsound_wrong(int wrong) {
		if (media_play) {

			wrongSound = MediaPlayer.create(getApplicationContext(), wrong);
			if (wrongSound != null) {
				wrongSound.start();
				wrongSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer mp) {

						mp.release();

					}
				});
			}
		}

	}

	/**
	 * Unlike the other three sounds, this one does not check media_play.
	 */
	protected void playsound_correct(int correct) {

		correctSound = MediaPlayer.create(getApplicationContext(), correct);
		if (correctSound != null) {
			correctSound.start();
			correctSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
		}
	}
	
	@Override
	public void onBackPressed() {
		
		// This silences the tick, success and wrong sounds after leaving, and stops the countdown
		// and the round timer so that the round neither starts nor ends afterwards.
		media_play = false;
		// The countdown is created in onCreate, so it always exists here; gameTimer exists only
		// once the countdown has finished.
		countdownTimer.cancel();
		if (gameTimer != null) {
			gameTimer.cancel();
		}
		
		super.onBackPressed();
		
		// Opens the length-selection menu rather than only returning to the previous screen.
		Intent i = new Intent(getApplicationContext(), hardMode_scoremore_menu.class);
		startActivity(i);
	}

	// A screen that is recreated, e.g. on rotation, starts its own timers; the old ones stop here.
	@Override
	protected void onDestroy() {
		// Same null rule as in onBackPressed: gameTimer is unset if the screen closes during the
		// countdown.
		countdownTimer.cancel();
		if (gameTimer != null) {
			gameTimer.cancel();
		}
		super.onDestroy();
	}

}
