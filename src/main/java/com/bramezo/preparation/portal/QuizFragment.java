/*
 * Runs a one-pass multiple-choice quiz over QuizBank.mechanicalQuestions, showing one question at
 * a time with its text, three option buttons, a counter and an image picked by name. Option taps
 * are scored once per question, back, next and skip move currentIndex, and moving past the last
 * question opens a result dialog with the correct and wrong counts. The dialog's restart and quit
 * buttons first try a rewarded ad, then an interstitial, and run the chosen action only when an ad
 * closes or when neither ad is loaded. A separate share dialog offers sharing, rating or leaving,
 * and each choice ends by going back in the activity.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.bramezo.preparation.portal.quiz.QuizBank;

/**
 * Is passed to setRewardedVideoAdListener in onCreateView, so that ad's listener calls arrive at
 * the overrides below, d() and a_() among them.
 */
public final class QuizFragment extends Fragment implements com.google.android.gms.ads.reward.d {

    /**
     * Zero-based position in the question bank; the counter text shows it plus one.
     */
    int currentIndex = 0;
    private TextView questionText, questionNumberText, skipText;
    TextView correctText, wrongText;
    Dialog resultDialog;
    private Button nextButton, stopButton, backButton;
    Button option1Button, option2Button, optionEqualButton, restartButton, quitButton;
    private Button shareButton, rateButton, laterButton;
    private ImageView questionImage;
    /**
     * Set from the bank size in onCreateView; it sizes answeredQuestions and gives the counter's
     * total.
     */
    private int totalQuestions = 0;
    /**
     * Raised by the option taps and shown in the result dialog; only resetQuiz sets them back to
     * zero.
     */
    int correctCount = 0, wrongCount = 0;
    private String imageName, counterText;
    View rootView;
    /**
     * Only the first option tap on a question is scored. Next, skip and back take this flag from
     * answeredQuestions, and resetQuiz clears both.
     */
    boolean answered = false;
    /**
     * One flag per question index, set when that question is scored, so a revisited question stays
     * locked.
     */
    boolean[] answeredQuestions;
    /**
     * Chooses the action handlePendingAd runs: true exits the quiz, false restarts it.
     */
    boolean quitRequested = false;
    private Context context;
    private Dialog shareDialog;
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * True while a restart or quit waits for an ad to close; set by the result dialog buttons and
     * cleared in handlePendingAd.
     */
    boolean adPending = false;
    private RewardedVideoAd rewardedAd;


    private void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void loadRewardedAd() {
        rewardedAd.loadAd(getString(R.string.REWARDED_VIDEO_AD_ID), new AdRequest.Builder().build());
    }

    /**
     * Clears both scores and all answer flags, replacing answeredQuestions with a fresh array of
     * the same length, then shows the first question; colours are reset because the last tapped
     * option may still be green or red.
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

    /**
     * Closes the result dialog and leaves the quiz through the activity's back handling.
     */
    private void exitQuiz() {
        resultDialog.dismiss();
        getActivity().onBackPressed();
    }

    /**
     * Every navigation step calls this before showing a question, since the scored colour of the
     * previous question would otherwise carry over.
     */
    final void resetOptionColors() {
        option1Button.setBackgroundResource(R.drawable.simpleroundbtn);
        option2Button.setBackgroundResource(R.drawable.simpleroundbtn);
        optionEqualButton.setBackgroundResource(R.drawable.simpleroundbtn);
    }

    /**
     * Runs the restart or quit action at most once, because adPending is cleared before acting.
     * When nothing is pending, a new rewarded load starts only if rewardedAd.isLoaded() returns
     * false.
     */
    private void handlePendingAd() {
        if (adPending) {
            adPending = false;
            if (quitRequested) {
                exitQuiz();
            } else {
                // Starts a fresh rewarded load before restarting, so the next finished quiz has a
                // rewarded ad to try again.
                loadRewardedAd();
                resetQuiz();
            }
        } else if (!rewardedAd.isLoaded()) {
            loadRewardedAd();
        }
    }

    /**
     * Looks up a drawable id by name in the app's package; Android returns 0 when no drawable has
     * that name.
     */
    private int getDrawableId(String name) {
        return getResources().getIdentifier(name, "drawable", getActivity().getPackageName());
    }

    /**
     * Fills the views for the question at index. Example: index 4 with 20 questions gives the
     * counter "5 Of 20" and the image name imagePrefix followed by 5, so images are named by
     * one-based position, not by index.
     */
    private void showQuestion(int index) {
        int questionNumber = index + 1;
        counterText = String.valueOf(questionNumber) + " Of " + totalQuestions;

        questionText.setText(QuizBank.mechanicalQuestions.get(index).question);
        questionNumberText.setText(counterText);

        // options[1] goes to optionEqualButton and options[2] to option2Button, not in the order
        // the button names suggest.
        option1Button.setText(QuizBank.mechanicalQuestions.get(index).options[0]);
        optionEqualButton.setText(QuizBank.mechanicalQuestions.get(index).options[1]);
        option2Button.setText(QuizBank.mechanicalQuestions.get(index).options[2]);
        imageName = (QuizBank.mechanicalQuestions.get(index).imagePrefix + questionNumber); // image name
        questionImage.setImageResource(getDrawableId(imageName));
    }

    /**
     * Tries the rewarded ad first, then the interstitial. If neither branch is taken, the pending
     * restart or quit runs at once, so those buttons always lead somewhere. If an ad branch is
     * taken, the action waits until d() or the interstitial's close calls handlePendingAd.
     */
    public final void showNextAd() {
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        } else if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            handlePendingAd();
        }
    }

    /**
     * Inflates the layout, builds the share and result dialogs, wires all click listeners, shows
     * the first question and then sets up the banner, rewarded and interstitial ads. The ad
     * objects are created after the listeners, which works because no listener can fire before
     * this method returns.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.mechanical_layout, container, false);
        context = getContext();
        totalQuestions = QuizBank.mechanicalQuestions.size();
        // Its length must match the bank, since navigation and scoring index it by question
        // position.
        answeredQuestions = new boolean[totalQuestions];
        questionText = (TextView) rootView.findViewById(R.id.textQ);
        questionNumberText = (TextView) rootView.findViewById(R.id.textQno);
        skipText = (TextView) rootView.findViewById(R.id.textSkip);
        nextButton = (Button) rootView.findViewById(R.id.btnNext);
        backButton = (Button) rootView.findViewById(R.id.btnBack);
        stopButton = (Button) rootView.findViewById(R.id.btnStop);
        option1Button = (Button) rootView.findViewById(R.id.btnO1);
        option2Button = (Button) rootView.findViewById(R.id.btnO2);
        optionEqualButton = (Button) rootView.findViewById(R.id.btnOEqual);
        questionImage = (ImageView) rootView.findViewById(R.id.Q_image);
        // Both dialogs are built once and reused; their buttons get listeners only when the
        // dialogs are shown.
        shareDialog = new Dialog(context);
        shareDialog.setCancelable(true);
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shareDialog.setContentView(R.layout.share_layout);
        shareButton = (Button) shareDialog.findViewById(R.id.share);
        rateButton = (Button) shareDialog.findViewById(R.id.rate);
        laterButton = (Button) shareDialog.findViewById(R.id.later);
        resultDialog = new Dialog(context);
        resultDialog.setCancelable(true);
        resultDialog.setContentView(R.layout.custom_result_dialog);
        quitButton = (Button) resultDialog.findViewById(R.id.btnQuit);
        restartButton = (Button) resultDialog.findViewById(R.id.btnRst);
        correctText = (TextView) resultDialog.findViewById(R.id.textCorrectans);
        wrongText = (TextView) resultDialog.findViewById(R.id.txtWrongans);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the first question nothing happens. Otherwise the previous question's
                // answered flag is restored before moving, so an already scored question can't be
                // scored again.
                if ((currentIndex - 1) >= 0) {
                    answered = answeredQuestions[currentIndex - 1];
                    resetOptionColors();
                    currentIndex--;
                    showQuestion(currentIndex);
                }
            }
        });

        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareIt();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the last question this moves forward exactly like skip; on the last one
                // it opens the result dialog instead.
                if ((currentIndex + 1) < QuizBank.mechanicalQuestions.size()) {
                    answered = answeredQuestions[currentIndex + 1];
                    resetOptionColors();
                    currentIndex++;
                    showQuestion(currentIndex);
                } else {
                    resultDialog.show();
                    correctText.setText("Correct: " + String.valueOf(correctCount));
                    wrongText.setText("Wrong: " + String.valueOf(wrongCount));

                    // Restart and quit only record which action is wanted and mark it pending,
                    // then hand it to showNextAd, which runs it now or after an ad closes.
                    restartButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            quitRequested = false;
                            adPending = true;
                            showNextAd();

                        }
                    });

                    quitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            quitRequested = true;
                            adPending = true;
                            showNextAd();

                        }
                    });

                }
            }
        });

        // skip the question

        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the forward branch of next, but does nothing on the last question, so
                // skipping never opens the result dialog.
                if ((currentIndex + 1) < QuizBank.mechanicalQuestions.size()) {
                    answered = answeredQuestions[currentIndex + 1];
                    resetOptionColors();
                    currentIndex++;
                    showQuestion(currentIndex);
                }
            }
        });

        option1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scores by exact, case-sensitive text match between the button label and the
                // question's answer string, so the answer must be spelled like one of the options.
                // Green or red goes on the tapped button only; on a miss the correct option is not
                // shown.
                String selected = option1Button.getText().toString();
                if (!answered) {
                    if (selected.equals(QuizBank.mechanicalQuestions.get(currentIndex).answer)) {
                        v.setBackgroundResource(R.drawable.greenroundbtn);
                        correctCount++;
                    } else {
                        v.setBackgroundResource(R.drawable.redroundbtn);
                        wrongCount++;
                    }
                    // answered locks the other options now, and answeredQuestions keeps that lock
                    // when the user comes back to this question.
                    answered = true;
                    answeredQuestions[currentIndex] = true;
                }
            }
        });

        // equal button binding
        optionEqualButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same scoring as option1Button, using this button's own label.
                String selected = optionEqualButton.getText().toString();
                if (!answered) {
                    if (selected.equals(QuizBank.mechanicalQuestions.get(currentIndex).answer)) {
                        v.setBackgroundResource(R.drawable.greenroundbtn);
                        correctCount++;
                    } else {
                        v.setBackgroundResource(R.drawable.redroundbtn);
                        wrongCount++;
                    }
                    answered = true;
                    answeredQuestions[currentIndex] = true;
                }
            }
        });

        option2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same scoring again, using option2Button's label.
                String selected = option2Button.getText().toString();
                if (!answered) {
                    if (selected.equals(QuizBank.mechanicalQuestions.get(currentIndex).answer)) {
                        v.setBackgroundResource(R.drawable.greenroundbtn);
                        correctCount++;
                    } else {
                        v.setBackgroundResource(R.drawable.redroundbtn);
                        wrongCount++;
                    }
                    answered = true;
                    answeredQuestions[currentIndex] = true;

                }
            }
        });

        // The first question is shown before any ad setup runs.
        showQuestion(currentIndex);


        // The banner lives in the activity's layout, not in rootView, so it is looked up through
        // getActivity().
        adView = (AdView) getActivity().findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The rewarded instance is fetched from MobileAds and this fragment is registered as its
        // listener before the first load.
        MobileAds.initialize(getActivity(), getString(R.string.APP_UNIT_ID));
        rewardedAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_AD_UNIT_ID));
        // On close a new interstitial is loaded for later use and any pending restart or quit is
        // run.
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitialAd();
                handlePendingAd();
            }
        });
        loadInterstitialAd();

        return rootView;
    }

    @Override
    public final void a(com.google.android.gms.ads.reward.b reward) {
    }

    /**
     * Whatever errorCode it receives, it loads the interstitial so showNextAd has a fallback when
     * the rewarded ad isn't ready.
     */
    @Override
    public final void a_(int errorCode) {
        loadInterstitialAd();
    }

    /**
     * Shows a short toast, then runs handlePendingAd, which carries out a waiting restart or quit,
     * or starts a rewarded load if none is loaded.
     */
    @Override
    public final void d() {
        Toast.makeText(getActivity(), "Closed", Toast.LENGTH_SHORT).show();
        handlePendingAd();
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }

    /**
     * The rewarded ad is paused, resumed and destroyed along with the fragment, each time before
     * the superclass call.
     */
    @Override
    public final void onPause() {
        rewardedAd.pause(getActivity());
        super.onPause();
    }

    @Override
    public final void onResume() {
        rewardedAd.resume(getActivity());
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        rewardedAd.destroy(getActivity());
        super.onDestroy();
    }

    /**
     * Shows the share dialog and rebinds its three buttons on each call. Share opens a plain-text
     * chooser, rate opens the store link, later only closes; all three then go back in the
     * activity.
     */
    public final void shareIt() {
        shareDialog.show();

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "ISSB Prepartion Portal");
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_download_instruction));
                // The chooser is started before the dialog closes and the activity goes back.
                startActivity(Intent.createChooser(shareIntent, "Share via"));
                shareDialog.dismiss();
                getActivity().onBackPressed();
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_store_link)));
                // Limits the intent to the store app package named here; if no activity can handle
                // it, startActivity throws ActivityNotFoundException and a toast is shown instead.
                intent.setPackage("com.android.vending");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(),
                            "Oops! Store app is missing", Toast.LENGTH_SHORT).show();
                }
                // Runs whether or not the store opened.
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

    @Override
    public final void v_() {
    }

    @Override
    public final void w_() {
    }

    @Override
    public final void x_() {
    }
}
