/*
 * Drives the quiz screens end to end. openTest starts the home screen, which is expected to load
 * the mechanical questions, then a chooser screen, its test button and the panel's start button.
 * answerRightThenWrong taps options, checks their colours and navigation, and reaches the result
 * dialog. Each test then checks reset or quit, back navigation through the panel, first-tap-only
 * scoring, skip limits and the stop dialog. The static helpers are shared with the other test
 * classes. click runs pending main-looper work, so each assertion sees the click's full effect.
 */
package com.bramezo.preparation.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramezo.preparation.portal.quiz.QuizBank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Expected option backgrounds as ARGB ints: GREEN for a right tap, RED for a wrong one, PLAIN
     * for an option not tapped on the current question.
     */
    static final int GREEN = 0xFF4CAF50, RED = 0xFFE53935, PLAIN = 0xFFE0E0E0;

    static void click(View view) {
        // performClick returns false when the view has no click listener, so this also catches a
        // button left unwired.
        assertTrue(view.performClick());
        // Runs what the click posted to the main thread, such as fragment commits and dialogs,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static int colour(Activity screen, int id) {
        // Assumes the background is a GradientDrawable; any other drawable type fails with a
        // ClassCastException.
        return ((GradientDrawable) screen.findViewById(id).getBackground()).getColor().getDefaultColor();
    }

    static int image(Activity screen, int id) {
        // Gives the resource id the drawable was created from, so figures are compared by id, not
        // by pixels.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Starts the home screen, which loads the mechanical questions, then opens a test from its
     * chooser button and the pre-test panel's start button.
     */
    static Activity openTest(Class<? extends Activity> chooser, int chooserButton) {
        // This screen is built only for its side effect of loading questions; the instance is
        // dropped.
        Robolectric.buildActivity(MainActivity.class).setup();
        Activity screen = Robolectric.buildActivity(chooser).setup().get();
        click(screen.findViewById(chooserButton));
        click(screen.findViewById(R.id.testBtn));
        return screen;
    }

    /**
     * Taps the right option on question 1 and a wrong one on question 2, steps back and on again
     * tapping both once more, then goes on to the result dialog, which it returns.
     */
    static Dialog answerRightThenWrong(Activity screen, int total, int right, int wrong) {
        assertEquals("1 Of " + total, text(screen, R.id.textQno));
        click(screen.findViewById(right));
        assertEquals(GREEN, colour(screen, right));
        click(screen.findViewById(R.id.btnNext));
        // Moving on must redraw the options PLAIN, since the same buttons serve every question.
        assertEquals(PLAIN, colour(screen, right));
        assertEquals("2 Of " + total, text(screen, R.id.textQno));
        click(screen.findViewById(wrong));
        assertEquals(RED, colour(screen, wrong));
        click(screen.findViewById(R.id.btnBack));
        // Question 1 is already answered, so this tap must leave the option PLAIN and score
        // nothing.
        click(screen.findViewById(right));
        assertEquals(PLAIN, colour(screen, right));
        click(screen.findViewById(R.id.btnNext));
        // This repeat tap on question 2 must not add to the wrong count either, as the totals
        // below confirm.
        click(screen.findViewById(wrong));
        // From question 2, total-2 Nexts reach the last question and one more opens the result.
        // With a total of 39, that is 38 clicks.
        for (int i = 2; i <= total; i++) {
            click(screen.findViewById(R.id.btnNext));
        }
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        assertEquals("Correct: 1", ((TextView) result.findViewById(R.id.textCorrectans)).getText().toString());
        assertEquals("Wrong: 1", ((TextView) result.findViewById(R.id.txtWrongans)).getText().toString());
        return result;
    }

    @Test
    public void academicTestScoresAndResets() {
        Activity screen = openTest(Initial_Test_Activiity.class, R.id.startAcademicTest);
        assertEquals(QuizBank.generalKnowledgeQuestions[0], text(screen, R.id.Question));
        assertEquals("10", text(screen, R.id.btnO1));
        assertEquals("9", text(screen, R.id.btnOEqual));
        assertEquals("8", text(screen, R.id.btnO2));
        // btnO1 serves as both right and wrong, so option 1 holds the answer to question 1 but not
        // to question 2.
        Dialog result = answerRightThenWrong(screen, 39, R.id.btnO1, R.id.btnO1);

        click(result.findViewById(R.id.btnRst));
        assertEquals("1 Of 39", text(screen, R.id.textQno));
        // The fragment is looked up in the content view, where the FragmentTransaction add and
        // replace place it. Both counts must be back at 0.
        AcademicTestFragment test = (AcademicTestFragment) screen.getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(0, test.correctCount + test.wrongCount);
        assertFalse(result.isShowing());
        // After a reset, question 1 scores afresh, so its answered state must be cleared as well.
        click(screen.findViewById(R.id.btnO1));
        assertEquals(GREEN, colour(screen, R.id.btnO1));
    }

    @Test
    public void verbalTestScoresAndQuits() {
        Activity screen = openTest(IntelligenceTest.class, R.id.startVerbalTest);
        assertEquals(QuizBank.verbalQuestions[0], text(screen, R.id.Question));
        assertEquals("W,T", text(screen, R.id.btnO1));
        Dialog result = answerRightThenWrong(screen, 43, R.id.btnOEqual, R.id.btnO1);

        click(result.findViewById(R.id.btnQuit));
        // Quit must remove the quiz and return to the panel, whose test button remains.
        assertNull(screen.findViewById(R.id.textQno));
        assertNotNull(screen.findViewById(R.id.testBtn));
    }

    @Test
    public void nonVerbalTestShowsFiguresScoresAndResets() {
        Activity screen = openTest(Initial_Test_Activiity.class, R.id.startNonVerbalTest);
        assertEquals(QuizBank.patternHeadings[0], text(screen, R.id.textQ));
        assertEquals(R.drawable.nvage1, image(screen, R.id.Q_image));
        // The options are figures here, so option buttons are read as ImageViews and compared by
        // resource id.
        assertEquals(R.drawable.nvage4, image(screen, R.id.btnO2));
        Dialog result = answerRightThenWrong(screen, 29, R.id.btnO2, R.id.btnOEqual);

        click(result.findViewById(R.id.btnRst));
        assertEquals("1 Of 29", text(screen, R.id.textQno));
        assertEquals(R.drawable.nvage1, image(screen, R.id.Q_image));
    }

    @Test
    public void mechanicalTestShowsFiguresScoresAndQuits() {
        Activity screen = openTest(IntelligenceTest.class, R.id.mechanical);
        assertEquals(QuizBank.mechanicalQuestions.get(0).question, text(screen, R.id.textQ));
        assertEquals("Equal", text(screen, R.id.btnO2));
        assertEquals(R.drawable.mch_1, image(screen, R.id.Q_image));
        Dialog result = answerRightThenWrong(screen, 34, R.id.btnO2, R.id.btnO1);

        click(result.findViewById(R.id.btnQuit));
        assertNull(screen.findViewById(R.id.textQno));
    }

    @Test
    public void preTestPanelOffersGuideAndTestAndBackStepsOut() {
        Activity screen = Robolectric.buildActivity(Initial_Test_Activiity.class).setup().get();
        click(screen.findViewById(R.id.startAcademicTest));
        // The academic test has no guide, so its panel hides the PDF button. Back then closes the
        // panel before the verbal test is chosen.
        assertEquals(View.GONE, screen.findViewById(R.id.pdfBtn).getVisibility());
        screen.onBackPressed();

        click(screen.findViewById(R.id.startVerbalTest));
        // Choosing a test hides the chooser's background layout while the panel shows.
        assertEquals(View.GONE, screen.findViewById(R.id.backgroundLayout).getVisibility());
        assertEquals("Verbal Test", text(screen, R.id.testBtn));
        assertEquals("Verbal Test Guide", text(screen, R.id.pdfBtn));
        click(screen.findViewById(R.id.pdfBtn));
        assertEquals(showPdf.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("verbal intelligence test guide.pdf", QuizBank.lastTitle);
        assertEquals("Verbal Test Guide", QuizBank.lastAnswer);

        click(screen.findViewById(R.id.testBtn));
        assertNotNull(screen.findViewById(R.id.Question));
        // Back steps out one level at a time: quiz to panel, then panel to chooser with the
        // background shown again, and finally the chooser itself finishes.
        screen.onBackPressed();
        assertNull(screen.findViewById(R.id.Question));
        assertNotNull(screen.findViewById(R.id.testBtn));
        screen.onBackPressed();
        assertNull(screen.findViewById(R.id.testBtn));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.backgroundLayout).getVisibility());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onlyTheFirstTapOnAQuestionScores() {
        Activity screen = openTest(IntelligenceTest.class, R.id.mechanical);
        click(screen.findViewById(R.id.btnO2));
        click(screen.findViewById(R.id.btnO1));
        // The second tap is ignored: option 2 stays GREEN, option 1 stays PLAIN, and only one
        // correct answer is counted.
        assertEquals(GREEN, colour(screen, R.id.btnO2));
        assertEquals(PLAIN, colour(screen, R.id.btnO1));
        QuizFragment test = (QuizFragment) screen.getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(1, test.correctCount);
        assertEquals(0, test.wrongCount);
    }

    @Test
    public void skipMovesOnButDoesNothingOnTheLastQuestion() {
        Activity screen = openTest(Initial_Test_Activiity.class, R.id.startNonVerbalTest);
        // 28 skips move from question 1 to question 29, the last non-verbal question.
        for (int i = 1; i < 29; i++) {
            click(screen.findViewById(R.id.textSkip));
        }
        assertEquals("29 Of 29", text(screen, R.id.textQno));
        assertEquals(R.drawable.nvage113, image(screen, R.id.Q_image));
        // On the last question, skip neither moves nor opens the result dialog, unlike Next.
        click(screen.findViewById(R.id.textSkip));
        assertEquals("29 Of 29", text(screen, R.id.textQno));
        assertNull(ShadowDialog.getLatestDialog());
        click(screen.findViewById(R.id.btnBack));
        assertEquals("28 Of 29", text(screen, R.id.textQno));
    }

    @Test
    public void eachShareDialogChoiceLeavesTheTest() {
        Activity screen = openTest(IntelligenceTest.class, R.id.startVerbalTest);
        click(screen.findViewById(R.id.btnStop));
        // Share must start a chooser whose inner intent carries the download-instruction text, and
        // must leave the quiz.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.share));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(screen.getString(R.string.app_download_instruction),
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        assertNull(screen.findViewById(R.id.Question));

        screen = openTest(Initial_Test_Activiity.class, R.id.startAcademicTest);
        // Checking is turned on only now, so the rate choice's store intent finds no handler and
        // the missing-store toast path runs.
        shadowOf(screen.getApplication()).checkActivities(true);
        click(screen.findViewById(R.id.btnStop));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rate));
        assertEquals("Oops! Store app is missing", ShadowToast.getTextOfLatestToast());
        assertNull(screen.findViewById(R.id.Question));

        screen = openTest(Initial_Test_Activiity.class, R.id.startNonVerbalTest);
        click(screen.findViewById(R.id.btnStop));
        Dialog share = ShadowDialog.getLatestDialog();
        // Later only closes the dialog, yet the quiz must still be left.
        click(share.findViewById(R.id.later));
        assertFalse(share.isShowing());
        assertNull(screen.findViewById(R.id.textQ));
    }
}
