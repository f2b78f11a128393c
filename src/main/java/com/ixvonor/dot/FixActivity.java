/*
 * Runs the cleaner screen. onCreate wires the views, asks for a rewarded ad with FixAdListener
 * bound to this activity, and starts FixStopTask on a new thread. scan(delete) runs one pass over
 * external storage, and formatSize turns byte counts into text. Back needs two presses:
 * exitPending remembers the first one until ResetFixFlagTask runs two seconds later.
 */
package com.ixvonor.dot;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Locale;

import app.vpn.ui.FileCleaner;
import app.vpn.ui.FixAdListener;
import app.vpn.ui.FixStopTask;
import app.vpn.ui.PingResultTask;
import app.vpn.ui.ResetFixFlagTask;
import app.vpn.ui.ShowWaitMessageTask;

import androidx.appcompat.app.AppCompatActivity;

import f.g.b.a.e.a.aj;
import f.g.b.a.e.a.ap2;
import f.g.b.a.e.a.dp2;
import f.g.b.a.e.a.pl2;
import f.g.b.a.e.a.ti;

/**
 * The cleaner: a find pass over external storage, then a delete pass of the junk found, then the
 * done layout. The passes run on threads of their own and reach the views through the UI thread.
 */
public class FixActivity extends AppCompatActivity {
    public LinearLayout fileListView;
    public ScrollView scrollView;
    public TextView scanTextView;
    public ProgressBar progressBar;
    public TextView statusTextView;
    public f.g.b.a.a.f0.b rewardedAd;
    /**
     * True between a first back press and the delayed ResetFixFlagTask; a second press in that
     * window finishes the screen.
     */
    public boolean exitPending = false;
    public Runnable pingRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fix);
        fileListView = findViewById(R.id.files);
        scrollView = findViewById(R.id.scroll);
        scanTextView = findViewById(R.id.percent);
        progressBar = findViewById(R.id.progress);
        statusTextView = findViewById(R.id.status);
        f.e.a.a.a(this);

        rewardedAd = new f.g.b.a.a.f0.b(this, getString(R.string.RewardID));
        ti rewardedAdImpl = rewardedAd.a;
        // A RemoteException from the ad load request is logged, and onCreate carries on and still
        // starts FixStopTask.
        try {
            rewardedAdImpl.b.S2(pl2.a(rewardedAdImpl.c, new ap2(new dp2())), new aj(new FixAdListener(this), rewardedAdImpl));
        } catch (RemoteException e) {
            f.g.b.a.b.k.d_2.l1("#007 Could not call remote method.", e);
        }

        // Times one ping of the host that FixResultTask pings.
        pingRunnable = new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                try {
                    Process ping = Runtime.getRuntime().exec("ping -c 1 www.google.com");
                    ping.waitFor();
                    ping.destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when exec or waitFor throws, so PingResultTask always gets a time,
                // which then covers only the failed attempt.
                runOnUiThread(new PingResultTask(FixActivity.this, System.currentTimeMillis() - start));
            }
        };

        // FixStopTask runs on its own thread so that onCreate returns without waiting for it.
        new Thread(new FixStopTask(this)).start();
    }

    /**
     * One pass over external storage: finds the junk, and deletes it when delete is set.
     */
    public void scan(boolean delete) {
        // A new FileCleaner is made on every call, and its activity and resources are set before
        // clean, so no state is shared between passes.
        FileCleaner cleaner = new FileCleaner(Environment.getExternalStorageDirectory());
        cleaner.activity = this;
        cleaner.resources = getResources();
        cleaner.clean(delete);
    }

    /** A readable size, such as "1.5 MB". */
    public String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        // The unit is the whole power of 1024, capped at 3. For example, 1536 bytes gives log
        // ratio 1.06, so unit 1 and "1.5 KB"; 2 MiB gives unit 2 and "2.0 MB". Sizes of 1 TiB or
        // more stay in GB because of the cap. Since bytes is at least 1024 here, unit is at least
        // 1, so charAt(unit - 1) stays in range.
        int unit = Math.min((int) (Math.log(bytes) / Math.log(1024)), 3);
        return String.format(Locale.US, "%.1f %cB", bytes / Math.pow(1024, unit), "KMG".charAt(unit - 1));
    }

    public void whitelist(View view) {
        startActivity(new Intent(this, WhitelistActivity.class));
    }

    @Override
    public void onBackPressed() {
        if (exitPending) {
            overridePendingTransition(R.anim.fadeout, R.anim.fix);
            finish();
            return;
        }
        Handler handler = new Handler();
        // The first press only posts the wait message and arms exitPending. The reset is posted
        // 2000 ms later and clears the flag, so a later press warns again.
        handler.post(new ShowWaitMessageTask(this));
        exitPending = true;
        handler.postDelayed(new ResetFixFlagTask(this), 2000);
    }
}
