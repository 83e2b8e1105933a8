/*
 * Plays Classic rounds through the real menus. startRound opens the Classic menu from a fresh
 * launch and picks a length. play waits out the countdown, makes exactly length right taps with a
 * fixed pause before each, and returns the score board that the last tap starts. The tests cover
 * the countdown, the stored best time per length, the fail path and Back.
 */
package com.vallavex.confusingcolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Classic: Arcade_menu, Arcade and score_Board_arcade. */
@RunWith(RobolectricTestRunner.class)
public class ClassicTest extends AppTest {

    static Arcade startRound(int choice) throws Exception {
        return open(open(launch(), R.id.b1, Arcade_menu.class), choice, Arcade.class);
    }

    /** Plays the round to its end, waiting the given milliseconds before each tap. */
    static score_Board_arcade play(Arcade round, long pause) throws Exception {
        idle(COUNTDOWN);
        for (int tap = 1; tap <= round.length; tap++) {
            idle(pause);
            tap(round, true);
            if (tap < round.length) {
                // Checked only before the last tap, because the board started by the last tap must
                // stay queued for next below.
                assertNull("the round ended early", shadowOf(round).getNextStartedActivity());
            }
        }
        return next(round, score_Board_arcade.class);
    }

    @Test
    public void countdownThenTenRightTapsStoreTheTime() throws Exception {
        Arcade round = startRound(R.id.menu_b1);
        assertEquals(10, round.length);
        TextView prompt = round.findViewById(R.id.tv1);
        Button first = round.findViewById(R.id.button1);
        // Sampling at 100, 1100, 2100, 3100 and 4100 ms, the loop expects 3, 2, 1, then GO !
        // twice, with the first answer button disabled throughout.
        idle(100);
        for (String shown : new String[]{"3", "2", "1", "GO !", "GO !"}) {
            assertEquals(shown, prompt.getText().toString());
            assertFalse(first.isEnabled());
            idle(1000);
        }

        score_Board_arcade board = play(round, 185);
        // The 10-tap result is read back through get_min_arcade_20, so that getter holds this
        // length's best time.
        assertEquals(round.database_time, scores().get_min_arcade_20());
        assertOnScreen(board, R.id.sb_textView2, R.id.sb_button);
        assertTrue("a time with fewer than 100 ms over the second", round.database_time % 1000 < 100);
        assertEquals("SUCCESS !! \nTime : " + seconds(round.database_time), text(board, R.id.sb_textView2));
        assertEquals(seconds(round.database_time), text(board, R.id.sb_textView4));
    }

    @Test
    public void wrongTapFailsAndStoresNothing() throws Exception {
        Arcade round = startRound(R.id.menu_b3);
        assertEquals(40, round.length);
        idle(COUNTDOWN);
        tap(round, false);
        score_Board_arcade board = next(round, score_Board_arcade.class);
        assertEquals("Fail !!", text(board, R.id.sb_textView2));
        // A failed 40-tap round leaves get_min_arcade_60 at 0 on a fresh database.
        assertEquals(0, scores().get_min_arcade_60());
    }

    @Test
    public void boardShowsTheLowestTimeOfThatLengthAndReplayKeepsTheLength() throws Exception {
        // Three 25-tap rounds with 300, 100 and 200 ms pauses: the second sets a lower best, and
        // the slower third must leave that best shown.
        score_Board_arcade board = play(startRound(R.id.menu_b2), 300);
        long slow = scores().get_min_arcade_40();

        Arcade replay = open(board, R.id.sb_button, Arcade.class);
        assertEquals(25, replay.length);
        board = play(replay, 100);
        long fast = scores().get_min_arcade_40();
        assertTrue(fast < slow);
        assertEquals(seconds(fast), text(board, R.id.sb_textView4));

        board = play(open(board, R.id.sb_button, Arcade.class), 200);
        assertEquals(seconds(fast), text(board, R.id.sb_textView4));
        // Other lengths are untouched: the 10-tap best still reads 9999999 after only 25-tap
        // rounds.
        assertEquals(9999999, scores().get_min_arcade_20());
    }

    @Test
    public void backFromTheRoundOrItsBoardReturnsToTheMenu() throws Exception {
        Arcade round = startRound(R.id.menu_b1);
        idle(COUNTDOWN);
        round.onBackPressed();
        assertTrue(round.isFinishing());
        next(round, Arcade_menu.class);
        // The clock text is sampled after Back and compared one second later to show that the
        // timer stopped.
        String clock = text(round, R.id.tv2);
        idle(1000);
        assertEquals("the round went on after Back", clock, text(round, R.id.tv2));

        round = startRound(R.id.menu_b1);
        idle(COUNTDOWN);
        tap(round, false);
        score_Board_arcade board = next(round, score_Board_arcade.class);
        board.onBackPressed();
        next(board, Arcade_menu.class);
    }
}
