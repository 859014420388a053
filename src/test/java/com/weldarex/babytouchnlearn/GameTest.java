/*
 * Drives Game through its gameType extra and checks what Game exposes: the rows it builds, the
 * drawables of the images in AllAvatars, drawAvatars, numbersRemoved and its private soundPool,
 * read by reflection. Idling the main looper runs queued animation ends and posted work. showAll
 * polls with real sleeps instead, because Game reveals the images from its own thread. Each test
 * builds its own Game, so no round state carries over between tests.
 */
package com.weldarex.babytouchnlearn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Game reads this key; 1 and 2 are the two modes Main starts.
     */
    private static Intent mode(int gameType) {
        return new Intent().putExtra("gameType", gameType);
    }

    private static Game game(int gameType) {
        // setup() drives the activity through create, start and resume, so the entry animation is
        // already queued.
        return Robolectric.buildActivity(Game.class, mode(gameType)).setup().get();
    }

    @Test
    public void rowsAndBannerComeOnlyAfterTheEntryAnimation() {
        // Only create() runs here, and the looper has not been idled, so the entry animation has
        // not ended and no rows exist yet.
        Game game = Robolectric.buildActivity(Game.class, mode(1)).create().get();
        LinearLayout container = game.findViewById(R.id.container);
        assertEquals(0, container.getChildCount());
        shadowOf(getMainLooper()).idle();
        // Three rows of three images, plus the banner as the fourth child.
        assertEquals(4, container.getChildCount());
        for (int row = 0; row < 3; row++) {
            assertEquals("line" + row, container.getChildAt(row).getTag());
            assertEquals(3, ((LinearLayout) container.getChildAt(row)).getChildCount());
        }
        assertTrue(container.getChildAt(3) instanceof AdView);
    }

    @Test
    public void modeOneDealsOneToNineHiddenThenShowsThemWithThePop() throws InterruptedException {
        Game game = game(1);
        assertEquals(Arrays.asList("n_11", "n_12", "n_13", "n_14", "n_15", "n_16", "n_17", "n_18", "n_19"), images(game));
        // Freshly dealt images start hidden; the reveal comes later from Game's thread.
        for (View image : game.AllAvatars) assertEquals(View.INVISIBLE, image.getVisibility());
        showAll(game);
        assertTrue(sounds(game).wasResourcePlayed(R.raw.pop3));
    }

    @Test
    public void modeTwoShowsOneNumberARoundFromZeroToTenThenZero() {
        Game game = game(2);
        for (int round = 0; round <= 11; round++) {
            List<String> images = images(game);
            // The regex lets the style digit be 1, 2 or 3. The round % 11 wraps round 11 back to
            // 0, so round 10 expects n_[123]10 and round 11 expects n_[123]0.
            assertTrue(images.get(0), images.get(0).matches("n_[123]" + round % 11));
            assertEquals(Collections.nCopies(9, images.get(0)), images);
            // Each call moves mode 2 on to the next number.
            game.drawAvatars(2);
        }
    }

    @Test
    public void tappingANumberPlaysItsSoundOnceAndTheNinthDealsTheNextStyle() throws InterruptedException {
        Game game = game(1);
        showAll(game);
        // Copied so the first round's views stay reachable after the ninth tap deals a new round.
        List<View> round = new ArrayList<View>(game.AllAvatars);
        View first = round.get(0);
        assertTrue(first.performClick());
        assertTrue(sounds(game).wasResourcePlayed(R.raw.a_1));
        // performClick returns false when no click listener is set, so this shows that the first
        // tap removed the image's listener.
        assertFalse(first.performClick());
        assertEquals(1, game.numbersRemoved);
        // The hiding happens only once the main looper runs its queued work.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.INVISIBLE, first.getVisibility());

        // The remaining eight taps bring numbersRemoved to nine, which deals style 2.
        for (View image : round.subList(1, 9)) image.performClick();
        assertEquals(Arrays.asList("n_21", "n_22", "n_23", "n_24", "n_25", "n_26", "n_27", "n_28", "n_29"), images(game));
        // Styles cycle 2 → 3 → 1.
        game.drawAvatars(1);
        assertEquals("n_31", images(game).get(0));
        game.drawAvatars(1);
        assertEquals("n_11", images(game).get(0));
    }

    @Test
    public void finishWaitsForTheExitAnimation() {
        Game game = game(1);
        // finish is held back until the exit slide ends, so the activity is not finishing yet.
        game.finish();
        assertFalse(game.isFinishing());
        shadowOf(getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    /** The drawable names of the round's images, in the order they were dealt. */
    private static List<String> images(Game game) {
        List<String> names = new ArrayList<String>();
        for (View image : game.AllAvatars) {
            // Robolectric records which resource each drawable was loaded from, so a drawable maps
            // back to a name such as n_11.
            int id = shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
            names.add(game.getResources().getResourceEntryName(id));
        }
        return names;
    }

    /** Waits for Game's thread to reveal every image of the round. */
    private static void showAll(Game game) throws InterruptedException {
        // Allows up to about 5 s (250 tries × 20 ms) for Game's thread.
        for (int tries = 0; tries < 250; tries++) {
            shadowOf(getMainLooper()).idle();
            boolean allShown = true;
            for (View image : game.AllAvatars) allShown &= image.getVisibility() == View.VISIBLE;
            if (allShown) return;
            Thread.sleep(20);
        }
        throw new AssertionError("the round's images were not all shown");
    }

    private static ShadowSoundPool sounds(Game game) {
        // Game must keep a field named soundPool, or this lookup fails.
        SoundPool soundPool = ReflectionHelpers.getField(game, "soundPool");
        return shadowOf(soundPool);
    }
}
