/*
 * Drives two-player rounds under Robolectric. startRound goes from the launch screen through
 * two_player_menu into a round and waits out COUNTDOWN. tap clicks a right or wrong answer for one
 * player, and idling the round's 10000 ms opens score_Board_2player. As the asserts show, a right
 * tap adds a point and a wrong one takes one away, and the board names the player ahead or a draw.
 */
package com.vallavex.confusingcolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 2-Player: two_player_menu, two_player and score_Board_2player. */
@RunWith(RobolectricTestRunner.class)
public class TwoPlayerTest extends AppTest {

    /**
     * Each player's answer buttons; tap hands the player's set to answer, which picks the one to
     * click.
     */
    static final int[] PLAYER_ONE = {R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn10};
    static final int[] PLAYER_TWO = {R.id.btn11, R.id.btn12, R.id.btn13, R.id.btn14, R.id.btn15, R.id.btn16, R.id.btn17, R.id.btn18};

    static two_player startRound() throws Exception {
        two_player round = open(open(launch(), R.id.b5, two_player_menu.class), R.id.menu_b1, two_player.class);
        // Pins the length so the idle(10000) calls in result and the tests reach exactly the
        // round's end.
        assertEquals(10000, round.length);
        idle(COUNTDOWN);
        return round;
    }

    static void tap(two_player round, int player, boolean right) {
        TextView prompt = round.findViewById(player == 1 ? R.id.colortv1 : R.id.colortv2);
        answer(round, prompt, right, player == 1 ? PLAYER_ONE : PLAYER_TWO).performClick();
    }

    static String score(two_player round, int player) {
        String shown = text(round, player == 1 ? R.id.scoretv1 : R.id.scoretv2);
        // Keeps the text from "score :" on, so tests compare only the score, such as "score :-1".
        return shown.substring(shown.indexOf("score :"));
    }

    static String result(two_player round) throws Exception {
        idle(10000);
        return text(next(round, score_Board_2player.class), R.id.sb_textView2);
    }

    @Test
    public void playerWithMorePointsWinsAndReplayKeepsTheTime() throws Exception {
        two_player round = startRound();
        tap(round, 1, true);
        tap(round, 1, true);
        tap(round, 2, true);
        // Player 2's right and wrong taps cancel out: 1 - 1 leaves "score :0".
        tap(round, 2, false);
        assertEquals("score :2", score(round, 1));
        assertEquals("score :0", score(round, 2));

        idle(10000);
        score_Board_2player board = next(round, score_Board_2player.class);
        assertEquals("PLAYER 1 WON !!", text(board, R.id.sb_textView2));
        assertEquals("", text(board, R.id.sb_textView4));
        // Replay from the board opens a new round that keeps the 10000 ms length.
        assertEquals(10000, open(board, R.id.sb_button, two_player.class).length);
    }

    @Test
    public void wrongTapCostsAPointAndEqualScoresDraw() throws Exception {
        two_player round = startRound();
        tap(round, 1, false);
        assertEquals("score :-1", score(round, 1));
        // At -1 against 0, player 2 leads.
        assertEquals("PLAYER 2 WON !!", result(round));

        round = startRound();
        tap(round, 1, true);
        tap(round, 2, true);
        // One point each, so neither wins.
        assertEquals("GAME DRAW !!", result(round));
    }

    @Test
    public void backFromTheRoundOrItsBoardReturnsToTheMenu() throws Exception {
        two_player round = startRound();
        idle(10000);
        score_Board_2player board = next(round, score_Board_2player.class);
        round.onBackPressed();
        assertTrue(round.isFinishing());
        next(round, two_player_menu.class);
        board.onBackPressed();
        next(board, two_player_menu.class);

        round = startRound();
        round.onBackPressed();
        next(round, two_player_menu.class);
        idle(10000);
        // Back before time out must stop the round, so idling its full length opens no board.
        assertNull("the game ended after Back", shadowOf(round).getNextStartedActivity());
    }
}
