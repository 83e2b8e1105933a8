/*
 * Runs one timed round of a colour game: after a 5 s countdown, a label shows a colour name drawn
 * in an ink colour chosen separately, and eight buttons carry the eight names in shuffled order.
 * onCreate reads the target count from the intent and starts the countdown. The countdown's finish
 * calls oncreate_method, which records startTime, deals the first word and buttons, starts a 10 ms
 * display clock and attaches the eight tap listeners. Each tap runs search_color to turn the ink
 * value into a name in key, then either scores and redeals or ends the round through stop_game.
 * Reaching length correct taps stores the elapsed time with database_operations, which also loads
 * best_score for the clock's best-time display, before stop_game opens the score board.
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

/**
 * One screen per round; all game state lives in the fields below and is shared by the timers, the
 * tap listeners and the helper methods.
 */
public class hardMode_arcade extends Activity {

    /**
     * Number of correct taps needed to finish, read from the "length" intent extra;
     * database_operations also uses it to pick which stored column the time goes to.
     */
    int length;
    /**
     * Raised by one on each correct tap; the round succeeds when it equals length.
     */
    int score = 0;
    TextView colorLabel, scoreTv;
    Button answerButton1, answerButton2, answerButton3, answerButton4, answerButton5, answerButton6, answerButton7, answerButton8;
    /**
     * 1 while the clock ticks. 0 switches the 10 ms display timer to showing the best time
     * instead, and makes the answer buttons ignore taps.
     */
    int gameRunning = 1;
    /**
     * Each field holds the most recently created player of its kind; every play call creates a new
     * one and releases it on completion.
     */
    MediaPlayer correctPlayer, wrongPlayer, successPlayer,tickPlayer;
    /**
     * Best time in milliseconds, filled by database_operations; it stays 0 until a round finishes
     * with a stored time.
     */
    int best_score = 0;
    /**
     * startTime is set when the countdown ends; the clock derives elapsedTime from it on every
     * tick, and a success derives database_time from it once.
     */
    long time, startTime, endTime, database_time, nowTime, elapsedTime;
    /**
     * Decremented once per countdown tick. The label shows countdownValue - 1, so 5 gives "3",
     * "2", "1", then "GO !" (held on the last tick).
     */
    int countdownValue = 5;
    /**
     * gameStatus is replaced by "Fail !!" or a success text before every stop_game call, so its
     * starting value never reaches the score board.
     */
    String finalTimeText, gameStatus = "123", final_time, final_time2;
    /**
     * Sound gate checked by the success, wrong and tick players; onBackPressed sets it to false.
     */
    Boolean media_play = true;
    InterstitialAd interstitial;
    /**
     * clockTimer stays null until the countdown finishes, which is why the cancel paths test it
     * before use.
     */
    CountDownTimer countdownTimer, clockTimer;
    /**
     * Index i of colors names the colour at index i of color_codes and color_int_values, so all
     * three arrays must keep the same order and length.
     */
    final String colors[] = {"RED", "BLUE", "GREEN", "BLACK", "YELLOW", "ORANGE", "PINK", "PURPLE"};
    /* The final integer values of the available colours are taken here */
    final int color_codes[] = {Color.RED, Color.BLUE, Color.GREEN, Color.BLACK, Color.YELLOW, Color.parseColor("#F27935"), Color.MAGENTA, Color.parseColor("#663399")};
    /* The below color values are used to look up the name of the colour shown */
    int color_int_values[] = {Color.RED, Color.BLUE, Color.GREEN, Color.BLACK, Color.YELLOW, -886475, Color.MAGENTA, -10079335};
    /**
     * Name of the current ink colour, written by search_color and compared with a button's text in
     * each listener.
     */
    String key;
    /**
     * random_color_code is the ink colour currently on colorLabel; colorIndex and codeIndex are
     * the positions drawn for the word and the ink.
     */
    int colorIndex, codeIndex, random_color_code;
    /**
     * One shared generator for the word, ink and code draws; the countdown makes its own local
     * one.
     */
    final Random random = new Random();

    /**
     * Requires a "length" extra in the launching intent; views must be bound by declarations
     * before the countdown starts, since its first tick touches them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.arcade);
        Bundle b = getIntent().getExtras();
        // The countdown below runs 5000 ms with a tick every 1000 ms, clearing the board each
        // second and starting the game in onFinish.
        length = b.getInt("length");
        /* call the declarations here */
        declarations();
        /* Here the countdown timer is declared and initialised */
        countdownTimer = new CountDownTimer(5000, 1000) {

            /* The countdown timer goes here.....*/
            public void onTick(long millisUntilFinished) {
                // Plays only while media_play is true, so ticks stop once Back has been pressed.
                playsound_tick(R.raw.tick);
                // Each tick recolours the big countdown number with a random ink from color_codes.
                Random random = new Random();
                int random_col_index = random.nextInt(color_codes.length);
                colorLabel.setTextColor(color_codes[random_col_index]);
                // disabled the buttons to prevent the user from clicking.....
                answerButton1.setEnabled(false);
                answerButton2.setEnabled(false);
                answerButton3.setEnabled(false);
                answerButton4.setEnabled(false);
                answerButton5.setEnabled(false);
                answerButton6.setEnabled(false);
                answerButton7.setEnabled(false);
                answerButton8.setEnabled(false);

                /* The background is changed to transparent so that it resembles as a countdown and the user cannot do anything during this */
                answerButton1.setBackgroundColor(Color.TRANSPARENT);
                answerButton2.setBackgroundColor(Color.TRANSPARENT);
                answerButton3.setBackgroundColor(Color.TRANSPARENT);
                answerButton4.setBackgroundColor(Color.TRANSPARENT);
                answerButton5.setBackgroundColor(Color.TRANSPARENT);
                answerButton6.setBackgroundColor(Color.TRANSPARENT);
                answerButton7.setBackgroundColor(Color.TRANSPARENT);
                answerButton8.setBackgroundColor(Color.TRANSPARENT);
                /* The texts in the buttons are set to empty to act like a countdown */
                answerButton1.setText("");
                answerButton2.setText("");
                answerButton3.setText("");
                answerButton4.setText("");
                answerButton5.setText("");
                answerButton6.setText("");
                answerButton7.setText("");
                answerButton8.setText("");


                scoreTv.setText("");
                // The label is enlarged for the countdown digits and shrunk back to 60 in
                // onFinish.
                colorLabel.setTextSize(100);
                // Worked sequence: 5→4 shows "3", 4→3 shows "2", 3→2 shows "1", and 2→1 is
                // replaced by "GO !" just below, as is the last tick, 1→0.
                countdownValue--;
                colorLabel.setText("" + (countdownValue - 1));

                // Covers the tick where countdownValue reaches 1 and any later tick where it drops
                // below.
                if (countdownValue <= 1) {
                    colorLabel.setText("GO !");
                }
            }

            // Runs once when the 5 s countdown ends.
            public void onFinish() {
                /* Re-enable the buttons and start the game */
                answerButton1.setEnabled(true);
                answerButton2.setEnabled(true);
                answerButton3.setEnabled(true);
                answerButton4.setEnabled(true);
                answerButton5.setEnabled(true);
                answerButton6.setEnabled(true);
                answerButton7.setEnabled(true);
                answerButton8.setEnabled(true);
                // The transparent backgrounds set during the countdown are replaced with the
                // normal button drawable here.
                answerButton1.setBackgroundResource(R.drawable.button_bg);
                answerButton2.setBackgroundResource(R.drawable.button_bg);
                answerButton3.setBackgroundResource(R.drawable.button_bg);
                answerButton4.setBackgroundResource(R.drawable.button_bg);
                answerButton5.setBackgroundResource(R.drawable.button_bg);
                answerButton6.setBackgroundResource(R.drawable.button_bg);
                answerButton7.setBackgroundResource(R.drawable.button_bg);
                answerButton8.setBackgroundResource(R.drawable.button_bg);
                // Restores the word size used during play after the enlarged countdown digits.
                colorLabel.setTextSize(60);
                // The game starts only after the countdown, so startTime is set here and the 5 s
                // countdown is never counted in the player's time.
                oncreate_method();
            }
        }.start();
    }

    /**
     * Binds the two labels and eight buttons from the arcade layout; it must run before any timer
     * callback, since those use these fields without checks.
     */
    private void declarations() {
        colorLabel = (TextView) findViewById(R.id.tv1);
        scoreTv = (TextView) findViewById(R.id.tv2);
        // Grey shadow offset by 5 and 10 pixels, radius 5, so the coloured word stays readable on
        // any background.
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
     * Starts the playing phase; called only from the countdown's onFinish, so startTime marks the
     * moment the first word appears.
     */
    private void oncreate_method() {

        /* Grabbing the time at the point of execution of the game's body */
        startTime = System.currentTimeMillis();
        //Log the integer values of the colours (just for reference)
        Log.d("RED", String.valueOf(Color.RED));
        Log.d("BLUE", String.valueOf(Color.BLUE));
        Log.d("GREEN", String.valueOf(Color.GREEN));
        Log.d("WHITE", String.valueOf(Color.WHITE));
        Log.d("BLACK", String.valueOf(Color.BLACK));
        Log.d("YELLOW", String.valueOf(Color.YELLOW));
        Log.d("ORANGE", String.valueOf(Color.parseColor("#F27935")));
        Log.d("PINK", String.valueOf(Color.MAGENTA));
        Log.d("PURPLE", String.valueOf(Color.parseColor("#663399")));

        //set buttons font
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Loads the font from the app assets once and applies the same Typeface to all eight
            // buttons.
            Typeface tf1 = Typeface.createFromAsset(getAssets(), "Qs_regular.otf");
            answerButton1.setTypeface(tf1);
            answerButton2.setTypeface(tf1);
            answerButton3.setTypeface(tf1);
            answerButton4.setTypeface(tf1);
            answerButton5.setTypeface(tf1);
            answerButton6.setTypeface(tf1);
            answerButton7.setTypeface(tf1);
            answerButton8.setTypeface(tf1);


        }

        //Set the text of buttons based on the colors array
        answerButton1.setText(colors[0]);
        answerButton2.setText(colors[1]);
        answerButton3.setText(colors[2]);
        answerButton4.setText(colors[3]);
        answerButton5.setText(colors[4]);
        answerButton6.setText(colors[5]);
        answerButton7.setText(colors[6]);
        answerButton8.setText(colors[7]);

        // Deals the first word and ink, then shuffles the button names; change_buttons replaces
        // the fixed texts set just above.
        change_colour();
        change_buttons();
        // Runs for 1,000,000,000 ms with 10 ms ticks, so it acts as a refresh loop for the whole
        // round rather than a countdown.
        clockTimer = new CountDownTimer(1000000000, 10) {

            public void onTick(long millisUntilFinished) {

                // While playing, shows elapsed time and score; after the round ends (gameRunning
                // 0), the same ticks show best_score instead.
                if (gameRunning == 1) {
                    nowTime = System.currentTimeMillis();
                    // Recomputed from the wall clock on every tick, so a late or skipped tick
                    // never shifts the shown time.
                    elapsedTime = nowTime - startTime;
                    long seconds = (elapsedTime / 1000);
                    long mills = (elapsedTime % 1000);
                    // Pads milliseconds to three digits: 5042 ms gives seconds 5 and mills 42,
                    // which is under 100, so "0" is inserted, giving "Time : 5.042 sec's".
                    final_time = "Time : " + seconds + "." + (mills < 10 ? "00" : mills < 100 ? "0" : "") + mills + " sec's";
                    scoreTv.setText(final_time + "\nscore : " + score);
                } else {
                    // best_score is an int of milliseconds; for 0, as when length is not 10, 25 or
                    // 40, the branch below shows "BEST TIME : 0.000 sec's".
                    int seconds = best_score / 1000;
                    int mills = best_score % 1000;
                    // When the hundreds digit of best_score is 0, "0" (or "00" below 10 ms) is
                    // inserted after the point, e.g. 5042 ms gives "5.042", 5007 ms "5.007".
                    if ((best_score / 100) % 10 == 0) {
                        scoreTv.setText("BEST TIME : " + seconds + (mills < 10 ? ".00" : ".0") + mills + " sec's");
                    } else {
                        // Reached only when the hundreds digit is non-zero, so mills is at least
                        // 100 and needs no padding: 5342 ms gives "5.342".
                        final_time2 = seconds + "." + mills;
                        scoreTv.setText("BEST TIME : " + final_time2 + " sec's");
                    }

                }

            }

            // Nothing happens at the end; the timer is stopped through cancel in onBackPressed or
            // onDestroy.
            public void onFinish() {

            }
        }.start();

        // All eight listeners share this flow and differ only in which button's text is compared
        // with key.
        answerButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Ignores taps after the round has ended, so a quick second tap cannot score or
                // call stop_game again.
                if (gameRunning == 0) return;

                // key must be refreshed from the current ink before the comparison below.
                search_color();
                Log.d("KEY", key);
                Log.d("button Text", (String) answerButton1.getText());

                // The branch taken depends on comparing key with this button's current text.
                if (key == answerButton1.getText()) {

                    playsound_correct(R.raw.correct);
                    score++;
                    // This text is replaced by the clock within about 10 ms, since its next tick
                    // shows time and score together.
                    scoreTv.setText("score : " + score);
                    change_colour();
                    change_buttons();
                } else {
                    // A wrong tap ends the round at once: the fail status is set before stop_game
                    // passes it to the score board.
                    playsound_wrong(R.raw.wrong);
                    gameStatus = "Fail !!";
                    stop_game();
                    gameRunning = 0;

                }
                // Time is taken from startTime, which is set when the countdown ends.
                // database_operations runs before gameRunning is cleared, so best_score is already
                // loaded when the display timer switches to the best-time branch.
                if (score == length) {
                    playsound_success(R.raw.success);
                    // Measured on the tap that reaches length, from the start set when the
                    // countdown ended.
                    endTime = System.currentTimeMillis();
                    database_time = endTime - startTime;
                    database_operations(database_time);
                    gameRunning = 0;
                    long seconds = (database_time / 1000);
                    long mills = (database_time % 1000);
                    // Same three-digit padding as the clock: 12 s and 7 ms gives "Time : 12.007".
                    finalTimeText = "Time : " + seconds + "." + (mills < 10 ? "00" : mills < 100 ? "0" : "") + mills;
                    gameStatus = "SUCCESS !! \n" + finalTimeText + " sec's";
                    stop_game();
                }

            }
        });

        // Same flow as answerButton1's listener, checked against answerButton2's text.
        answerButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Blocks taps once gameRunning is 0, as in the first listener.
                if (gameRunning == 0) return;

                search_color();
                // Comparison against this button's own text; the other steps match answerButton1's
                // listener.
                if (key == answerButton2.getText()) {
                    playsound_correct(R.raw.correct);
                    score++;
                    scoreTv.setText("score : " + score);
                    change_colour();
                    change_buttons();
                } else {
                    playsound_wrong(R.raw.wrong);
                    gameStatus = "Fail !!";
                    stop_game();
                    gameRunning = 0;

                }
                // Success path identical to answerButton1's: store the time, load best_score, then
                // leave for the score board.
                if (score == length) {
                    playsound_success(R.raw.success);
                    endTime = System.currentTimeMillis();
                    database_time = endTime - startTime;
                    database_operations(database_time);
                    gameRunning = 0;
                    long seconds = (database_time / 1000);
                    long mills = (database_time % 1000);
                    finalTimeText = "Time : " + seconds + "." + (mills < 10 ? "00" : mills < 100 ? "0" : "") + mills;
                    gameStatus = "SUCCESS !! \n" + finalTimeText + " sec's";
                    stop_game();
                }

            }
        });

        // Same flow as answerButton1's listener, checked against answerButton3's text.
        answerButton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (gameRunning == 0) return;

                search_color();
                if (key == answerButton3.getText()) {
                    playsound_correct(R.raw.correct);
                    score++;
                    scoreTv.setText("score : " + score);
                    change_colour();
                    change_buttons();
                } else {
                    playsound_wrong(R.raw.wrong);
                    gameStatus = "Fail !!";
                    stop_game();
                    gameRunning = 0;

                }
                // Success path identical to answerButton1's.
                if (score == length) {
                    playsound_success(R.raw.success);
                    endTime = System.currentTimeMillis();
                    database_time = endTime - startTime;
                    database_operations(database_time);
                    gameRunning = 0;
                    long seconds = (database_time / 1000);
                    long mills = (database_time % 1000);
                    finalTimeText = "Time : " + seconds + "." + (mills < 10 ? "00" : mills < 100 ? "0" : "") + mills;
                    gameStatus = "SUCCESS !! \n" + finalTimeText + " sec's";
                    stop_game();
                }

            }
        });

        // Same flow as answerButton1's listener, checked against answerButton4's text.
        answerButton4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (gameRunning == 0) return;

                search_color();
                if (key == answerButton4.getText()) {
                    playsound_correct(R.raw.correct);
                    score++;
                    scoreTv.setText("score : " + score);
                    change_colour();
                    change_buttons();
                } else {
                    playsound_wrong(R.raw.wrong);
                    gameStatus = "Fail !!";
                    stop_game();
                    gameRunning = 0;

                }
                // Success path identical to answerButton1's.
                if (score == length) {
                    playsound_success(R.raw.success);
                    endTime = System.currentTimeMillis();
                    database_time = endTime - startTime;
                    database_operations(database_time);
                    gameRunning = 0;
                    long seconds = (database_time / 1000);
                    long mills = (database_time % 1000);
                    finalTimeText = "Time : " + seconds + "." + (mills < 10 ? "00" : mills < 100 ? "0" : "") + mills;
                    gameStatus = "SUCCESS !! \n" + finalTimeText + " sec's";
                    stop_game();
                }

            }
        });

        // Same flow as answerButton1's listener, checked against answerButton5's text.
        answerButton5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (gameRunning == 0) return;

                search_color();
                if (key == answerButton5.getText()) {
                    playsound_correct(R.raw.correct);
                    score++;
                    scoreTv.setText("score : " + score);
                    change_colour();
                    change_buttons();
                } else {
                    playsound_wrong(R.raw.wrong);
                    gameStatus = "Fail !!";
                    stop_game();
                    gameRunning = 0;

                }
                // Success path identical to answerButton1's.
                if (score == length) {
                    playsound_success(R.raw.success);
                    endTime = System.currentTimeMillis();
                    database_time = endTime - startTime;
                    database_operations(database_time);
                    gameRunning = 0;
                    long seconds = (database_time / 1000);
                    long mills = (database_time % 1000);
                    finalTimeText = "Time : " + seconds + "." + (mills < 10 ? "00" : mills < 100 ? "0" : "") + mills;
                    gameStatus = "SUCCESS !! \n" + finalTimeText + " sec's";
                    stop_game();
                }

            }
        });

        // Same flow as answerButton1's listener, checked against answerButton6's text.
        answerButton6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (gameRunning == 0) return;

                search_color();
                if (key == answerButton6.getText()) {
                    playsound_correct(R.raw.correct);
                    score++;
                    scoreTv.setText("score : " + score);
                    change_colour();
                    change_buttons();
                } else {
                    playsound_wrong(R.raw.wrong);
                    gameStatus = "Fail !!";
                    stop_game();
                    gameRunning = 0;

                }
                // Success path identical to answerButton1's.
                if (score == length) {
                    playsound_success(R.raw.success);
                    endTime = System.currentTimeMillis();
                    database_time = endTime - startTime;
                    database_operations(database_time);
                    gameRunning = 0;
                    long seconds = (database_time / 1000);
                    long mills = (database_time % 1000);
                    finalTimeText = "Time : " + seconds + "." + (mills < 10 ? "00" : mills < 100 ? "0" : "") + mills;
                    gameStatus = "SUCCESS !! \n" + finalTimeText + " sec's";
                    stop_game();
                }

            }
        });

        // Same flow as answerButton1's listener, checked against answerButton7's text.
        answerButton7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (gameRunning == 0) return;

                search_color();
                if (key == answerButton7.getText()) {
                    playsound_correct(R.raw.correct);
                    score++;
                    scoreTv.setText("score : " + score);
                    change_colour();
                    change_buttons();
                } else {
                    playsound_wrong(R.raw.wrong);
                    gameStatus = "Fail !!";
                    stop_game();
                    gameRunning = 0;

                }
                // Success path identical to answerButton1's.
                if (score == length) {
                    playsound_success(R.raw.success);
                    endTime = System.currentTimeMillis();
                    database_time = endTime - startTime;
                    database_operations(database_time);
                    gameRunning = 0;
                    long seconds = (database_time / 1000);
                    long mills = (database_time % 1000);
                    finalTimeText = "Time : " + seconds + "." + (mills < 10 ? "00" : mills < 100 ? "0" : "") + mills;
                    gameStatus = "SUCCESS !! \n" + finalTimeText + " sec's";
                    stop_game();
                }
            }
        });

        // Same flow as answerButton1's listener, checked against answerButton8's text.
        answerButton8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (gameRunning == 0) return;

                search_color();
                if (key == answerButton8.getText()) {
                    playsound_correct(R.raw.correct);
                    score++;
                    scoreTv.setText("score : " + score);
                    change_colour();
                    change_buttons();
                } else {
                    playsound_wrong(R.raw.wrong);
                    gameStatus = "Fail !!";
                    stop_game();
                    gameRunning = 0;

                }
                // Success path identical to answerButton1's.
                if (score == length) {
                    playsound_success(R.raw.success);
                    endTime = System.currentTimeMillis();
                    database_time = endTime - startTime;
                    database_operations(database_time);
                    gameRunning = 0;
                    long seconds = (database_time / 1000);
                    long mills = (database_time % 1000);
                    finalTimeText = "Time : " + seconds + "." + (mills < 10 ? "00" : mills < 100 ? "0" : "") + mills;
                    gameStatus = "SUCCESS !! \n" + finalTimeText + " sec's";
                    stop_game();
                }
            }
        });

    }

    /**
     * Maps the current ink value back to its name: finds the index in color_int_values equal to
     * random_color_code and copies colors at that index into key.
     */
    protected void search_color() {
        /* Searching For the color */
        for (int i = 0; i < 8; i++) {
            // The loop runs over all eight entries without stopping early, so with duplicate
            // values the last matching index would win.
            if (random_color_code == color_int_values[i]) {
                key = colors[i];
            }
        }
    }

    /**
     * Builds a new list of the eight names on each call and shuffles it, so every name appears on
     * exactly one button each round.
     */
    private void change_buttons() {
        /* The list is created here for storing the list of colours available */
        ArrayList<String> buttons = new ArrayList<String>();
        buttons.add("RED");
        buttons.add("BLUE");
        buttons.add("GREEN");
        buttons.add("BLACK");
        buttons.add("YELLOW");
        buttons.add("ORANGE");
        buttons.add("PINK");
        buttons.add("PURPLE");
        //shuffle is called for randomizing the buttons
        Collections.shuffle(buttons);
        // Button i takes list position i - 1 after the shuffle; the list must keep eight entries
        // to match the eight buttons.
        answerButton1.setText(buttons.get(0));
        answerButton2.setText(buttons.get(1));
        answerButton3.setText(buttons.get(2));
        answerButton4.setText(buttons.get(3));
        answerButton5.setText(buttons.get(4));
        answerButton6.setText(buttons.get(5));
        answerButton7.setText(buttons.get(6));
        answerButton8.setText(buttons.get(7));
    }

    /**
     * Draws the word and the ink separately, so they may match, e.g. index 2 twice shows "GREEN"
     * in green, or differ, e.g. "RED" in blue.
     */
    protected void change_colour() {

        // colorIndex picks only the displayed word; it plays no part in deciding the correct
        // answer.
        colorIndex = random.nextInt(colors.length);
        String random_color = colors[colorIndex];
        // codeIndex picks the ink; search_color later turns this ink value into key.
        codeIndex = random.nextInt(color_codes.length);
        random_color_code = color_codes[codeIndex];
        Log.d("random_color", String.valueOf(random_color_code));
        // Text and colour are set together so the label never shows a new word in the old ink.
        colorLabel.setText(random_color);
        colorLabel.setTextColor(random_color_code);


    }

    /**
     * Ends a round: updates the stored round counter, may request an interstitial, then opens the
     * score board with the result and length.
     */
    protected void stop_game() {

        // Stored under "ad_count" in the "CLASSIC_PLUS" preferences, with -1 when nothing is
        // stored yet.
        int ad_count = getSharedPreferences("CLASSIC_PLUS", Context.MODE_PRIVATE).getInt("ad_count", -1);
        Log.d("ad_count1", "" + ad_count);
        // With nothing stored, -1 becomes 0, which passes the % 3 test, so an ad is requested on
        // the first finished round, then on counts 3, 6 and so on.
        ad_count++;
        // After the increment this branch is taken only when the stored value was -2.
        if (ad_count == -1) {
            Toast.makeText(getApplicationContext(), "shared pref failed to get value", Toast.LENGTH_LONG).show();
        } else if (ad_count % 3 == 0) {
            Log.d("ad_count1 % 3", "" + ad_count % 3);
            Log.d("ad_count2", "" + ad_count);
            // A new interstitial is built for each qualifying round, using this activity as its
            // context.
            interstitial = new InterstitialAd(hardMode_arcade.this);
            interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);

            // show is called from onAdLoaded, because an interstitial can be displayed only after
            // its load completes.
            interstitial.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    super.onAdLoaded();
                    interstitial.show();
                }
            });
        }

        // The incremented count is written back whichever branch ran, so the next round continues
        // the sequence.
        SharedPreferences sharedpreferences = getSharedPreferences("CLASSIC_PLUS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("ad_count", ad_count);
        editor.apply();

        // Opens the score board on top of this screen; this activity is not finished here.
        Intent i = new Intent(getApplicationContext(), score_Board_ArcadePlus.class);
        i.putExtra("game_status", gameStatus);
        Log.d("GAME STATUS", "" + gameStatus);
        // The score board receives both the status text and the target length.
        i.putExtra("length", length);
        startActivity(i);
    }

    /* Save the time and read the best time for the played length */
    private void database_operations(long time) {
        // Opens the score database, stores one time for the current length and reads back that
        // length's minimum into best_score.
        database_adapter db = new database_adapter(getApplicationContext());
        db.open();
        Log.d("length", String.valueOf(length));
        // Length 10 pairs with get_min_hardmode_arcade_20, 25 with _40 and 40 with _60. The time
        // argument moves one position along for each length.
        if (length == 10) {
            // The time goes in the fourth value slot for length 10; the other slots get 9999999
            // and 0.
            db.addscore_to_DB(9999999, 9999999, 9999999, time, 9999999, 9999999, 0, 0, 0, 0, 0, 0);
            // Read after the insert, so the minimum includes the time just stored.
            best_score = db.get_min_hardmode_arcade_20();
        }
        // For 25 the time moves to the fifth slot and the read switches to the _40 minimum.
        if (length == 25) {
            db.addscore_to_DB(9999999, 9999999, 9999999, 9999999, time, 9999999, 0, 0, 0, 0, 0, 0);
            best_score = db.get_min_hardmode_arcade_40();
        }
        // For 40 the time takes the sixth slot; any other length stores nothing and leaves
        // best_score unchanged.
        if (length == 40) {
            db.addscore_to_DB(9999999, 9999999, 9999999, 9999999, 9999999, time, 0, 0, 0, 0, 0, 0);
            best_score = db.get_min_hardmode_arcade_60();
        }
        // The connection is closed once best_score has been read, within this same call.
        Log.d("Best score", String.valueOf(best_score));
        db.close();
    }


    /**
     * Plays a raw resource once if media_play is true; MediaPlayer.create can return null, in
     * which case nothing plays.
     */
    protected void playsound_success(int success) {

        if (media_play) {
            successPlayer = MediaPlayer.create(getApplicationContext(), success);
            // The player is released from its completion listener, so each sound frees its own
            // resources once it ends.
            if (successPlayer != null) {
                successPlayer.start();
                // The listener is set after start; it still fires when the sound finishes.
                successPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            }
        }
    }

    /**
     * Same create, start and release steps as playsound_success, for the wrong-answer sound.
     */
    protected void playsound_wrong(int wrong) {

        if (media_play) {
            wrongPlayer = MediaPlayer.create(getApplicationContext(), wrong);
            if (wrongPlayer != null) {
                wrongPlayer.start();
                wrongPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            }
        }
    }

    /**
     * Unlike the other sound methods, this one does not check media_play.
     */
    protected void playsound_correct(int correct) {


        // Creates a player on every correct tap, so quick taps may overlap sounds; each player
        // releases itself when done.
        correctPlayer = MediaPlayer.create(getApplicationContext(), correct);
        if (correctPlayer != null) {
            correctPlayer.start();
            correctPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
        }

    }
    /**
     * Called once per countdown tick, giving up to five tick sounds in the 5 s countdown.
     */
    protected void playsound_tick(int tick) {

        if (media_play) {
            tickPlayer = MediaPlayer.create(getApplicationContext(), tick);
            if (tickPlayer != null) {
                tickPlayer.start();
                tickPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            }
        }
    }

    /**
     * Back leaves for the hard mode menu and stops both timers, so no tick or callback runs on the
     * departing screen.
     */
    @Override
    public void onBackPressed() {

        // Cleared before leaving so that sounds triggered after Back, such as countdown ticks, are
        // not played. The countdown and the clock are stopped as well.
        media_play = false;
        countdownTimer.cancel();
        // Null while the countdown is still running, because the clock is created only in the
        // countdown's onFinish.
        if (clockTimer != null) {
            clockTimer.cancel();
        }
        super.onBackPressed();
        // Opens the menu explicitly after the default Back handling has run.
        Intent i = new Intent(getApplicationContext(), Hard_mode_menu.class);
        startActivity(i);
    }

    // A screen that is recreated, e.g. on rotation, starts its own timers; the old ones stop here.
    @Override
    protected void onDestroy() {
        countdownTimer.cancel();
        // Checked for null for the same reason as in onBackPressed: the screen can close before
        // the countdown ends.
        if (clockTimer != null) {
            clockTimer.cancel();
        }
        super.onDestroy();
    }
}
