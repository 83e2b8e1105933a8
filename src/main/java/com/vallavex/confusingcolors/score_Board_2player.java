/*
 * Shows the end-of-game status text from the launching intent on the shared score_board layout,
 * with banner ads loaded above and below. Only the status label gets text, and the time and sub
 * labels are blanked. The replay button starts two_player again with the same length, and back
 * opens two_player_menu.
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

public class score_Board_2player extends Activity {
    TextView statusLabel, subLabel, timeLabel;
    Button replayButton;
    int best_score, length;
    String final_time2;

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
        // A missing extra yields -1, which is passed on unchanged to two_player on replay.
        length = i.getIntExtra("length", -1);

        declarations();  // xml declarations

        timeLabel.setText(""); // clear the other labels, show only the game status
        subLabel.setText("");
        statusLabel.setText(game_status);

        replayButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), two_player.class);

                i.putExtra("length", length);
                startActivity(i);
            }
        });

    }

    /**
     * Binds the button and labels and sets their fonts; onCreate must call it before writing any
     * label, since the fields are null until then.
     */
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

    @Override
    public void onBackPressed() {
        // The default back handling finishes this board first, then two_player_menu is started.
        super.onBackPressed();
        Intent i = new Intent(getApplicationContext(), two_player_menu.class);
        startActivity(i);
    }

}
