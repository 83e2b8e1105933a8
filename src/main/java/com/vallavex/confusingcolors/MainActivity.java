/*
 * Main menu of the game. On creation it resets the ad counters of five game modes, loads two
 * banners, binds, animates and labels six mode buttons, starts a timer that recolors the title,
 * and wires each button to its screen. Sign-in and sign-out buttons go to this activity's own
 * onClick, and both sign-in callbacks hide them. Back needs two presses to leave.
 */
package com.vallavex.confusingcolors;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.example.games.basegameutils.BaseGameActivity;

import java.util.Random;

@SuppressLint("NewApi")
public class MainActivity extends BaseGameActivity implements View.OnClickListener{

    Button classicButton;
    Button zenButton;
    Button zenPlusButton;
    Button classicPlusButton;
    Button twoPlayerButton;
    Button helpButton;
    TextView title;
    Animation spinAnimation;
    CountDownTimer titleTimer;
    /**
     * Set by the first back press; onBackPressed reads it to choose between warning and leaving.
     */
    boolean backPressedOnce = false;
    /**
     * Six title tints; the timer picks one by index on each tick, so adding or removing entries
     * changes the pick range with no other edit.
     */
    int[] title_colors = new int[]{
            Color.parseColor("#E74C3C") ,
            Color.parseColor("#2ECC71") ,
            Color.parseColor("#E67E22") ,
            Color.parseColor("#26C281") ,
            Color.parseColor("#3498DB") ,
            Color.parseColor("#9B59B6") };


    @SuppressWarnings("ResourceType")
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers below look up views, so the layout must be set before them. declarations
        // must run before random_titleColor and button_clicks, which use the title and button
        // fields it assigns.
        setContentView(R.layout.activity_main);
        //shared prefereneces
        shared_preferences();
            //ads
        ads();
            //declare the buttons
        declarations();
            // random title-color
        random_titleColor();
            // setonclick listeners for the buttons  CLASSIC,ZEN,TwoPlayer,help
        button_clicks();

    }

    /**
     * Writes ad_count = 0 into each of the five mode preference files, CLASSIC, ZEN, CLASSIC_PLUS,
     * ZEN_PLUS and 2_PLAYER, on every creation of the menu. apply commits in the background, so
     * onCreate does not wait on disk, and the menu never reads these values itself.
     */
    private void shared_preferences() {
        SharedPreferences sharedpreferences1 = getSharedPreferences("CLASSIC", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1=sharedpreferences1.edit();
        //first time in this screen show the ad
        editor1.putInt("ad_count" , 0);
        editor1.apply();

        sharedpreferences1 = getSharedPreferences("ZEN", Context.MODE_PRIVATE);
        editor1=sharedpreferences1.edit();
        //first time in this screen show the ad
        editor1.putInt("ad_count" , 0);
        editor1.apply();

        sharedpreferences1 = getSharedPreferences("CLASSIC_PLUS", Context.MODE_PRIVATE);
        editor1=sharedpreferences1.edit();
        //first time in this screen show the ad
        editor1.putInt("ad_count" , 0);
        editor1.apply();

        sharedpreferences1 = getSharedPreferences("ZEN_PLUS", Context.MODE_PRIVATE);
        editor1=sharedpreferences1.edit();
        //first time in this screen show the ad
        editor1.putInt("ad_count" , 0);
        editor1.apply();

        sharedpreferences1 = getSharedPreferences("2_PLAYER", Context.MODE_PRIVATE);
        editor1=sharedpreferences1.edit();
        //first time in this screen show the ad
        editor1.putInt("ad_count" , 0);
        editor1.apply();
    }

    /**
     * Loads one rotate and two slide animations, binds the six buttons and the title, then styles
     * and labels them. One slideLeft instance is shared by three buttons and one slideRight by the
     * other three, so each trio runs on the same timing.
     */
    private void declarations() {
        //declare the rotate animation
        spinAnimation= AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.rotate);

        //slide animations
        Animation slideLeft= AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.slide_left);
        Animation slideRight= AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.slide_left_exit);
        //findById
        classicButton=(Button)findViewById(R.id.b1);
        zenButton=(Button)findViewById(R.id.b2);
        classicPlusButton=(Button)findViewById(R.id.b3);
        zenPlusButton=(Button)findViewById(R.id.b4);
        twoPlayerButton=(Button)findViewById(R.id.b5);
        helpButton=(Button)findViewById(R.id.b6);
        title=(TextView)findViewById(R.id.titleTV);
        //start slide animation
        classicButton.setAnimation(slideLeft);
        zenButton.setAnimation(slideRight);
        classicPlusButton.setAnimation(slideLeft);
        zenPlusButton.setAnimation(slideRight);
        twoPlayerButton.setAnimation(slideLeft);
        helpButton.setAnimation(slideRight);
        //font
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Typeface font1 = Typeface.createFromAsset(getAssets(), "Fashion.ttf");
            Typeface font = Typeface.createFromAsset(getAssets(), "Qs_regular.otf");
            title.setTypeface(font1);
            classicButton.setTypeface(font);
            zenButton.setTypeface(font);
            classicPlusButton.setTypeface(font);
            zenPlusButton.setTypeface(font);
            twoPlayerButton.setTypeface(font);
            helpButton.setTypeface(font);

        }
        //set the title for the buttons
        classicButton.setText("Classic");
        zenButton.setText("Zen Mode");
        classicPlusButton.setText("Classic PLUS");
        zenPlusButton.setText("Zen PLUS");
        twoPlayerButton.setText("2-Player Mode");
        helpButton.setText("Help");
        //end of button titles

    }

    /**
     * Two independent banners, each with its own default request.
     */
    private void ads() {
        AdView ad_up=(AdView)findViewById(R.id.ad_main_up);
        AdRequest adUpRequest=new AdRequest.Builder().build();
        ad_up.loadAd(adUpRequest);

        AdView ad_down=(AdView)findViewById(R.id.ad_main_down);
        AdRequest adDownRequest=new AdRequest.Builder().build();
        ad_down.loadAd(adDownRequest);
    }

    private void random_titleColor() {
        // Runs for 100,000,000 ms (about 27.8 hours) and ticks every 500 ms, two color changes a
        // second. onFinish is empty, so after that the title keeps its last color. onDestroy
        // stops it.
        titleTimer = new CountDownTimer(100000000,500) {
            public void onTick(long millisUntilFinished) {

                // A new Random on each tick. nextInt(6) returns 0 to 5, so any of the six tints
                // can come up, including the same one twice in a row.
                Random r = new Random();
                //returns a random index of the array  title_colors length of the array is 6
                int random=r.nextInt(title_colors.length);
                //set title text
                title.setText("Confusing Colors");
                //set title color
                title.setTextColor(title_colors[random]);

            }

            public void onFinish() {

            }
        }.start();


    }


        //click listeners for the menu buttons

    private void button_clicks() {

        // Each mode button opens its own menu screen without finishing this one, so the main menu
        // stays in the back stack.
        classicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),Arcade_menu.class);
                startActivity(intent);
            }
        });

        zenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View editButton) {
                Intent intent=new Intent(getApplicationContext(),scoreMore_menu.class);
                startActivity(intent);

            }
        });

        classicPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),Hard_mode_menu.class);
                startActivity(intent);
            }
        });

        zenPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),hardMode_scoremore_menu.class);
                startActivity(intent);
            }
        });

        twoPlayerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),two_player_menu.class);
                startActivity(intent);
            }
        });
        // These two go through this activity's onClick, which switches on the view id, unlike the
        // other buttons with their own anonymous listeners.
        findViewById(R.id.sign_in_button).setOnClickListener(this);
        findViewById(R.id.sign_out_button).setOnClickListener(this);
        // Help opens the settings screen, the same screen the how-to-play page returns to on back.
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getApplicationContext(),settings.class);
                startActivity(intent);
            }
        });

    }




    @Override
    protected void onDestroy() {
        // Cancelled before the super call so no tick touches the title once the activity is gone.
        // titleTimer is set in onCreate, so it is not null here.
        titleTimer.cancel();
        super.onDestroy();
    }

    /**
     * Two-step exit. The first press sets backPressedOnce and shows a toast without leaving. Any
     * later press finishes the activity and then starts the home screen in a new task, so the app
     * goes to the background instead of returning to an earlier screen.
     */
    public void onBackPressed(){
        if (backPressedOnce)  {
            super.onBackPressed();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        else{
            backPressedOnce=true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Failed and successful sign-in both hide the sign-in and sign-out buttons, so neither stays
     * visible after either outcome.
     */
    @Override
    public void onSignInFailed() {

        findViewById(R.id.sign_in_button).setVisibility(View.GONE);
        findViewById(R.id.sign_out_button).setVisibility(View.GONE);
    }

    @Override
    public void onSignInSucceeded() {


        findViewById(R.id.sign_in_button).setVisibility(View.GONE);
        findViewById(R.id.sign_out_button).setVisibility(View.GONE);

    }




    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sign_in_button) {

            // Starts the interactive sign-in of the base game activity; the outcome comes back
            // through onSignInSucceeded or onSignInFailed.
            beginUserInitiatedSignIn();
        } else if (v.getId() == R.id.sign_out_button) {
            signOut();
            findViewById(R.id.sign_in_button).setVisibility(View.GONE);
            findViewById(R.id.sign_out_button).setVisibility(View.GONE);
        }
    }
}
