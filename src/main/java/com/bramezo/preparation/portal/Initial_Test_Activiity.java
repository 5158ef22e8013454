/*
 * Test-chooser screen that swaps its chooser panel for a pre-test fragment and back. A click
 * handler stores the tapped view's tag in QuizBank.lastChoice. showTestFragment then hides
 * backgroundLayout and commits a back-stack transaction with a new PreTestStartFragment, and
 * onBackPressed pops that stack and shows the panel again once it is empty. Two banner ads are
 * found in onCreate and loaded from onResume, gated by the static QuizBank.shuffled flag.
 */
package com.bramezo.preparation.portal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bramezo.preparation.portal.quiz.QuizBank;

public class Initial_Test_Activiity extends AppCompatActivity {
    private AdView topAdView;
    private AdView bottomAdView;
    /**
     * Assigned only in showTestFragment, the one place that hides the panel, so the GONE branch of
     * onBackPressed finds it set.
     */
    FragmentManager fragmentManager;
    LinearLayout backgroundLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_initail_test);

        getSupportActionBar().setTitle("Initial Test");

        backgroundLayout = (LinearLayout) findViewById(R.id.backgroundLayout);
        // SDK setup happens here so it precedes the loadAd calls in onResume, which runs after
        // onCreate.
        MobileAds.initialize(this, getString(R.string.APP_UNIT_ID));
        topAdView = (AdView) findViewById(R.id.adview);
        bottomAdView = (AdView) findViewById(R.id.adviewbottom);
    }

    //private invocation action caused due to visibility hide "test chooser panel" and show "test Fragment"
    private void showTestFragment(Fragment testFragment, String tag) {
        backgroundLayout.setVisibility(View.GONE); // hide "test chooser panel"

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fTransaction = fragmentManager.beginTransaction();
        fTransaction.b();
        fTransaction.a();
        // The back-stack entry is what onBackPressed pops, and its count decides when the panel
        // returns.
        fTransaction.addToBackStack(tag);
        fTransaction.add(testFragment);
        fTransaction.commit();

    }

    @Override
    public void onBackPressed() {
        if (backgroundLayout.getVisibility() == View.GONE) { // test went on
            // Each press pops one entry; with one test fragment pushed the count goes from 1 to 0
            // and the panel reappears in that same press. At count 0 nothing is popped and the
            // panel simply shows.
            if (fragmentManager.getBackStackEntryCount() > 0)
                fragmentManager.popBackStackImmediate();

            if (fragmentManager.getBackStackEntryCount() == 0) {
                backgroundLayout.setVisibility(View.VISIBLE); // show "test chooser panel"
            }
        } else {
            super.onBackPressed();
        }
    }

    //------------------------------------layout listeners----

    public void startAcademicTest(View view) {
        // The three test handlers differ only in the tag they record; the fragment class is the
        // same.
        QuizBank.lastChoice = view.getTag().toString();
        showTestFragment(new PreTestStartFragment(), "preTest"); // show test fragment and tag it
    }

    public void startVerbalTest(View v) {
        QuizBank.lastChoice = v.getTag().toString();
        showTestFragment(new PreTestStartFragment(), "preTest");
    }

    public void startNonVerbalTest(View v) {
        QuizBank.lastChoice = v.getTag().toString();
        showTestFragment(new PreTestStartFragment(), "preTest");
    }

    public void openTestSchedule(View view) {
        Intent showPdf = new Intent(this, showPdf.class);
        QuizBank.lastTitle = "initial_test_schedule.pdf";
        QuizBank.lastAnswer = view.getTag().toString();
        startActivity(showPdf);
    }
    @Override
    public void onResume() {
        // Ads are requested on every resume until either listener's onAdLoaded() sets
        // QuizBank.shuffled.
        // After that, later resumes skip loading. The requests are made before super.onResume().
        if(!QuizBank.shuffled) {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdRequest adRequest2 = new AdRequest.Builder().build();
            topAdView.loadAd(adRequest);
            bottomAdView.loadAd(adRequest2);
            topAdView.setAdListener(new AdListener() {
                @Override
                public final void onAdLoaded() {
                    // The flag is static, so it also stops requests in later instances of this
                    // activity in the same process unless other code clears it.
                    QuizBank.shuffled = true;
                }
            });
            bottomAdView.setAdListener(new AdListener() {
                @Override
                public final void onAdLoaded() {
                    QuizBank.shuffled = true;
                }
            });
        }
        super.onResume();
    }
}
