/*
 * Shows a full-screen splash layout with the action bar hidden, then after one second starts TandC
 * with a custom transition and finishes itself, so back from TandC does not come back here.
 */
package com.ixvonor.dot;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class ActivitySplesh extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splesh);


        // The no-argument Handler binds to the looper of the calling thread, which in onCreate is
        // the main thread, so the Runnable runs on the UI thread after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(ActivitySplesh.this, TandC.class);
                startActivity(i);
                // This call has to follow startActivity so the fade animations apply to this
                // transition.
                overridePendingTransition(R.anim.fadeout, R.anim.fix);

                // Finishing removes the splash from the back stack.
                finish();
            }
        }, 1000);
    }
}
