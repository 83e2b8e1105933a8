/*
 * Plays Classic PLUS and Zen PLUS rounds through their menus. labels reads the eight answer
 * labels, asserts they are exactly COLOURS, and returns them joined in button order. tapRight
 * records that order before each right tap, so a count above one shows the order changed during
 * the round. The tests check stored times and scores, the fail path, a round with no media, and
 * that Back returns to each mode's menu and stops its round.
 */
package com.vallavex.confusingcolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystem;

/** Classic PLUS and Zen PLUS: the same rounds with the button labels reshuffled every round. */
@RunWith(RobolectricTestRunner.class)
public class PlusModesTest extends AppTest {

    /**
     * WHITE is absent because the eight answer buttons carry these eight names, unlike Practice's
     * nine.
     */
    static final Set<String> COLOURS = new HashSet<>(Arrays.asList(
            "RED", "BLUE", "GREEN", "BLACK", "YELLOW", "ORANGE", "PINK", "PURPLE"));

    static String labels(Activity round) {
        String[] labels = new String[ANSWERS.length];
        for (int n = 0; n < ANSWERS.length; n++) {
            labels[n] = text(round, ANSWERS[n]);
        }
        assertEquals(COLOURS, new HashSet<>(Arrays.asList(labels)));
        return String.join(",", labels);
    }

    /** Taps right the given number of times; returns how many distinct label orders were seen. */
    static int tapRight(Activity round, int taps) {
        Set<String> orders = new HashSet<>();
        for (int tap = 0; tap < taps; tap++) {
            orders.add(labels(round));
            tap(round, true);
            // A short idle after each tap lets work posted by the tap run before the labels are
            // read again.
            idle(100);
        }
        return orders.size();
    }

    @Test
    public void classicPlusRoundWithReshuffledLabelsStoresTheTime() throws Exception {
        hardMode_arcade round = open(open(launch(), R.id.b3, Hard_mode_menu.class), R.id.menu_b1, hardMode_arcade.class);
        assertEquals(10, round.length);
        idle(COUNTDOWN);
        // Nine of the ten taps are made first, and no screen may have started yet.
        assertTrue(tapRight(round, 9) > 1);
        assertNull(shadowOf(round).getNextStartedActivity());
        // Waits until the elapsed time since startTime is 50 ms past a whole second. Trace:
        // elapsed 2300 ms gives an idle of 1050 - 300 = 750 ms, reaching 3050, so the last tap
        // lands under 100 ms past a second.
        idle(1050 - (ShadowSystem.currentTimeMillis() - round.startTime) % 1000);
        tapRight(round, 1);

        score_Board_ArcadePlus board = next(round, score_Board_ArcadePlus.class);
        assertTrue("a time with fewer than 100 ms over the second", round.database_time % 1000 < 100);
        assertEquals("SUCCESS !! \nTime : " + seconds(round.database_time), text(board, R.id.sb_textView2));
        assertEquals(seconds(round.database_time), text(board, R.id.sb_textView4));
        assertEquals(round.database_time, scores().get_min_hardmode_arcade_20());

        hardMode_arcade replay = open(board, R.id.sb_button, hardMode_arcade.class);
        assertEquals(10, replay.length);
        idle(COUNTDOWN);
        tap(replay, false);
        assertEquals("Fail !!", text(next(replay, score_Board_ArcadePlus.class), R.id.sb_textView2));
    }

    @Test
    public void zenPlusRoundWithReshuffledLabelsStoresTheScore() throws Exception {
        hardMode_scoremore round = open(open(launch(), R.id.b4, hardMode_scoremore_menu.class), R.id.menu_b2, hardMode_scoremore.class);
        assertEquals(25000, round.length);
        idle(COUNTDOWN);
        assertTrue(tapRight(round, 4) > 1);
        // Waiting out the full 25000 ms clock ends the round; the four right taps give the score 4
        // shown below.
        idle(25000);
        score_Board_Zenplus board = next(round, score_Board_Zenplus.class);
        assertEquals("GAME OVER !!\nscore :4", text(board, R.id.sb_textView2));
        assertEquals("4", text(board, R.id.sb_textView4));

        hardMode_scoremore replay = open(board, R.id.sb_button, hardMode_scoremore.class);
        assertEquals(25000, replay.length);
        idle(COUNTDOWN);
        tapRight(replay, 1);
        tap(replay, false);
        board = next(replay, score_Board_Zenplus.class);
        assertEquals("GAME OVER !!\nscore :1", text(board, R.id.sb_textView2));
        // The replay scored 1 after a wrong tap, yet the best shown and stored stays 4.
        assertEquals("4", text(board, R.id.sb_textView4));
        assertEquals(4, scores().get_max_hardmode_scoremore_25());
        // Idling past the replay's clock must start no second board, which shows the wrong tap
        // ended its timer.
        idle(25000);
        assertNull(shadowOf(replay).getNextStartedActivity());
    }

    @Test
    public void zenPlusRoundPlaysWithoutSounds() throws Exception {
        // Null media info replaces the base setup's provider for this test only, so the round must
        // still run when its sounds have no media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        hardMode_scoremore round = open(open(launch(), R.id.b4, hardMode_scoremore_menu.class), R.id.menu_b1, hardMode_scoremore.class);
        idle(COUNTDOWN);
        tapRight(round, 1);
        tap(round, false);
        assertEquals("GAME OVER !!\nscore :1", text(next(round, score_Board_Zenplus.class), R.id.sb_textView2));
    }

    @Test
    public void backFromEachRoundOrBoardReturnsToItsMenu() throws Exception {
        // Only the sixth value is a time, 12005 ms, which the 40-tap Classic PLUS board shows as
        // 12.005 sec's after a failed round.
        scores().addscore_to_DB(9999999, 9999999, 9999999, 9999999, 9999999, 12005, 0, 0, 0, 0, 0, 0);
        hardMode_arcade classic = open(open(launch(), R.id.b3, Hard_mode_menu.class), R.id.menu_b3, hardMode_arcade.class);
        idle(COUNTDOWN);
        tap(classic, false);
        score_Board_ArcadePlus classicBoard = next(classic, score_Board_ArcadePlus.class);
        assertEquals("12.005 sec's", text(classicBoard, R.id.sb_textView4));
        // Back is pressed on the round after its board has already opened, and it must still start
        // the menu.
        classic.onBackPressed();
        next(classic, Hard_mode_menu.class);
        classicBoard.onBackPressed();
        next(classicBoard, Hard_mode_menu.class);

        hardMode_scoremore zen = open(open(launch(), R.id.b4, hardMode_scoremore_menu.class), R.id.menu_b1, hardMode_scoremore.class);
        idle(COUNTDOWN);
        tap(zen, false);
        score_Board_Zenplus zenBoard = next(zen, score_Board_Zenplus.class);
        zen.onBackPressed();
        next(zen, hardMode_scoremore_menu.class);
        zenBoard.onBackPressed();
        next(zenBoard, hardMode_scoremore_menu.class);

        classic = open(open(launch(), R.id.b3, Hard_mode_menu.class), R.id.menu_b1, hardMode_arcade.class);
        // Both rounds are started before the countdown idle, so one wait brings both past GO.
        zen = open(open(launch(), R.id.b4, hardMode_scoremore_menu.class), R.id.menu_b1, hardMode_scoremore.class);
        idle(COUNTDOWN);
        classic.onBackPressed();
        next(classic, Hard_mode_menu.class);
        String clock = text(classic, R.id.tv2);
        zen.onBackPressed();
        next(zen, hardMode_scoremore_menu.class);
        idle(10000);
        assertEquals("the round went on after Back", clock, text(classic, R.id.tv2));
        assertNull("the round ended after Back", shadowOf(zen).getNextStartedActivity());
    }
}
