/*
 * Shows the game status passed in by the arcade round, together with the best stored time for that
 * round length, on the shared score_board layout with two banner ads. onCreate binds the views in
 * declarations before database_operations formats the time into timeLabel, and then it sets the
 * status text. Replay starts hardMode_arcade again with the same length, and back opens
 * Hard_mode_menu.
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

public class score_Board_ArcadePlus extends Activity {
    TextView statusLabel, subLabel, timeLabel;
    Button replayButton;
    String final_time2;
    int best_score;
    int length;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.score_board);

        AdView mAdView_up = (AdView) findViewById(R.id.ad_score_up);
        AdView mAdView_down = (AdView) findViewById(R.id.ad_score_down);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView_up.loadAd(adRequest);       //top
        mAdView_down.loadAd(adRequest);     //bottom

        Intent i = getIntent();
        String game_status = i.getStringExtra("game_status");
        // A missing extra gives -1, which matches no branch in database_operations, so the time
        // shows as 0.000 sec's.
        length = i.getIntExtra("length", -1);

        declarations();  // xml declarations
        // Must follow declarations, since it writes to timeLabel.
        database_operations();

        statusLabel.setText(game_status);

        replayButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), hardMode_arcade.class);

                i.putExtra("length", length);
                startActivity(i);
            }
        });

    }

    private void declarations() {
        Typeface tf1 = Typeface.createFromAsset(this.getAssets(), "Qs_regular.otf");
        Typeface tf2 = Typeface.createFromAsset(this.getAssets(), "Banda.otf");

        replayButton = (Button) findViewById(R.id.sb_button);

        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
        replayButton.setAnimation(animation);

        statusLabel = (TextView) findViewById(R.id.sb_textView2);
        subLabel = (TextView) findViewById(R.id.sb_textView3);
        timeLabel = (TextView) findViewById(R.id.sb_textView4);


        replayButton.setTypeface(tf2);
        statusLabel.setTypeface(tf2);
        subLabel.setTypeface(tf1);
        timeLabel.setTypeface(tf2);

    }

    /**
     * Lengths 10, 25 and 40 read get_min_hardmode_arcade_20, _40 and _60 respectively. Any other
     * length leaves best_score at 0.
     */
    private void database_operations() { //read best time from db and show it

        database_adapter db = new database_adapter(getApplicationContext());
        // The adapter is opened before the read and closed before formatting, and at most one of
        // the three length checks can match.
        db.open();
        if (length == 10) {
            best_score = db.get_min_hardmode_arcade_20();
        }
        if (length == 25) {
            best_score = db.get_min_hardmode_arcade_40();
        }
        if (length == 40) {
            best_score = db.get_min_hardmode_arcade_60();
        }
        db.close();
        // best_score is in milliseconds: 12345 splits into 12 seconds and 345 millis.
        int seconds = best_score / 1000;
        int millis = best_score % 1000;

        // The stored value 9999999 is displayed as zero; its hundreds digit is 9, so the else
        // branch prints "0.0 sec's".
        if (best_score == 9999999) {
            seconds = 0;
            millis = 0;
        }

        // A zero hundreds digit gets a "0" pad, or "00" below 10: 12045 shows "12.045 sec's",
        // 12005 shows "12.005 sec's", while 12345 shows "12.345 sec's".
        if ((best_score / 100) % 10 == 0)
            timeLabel.setText(seconds + (millis < 10 ? ".00" : ".0") + millis + " sec's");
        else {
            // Reached only when the hundreds digit is non-zero, so for a non-negative time millis
            // is at least 100 and needs no padding.
            final_time2 = seconds + "." + millis;
            timeLabel.setText(final_time2 + " sec's");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default back handling finishes this board first, then Hard_mode_menu is started.
        Intent i = new Intent(getApplicationContext(), Hard_mode_menu.class);
        startActivity(i);
    }

}
