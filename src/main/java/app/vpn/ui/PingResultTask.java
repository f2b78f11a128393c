/*
 * Runnable that writes tripTime into FixActivity's textView16 label as "Ping Trip : <n> M/S";
 * since it changes a view, it must be posted to the UI thread.
 */
package app.vpn.ui;

import android.widget.TextView;

import com.ixvonor.dot.FixActivity;
import com.ixvonor.dot.R;

public class PingResultTask implements Runnable {
    public final long       tripTime;
    public final FixActivity activity;

    public PingResultTask(FixActivity a, long tripTime) {
        activity = a;
        this.tripTime = tripTime;
    }

    @Override
    public void run() {
        ((TextView) activity.findViewById(R.id.textView16)).setText("Ping Trip : " + tripTime + " M/S");
    }
}
