/*
 * Shows the words of QuizBank.verbalWords one at a time, each for a ten-second countdown, starting
 * when the instruction dialog's start button is tapped. The timer's finish handler moves to the
 * next word, resets the seconds and restarts the same timer. It stops after the last word, leaving
 * that word on screen. A banner ad loads independently, and onDestroy cancels any running timer.
 */
package com.bramezo.preparation.portal;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bramezo.preparation.portal.quiz.QuizBank;

public class wat_test extends AppCompatActivity {

    private int wordIndex=0;
    private TextView wordText;
    private TextView timerText;
    /**
     * Decremented before display on each tick, so the first tick shows 9; it is reset to 10 for
     * every new word.
     */
    private int secondsLeft=10;

    private AdView adView;

    Dialog instructionDialog;

    private Button startButton;

    CountDownTimer countDownTimer;
    /**
     * Timer length in milliseconds; ticks come every 1000 ms.
     */
    long durationMillis = 10_000;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wat_test);

        getSupportActionBar().setTitle(QuizBank.lastAnswer);

        timerText = findViewById(R.id.timer);
        wordText = findViewById(R.id.txtWord);
        wordText.setText(QuizBank.verbalWords[wordIndex]);

        instructionDialog = new Dialog(this);

        instructionDialog.setContentView(R.layout.wat_instruction_custom_layout);

        instructionDialog.setCancelable(true);

        startButton = instructionDialog.findViewById(R.id.btnStartCounter);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                instructionDialog.dismiss();

                countDownTimer = new CountDownTimer(durationMillis,1000) {
                    @Override
                    public void onTick(long l) {

                        secondsLeft = secondsLeft - 1;
                        timerText.setText(String.valueOf(secondsLeft));

                    }

                    @Override
                    public void onFinish() {

                        if((wordIndex+1)<QuizBank.verbalWords.length) {
                            wordIndex = wordIndex + 1;
                            wordText.setText(QuizBank.verbalWords[wordIndex]);
                            secondsLeft = 10;
                            // Cancelling and then starting the same timer gives the new word the
                            // full duration again.
                            countDownTimer.cancel();
                            countDownTimer.start();
                        }

                    }
                };
                countDownTimer.start();

            }
        });

        // The dialog is cancelable, so closing it without Start leaves no timer running and only
        // the first word shown.
        instructionDialog.show();

        MobileAds.initialize(this, getString(R.string.APP_UNIT_ID));

        adView = findViewById(R.id.adview);

        AdRequest adRequest;

        adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

    }

    @Override
    public void onDestroy() {

        // The timer is still null if Start was never tapped.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
