/*
 * Sets FixActivity's textView16 label to a fixed wait message and changes nothing else; it needs
 * the UI thread.
 */
package app.vpn.ui;

import android.widget.TextView;

import com.ixvonor.dot.FixActivity;
import com.ixvonor.dot.R;

public class ShowWaitMessageTask implements Runnable {
    public final FixActivity activity;

    public ShowWaitMessageTask(FixActivity a) {

        activity = a;
    }

    @Override
    public void run() {
        ((TextView) activity.findViewById(R.id.textView16)).setText("Please wait for operation completed ");
    }
}
