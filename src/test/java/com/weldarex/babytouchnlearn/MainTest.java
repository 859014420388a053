/*
 * Checks Main's start screen: the text and asset font of both buttons, each button starting Game
 * with its own gameType after the exit slide, and the entry slide replayed when Game's result
 * comes back. Game is never actually run; the tests inspect the intents Main starts.
 */
package com.weldarex.babytouchnlearn;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * JUnit makes a new instance per test, so each test gets a freshly set-up Main.
     */
    private final Main main = Robolectric.buildActivity(Main.class).setup().get();

    @Test
    public void startScreenShowsBothButtonsInTheAssetFont() {
        assertButton(R.id.startButton, "let's start!\n1-9");
        assertButton(R.id.startButton2, "let's start!\nOne by One");
    }

    private void assertButton(int id, String text) {
        Button button = main.findViewById(id);
        System.out.println("Main shows the button: " + button.getText().toString().replace('\n', '/'));
        assertEquals(text, button.getText().toString());
        // The legacy typeface shadow records the asset path that the font was created from.
        ShadowLegacyTypeface font = Shadow.extract(button.getTypeface());
        assertEquals("coolvetica.ttf", font.getFontDescription().getFamilyName());
    }

    @Test
    public void startButtonsOpenGameInTheirModesAfterTheExitAnimation() throws InterruptedException {
        // Defaulting to 0 makes a missing extra fail rather than pass.
        assertEquals(1, startGame(R.id.startButton).getIntExtra("gameType", 0));
        assertEquals(2, startGame(R.id.startButton2).getIntExtra("gameType", 0));
    }

    @Test
    public void returnFromGameReplaysTheEntry() throws InterruptedException {
        Intent game = startGame(R.id.startButton);
        assertEquals("a new task would send the result back at once", 0,
                game.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        View container = main.findViewById(R.id.container);
        // Kept so the test can tell whether a new animation replaces the exit one.
        Animation exit = container.getAnimation();
        // receiveResult only finds an intent that Main started for a result; this is how Main gets
        // its result callback.
        shadowOf(main).receiveResult(game, Activity.RESULT_CANCELED, null);
        assertNotSame(exit, container.getAnimation());
        // A fresh animation that has not ended shows the entry slide was started again.
        assertFalse(container.getAnimation().hasEnded());
    }

    /** Taps the button and returns the intent that Main starts once its exit animation ends. */
    private Intent startGame(int buttonId) throws InterruptedException {
        main.findViewById(buttonId).performClick();
        // Real time alone must not start Game; the exit animation ends only when the main looper
        // is idled.
        Thread.sleep(100);
        assertNull("started before the exit animation ended", shadowOf(main).peekNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        Intent started = null;
        // Polls for up to about 5 s (250 × 20 ms) for the start to be recorded.
        for (int tries = 0; tries < 250 && started == null; tries++) {
            Thread.sleep(20);
            started = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull("Game was not started", started);
        assertEquals(Game.class.getName(), started.getComponent().getClassName());
        return started;
    }
}
