/*
 * Prepares the screen shown before a test: the text of QuizBank.lastChoice decides which guide
 * title, guide file name and test fragment are used. The guide file name goes into
 * QuizBank.lastTitle and the guide title into QuizBank.lastAnswer. The guide button opens the
 * showPdf activity, and the test button swaps in the chosen fragment on the back stack.
 */
package com.bramezo.preparation.portal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bramezo.preparation.portal.quiz.QuizBank;

public final class PreTestStartFragment extends Fragment {

    private Button pdfButton;
    private Button testButton;
    View rootView;

    String nonVerbalGuideTitle = "Non-Verbal Test Guide", verbalGuideTitle = "Verbal Test Guide",academicGuideTitle = "Academic Test Guide" ,mechanicalGuideTitle="Mechanical Test Guide";
    String testType;
    Fragment contentFragment;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.pre_test_start_layout, container, false);

        pdfButton = (Button) rootView.findViewById(R.id.pdfBtn);
        testButton = (Button) rootView.findViewById(R.id.testBtn);

        String string;

        // The chosen test's name decides which guide and which test fragment are offered.
        if (QuizBank.lastChoice.contains("-")) {
            pdfButton.setText(nonVerbalGuideTitle);
            testButton.setText(QuizBank.lastChoice);
            QuizBank.lastTitle = "Non verbal test guide.pdf";
            contentFragment = new NonVerbalTestFragment();
            testType = "Non-Verbal";
            string = nonVerbalGuideTitle;
        } else if (QuizBank.lastChoice.contains("Academic")) {
            pdfButton.setText(academicGuideTitle);
            // The academic branch hides the guide button and leaves QuizBank.lastTitle as it was.
            pdfButton.setVisibility(View.GONE);
            testButton.setText(QuizBank.lastChoice);
            contentFragment = new AcademicTestFragment();
            testType = "academic";
            string = academicGuideTitle;
        } else if (QuizBank.lastChoice.contains("Mechanical")) {
            pdfButton.setText(mechanicalGuideTitle);
            testButton.setText(QuizBank.lastChoice);
            QuizBank.lastTitle="mechanical-test-guide.pdf";
            contentFragment = new QuizFragment();
            testType = "mechanical";
            string = mechanicalGuideTitle;
        } else {
            pdfButton.setText(verbalGuideTitle);
            testButton.setText(QuizBank.lastChoice);
            contentFragment = new VerbalTestFragment();
            QuizBank.lastTitle = "verbal intelligence test guide.pdf";
            testType = "Verbal";
            string = verbalGuideTitle;
        }
        // Every branch sets string, so lastAnswer always receives the chosen guide title.
        QuizBank.lastAnswer = string;
        pdfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentPdf = new Intent(getActivity(), showPdf.class);
                startActivity(intentPdf);
            }
        });
        testButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = (FragmentActivity) getActivity();
                // A tap does nothing when the activity has no fragment manager.
                if (activity.getSupportFragmentManager() != null) {
                    // The transaction is added to the back stack under testType, so going back
                    // from the test returns to this screen.
                    activity.getSupportFragmentManager().beginTransaction()
                        .addToBackStack(testType).replace(contentFragment).commit();
                }
            }
        });
        return rootView;
    }
}
