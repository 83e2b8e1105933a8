/*
 * Subclasses pass a game class, three length values and three labels through the constructor.
 * onCreate then gives the shared menu layout's three buttons those labels and the bundled font,
 * and each click starts the game screen. Position n of lengths and labels pairs with button n, so
 * both arrays need at least three entries.
 */
package com.vallavex.confusingcolors;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Menu of three round lengths for one game mode. Each choice starts the game with the int extra
 * "length" set to that choice's value.
 */
public class length_menu extends Activity {

    final Class<?> game;
    final int[] lengths;
    final String[] labels;

    length_menu(Class<?> game, int[] lengths, String[] labels) {
        this.game = game;
        this.lengths = lengths;
        this.labels = labels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);

        Typeface font = Typeface.createFromAsset(getAssets(), "Qs_regular.otf");
        Button[] choices = {(Button) findViewById(R.id.menu_b1), (Button) findViewById(R.id.menu_b2), (Button) findViewById(R.id.menu_b3)};
        for (int n = 0; n < choices.length; n++) {
            // Copied into a final local so each listener keeps its own button's value instead of
            // reading the loop counter.
            final int length = lengths[n];
            choices[n].setTypeface(font);
            choices[n].setText(labels[n]);
            choices[n].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getApplicationContext(), game);
                    i.putExtra("length", length);
                    startActivity(i);
                }
            });
        }
    }
}
