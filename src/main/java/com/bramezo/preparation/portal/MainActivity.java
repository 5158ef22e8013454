/*
 * Home screen whose View-taking handlers open the quiz sections, external links, a chat and a
 * share chooser, with one banner ad at the top level. onCreate fills QuizBank's mechanical
 * questions and initialises ads. onResume requests the banner only while the static
 * QuizBank.showResult is false, and the banner's onAdLoaded sets it to true.
 */
package com.bramezo.preparation.portal;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bramezo.preparation.portal.quiz.QuizBank;

public class MainActivity extends AppCompatActivity {
    private AdView adView;

    /**
     * Scene transition options need API 21, so older devices get a plain start; IssbTest and
     * joinArmy use the same pattern.
     */
    public void InitialTest(View v) {
        Intent in = new Intent(this, Initial_Test_Activiity.class);
        if(Build.VERSION.SDK_INT>=21) {
            startActivity(in, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }else {
            startActivity(in);
        }
    }

    public void IssbTest(View v) {
        Intent in = new Intent(this, Issb_Preparation_Activity.class);
        if(Build.VERSION.SDK_INT>=21) {
            startActivity(in,ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }else{
            startActivity(in);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();
        QuizBank.initMechanicalQuestions();

        MobileAds.initialize(this, getString(R.string.APP_UNIT_ID));
        //admob ads
        adView = (AdView) findViewById(R.id.adview);
    }

    /**
     * The flag is static, so after one successful load every later resume, even of a new instance
     * of this screen, skips the request. The listener is attached after loadAd is called.
     */
    public void onResume() {
        if (!QuizBank.showResult) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            //admob ads
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public final void onAdLoaded() {
                    QuizBank.showResult = true;
                }
            });
        }
        super.onResume();
    }

    public void joinArmy(View v){
        Intent in = new Intent(this, JoinPakArmy.class);
        if(Build.VERSION.SDK_INT>=21) {
            startActivity(in,ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }else{
            startActivity(in);
        }
    }

    /**
     * The link is first aimed at the Chrome package; if that throws ActivityNotFoundException, the
     * package is cleared so any app that handles the URL can open it. opnePakForceLink and
     * opnePNLink repeat this with their own links.
     */
    public void openBooksLink(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.books_link)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            intent.setPackage(null);
            startActivity(intent);
        }
    }
    /**
     * No target package or catch here, so the system picks the app for the URL; openFacebook below
     * works the same way.
     */
    public void openLink(View v){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_link))));
    }
    public void openFacebook(View v){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.facebook_link))));
    }
    public void opnePakForceLink(View v){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.pak_air_force_link)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            intent.setPackage(null);
            startActivity(intent);
        }
    }
    public void opnePNLink(View v){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.pak_navy_link)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            intent.setPackage(null);
            startActivity(intent);
        }
    }
    public void openWhatsAppLink(View v){
        String number = "+920000000000";  // countrycode + phoneNumber

        number = number.replace("+", "").replace(" ", "");

        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", number + "@s.whatsapp.net"); //phone number without "+" prefix
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey, I am using ISSB app. I need some help");
        // The intent is created with the MAIN action but sent as ACTION_SEND with plain text,
        // limited to the com.whatsapp package; if that package is not installed, a toast is shown
        // instead.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Oops! Whatsapp not installed.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The share text is a fixed prefix followed by the store link from resources.
     */
    public void shareIt(View v) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "Hey, Download the app ISSB Preparation Portal: " + getString(R.string.app_store_link);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "ISSB Prepartion Portal");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
}
