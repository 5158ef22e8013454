/*
 * Checks the app's PDF buttons across its screens. Each click must start showPdf, leave an asset
 * file name in QuizBank.lastTitle and the expected title in QuizBank.lastAnswer, and that file
 * must exist among the assets. The opened set makes every button open a different file, and the
 * final count of 30 pins how many buttons there are. A second test feeds the real start intent
 * into showPdf, runs its posted load callback and checks page counting and the arrow bounds.
 */
package com.bramezo.preparation.portal;

import static com.bramezo.preparation.portal.QuizTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bramezo.preparation.portal.quiz.QuizBank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PdfTest {
    /**
     * JUnit builds a new instance for each test method, so this set collects files only within one
     * test.
     */
    private final Set<String> opened = new HashSet<>();

    /** Clicks a PDF button and checks that showPdf opens on a new file of the assets, with the title. */
    private void opensItsPdf(Activity screen, View button, Object title) throws Exception {
        click(button);
        assertEquals(showPdf.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        List<String> assets = Arrays.asList(screen.getAssets().list(""));
        // The file name serves as the failure message, so a missing asset names itself.
        assertTrue(QuizBank.lastTitle, assets.contains(QuizBank.lastTitle));
        assertEquals(title.toString(), QuizBank.lastAnswer);
        // Set.add returns false on a repeat, so two buttons that share a file fail here.
        assertTrue(QuizBank.lastTitle, opened.add(QuizBank.lastTitle));
    }

    private void opensEachPdf(Class<? extends Activity> screenClass, int... buttons) throws Exception {
        Activity screen = Robolectric.buildActivity(screenClass).setup().get();
        for (int button : buttons) {
            opensItsPdf(screen, screen.findViewById(button), screen.findViewById(button).getTag());
        }
    }

    @Test
    public void everyPdfButtonOpensItsOwnFileOfTheAssets() throws Exception {
        opensEachPdf(GTO_Activity.class, R.id.showCommandtask, R.id.showfinialgt, R.id.showGD, R.id.showIndivialObs,
                R.id.showMP, R.id.showHGT, R.id.showPGT);
        opensEachPdf(PsychologicalTest_Activity.class, R.id.showPicstories, R.id.showSelf, R.id.showPoinStory);
        opensEachPdf(Issb_Preparation_Activity.class, R.id.openIssbTestSchedule);
        opensEachPdf(Initial_Test_Activiity.class, R.id.openTestSchedule);
        opensEachPdf(Wat_Test_Activity.class, R.id.showPDF);

        Activity armyScreen = Robolectric.buildActivity(JoinPakArmy.class).setup().get();
        // Walks every child of btn1's parent, so any view added to that layout is treated as a PDF
        // button and counts toward the 30.
        ViewGroup armyButtons = (ViewGroup) armyScreen.findViewById(R.id.btn1).getParent();
        for (int i = 0; i < armyButtons.getChildCount(); i++) {
            opensItsPdf(armyScreen, armyButtons.getChildAt(i), armyButtons.getChildAt(i).getTag());
        }

        Activity psychological = Robolectric.buildActivity(PsychologicalTest_Activity.class).setup().get();
        for (int button : new int[] {R.id.btnEnglish, R.id.btnUrdu}) {
            // Reopens the language dialog before each choice and takes the latest one, so each
            // choice is clicked on a fresh dialog.
            click(psychological.findViewById(R.id.goToEngUrdu));
            View choice = ShadowDialog.getLatestDialog().findViewById(button);
            opensItsPdf(psychological, choice, choice.getTag());
        }

        for (int test : new int[] {R.id.startVerbalTest, R.id.startNonVerbalTest, R.id.mechanical}) {
            // A fresh screen is built for each test type, since clicking a start button changes
            // the panel shown. The guide button's own text is the expected title.
            Activity screen = Robolectric.buildActivity(IntelligenceTest.class).setup().get();
            click(screen.findViewById(test));
            Button guide = screen.findViewById(R.id.pdfBtn);
            opensItsPdf(screen, guide, guide.getText());
        }
        assertEquals(30, opened.size());
    }

    @Test
    public void pdfScreenCountsPagesAndMovesBetweenThemWithinTheFile() {
        GTO_Activity gto = Robolectric.buildActivity(GTO_Activity.class).setup().get();
        click(gto.findViewById(R.id.showCommandtask));
        Intent start = shadowOf(gto).getNextStartedActivity();
        showPdf screen = Robolectric.buildActivity(showPdf.class, start).setup().get();
        // Runs the load callback that PDFView posts to the main looper, which sets the page count.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Command Task Guide", screen.getActionBar().getTitle().toString());
        // The command task file has 2 pages, so the valid pages are 0 and 1. A second next stays
        // at 1, and two backs from 1 stop at 0.
        assertEquals(2, screen.pageCount);
        assertEquals(View.VISIBLE, screen.nextArrow.getVisibility());
        assertEquals(View.VISIBLE, screen.backArrow.getVisibility());
        click(screen.nextArrow);
        assertEquals(1, (int) ReflectionHelpers.getField(screen, "currentPage"));
        click(screen.nextArrow);
        assertEquals(1, (int) ReflectionHelpers.getField(screen, "currentPage"));
        click(screen.backArrow);
        click(screen.backArrow);
        assertEquals(0, (int) ReflectionHelpers.getField(screen, "currentPage"));
    }
}
