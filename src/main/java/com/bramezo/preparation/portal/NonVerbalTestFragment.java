/*
 * Runs a picture-pattern quiz. Each question takes its heading from QuizBank.patternHeadings and
 * its question and three option images from drawables named "nvage" plus a running number. A pick
 * is scored by matching the tapped view's tag against the comma-split QuizBank.patternAnswerKey.
 * Next, skip and back move currentQuestion and imgNo together and restore that question's answer
 * lock. Past the last question, Next opens a result dialog whose reset and quit buttons set flag
 * and display and then call showAdIfReady; the interstitial's close listener, d() or showAdIfReady
 * itself then calls handleAdClosed, which reads those fields to restart or leave. A separate share
 * dialog offers sharing, rating or leaving.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.bramezo.preparation.portal.quiz.QuizBank;

public final class NonVerbalTestFragment extends Fragment implements com.google.android.gms.ads.reward.d {

    /**
     * Expected answer per question, filled in onCreateView by splitting the answer key; entry i is
     * compared with the tag of the option tapped on question i, so it needs at least one entry per
     * heading.
     */
    String[] answerSheet;
    int currentQuestion = 0;
    int totalQuestions = 0;
    int correctAnswers = 0;
    int wrongAnswers = 0;

    private String imgLabel;
    private String text;
    Dialog resultDialog;
    private Dialog shareDialog;
    View rootView;
    private Context context;
    private TextView questionText;
    private TextView questionNumberText;
    private TextView skipText;

    private Button nextButton;
    private Button backButton;
    private Button stopButton;
    private Button shareButton;
    private Button rateButton;
    private Button laterButton;

    Button resetButton;
    Button quitButton;
    private ImageView questionImage;
    ImageView option1Image;
    ImageView option2Image;
    ImageView optionEqualImage;
    TextView correctText;
    TextView wrongText;

    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;

    /**
     * Number of the current question's first drawable, kept equal to 4 * currentQuestion + 1; for
     * example, question index 2 gives imgNo 9 and uses nvage9 to nvage12.
     */
    int imgNo = 1;
    /**
     * True once an option has been picked for the current question; no further pick is scored.
     * Next, skip and back take it from answeredQuestions, and reset clears both.
     */
    boolean answered = false;
    /**
     * One lock per question, sized to totalQuestions and rebuilt by resetQuiz, so returning to an
     * answered question still blocks a second scored pick.
     */
    boolean[] answeredQuestions;
    /**
     * Set by the result dialog: true means quit was chosen, false means reset; handleAdClosed
     * reads it.
     */
    boolean flag = false;
    /**
     * Set true by the reset and quit buttons of the result dialog; handleAdClosed uses it to tell
     * a close that follows one of those choices from any other close.
     */
    boolean display = false;

    private void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void loadRewardedAd() {
        rewardedVideoAd.loadAd(getString(R.string.REWARDED_VIDEO_AD_ID), new AdRequest.Builder().build());
    }

    /**
     * Returns to the first question with zero scores; imgNo goes back to 1 to match index 0, and
     * the lock array is rebuilt before showQuestion so no earlier pick still blocks scoring.
     */
    private void resetQuiz() {
        resultDialog.dismiss();
        resetOptionBackgrounds();
        correctAnswers = 0;
        wrongAnswers = 0;
        currentQuestion = 0;
        imgNo = 1;
        answered = false;
        answeredQuestions = new boolean[totalQuestions];
        showQuestion(currentQuestion);
    }

    private void exitQuiz() {
        resultDialog.dismiss();
        getActivity().onBackPressed();
    }

    /**
     * Runs when an ad closes or when no ad was ready. It clears display first, so a later close
     * cannot repeat the reset or the exit.
     */
    private void handleAdClosed() {
        if (display) {
            display = false;
            if (flag) {
                exitQuiz();
            } else {
                // Requests another rewarded ad before restarting, so one may be ready when the
                // next round ends.
                loadRewardedAd();
                resetQuiz();
            }
        } else {
            // The close did not come from the result dialog; only the rewarded ad is requested
            // again, and only when rewardedVideoAd.isLoaded() is false.
            if (!rewardedVideoAd.isLoaded()) {
                loadRewardedAd();
            }
        }
    }

    /**
     * The three option views are reused for every question, so navigation and reset clear the
     * green or red mark left by the last pick.
     */
    final void resetOptionBackgrounds() {
        option1Image.setBackgroundResource(R.drawable.simpleroundbtn);
        option2Image.setBackgroundResource(R.drawable.simpleroundbtn);
        optionEqualImage.setBackgroundResource(R.drawable.simpleroundbtn);
    }

    /**
     * Resolves a drawable by name at run time; Resources.getIdentifier returns 0 when no drawable
     * of that name exists.
     */
    private int getDrawableId(String name) {
        return getResources().getIdentifier(name, "drawable", getActivity().getPackageName());
    }

    // Each question uses four consecutive drawables: the question image followed by its three options.
    private void showQuestion(int index) {
        // The counter is one-based, e.g. index 0 of 20 questions shows "1 Of 20".
        text = String.valueOf(index + 1) + " Of " + totalQuestions;
        questionText.setText(QuizBank.patternHeadings[index]);
        questionNumberText.setText(text);
        imgLabel = "nvage";
        // With imgNo 5, the question shows nvage5, option1 nvage6, the equal option nvage7 and
        // option2 nvage8; the equal option takes the middle number.
        questionImage.setImageResource(getDrawableId(imgLabel + imgNo));
        option1Image.setImageResource(getDrawableId(imgLabel + (imgNo + 1)));
        optionEqualImage.setImageResource(getDrawableId(imgLabel + (imgNo + 2)));
        option2Image.setImageResource(getDrawableId(imgLabel + (imgNo + 3)));
    }

    // Shows an ad when ready or handles adClosed if no ad is loaded.
    public final void showAdIfReady() {
        // The rewarded ad is tried before the interstitial; only one of them is shown per call.
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        } else if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            handleAdClosed();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.non_verbal_layout, container, false);
        context = getContext();

        // The number of headings sets the quiz length and the size of the lock array.
        totalQuestions = QuizBank.patternHeadings.length;
        answeredQuestions = new boolean[totalQuestions];

        questionText = (TextView) rootView.findViewById(R.id.textQ);
        questionNumberText = (TextView) rootView.findViewById(R.id.textQno);
        skipText = (TextView) rootView.findViewById(R.id.textSkip);
        nextButton = (Button) rootView.findViewById(R.id.btnNext);
        backButton = (Button) rootView.findViewById(R.id.btnBack);
        stopButton = (Button) rootView.findViewById(R.id.btnStop);
        option1Image = (ImageView) rootView.findViewById(R.id.btnO1);
        option2Image = (ImageView) rootView.findViewById(R.id.btnO2);
        optionEqualImage = (ImageView) rootView.findViewById(R.id.btnOEqual);
        questionImage = (ImageView) rootView.findViewById(R.id.Q_image);
        // Both dialogs are built once here, and their buttons are looked up inside the dialog
        // layouts, not in rootView.
        shareDialog = new Dialog(context);
        shareDialog.setCancelable(true);
        shareDialog.requestWindowFeature(1);
        shareDialog.setContentView(R.layout.share_layout);
        shareButton = (Button) shareDialog.findViewById(R.id.share);
        rateButton = (Button) shareDialog.findViewById(R.id.rate);
        laterButton = (Button) shareDialog.findViewById(R.id.later);

        resultDialog = new Dialog(context);
        resultDialog.setCancelable(true);
        resultDialog.setContentView(R.layout.custom_result_dialog);
        quitButton = (Button) resultDialog.findViewById(R.id.btnQuit);
        resetButton = (Button) resultDialog.findViewById(R.id.btnRst);
        correctText = (TextView) resultDialog.findViewById(R.id.textCorrectans);
        wrongText = (TextView) resultDialog.findViewById(R.id.txtWrongans);

        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // On the first question back does nothing; otherwise imgNo moves back by 4 and
                // answered takes the previous question's lock before the index changes.
                if (currentQuestion - 1 >= 0) {
                    imgNo = imgNo - 4;
                    answered = answeredQuestions[currentQuestion - 1];
                    resetOptionBackgrounds();
                    currentQuestion--;
                    showQuestion(currentQuestion);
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
            public void onClick(View v) {
                // Before the last question this advances like skip. On the last question it shows
                // the result dialog with the current counts and attaches the reset and quit
                // handlers.
                if (currentQuestion + 1 < totalQuestions) {
                    answered = answeredQuestions[currentQuestion + 1];
                    resetOptionBackgrounds();
                    imgNo = imgNo + 4;
                    currentQuestion++;
                    showQuestion(currentQuestion);
                } else {
                    resultDialog.show();
                    correctText.setText("Correct: " + String.valueOf(correctAnswers));
                    wrongText.setText("Wrong: " + String.valueOf(wrongAnswers));
                    resetButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Reset: flag false tells handleAdClosed to restart the quiz once the
                            // ad is closed or skipped.
                            flag = false;
                            display = true;
                            showAdIfReady();
                        }
                    });

                    quitButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Quit: flag true tells handleAdClosed to leave the screen once the ad
                            // is closed or skipped.
                            flag = true;
                            display = true;
                            showAdIfReady();
                        }
                    });
                }
            }
        });

        skipText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Skip advances like Next but does nothing on the last question, so it never opens
                // the result dialog.
                if (currentQuestion + 1 < totalQuestions) {
                    answered = answeredQuestions[currentQuestion + 1];
                    resetOptionBackgrounds();
                    imgNo = imgNo + 4;
                    currentQuestion++;
                    showQuestion(currentQuestion);
                }
            }
        });

        option1Image.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only the first pick on a question counts. A matching tag turns the view green
                // and adds a correct answer, any other tag turns it red and adds a wrong one, and
                // both the current flag and the stored lock are then set.
                if (!answered) {
                    if (option1Image.getTag().toString().equals(answerSheet[currentQuestion])) {
                        v.setBackgroundResource(R.drawable.greenroundbtn);
                        correctAnswers++;
                    } else {
                        v.setBackgroundResource(R.drawable.redroundbtn);
                        wrongAnswers++;
                    }
                    answered = true;
                    answeredQuestions[currentQuestion] = true;
                }
            }
        });

        optionEqualImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!answered) {
                    if (optionEqualImage.getTag().toString().equals(answerSheet[currentQuestion])) {
                        v.setBackgroundResource(R.drawable.greenroundbtn);
                        correctAnswers++;
                    } else {
                        v.setBackgroundResource(R.drawable.redroundbtn);
                        wrongAnswers++;
                    }
                    answered = true;
                    answeredQuestions[currentQuestion] = true;
                }
            }
        });

        option2Image.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!answered) {
                    if (option2Image.getTag().toString().equals(answerSheet[currentQuestion])) {
                        v.setBackgroundResource(R.drawable.greenroundbtn);
                        correctAnswers++;
                    } else {
                        v.setBackgroundResource(R.drawable.redroundbtn);
                        wrongAnswers++;
                    }
                    answered = true;
                    answeredQuestions[currentQuestion] = true;
                }
            }
        });

        // Splitting on commas gives one entry per question, e.g. "a,b" becomes ["a", "b"]; this
        // runs before the first click can reach a scoring handler.
        answerSheet = QuizBank.patternAnswerKey.split(",");
        showQuestion(currentQuestion);
        MobileAds.initialize(getActivity(), getString(R.string.APP_UNIT_ID));
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        // Registers this fragment with the rewarded ad, which routes its calls to the methods
        // overridden below.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_AD_UNIT_ID));
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                loadInterstitialAd();
                handleAdClosed();
            }
        });
        loadInterstitialAd();
        return rootView;
    }

    @Override
    public final void onPause() {
        // The rewarded ad is paused, resumed and destroyed along with the fragment's lifecycle.
        rewardedVideoAd.pause(getActivity());
        super.onPause();
    }

    @Override
    public final void onResume() {
        rewardedVideoAd.resume(getActivity());
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        rewardedVideoAd.destroy(getActivity());
        super.onDestroy();
    }

    @Override
    public final void a(com.google.android.gms.ads.reward.b rewardItem) {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void d() {
        // Shows a short toast and then takes the same close path as the interstitial.
        Toast.makeText(getActivity(), "Closed", Toast.LENGTH_SHORT).show();
        handleAdClosed();
    }

    @Override
    public final void a_(int errorCode) {
        // Requests an interstitial ad.
        loadInterstitialAd();
    }

    @Override
    public final void f() {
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

    /**
     * Shows the share dialog and wires its three buttons. Each button dismisses the dialog and
     * then leaves the screen through the activity's back handling.
     */
    public final void shareIt() {
        shareDialog.show();
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sends a plain-text subject and the download text through the system chooser.
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "ISSB Prepartion Portal");
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_download_instruction));
                startActivity(Intent.createChooser(intent, "Share via"));
                shareDialog.dismiss();
                getActivity().onBackPressed();
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                // Opens the store link limited to one store package; if no activity can handle it,
                // a toast is shown instead and the screen is still left.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.app_store_link)));
                intent.setPackage("com.android.vending");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(getActivity(), "Oops! Store app is missing", Toast.LENGTH_SHORT).show();
                }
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
