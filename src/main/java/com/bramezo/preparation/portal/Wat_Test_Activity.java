/*
 * WAT test menu with two banner ads, a tips PDF opened through showPdf and a timed exercise screen
 * in wat_test. Both screens receive the clicked view's tag through the static QuizBank.lastAnswer
 * rather than through intent extras.
 */
package com.bramezo.preparation.portal;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bramezo.preparation.portal.quiz.QuizBank;

public class Wat_Test_Activity extends AppCompatActivity {
    private AdView adView;
    private AdView adViewBottom;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wat__test_);
        getSupportActionBar().setTitle("WAT TEST");
        MobileAds.initialize(this, getString(R.string.APP_UNIT_ID));
        adView = (AdView)findViewById(R.id.adview);
        adViewBottom = (AdView)findViewById(R.id.adviewbottom);
    }

    public void onResume(){
        // The block repeats on every resume until either listener's onAdLoaded() sets
        // QuizBank.finished.
        if(!QuizBank.finished) {
            // Each banner gets its own request.
            AdRequest adRequestTop = new AdRequest.Builder().build();
            AdRequest adRequestBottom = new AdRequest.Builder().build();
            adView.loadAd(adRequestTop);
            adViewBottom.loadAd(adRequestBottom);

            //admob ads
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public final void onAdLoaded() {
                    QuizBank.finished = true;
                }
            });
            adViewBottom.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public final void onAdLoaded() {
                    QuizBank.finished = true;
                }
            });
        }
        super.onResume();
    }

    /**
     * The file name is passed exactly as written, including its spacing.
     */
    public void showPDF(View v) {
        Intent in = new Intent(this,showPdf.class);
        QuizBank.lastTitle = "wat test tips  and exercises.pdf";
        QuizBank.lastAnswer = v.getTag().toString();
        startActivity(in);
    }

    /**
     * The tag is stored before the screen starts; as on the home screen, scene transitions are
     * used only from API 21.
     */
    public void showTimerExercies(View v) {
        QuizBank.lastAnswer = v.getTag().toString();
        Intent in = new Intent(this,wat_test.class);
        if(Build.VERSION.SDK_INT>=21) {
            startActivity(in,ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }else{
            startActivity(in);
        }
    }
}
