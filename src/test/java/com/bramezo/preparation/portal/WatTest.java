/*
 * Drives the WAT timer exercise on the paused main looper. openExercise clicks the timer button on
 * the WAT screen and builds wat_test from the started intent. It returns the controller, so
 * lifecycle steps can follow. waitSeconds advances the looper clock and runs only the timed posts
 * due in that span, so word changes can be checked at exact seconds.
 */
package com.bramezo.preparation.portal;

import static com.bramezo.preparation.portal.QuizTest.click;
import static com.bramezo.preparation.portal.QuizTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.bramezo.preparation.portal.quiz.QuizBank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WatTest {
    private static ActivityController<wat_test> openExercise() {
        Wat_Test_Activity wat = Robolectric.buildActivity(Wat_Test_Activity.class).setup().get();
        click(wat.findViewById(R.id.showTimerExercies));
        return Robolectric.buildActivity(wat_test.class, shadowOf(wat).getNextStartedActivity()).setup();
    }

    private static void waitSeconds(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void timerShowsANewWordEveryTenSecondsAfterStartAndStopsOnTheLast() {
        wat_test exercise = openExercise().get();
        assertEquals("WAT Timer Exercise", exercise.getActionBar().getTitle().toString());
        assertEquals("SWORD", text(exercise, R.id.txtWord));
        Dialog instructions = ShadowDialog.getLatestDialog();
        assertTrue(instructions.isShowing());
        // Words must not change before the instructions' start button is tapped.
        waitSeconds(20);
        assertEquals("SWORD", text(exercise, R.id.txtWord));

        click(instructions.findViewById(R.id.btnStartCounter));
        // At 5 seconds, the countdown reads 4 and the first word remains. BAD appears at 10
        // seconds and HEAT at 20, one word per 10 seconds.
        waitSeconds(5);
        assertEquals("SWORD", text(exercise, R.id.txtWord));
        assertEquals("4", text(exercise, R.id.timer));
        waitSeconds(5);
        assertEquals("BAD", text(exercise, R.id.txtWord));
        waitSeconds(10);
        assertEquals("HEAT", text(exercise, R.id.txtWord));

        // From 20 s, 1475 more seconds reach 1495 s, within index 149's span starting at 1490 s.
        // After that, the word is expected to stay put.
        waitSeconds(147 * 10 + 5);
        assertEquals(QuizBank.verbalWords[149], text(exercise, R.id.txtWord));
        waitSeconds(60);
        assertEquals(QuizBank.verbalWords[149], text(exercise, R.id.txtWord));
    }

    @Test
    public void leavingTheExerciseStopsTheTimer() {
        ActivityController<wat_test> controller = openExercise();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnStartCounter));
        waitSeconds(10);
        assertEquals("BAD", text(controller.get(), R.id.txtWord));
        // Running the lifecycle through destroy must cancel the pending timer posts, so 30 more
        // seconds leave BAD in place.
        controller.pause().stop().destroy();
        waitSeconds(30);
        assertEquals("BAD", text(controller.get(), R.id.txtWord));
    }
}
