/*
 * Shows a results screen after hardMode_scoremore. onCreate loads two banner ads with one shared
 * AdRequest and reads the "game_status" text and the "length" setting from the launching Intent.
 * It then binds and styles the views and shows the stored best score for that length. The replay
 * button starts hardMode_scoremore again with the same length, and Back opens
 * hardMode_scoremore_menu.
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

public class score_Board_Zenplus extends Activity {

    TextView statusLabel,subLabel,scoreLabel;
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
        // If the Intent has no "length" extra, the value is -1. That matches no branch in
        // database_operations, so best_score keeps its default 0 and the screen shows "0".
        length = getIntent().getIntExtra("length",-1);

        // declarations must run first: database_operations writes into scoreLabel, which
        // declarations assigns, so the reverse order throws NullPointerException.
        declarations();
        database_operations();

        //setting texts on the textViews
        statusLabel.setText(game_status);

        replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends back the length read in onCreate, so the next round uses the setting that
                // led to this screen.
                Intent i = new Intent(getApplicationContext(), hardMode_scoremore.class);
                i.putExtra("length", length);
                startActivity(i);
            }
        });

    }

    /**
     * Every view is looked up in R.layout.score_board, so this must run after setContentView. tf2
     * styles the button, status and score labels; tf1 styles only the sub label.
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
        scoreLabel=(TextView)findViewById(R.id.sb_textView4);

        replayButton.setTypeface(tf2);
        statusLabel.setTypeface(tf2);
        subLabel.setTypeface(tf1);
        scoreLabel.setTypeface(tf2);
    }

    private void database_operations(){
        database_adapter db = new database_adapter(getApplicationContext());
        db.open();

        // Only 10000, 25000 and 50000 select a query. These are separate if statements, but the
        // values exclude each other, so at most one query runs.
        if(length == 10000)
            best_score = db.get_max_hardmode_scoremore_10();
        if(length == 25000)
            best_score = db.get_max_hardmode_scoremore_25();
        if(length == 50000)
            best_score = db.get_max_hardmode_scoremore_50();

        db.close();

        // Joining with "" turns the int into text, because setText(int) would treat the number as
        // a string resource id.
        scoreLabel.setText(""+best_score);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and the menu is then started as the next
        // screen.
        super.onBackPressed();

        Intent i = new Intent(getApplicationContext(),hardMode_scoremore_menu.class);
        startActivity(i);
    }
}
