/*
 * Measures download speed. start reads the address from the default preferences, falling back to
 * the speed_url string resource. measure runs on a new thread, and its result text is posted back
 * to the results view on the UI thread.
 */
package com.ixvonor.dot;

import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import app.vpn.ui.SpeedAdListener;

import androidx.appcompat.app.AppCompatActivity;

import f.g.b.a.e.a.aj;
import f.g.b.a.e.a.ap2;
import f.g.b.a.e.a.dp2;
import f.g.b.a.e.a.pl2;
import f.g.b.a.e.a.ti;

/**
 * The speed test: times the download of the file at "speed_url" and shows the speed.
 */
public class SpeedActivity extends AppCompatActivity {
    public TextView results;
    public f.g.b.a.a.f0.b rewardedAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed);
        results = findViewById(R.id.results);

        rewardedAd = new f.g.b.a.a.f0.b(this, getString(R.string.RewardID));
        ti rewardedAdImpl = rewardedAd.a;
        try {
            rewardedAdImpl.b.S2(pl2.a(rewardedAdImpl.c, new ap2(new dp2())), new aj(new SpeedAdListener(this), rewardedAdImpl));
        } catch (RemoteException e) {
            f.g.b.a.b.k.d_2.l1("#007 Could not call remote method.", e);
        }
    }

    public void start(View view) {
        // The address is read on the UI thread before the worker starts, so the worker touches no
        // preferences.
        final String address = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("speed_url", getString(R.string.speed_url));
        results.setText("Testing…");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String text = measure(address);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        results.setText(text);
                    }
                });
            }
        }).start();
    }

    private static String measure(String address) {
        try {
            // Timing starts before the connection opens, so connect time and the wait for the
            // response code count toward the elapsed time.
            long start = System.nanoTime();
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status of 400 or more becomes an IOException, which ends up as the failure text
            // with "HTTP " and the code.
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long bytes = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream()) {
                // Only counts bytes; the buffer's content is thrown away.
                for (int read; (read = in.read(buffer)) != -1; ) {
                    bytes += read;
                }
            }
            // Clamping to 1 ns keeps the division away from zero.
            double seconds = Math.max(System.nanoTime() - start, 1) / 1e9;
            // For example, 5,000,000 bytes in 2 s gives 40,000,000 bits / 2 / 1e6 = "20.00 Mbps
            // (5000000 bytes)".
            return String.format(Locale.US, "%.2f Mbps (%d bytes)", bytes * 8 / seconds / 1e6, bytes);
        } catch (IOException e) {
            // Timeouts, bad addresses and error statuses all land here, so the text always reports
            // the exception's message.
            return "Speed test failed: " + e.getMessage();
        }
    }
}
