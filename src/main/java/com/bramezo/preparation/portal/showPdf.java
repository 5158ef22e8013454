/*
 * Shows a bundled PDF asset named by QuizBank.lastTitle, with QuizBank.lastAnswer as the bar
 * title, and pages through it with arrow buttons. Once the document loads, its page count decides
 * whether the arrows appear, and two banner ads are requested. goToNextPage and goToBackPage move
 * a tracked currentPage within 0..pageCount-1. Pressing next on the last page shows a loaded
 * interstitial at most once per activity instance. The ad listener requests a new interstitial
 * after each failure and each close.
 */
package com.bramezo.preparation.portal;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.bramezo.preparation.portal.quiz.QuizBank;

/**
 *  Shows a test PDF file as preview
 */

public class showPdf extends AppCompatActivity {

    PDFView pdfView;
    AdView bottomAdView;
    AdView adView;
    int pageCount = 0;
    ImageView nextArrow;
    ImageView backArrow;
    private int currentPage=0;
    private boolean interstitialShown = false;
    private InterstitialAd interstitialAd;

 @Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pdf);

        getSupportActionBar().setTitle(QuizBank.lastAnswer);
        this.pdfView = findViewById(R.id.pdfView);
        nextArrow = findViewById(R.id.arrowNext);
        backArrow = findViewById(R.id.arrowBack);
        // Pages are laid out for horizontal swiping with 10 units of spacing and no scroll handle,
        // and opening at page 0 matches the starting currentPage.
        pdfView.fromAsset(QuizBank.lastTitle)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .scrollHandle(null)
                .swipeHorizontal(true)
                .spacing(10)
                .onLoad(new com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener() {
            @Override
            public void loadComplete(int nbPages) {

                pageCount = pdfView.getPageCount();

                // The arrows are made visible only for documents of more than one page.
                if (pageCount>1){
                    nextArrow.setVisibility(View.VISIBLE);
                    backArrow.setVisibility(View.VISIBLE);
                }

                AdRequest adRequest1;
                adRequest1 = new AdRequest.Builder().build();

                AdRequest adRequest2;
                adRequest2  = new AdRequest.Builder().build();

                // The banner requests wait for the document to load, and each banner gets its own
                // request.
                adView.loadAd(adRequest1);
                bottomAdView.loadAd(adRequest2);

            }
        }).load();

        MobileAds.initialize(this, getString(R.string.APP_UNIT_ID));

        bottomAdView = findViewById(R.id.adviewbottom);
        adView = findViewById(R.id.adview);

        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_AD_UNIT_ID));
        loadInterstitialAd();
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Reload interstitial ad
                loadInterstitialAd();
            }

            @Override
            public void onAdClosed() {

                // Requests a replacement so an interstitial is loaded again after one has been
                // shown.
                loadInterstitialAd();
            }

        });
    }

    /**
     * Method: loadInterstitialAd
     * Role: Loads a new interstitial ad
     */
    public final void loadInterstitialAd() {
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);
    }

    public void goToBackPage(View view) {
        // Stops at the first page.
        if((currentPage-1)>=0) {
            currentPage = currentPage - 1;
            pdfView.jumpTo(currentPage, true);
        }
    }

    public void goToNextPage(View view) {
        if((currentPage+1)<pageCount) {
            currentPage = currentPage + 1;
            pdfView.jumpTo(currentPage, true);
        }else {
            // On last page - show ad instead of moving (no-op next page)
            if (!interstitialShown && interstitialAd.isLoaded()) {
                // Set before showing, so later taps on the last page neither show the ad again nor
                // check whether one is loaded.
                interstitialShown = true;
                interstitialAd.show();
            }

        }
    }
}
