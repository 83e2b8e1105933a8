/*
 * Runs a practice round of the color game on the arcade layout. A color word is shown in an ink
 * color, both drawn at random from nine, and the player taps the button naming the ink. Button i
 * carries colors[i] as its label, and color_codes[i] is that same color's tint, so the right
 * answer is the button whose position equals codeIndex. Each tap adds or removes one point and
 * draws a new word and ink, unless the score has just reached 30. There is no timer, and back
 * returns to the main menu.
 */
package com.vallavex.confusingcolors;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

public class Practice extends Activity {

   /**
    * Nine answer buttons, one per entry of colors, in the same order.
    */
   Button  colorButton1;
   Button  colorButton2;
   Button  colorButton3;
   Button  colorButton4;
   Button  colorButton5;
   Button  colorButton6;
   Button  colorButton7;
   Button  colorButton8;
   Button  colorButton9;
    TextView colorText;
    /**
     * colorIndex picks the displayed word and codeIndex its ink. Only codeIndex decides which tap
     * scores, and randomColorCode holds the tint taken from color_codes.
     */
    int randomColorCode,colorIndex,codeIndex;
    /**
     * Starts at 0 and can go negative, since each wrong tap subtracts one.
     */
    int score=0;
    TextView scoreTv;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the arcade layout, so button ids button1 to button9 and tv1 must exist there.
        setContentView(R.layout.arcade);

        //find views
        colorText = (TextView)findViewById(R.id.tv1);
        // All nine are bound here, before the typeface block and the listeners, which both
        // dereference them.
        colorButton1 = (Button)findViewById(R.id.button1);
        colorButton2 = (Button)findViewById(R.id.button2);
        colorButton3 = (Button)findViewById(R.id.button3);
        colorButton4 = (Button)findViewById(R.id.button4);
        colorButton5 = (Button)findViewById(R.id.button5);
        colorButton6 = (Button)findViewById(R.id.button6);
        colorButton7 = (Button)findViewById(R.id.button7);
        colorButton8 = (Button)findViewById(R.id.button8);
        colorButton9 = (Button)findViewById(R.id.button9);


        // Below API 14 the buttons keep the default font; colorText never gets the asset font.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            final Typeface font = Typeface.createFromAsset(getAssets(),"Qs_regular.otf");
            colorButton1.setTypeface(font);
            colorButton2.setTypeface(font);
            colorButton3.setTypeface(font);
            colorButton4.setTypeface(font);
            colorButton5.setTypeface(font);
            colorButton6.setTypeface(font);
            colorButton7.setTypeface(font);
            colorButton8.setTypeface(font);
            colorButton9.setTypeface(font);

        }
        // Word list. Its order must match color_codes below and the button order, since one index
        // links label, tint and correct button.
        final String[] colors = {"RED","BLUE","GREEN","WHITE","BLACK","YELLOW","ORANGE","PINK","PURPLE"};

        // Labels are set in array order, which ties button k to index k-1.
        colorButton1.setText(colors[0]);
        colorButton2.setText(colors[1]);
        colorButton3.setText(colors[2]);
        colorButton4.setText(colors[3]);
        colorButton5.setText(colors[4]);
        colorButton6.setText(colors[5]);
        colorButton7.setText(colors[6]);
        colorButton8.setText(colors[7]);
        colorButton9.setText(colors[8]);


        // Tints in the same order as colors, so index 4 is BLACK in both arrays.
        final int[] color_codes={Color.RED,
                Color.parseColor("#4183D7"),
                Color.GREEN,
                Color.parseColor("#ECF0F1"),
                Color.BLACK,
                Color.parseColor("#F7CA18"),
                Color.parseColor("#F89406"),
                Color.parseColor("#F62459"),
                Color.parseColor("#663399")};


        // One Random serves the first round and every click; the listeners capture it as a final
        // local.
        final Random random = new Random();
        // Word and ink are drawn independently, so they may match. With colorIndex 2 and codeIndex
        // 2, the word GREEN appears in green and button3 is right.
        colorIndex = random.nextInt(colors.length);
        final String random_color = colors[colorIndex];

        codeIndex = random.nextInt(color_codes.length);
        randomColorCode = color_codes[codeIndex];

        // The value logged under this tag is colorIndex, the index of the word.
        Log.d("random color code",String.valueOf(colorIndex));
        //set text
        colorText.setText(random_color);
        //set color
        colorText.setTextColor(randomColorCode);

        // Every listener follows this same pattern with its own index from 0 to 8. Example: the
        // word GREEN in black ink gives codeIndex 4, so button5 (BLACK) raises the score by one
        // and button3 (GREEN) lowers it by one.
        colorButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Button1 is RED, index 0 in both arrays.
                if (codeIndex == 0)
                    score++;
                else score--;

                // The check is for exactly 30, so reaching 30 shows the message instead of a new
                // round. The score counts net points, so a player at 29 who taps wrong drops to 28
                // and plays on.
                if (score==30)
                {
                    // The word and ink indexes stay as they were, so the next tap is still judged
                    // against the same codeIndex. That tap moves the score to 29 or 31, and new
                    // rounds resume.
                    colorText.setText("you have enough of practice \n play other modes");
                }
                else
                {
                    // A new round is drawn only after scoring, so each tap is judged against the
                    // round the player saw.
                    colorIndex = random.nextInt(colors.length);
                    String random_color = colors[colorIndex];

                    codeIndex = random.nextInt(color_codes.length);
                    randomColorCode = color_codes[codeIndex];

                    Log.d("random color code",String.valueOf(colorIndex));
                    //set text
                    colorText.setText(random_color);
                    //set color
                    colorText.setTextColor(randomColorCode);
                }

            }
        });

        colorButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button2 is BLUE, matching the tint at index 1.
                if (codeIndex==1)
                    score++;
                else score--;

                if (score==30)
                {
                    colorText.setText("you have enough of practice \n play other modes");
                }
                else
                {
                    colorIndex = random.nextInt(colors.length);
                    String random_color = colors[colorIndex];

                    codeIndex = random.nextInt(color_codes.length);
                    randomColorCode = color_codes[codeIndex];

                    Log.d("random color code",String.valueOf(colorIndex));
                    //set text
                    colorText.setText(random_color);
                    //set color
                    colorText.setTextColor(randomColorCode);
                }

            }
        });
        colorButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button3 is GREEN, index 2.
                if (codeIndex==2)
                    score++;
                else score--;

                if (score==30)
                {
                    colorText.setText("you have enough of practice \n play other modes");
                }
                else
                {
                    colorIndex = random.nextInt(colors.length);
                    String random_color = colors[colorIndex];

                    codeIndex = random.nextInt(color_codes.length);
                    randomColorCode = color_codes[codeIndex];

                    Log.d("random color code",String.valueOf(colorIndex));
                    //set text
                    colorText.setText(random_color);
                    //set color
                    colorText.setTextColor(randomColorCode);
                }

            }
        });
        colorButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button4 is WHITE, index 3.
                if (codeIndex==3)
                    score++;
                else score--;

                if (score==30)
                {
                    colorText.setText("you have enough of practice \n play other modes");
                }
                else
                {
                    colorIndex = random.nextInt(colors.length);
                    String random_color = colors[colorIndex];

                    codeIndex = random.nextInt(color_codes.length);
                    randomColorCode = color_codes[codeIndex];

                    Log.d("random color code",String.valueOf(colorIndex));
                    //set text
                    colorText.setText(random_color);
                    //set color
                    colorText.setTextColor(randomColorCode);
                }

            }
        });
        colorButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button5 is BLACK, index 4.
                if (codeIndex==4)
                    score++;
                else score--;

                if (score==30)
                {
                    colorText.setText("you have enough of practice \n play other modes");
                }
                else
                {
                    colorIndex = random.nextInt(colors.length);
                    String random_color = colors[colorIndex];

                    codeIndex = random.nextInt(color_codes.length);
                    randomColorCode = color_codes[codeIndex];

                    Log.d("random color code",String.valueOf(colorIndex));
                    //set text
                    colorText.setText(random_color);
                    //set color
                    colorText.setTextColor(randomColorCode);
                }

            }
        });
        colorButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button6 is YELLOW, index 5.
                if (codeIndex==5)
                    score++;
                else score--;

                if (score==30)
                {
                    colorText.setText("you have enough of practice \n play other modes");
                }
                else
                {
                    colorIndex = random.nextInt(colors.length);
                    String random_color = colors[colorIndex];

                    codeIndex = random.nextInt(color_codes.length);
                    randomColorCode = color_codes[codeIndex];

                    Log.d("random color code",String.valueOf(colorIndex));
                    //set text
                    colorText.setText(random_color);
                    //set color
                    colorText.setTextColor(randomColorCode);
                }

            }
        });
        colorButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button7 is ORANGE, index 6.
                if (codeIndex==6)
                    score++;
                else score--;

                if (score==30)
                {
                    colorText.setText("you have enough of practice \n play other modes");
                }
                else
                {
                    colorIndex = random.nextInt(colors.length);
                    String random_color = colors[colorIndex];

                    codeIndex = random.nextInt(color_codes.length);
                    randomColorCode = color_codes[codeIndex];

                    Log.d("random color code",String.valueOf(colorIndex));
                    //set text
                    colorText.setText(random_color);
                    //set color
                    colorText.setTextColor(randomColorCode);
                }

            }
        });
        colorButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button8 is PINK, index 7.
                if (codeIndex==7)
                    score++;
                else score--;

                if (score==30)
                {
                    colorText.setText("you have enough of practice \n play other modes");
                }
                else
                {
                    colorIndex = random.nextInt(colors.length);
                    String random_color = colors[colorIndex];

                    codeIndex = random.nextInt(color_codes.length);
                    randomColorCode = color_codes[codeIndex];

                    Log.d("random color code",String.valueOf(colorIndex));
                    //set text
                    colorText.setText(random_color);
                    //set color
                    colorText.setTextColor(randomColorCode);
                }

            }
        });
        colorButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Button9 is PURPLE, index 8, the last entry of both arrays.
                if (codeIndex==8)
                    score++;
                else score--;

                if (score==30)
                {
                    colorText.setText("you have enough of practice \n play other modes");
                }
                else
                {
                    colorIndex = random.nextInt(colors.length);
                    String random_color = colors[colorIndex];

                    codeIndex = random.nextInt(color_codes.length);
                    randomColorCode = color_codes[codeIndex];

                    Log.d("random color code",String.valueOf(colorIndex));
                    //set text
                    colorText.setText(random_color);
                    //set color
                    colorText.setTextColor(randomColorCode);
                }

            }
        });





    }
    /**
     * The super call finishes practice, then the main menu is started again.
     * overridePendingTransition, called right after startActivity, sets the slide animation for
     * that switch.
     */
    public void onBackPressed(){
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left_exit,R.anim.slide_right_exit);
    }
}
