/*
 * Adds one to the activity's progress bar each time it runs; FileCleaner.clean posts one per
 * collected entry, and ProgressBar clamps values above its max.
 */
package app.vpn.ui;

import android.widget.ProgressBar;

public final class ProgressTicker implements Runnable {
    public final FileCleaner owner;

    @Override
    public final void run() {
        ProgressBar pb = owner.activity.progressBar;
        pb.setProgress(pb.getProgress() + 1);
    }

    public ProgressTicker(FileCleaner owner) {
        super();
        this.owner = owner;
    }
}
