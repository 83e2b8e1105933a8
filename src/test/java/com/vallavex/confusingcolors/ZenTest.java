/*
 * Drives zen rounds under Robolectric. startRound reaches a round through scoreMore_menu, whose
 * button sets its length, and score waits out COUNTDOWN and makes right taps. A round ends at time
 * out or at its first wrong tap by opening score_Board_zen, which shows the score and the best for
 * that length, kept apart per length by scores(). It must end only once, and never after Back or
 * after its screen is destroyed.
 */
package com.vallavex.confusingcolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Zen: scoreMore_menu, scoreMore and score_Board_zen. */
@RunWith(RobolectricTestRunner.class)
public class ZenTest extends AppTest {

    /**
     * menu_b1 gives a 10000 ms round and menu_b2 a 25000 ms one, as the asserts show.
     */
    static scoreMore startRound(int choice) throws Exception {
        return open(open(launch(), R.id.b2, scoreMore_menu.class), choice, scoreMore.class);
    }

    /** After the countdown, taps right the given number of times. */
    static void score(scoreMore round, int rightTaps) {
        // Every call waits the countdown first, so score(round, 0) only waits it.
        idle(COUNTDOWN);
        for (int tap = 0; tap < rightTaps; tap++) {
            tap(round, true);
            idle(100);
        }
    }

    @Test
    public void roundEndsAtTimeOutAndStoresTheScore() throws Exception {
        scoreMore round = startRound(R.id.menu_b1);
        assertEquals(10000, round.length);
        score(round, 3);
        // Counting from the countdown, 3 taps × 100 ms plus 9000 ms is 9300 ms, under the 10000 ms
        // length; the next 1000 ms pass it.
        idle(9000);
        assertNull("ended before its time", shadowOf(round).getNextStartedActivity());
        idle(1000);
        score_Board_zen board = next(round, score_Board_zen.class);
        assertEquals("GAME OVER !!\nscore :3", text(board, R.id.sb_textView2));
        assertEquals("3", text(board, R.id.sb_textView4));
        assertEquals(3, scores().get_max_scoremore_10());
    }

    @Test
    public void wrongTapEndsTheRoundOnce() throws Exception {
        scoreMore round = startRound(R.id.menu_b3);
        score(round, 2);
        tap(round, false);
        score_Board_zen board = next(round, score_Board_zen.class);
        assertEquals("GAME OVER !!\nscore :2", text(board, R.id.sb_textView2));
        assertEquals(2, scores().get_max_scoremore_50());

        // A second wrong tap and a further 50000 ms open nothing more, and ad_count in the ZEN
        // preferences shows the end ran once.
        tap(round, false);
        idle(50000);
        assertNull("the round ended again", shadowOf(round).getNextStartedActivity());
        assertEquals(1, round.getSharedPreferences("ZEN", 0).getInt("ad_count", -1));
    }

    @Test
    public void aRoundWhoseScreenIsDestroyedNeverEnds() throws Exception {
        scoreMore_menu menu = open(launch(), R.id.b2, scoreMore_menu.class);
        menu.findViewById(R.id.menu_b1).performClick();
        // Built by hand from the Intent the menu started, so the test holds the controller it
        // destroys below.
        ActivityController<scoreMore> screen = Robolectric.buildActivity(scoreMore.class, shadowOf(menu).getNextStartedActivity()).setup();
        idle(COUNTDOWN);
        // as when the screen is recreated on rotation
        screen.pause().stop().destroy();
        idle(10000);
        assertNull("the round ended after its screen was destroyed", shadowOf(screen.get()).getNextStartedActivity());
    }

    @Test
    public void boardShowsTheHighestScoreOfThatTimeAndReplayKeepsTheTime() throws Exception {
        scoreMore round = startRound(R.id.menu_b2);
        score(round, 3);
        idle(25000);
        score_Board_zen board = next(round, score_Board_zen.class);

        scoreMore replay = open(board, R.id.sb_button, scoreMore.class);
        assertEquals(25000, replay.length);
        score(replay, 1);
        tap(replay, false);
        board = next(replay, score_Board_zen.class);
        assertEquals("GAME OVER !!\nscore :1", text(board, R.id.sb_textView2));
        // The best stays the 3 of the earlier 25000 ms round, while the 10000 ms best is untouched
        // at 0.
        assertEquals("3", text(board, R.id.sb_textView4));
        assertEquals(0, scores().get_max_scoremore_10());
    }

    @Test
    public void backFromTheRoundOrItsBoardReturnsToTheMenu() throws Exception {
        scoreMore round = startRound(R.id.menu_b1);
        idle(COUNTDOWN);
        round.onBackPressed();
        next(round, scoreMore_menu.class);
        idle(10000);
        // Back after the countdown must stop the round, so its full length opens no board.
        assertNull("the round ended after Back", shadowOf(round).getNextStartedActivity());

        round = startRound(R.id.menu_b1);
        score(round, 0);
        tap(round, false);
        score_Board_zen board = next(round, score_Board_zen.class);
        board.onBackPressed();
        next(board, scoreMore_menu.class);
    }
}
