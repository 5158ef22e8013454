/*
 * Seven click handlers each open the showPdf activity for a different PDF file name. Each handler
 * writes the file name into the static QuizBank.lastTitle and the tapped view's tag text into
 * QuizBank.lastAnswer, then starts showPdf with an Intent that carries no extras. Those static
 * fields must therefore be set before startActivity runs.
 */
package com.bramezo.preparation.portal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.bramezo.preparation.portal.quiz.QuizBank;

public class GTO_Activity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gto_);

        // getSupportActionBar() returns null when the theme has no action bar, so this screen
        // needs one.
        getSupportActionBar().setTitle("GTO Test");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    public void showCommandtask(View view) {
        Intent showPdf=new Intent(this, showPdf.class);
        QuizBank.lastTitle="command task guide.pdf";
        // The view must carry a tag, or getTag().toString() throws NullPointerException. The text
        // passes through unchanged: a tag of "7" leaves lastAnswer as "7".
        QuizBank.lastAnswer= view.getTag().toString();
        startActivity(showPdf);
    }
    public void showfinialgt(View view) {
        Intent showPdf=new Intent(this, showPdf.class);
        QuizBank.lastTitle="final group task guide.pdf";
        QuizBank.lastAnswer= view.getTag().toString();
        startActivity(showPdf);
    }
    public void showGD(View view) {
        Intent showPdf=new Intent(this, showPdf.class);
        QuizBank.lastTitle="group discussion guide.pdf";
        QuizBank.lastAnswer= view.getTag().toString();
        startActivity(showPdf);
    }
    public void showIndivialObs(View view) {
        Intent showPdf=new Intent(this, showPdf.class);
        QuizBank.lastTitle="individual obstacles guide.pdf";
        QuizBank.lastAnswer= view.getTag().toString();
        startActivity(showPdf);
    }
    public void showMP(View view) {
        Intent showPdf=new Intent(this, showPdf.class);
        QuizBank.lastTitle="group planning guide.pdf";
        QuizBank.lastAnswer= view.getTag().toString();
        startActivity(showPdf);
    }
    public void showHGT(View view) {
        Intent showPdf=new Intent(this, showPdf.class);
        QuizBank.lastTitle="half group task.pdf";
        QuizBank.lastAnswer= view.getTag().toString();
        startActivity(showPdf);
    }
    public void showPGT(View view) {
        Intent showPdf=new Intent(this, showPdf.class);
        QuizBank.lastTitle="progressive group task guide.pdf";
        QuizBank.lastAnswer= view.getTag().toString();
        startActivity(showPdf);
    }

}
