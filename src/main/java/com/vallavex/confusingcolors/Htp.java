/*
 * Shows the how-to-play screen. It loads a banner ad, gives nine text views one asset font on API
 * 14 and above, and fills in the body texts. Back leaves for the settings screen.
 */
package com.vallavex.confusingcolors;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Htp extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.htp);

        //ads
        AdView adView = (AdView) findViewById(R.id.adView_htp);
        // An empty builder gives a default request, and the banner from the htp layout loads it as
        // soon as the screen is created.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The ids skip htpTV3, so that view keeps whatever the layout gives it and is neither
        // styled nor filled here.
        TextView titleText=(TextView)findViewById(R.id.htpTV1);
        TextView conceptText=(TextView)findViewById(R.id.htpTV2);
        TextView exampleText=(TextView)findViewById(R.id.htpTV4);
        TextView classicTitle=(TextView)findViewById(R.id.htpTV5);
        TextView classicText=(TextView)findViewById(R.id.htpTV6);
        TextView zenTitle=(TextView)findViewById(R.id.htpTV7);
        TextView zenText=(TextView)findViewById(R.id.htpTV8);
        TextView twoPlayerTitle=(TextView)findViewById(R.id.htpTV9);
        TextView twoPlayerText=(TextView)findViewById(R.id.htpTV10);
        // Below API 14 the views keep the layout's default font; above it the asset font is loaded
        // once and shared by all nine views.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            final Typeface font = Typeface.createFromAsset(getAssets(), "Qs_regular.otf");
            titleText.setTypeface(font);
            conceptText.setTypeface(font);
            exampleText.setTypeface(font);
            classicTitle.setTypeface(font);
            classicText.setTypeface(font);
            zenTitle.setTypeface(font);
            zenText.setTypeface(font);
            twoPlayerTitle.setTypeface(font);
            twoPlayerText.setTypeface(font);

        }



        // Only the five texts get text here; the four titles keep their layout text but still
        // receive the font.
        conceptText.setText("Basic concept of the game is to identify the COLOR of the text displayed and the text most probably will be the name of another color.\n\nFor example consider this case :");
        exampleText.setText("In the above case,text is GREEN and color is BLACK,choosing BLACK in the options provided will gain you score.");
        classicText.setText("In this mode,time is the crucial quotient, complete the number of colors selected (i.e 10/25/40) as soon as possible.");
        zenText.setText("Score as much as you can in the limited time provided (i.e 10sec/25sec/50sec).");
        twoPlayerText.setText("Two players can play the game from either side of the device,the one who scores the most in the limited time will win the game.\nMINUS ONE on picking a WRONG color");


    }
    /**
     * The super call finishes this screen first, then a fresh settings activity is started, so
     * back leads to settings rather than to whatever lay underneath in the task.
     */
    public void onBackPressed(){
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), settings.class);
        startActivity(intent);
    }
}
