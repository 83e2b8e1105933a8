/*
 * Shows one screen of twelve buttons, each tied to an online Google Play Games leaderboard for a
 * game mode and size, with two banner ads above and below them. onCreate loads the layout and ads,
 * starts sign-in, styles the buttons and then calls four helpers that attach click listeners. Each
 * listener follows the same path: open a database_adapter, read one stored best score into a
 * field, close it, then, if the games client is connected, open that leaderboard's screen and
 * submit the score. Back navigation leaves this screen and opens the settings activity.
 */
package com.vallavex.confusingcolors;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;

public class leaderboard extends BaseGameActivity {    
    
    /**
     * Each field holds the last value read by its own button's handler and is written only inside
     * that onClick, always just before it is checked, so the starting 0 never reaches a submit.
     * Classic sets are sized 10, 25 and 40, while zen sets are 10, 25 and 50, matching the button
     * ids.
     */
    int classic_10, classic_25, classic_40, classic_plus_10, classic_plus_25, classic_plus_40, zen_10, zen_25, zen_50, zen_plus_10, zen_plus_25, zen_plus_50;
    
    /**
     * Filled by findViewById in onCreate; the helper methods below dereference these fields, so
     * the lookups must run before classic(), zen(), classic_plus() and zen_plus().
     */
    Button classic10Button;
    Button classic25Button;
    Button classic40Button;
    Button classicPlus10Button;
    Button classicPlus25Button;
    Button classicPlus40Button;
    Button zen10Button;
    Button zen25Button;
    Button zen50Button;
    Button zenPlus10Button;
    Button zenPlus25Button;
    Button zenPlus50Button;
            
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.leaderboard);      
        
        // Each banner gets its own freshly built AdRequest; the two views load independently, so
        // one failing to fill does not affect the other.
        AdView mAdView1 = (AdView) findViewById(R.id.ad_lb_up);
        AdRequest adRequest1 = new AdRequest.Builder()
        .build();
        mAdView1.loadAd(adRequest1);
        
        AdView mAdView2 = (AdView) findViewById(R.id.ad_lb_down);
        AdRequest adRequest2 = new AdRequest.Builder()
        .build();
        mAdView2.loadAd(adRequest2); 
        
        // Sign-in starts as soon as the screen opens. Until the client reports connected, a click
        // still reads the database but skips both the board and the submit.
        beginUserInitiatedSignIn();
        
        // One Typeface instance is created from the asset file and shared by all twelve buttons
        // instead of being loaded once per button.
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "Qs_regular.otf");
        
        
        // If the layout lacks any of these ids the cast yields null and the setTypeface call below
        // throws, so ids here and in R.layout.leaderboard must stay in step.
        classic10Button = (Button) findViewById(R.id.classic_10);
        classic25Button = (Button) findViewById(R.id.classic_25);
        classic40Button = (Button) findViewById(R.id.classic_40);
        
        zen10Button = (Button) findViewById(R.id.zen_10);
        zen25Button = (Button) findViewById(R.id.zen_25);
        zen50Button = (Button) findViewById(R.id.zen_50);
        
        classicPlus10Button = (Button) findViewById(R.id.classic_plus_10);
        classicPlus25Button = (Button) findViewById(R.id.classic_plus_25);
        classicPlus40Button = (Button) findViewById(R.id.classic_plus_40);
        
        zenPlus10Button = (Button) findViewById(R.id.zen_plus_10);
        zenPlus25Button = (Button) findViewById(R.id.zen_plus_25);
        zenPlus50Button = (Button) findViewById(R.id.zen_plus_50);
        
        
        classic10Button.setTypeface(tf1);
        classic25Button.setTypeface(tf1);
        classic40Button.setTypeface(tf1);
        
        zen10Button.setTypeface(tf1);
        zen25Button.setTypeface(tf1);
        zen50Button.setTypeface(tf1);
        
        classicPlus10Button.setTypeface(tf1);
        classicPlus25Button.setTypeface(tf1);
        classicPlus40Button.setTypeface(tf1);
        
        zenPlus10Button.setTypeface(tf1);
        zenPlus25Button.setTypeface(tf1);
        zenPlus50Button.setTypeface(tf1);
        
        // Each helper only registers listeners and reads nothing yet; all database and network
        // work happens later, per click.
        classic();
        zen();
        classic_plus();
        zen_plus();

	}

	/**
	 * Zen-plus boards use the hardmode scoremore maximum queries with matching numbers (10 reads
	 * _10, 25 reads _25, 50 reads _50), unlike the shifted pairing of the classic boards.
	 */
	private void zen_plus() {
        	zenPlus10Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        
                    	// A new adapter is opened and closed around a single query on every click,
                    	// so no database connection outlives the handler and the close happens
                    	// before any network call. Example: if the query returns 0 and the client
                    	// is connected, the board opens but nothing is submitted; if it returns
                    	// 1200, the board opens and 1200 is sent.
                    	database_adapter db = new database_adapter(getApplicationContext());
                    	db.open();
                    	zen_plus_10 = db.get_max_hardmode_scoremore_10();
                        db.close();                        
                        // Asking a disconnected client for the board throws, so the board opens
                        // only while connected, as the submit below does. The nested ifs have no
                        // braces, so the submit is the sole body of both.
                        if (getApiClient().isConnected())
                            startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), "YOUR_LEADERBOARD_ID_ZEN_PLUS_10"), 1);
                        // submit the stored best score unless it is 0 or 9999999
                        if (getApiClient().isConnected())
                        		
	                        if(zen_plus_10 !=0 && zen_plus_10 != 9999999)
	                        	Games.Leaderboards.submitScoreImmediate(getApiClient(), "YOUR_LEADERBOARD_ID_ZEN_PLUS_10", zen_plus_10);                        	
                                             						
                    }
                    
                });
                
        	// Same read, open and submit sequence as the 10 button, reading
        	// get_max_hardmode_scoremore_25 into zen_plus_25.
        	zenPlus25Button.setOnClickListener(new View.OnClickListener() {
 
                    @Override
                    public void onClick(View v) {
                    	database_adapter db = new database_adapter(getApplicationContext());
                    	db.open();    
                    	zen_plus_25 = db.get_max_hardmode_scoremore_25();
                        db.close();                        
                        if (getApiClient().isConnected())
                            startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), "YOUR_LEADERBOARD_ID_ZEN_PLUS_25"), 1);
                        if (getApiClient().isConnected())

	                        if(zen_plus_25 !=0 && zen_plus_25 != 9999999)
	                        	Games.Leaderboards.submitScoreImmediate(getApiClient(), "YOUR_LEADERBOARD_ID_ZEN_PLUS_25", zen_plus_25);                        	
                                             						
                    }
                    
                });
                
        	// Same sequence for the 50 board, reading get_max_hardmode_scoremore_50 into
        	// zen_plus_50.
        	zenPlus50Button.setOnClickListener(new View.OnClickListener() {
 
                    @Override
                    public void onClick(View v) {
                    	database_adapter db = new database_adapter(getApplicationContext());
                    	db.open();           
                    	zen_plus_50 = db.get_max_hardmode_scoremore_50();
                        db.close();                        
                        if (getApiClient().isConnected())
                            startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), "YOUR_LEADERBOARD_ID_ZEN_PLUS_50"), 1);
                        if (getApiClient().isConnected())

	                        if(zen_plus_50 !=0 && zen_plus_50 != 9999999)
	                        	Games.Leaderboards.submitScoreImmediate(getApiClient(), "YOUR_LEADERBOARD_ID_ZEN_PLUS_50", zen_plus_50);                        	
                                             						
                    }
                    
                });
                
        	}

	/**
	 * Classic-plus boards read the hardmode arcade queries: button 10 uses
	 * get_min_hardmode_arcade_20, 25 uses _40 and 40 uses _60. Keep this pairing when a board is
	 * added.
	 */
	private void classic_plus() {
    	// Reads the lowest hardmode arcade value for offset 20 into classic_plus_10 before
    	// deciding whether to submit.
    	classicPlus10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
            	database_adapter db = new database_adapter(getApplicationContext());
            	db.open();           
            	classic_plus_10 = db.get_min_hardmode_arcade_20();
                db.close();                    	
                if (getApiClient().isConnected())
                    startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), "YOUR_LEADERBOARD_ID_CLASSIC_PLUS_10"), 1);
                // The value check sits inside the connection check, so a disconnected client
                // neither submits nor evaluates the value; request code 1 on the board launch
                // above is shared by every button.
                if (getApiClient().isConnected())
                         
                    if(classic_plus_10 != 0 && classic_plus_10 != 9999999)        
                    Games.Leaderboards.submitScoreImmediate(getApiClient(), "YOUR_LEADERBOARD_ID_CLASSIC_PLUS_10", classic_plus_10); 
                
                                         						
            }
            
        });
        
    	// Pairs the 25 board with get_min_hardmode_arcade_40, one step up from the 10 button's
    	// query.
    	classicPlus25Button.setOnClickListener(new View.OnClickListener() {
 
            @Override
            public void onClick(View v) {
            	database_adapter db = new database_adapter(getApplicationContext());
            	db.open();
            	classic_plus_25 = db.get_min_hardmode_arcade_40(); 
                db.close();                    	
                if (getApiClient().isConnected())
                    startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), "YOUR_LEADERBOARD_ID_CLASSIC_PLUS_25"), 1);
                if (getApiClient().isConnected())

                    if(classic_plus_25 !=0 && classic_plus_25 != 9999999)
                    	Games.Leaderboards.submitScoreImmediate(getApiClient(), "YOUR_LEADERBOARD_ID_CLASSIC_PLUS_25", classic_plus_25); 
                                         						
            }
            
        });
        
        // Pairs the 40 board with get_min_hardmode_arcade_60, the last step of the same offset
        // series.
        classicPlus40Button.setOnClickListener(new View.OnClickListener() {
 
                @Override
                public void onClick(View v) {
                	database_adapter db = new database_adapter(getApplicationContext());
                	db.open();
                	classic_plus_40 = db.get_min_hardmode_arcade_60();                
                    db.close();                    	
                    if (getApiClient().isConnected())
                        startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), "YOUR_LEADERBOARD_ID_CLASSIC_PLUS_40"), 1);
                    if (getApiClient().isConnected())              

                        if(classic_plus_40 !=0 && classic_plus_40 != 9999999)
                        	Games.Leaderboards.submitScoreImmediate(getApiClient(), "YOUR_LEADERBOARD_ID_CLASSIC_PLUS_40", classic_plus_40); 
                                             						
                }
                
            });
	}

	/**
	 * Zen boards read get_max_scoremore_10, _25 and _50 for buttons 10, 25 and 50, a one-to-one
	 * pairing where the button size equals the query suffix.
	 */
	private void zen() {
		
    	zen10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
            	database_adapter db = new database_adapter(getApplicationContext());
            	db.open();           
                zen_10 = db.get_max_scoremore_10();
                db.close();  
                // The board launch and the submit each test isConnected separately, so a
                // connection lost between the two calls skips only the later one.
                if (getApiClient().isConnected())
                    startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), "YOUR_LEADERBOARD_ID_ZEN_10"), 1);
                if (getApiClient().isConnected()) 
                
                    if(zen_10 !=0 && zen_10 != 9999999)
                    	Games.Leaderboards.submitScoreImmediate(getApiClient(), "YOUR_LEADERBOARD_ID_ZEN_10", zen_10); 
                                         						
            }
            
        });
        
    	// Reads get_max_scoremore_25 into zen_25, then applies the same connected check and the
    	// same two excluded values as the 10 button.
    	zen25Button.setOnClickListener(new View.OnClickListener() {
 
            @Override
            public void onClick(View v) {
            	database_adapter db = new database_adapter(getApplicationContext());
            	db.open();         
                zen_25 = db.get_max_scoremore_25();
                db.close();
                if (getApiClient().isConnected())
                    startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), "YOUR_LEADERBOARD_ID_ZEN_25"), 1);
                if (getApiClient().isConnected())

                     if(zen_25 != 0 && zen_25 != 9999999)
                     	Games.Leaderboards.submitScoreImmediate(getApiClient(), "YOUR_LEADERBOARD_ID_ZEN_25", zen_25);                       	
                                         						
            }
            
        });
        
    	// Reads get_max_scoremore_50 into zen_50 for the largest zen board.
    	zen50Button.setOnClickListener(new View.OnClickListener() {
 
            @Override
            public void onClick(View v) {
            	database_adapter db = new database_adapter(getApplicationContext());
            	db.open();                
                zen_50 = db.get_max_scoremore_50();
                db.close(); 
                if (getApiClient().isConnected())
                    startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), "YOUR_LEADERBOARD_ID_ZEN_50"), 1);
                if (getApiClient().isConnected())               
                
                    if(zen_50 !=0 && zen_50 != 9999999)
                    	Games.Leaderboards.submitScoreImmediate(getApiClient(), "YOUR_LEADERBOARD_ID_ZEN_50", zen_50); 
                                         						
            }
            
        });		
	}

	/**
	 * Classic boards read get_min_arcade_20, _40 and _60 for buttons 10, 25 and 40, the same
	 * offset pairing as classic_plus.
	 */
	private void classic() {
		
    	// Reads the lowest arcade value for offset 20 into classic_10; apart from the query and
    	// board id, this handler matches the classic-plus 10 handler step for step.
    	classic10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
            	database_adapter db = new database_adapter(getApplicationContext());
            	db.open();           
                classic_10 = db.get_min_arcade_20();
                db.close();                
                if (getApiClient().isConnected())
                    startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), "YOUR_LEADERBOARD_ID_CLASSIC_10"), 1);
                if (getApiClient().isConnected())
                
                    if(classic_10 != 0 && classic_10 != 9999999)         
                    Games.Leaderboards.submitScoreImmediate(getApiClient(), "YOUR_LEADERBOARD_ID_CLASSIC_10", classic_10); 
                
                                         						
            }
            
        });
        
    	// The 25 board reads get_min_arcade_40, following the offset pairing described above.
    	classic25Button.setOnClickListener(new View.OnClickListener() {
 
            @Override
            public void onClick(View v) {
            	database_adapter db = new database_adapter(getApplicationContext());
            	db.open();
            	classic_25 = db.get_min_arcade_40(); 
                db.close();                    	
                if (getApiClient().isConnected())
                    startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), "YOUR_LEADERBOARD_ID_CLASSIC_25"), 1);
                if (getApiClient().isConnected())

                    if(classic_25 !=0 && classic_25 != 9999999)
                    	Games.Leaderboards.submitScoreImmediate(getApiClient(), "YOUR_LEADERBOARD_ID_CLASSIC_25", classic_25); 
                                         						
            }
            
        });
        
    	// The 40 board reads get_min_arcade_60, closing the classic series.
    	classic40Button.setOnClickListener(new View.OnClickListener() {
 
            @Override
            public void onClick(View v) {
            	database_adapter db = new database_adapter(getApplicationContext());
            	db.open();
            	classic_40 = db.get_min_arcade_60();                
                db.close();                    	
                if (getApiClient().isConnected())
                    startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), "YOUR_LEADERBOARD_ID_CLASSIC_40"), 1);
                if (getApiClient().isConnected())              

                    if(classic_40 !=0 && classic_40 != 9999999)
                    	Games.Leaderboards.submitScoreImmediate(getApiClient(), "YOUR_LEADERBOARD_ID_CLASSIC_40", classic_40); 
                                         						
            }
            
        });
	}

        /**
         * Empty override of the sign-in failure callback: nothing retries or informs the user, and
         * the screen relies on the isConnected checks in each click instead.
         */
        @Override
        public void onSignInFailed() {
            }
    
          /**
           * Empty override of the success callback; nothing is submitted on connect, so scores go
           * up only when a button is pressed while connected.
           */
          @Override
          public void onSignInSucceeded() {
    }
    
    /**
     * Leaving this screen always leads to settings rather than whatever activity was below it in
     * the back stack.
     */
    @Override
    public void onBackPressed(){        
      
    	// The default handling runs first and finishes this activity, then the new activity is
    	// started from the application context.
    	super.onBackPressed();
    	
    	Intent i = new Intent(getApplicationContext(),settings.class);
    	startActivity(i);
      
    }      
       
}
