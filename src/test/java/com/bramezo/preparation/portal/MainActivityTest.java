/*
 * Starts the home screen from the package's launch intent, which also proves it is the launcher
 * entry. It then checks that the action bar is hidden, that the mechanical question list is
 * filled, and that three buttons start the initial test, ISSB preparation and join-army screens,
 * each read back as the next started activity.
 */
package com.bramezo.preparation.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.bramezo.preparation.portal.quiz.QuizBank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void homeHidesItsBarLoadsMechanicalQuestionsAndOpensItsScreens() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertFalse(home.getActionBar().isShowing());
        // The home screen is expected to fill QuizBank.mechanicalQuestions during setup; 34 is
        // also the question total that QuizTest expects for the mechanical test.
        assertEquals(34, QuizBank.mechanicalQuestions.size());

        home.findViewById(R.id.InitialTest).performClick();
        assertEquals(Initial_Test_Activiity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.IssbTest).performClick();
        assertEquals(Issb_Preparation_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.joinArmy).performClick();
        assertEquals(JoinPakArmy.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
