/*
 * Posted at the start of each FileCleaner.clean pass: it removes the previous pass's rows and sets
 * the progress bar to 0 with a max of 1.
 */
package app.vpn.ui;

import com.ixvonor.dot.FixActivity;

public final class ResetProgressTask implements Runnable {
    public final FixActivity activity;

    @Override
    public final void run() {
        activity.fileListView.removeAllViews();
        activity.progressBar.setProgress(0);
        activity.progressBar.setMax(1);
    }

    public ResetProgressTask(FixActivity a) {
        super();
        activity = a;
    }
}
