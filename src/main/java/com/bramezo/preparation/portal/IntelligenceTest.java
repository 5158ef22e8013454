/*
 * Intelligence-test chooser with the same flow as the initial-test screen. Each handler stores the
 * tapped view's tag in QuizBank.lastChoice. showTestFragment then hides backgroundLayout and
 * pushes a new PreTestStartFragment onto the back stack under fragmentTag, and onBackPressed pops
 * it and restores the panel once the stack is empty. Banner ads are located in onCreate and
 * requested from onResume, gated by the static QuizBank.started flag.
 */
package com.bramezo.preparation.portal;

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

public class IntelligenceTest extends AppCompatActivity {
    /**
     * Every entry this class pushes uses this one tag, so back-stack entries are told apart by
     * order, not name.
     */
    private String fragmentTag="preTest";
    private AdView topAdView;
    private AdView bottomAdView;
    /**
     * Set only inside showTestFragment, which is also the only code here that hides the panel, so
     * onBackPressed's GONE branch sees it assigned.
     */
    FragmentManager fragmentManager;
    LinearLayout backgroundLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.intelligence_test);
        getSupportActionBar().setTitle("Intelligence Test");

        backgroundLayout = (LinearLayout)findViewById(R.id.backgroundLayout);
        MobileAds.initialize(this, getString(R.string.APP_UNIT_ID));
        topAdView = (AdView) findViewById(R.id.adview);
        bottomAdView=(AdView)findViewById(R.id.adviewbottom);
    }

    //private invocation action caused due to visibility hide "test chooser panel" and show "test Fragment"
    private void showTestFragment(Fragment testFragment, String tag) {
        backgroundLayout.setVisibility(View.GONE); // hide "test chooser panel"

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fTransaction = fragmentManager.beginTransaction();
        fTransaction.b();
        fTransaction.a();
        fTransaction.addToBackStack(tag);
        fTransaction.add(testFragment);
        fTransaction.commit();

    }
    @Override
    public void onBackPressed(){
        // While a test shows, one press pops one entry; for example, count 1 becomes 0 and the
        // chooser panel returns in that same press.
        if(backgroundLayout.getVisibility()==View.GONE){ // test went on
            if(fragmentManager.getBackStackEntryCount()>0)
                fragmentManager.popBackStackImmediate();

            if(fragmentManager.getBackStackEntryCount()==0){
                backgroundLayout.setVisibility(View.VISIBLE); // show "test chooser panel"
            }
        }else {
            super.onBackPressed();
        }
    }

    //-------------------------------- Layout listeners
    public void startVerbalTest(View v){
        QuizBank.lastChoice=v.getTag().toString();
        showTestFragment(new PreTestStartFragment(), fragmentTag); // show test fragment and tag it
    }

    public void startNonVerbalTest(View v) {
        QuizBank.lastChoice=v.getTag().toString();
        showTestFragment(new PreTestStartFragment(), fragmentTag); // show test fragment and tag it
    }
    /**
     * Follows the same steps as the other two handlers; only the recorded tag differs.
     */
    public void mechanical(View view) {
        QuizBank.lastChoice=view.getTag().toString();
        showTestFragment(new PreTestStartFragment(),fragmentTag);
    }
    @Override
    public void onResume() {
        // Both ads are requested on every resume until either listener's onAdLoaded() sets
        // QuizBank.started.
        if(!QuizBank.started) {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdRequest adRequest2 = new AdRequest.Builder().build();
            topAdView.loadAd(adRequest);
            bottomAdView.loadAd(adRequest2);
            topAdView.setAdListener(new AdListener() {
                @Override
                public final void onAdLoaded() {
                    // QuizBank.started is a different static flag from the one the initial-test
                    // screen uses, so the two screens gate their ads separately.
                    QuizBank.started = true;
                }
            });
            bottomAdView.setAdListener(new AdListener() {
                @Override
                public final void onAdLoaded() {
                    QuizBank.started = true;
                }
            });
        }
        // Unlike the load requests, this runs on every resume.
        super.onResume();
    }
}
