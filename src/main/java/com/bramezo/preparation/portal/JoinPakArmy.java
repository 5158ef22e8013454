/*
 * One click handler maps twelve button ids, btn1 to btn12, to PDF file names and hands the name,
 * with the view's tag, to openPdf. openPdf stores both in QuizBank.lastTitle and lastAnswer before
 * starting showPdf.
 */
package com.bramezo.preparation.portal;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.bramezo.preparation.portal.quiz.QuizBank;

public class JoinPakArmy extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_pak_army);
        // Title and up arrow are set only when SDK_INT is above 18, that is API 19 or newer; older
        // devices keep the default action bar.
        if(Build.VERSION.SDK_INT>18) {
            getSupportActionBar().setTitle("Jon Pak Army");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
    private void openPdf(String name,String id){
        Intent showPdf=new Intent(this, showPdf.class);
        QuizBank.lastTitle=name;
        QuizBank.lastAnswer= id;
        startActivity(showPdf);
    }
    public void showPdf(View view) {
        // Never used empty: every case assigns it, and default returns first.
        String name="";
        switch(view.getId()){
            case R.id.btn1:
                name="SOLDIERS_ENG-ilovepdf-compressed.pdf";
                break;
            case R.id.btn2:
                name="ICTO_ENG-ilovepdf-compressed.pdf";
                break;
            case R.id.btn3:
                name="PSYCHOLOGISTS_ENG-ilovepdf-compressed.pdf";
                break;

            case R.id.btn4:
                name="LCC_ENG-ilovepdf-compressed.pdf";
                break;
            case R.id.btn5:
                name="ORD-ilovepdf-compressed.pdf";
                break;
            case R.id.btn6:
                name="AEC-ilovepdf-compressed.pdf";
                break;
            case R.id.btn7:
                name="CLASSSPEC_ENG-ilovepdf-compressed.pdf";
                break;

            case R.id.btn8:
                name="GDMOS_ENG-ilovepdf-compressed.pdf";
                break;
            case R.id.btn9:
                name="AFNS_ENG-ilovepdf-compressed.pdf";
                break;
            case R.id.btn10:
                name="AMC_ENG-ilovepdf-compressed.pdf";
                break;

            case R.id.btn11:
                name="TCC_ENG-ilovepdf-compressed.pdf";
                break;
            case R.id.btn12:
                name="PMA_ENG-ilovepdf-compressed.pdf";
                break;
            // Any other id opens nothing, and its tag is never read, so such a view needs no tag.
            default:
                return;
        }
        // Example: tapping btn3 gives the psychologists PDF as the title and btn3's tag text as
        // the id.
        openPdf(name,view.getTag().toString());
    }
}
