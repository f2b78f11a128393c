/*
 * Posted at the start of FileCleaner.clean to show the R.string.status_running text in
 * statusTextView; FixResultTask replaces that text when the pass ends.
 */
package app.vpn.ui;

import com.ixvonor.dot.FixActivity;
import com.ixvonor.dot.R;

public final class StatusRunningTask implements Runnable {
    public final FixActivity activity;

    @Override
    public final void run() {
        activity.statusTextView.setText(activity.getString(R.string.status_running));
    }

    public StatusRunningTask(FixActivity a) {
        super();
        activity = a;
    }
}
