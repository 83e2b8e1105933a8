/*
 * Exercises the Help screens reached from the main menu's b6 button, and help opens settings from
 * a fresh launch. The leaderboard tests seed the score database directly with addscore_to_DB. They
 * then read, from log lines tagged per board, which best score each board button submitted.
 * BOARD_BUTTONS and BOARD_IDS are parallel arrays, so index n of one names the same board as index
 * n of the other.
 */
package com.vallavex.confusingcolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Help: settings, How to play (Htp), Leaderboards and Practice. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest extends AppTest {

    static final int[] BOARD_BUTTONS = {R.id.classic_10, R.id.classic_25, R.id.classic_40,
            R.id.classic_plus_10, R.id.classic_plus_25, R.id.classic_plus_40,
            R.id.zen_10, R.id.zen_25, R.id.zen_50, R.id.zen_plus_10, R.id.zen_plus_25, R.id.zen_plus_50};
    static final String[] BOARD_IDS = {"CLASSIC_10", "CLASSIC_25", "CLASSIC_40",
            "CLASSIC_PLUS_10", "CLASSIC_PLUS_25", "CLASSIC_PLUS_40",
            "ZEN_10", "ZEN_25", "ZEN_50", "ZEN_PLUS_10", "ZEN_PLUS_25", "ZEN_PLUS_50"};
    static final int[] PRACTICE = {R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};

    static settings help() throws Exception {
        return open(launch(), R.id.b6, settings.class);
    }

    /** The scores that the leaderboard submitted to the board with this id. */
    static List<ShadowLog.LogItem> submitted(String board) {
        // Each board logs under its own tag, the fixed prefix plus the board id, so counts per
        // board stay separate.
        return ShadowLog.getLogsForTag("YOUR_LEADERBOARD_ID_" + board);
    }

    @Test
    public void howToPlayShowsTheRulesAndBackReturnsToHelp() throws Exception {
        Htp htp = open(help(), R.id.menu_b1, Htp.class);
        assertEquals("How to play", text(htp, R.id.htpTV1));
        assertTrue(text(htp, R.id.htpTV2).startsWith("Basic concept of the game"));
        TextView example = htp.findViewById(R.id.htpTV3);
        assertEquals("GREEN", example.getText().toString());
        assertEquals(Color.BLACK, example.getCurrentTextColor());
        assertTrue(text(htp, R.id.htpTV10).startsWith("Two players"));
        htp.onBackPressed();
        // Back from How to play starts settings again rather than only finishing.
        next(htp, settings.class);
    }

    @Test
    public void eachLeaderboardButtonOpensItsBoardAndSubmitsItsBest() throws Exception {
        // The twelve values follow BOARD_IDS order, so each board's expected submission is the
        // value at the same index in best.
        scores().addscore_to_DB(1010, 1025, 1040, 2010, 2025, 2040, 10, 25, 50, 110, 125, 150);
        long[] best = {1010, 1025, 1040, 2010, 2025, 2040, 10, 25, 50, 110, 125, 150};

        leaderboard boards = open(help(), R.id.menu_b2, leaderboard.class);
        for (int n = 0; n < BOARD_BUTTONS.length; n++) {
            boards.findViewById(BOARD_BUTTONS[n]).performClick();
            Intent shown = shadowOf(boards).getNextStartedActivity();
            assertEquals("YOUR_LEADERBOARD_ID_" + BOARD_IDS[n], shown.getStringExtra("leaderboard_id"));
            // Only the first log line for the board is compared, since each button is clicked once
            // here.
            assertEquals(BOARD_IDS[n], "submitted score " + best[n], submitted(BOARD_IDS[n]).get(0).msg);
        }
        boards.onBackPressed();
        next(boards, settings.class);
    }

    @Test
    public void leaderboardSubmitsOnlyRealScoresWhileSignedIn() throws Exception {
        // a Zen round alone leaves 9999999 in the Classic columns and 0 in the other Zen ones
        scores().addscore_to_DB(9999999, 9999999, 9999999, 9999999, 9999999, 9999999, 7, 0, 0, 0, 0, 0);
        leaderboard boards = open(help(), R.id.menu_b2, leaderboard.class);
        for (int button : BOARD_BUTTONS) {
            boards.findViewById(button).performClick();
        }
        for (String board : BOARD_IDS) {
            // Only ZEN_10 holds the score 7, so it alone submits; boards holding 9999999 or 0 log
            // nothing.
            assertEquals(board, board.equals("ZEN_10") ? 1 : 0, submitted(board).size());
        }

        // Cleared so the null check below sees only what happens after sign-out.
        shadowOf(boards).clearNextStartedActivities();
        boards.signOut();
        boards.findViewById(R.id.zen_10).performClick();
        // Still one submission for ZEN_10 after sign-out, so the click submitted nothing and, as
        // checked next, started no board screen.
        assertEquals(1, submitted("ZEN_10").size());
        assertNull("a board was asked for while signed out", shadowOf(boards).getNextStartedActivity());
    }

    @Test
    public void practiceCountsRightAndWrongTapsUntilExactlyThirty() throws Exception {
        Practice practice = open(help(), R.id.menu_b3, Practice.class);
        String[] labels = new String[PRACTICE.length];
        for (int n = 0; n < PRACTICE.length; n++) {
            labels[n] = text(practice, PRACTICE[n]);
        }
        // The nine practice buttons carry each of the nine colour names once, compared as sets so
        // their order does not matter.
        assertEquals(new HashSet<>(Arrays.asList("RED", "BLUE", "GREEN", "WHITE", "BLACK", "YELLOW", "ORANGE", "PINK", "PURPLE")),
                new HashSet<>(Arrays.asList(labels)));

        TextView prompt = practice.findViewById(R.id.tv1);
        String message = "you have enough of practice \n play other modes";
        // Trace: one wrong tap then thirty right taps never show the message; the next right tap,
        // the 32nd tap in all, does, and the tap after that no longer shows it.
        answer(practice, prompt, false, PRACTICE).performClick();
        for (int tap = 1; tap <= 30; tap++) {
            answer(practice, prompt, true, PRACTICE).performClick();
            assertNotEquals("at " + tap, message, prompt.getText().toString());
        }
        answer(practice, prompt, true, PRACTICE).performClick();
        assertEquals(message, prompt.getText().toString());
        answer(practice, prompt, true, PRACTICE).performClick();
        assertNotEquals(message, prompt.getText().toString());

        practice.onBackPressed();
        // Back from Practice goes to the main menu, not to the Help screen it was opened from.
        next(practice, MainActivity.class);
    }
}
