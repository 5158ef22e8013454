/*
 * Runs a multiple-choice quiz with three answer buttons over the question, option and answer-key
 * data in QuizBank, scoring each question at most once per round and showing a result dialog after
 * the last question. onCreateView wires the views, a share dialog and a result dialog, shows
 * question 0, then starts loading a rewarded ad and an interstitial ad. The next, skip and back
 * handlers share currentIndex, answered and answeredQuestions and keep them in step. Reset and
 * quit on the result dialog record their choice in pendingAdAction and exitAfterAd. showAdOrNext
 * then either runs that choice at once through handleAdFinished or leaves it for d() or the
 * interstitial's close handler to run.
 */
package com.bramezo.preparation.portal;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.bramezo.preparation.portal.quiz.QuizBank;

public final class AcademicTestFragment extends Fragment implements com.google.android.gms.ads.reward.d {

    View rootView;
    private Context context;

    private TextView questionView;
    private TextView questionNumberView;
    private TextView skipView;

    Button option1Button;
    Button option2Button;
    Button optionEqualButton;
    private Button nextButton;
    private Button backButton;
    private Button stopButton;

    private Button shareButton;
    private Button rateButton;
    private Button laterButton;

    private Dialog shareDialog;
    Dialog resultDialog;

    TextView correctView;
    TextView wrongView;
    Button resetButton;
    Button quitButton;

    /**
     * Answer key entries, indexed like the questions; checkAnswer compares an option button's tag
     * with answers[currentIndex].
     */
    String[] answers;
    int currentIndex = 0;
    int totalQuestions = 0;
    int correctCount = 0;
    int wrongCount = 0;
    boolean answered = false;
    /**
     * One flag per question, true once it has been scored; sized totalQuestions and replaced by a
     * fresh array on reset.
     */
    boolean[] answeredQuestions;
    private String progressText;
    private String optionsText;
    private String[] optionParts;
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedAd;

    /**
     * Chooses what handleAdFinished does with a pending choice: true quits the screen, false
     * restarts the quiz.
     */
    boolean exitAfterAd = false;
    /**
     * Set by the result dialog's buttons and cleared by handleAdFinished before it acts, so a
     * later ad close with nothing pending only preloads an ad.
     */
    boolean pendingAdAction = false;

    /**
     * Called at start, after every interstitial close and from a_(), so showAdOrNext may have this
     * fallback ready.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    private void loadRewardedAd() {
        rewardedAd.loadAd(getString(R.string.REWARDED_VIDEO_AD_ID),new AdRequest.Builder().build());
    }
    /**
     * Zeroes both counters, unlocks answering and allocates a new answeredQuestions, so every
     * question can be scored again; colours are cleared because the last tapped button may still
     * be green or red.
     */
    private void resetQuiz() {
        resultDialog.dismiss();
        resetOptionColors();
        correctCount = 0;
        wrongCount = 0;
        currentIndex = 0;
        answered = false;
        answeredQuestions = new boolean[totalQuestions];
        showQuestion(currentIndex);
    }

    private void exitActivity() {
        resultDialog.dismiss();
        getActivity().onBackPressed();
    }

    /**
     * Reached from showAdOrNext when no ad is loaded, from d() and from the interstitial's
     * onAdClosed. With a pending choice, quit dismisses the result dialog and goes back, while
     * reset first requests a new rewarded ad and then restarts the quiz. With nothing pending, it
     * requests a rewarded ad only if none is loaded.
     */
    private void handleAdFinished() {
        if (pendingAdAction) {
            pendingAdAction = false;
            if (exitAfterAd) {
                exitActivity();
            } else {
                loadRewardedAd();
                resetQuiz();
            }
        } else {
            // If no pending action, just preload ad for future use
            if (!rewardedAd.isLoaded()) {
                loadRewardedAd();
            }
        }
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        rootView = inflater.inflate(R.layout.academic_test_layout, container, false);
        context = getContext();

        // Comma-separated key, e.g. "a,b,c" gives three entries; it needs at least totalQuestions
        // entries, or checkAnswer throws on a later index.
        answers = QuizBank.academicAnswerKey.split(",");


        // Total questions
        totalQuestions = QuizBank.generalKnowledgeQuestions.length;
        answeredQuestions = new boolean[totalQuestions];

        // Setup UI
        questionView = (TextView) rootView.findViewById(R.id.Question);
        questionNumberView = (TextView) rootView.findViewById(R.id.textQno);
        skipView = (TextView) rootView.findViewById(R.id.textSkip);
        nextButton = (Button) rootView.findViewById(R.id.btnNext);
        backButton = (Button) rootView.findViewById(R.id.btnBack);
        stopButton = (Button) rootView.findViewById(R.id.btnStop);
        option1Button = (Button) rootView.findViewById(R.id.btnO1);
        option2Button = (Button) rootView.findViewById(R.id.btnO2);
        optionEqualButton = (Button) rootView.findViewById(R.id.btnOEqual);

        //initialize dialog for share and rate
        shareDialog = new Dialog(context);
        shareDialog.setCancelable(true);
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shareDialog.setContentView(R.layout.share_layout);

        shareButton = (Button) shareDialog.findViewById(R.id.share);
        rateButton = (Button) shareDialog.findViewById(R.id.rate);
        laterButton = (Button) shareDialog.findViewById(R.id.later);

        //initialize dialog for result
        resultDialog = new Dialog(context);
        resultDialog.setCancelable(true);
        resultDialog.setContentView(R.layout.custom_result_dialog);

        quitButton = (Button) resultDialog.findViewById(R.id.btnQuit);
        resetButton = (Button) resultDialog.findViewById(R.id.btnRst);
        correctView = (TextView) resultDialog.findViewById(R.id.textCorrectans);
        wrongView = (TextView) resultDialog.findViewById(R.id.txtWrongans);

        //handle button clicks
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Back restores answered for that question, but colours from earlier answers
                // are not restored.
                if (currentIndex - 1 >= 0) {
                    // The flag is read for the target question before the index is decremented.
                    answered = answeredQuestions[currentIndex - 1];
                    resetOptionColors();
                    showQuestion(--currentIndex);
                }
            }
        });

        stopButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                shareIt();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // On the last question this opens the results instead, e.g. with 10 questions at
                // index 9, 10 < 10 fails and showResultDialog runs.
                if (currentIndex + 1 < totalQuestions) {
                    answered = answeredQuestions[currentIndex + 1];
                    resetOptionColors();
                    showQuestion(++currentIndex);
                } else {
                    showResultDialog();
                }
            }
        });

        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same step as next, but on the last question it does nothing, so only next
                // reaches the result dialog.
                if (currentIndex + 1 < totalQuestions) {
                    answered = answeredQuestions[currentIndex + 1];
                    resetOptionColors();
                    showQuestion(++currentIndex);
                }
            }
        });

        // Set click listeners for options
        option1Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The button's tag, not its label, is compared with the answer key; a button
                // without a tag throws on toString.
                checkAnswer(option1Button.getTag().toString(), v);
            }
        });

        optionEqualButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                checkAnswer(optionEqualButton.getTag().toString(), v);
            }
        });

        option2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                checkAnswer(option2Button.getTag().toString(), v);
            }
        });
        // Ad setup comes after the first question is on screen; both ads start loading here so one
        // may be ready when the result dialog is used.
        showQuestion(currentIndex);

        MobileAds.initialize(getActivity(), getString(R.string.APP_UNIT_ID));

        // The fragment registers itself as the rewarded ad's listener; of the one- and two-letter
        // methods below, only a_() and d() have bodies.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_AD_UNIT_ID));
        // A new interstitial is requested before handleAdFinished runs, so one is already loading
        // even when the pending choice quits the screen.
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitialAd();
                handleAdFinished();
            }
        });
        loadInterstitialAd();

        return rootView;
    }

    /**
     * showQuestion only changes text, so every question change calls this to clear the green or
     * red that checkAnswer set.
     */
    void resetOptionColors(){
        option1Button.setBackgroundResource(R.drawable.simpleroundbtn);
        option2Button.setBackgroundResource(R.drawable.simpleroundbtn);
        optionEqualButton.setBackgroundResource(R.drawable.simpleroundbtn);
    }

    private void checkAnswer(String selectedAnswer,View v) {
        // Only the first tap per question scores. Next, skip and back take the flag from
        // answeredQuestions, so stepping back and forward again does not score a question twice.
        if (!answered) {
            String correctAnswer = answers[currentIndex];
            // E.g. a tag of "b" against a key entry of "b" paints the tapped button green and adds
            // one to correctCount; any other tag paints it red and adds one to wrongCount.
            if (selectedAnswer.equals(correctAnswer)) {

                v.setBackgroundResource(R.drawable.greenroundbtn);

                correctCount++;
            } else {
                v.setBackgroundResource(R.drawable.redroundbtn);
                wrongCount++;
            }
            // answered guards the question on screen, while the array entry is what next, skip and
            // back read when returning to that question.
            answered = true;
            answeredQuestions[currentIndex] = true;
        }
    }

    /**
     * The options are one string split on "@": the first part goes to option1Button, the second to
     * the middle optionEqualButton and the third to option2Button, so "x @ y @ z" gives "x", "y",
     * "z" after trimming. Fewer than three parts throws.
     */
    private void showQuestion(int index) {
        // Shows a 1-based position, e.g. index 4 with 20 questions gives "5 Of 20".
        progressText = String.valueOf(index + 1) + " Of " + totalQuestions;
        questionView.setText(QuizBank.generalKnowledgeQuestions[index]);
        questionNumberView.setText(progressText);
        optionsText = QuizBank.academicOptions[index];
        optionParts = optionsText.split("@");
        option1Button.setText(optionParts[0].trim());
        optionEqualButton.setText(optionParts[1].trim());
        option2Button.setText(optionParts[2].trim());
    }

    /**
     * Skipped questions count as neither correct nor wrong, so the two numbers can add up to less
     * than totalQuestions.
     */
    private void showResultDialog() {
        resultDialog.show();
        correctView.setText("Correct: " + String.valueOf(correctCount));
        wrongView.setText("Wrong: " + String.valueOf(wrongCount));

        // Both listeners are set again on every show, replacing the previous ones.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitAfterAd = false;
                pendingAdAction = true;
                showAdOrNext();
            }
        });

        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitAfterAd = true;
                pendingAdAction = true;
                showAdOrNext();
            }
        });
    }

    /**
     * The rewarded ad is tried first; the interstitial is used only when no rewarded ad is loaded.
     */
    public void showAdOrNext() {
        // When neither check passes, the pending action runs at once; otherwise it waits until d()
        // or the interstitial's close calls handleAdFinished.
        if(rewardedAd.isLoaded()) {
            rewardedAd.show();
        }
        else if(interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        else{
            handleAdFinished();
        }
    }

    /**
     * The rewarded ad is paused, resumed and destroyed along with the fragment's own lifecycle.
     */
    @Override
    public void onPause() {
        rewardedAd.pause(getActivity());
        super.onPause();
    }

    @Override
    public void onResume() {
        rewardedAd.resume(getActivity());
        super.onResume();
    }

    @Override
    public void onDestroy() {
        rewardedAd.destroy(getActivity());
        super.onDestroy();
    }

    /**
     * The reward object passed in is not used.
     */
    public void a(com.google.android.gms.ads.reward.b reward) {
    }

    /**
     * The error code is ignored; an interstitial is requested instead so showAdOrNext can fall
     * back to it.
     */
    public void a_(int errorCode) {
        loadInterstitialAd();
    }

    /**
     * Shows a short toast, then runs any reset or quit waiting in pendingAdAction.
     */
    public void d() {
        Toast.makeText(getActivity(), "Closed", Toast.LENGTH_SHORT).show();
        handleAdFinished();
    }

    /**
     * This method and the four below it are left empty.
     */
    public void e() {

    }

    public void f() {

    }

    public void v_() {

    }

    public void w_() {

    }

    public void x_() {

    }

    /**
     * Shows the share dialog and attaches its three listeners anew; all three dismiss the dialog
     * and then leave the quiz through onBackPressed. Share first opens a plain-text chooser with
     * the download text from resources.
     */
    public void shareIt() {
        shareDialog.show();
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = getString(R.string.app_download_instruction);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "ISSB Prepartion Portal");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                shareDialog.dismiss();
                getActivity().onBackPressed();
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                String appPackageName = getActivity().getPackageName(); // getPackageName() from Context or Activity object
                String packageName = getString(R.string.app_store_link);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(packageName));
                intent.setPackage("com.android.vending"); // This forces the Play Store app to open

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Fallback if Play Store is not available
                    Toast.makeText(getActivity(), "Oops! Store app is missing", Toast.LENGTH_SHORT).show();
                }
                // Runs whether the store opened or the toast was shown.
                getActivity().onBackPressed();
            }
        });

        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                getActivity().onBackPressed();
            }
        });
    }
}
