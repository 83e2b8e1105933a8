/*
 * Runs one timed round of a color-word game: a five-second countdown, then a word shown in a
 * random ink color that the player must match by ink, not by the word. onCreate starts
 * countdownTimer, whose onFinish calls oncreate_method to label the buttons, pick the first word
 * and start clockTimer for the running time. Each button's listener compares its index with
 * colorCodeIndex, adds to score or ends the round, and on reaching length saves the time through
 * database_operations. stop_game ends every round by counting games in shared preferences, maybe
 * loading an interstitial, and opening the score board. The timers, score and gameRunning are
 * shared fields that all of these read and write.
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

import java.util.Random;

public class Arcade extends Activity {

	/**
	 * oncreate_method labels these in order with colors[0] to colors[7], so button k+1 is the
	 * right answer exactly when colorCodeIndex is k.
	 */
	Button colorButton1, colorButton2, colorButton3, colorButton4, colorButton5, colorButton6, colorButton7, colorButton8;
	TextView colorTextView, scoreTv;
	/**
	 * Correct taps this round; the round is won when it equals length.
	 */
	int score = 0;
	/**
	 * 1 while the round is timed, 0 once it is won or lost; listeners ignore taps at 0 and
	 * clockTimer switches to showing the best time.
	 */
	int gameRunning = 1;
	/**
	 * Number of correct taps needed, read from the launching intent's "length" extra.
	 */
	int length;
	/**
	 * Milliseconds, filled by database_operations after a win; stays 0 after a loss.
	 */
	int best_score = 0;
	/**
	 * Text handed to the score board as "game_status"; set to the fail or success message before
	 * stop_game runs.
	 */
	String gameStatus = "123";
	/**
	 * Cleared on back press so the tick, wrong and success sounds stop being created.
	 */
	Boolean media_play = true;

	final String[] colors = { "RED", "BLUE", "GREEN", "BLACK", "YELLOW", "ORANGE", "PINK", "PURPLE" };

	/**
	 * Paired with colors by index; the ink index colorCodeIndex alone decides which button is
	 * correct.
	 */
	final int[] color_codes = { Color.RED, Color.BLUE, Color.GREEN, Color.parseColor("#000000"), Color.parseColor("#F7CA18"), Color.parseColor("#F27935"), Color.MAGENTA,
			Color.parseColor("#8c53c6") };
	final Random random = new Random();

	long time;
	long startTime;
	long nowTime;
	long endTime;
	long elapsedTime;
	/**
	 * Winning time in milliseconds, from startTime to the winning tap.
	 */
	long database_time;
	int random_color_code;
	String timeText, bestTimeText;
	String final_time;
	// for countdowntimer
	int countdownValue = 5;
	CountDownTimer countdownTimer, clockTimer;

	/**
	 * Index of the word shown; it has no effect on which button is correct.
	 */
	int colorNameIndex;
	/**
	 * Index of the ink color shown; it is compared against each button's fixed index.
	 */
	int colorCodeIndex;
	int selectedColorIndex;

	MediaPlayer correctSound, wrongSound, successSound, tickSound;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.arcade);
		// Must hold 10, 25 or 40 for a win to be saved and best_score to be set; other values
		// still play.
		length = getIntent().getExtras().getInt("length");
		// Views are looked up before the countdown starts, since its first tick writes to them.
		declarations();

		// countdowntimer
		countdownTimer = new CountDownTimer(5000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				playsound_tick(R.raw.tick);

				Random r = new Random();
				// Each countdown number gets a random ink just for show; this index is not used in
				// scoring.
				selectedColorIndex = r.nextInt(color_codes.length);
				colorTextView.setTextColor(color_codes[selectedColorIndex]);

				// Buttons stay disabled, bare and blank for every tick so no tap can count before
				// timing starts.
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
				scoreTv.setText("");

				colorTextView.setTextSize(100);
				countdownValue--;
				// The value is decremented before display, so from 5 the ticks show 3, 2 and 1,
				// and then "GO !" once countdownValue reaches 1 (and on the last tick after it).
				colorTextView.setText(countdownValue - 1 + "");
				if (countdownValue <= 1) {
					colorTextView.setText("GO !");
				}
			}

			@Override
			public void onFinish() {
				// Buttons become usable only here, when the countdown has run out.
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

				colorTextView.setTextSize(60);
				// Starts the real round, so the five countdown seconds are not part of the
				// measured time.
				oncreate_method();

			}
		}.start();

	}

	private void declarations() {
		colorTextView = (TextView) findViewById(R.id.tv1);
		scoreTv = (TextView) findViewById(R.id.tv2);
		colorTextView.setShadowLayer(5, 5, 10, Color.GRAY);

		colorButton1 = (Button) findViewById(R.id.button1);
		colorButton2 = (Button) findViewById(R.id.button2);
		colorButton3 = (Button) findViewById(R.id.button3);
		colorButton4 = (Button) findViewById(R.id.button4);
		colorButton5 = (Button) findViewById(R.id.button5);
		colorButton6 = (Button) findViewById(R.id.button6);
		colorButton7 = (Button) findViewById(R.id.button7);
		colorButton8 = (Button) findViewById(R.id.button8);
	}

	private void oncreate_method() {
		// Reference point for both the live clock and the final winning time.
		startTime = System.currentTimeMillis();

		colorButton1.setText(colors[0]);
		colorButton2.setText(colors[1]);
		colorButton3.setText(colors[2]);
		colorButton4.setText(colors[3]);
		colorButton5.setText(colors[4]);
		colorButton6.setText(colors[5]);
		colorButton7.setText(colors[6]);
		colorButton8.setText(colors[7]);
		// Typeface
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			Typeface typeface = Typeface.createFromAsset(getAssets(), "Qs_regular.otf");
			colorButton1.setTypeface(typeface);
			colorButton2.setTypeface(typeface);
			colorButton3.setTypeface(typeface);
			colorButton4.setTypeface(typeface);
			colorButton5.setTypeface(typeface);
			colorButton6.setTypeface(typeface);
			colorButton7.setTypeface(typeface);
			colorButton8.setTypeface(typeface);
		}
		// change color
		change_colour();

		// A duration of 1,000,000,000 ms is far longer than any round, so this ticks every 10 ms
		// until it is cancelled in onBackPressed or onDestroy.
		clockTimer = new CountDownTimer(1000000000, 10) {

			@Override
			public void onTick(long millisUntilFinished) {
				if (gameRunning == 1) {
					nowTime = System.currentTimeMillis();
					elapsedTime = nowTime - startTime;

					long a = elapsedTime / 1000;
					long b = elapsedTime % 1000;
					// Pads milliseconds to three digits, e.g. 3047 ms gives a=3, b=47 and shows
					// "Time : 3.047 sec's".
					final_time = "Time : " + a + "." + (b < 10 ? "00" : b < 100 ? "0" : "") + b + " sec's";
					scoreTv.setText(final_time + "\nscore : " + score);
				}

				else {
					// After the round ends, this branch keeps rewriting scoreTv with best_score
					// until the timer is cancelled; after a loss best_score is 0 and shows
					// "0.000".
					int x = best_score / 1000;
					int y = best_score % 1000;

					// Pads when the hundreds digit of the milliseconds is zero: 12045 ms gives
					// x=12, y=45 and shows "12.045", and 12005 ms shows "12.005".
					if ((best_score / 100 % 10) == 0) {
						scoreTv.setText("BEST TIME : " + x + (y < 10 ? ".00" : ".0") + y + " sec's");
					} else {
						bestTimeText = x + "." + y;
						scoreTv.setText("BEST TIME : " + bestTimeText + " sec's");
					}
				}

			}

			@Override
			public void onFinish() {
			}
		}.start();

		colorButton1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Blocks extra taps after a win or loss, while the score board is opening.
				if (gameRunning == 0) return;
				// Right only when the ink index equals this button's label index, 0.
				if (colorCodeIndex == 0) {
					playsound_correct(R.raw.correct);
					score++;
					// Replaced within about 10 ms by clockTimer, which shows time and score
					// together while gameRunning is 1.
					scoreTv.setText("score : " + score);
					change_colour();
				}

				else {
					playsound_wrong(R.raw.wrong);
					gameStatus = "Fail !!";
					stop_game();
					gameRunning = 0;
				}

				// Checked after every tap, but score only grows on a correct one, so a wrong tap
				// never wins.
				if (score == length) {
					endTime = System.currentTimeMillis();
					playsound_success(R.raw.success);
					// Measured from startTime set in oncreate_method, so it excludes the
					// countdown.
					database_time = endTime - startTime;
					// Saved before the score board opens; this also sets best_score, which
					// clockTimer then shows.
					database_operations(database_time);
					gameRunning = 0;

					long a = database_time / 1000;
					long b = database_time % 1000;
					// Same three-digit padding as the live clock: 10007 ms gives "Time : 10.007".
					timeText = "Time : " + a + "." + (b < 10 ? "00" : b < 100 ? "0" : "") + b;
					gameStatus = "SUCCESS !! \n" + timeText + " sec's";

					// gameStatus must already hold the success text, because stop_game puts it
					// into the intent.
					stop_game();
				}
			}
		});
		// 2
		colorButton2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (gameRunning == 0) return;
				// Same flow as button 1, with index 1 as the right answer; buttons 3 to 8 repeat
				// it for indexes 2 to 7.
				if (colorCodeIndex == 1) {
					playsound_correct(R.raw.correct);
					score++;
					scoreTv.setText("score : " + score);
					change_colour();
				}

				else {
					playsound_wrong(R.raw.wrong);
					gameStatus = "Fail !!";
					stop_game();
					gameRunning = 0;
				}
				if (score == length) {
					endTime = System.currentTimeMillis();
					playsound_success(R.raw.success);
					database_time = endTime - startTime;
					database_operations(database_time);
					gameRunning = 0;

					long a = database_time / 1000;
					long b = database_time % 1000;
					timeText = "Time : " + a + "." + (b < 10 ? "00" : b < 100 ? "0" : "") + b;
					gameStatus = "SUCCESS !! \n" + timeText + " sec's";

					stop_game();

				}
			}
		});
		// 3
		colorButton3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (gameRunning == 0) return;
				if (colorCodeIndex == 2) {
					playsound_correct(R.raw.correct);
					score++;
					scoreTv.setText("score : " + score);
					change_colour();
				}

				else {
					playsound_wrong(R.raw.wrong);
					gameStatus = "Fail !!";
					stop_game();
					gameRunning = 0;
				}
				if (score == length) {
					endTime = System.currentTimeMillis();
					playsound_success(R.raw.success);
					database_time = endTime - startTime;
					database_operations(database_time);
					gameRunning = 0;

					long a = database_time / 1000;
					long b = database_time % 1000;
					timeText = "Time : " + a + "." + (b < 10 ? "00" : b < 100 ? "0" : "") + b;
					gameStatus = "SUCCESS !! \n" + timeText + " sec's";

					stop_game();

				}
			}
		});
		// 4
		colorButton4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (gameRunning == 0) return;
				if (colorCodeIndex == 3) {
					playsound_correct(R.raw.correct);
					score++;
					scoreTv.setText("score : " + score);
					change_colour();
				}

				else {
					playsound_wrong(R.raw.wrong);
					gameStatus = "Fail !!";
					stop_game();
					gameRunning = 0;
				}
				if (score == length) {
					endTime = System.currentTimeMillis();
					playsound_success(R.raw.success);

					database_time = endTime - startTime;
					database_operations(database_time);
					gameRunning = 0;

					long a = database_time / 1000;
					long b = database_time % 1000;
					timeText = "Time : " + a + "." + (b < 10 ? "00" : b < 100 ? "0" : "") + b;
					gameStatus = "SUCCESS !! \n" + timeText + " sec's";

					stop_game();

				}
			}
		});
		// 5
		colorButton5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (gameRunning == 0) return;
				if (colorCodeIndex == 4) {
					playsound_correct(R.raw.correct);
					score++;
					scoreTv.setText("score : " + score);
					change_colour();
				}

				else {
					playsound_wrong(R.raw.wrong);
					gameStatus = "Fail !!";
					stop_game();
					gameRunning = 0;
				}
				if (score == length) {
					endTime = System.currentTimeMillis();
					playsound_success(R.raw.success);

					database_time = endTime - startTime;
					database_operations(database_time);
					gameRunning = 0;

					long a = database_time / 1000;
					long b = database_time % 1000;
					timeText = "Time : " + a + "." + (b < 10 ? "00" : b < 100 ? "0" : "") + b;
					gameStatus = "SUCCESS !! \n" + timeText + " sec's";

					stop_game();

				}
			}
		});
		// 6
		colorButton6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (gameRunning == 0) return;
				if (colorCodeIndex == 5) {
					playsound_correct(R.raw.correct);
					score++;
					scoreTv.setText("score : " + score);
					change_colour();
				}

				else {
					playsound_wrong(R.raw.wrong);
					gameStatus = "Fail !!";
					stop_game();
					gameRunning = 0;
				}
				if (score == length) {
					endTime = System.currentTimeMillis();
					playsound_success(R.raw.success);

					database_time = endTime - startTime;
					database_operations(database_time);
					gameRunning = 0;

					long a = database_time / 1000;
					long b = database_time % 1000;
					timeText = "Time : " + a + "." + (b < 10 ? "00" : b < 100 ? "0" : "") + b;
					gameStatus = "SUCCESS !! \n" + timeText + " sec's";

					stop_game();

				}
			}
		});
		// 7
		colorButton7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (gameRunning == 0) return;
				if (colorCodeIndex == 6) {
					playsound_correct(R.raw.correct);
					score++;
					scoreTv.setText("score : " + score);
					change_colour();
				}

				else {
					playsound_wrong(R.raw.wrong);
					gameStatus = "Fail !!";
					// In this handler gameRunning is cleared before stop_game runs, the reverse of
					// the other handlers.
					gameRunning = 0;
					stop_game();

				}
				if (score == length) {
					endTime = System.currentTimeMillis();
					playsound_success(R.raw.success);

					database_time = endTime - startTime;
					database_operations(database_time);
					gameRunning = 0;

					long a = database_time / 1000;
					long b = database_time % 1000;
					timeText = "Time : " + a + "." + (b < 10 ? "00" : b < 100 ? "0" : "") + b;
					gameStatus = "SUCCESS !! \n" + timeText + " sec's";

					stop_game();

				}
			}
		});

		// 8
		colorButton8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (gameRunning == 0) return;
				if (colorCodeIndex == 7) {
					playsound_correct(R.raw.correct);
					score++;
					scoreTv.setText("score : " + score);
					change_colour();
				}

				else if (colorCodeIndex != 7) {
					playsound_wrong(R.raw.wrong);
					gameStatus = "Fail !!";
					stop_game();
					gameRunning = 0;

				}

				if (score == length) {
					// Here the success sound starts before endTime is read, so the recorded time
					// includes that call.
					playsound_success(R.raw.success);
					endTime = System.currentTimeMillis();

					database_time = endTime - startTime;
					database_operations(database_time);
					gameRunning = 0;

					long a = database_time / 1000;
					long b = database_time % 1000;
					timeText = "Time : " + a + "." + (b < 10 ? "00" : b < 100 ? "0" : "") + b;
					gameStatus = "SUCCESS !! \n" + timeText + " sec's";

					stop_game();

				}
			}
		});
	}

	/**
	 * Creates a new player for each call and releases it when playback completes; the field only
	 * keeps the latest one.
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

	protected void playsound_correct(int correct) {
		// Same create, start and release-on-completion pattern as the other sound methods.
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

	/**
	 * Picks the word and the ink independently, so they can match, e.g. "RED" in the color at
	 * index 0.
	 */
	protected void change_colour() {
		// Once score reaches length no new word is picked, leaving the last one on screen.
		if (length != score) {
			colorNameIndex = random.nextInt(colors.length);
			final String random_color = colors[colorNameIndex];
			Log.d("colour code", random_color);

			// The ink index, not the word index, is what the listeners compare against.
			colorCodeIndex = random.nextInt(color_codes.length);
			random_color_code = color_codes[colorCodeIndex];
			colorTextView.setText(random_color);
			colorTextView.setTextColor(random_color_code);
		}

	}

	// shows an interstitial every third game and opens the score board
	protected void stop_game() {

		// Uses the same "CLASSIC" preferences file for reading and saving the game counter.
		SharedPreferences sharedpreferences = getSharedPreferences("CLASSIC", Context.MODE_PRIVATE);
		// A missing key reads as -1 and becomes 0 after the increment, so the first round passes
		// the % 3 test.
		int ad_count = sharedpreferences.getInt("ad_count", -1);
		Log.d("ad_count1", ad_count + "");
		ad_count++;

		// Reached only if the stored value was -2, since -1 is the default and this code writes
		// back only incremented values.
		if (ad_count == -1) {
			Toast.makeText(getApplicationContext(), "shared pref failed to get value", Toast.LENGTH_LONG).show();
		}
		else {
			// Counts 0, 3, 6 and so on load an ad; the rest skip it.
			if (ad_count % 3 == 0) {
				Log.d("ad_count1 % 3", ad_count % 3 + "");
				Log.d("ad_count2", ad_count + "");
				// The ad is shown from onAdLoaded, whenever loading finishes, while the score
				// board opens right away without waiting.
				interstitial = new InterstitialAd(this);
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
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

		// The score board gets the status text and the round length so it can show or repeat this
		// mode.
		Intent i = new Intent(getApplicationContext(), score_Board_arcade.class);
		i.putExtra("game_status", gameStatus);
		i.putExtra("length", length);
		SharedPreferences.Editor editor = sharedpreferences.edit();

		// Stored after the ad check, so the next round reads this incremented count.
		editor.putInt("ad_count", ad_count);
		editor.apply();
		startActivity(i);
	}

	/**
	 * Opens the database, saves the time for the current length, reads best_score back and closes
	 * it.
	 */
	private void database_operations(long time) {
		database_adapter db = new database_adapter(getApplicationContext());
		db.open();

		Log.d("length", String.valueOf(length));
		// The time goes into the first, second or third long argument for lengths 10, 25 and 40;
		// the other five of the first six get 9999999 and the last six get 0.
		if (length == 10) {

			db.addscore_to_DB(time, 9999999L, 9999999L, 9999999L, 9999999L, 9999999L, 0L, 0L, 0L, 0L, 0L, 0L);
			// best_score is read after the insert, so it can include the time just saved.
			best_score = db.get_min_arcade_20();
		}

		if (length == 25) {

			db.addscore_to_DB(9999999L, time, 9999999L, 9999999L, 9999999L, 9999999L, 0L, 0L, 0L, 0L, 0L, 0L);
			best_score = db.get_min_arcade_40();
		}

		if (length == 40) {
			db.addscore_to_DB(9999999L, 9999999L, time, 9999999L, 9999999L, 9999999L, 0L, 0L, 0L, 0L, 0L, 0L);
			best_score = db.get_min_arcade_60();
		}

		Log.d("Best score", String.valueOf(best_score));

		// Closed on every path; for other lengths the open and close still happen with no insert.
		db.close();
	}

	/**
	 * Created anew in stop_game each time an ad is due; onAdLoaded shows that instance.
	 */
	InterstitialAd interstitial;

	@Override
	public void onBackPressed() {
		// Stops the tick, success and wrong sounds from being created after leaving;
		// playsound_correct does not check this flag. The countdown and the clock stop with it.
		media_play = false;
		// countdownTimer always exists after onCreate, but clockTimer exists only after the
		// countdown finishes, hence the null check below.
		countdownTimer.cancel();
		if (clockTimer != null) {
			clockTimer.cancel();
		}
		super.onBackPressed();
		// The menu is started after super.onBackPressed has already begun finishing this screen.
		Intent i = new Intent(getApplicationContext(), Arcade_menu.class);
		startActivity(i);
	}

	// A screen that is recreated, e.g. on rotation, starts its own timers; the old ones stop here.
	@Override
	protected void onDestroy() {
		// The same null check as in onBackPressed: leaving during the countdown means clockTimer
		// was never created.
		countdownTimer.cancel();
		if (clockTimer != null) {
			clockTimer.cancel();
		}
		super.onDestroy();
	}

}
