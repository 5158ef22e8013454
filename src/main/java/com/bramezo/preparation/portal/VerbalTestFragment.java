/*
 * Runs a three-choice verbal quiz from QuizBank's question, option and answer-key arrays. Each
 * tapped option is scored against the answer key, and the button turns green or red. questionIndex
 * is shared by the Next, Skip and Back handlers and showQuestion, and per-question flags stop a
 * question from being scored twice when revisited. Pressing Next on the last question opens a
 * result dialog whose Reset and Quit buttons set flags and then try a rewarded ad, then an
 * interstitial, acting through handleAdClosed once the ad closes, or at once if neither is loaded.
 * The Stop button opens a share-and-rate dialog that ends by sending a back press to the host
 * activity.
 */
package com.bramezo.preparation.portal;

import android.app.Activity;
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
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class VerbalTestFragment extends Fragment implements RewardedVideoAdListener {

    /**
     * Zero-based position of the shown question, kept within 0..questionCount-1 by the navigation
     * handlers and set back to 0 by resetQuiz.
     */
    private int questionIndex = 0;

    /**
     * Taken from the question array length; it sizes answeredQuestions and bounds Next and Skip,
     * so the answer key and options arrays need at least this many entries.
     */
    private int questionCount = 0;

    /**
     * The tallies only grow from option taps and are zeroed by resetQuiz; skipped questions count
     * in neither, so correct plus wrong can be less than questionCount.
     */
    private int correctCount = 0;

    private int wrongCount = 0;

    /**
     * Blocks further scoring once an option is tapped. Next, Skip and Back take it from
     * answeredQuestions and reset clears both, so each question counts at most once.
     */
    private boolean answered = false;
    /**
     * One flag per question, indexed like questionIndex; it is copied into answered whenever
     * navigation lands on a question.
     */
    private boolean[] answeredQuestions;

    //Whether user wants to quit
    private boolean quitRequested = false;

    //Whether to close or reset quiz after the ad closes
    private boolean pendingAdAction = false;
    private TextView questionText;
    private TextView questionNumberText;
    private TextView skipText;
    TextView correctText;
    TextView wrongText;
    private Button nextButton;
    private Button stopButton;
    private Button backButton;
    Button option1Button;
    Button option2Button;
    Button optionEqualButton;
    Button resetButton;
    Button quitButton;
    private Button shareButton;
    private Button rateButton;
    private Button laterButton;


    /**
     * Progress label such as "3 Of 20" for index 2 of 20 questions, rebuilt by showQuestion.
     */
    private String progressText;

    /**
     * Options string of the current question after each '$' is turned into '@'; optionParts holds
     * its split pieces.
     */
    private String currentOptionsRaw;

    private String[] optionParts;
    private Context context;
    private Dialog shareDialog;

    View rootView;
    Dialog resultDialog;
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.verbal_test_layout, container, false);
        context = getContext();

        // Comma-separated key whose entry i is compared with the tag of the tapped button for
        // question i, so tags must equal the entries exactly, spaces included, since split does
        // not trim.
        answers = com.bramezo.preparation.portal.quiz.QuizBank.verbalAnswerKey.split(",");

        questionCount = com.bramezo.preparation.portal.quiz.QuizBank.verbalQuestions.length;
        // A fresh array starts with every question unanswered.
        answeredQuestions = new boolean[questionCount];

        questionText = (TextView) rootView.findViewById(R.id.Question);
        questionNumberText = (TextView) rootView.findViewById(R.id.textQno);
        skipText = (TextView) rootView.findViewById(R.id.textSkip);
        nextButton = (Button) rootView.findViewById(R.id.btnNext);
        backButton = (Button)rootView.findViewById(R.id.btnBack);
        stopButton = (Button) rootView.findViewById(R.id.btnStop);
        option1Button = (Button) rootView.findViewById(R.id.btnO1);
        option2Button =(Button) rootView.findViewById(R.id.btnO2);
        optionEqualButton = (Button) rootView.findViewById(R.id.btnOEqual);
        shareDialog = new Dialog(context);

        //  Define share dialog
        shareDialog.setCancelable(true);
        // Window features have to be requested before setContentView, so this order is required.
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shareDialog.setContentView(R.layout.share_layout);
        shareButton=shareDialog.findViewById(R.id.share);
        rateButton=shareDialog.findViewById(R.id.rate);
        laterButton=shareDialog.findViewById(R.id.later);

        //Define result dialog
        resultDialog = new Dialog(context);
        resultDialog.setCancelable(true);
        resultDialog.setContentView(R.layout.custom_result_dialog);
        // Result dialog views are looked up once here and reused; their click listeners are bound
        // each time Next is pressed on the last question.
        quitButton = resultDialog.findViewById(R.id.btnQuit);
        resetButton = resultDialog.findViewById(R.id.btnRst);
        correctText = resultDialog.findViewById(R.id.textCorrectans);
        wrongText = resultDialog.findViewById(R.id.txtWrongans);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stops at the first question. The score is left as it is, and the answered flag
                // is that question's own.
                if((questionIndex-1)>=0){
                    answered = answeredQuestions[questionIndex-1];
                    resetOptionColors();
                    showQuestion(--questionIndex);
                }

            }
        });

        stopButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                shareIt();
            }
        });

        //
        //  Listener for the button - Next
        //

        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(questionIndex+1 < questionCount) {
                    // Loads the target question's own answered flag before showing it, so a
                    // question answered earlier stays locked while a new one is open.
                    answered = answeredQuestions[questionIndex+1];
                    resetOptionColors();
                    showQuestion(++questionIndex);
                }
                else{
                    //Game over, Show result
                    resultDialog.show();

                    correctText.setText("Correct: "+ String.valueOf(correctCount));
                    wrongText.setText("Wrong: "+String.valueOf(wrongCount));

                    resetButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flags are set first because handleAdClosed reads them, either
                            // now when no ad is loaded or later from an ad close callback.
                            quitRequested = false;
                            pendingAdAction = true;
                            showAdThenNext();
                        }
                    });

                    quitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Mirrors Reset but sets quitRequested, so the close handling ends in
                            // quitQuiz.
                            quitRequested = true;
                            pendingAdAction = true;
                            showAdThenNext();
                        }
                    });

                }

            }
        });

        //
        //  Listener for the TextView - Skip the current question
        //

        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same move as Next without scoring; on the last question it does nothing instead
                // of opening the result dialog.
                if(questionIndex+1 < questionCount) {
                    answered = answeredQuestions[questionIndex+1];
                    resetOptionColors();
                    showQuestion(++questionIndex);
                }
            }
        });

        //
        //  Listeners for the Option buttons
        //

        option1Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The button tag, not its displayed text, is the value compared with the answer
                // key.
                String selectedAnswer = option1Button.getTag().toString();

                // Once any option of this question has been scored, further taps on any of the
                // three options are ignored, keeping the first colour and count.
                if(!answered) {
                    if (selectedAnswer.equals(answers[questionIndex])) {
                        view.setBackgroundResource(R.drawable.greenroundbtn);
                        correctCount++;
                    } else {
                        view.setBackgroundResource(R.drawable.redroundbtn);
                        wrongCount++;
                    }
                    answered = true;
                    answeredQuestions[questionIndex] = true;
                }

            }

        });

        optionEqualButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Same scoring as option1Button, for the middle option that shows part 1 of the
                // options string.
                String selectedAnswer = optionEqualButton.getTag().toString();

                if(!answered) {
                    if (selectedAnswer.equals(answers[questionIndex])) {
                        view.setBackgroundResource(R.drawable.greenroundbtn);
                        correctCount++;
                    } else {
                        view.setBackgroundResource(R.drawable.redroundbtn);
                        wrongCount++;
                    }
                    answered = true;
                    answeredQuestions[questionIndex] = true;
                }

            }

        });

        option2Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Same scoring again, for the option that shows part 2.
                String selectedAnswer = option2Button.getTag().toString();

                if(!answered) {
                    if (selectedAnswer.equals(answers[questionIndex])) {
                        view.setBackgroundResource(R.drawable.greenroundbtn);
                        correctCount++;
                    } else {
                        view.setBackgroundResource(R.drawable.redroundbtn);
                        wrongCount++;
                    }
                    answered = true;
                    answeredQuestions[questionIndex] = true;
                }

            }

        });

        //Show first question
        showQuestion(questionIndex);

        // Ads are set up after the first question is shown, so the quiz works before any ad loads.
        MobileAds.initialize(getActivity(), getString(R.string.APP_UNIT_ID));

        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getActivity());
        // The fragment itself receives the rewarded ad callbacks, and loading starts now so an ad
        // may be ready by the end of the quiz.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();


        this.interstitialAd = new InterstitialAd(getActivity());
        this.interstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_AD_UNIT_ID));
        this.interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                // Reloads first so a later quiz end can show a fresh interstitial, then applies
                // any pending reset or quit.
                loadInterstitial();
                handleAdClosed();
            }
        });
        loadInterstitial();

        return rootView;

    }


    /**
     * Method: showAdThenNext
     * Role: Attempt to show rewarded ad; if unavailable, try interstitial; else handle immediately.
     */public final void showAdThenNext() {
        // Preference order is rewarded, then interstitial, then no ad; in the last case the
        // pending action runs immediately.
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        } else if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            handleAdClosed();
        }
    }


    private void loadInterstitial() {
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);
    }

    private void loadRewardedAd() {
        // The ad unit id is read from string resources on every load.
        String adMobRewardedAdUnitId = getString(R.string.REWARDED_VIDEO_AD_ID);

        AdRequest rewardedVideoRequest = new AdRequest.Builder().build();
        rewardedVideoAd.loadAd(adMobRewardedAdUnitId, rewardedVideoRequest);
    }

    private void resetQuiz(){

        // Dismisses the result dialog, then restores the first question with zero counts and no
        // answered flags.
        resultDialog.dismiss();

        resetOptionColors();

        correctCount = 0;
        wrongCount = 0;

        questionIndex = 0;

        answered = false;
        // Replaced with a new all-false array rather than cleared in place.
        answeredQuestions = new boolean[questionCount];

        //Show first question
        showQuestion(questionIndex);
    }

    private void quitQuiz(){

        resultDialog.dismiss();

        Activity activity = getActivity();

        // Leaves the quiz the same way a back press would.
        activity.onBackPressed();

    }


    /**
     * Runs when a rewarded or interstitial ad closes, or directly when no ad was ready. With a
     * pending reset or quit, it does that once and clears the flag. Otherwise it only reloads the
     * rewarded ad if none is loaded.
     */
    private void handleAdClosed() {
        if (pendingAdAction) {
            pendingAdAction = false;
            if (quitRequested) {
                quitQuiz();
            } else {
                // Requests a new rewarded ad for the next round before restarting.
                loadRewardedAd();
                resetQuiz();
            }
        } else if (!rewardedVideoAd.isLoaded()) {
            // A close with nothing pending only makes sure a rewarded ad is being loaded.
            loadRewardedAd();
        }
    }


    /**
     * Restores the neutral background on all three options, clearing a green or red mark;
     * navigation calls it before every question change.
     */
    final void resetOptionColors(){

        option1Button.setBackgroundResource(R.drawable.simpleroundbtn);
        option2Button.setBackgroundResource(R.drawable.simpleroundbtn);
        optionEqualButton.setBackgroundResource(R.drawable.simpleroundbtn);

    }

    private void showQuestion(int index) {
        progressText = String.valueOf(index+1) + " Of " + questionCount;

        questionText.setText(com.bramezo.preparation.portal.quiz.QuizBank.verbalQuestions[index]);
        questionNumberText.setText(progressText);

        // Options are separated by '$' or '@', and mapping '$' to '@' lets one split handle both:
        // "Tall $ Short @ Same" gives "Tall ", " Short ", " Same", which are trimmed for display.
        // Fewer than three parts throws ArrayIndexOutOfBoundsException.
        currentOptionsRaw = com.bramezo.preparation.portal.quiz.QuizBank.verbalOptions[index].replace('$', '@');
        optionParts = currentOptionsRaw.split("@");

        // Part 0 goes to option1Button, part 1 to the middle equal button and part 2 to
        // option2Button.
        option1Button.setText(optionParts[0].trim());
        optionEqualButton.setText(optionParts[1].trim());
        option2Button.setText(optionParts[2].trim());

    }


    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void e() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // If the rewarded ad fails to load, an interstitial is requested so showAdThenNext has a
        // fallback.
        loadInterstitial();
    }

    @Override
    public void f() {
    }

    // Called when the rewarded video ad is closed
    @Override
    public void d() {
        // Shows a short "Closed" toast, then runs the same close handling as the interstitial
        // path.
        Toast.makeText(getActivity(), "Closed", Toast.LENGTH_SHORT).show();
        handleAdClosed();
    }

    @Override
    public void v_() {
    }

    @Override
    public void w_() {
    }

    @Override
    public void onPause() {
        // The rewarded ad's pause, resume and destroy follow the fragment's lifecycle, using the
        // host activity.
        rewardedVideoAd.pause(getActivity());
        super.onPause();
    }

    @Override
    public void onResume() {
        rewardedVideoAd.resume(getActivity());
        super.onResume();
    }

    @Override
    public void onDestroy() {
        rewardedVideoAd.destroy(getActivity());
        super.onDestroy();
    }

    @Override
    public void x_() {
    }


    /**
     * Method: shareIt
     * Role: Shows dialog to rate and share the app
     */
    public final void shareIt() {

        // The dialog is shown first, and its three listeners are set again on every call,
        // replacing the earlier ones.
        shareDialog.show();

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Plain-text share through a chooser; after launching it, the dialog closes and a
                // back press leaves the quiz.
                Intent shareIntent=new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,"ISSB Prepartion Portal");
                String shareMessage=getString(R.string.app_download_instruction);
                shareIntent.putExtra(Intent.EXTRA_TEXT,shareMessage);
                startActivity(Intent.createChooser(shareIntent,"Share via"));
                shareDialog.dismiss();
                getActivity().onBackPressed();

            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
                Intent intentStore=new Intent(Intent.ACTION_VIEW);
                intentStore.setData(Uri.parse(getString(R.string.app_store_link)));
                // Limits the view intent to the store app's package; if that app is absent,
                // startActivity throws ActivityNotFoundException, which is turned into a toast.
                intentStore.setPackage("com.android.vending");


                try {

                    startActivity(intentStore);

                } catch (ActivityNotFoundException e) {

                    Toast.makeText(getActivity(), "Oops! Store app is missing", Toast.LENGTH_SHORT).show();

                }

                // The back press runs whether or not the store opened.
                getActivity().onBackPressed();
            }
        });
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Later only closes the dialog and leaves the quiz.
                shareDialog.dismiss();
                getActivity().onBackPressed();
            }
        });

    }
    /**
     * Answer key entries in question order, filled in onCreateView.
     */
    String[] answers;
}
