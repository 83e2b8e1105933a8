package com.vallavex.confusingcolors;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Help screen: a banner ad and fixed text explaining the game modes.
 */
public class Htp extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.htp);

        //ads
        AdView adView = (AdView) findViewById(R.id.adView_htp);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        TextView h=(TextView)findViewById(R.id.htpTV1);
        TextView j=(TextView)findViewById(R.id.htpTV2);
        TextView j2=(TextView)findViewById(R.id.htpTV4);
        TextView j3=(TextView)findViewById(R.id.htpTV5);
        TextView j4=(TextView)findViewById(R.id.htpTV6);
        TextView j5=(TextView)findViewById(R.id.htpTV7);
        TextView j6=(TextView)findViewById(R.id.htpTV8);
        TextView j7=(TextView)findViewById(R.id.htpTV9);
        TextView j8=(TextView)findViewById(R.id.htpTV10);
        // The asset font is applied only on API 14 and up; older devices keep the default
        // typeface.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            final Typeface font = Typeface.createFromAsset(getAssets(), "Qs_regular.otf");
            h.setTypeface(font);
            j.setTypeface(font);
            j2.setTypeface(font);
            j3.setTypeface(font);
            j4.setTypeface(font);
            j5.setTypeface(font);
            j6.setTypeface(font);
            j7.setTypeface(font);
            j8.setTypeface(font);

        }



        // Only j, j2, j4, j6 and j8 get text here; h, j3, j5 and j7 keep their layout text but
        // still receive the font.
        j.setText("Basic concept of the game is to identify the COLOR of the text displayed and the text most probably will be the name of another color.\n\nFor example consider this case :");
        j2.setText("In the above case,text is GREEN and color is BLACK,choosing BLACK in the options provided will gain you score.");
        j4.setText("In this mode,time is the crucial quotient, complete the number of colors selected (i.e 10/25/40) as soon as possible.");
        j6.setText("Score as much as you can in the limited time provided (i.e 10sec/25sec/50sec).");
        j8.setText("Two players can play the game from either side of the device,the one who scores the most in the limited time will win the game.\nMINUS ONE on picking a WRONG color");


    }
    /**
     * Finishes this screen and then starts settings as a new activity, so Back always lands on
     * settings.
     */
    public void onBackPressed(){
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), settings.class);
        startActivity(intent);
    }
}
