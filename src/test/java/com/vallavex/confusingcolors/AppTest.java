/*
 * Shared base for the Robolectric tests. launch starts MainActivity from the package's launch
 * intent, and open and next turn each intent a screen sends into the next real screen, so tests
 * move only by the app's own navigation. INK maps text colours to names so answer can pick a right
 * or wrong button for any prompt. idle advances the main looper's clock, which drives countdowns
 * and round timers.
 */
package com.vallavex.confusingcolors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Drives the app as a player does: screens are started from the intents that the app sends. */
abstract class AppTest {

    /** The name of each ink that any screen uses, written out independently of the app's tables. */
    static final Map<Integer, String> INK = new HashMap<>();

    /** Long enough for a game's 3, 2, 1, GO countdown to end. */
    static final long COUNTDOWN = 5200;

    /**
     * The eight answer buttons of a one-player round, in layout order; Practice has a ninth and
     * uses its own list.
     */
    static final int[] ANSWERS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8};

    static {
        ink("RED", 0xFFFF0000);
        // A name may be keyed by more than one colour, so either shade reads as that ink; each
        // colour key must be unique or the later put wins.
        ink("BLUE", 0xFF0000FF, 0xFF4183D7);
        ink("GREEN", 0xFF00FF00);
        ink("WHITE", 0xFFECF0F1);
        ink("BLACK", 0xFF000000);
        ink("YELLOW", 0xFFFFFF00, 0xFFF7CA18);
        ink("ORANGE", 0xFFF27935, 0xFFF89406);
        ink("PINK", 0xFFFF00FF, 0xFFF62459);
        ink("PURPLE", 0xFF663399, 0xFF8C53C6);
    }

    private static void ink(String name, int... colors) {
        for (int color : colors) {
            INK.put(color, name);
        }
    }

    @Before
    public void giveMediaAndPauseFrames() {
        // Gives every data source blank media info so MediaPlayer calls succeed under Robolectric;
        // a test may swap this provider, as the Zen PLUS sound test does.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // frames wait for the clock instead of moving it, so the game clocks keep their own pace
        ShadowChoreographer.setPaused(true);
    }

    /** Starts MainActivity as the launcher does, from the manifest's launch intent. */
    static MainActivity launch() throws Exception {
        // A throwaway activity only supplies a PackageManager, so the test fails if the manifest
        // has no launcher entry for the package.
        Intent launcher = Robolectric.setupActivity(Activity.class).getPackageManager()
                .getLaunchIntentForPackage("com.vallavex.confusingcolors");
        assertNotNull(launcher);
        return (MainActivity) start(launcher);
    }

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start, resume and visible, and passing the
        // intent lets extras such as length reach the screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen that the activity asked for last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        // getNextStartedActivity pops the intent from the queue, so each started screen can be
        // consumed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return (T) start(intent);
    }

    /** Clicks the view and starts the screen that the click asked for. */
    static <T extends Activity> T open(Activity from, int id, Class<T> expected) throws Exception {
        from.findViewById(id).performClick();
        return next(from, expected);
    }

    static void idle(long millis) {
        // Runs every main-looper task that falls due within the given time, which is what moves
        // the game timers forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A stored time as the score boards show it: seconds with three decimals. */
    static String seconds(long millis) {
        // For example 12005 ms gives 12.005 sec's, with the remainder zero-padded to three digits.
        return String.format("%d.%03d sec's", millis / 1000, millis % 1000);
    }

    /** The app's score database, open. */
    static database_adapter scores() {
        return new database_adapter(RuntimeEnvironment.getApplication()).open();
    }

    /** Lays the screen's window out at 360x640 (mdpi) and checks that each view lies wholly within it. */
    static void assertOnScreen(Activity screen, int... ids) {
        View window = screen.getWindow().getDecorView();
        window.measure(MeasureSpec.makeMeasureSpec(360, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(640, MeasureSpec.EXACTLY));
        window.layout(0, 0, 360, 640);
        int[] at = new int[2];
        for (int id : ids) {
            View view = screen.findViewById(id);
            view.getLocationInWindow(at);
            String name = screen.getResources().getResourceEntryName(id);
            // A view passes only with non-zero height and its top and bottom between 0 and 640;
            // horizontal position is not checked.
            assertTrue(name + " off the screen at " + at[1], view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= 640);
        }
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The answer button (among ids) that names the ink of the prompt, or with right false one that does not. */
    static Button answer(Activity screen, TextView prompt, boolean right, int... ids) {
        // Keyed by the prompt's current text colour; a colour missing from INK gives null and
        // fails the test rather than choosing a button.
        String ink = INK.get(prompt.getCurrentTextColor());
        assertNotNull("unknown ink", ink);
        for (int id : ids) {
            Button button = screen.findViewById(id);
            // With right true this returns the first button labelled with the ink's name; with
            // right false it returns the first button whose label differs.
            if (button.getText().toString().equals(ink) == right) {
                return button;
            }
        }
        throw new AssertionError("no such button for " + ink);
    }

    /** Taps a right or a wrong answer in a one-player round, whose prompt is tv1. */
    static void tap(Activity round, boolean right) {
        answer(round, (TextView) round.findViewById(R.id.tv1), right, ANSWERS).performClick();
    }
}
