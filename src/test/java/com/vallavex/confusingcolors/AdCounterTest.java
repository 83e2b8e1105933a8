/*
 * Plays three finished games in each of the five modes, each from a fresh main menu, and the
 * launch resets that mode's counter. After each game it checks ad_count in the mode's preferences
 * file and the number of lines logged under the tag ad_count2. Only the third game adds one such
 * line.
 */
package com.vallavex.confusingcolors;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Every mode counts its finished games and asks for an interstitial ad on every third. */
@RunWith(RobolectricTestRunner.class)
public class AdCounterTest extends AppTest {

    /** Plays three games of a mode from a fresh main menu, checking the count after each. */
    static void threeGames(int modeButton, Class<? extends length_menu> menuClass,
                           Class<? extends Activity> gameClass, String prefs) throws Exception {
        MainActivity main = launch();
        length_menu menu = open(main, modeButton, menuClass);
        // Logged lines pile up across modes within the one test, so the count is taken as a
        // baseline before this mode's games.
        int requests = ShadowLog.getLogsForTag("ad_count2").size();
        for (int game = 1; game <= 3; game++) {
            Activity round = open(menu, R.id.menu_b1, gameClass);
            idle(COUNTDOWN);
            // A two-player round is finished by letting its 10000 ms clock run out, because tap
            // only drives one-player rounds. A one-player round ends on a wrong tap.
            if (round instanceof two_player) {
                idle(10000);
            } else {
                tap(round, false);
            }
            assertEquals(prefs, game, main.getSharedPreferences(prefs, Context.MODE_PRIVATE).getInt("ad_count", -1));
            assertEquals(prefs + " game " + game, requests + (game == 3 ? 1 : 0), ShadowLog.getLogsForTag("ad_count2").size());
        }
    }

    @Test
    public void everyThirdFinishedGameOfEachModeRequestsAnAd() throws Exception {
        threeGames(R.id.b1, Arcade_menu.class, Arcade.class, "CLASSIC");
        threeGames(R.id.b2, scoreMore_menu.class, scoreMore.class, "ZEN");
        threeGames(R.id.b3, Hard_mode_menu.class, hardMode_arcade.class, "CLASSIC_PLUS");
        threeGames(R.id.b4, hardMode_scoremore_menu.class, hardMode_scoremore.class, "ZEN_PLUS");
        threeGames(R.id.b5, two_player_menu.class, two_player.class, "2_PLAYER");
    }
}
