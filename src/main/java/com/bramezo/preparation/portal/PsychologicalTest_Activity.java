/*
 * Psychological test menu that opens the WAT screen and several PDFs through showPdf. Every PDF
 * handler stores a file name in QuizBank.lastTitle and the clicked view's tag in
 * QuizBank.lastAnswer, then starts showPdf. The intent carries no extras, so the choice travels
 * only through those static fields.
 */
package com.bramezo.preparation.portal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.bramezo.preparation.portal.quiz.QuizBank;

public class PsychologicalTest_Activity extends AppCompatActivity {

    Dialog dialog;
    private Button englishButton;
    private Button urduButton;

    public void goToEngUrdu(View v){
        dialog.show();
    }

    public void goToWATTEST(View v){
        Intent myIntent = new Intent(this, Wat_Test_Activity.class);
        startActivity(myIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psychological_test_);
        getSupportActionBar().setTitle("Psychological Test");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //initialize dialog
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.eng_urdu_custom_layout);
        dialog.setCancelable(true);
        dialog.setTitle("Choose");
        englishButton = (Button)dialog.findViewById(R.id.btnEnglish);
        urduButton = (Button)dialog.findViewById(R.id.btnUrdu);
        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent in = new Intent(getApplicationContext(), showPdf.class);
                QuizBank.lastTitle = "english.pdf";
                // The tag comes from the dialog button itself; a button without a tag throws on
                // toString.
                QuizBank.lastAnswer = v.getTag().toString();
                startActivity(in);
            }
        });

        urduButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent in = new Intent(getApplicationContext(), showPdf.class);
                QuizBank.lastTitle = "urdu.pdf";
                QuizBank.lastAnswer = v.getTag().toString();
                startActivity(in);
            }
        });
    }

    /**
     * This handler and the next two follow the same pattern, each with its own file name.
     */
    public void showPicstories(View v) {
        Intent in = new Intent(this,showPdf.class);
        QuizBank.lastTitle = "picture stories.pdf";
        QuizBank.lastAnswer = v.getTag().toString();
        startActivity(in);
    }


    public void showSelf(View v) {
        Intent in = new Intent(this,showPdf.class);
        QuizBank.lastTitle = "self desc merits_demerits.pdf";
        QuizBank.lastAnswer = v.getTag().toString();
        startActivity(in);
    }

    public void showPoinStory(View v) {
        Intent in = new Intent(this, showPdf.class);
        QuizBank.lastTitle = "pointer story.pdf";
        QuizBank.lastAnswer = v.getTag().toString();
        startActivity(in);
    }
}
