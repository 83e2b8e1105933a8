/*
 * Fills the shared three-button menu layout with the bundled font and the labels How to play,
 * Leaderboards and Practice. It then wires each button to start Htp, leaderboard or Practice. The
 * buttons are looked up once in onCreate and kept in fields, which nothing else reads.
 */
package com.vallavex.confusingcolors;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Help menu, opened by the main menu's Help button: How to play, Leaderboards and Practice.
 */
public class settings extends Activity {

    Button htpButton, leaderboardButton, practiceButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the same layout as the length menus, so its buttons carry the ids menu_b1 to
        // menu_b3 rather than names of their own.
        setContentView(R.layout.menu);

        htpButton = (Button) findViewById(R.id.menu_b1);
        leaderboardButton = (Button) findViewById(R.id.menu_b2);
        practiceButton = (Button) findViewById(R.id.menu_b3);

        // Loaded from the app's assets each time the screen is created, from the same file the
        // length menus use.
        Typeface font = Typeface.createFromAsset(getAssets(), "Qs_regular.otf");
        htpButton.setTypeface(font);
        leaderboardButton.setTypeface(font);
        practiceButton.setTypeface(font);

        htpButton.setText("How to play");
        leaderboardButton.setText("Leaderboards");
        practiceButton.setText("Practice");

        htpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Htp.class);
                startActivity(intent);
            }
        });

        leaderboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), leaderboard.class);
                startActivity(intent);
            }
        });

        practiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Practice.class);
                startActivity(intent);
            }
        });
    }
}
