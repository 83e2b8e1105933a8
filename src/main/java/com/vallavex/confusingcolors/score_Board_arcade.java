/*
 * Shows a results screen after Arcade. onCreate loads two banner ads, reads "game_status" and
 * "length" from the Intent, and binds and styles the views. It then reads a stored best value for
 * that length and prints it as seconds (value divided by 1000) with three decimals and the suffix
 * " sec's". Replay starts Arcade with the same length, and Back opens Arcade_menu.
 */
package com.vallavex.confusingcolors;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class score_Board_arcade extends Activity {

    TextView statusLabel,subLabel,timeLabel;
    Button replayButton;

    String final_time2;

    int length,best_score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.score_board);

        AdView mAdView_up = (AdView) findViewById(R.id.ad_score_up);
        AdView mAdView_down = (AdView) findViewById(R.id.ad_score_down);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView_up.loadAd(adRequest);
        mAdView_down.loadAd(adRequest);

        final String game_status = getIntent().getStringExtra("game_status");
        // A missing "length" extra gives -1, which selects no query in database_operations.
        length = getIntent().getIntExtra("length",-1);

        // declarations must run first because database_operations writes into timeLabel.
        declarations();
        database_operations();

        //setting texts on the textViews
        statusLabel.setText(game_status);

        replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends back the length read in onCreate, so Arcade restarts with the same
                // setting.
                Intent i = new Intent(getApplicationContext(), Arcade.class);
                i.putExtra("length",length);
                startActivity(i);
                }
            });

        }

        /**
         * Binds the views from R.layout.score_board, so it must run after setContentView. tf2
         * styles the button, status and time labels; tf1 styles only the sub label.
         */
        private void declarations(){
            //Setting fonts
            Typeface tf1 = Typeface.createFromAsset(getAssets(), "Qs_regular.otf");//use this.getAssets if you are calling from an Activity
            Typeface tf2 = Typeface.createFromAsset(getAssets(), "Banda.otf");

            replayButton=(Button)findViewById(R.id.sb_button);
            //Adding Animation
            Animation animation= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.scale);
            replayButton.setAnimation(animation);

            statusLabel = (TextView)findViewById(R.id.sb_textView2);
            subLabel = (TextView)findViewById(R.id.sb_textView3);
            timeLabel=(TextView)findViewById(R.id.sb_textView4);

            replayButton.setTypeface(tf2);
            statusLabel.setTypeface(tf2);
            subLabel.setTypeface(tf1);
            timeLabel.setTypeface(tf2);
            }

        private void database_operations(){
            database_adapter db = new database_adapter(getApplicationContext());
            db.open();

            // Lengths 10, 25 and 40 each select one query. Any other value leaves best_score at 0,
            // which prints as "0.000 sec's" through the padded branch.
            if(length == 10)
                best_score = db.get_min_arcade_20();
            if(length == 25)
                best_score = db.get_min_arcade_40();
            if(length == 40)
                best_score = db.get_min_arcade_60();

            // The database is closed before formatting, because only the int result is used from
            // here on.
            db.close();

            // split the time into seconds and milliseconds
            int seconds = (best_score/1000);
            int millis = (best_score%1000);

            // When best_score is 9999999, both parts are set to zero. The padding test below still
            // reads best_score, whose hundreds digit is 9, so the else branch prints "0.0 sec's".
            if (best_score == 9999999){
                seconds = 0; millis = 0;}
            // Pads millis to three digits when its hundreds digit is 0: 12045 gives "12.045",
            // 12005 gives "12.005", 12000 gives "12.000".
            if ((best_score/100)%10==0)
                timeLabel.setText(seconds+(millis<10 ? ".00" : ".0")+millis+" sec's");
            else {
                // millis is 100 to 999 here, so no padding is needed: 12345 gives "12.345".
                final_time2=seconds+"."+millis;
                timeLabel.setText(final_time2 + " sec's");
            }
        }

    /**
     * super.onBackPressed finishes this activity, and Arcade_menu is then started as the next
     * screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent i = new Intent(getApplicationContext(),Arcade_menu.class);
        startActivity(i);
    }
    }
