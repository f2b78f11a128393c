/*
 * Shows activity_done with the screen kept on, then after two seconds finishes itself with the
 * fade transition.
 */
package com.ixvonor.dot;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import f.g.b.a.e.a.ap2;
import f.g.b.a.e.a.dp2;

public class DoneActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dp2 builder = new dp2();
        builder.d.add("YOUR_TEST_DEVICE_ID");
        new ap2(builder);

        setContentView(R.layout.activity_done);
        getSupportActionBar().hide();
        // The flag holds only while this window is visible, so it ends once the activity finishes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        handler = new Handler();
        // The Handler and Runnable are kept in public fields, so
        // handler.removeCallbacks(finishRunnable) would cancel the delayed finish.
        handler.postDelayed(finishRunnable = new Runnable() {
            public void run() {
                // This is called before finish so the animations apply to the closing transition.
                overridePendingTransition(R.anim.fadeout, R.anim.fix);

                finish();
            }
        }, 2000);


    }

    public Handler handler;
    public Runnable finishRunnable;

}
