/*
 * Checks MainActivity as the launcher starts it: its six labelled buttons lie on a 360x640 screen,
 * and each opens its mode's length menu or Help. choices confirms every length menu button's label
 * and length extra. Further tests cover the title's timed colour changes and their stop after
 * destroy, the reset of each mode's ad counter on launch, the two-step Back, and the sign-in
 * buttons.
 */
package com.vallavex.confusingcolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The app's start: MainActivity from the launcher, its menu, title, counters, Back and sign-in. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest extends AppTest {

    @Test
    public void launcherShowsTheMenuAndEachButtonOpensItsScreen() throws Exception {
        MainActivity menu = launch();
        assertEquals("Classic", text(menu, R.id.b1));
        assertEquals("Zen Mode", text(menu, R.id.b2));
        assertEquals("Classic PLUS", text(menu, R.id.b3));
        assertEquals("Zen PLUS", text(menu, R.id.b4));
        assertEquals("2-Player Mode", text(menu, R.id.b5));
        assertEquals("Help", text(menu, R.id.b6));
        // assertOnScreen checks only vertical fit, so this guards against the seven views running
        // off the top or bottom.
        assertOnScreen(menu, R.id.titleTV, R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6);

        // The tap-count menus share counts and the timed menus share seconds, matching the labels
        // each menu constructor passes.
        String[] counts = {"10 Colors", "25 Colors", "40 Colors"};
        String[] seconds = {"10 sec's", "25 sec's", "50 sec's"};
        choices(open(menu, R.id.b1, Arcade_menu.class), Arcade.class, counts, 10, 25, 40);
        choices(open(menu, R.id.b2, scoreMore_menu.class), scoreMore.class, seconds, 10000, 25000, 50000);
        choices(open(menu, R.id.b3, Hard_mode_menu.class), hardMode_arcade.class, counts, 10, 25, 40);
        choices(open(menu, R.id.b4, hardMode_scoremore_menu.class), hardMode_scoremore.class, seconds, 10000, 25000, 50000);
        choices(open(menu, R.id.b5, two_player_menu.class), two_player.class, seconds, 10000, 25000, 50000);

        settings help = open(menu, R.id.b6, settings.class);
        assertEquals("How to play", text(help, R.id.menu_b1));
        assertEquals("Leaderboards", text(help, R.id.menu_b2));
        assertEquals("Practice", text(help, R.id.menu_b3));
    }

    /** Each of the menu's three choices is labelled and starts the game with its length. */
    private static void choices(length_menu menu, Class<?> game, String[] labels, int... lengths) throws Exception {
        int[] ids = {R.id.menu_b1, R.id.menu_b2, R.id.menu_b3};
        for (int n = 0; n < ids.length; n++) {
            assertEquals(labels[n], text(menu, ids[n]));
            // Opening a choice pops its intent and builds the game, so the extra is read from the
            // started screen's own intent; -1 would mean it was absent.
            assertEquals(lengths[n], open(menu, ids[n], game.asSubclass(android.app.Activity.class)).getIntent().getIntExtra("length", -1));
        }
    }

    @Test
    public void titleChangesColourEveryHalfSecond() throws Exception {
        MainActivity menu = launch();
        TextView title = menu.findViewById(R.id.titleTV);
        Set<Integer> seen = new HashSet<>();
        // Twelve half-second ticks cover six seconds; the text must stay fixed while at least two
        // colours appear, all from title_colors.
        for (int tick = 0; tick < 12; tick++) {
            idle(500);
            assertEquals("Confusing Colors", title.getText().toString());
            seen.add(title.getCurrentTextColor());
        }
        assertTrue(seen.size() > 1);
        for (int color : seen) {
            assertTrue(contains(menu.title_colors, color));
        }

        // A second menu is built directly, closed, and its title then painted white; if its timer
        // still ran after destroy, the colour would change within 2000 ms.
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        title = left.get().findViewById(R.id.titleTV);
        left.pause().stop().destroy();
        title.setTextColor(Color.WHITE);
        idle(2000);
        assertEquals("the title kept changing after the menu closed", Color.WHITE, title.getCurrentTextColor());
    }

    private static boolean contains(int[] palette, int color) {
        for (int c : palette) {
            if (c == color) return true;
        }
        return false;
    }

    @Test
    public void menuResetsEachModesAdCounter() throws Exception {
        Context app = launch().getApplicationContext();
        for (String mode : new String[]{"CLASSIC", "ZEN", "CLASSIC_PLUS", "ZEN_PLUS", "2_PLAYER"}) {
            // Every counter is set to 7 and committed synchronously before the second launch, so a
            // reset to 0 can only come from that launch.
            app.getSharedPreferences(mode, Context.MODE_PRIVATE).edit().putInt("ad_count", 7).commit();
        }
        launch();
        for (String mode : new String[]{"CLASSIC", "ZEN", "CLASSIC_PLUS", "ZEN_PLUS", "2_PLAYER"}) {
            assertEquals(mode, 0, app.getSharedPreferences(mode, Context.MODE_PRIVATE).getInt("ad_count", -1));
        }
    }

    @Test
    public void firstBackWarnsAndSecondLeavesForHome() throws Exception {
        MainActivity menu = launch();
        menu.onBackPressed();
        // The first Back only shows a toast and leaves the menu open.
        assertFalse(menu.isFinishing());
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());

        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        // The second Back finishes the menu and starts a home-category intent, so the app leaves
        // for the home screen.
        Intent home = shadowOf(menu).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void signInAndSignOutButtons() throws Exception {
        MainActivity menu = launch();
        menu.findViewById(R.id.sign_in_button).performClick();
        // The connection is read from the menu's own client; after either click, both sign buttons
        // are gone.
        assertTrue(menu.getApiClient().isConnected());
        assertEquals(View.GONE, menu.findViewById(R.id.sign_in_button).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.sign_out_button).getVisibility());

        // A fresh launch gives sign-out its own menu, separate from the one just signed in.
        menu = launch();
        menu.findViewById(R.id.sign_out_button).performClick();
        assertFalse(menu.getApiClient().isConnected());
        assertEquals(View.GONE, menu.findViewById(R.id.sign_in_button).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.sign_out_button).getVisibility());
    }
}
