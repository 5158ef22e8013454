/*
 * Hub screen whose click handlers open the other preparation screens, a schedule PDF and an
 * external web page. Activity launches use a scene-transition animation on API 21 and newer and a
 * plain startActivity below that. The PDF is named through the static QuizBank.lastTitle and
 * lastAnswer fields before showPdf starts. The web link first targets one browser package and
 * falls back to any handler.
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

import com.bramezo.preparation.portal.quiz.QuizBank;

public class Issb_Preparation_Activity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issb_test);
        getSupportActionBar().setTitle("Issb Test");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    //--------------------------------- layout listeners----
    public void openIssbTestSchedule(View view) {
        Intent showPdf=new Intent(this, showPdf.class);
        QuizBank.lastTitle="Complete-ISSB-Schedule.pdf";
        QuizBank.lastAnswer= view.getTag().toString();
        // makeSceneTransitionAnimation exists only from API 21, so older devices take the plain
        // branch; each launcher repeats this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(showPdf, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }else {
            startActivity(showPdf);
        }
    }

    public void screeoutTest(View view) {
        Intent intent = new Intent(this, IntelligenceTest.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }else {
            startActivity(intent);
        }
    }

    public void psychologicalTest(View view) {
        Intent intent = new Intent(this, PsychologicalTest_Activity.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }else {
            startActivity(intent);
        }
    }

    public void gtoTest(View view) {
        Intent intent = new Intent(this, GTO_Activity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }else {
            startActivity(intent);
        }
    }
    public void checkCall (View view)
    {
        // The URL comes from a string resource, so changing the link needs no code change.
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(this.getString(R.string.call_letter_link)));
        // NEW_TASK opens the viewer in its own task.
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Pinning the package makes startActivity throw ActivityNotFoundException when that
        // browser is absent. The catch then clears the package and retries, so any ACTION_VIEW
        // handler can open the link; if none exists, the retry throws out of the click handler.
        in.setPackage("com.android.chrome");
        try {
            startActivity(in);
        } catch (ActivityNotFoundException ex) {
            in.setPackage(null);
            startActivity(in);
        }

    }
    public void InterviewPrep(View view) {
        Intent intent = new Intent(this, InterviewPreparation.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }else {
            startActivity(intent);
        }
    }
}
