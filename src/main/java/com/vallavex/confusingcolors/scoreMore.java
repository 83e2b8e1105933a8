/*
 * Runs one timed round of a color-naming game, in which the player must press the button naming
 * the ink color of the label while the word itself is a distractor. onCreate starts a five-second
 * lead-in that keeps the buttons blank and disabled, and its finish calls scoreMore_activity,
 * which labels the buttons, draws the first word, starts a game clock of length milliseconds and
 * attaches the click handlers. The click handlers and the clock's finish share score, answerIndex,
 * time_score and gameRunning. A wrong press or the clock running out goes through stopgame, which
 * updates an ad counter in preferences, stores the score through database_adapter and opens
 * score_Board_zen.
 */
package com.vallavex.confusingcolors;

import android.app.Activity;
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

public class scoreMore extends Activity {
    /**
     * One player field per sound kind; each playsound_ method puts a new player in its field on
     * every call, and that player releases itself in its completion listener.
     */
    MediaPlayer tickPlayer, successPlayer, wrongPlayer, correctPlayer;
    TextView colorLabel, timerTV;
    Button answerButton1, answerButton2, answerButton3, answerButton4, answerButton5, answerButton6, answerButton7, answerButton8;
    /**
     * gameRunning is 1 while presses count and becomes 0 in stopgame; countdownValue starts at 5
     * so that the first lead-in tick shows 3.
     */
    int score = 0, gameRunning = 1, best_score = 0, countdownValue = 5;
    /**
     * colorIndex picks the word shown, and answerIndex picks the ink color and so the one correct
     * button; length is the round length in milliseconds taken from the launching intent.
     */
    int random_color_code, colorIndex, answerIndex, length;
    /**
     * time_score keeps the last time line formatted by the game timer, so a click handler can
     * redraw the score without recomputing the time.
     */
    String gameStatus = "123", time_score;
    InterstitialAd interstitial;
    CountDownTimer countdownTimer, gameTimer;
    Boolean media_play = true;

    /**
     * colors and color_codes are matched by index, and answerButton1 to answerButton8 are labeled
     * colors[0] to colors[7] in that order; reordering one array without the other changes which
     * button counts as correct.
     */
    final String[] colors = {"RED", "BLUE", "GREEN", "BLACK", "YELLOW", "ORANGE", "PINK", "PURPLE"};
    final int[] color_codes = {Color.RED, Color.BLUE, Color.GREEN, Color.BLACK, Color.YELLOW, Color.parseColor("#F27935"), Color.MAGENTA, Color.parseColor("#663399")};

    /**
     * Shared by change_color for drawing both the word and the ink of each new round.
     */
    final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.score_more);

        Intent i = getIntent();
        Bundle extras = i.getExtras();
        // Bundle.getInt yields 0 for a missing key, and 0 matches none of the lengths that
        // database_operations stores.
        length = extras.getInt("length");

        // Must run before the lead-in timer starts, because its first tick writes to the label,
        // the time line and all eight buttons.
        declarations();

        // Five seconds at one-second ticks; the real round and its click handlers only begin in
        // onFinish.
        countdownTimer = new CountDownTimer(5000, 1000) {  //start count down

            public void onTick(long millisUntilFinished) {

                playsound_tick(R.raw.tick);  //tick sound

                Random random = new Random();

                int random_col_index = random.nextInt(color_codes.length);
                int random_color = color_codes[random_col_index];

                // Each tick gives the countdown digits a random ink from color_codes, independent
                // of the round's Random field.
                colorLabel.setTextColor(random_color);       //set random color for labels

                answerButton1.setEnabled(false);   //disable buttons till count down finish
                answerButton2.setEnabled(false);
                answerButton3.setEnabled(false);
                answerButton4.setEnabled(false);
                answerButton5.setEnabled(false);
                answerButton6.setEnabled(false);
                answerButton7.setEnabled(false);
                answerButton8.setEnabled(false);

                answerButton1.setBackgroundColor(Color.TRANSPARENT);    //make buttons invisible till count down finish
                answerButton2.setBackgroundColor(Color.TRANSPARENT);
                answerButton3.setBackgroundColor(Color.TRANSPARENT);
                answerButton4.setBackgroundColor(Color.TRANSPARENT);
                answerButton5.setBackgroundColor(Color.TRANSPARENT);
                answerButton6.setBackgroundColor(Color.TRANSPARENT);
                answerButton7.setBackgroundColor(Color.TRANSPARENT);
                answerButton8.setBackgroundColor(Color.TRANSPARENT);

                answerButton1.setText("");  //remove button text in count down
                answerButton2.setText("");
                answerButton3.setText("");
                answerButton4.setText("");
                answerButton5.setText("");
                answerButton6.setText("");
                answerButton7.setText("");
                answerButton8.setText("");

                timerTV.setText("");

                // Large digits for the lead-in; onFinish sets the size back to 60 for the color
                // words.
                colorLabel.setTextSize(100);

                // Decrement first, then show one less: 4 shows "3", 3 shows "2", 2 shows "1", and
                // 1 and below are replaced by "GO !".
                countdownValue--;
                colorLabel.setText(countdownValue - 1 + "");  //display count down value
                if (countdownValue <= 1) {
                    colorLabel.setText("GO !");
                }
            }

            // Turns the buttons back on and hands over to scoreMore_activity, so the game timer
            // and click handlers exist only after the lead-in ends.
            public void onFinish() {  //count down finished

                answerButton1.setEnabled(true);  //enable buttons
                answerButton2.setEnabled(true);
                answerButton3.setEnabled(true);
                answerButton4.setEnabled(true);
                answerButton5.setEnabled(true);
                answerButton6.setEnabled(true);
                answerButton7.setEnabled(true);
                answerButton8.setEnabled(true);

                answerButton1.setBackgroundResource(R.drawable.button_bg);  //bring back buttons (count down finished)
                answerButton2.setBackgroundResource(R.drawable.button_bg);
                answerButton3.setBackgroundResource(R.drawable.button_bg);
                answerButton4.setBackgroundResource(R.drawable.button_bg);
                answerButton5.setBackgroundResource(R.drawable.button_bg);
                answerButton6.setBackgroundResource(R.drawable.button_bg);
                answerButton7.setBackgroundResource(R.drawable.button_bg);
                answerButton8.setBackgroundResource(R.drawable.button_bg);
                colorLabel.setTextSize(60);

                scoreMore_activity(length);
            }
        }.start();

    }

    private void declarations() {
        colorLabel = (TextView) findViewById(R.id.tv1);
        timerTV = (TextView) findViewById(R.id.timerTV);
        colorLabel.setShadowLayer(5, 5, 10, Color.GRAY);
        answerButton1 = (Button) findViewById(R.id.button1);
        answerButton2 = (Button) findViewById(R.id.button2);
        answerButton3 = (Button) findViewById(R.id.button3);
        answerButton4 = (Button) findViewById(R.id.button4);
        answerButton5 = (Button) findViewById(R.id.button5);
        answerButton6 = (Button) findViewById(R.id.button6);
        answerButton7 = (Button) findViewById(R.id.button7);
        answerButton8 = (Button) findViewById(R.id.button8);
    }

    /**
     * Sets up the round in a fixed order: fonts, button labels, the first word, the game timer,
     * then the eight click handlers, all reading the answerIndex that change_color keeps current.
     */
    void scoreMore_activity(int length) {

        // The asset font is applied only on API 14 and above; older devices keep the default
        // button font.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Typeface tf1 = Typeface.createFromAsset(this.getAssets(), "Qs_regular.otf");
            answerButton1.setTypeface(tf1);
            answerButton2.setTypeface(tf1);
            answerButton3.setTypeface(tf1);
            answerButton4.setTypeface(tf1);
            answerButton5.setTypeface(tf1);
            answerButton6.setTypeface(tf1);
            answerButton7.setTypeface(tf1);
            answerButton8.setTypeface(tf1);
        }

        // Button k shows colors[k-1], and its click handler accepts only answerIndex k-1.
        answerButton1.setText(colors[0]);
        answerButton2.setText(colors[1]);
        answerButton3.setText(colors[2]);
        answerButton4.setText(colors[3]);
        answerButton5.setText(colors[4]);
        answerButton6.setText(colors[5]);
        answerButton7.setText(colors[6]);
        answerButton8.setText(colors[7]);

        // Drawn before the timer starts, so a word and a valid answerIndex exist as soon as the
        // buttons are live.
        change_color();      //STARTING RANDOM COLOR

        // Ticks every 100 ms and redraws the remaining time and the score while gameRunning is 1.
        gameTimer = new CountDownTimer(length, 100) {  //game timer
            public void onTick(long millisUntilFinished) {
                if (gameRunning == 1) {

                    long seconds = millisUntilFinished / 1000;
                    long millis = millisUntilFinished % 1000;

                    // Millis are padded to three digits: 12045 ms left gives seconds 12 and millis
                    // 45, shown as "time left : 12.045 sec's"; 12005 gives 12.005.
                    time_score = "time left : " + seconds + "." + (millis < 10 ? "00" : millis < 100 ? "0" : "") + millis + " sec's\n";
                    timerTV.setText(time_score + "score :" + score);
                }
            }

            @Override
            public void onFinish() {
                // Reaching zero without a wrong press ends the round with the success sound; the
                // check keeps a round already ended by a wrong press from ending a second time.
                if (gameRunning != 0) { //time out
                    playsound_success(R.raw.success);
                    stopgame();
                }
            }
        }.start();

        // Each handler ignores presses after game over, then compares its fixed index with
        // answerIndex: a match plays the correct sound, adds a point and draws a new word, and
        // anything else ends the game. Example: GREEN drawn in blue ink gives answerIndex 1, so
        // only answerButton2, labeled BLUE, scores.
        answerButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (gameRunning == 0) return;

                if (answerIndex == 0) {
                    playsound_correct(R.raw.correct);
                    score++;
                    timerTV.setText(time_score + "score :" + score);
                    change_color();
                } else {
                    playsound_wrong(R.raw.wrong);
                    stopgame();
                }
            }
        });

        answerButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (gameRunning == 0) return;
                if (answerIndex == 1) {
                    playsound_correct(R.raw.correct);
                    score++;
                    timerTV.setText(time_score + "score :" + score);
                    change_color();
                } else {
                    playsound_wrong(R.raw.wrong);
                    stopgame();
                }
            }
        });

        answerButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (gameRunning == 0) return;

                if (answerIndex == 2) {
                    playsound_correct(R.raw.correct);
                    score++;
                    timerTV.setText(time_score + "score :" + score);
                    change_color();
                } else {
                    playsound_wrong(R.raw.wrong);
                    stopgame();
                }
            }
        });

        answerButton4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (gameRunning == 0) return;

                if (answerIndex == 3) {
                    playsound_correct(R.raw.correct);
                    score++;
                    timerTV.setText(time_score + "score :" + score);
                    change_color();
                } else {
                    playsound_wrong(R.raw.wrong);
                    stopgame();
                }
            }
        });

        answerButton5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (gameRunning == 0) return;

                if (answerIndex == 4) {
                    playsound_correct(R.raw.correct);
                    score++;
                    timerTV.setText(time_score + "score :" + score);
                    change_color();
                } else {
                    playsound_wrong(R.raw.wrong);
                    stopgame();
                }
            }
        });

        answerButton6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (gameRunning == 0) return;

                if (answerIndex == 5) {
                    playsound_correct(R.raw.correct);
                    score++;
                    timerTV.setText(time_score + "score :" + score);
                    change_color();
                } else {
                    playsound_wrong(R.raw.wrong);
                    stopgame();
                }
            }
        });


        answerButton7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (gameRunning == 0) return;

                if (answerIndex == 6) {
                    playsound_correct(R.raw.correct);
                    score++;
                    timerTV.setText(time_score + "score :" + score);
                    change_color();
                } else {
                    playsound_wrong(R.raw.wrong);
                    stopgame();
                }
            }
        });


        answerButton8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (gameRunning == 0) return;

                if (answerIndex == 7) {
                    playsound_correct(R.raw.correct);
                    score++;
                    timerTV.setText(time_score + "score :" + score);
                    change_color();
                } else {
                    playsound_wrong(R.raw.wrong);
                    stopgame();
                }
            }
        });

    }

    /**
     * The word and the ink are drawn independently from the eight entries, so they can coincide;
     * only answerIndex decides the correct button.
     */
    protected void change_color() { //RANDOM COLOR FUNCTION

        colorIndex = random.nextInt(colors.length);    //random color on color labels
        String random_color = colors[colorIndex];

        answerIndex = random.nextInt(color_codes.length);
        random_color_code = color_codes[answerIndex];   //random color code

        Log.d("random color code", String.valueOf(colorIndex));

        colorLabel.setText(random_color);                         // setting colors for labels
        colorLabel.setTextColor(random_color_code);
    }

    /**
     * Ends the round: counts the game-over for ads, writes the score, clears gameRunning, then
     * opens score_Board_zen with the status text and the same length.
     */
    public void stopgame() { //STOP GAME FUNCTION

        SharedPreferences sharedpreferences = getSharedPreferences("ZEN", Activity.MODE_PRIVATE);
        // A missing key reads as -1, and the increment turns it into 0, so the first recorded
        // game-over requests an ad; after that an ad is requested at counts 3, 6, 9 and so on.
        int ad_count = sharedpreferences.getInt("ad_count", -1);

        Log.d("ad_count1", ad_count + "");
        ad_count++;
        if (ad_count == -1)
            Toast.makeText(getApplicationContext(), "shared pref failed to get value", Toast.LENGTH_LONG).show();
        else {
            // Only on those counts is a new InterstitialAd built into the field and loaded with a
            // default AdRequest.
            if (ad_count % 3 == 0) {
                Log.d("ad_count1 % 3", ad_count % 3 + "");
                Log.d("ad_count2", ad_count + "");
                // Create the interstitial.
                interstitial = new InterstitialAd(this);
                interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

                // Create ad request.
                AdRequest adRequest = new AdRequest.Builder().build();

                // Begin loading your interstitial.
                interstitial.loadAd(adRequest);

                // The ad is shown only once it has loaded, which can be after score_Board_zen has
                // already been started below.
                interstitial.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        interstitial.show();
                    }
                });
            }
        }

        // The incremented count is saved on every call, whether or not an ad was requested.
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("ad_count", ad_count);
        editor.apply();

        gameStatus = "GAME OVER !!" + "\nscore :" + score;

        database_operations(score); //add new score to db

        // Cleared before leaving, so neither the still-running game timer nor a further press
        // redraws the label or ends the game again.
        gameRunning = 0;    // game over - stop
        Intent i = new Intent(getApplicationContext(), score_Board_zen.class);
        i.putExtra("game_status", gameStatus);
        i.putExtra("length", length);
        startActivity(i);    //go to score board page
    }

    /**
     * Only the lengths 10000, 25000 and 50000 ms write a row: FinalScore goes into the seventh,
     * eighth or ninth argument respectively, with 9999999L in the first six and 0 in the others.
     * best_score is then read back for that length and only logged.
     */
    private void database_operations(long FinalScore) { //add new score value to db
        database_adapter db = new database_adapter(getApplicationContext());
        db.open();

        Log.d("length", String.valueOf(length));
        if (length == 10000) {    //10 sec

            db.addscore_to_DB(9999999L, 9999999L, 9999999L, 9999999L, 9999999L, 9999999L, FinalScore, 0, 0, 0, 0, 0);
            best_score = db.get_max_scoremore_10();
        }

        if (length == 25000) {    //25 sec

            db.addscore_to_DB(9999999L, 9999999L, 9999999L, 9999999L, 9999999L, 9999999L, 0, FinalScore, 0, 0, 0, 0);
            best_score = db.get_max_scoremore_25();
        }
        if (length == 50000) {    //50 sec

            db.addscore_to_DB(9999999L, 9999999L, 9999999L, 9999999L, 9999999L, 9999999L, 0, 0, FinalScore, 0, 0, 0);
            best_score = db.get_max_scoremore_50();
        }

        Log.d("Best score", String.valueOf(best_score));

        db.close();
    }

    /**
     * Does nothing when media_play is false; otherwise it creates a fresh player for every tick.
     */
    protected void playsound_tick(int tick) { //SOUND ATTACHED TO TIMER TICKS

        if (media_play) {
            tickPlayer = MediaPlayer.create(getApplicationContext(), tick);
            // MediaPlayer.create returns null when the resource cannot be prepared, and then no
            // sound plays.
            if (tickPlayer != null) {
                tickPlayer.start();

                tickPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }

                });
            }
        }
    }

    /**
     * Played only when the game timer runs out; like the tick, it is skipped when media_play is
     * false.
     */
    protected void playsound_success(int success) {//SOUND ATTACHED TO TIME-OUT

        if (media_play) {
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
     * Played on a wrong press just before stopgame; skipped when media_play is false.
     */
    protected void playsound_wrong(int wrong) {//SOUND ATTACHED TO WRONG PRESS

        if (media_play) {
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
     * Unlike the other three sound methods, this one does not check media_play, so it plays
     * whenever a correct press is handled.
     */
    protected void playsound_correct(int correct) {//SOUND ATTACHED TO CORRECT PRESS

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
    public void onBackPressed() {   //back button press
        // Cleared first, so no tick or time-out sound plays after this screen closes; the lead-in
        // and the game timer are stopped, so the round neither starts nor ends after leaving.
        media_play = false;
        countdownTimer.cancel();
        // gameTimer is still null if back is pressed during the lead-in, since it is only created
        // in scoreMore_activity.
        if (gameTimer != null) {
            gameTimer.cancel();
        }
        super.onBackPressed();
        // After the default back handling finishes this screen, the scoreMore_menu screen is
        // started.
        Intent i = new Intent(getApplicationContext(), scoreMore_menu.class);
        startActivity(i);
    }

    // A screen that is recreated, e.g. on rotation, starts its own timers; the old ones stop here.
    @Override
    protected void onDestroy() {
        countdownTimer.cancel();
        // Null during the lead-in, for the same reason as in onBackPressed.
        if (gameTimer != null) {
            gameTimer.cancel();
        }
        super.onDestroy();
    }
}
