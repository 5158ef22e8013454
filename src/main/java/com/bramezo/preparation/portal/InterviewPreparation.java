/*
 * Five buttons each open one fixed video URL. linkN passes videoLinks[N-1] to openUrl, which wraps
 * it in an ACTION_VIEW Intent and lets the system pick the app that handles it.
 */
package com.bramezo.preparation.portal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class InterviewPreparation extends AppCompatActivity {
    /**
     * Indices 0 to 4 are hard-wired to link1 through link5, so inserting an entry shifts every
     * later button's target.
     */
    private String[] videoLinks={
            "https://www.youtube.com/watch?v=ZFg9-M5Fo34&list=PLufdRtqHCz4qaGWva2SKy47-NDPxZJoJY",
            "https://www.youtube.com/watch?v=6vGMo_NJed0&index=2&list=PLufdRtqHCz4qaGWva2SKy47-NDPxZJoJY",
            "https://www.youtube.com/watch?v=JpkhRqpXM4c&list=PLufdRtqHCz4qaGWva2SKy47-NDPxZJoJY&index=3",
            "https://www.youtube.com/watch?v=dayZ-ypROtE&list=PLufdRtqHCz4qaGWva2SKy47-NDPxZJoJY&index=4",
            "https://www.youtube.com/watch?v=CScnv0jPQT0&index=5&list=PLufdRtqHCz4qaGWva2SKy47-NDPxZJoJY"
    };
    private void openUrl(String url){
        // If no installed app handles the URI, startActivity throws ActivityNotFoundException,
        // which propagates out of the click handler.
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(in);
    }
    public void link1(View view){
        openUrl(videoLinks[0]);
    }
    public void link2(View view){
        openUrl(videoLinks[1]);
    }
    public void link3(View view){
        openUrl(videoLinks[2]);
    }
    public void link4(View view){
        openUrl(videoLinks[3]);
    }
    public void link5(View view){
        openUrl(videoLinks[4]);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview);
        getSupportActionBar().setTitle("InterviewPreparation");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

}
